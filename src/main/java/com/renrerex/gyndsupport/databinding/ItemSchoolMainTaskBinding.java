/*
 * Declares the base binding type for R.layout.item_school_main_task, which exposes eleven views as
 * public final fields. Eight are TextViews: title, content, count, count1, count2, leftTitle,
 * centerTitle and rightTitle. Three are LinearLayouts: task1, task2 and task3. The inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemSchoolMainTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final LinearLayout task1;

  @NonNull
  public final LinearLayout task2;

  @NonNull
  public final LinearLayout task3;

  @NonNull
  public final TextView title;

  /**
   * The eleven views arrive in alphabetical field order, mixing TextView and LinearLayout. The
   * constructor assigns them purely by position, so the caller's order decides which view each
   * field holds.
   */
  protected ItemSchoolMainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, TextView content, TextView count, TextView count1, TextView count2,
      TextView leftTitle, TextView rightTitle, LinearLayout task1, LinearLayout task2,
      LinearLayout task3, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.content = content;
    this.count = count;
    this.count1 = count1;
    this.count2 = count2;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.title = title;
  }

  @NonNull
  public static ItemSchoolMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root. Otherwise root only provides layout
    // parameters, or nothing if it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolMainTaskBinding>inflateInternal(inflater, R.layout.item_school_main_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant always inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemSchoolMainTaskBinding>inflateInternal(inflater, R.layout.item_school_main_task, null, false, component);
  }

  public static ItemSchoolMainTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolMainTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_school_main_task layout for the cast to succeed.
    return (ItemSchoolMainTaskBinding)bind(component, view, R.layout.item_school_main_task);
  }
}
