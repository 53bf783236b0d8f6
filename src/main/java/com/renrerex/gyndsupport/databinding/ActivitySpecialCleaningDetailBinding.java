/*
 * Holds the recycler view of the activity_special_cleaning_detail layout together with
 * includeInfo, the child binding for the included view_speical_info layout. Callers obtain it from
 * the static inflate or bind methods, which pass R.layout.activity_special_cleaning_detail to the
 * data binding library. The constructor links the child binding to this one, so the child's
 * updates travel through the parent rather than on their own schedule.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySpecialCleaningDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewSpeicalInfoBinding includeInfo;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySpecialCleaningDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSpeicalInfoBinding includeInfo, RecyclerView recyclerView) {
    // The base class is told how many local fields to observe; for this layout the subclass passes
    // 1, the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeInfo = includeInfo;
    // Makes this binding the container of includeInfo, so the included binding's rebind requests
    // are scheduled through this one.
    setContainedBinding(this.includeInfo);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySpecialCleaningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialCleaningDetailBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialCleaningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are left for the caller to
    // provide when adding it.
    return ViewDataBinding.<ActivitySpecialCleaningDetailBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail, null, false, component);
  }

  public static ActivitySpecialCleaningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialCleaningDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_special_cleaning_detail layout for the cast to
    // hold.
    return (ActivitySpecialCleaningDetailBinding)bind(component, view, R.layout.activity_special_cleaning_detail);
  }
}
