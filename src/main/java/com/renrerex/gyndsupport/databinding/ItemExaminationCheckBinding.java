/*
 * Wraps the item_examination_check layout, exposing its check image view and title text view as
 * final fields. Callers get an instance through the inflate overloads, which inflate
 * R.layout.item_examination_check via ViewDataBinding.inflateInternal, or through bind on a view
 * that already has that layout. Overloads without a component insert DataBindingUtil's default
 * component. A subclass passes the views to the protected constructor, which fixes the field
 * assignment.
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

import com.renrerex.gyndsupport.R;

public abstract class ItemExaminationCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView title;

  /**
   * Expects the image view first and the text view second.
   */
  protected ItemExaminationCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.title = title;
  }

  @NonNull
  public static ItemExaminationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params without
    // adding it.
    return ViewDataBinding.<ItemExaminationCheckBinding>inflateInternal(inflater, R.layout.item_examination_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller receives a detached root.
    return ViewDataBinding.<ItemExaminationCheckBinding>inflateInternal(inflater, R.layout.item_examination_check, null, false, component);
  }

  public static ItemExaminationCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_examination_check.
    return (ItemExaminationCheckBinding)bind(component, view, R.layout.item_examination_check);
  }
}
