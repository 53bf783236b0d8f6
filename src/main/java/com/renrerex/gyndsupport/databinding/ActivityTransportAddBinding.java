/*
 * Holds typed references to every named view of the add-transport layout: call and commit buttons,
 * an arrow image, a type row, a controllable scroll view, three text views and five included
 * layouts for task content, media, self, transport details and new transport. The constructor
 * stores each reference once. Only the five includes are registered as contained bindings, so
 * their rebinds follow this binding. The static inflate and bind methods pass the layout resource
 * to the data binding library. Overloads without a component use the library's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityTransportAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lltype;

  /**
   * A ControllableScrollView rather than a plain ScrollView, so callers get that widget's own
   * methods.
   */
  @NonNull
  public final ControllableScrollView scrollView;

  /**
   * The five binding-typed fields are included layouts; the others are plain views the caller uses
   * directly.
   */
  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final ViewTaskSelfBinding taskSelf;

  @NonNull
  public final ViewTransportAddBinding taskTransport;

  @NonNull
  public final ViewTransportNewBinding taskTransportNew;

  @NonNull
  public final TextView tvAddSelect;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTitle1;

  protected ActivityTransportAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCall, Button btnCommit, ImageView ivArrow,
      LinearLayout lltype, ControllableScrollView scrollView, ViewTaskContentBinding taskContent,
      ViewTaskMediaBinding taskMedia, ViewTaskSelfBinding taskSelf,
      ViewTransportAddBinding taskTransport, ViewTransportNewBinding taskTransportNew,
      TextView tvAddSelect, TextView tvKs, TextView tvTitle1) {
    // _localFieldCount tells the base class how many observed fields the subclass reports changes
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCommit = btnCommit;
    this.ivArrow = ivArrow;
    this.lltype = lltype;
    this.scrollView = scrollView;
    this.taskContent = taskContent;
    // Registering each include as contained defers its rebinds to this binding; plain views such
    // as the buttons need no such step.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskSelf = taskSelf;
    setContainedBinding(this.taskSelf);
    this.taskTransport = taskTransport;
    setContainedBinding(this.taskTransport);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.tvAddSelect = tvAddSelect;
    this.tvKs = tvKs;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityTransportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; a null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object-typed component is passed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityTransportAddBinding>inflateInternal(inflater, R.layout.activity_transport_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached.
    return ViewDataBinding.<ActivityTransportAddBinding>inflateInternal(inflater, R.layout.activity_transport_add, null, false, component);
  }

  @NonNull
  public static ActivityTransportAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransportAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the general binding the library returns is cast to
    // this type.
    return (ActivityTransportAddBinding)bind(component, view, R.layout.activity_transport_add);
  }
}
