/*
 * Gives typed access to the activity_escort_work_detail layout: four LinearLayout sections, a
 * nested NewViewTaskExecutorListBinding, and twenty-six TextViews. The static inflate overloads
 * pass that layout id to inflateInternal, and the bind overloads wrap an existing view, all using
 * DataBindingUtil's default component unless one is given. Every field is final and set once in
 * the constructor, which also registers the nested binding as contained so its rebinds go through
 * this parent.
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

public abstract class ActivityEscortWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llTodo;

  @NonNull
  public final TextView remark;

  /**
   * A binding, not a view: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final TextView todoJssj;

  @NonNull
  public final TextView todoKssj;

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
  public final TextView tvDd;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvDdje;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvFwts;

  @NonNull
  public final TextView tvHg;

  @NonNull
  public final TextView tvJssj;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPfrq;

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
  public final TextView tvZt;

  @NonNull
  public final TextView ysj;

  /**
   * Thirty-one view arguments are matched to fields purely by position; the subclass passes them
   * in this exact order, so adding or reordering a view means changing both the parameter list and
   * the subclass's call together.
   */
  protected ActivityEscortWorkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBz, LinearLayout llInfo, LinearLayout llRepair,
      LinearLayout llTodo, TextView remark, NewViewTaskExecutorListBinding taskExecutor,
      TextView todoJssj, TextView todoKssj, TextView tvBrch, TextView tvBrnl, TextView tvBrxb,
      TextView tvBrxm, TextView tvCjr, TextView tvDd, TextView tvDdh, TextView tvDdje,
      TextView tvDepartment, TextView tvDj, TextView tvFwts, TextView tvHg, TextView tvJssj,
      TextView tvKssj, TextView tvPeople, TextView tvPfrq, TextView tvPhfw, TextView tvPhone,
      TextView tvShjb, TextView tvStatus, TextView tvXdrq, TextView tvZt, TextView ysj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBz = llBz;
    this.llInfo = llInfo;
    this.llRepair = llRepair;
    this.llTodo = llTodo;
    this.remark = remark;
    // taskExecutor is assigned first because setContainedBinding is handed the field's value.
    this.taskExecutor = taskExecutor;
    // Makes this binding the container of taskExecutor, so the nested binding's rebind requests
    // are routed through this one.
    setContainedBinding(this.taskExecutor);
    this.todoJssj = todoJssj;
    this.todoKssj = todoKssj;
    this.tvBrch = tvBrch;
    this.tvBrnl = tvBrnl;
    this.tvBrxb = tvBrxb;
    this.tvBrxm = tvBrxm;
    this.tvCjr = tvCjr;
    this.tvDd = tvDd;
    this.tvDdh = tvDdh;
    this.tvDdje = tvDdje;
    this.tvDepartment = tvDepartment;
    this.tvDj = tvDj;
    this.tvFwts = tvFwts;
    this.tvHg = tvHg;
    this.tvJssj = tvJssj;
    this.tvKssj = tvKssj;
    this.tvPeople = tvPeople;
    this.tvPfrq = tvPfrq;
    this.tvPhfw = tvPhfw;
    this.tvPhone = tvPhone;
    this.tvShjb = tvShjb;
    this.tvStatus = tvStatus;
    this.tvXdrq = tvXdrq;
    this.tvZt = tvZt;
    this.ysj = ysj;
  }

  @NonNull
  public static ActivityEscortWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two places that name the layout id; the other is the parentless overload below.
    return ViewDataBinding.<ActivityEscortWorkDetailBinding>inflateInternal(inflater, R.layout.activity_escort_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the view is built detached.
    return ViewDataBinding.<ActivityEscortWorkDetailBinding>inflateInternal(inflater, R.layout.activity_escort_work_detail, null, false, component);
  }

  public static ActivityEscortWorkDetailBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortWorkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the binding built for this layout before the cast
    // narrows it.
    return (ActivityEscortWorkDetailBinding)bind(component, view, R.layout.activity_escort_work_detail);
  }
}
