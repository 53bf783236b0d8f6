package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityBbCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final TextView tvShow;

  /**
   * Only assigns views found by the subclass. The base class receives the binding component, root
   * and observable field count unchanged.
   */
  protected ActivityBbCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerView recyclerLeft, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerLeft = recyclerLeft;
    this.tvShow = tvShow;
  }

  @NonNull
  public static ActivityBbCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component with DataBindingUtil's default, which stays null until the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbCollectBinding>inflateInternal(inflater, R.layout.activity_bb_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached tree, which the caller then places, for
    // example through setContentView.
    return ViewDataBinding.<ActivityBbCollectBinding>inflateInternal(inflater, R.layout.activity_bb_collect, null, false, component);
  }

  public static ActivityBbCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, as the base class's bind expects, together with this layout's
    // id.
    return (ActivityBbCollectBinding)bind(component, view, R.layout.activity_bb_collect);
  }
}
