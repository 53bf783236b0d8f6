/*
 * Gives typed access to the two views of the activity_metting_time_select_acitvity layout, the
 * Button btSavetime and the RecyclerView recycleViewtime, along with static factories that inflate
 * the layout or attach to an inflated view. The overloads without a component forward, with
 * DataBindingUtil's default component, to the deprecated ones. Those pass the layout id to
 * ViewDataBinding, which picks the concrete class and fills both fields through the protected
 * constructor.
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

public abstract class ActivityMettingTimeSelectAcitvityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSavetime;

  @NonNull
  public final RecyclerView recycleViewtime;

  protected ActivityMettingTimeSelectAcitvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSavetime, RecyclerView recycleViewtime) {
    // The super constructor runs first; _localFieldCount is the number of observed fields the
    // concrete class tracks, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSavetime = btSavetime;
    this.recycleViewtime = recycleViewtime;
  }

  @NonNull
  public static ActivityMettingTimeSelectAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMettingTimeSelectAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout id to choose the concrete class; root and attachToRoot pass
    // through to inflation.
    return ViewDataBinding.<ActivityMettingTimeSelectAcitvityBinding>inflateInternal(inflater, R.layout.activity_metting_time_select_acitvity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMettingTimeSelectAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMettingTimeSelectAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityMettingTimeSelectAcitvityBinding>inflateInternal(inflater, R.layout.activity_metting_time_select_acitvity, null, false, component);
  }

  public static ActivityMettingTimeSelectAcitvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMettingTimeSelectAcitvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when the view's layout maps to this class by the layout id given.
    return (ActivityMettingTimeSelectAcitvityBinding)bind(component, view, R.layout.activity_metting_time_select_acitvity);
  }
}
