/*
 * Gives typed access to fragment_mediar_transport: an included toobar_pad binding, a
 * SmartRefreshLayout and a RecyclerView. It also offers static factories to inflate the layout or
 * bind an inflated view. The constructor registers the included binding as contained in this one,
 * and subclasses use that link to pass invalidation, pending checks and lifecycle down to it.
 * Every factory uses R.layout.fragment_mediar_transport, and the default binding component fills
 * in when none is given.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMediarTransportBinding extends ViewDataBinding {
  @NonNull
  public final ToobarPadBinding includeToobar;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * includeToobar is a whole ToobarPadBinding for the included layout, not a single view. The
   * other two parameters are plain views.
   */
  protected FragmentMediarTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToobarPadBinding includeToobar, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToobar = includeToobar;
    // Runs after the field assignment so that the real child is linked as contained by this
    // binding.
    setContainedBinding(this.includeToobar);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentMediarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediarTransportBinding>inflateInternal(inflater, R.layout.fragment_mediar_transport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediarTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMediarTransportBinding>inflateInternal(inflater, R.layout.fragment_mediar_transport, null, false, component);
  }

  public static FragmentMediarTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediarTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id leads the library to build this layout's binding subclass, so the cast
    // succeeds.
    return (FragmentMediarTransportBinding)bind(component, view, R.layout.fragment_mediar_transport);
  }
}
