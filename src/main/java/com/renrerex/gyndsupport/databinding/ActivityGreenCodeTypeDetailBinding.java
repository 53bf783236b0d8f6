/*
 * Declares the binding for activity_green_code_type_detail with public references to a Banner, an
 * EditText and a RecyclerView, plus static inflate and bind overloads. Calls without a component
 * use DataBindingUtil's default one and reach ViewDataBinding.inflateInternal or bind with this
 * layout id. ActivityGreenCodeTypeDetailBindingImpl supplies the views.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.youth.banner.Banner;

public abstract class ActivityGreenCodeTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The views are assigned once here; the fields are final and the class has no setters.
   */
  protected ActivityGreenCodeTypeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, EditText etContent, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etContent = etContent;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityGreenCodeTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root is not added to root, which only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCodeTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenCodeTypeDetailBinding>inflateInternal(inflater, R.layout.activity_green_code_type_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenCodeTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCodeTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityGreenCodeTypeDetailBinding>inflateInternal(inflater, R.layout.activity_green_code_type_detail, null, false, component);
  }

  public static ActivityGreenCodeTypeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenCodeTypeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityGreenCodeTypeDetailBinding)bind(component, view, R.layout.activity_green_code_type_detail);
  }
}
