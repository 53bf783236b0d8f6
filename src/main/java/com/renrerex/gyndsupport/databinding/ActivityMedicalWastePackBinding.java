/*
 * Gives typed access to the activity_medical_waste_pack layout: a Button, a RecyclerView and the
 * binding of an included popup_bag_list layout. Static inflate overloads create the tree from the
 * layout, bind overloads wrap a tree inflated elsewhere, and the overloads without a component
 * supply DataBindingUtil's default component. A concrete subclass resolves the views and passes
 * them through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMedicalWastePackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  /**
   * Binding of the included popup_bag_list layout, not a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final PopupBagListBinding includePop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The three parameters have different types, so a mismatched view fails the subclass's casts
   * rather than compiling silently.
   */
  protected ActivityMedicalWastePackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSign, PopupBagListBinding includePop, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.includePop = includePop;
    // Registers the included binding as a child of this one; it follows the assignment because it
    // reads the field.
    setContainedBinding(this.includePop);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityMedicalWastePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWastePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityMedicalWastePackBinding>inflateInternal(inflater, R.layout.activity_medical_waste_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalWastePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWastePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMedicalWastePackBinding>inflateInternal(inflater, R.layout.activity_medical_waste_pack, null, false, component);
  }

  public static ActivityMedicalWastePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWastePackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding tied to activity_medical_waste_pack for view and the result
    // is cast to this type.
    return (ActivityMedicalWastePackBinding)bind(component, view, R.layout.activity_medical_waste_pack);
  }
}
