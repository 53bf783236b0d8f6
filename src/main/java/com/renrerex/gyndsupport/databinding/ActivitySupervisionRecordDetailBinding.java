/*
 * Gives typed access to the activity_supervision_record_detail layout, whose only exposed view is
 * a RecyclerView held in a final field. The inflate overloads create a new tree via
 * inflateInternal with this layout id. The bind overloads attach to an existing one. Overloads
 * without a component fill in DataBindingUtil's default component before forwarding to the
 * deprecated versions that accept it.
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

public abstract class ActivitySupervisionRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives the RecyclerView located by the subclass and keeps it for the binding's life.
   */
  protected ActivitySupervisionRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * attachToRoot true adds the tree to root. false uses root only for layout params, and root may
   * be null.
   */
  @NonNull
  public static ActivitySupervisionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the untyped component and the layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySupervisionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupervisionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root's layout attributes unapplied until it is placed
   * in a container.
   */
  @NonNull
  public static ActivitySupervisionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupervisionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_record_detail, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_supervision_record_detail tree.
   */
  public static ActivitySupervisionRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisionRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding.bind with this layout id and casts the result.
    return (ActivitySupervisionRecordDetailBinding)bind(component, view, R.layout.activity_supervision_record_detail);
  }
}
