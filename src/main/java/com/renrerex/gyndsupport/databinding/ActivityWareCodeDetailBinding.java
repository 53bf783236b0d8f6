/*
 * Exposes the edContent EditText, the llRemark LinearLayout, a RecyclerView and five numbered
 * TextViews of the activity_ware_code_detail layout, and creates bindings for it through static
 * inflate and bind factories. Calls without a component get DataBindingUtil.getDefaultComponent()
 * and go through the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWareCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * All eight views are found and cast by the subclass before this runs. The parameter order here
   * is the order in which the subclass must pass its slots.
   */
  protected ActivityWareCodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, LinearLayout llRemark, RecyclerView recycler,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.llRemark = llRemark;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @NonNull
  public static ActivityWareCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWareCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if any, for layout
    // params.
    return ViewDataBinding.<ActivityWareCodeDetailBinding>inflateInternal(inflater, R.layout.activity_ware_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWareCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWareCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<ActivityWareCodeDetailBinding>inflateInternal(inflater, R.layout.activity_ware_code_detail, null, false, component);
  }

  public static ActivityWareCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWareCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_ware_code_detail, the layout id
    // passed to bind.
    return (ActivityWareCodeDetailBinding)bind(component, view, R.layout.activity_ware_code_detail);
  }
}
