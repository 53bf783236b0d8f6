/*
 * Gives typed access to the views of the activity_patrol_report layout, including the nested
 * binding of its included picture block, and offers static ways to obtain it. The inflate
 * overloads build the view tree from that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a tree already inflated from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on. Every field is set once, in the constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityPatrolReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnCommitAbnormal;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A binding of an included layout rather than a view; the picture block's own views are reached
   * through it.
   */
  @NonNull
  public final ViewPicture3Binding taskPicture;

  @NonNull
  public final TextView tvPatrolDetail;

  protected ActivityPatrolReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnCommitAbnormal, EditText edContent, RecyclerView recycleView,
      ViewPicture3Binding taskPicture, TextView tvPatrolDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnCommitAbnormal = btnCommitAbnormal;
    this.edContent = edContent;
    this.recycleView = recycleView;
    this.taskPicture = taskPicture;
    // Registers this binding as the parent of the included one, so rebind requests from the
    // picture block go through this binding.
    setContainedBinding(this.taskPicture);
    this.tvPatrolDetail = tvPatrolDetail;
  }

  @NonNull
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is produced; attachToRoot has an effect only when
    // root is non-null.
    return ViewDataBinding.<ActivityPatrolReportBinding>inflateInternal(inflater, R.layout.activity_patrol_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPatrolReportBinding>inflateInternal(inflater, R.layout.activity_patrol_report, null, false, component);
  }

  public static ActivityPatrolReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatrolReportBinding)bind(component, view, R.layout.activity_patrol_report);
  }
}
