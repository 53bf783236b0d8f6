/*
 * Exposes typed references to the seven views of the view_task_content layout, among them a
 * Button, an EditText and a RecorderView. Static factories either inflate that layout or wrap a
 * view that already holds it. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which call the library's internal inflate
 * or bind with R.layout.view_task_content. The protected constructor takes the views from a
 * concrete subclass and stores them in final fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.record.RecorderView;

public abstract class ViewTaskContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final RecorderView btnRecorder;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final TextView tvPlayer;

  /**
   * Views arrive already resolved and cast by the subclass. The order of these parameters, not the
   * order in the layout, decides which view lands in which field.
   */
  protected ViewTaskContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDel, RecorderView btnRecorder, EditText etContent, FrameLayout flPlayer,
      ImageView ivPlayer, LinearLayout llPlayer, TextView tvPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnRecorder = btnRecorder;
    this.etContent = etContent;
    this.flPlayer = flPlayer;
    this.ivPlayer = ivPlayer;
    this.llPlayer = llPlayer;
    this.tvPlayer = tvPlayer;
  }

  @NonNull
  public static ViewTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ViewTaskContentBinding>inflateInternal(inflater, R.layout.view_task_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTaskContentBinding>inflateInternal(inflater, R.layout.view_task_content, null, false, component);
  }

  public static ViewTaskContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class that matches this layout,
    // then narrows the result to this type.
    return (ViewTaskContentBinding)bind(component, view, R.layout.view_task_content);
  }
}
