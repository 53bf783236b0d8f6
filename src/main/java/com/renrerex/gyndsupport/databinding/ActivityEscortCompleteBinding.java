/*
 * Holds typed references to the views of the activity_escort_complete layout, one LinearLayout and
 * eight TextViews, and provides static inflate and bind entry points for that layout. Each entry
 * point ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_escort_complete.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). This
 * layout has no include, so no contained binding is registered.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityEscortCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView todoJssj;

  @NonNull
  public final TextView todoKssj;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvFwts;

  @NonNull
  public final TextView tvHg;

  @NonNull
  public final TextView tvPfrq;

  @NonNull
  public final TextView tvZt;

  /**
   * Fields are assigned only here. The subclass passes the views in this parameter order, which
   * differs from their slot order; for example, llBz comes first but sits in slot 8.
   */
  protected ActivityEscortCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBz, TextView remark, TextView todoJssj,
      TextView todoKssj, TextView tvDd, TextView tvFwts, TextView tvHg, TextView tvPfrq,
      TextView tvZt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBz = llBz;
    this.remark = remark;
    this.todoJssj = todoJssj;
    this.todoKssj = todoKssj;
    this.tvDd = tvDd;
    this.tvFwts = tvFwts;
    this.tvHg = tvHg;
    this.tvPfrq = tvPfrq;
    this.tvZt = tvZt;
  }

  @NonNull
  public static ActivityEscortCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the tree is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityEscortCompleteBinding>inflateInternal(inflater, R.layout.activity_escort_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityEscortCompleteBinding>inflateInternal(inflater, R.layout.activity_escort_complete, null, false, component);
  }

  public static ActivityEscortCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // layout id selecting this binding type.
    return (ActivityEscortCompleteBinding)bind(component, view, R.layout.activity_escort_complete);
  }
}
