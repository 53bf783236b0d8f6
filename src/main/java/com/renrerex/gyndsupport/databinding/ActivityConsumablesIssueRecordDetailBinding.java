/*
 * Gives typed access to the views of the activity_consumables_issue_record_detail layout: a
 * RecyclerView and five TextViews for code, name, operator, time and type. The layout contains no
 * included bindings, so the constructor only stores the views. Instances come from the inflate
 * overloads, which build the tree from the layout resource, or from bind, which wraps a view
 * already inflated from it. All overloads delegate to ViewDataBinding with this layout id, and the
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityConsumablesIssueRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Each view argument is stored in the field of the same name; the caller must pass them in this
   * parameter order, since they all share the type TextView except the first.
   */
  protected ActivityConsumablesIssueRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView tvCode, TextView tvName,
      TextView tvOperator, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityConsumablesIssueRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesIssueRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for it; root may be null, and then no
    // layout parameters come from a parent.
    return ViewDataBinding.<ActivityConsumablesIssueRecordDetailBinding>inflateInternal(inflater, R.layout.activity_consumables_issue_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesIssueRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesIssueRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityConsumablesIssueRecordDetailBinding>inflateInternal(inflater, R.layout.activity_consumables_issue_record_detail, null, false, component);
  }

  public static ActivityConsumablesIssueRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesIssueRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, looking up the binding through this layout id and
    // casting it to this type.
    return (ActivityConsumablesIssueRecordDetailBinding)bind(component, view, R.layout.activity_consumables_issue_record_detail);
  }
}
