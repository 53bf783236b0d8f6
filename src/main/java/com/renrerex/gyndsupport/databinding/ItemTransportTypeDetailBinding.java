/*
 * Holds typed references to seven views of the item_transport_type_detail layout, along with
 * static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument route through DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which call ViewDataBinding's shared inflate and bind code with this
 * layout's id. The fields are final and set once by the subclass constructor, so every reference
 * stays fixed for the life of the binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemTransportTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order. llContainer can be the root itself, as the subclass
   * passes slot 0 for it.
   */
  protected ItemTransportTypeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout llContainer, LinearLayout llTitle,
      RelativeLayout rlLayout, TextView tvContent, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llContainer = llContainer;
    this.llTitle = llTitle;
    this.rlLayout = rlLayout;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTransportTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the new view is added to root, but the binding
    // is still what gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_transport_type_detail and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ItemTransportTypeDetailBinding>inflateInternal(inflater, R.layout.item_transport_type_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no container layout
    // parameters.
    return ViewDataBinding.<ItemTransportTypeDetailBinding>inflateInternal(inflater, R.layout.item_transport_type_detail, null, false, component);
  }

  public static ItemTransportTypeDetailBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportTypeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to create, and the cast assumes the view came from this
    // layout.
    return (ItemTransportTypeDetailBinding)bind(component, view, R.layout.item_transport_type_detail);
  }
}
