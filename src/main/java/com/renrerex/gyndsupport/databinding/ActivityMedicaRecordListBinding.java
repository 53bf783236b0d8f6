/*
 * Gives typed access to the activity_medica_record_list layout through final fields for its frame,
 * the included popup binding, the refresh layout and the RecyclerView, each set once in the
 * constructor. Callers get an instance only through the static inflate and bind methods. The short
 * forms add the default component and pass to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_medica_record_list; a concrete
 * subclass supplies the views found in the tree.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityMedicaRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PopupRecordListBinding includePop;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityMedicaRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, PopupRecordListBinding includePop,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    // setContainedBinding marks this binding as the container of includePop, so it must come after
    // the field is assigned and is passed the object just stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includePop = includePop;
    setContainedBinding(this.includePop);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityMedicaRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params and the
    // inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicaRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicaRecordListBinding>inflateInternal(inflater, R.layout.activity_medica_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicaRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicaRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<ActivityMedicaRecordListBinding>inflateInternal(inflater, R.layout.activity_medica_record_list, null, false, component);
  }

  public static ActivityMedicaRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicaRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_medica_record_list layout, since
    // the lookup is keyed by that layout id.
    return (ActivityMedicaRecordListBinding)bind(component, view, R.layout.activity_medica_record_list);
  }
}
