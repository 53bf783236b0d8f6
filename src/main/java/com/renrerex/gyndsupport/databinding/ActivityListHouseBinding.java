/*
 * Declares the views of the activity_list_house layout, a TextView, a Button, an EditText, a
 * LinearLayout and a RecyclerView, as public final fields. It also offers static ways to obtain a
 * binding for that layout. inflate either creates the view tree, optionally under a parent, or
 * bind wraps an existing tree. Every route without a component argument fills in DataBindingUtil's
 * default component and ends in the deprecated overloads, which name R.layout.activity_list_house.
 * A concrete subclass supplies the views through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityListHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bingHouse;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The fields are final and set only here, so the view references stay the same for the binding's
   * lifetime.
   */
  protected ActivityListHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bingHouse, Button btSave, EditText idCard, LinearLayout llMap,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingHouse = bingHouse;
    this.btSave = btSave;
    this.idCard = idCard;
    this.llMap = llMap;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityListHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for callers that pass a parent; the work happens in the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives this layout id, so every overload here produces a binding for
    // activity_list_house.
    return ViewDataBinding.<ActivityListHouseBinding>inflateInternal(inflater, R.layout.activity_list_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the deprecated overload below inflates the layout detached, passing null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListHouseBinding>inflateInternal(inflater, R.layout.activity_list_house, null, false, component);
  }

  public static ActivityListHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to resolve the binding for the given view, then narrows it to this class.
    return (ActivityListHouseBinding)bind(component, view, R.layout.activity_list_house);
  }
}
