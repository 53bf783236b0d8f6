/*
 * Holds final references to the eight views of the popup_record_list layout and provides the
 * static ways to obtain a binding for it. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones. Those inflate R.layout.popup_record_list via
 * inflateInternal, or bind a view that is already inflated. The constructor assigns each field
 * once, and PopupRecordListBindingImpl must match its parameter order when it passes the found
 * views.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class PopupRecordListBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancle;

  @NonNull
  public final Button btOk;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTransportType;

  /**
   * _localFieldCount is 0 from PopupRecordListBindingImpl. Four TextView arguments share one type,
   * so the time fields could be crossed without any compile error.
   */
  protected PopupRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancle, Button btOk, FrameLayout frameLayout, LinearLayout ll, TextView tvEndTime,
      TextView tvStartTime, TextView tvTimeAll, TextView tvTransportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancle = btCancle;
    this.btOk = btOk;
    this.frameLayout = frameLayout;
    this.ll = ll;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeAll = tvTimeAll;
    this.tvTransportType = tvTransportType;
  }

  @NonNull
  public static PopupRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the parent or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_record_list and returns the binding cast to this type.
    return ViewDataBinding.<PopupRecordListBinding>inflateInternal(inflater, R.layout.popup_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRecordListBinding>inflateInternal(inflater, R.layout.popup_record_list, null, false, component);
  }

  public static PopupRecordListBinding bind(@NonNull View view) {
    // This wraps an existing popup_record_list view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view.
    return (PopupRecordListBinding)bind(component, view, R.layout.popup_record_list);
  }
}
