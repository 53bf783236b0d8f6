/*
 * Declares the typed view holder for the activity_transport_worker_detail layout, exposing ten
 * buttons, a video FrameLayout and ImageView, an IVPicker, five LinearLayout containers, two
 * RecyclerViews, a TextView and seven included bindings. The inflate overloads resolve to
 * inflateInternal with this layout id, and the bind overloads cast the result of
 * ViewDataBinding.bind for an existing view. The constructor stores every view and registers each
 * included binding as contained, so lifecycle and rebind work reach the sub-layouts.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityTransportWorkerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btDismissTask;

  @NonNull
  public final Button btGoodsDis;

  @NonNull
  public final Button btNowDeliver;

  @NonNull
  public final Button btNowDeliverSign;

  @NonNull
  public final Button btNowReceive;

  @NonNull
  public final Button btNowReceiveSign;

  @NonNull
  public final Button btReceiveTasks;

  @NonNull
  public final Button btScanDeliver;

  @NonNull
  public final Button btScanReceive;

  @NonNull
  public final Button btSpecimen;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout lltype;

  @NonNull
  public final LinearLayout llwp;

  @NonNull
  public final LinearLayout llwpFf;

  /**
   * startReport and taskReport share the ViewTaskReportBinding type but are separate include
   * instances.
   */
  @NonNull
  public final ViewTaskReportBinding startReport;

  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  /**
   * Typed NewViewTaskExecutorBinding, unlike the field of the same name on the pending-task
   * screen, which uses ViewTaskExecutorBinding.
   */
  @NonNull
  public final NewViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewTaskReportBinding taskReport;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

  @NonNull
  public final RecyclerView transportRecycler;

  @NonNull
  public final RecyclerView transportRecyclerFf;

  @NonNull
  public final TextView tvAddSelect;

  /**
   * Plain views are only assigned. The seven included bindings are also passed to
   * setContainedBinding, and _localFieldCount goes to the base class unchanged.
   */
  protected ActivityTransportWorkerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDismissTask, Button btGoodsDis, Button btNowDeliver,
      Button btNowDeliverSign, Button btNowReceive, Button btNowReceiveSign, Button btReceiveTasks,
      Button btScanDeliver, Button btScanReceive, Button btSpecimen, FrameLayout flVideo,
      IVPicker ivPicker, ImageView ivVideo, LinearLayout llDetail, LinearLayout llMedia,
      LinearLayout lltype, LinearLayout llwp, LinearLayout llwpFf, ViewTaskReportBinding startReport,
      NewViewShowTaskInfoBinding taskContent, NewViewTaskExecutorBinding taskExecutor,
      NewViewTaskInfoBinding taskInfo, ViewTaskReportBinding taskReport,
      NewViewTransportNewShowBinding taskTransportNew, NewViewTransportShowBinding transportInfo,
      RecyclerView transportRecycler, RecyclerView transportRecyclerFf, TextView tvAddSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismissTask = btDismissTask;
    this.btGoodsDis = btGoodsDis;
    this.btNowDeliver = btNowDeliver;
    this.btNowDeliverSign = btNowDeliverSign;
    this.btNowReceive = btNowReceive;
    this.btNowReceiveSign = btNowReceiveSign;
    this.btReceiveTasks = btReceiveTasks;
    this.btScanDeliver = btScanDeliver;
    this.btScanReceive = btScanReceive;
    this.btSpecimen = btSpecimen;
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivVideo = ivVideo;
    this.llDetail = llDetail;
    this.llMedia = llMedia;
    this.lltype = lltype;
    this.llwp = llwp;
    this.llwpFf = llwpFf;
    this.startReport = startReport;
    // Each included binding is registered right after it is assigned, since the registration reads
    // the field.
    setContainedBinding(this.startReport);
    this.taskContent = taskContent;
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReport = taskReport;
    setContainedBinding(this.taskReport);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
    // The RecyclerViews and the TextView are only stored; nothing here configures them.
    this.transportRecycler = transportRecycler;
    this.transportRecyclerFf = transportRecyclerFf;
    this.tvAddSelect = tvAddSelect;
  }

  @NonNull
  public static ActivityTransportWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component; with attachToRoot false, the root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id, and the generic argument fixes the returned type.
    return ViewDataBinding.<ActivityTransportWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_transport_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, matching the single-argument overload.
    return ViewDataBinding.<ActivityTransportWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_transport_worker_detail, null, false, component);
  }

  public static ActivityTransportWorkerDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding mapped to this layout id is this type.
    return (ActivityTransportWorkerDetailBinding)bind(component, view, R.layout.activity_transport_worker_detail);
  }
}
