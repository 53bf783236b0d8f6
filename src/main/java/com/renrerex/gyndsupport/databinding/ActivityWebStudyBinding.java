/*
 * Gives typed access to the activity_web_study layout. That layout holds one LinearLayout and an
 * included progress layout with its own binding, and it is reached by inflating the layout or by
 * binding an existing root view. The constructor stores both references and registers the nested
 * binding as contained, so rebinds of the progress layout go through this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWebStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flWeb;

  @NonNull
  public final ViewXxProgressBinding includeProgress;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The view and the
   * nested binding come from the subclass, which has already found them.
   */
  protected ActivityWebStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flWeb, ViewXxProgressBinding includeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.includeProgress = includeProgress;
    // This runs after includeProgress is assigned, so the contained binding registered is the real
    // one and not null.
    setContainedBinding(this.includeProgress);
  }

  @NonNull
  public static ActivityWebStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityWebStudyBinding>inflateInternal(inflater, R.layout.activity_web_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added.
    return ViewDataBinding.<ActivityWebStudyBinding>inflateInternal(inflater, R.layout.activity_web_study, null, false, component);
  }

  public static ActivityWebStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_web_study layout, because the
    // base bind chooses the binding class from that layout id.
    return (ActivityWebStudyBinding)bind(component, view, R.layout.activity_web_study);
  }
}
