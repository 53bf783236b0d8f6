/*
 * Abstract binding for the transport-complete layout, holding nineteen final view references.
 * These are LinearLayout containers, two RecyclerViews, two IVPicker widgets, a FrameLayout, an
 * ImageView and four TextViews. The inflate overloads all reach inflateInternal with
 * R.layout.activity_transport_complete, and bind returns the binding for a view already inflated
 * from that layout. Callers reach the views only through these fields, since the binding holds no
 * variables of its own.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityTransportCompleteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout hbImg;

  /**
   * ivPicker and ivPicker2 share a type; which one is which view depends only on the argument
   * order passed to the constructor.
   */
  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final IVPicker ivPicker2;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout jdTime;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llDetail2;

  @NonNull
  public final LinearLayout llExecutorName;

  @NonNull
  public final LinearLayout llMedia2;

  @NonNull
  public final LinearLayout llnr;

  @NonNull
  public final LinearLayout llwp;

  @NonNull
  public final LinearLayout llwpFf;

  @NonNull
  public final RecyclerView transportRecycler;

  @NonNull
  public final RecyclerView transportRecyclerFf;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The parameters come in alphabetical order of field name, not layout order, and a subclass must
   * pass them exactly so. Many parameters share a type, for example eight LinearLayouts and two
   * RecyclerViews. Swapping two of them still compiles but points the fields at the wrong views.
   */
  protected ActivityTransportCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, LinearLayout hbImg, IVPicker ivPicker,
      IVPicker ivPicker2, ImageView ivVideo, LinearLayout jdTime, LinearLayout llCompletion,
      LinearLayout llDetail2, LinearLayout llExecutorName, LinearLayout llMedia2,
      LinearLayout llnr, LinearLayout llwp, LinearLayout llwpFf, RecyclerView transportRecycler,
      RecyclerView transportRecyclerFf, TextView tvReport, TextView tvTime1, TextView tvTime2,
      TextView tvTitle1) {
    // super stores the component and the root and sizes its listener storage to _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.hbImg = hbImg;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivVideo = ivVideo;
    this.jdTime = jdTime;
    this.llCompletion = llCompletion;
    this.llDetail2 = llDetail2;
    this.llExecutorName = llExecutorName;
    this.llMedia2 = llMedia2;
    this.llnr = llnr;
    this.llwp = llwp;
    this.llwpFf = llwpFf;
    this.transportRecycler = transportRecycler;
    this.transportRecyclerFf = transportRecyclerFf;
    this.tvReport = tvReport;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityTransportCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, then uses the deprecated overload, so all paths meet in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight to inflation; the component may be
    // null.
    return ViewDataBinding.<ActivityTransportCompleteBinding>inflateInternal(inflater, R.layout.activity_transport_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityTransportCompleteBinding>inflateInternal(inflater, R.layout.activity_transport_complete, null, false, component);
  }

  public static ActivityTransportCompleteBinding bind(@NonNull View view) {
    // Reuses the default component, just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource tells the library which binding to create; the cast assumes the view was
    // inflated from activity_transport_complete.
    return (ActivityTransportCompleteBinding)bind(component, view, R.layout.activity_transport_complete);
  }
}
