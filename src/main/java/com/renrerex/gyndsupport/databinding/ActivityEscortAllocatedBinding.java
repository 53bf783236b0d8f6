/*
 * Exposes the views of the activity_escort_allocated layout as public final fields, with
 * taskExecutor holding a nested NewViewTaskExecutorListBinding for an included layout rather than
 * a plain view. Static factories either inflate that layout or attach to an already inflated view,
 * all resolving to ViewDataBinding.inflateInternal or the base bind lookup keyed by
 * R.layout.activity_escort_allocated. The concrete subclass passes the located views and the child
 * binding into the protected constructor, which stores them and registers the child. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). No binding variables are
 * declared, so callers drive the views through these fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityEscortAllocatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final Button btnToVoid;

  @NonNull
  public final Button btnYsj;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final LinearLayout llExecutorName;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llTk;

  @NonNull
  public final LinearLayout llYsj;

  /**
   * Holds the included executor list: the subclass takes it from index 1, and the include is
   * registered at that index.
   */
  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final RelativeLayout popupView;

  @NonNull
  public final EditText price;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A binding object, not a View; its views are reached through it, and its root sits inside
   * lltop.
   */
  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final RecyclerView tkRecycleView;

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
  public final TextView tvExecutor;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvXdrq;

  @NonNull
  public final TextView ysj;

  @NonNull
  public final TextView ysjNeg;

  @NonNull
  public final TextView ysjPos;

  @NonNull
  public final EditText ysjPrice;

  @NonNull
  public final RelativeLayout ysjView;

  /**
   * Only subclasses call this, passing views in exactly this positional order; a mismatch would
   * store a view in the wrong field or fail the cast in the subclass. _localFieldCount is 1 in the
   * subclass, reserving one observable slot for taskExecutor.
   */
  protected ActivityEscortAllocatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Button btnComplete, TextView btnNeg, TextView btnPos,
      Button btnToVoid, Button btnYsj, EditText etRemark, ImageView imgLine, ImageView imgLine2,
      ImageView ivArrow2, LinearLayout llExecutorName, LinearLayout llInfo, LinearLayout llRemark,
      LinearLayout llRepair, LinearLayout llTk, LinearLayout llYsj, LinearLayout lltop,
      RelativeLayout popupView, EditText price, RecyclerView recycleView,
      NewViewTaskExecutorListBinding taskExecutor, RecyclerView tkRecycleView, TextView tvBrch,
      TextView tvBrnl, TextView tvBrxb, TextView tvBrxm, TextView tvCjr, TextView tvDdh,
      TextView tvDdje, TextView tvDepartment, TextView tvDj, TextView tvExecutor, TextView tvJssj,
      TextView tvKssj, TextView tvPeople, TextView tvPhfw, TextView tvPhone, TextView tvShjb,
      TextView tvStatus, TextView tvTime, TextView tvTitle1, TextView tvXdrq, TextView ysj,
      TextView ysjNeg, TextView ysjPos, EditText ysjPrice, RelativeLayout ysjView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnComplete = btnComplete;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.btnToVoid = btnToVoid;
    this.btnYsj = btnYsj;
    this.etRemark = etRemark;
    this.imgLine = imgLine;
    this.imgLine2 = imgLine2;
    this.ivArrow2 = ivArrow2;
    this.llExecutorName = llExecutorName;
    this.llInfo = llInfo;
    this.llRemark = llRemark;
    this.llRepair = llRepair;
    this.llTk = llTk;
    this.llYsj = llYsj;
    this.lltop = lltop;
    this.popupView = popupView;
    this.price = price;
    this.recycleView = recycleView;
    this.taskExecutor = taskExecutor;
    // Registers this binding as the container of taskExecutor, so the child's rebinds are run as
    // part of this binding's pass and not on their own schedule.
    setContainedBinding(this.taskExecutor);
    this.tkRecycleView = tkRecycleView;
    this.tvBrch = tvBrch;
    this.tvBrnl = tvBrnl;
    this.tvBrxb = tvBrxb;
    this.tvBrxm = tvBrxm;
    this.tvCjr = tvCjr;
    this.tvDdh = tvDdh;
    this.tvDdje = tvDdje;
    this.tvDepartment = tvDepartment;
    this.tvDj = tvDj;
    this.tvExecutor = tvExecutor;
    this.tvJssj = tvJssj;
    this.tvKssj = tvKssj;
    this.tvPeople = tvPeople;
    this.tvPhfw = tvPhfw;
    this.tvPhone = tvPhone;
    this.tvShjb = tvShjb;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvXdrq = tvXdrq;
    this.ysj = ysj;
    this.ysjNeg = ysjNeg;
    this.ysjPos = ysjPos;
    this.ysjPrice = ysjPrice;
    this.ysjView = ysjView;
  }

  @NonNull
  public static ActivityEscortAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEscortAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityEscortAllocatedBinding>inflateInternal(inflater, R.layout.activity_escort_allocated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortAllocatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEscortAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters and no attachment.
    return ViewDataBinding.<ActivityEscortAllocatedBinding>inflateInternal(inflater, R.layout.activity_escort_allocated, null, false, component);
  }

  public static ActivityEscortAllocatedBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortAllocatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (ActivityEscortAllocatedBinding)bind(component, view, R.layout.activity_escort_allocated);
  }
}
