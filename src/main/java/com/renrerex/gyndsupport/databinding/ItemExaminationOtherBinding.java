/*
 * Exposes the single title text view of the item_examination_other layout, along with static
 * factories that inflate R.layout.item_examination_other through ViewDataBinding.inflateInternal
 * or wrap a view already holding it. Component-less overloads pass DataBindingUtil's default
 * component to the deprecated ones.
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

public abstract class ItemExaminationOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * A subclass supplies the title view, which is assigned once and never changes.
   */
  protected ItemExaminationOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemExaminationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params; when attachToRoot is false, the caller still attaches
    // the view.
    return ViewDataBinding.<ItemExaminationOtherBinding>inflateInternal(inflater, R.layout.item_examination_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root is free-standing.
    return ViewDataBinding.<ItemExaminationOtherBinding>inflateInternal(inflater, R.layout.item_examination_other, null, false, component);
  }

  public static ItemExaminationOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to hold.
    return (ItemExaminationOtherBinding)bind(component, view, R.layout.item_examination_other);
  }
}
