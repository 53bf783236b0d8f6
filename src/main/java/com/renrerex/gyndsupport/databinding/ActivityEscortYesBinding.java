/*
 * Defines the base binding type for the activity_escort_yes layout. It exposes one Button, the
 * binding of an included new_view_task_executor_list layout, and eighteen TextViews as public
 * final fields, all set once by the protected constructor. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already built
 * from it. The non-deprecated overloads only supply DataBindingUtil's default component.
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

import com.renrerex.gyndsupport.R;

public abstract class ActivityEscortYesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToVoid;

  /**
   * Holds the binding object of the included layout, not a view. The constructor registers it as a
   * contained binding.
   */
  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final TextView tvBrch;

  @NonNull
  public final TextView tvBrnl;

  @NonNull
  public final TextView tvBrxb;

  @NonNull
  public final TextView tvBrxm;

  @NonNull
  public final TextView tvCjr;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvDdje;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvJssj;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhfw;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShjb;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvXdrq;

  @NonNull
  public final TextView ysj;

  /**
   * Parameters are ordered by field name, not by their place in the layout. The subclass supplies
   * each one from its own slot in the bindings array.
   */
  protected ActivityEscortYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToVoid, NewViewTaskExecutorListBinding taskExecutor, TextView tvBrch,
      TextView tvBrnl, TextView tvBrxb, TextView tvBrxm, TextView tvCjr, TextView tvDdh,
      TextView tvDdje, TextView tvDepartment, TextView tvDj, TextView tvJssj, TextView tvKssj,
      TextView tvPeople, TextView tvPhfw, TextView tvPhone, TextView tvShjb, TextView tvStatus,
      TextView tvXdrq, TextView ysj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToVoid = btnToVoid;
    this.taskExecutor = taskExecutor;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests run through this binding.
    setContainedBinding(this.taskExecutor);
    this.tvBrch = tvBrch;
    this.tvBrnl = tvBrnl;
    this.tvBrxb = tvBrxb;
    this.tvBrxm = tvBrxm;
    this.tvCjr = tvCjr;
    this.tvDdh = tvDdh;
    this.tvDdje = tvDdje;
    this.tvDepartment = tvDepartment;
    this.tvDj = tvDj;
    this.tvJssj = tvJssj;
    this.tvKssj = tvKssj;
    this.tvPeople = tvPeople;
    this.tvPhfw = tvPhfw;
    this.tvPhone = tvPhone;
    this.tvShjb = tvShjb;
    this.tvStatus = tvStatus;
    this.tvXdrq = tvXdrq;
    this.ysj = ysj;
  }

  @NonNull
  public static ActivityEscortYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attaching inflate paths end here with the layout id. root and attachToRoot follow
    // LayoutInflater.
    return ViewDataBinding.<ActivityEscortYesBinding>inflateInternal(inflater, R.layout.activity_escort_yes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached.
    return ViewDataBinding.<ActivityEscortYesBinding>inflateInternal(inflater, R.layout.activity_escort_yes, null, false, component);
  }

  public static ActivityEscortYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortYesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_escort_yes. The cast assumes
    // that layout.
    return (ActivityEscortYesBinding)bind(component, view, R.layout.activity_escort_yes);
  }
}
