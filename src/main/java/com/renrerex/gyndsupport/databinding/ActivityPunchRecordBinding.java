/*
 * Typed binding for the activity_punch_record layout that holds a MaterialCalendarView, two
 * ImageViews, a RecyclerView and four TextViews as public final fields. A subclass maps the views
 * and passes them to the protected constructor, which only stores them. The inflate overloads
 * build a new tree from the layout id, with or without a parent, and the bind overloads wrap a
 * tree that was already inflated. Overloads without a component argument use DataBindingUtil's
 * default one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrerex.gyndsupport.R;

public abstract class ActivityPunchRecordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters run in field order, so the subclass must match each cast slot to its position.
   * For example, tvName is slot 2 but the seventh view argument.
   */
  protected ActivityPunchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, ImageView ivLeft, ImageView ivRight, TextView nickName,
      RecyclerView recyclerView, TextView tvGroup, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. When root is non-null,
    // LayoutInflater also uses it for the inflated root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchRecordBinding>inflateInternal(inflater, R.layout.activity_punch_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchRecordBinding>inflateInternal(inflater, R.layout.activity_punch_record, null, false, component);
  }

  public static ActivityPunchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_punch_record, since the library
    // picks the class by that id.
    return (ActivityPunchRecordBinding)bind(component, view, R.layout.activity_punch_record);
  }
}
