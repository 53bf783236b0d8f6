/*
 * Holds final references to fourteen views of the activity_metting_apply_detail_acitvity layout
 * (three Buttons, nine TextViews, an ImageView and a RecyclerView) and offers static inflate and
 * bind factories for that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by the layout's resource id, and casts the binding it gets back to
 * this type. The fields are filled once in the constructor, so callers read views from them
 * instead of looking them up by id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMettingApplyDetailAcitvityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btremove;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEdit1;

  @NonNull
  public final TextView tvEdit2;

  @NonNull
  public final TextView tvEdit3;

  @NonNull
  public final TextView tvEdit4;

  @NonNull
  public final TextView tvEdit5;

  @NonNull
  public final TextView tvEdit6;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; ActivityMettingApplyDetailAcitvityBindingImpl passes 0 because nothing here is
   * observed. Each view argument lands in the field of the same name, so callers must pass views
   * in parameter order, not in slot order.
   */
  protected ActivityMettingApplyDetailAcitvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, Button btnBottom, Button btremove, TextView content,
      ImageView img, RecyclerView imgRecyclerView, TextView name, TextView title, TextView tvEdit1,
      TextView tvEdit2, TextView tvEdit3, TextView tvEdit4, TextView tvEdit5, TextView tvEdit6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btnBottom = btnBottom;
    this.btremove = btremove;
    this.content = content;
    this.img = img;
    this.imgRecyclerView = imgRecyclerView;
    this.name = name;
    this.title = title;
    this.tvEdit1 = tvEdit1;
    this.tvEdit2 = tvEdit2;
    this.tvEdit3 = tvEdit3;
    this.tvEdit4 = tvEdit4;
    this.tvEdit5 = tvEdit5;
    this.tvEdit6 = tvEdit6;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which stays null unless
   * the app sets one.
   */
  @NonNull
  public static ActivityMettingApplyDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityMettingApplyDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMettingApplyDetailAcitvityBinding>inflateInternal(inflater, R.layout.activity_metting_apply_detail_acitvity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until something adds it to
   * a parent.
   */
  @NonNull
  public static ActivityMettingApplyDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMettingApplyDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMettingApplyDetailAcitvityBinding>inflateInternal(inflater, R.layout.activity_metting_apply_detail_acitvity, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; the lookup is keyed by this
   * layout's id, so the view should come from activity_metting_apply_detail_acitvity.
   */
  public static ActivityMettingApplyDetailAcitvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMettingApplyDetailAcitvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMettingApplyDetailAcitvityBinding)bind(component, view, R.layout.activity_metting_apply_detail_acitvity);
  }
}
