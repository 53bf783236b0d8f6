/*
 * Exposes two buttons, a ControllableScrollView, a TextView and three included sub-layouts of
 * R.layout.activity_cleaning_add, each include held as a binding of its own. The constructor
 * registers every include as a contained binding, so the includes rebind under this one. The
 * static inflate and bind overloads route through DataBindingUtil's default component to
 * ViewDataBinding's inflateInternal or bind with this layout id.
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

public abstract class ActivityCleaningAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final ViewTaskSelfBinding taskSelf;

  @NonNull
  public final TextView tvKs;

  /**
   * Arguments must arrive in this order, since each is assigned by position to a final field. They
   * are stored as given, with no null checks.
   */
  protected ActivityCleaningAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, Button btnCommit, ControllableScrollView scroll,
      ViewTaskContentBinding taskContent, ViewTaskMediaBinding taskMedia,
      ViewTaskSelfBinding taskSelf, TextView tvKs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCommit = btnCommit;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // Marking the include as contained makes this binding its parent. The include's pending
    // changes are then executed from the parent's pass instead of being scheduled on their own,
    // and an include left out here would rebind independently.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskSelf = taskSelf;
    setContainedBinding(this.taskSelf);
    this.tvKs = tvKs;
  }

  @NonNull
  public static ActivityCleaningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload only to supply the default component. With attachToRoot
    // true, the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningAddBinding>inflateInternal(inflater, R.layout.activity_cleaning_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree unattached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCleaningAddBinding>inflateInternal(inflater, R.layout.activity_cleaning_add, null, false, component);
  }

  public static ActivityCleaningAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCleaningAddBinding)bind(component, view, R.layout.activity_cleaning_add);
  }
}
