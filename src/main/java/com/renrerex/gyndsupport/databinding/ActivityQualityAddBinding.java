/*
 * Typed binding for the activity_quality_add layout. It exposes a commit button, a
 * ControllableScrollView, a TextView and three nested bindings for included task executor, content
 * and media views. The protected constructor stores the mapped views and registers each nested
 * binding as contained. The static inflate and bind overloads create or attach the binding by
 * layout id, supplying DataBindingUtil's default component when none is given.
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
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityQualityAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final TextView tvKs;

  protected ActivityQualityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ControllableScrollView scroll, ViewTaskContentBinding taskContent,
      ViewTaskExecutorBinding taskExecutor, ViewTaskMediaBinding taskMedia, TextView tvKs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // Each of the three includes is registered right after its field is set, so rebind requests
    // raised by any of them are forwarded to this binding.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvKs = tvKs;
  }

  @NonNull
  public static ActivityQualityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityAddBinding>inflateInternal(inflater, R.layout.activity_quality_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and its root has not been given layout params
    // from any container.
    return ViewDataBinding.<ActivityQualityAddBinding>inflateInternal(inflater, R.layout.activity_quality_add, null, false, component);
  }

  public static ActivityQualityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for this layout id, so the cast assumes the
    // view was inflated from activity_quality_add.
    return (ActivityQualityAddBinding)bind(component, view, R.layout.activity_quality_add);
  }
}
