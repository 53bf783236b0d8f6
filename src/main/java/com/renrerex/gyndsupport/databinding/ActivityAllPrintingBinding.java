/*
 * Typed holder for the activity_all_printing layout, with direct fields for a button, a
 * pull-to-refresh container, a list view and a count text view. Instances come from the static
 * inflate and bind methods, which hand this layout's id to the data-binding runtime; the concrete
 * subclass passes the views it found into the protected constructor. None of the fields is a
 * nested binding, so nothing is registered as contained.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityAllPrintingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textCount;

  protected ActivityAllPrintingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnSign,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recycler,
      @NonNull TextView textCount) {
    // The local field count comes from the subclass and sizes the runtime's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
    this.textCount = textCount;
  }

  @NonNull
  public static ActivityAllPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAllPrintingBinding>inflateInternal(inflater, R.layout.activity_all_printing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllPrintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned detached for the caller to add.
    return ViewDataBinding.<ActivityAllPrintingBinding>inflateInternal(inflater, R.layout.activity_all_printing, null, false, component);
  }

  public static ActivityAllPrintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPrintingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_all_printing.
    return (ActivityAllPrintingBinding)bind(component, view, R.layout.activity_all_printing);
  }
}
