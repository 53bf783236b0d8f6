/*
 * Abstract binding for the activity_ware_code_add layout. It exposes a Button, a RecyclerView,
 * three LinearLayouts and eleven TextViews as final fields, assigned once in the constructor in
 * parameter order. The static inflate methods build a new view tree from
 * R.layout.activity_ware_code_add, while bind wraps a view that already exists. The overloads
 * without a component fill in DataBindingUtil's default and forward to the deprecated forms.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWareCodeAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final TextView edContent;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The field is typed as a LinearLayout, so callers get only LinearLayout methods without a cast.
   */
  @NonNull
  public final LinearLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvs5;

  /**
   * Sixteen views arrive in a fixed order, and many neighbouring parameters are TextViews, so a
   * reordered call still compiles but wires the wrong view to a field.
   */
  protected ActivityWareCodeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, TextView edContent, LinearLayout ll5, LinearLayout llRemark,
      LinearLayout mSmartRefreshLayout, RecyclerView recycler, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tvName, TextView tvPhone, TextView tvTime,
      TextView tvUserName, TextView tvs5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.edContent = edContent;
    this.ll5 = ll5;
    this.llRemark = llRemark;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvs5 = tvs5;
  }

  @NonNull
  public static ActivityWareCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ware_code_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWareCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWareCodeAddBinding>inflateInternal(inflater, R.layout.activity_ware_code_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWareCodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ware_code_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWareCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivityWareCodeAddBinding>inflateInternal(inflater, R.layout.activity_ware_code_add, null, false, component);
  }

  public static ActivityWareCodeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWareCodeAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout with the given component instead of inflating a new
    // tree.
    return (ActivityWareCodeAddBinding)bind(component, view, R.layout.activity_ware_code_add);
  }
}
