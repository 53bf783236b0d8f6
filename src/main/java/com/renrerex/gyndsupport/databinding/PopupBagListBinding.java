/*
 * Holds final references to the six views of the popup_bag_list layout and provides the static
 * ways to get a binding for it. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those either inflate
 * R.layout.popup_bag_list through inflateInternal or bind an existing view. The constructor stores
 * each view once, and PopupBagListBindingImpl must supply them in its parameter order.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class PopupBagListBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancle;

  @NonNull
  public final Button btOk;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTransportLx;

  @NonNull
  public final TextView tvTransportType;

  /**
   * _localFieldCount is 0 when called from PopupBagListBindingImpl. The two TextViews sit next to
   * each other, so passing them in swapped order would compile but mix up tvTransportLx and
   * tvTransportType.
   */
  protected PopupBagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancle, Button btOk, FrameLayout frameLayout, LinearLayout ll,
      TextView tvTransportLx, TextView tvTransportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancle = btCancle;
    this.btOk = btOk;
    this.frameLayout = frameLayout;
    this.ll = ll;
    this.tvTransportLx = tvTransportLx;
    this.tvTransportType = tvTransportType;
  }

  @NonNull
  public static PopupBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to the parent. When it is false, the
    // parent only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_bag_list and returns the matching binding cast to this type.
    return ViewDataBinding.<PopupBagListBinding>inflateInternal(inflater, R.layout.popup_bag_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBagListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBagListBinding>inflateInternal(inflater, R.layout.popup_bag_list, null, false, component);
  }

  public static PopupBagListBinding bind(@NonNull View view) {
    // This wraps a view already inflated from popup_bag_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (PopupBagListBinding)bind(component, view, R.layout.popup_bag_list);
  }
}
