/*
 * Holds typed references to the questions, time and title text views of the item_examination_list
 * layout and offers static ways to create or attach them. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_examination_list. Component-less variants
 * pass DataBindingUtil's default component. The bind overloads wrap a view already inflated from
 * that layout, and the protected constructor, called by a subclass, assigns the three fields.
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

import com.renrerex.gyndsupport.R;

public abstract class ItemExaminationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in field order: questions, time, title.
   */
  protected ItemExaminationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestions, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestions = tvQuestions;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, the parent supplies layout params and the
    // caller attaches the view later.
    return ViewDataBinding.<ItemExaminationListBinding>inflateInternal(inflater, R.layout.item_examination_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root.
    return ViewDataBinding.<ItemExaminationListBinding>inflateInternal(inflater, R.layout.item_examination_list, null, false, component);
  }

  public static ItemExaminationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_examination_list, whose id is passed here.
    return (ItemExaminationListBinding)bind(component, view, R.layout.item_examination_list);
  }
}
