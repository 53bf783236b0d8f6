/*
 * Exposes the item_complaint_list layout's three text views tvContent, tvStatus and tvTime as
 * final fields, with static factories to inflate that layout or bind a view already inflated from
 * it. The public overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those call inflateInternal or the base bind with R.layout.item_complaint_list.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemComplaintListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The three TextView parameters follow field-name order; because their types match, a reordered
   * call compiles but swaps views.
   */
  protected ItemComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintListBinding>inflateInternal(inflater, R.layout.item_complaint_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must attach.
    return ViewDataBinding.<ItemComplaintListBinding>inflateInternal(inflater, R.layout.item_complaint_list, null, false, component);
  }

  public static ItemComplaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_complaint_list fits; the base result is cast to this type.
    return (ItemComplaintListBinding)bind(component, view, R.layout.item_complaint_list);
  }
}
