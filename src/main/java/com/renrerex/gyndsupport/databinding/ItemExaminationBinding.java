/*
 * Gives typed access to the RecyclerView and the title text view of the item_examination layout,
 * through static inflate and bind helpers. Overloads without a component forward the default
 * binding component to deprecated overloads. Those inflate R.layout.item_examination via
 * ViewDataBinding.inflateInternal or wrap an existing view of that layout. The protected
 * constructor assigns both fields once, in the order the subclass supplies them.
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

public abstract class ItemExaminationBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; no adapter or layout manager is set here, so callers must attach
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected ItemExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params while attachToRoot is false; with true, the inflated
    // root is added to it.
    return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, null, false, component);
  }

  public static ItemExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_examination, whose layout id is passed here.
    return (ItemExaminationBinding)bind(component, view, R.layout.item_examination);
  }
}
