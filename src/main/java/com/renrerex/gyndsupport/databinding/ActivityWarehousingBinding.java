/*
 * Holds direct references to the views of the activity_warehousing layout, each in a final field
 * that the constructor sets once. The static inflate overloads create that layout through a
 * LayoutInflater and return its binding. The bind overloads attach a binding to a view tree
 * already inflated from it. Each shorter overload forwards to a longer one, passing
 * DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWarehousingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final Button btnSign2;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvname;

  /**
   * Subclasses call this after locating every view; _localFieldCount is how many observable fields
   * the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityWarehousingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, Button btnSign2, EditText edContent, EditText etName, EditText etPhone,
      RecyclerView recycleView, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.btnSign2 = btnSign2;
    this.edContent = edContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.recycleView = recycleView;
    this.tvname = tvname;
  }

  @NonNull
  public static ActivityWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehousingBinding>inflateInternal(inflater, R.layout.activity_warehousing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityWarehousingBinding>inflateInternal(inflater, R.layout.activity_warehousing, null, false, component);
  }

  public static ActivityWarehousingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehousingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_warehousing, because the layout id
    // passed here decides which binding class is built.
    return (ActivityWarehousingBinding)bind(component, view, R.layout.activity_warehousing);
  }
}
