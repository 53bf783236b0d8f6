/*
 * Exposes the Button and RecyclerView of the activity_supervision_detail layout as final fields,
 * and creates bindings for that layout. The inflate overloads end in inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, all with R.layout.activity_supervision_detail. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * ActivitySupervisionDetailBindingImpl supplies the views through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySupervisionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDaily;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes 0 for _localFieldCount and gives btnDaily before recycler, matching this
   * parameter order.
   */
  protected ActivitySupervisionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDaily, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDaily = btnDaily;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivitySupervisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. When it is false, root only provides layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivitySupervisionDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivitySupervisionDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_detail, null, false, component);
  }

  public static ActivitySupervisionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while R.layout.activity_supervision_detail maps to this binding class.
    return (ActivitySupervisionDetailBinding)bind(component, view, R.layout.activity_supervision_detail);
  }
}
