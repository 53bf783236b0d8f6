/*
 * Gives typed access to four views of the item_take_photo_list layout: an EditText, a LinearLayout
 * and two TextView fields. A subclass finds these views and hands them to the protected
 * constructor, which stores them in public final fields. The inflate overloads create a tree from
 * R.layout.item_take_photo_list, and the bind overloads attach a binding to a tree inflated from
 * it. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemTakePhotoListBinding extends ViewDataBinding {
  /**
   * An EditText, so its text can change through user input; the binding itself never reads or
   * writes it.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvs6;

  /**
   * Arguments come in alphabetical field order and are stored without checks; ViewDataBinding
   * keeps the root and the field count.
   */
  protected ItemTakePhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, LinearLayout llRemark, TextView tv6, TextView tvs6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.llRemark = llRemark;
    this.tv6 = tv6;
    this.tvs6 = tvs6;
  }

  @NonNull
  public static ItemTakePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<ItemTakePhotoListBinding>inflateInternal(inflater, R.layout.item_take_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTakePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view has no layout parameters from a container.
    return ViewDataBinding.<ItemTakePhotoListBinding>inflateInternal(inflater, R.layout.item_take_photo_list, null, false, component);
  }

  public static ItemTakePhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakePhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_take_photo_list, since the lookup uses
    // that layout id.
    return (ItemTakePhotoListBinding)bind(component, view, R.layout.item_take_photo_list);
  }
}
