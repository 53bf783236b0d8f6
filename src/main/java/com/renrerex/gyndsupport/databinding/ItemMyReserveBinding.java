/*
 * Declares the references for the item_my_reserve row: three buttons and six text views. It also
 * provides the static ways to inflate or attach that layout as this type. Every inflate overload
 * calls inflateInternal with the same layout id, and each bind overload casts the base bind
 * result. Component-free overloads pass DataBindingUtil's default component. A subclass fills the
 * nine fields once through the protected constructor.
 */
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

import com.renrerex.gyndsupport.R;

public abstract class ItemMyReserveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnRemoveApply;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final TextView hyxq;

  @NonNull
  public final TextView img;

  @NonNull
  public final TextView mettingDetail;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title5555;

  /**
   * A subclass must pass the nine views in this alphabetical parameter order: buttons btnOne,
   * btnRemoveApply and btnTwo, then text views hyxq, img, mettingDetail, realName, title and
   * title5555.
   */
  protected ItemMyReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOne, Button btnRemoveApply, Button btnTwo, TextView hyxq, TextView img,
      TextView mettingDetail, TextView realName, TextView title, TextView title5555) {
    // Passes the root and observed-field count to the base binding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnRemoveApply = btnRemoveApply;
    this.btnTwo = btnTwo;
    this.hyxq = hyxq;
    this.img = img;
    this.mettingDetail = mettingDetail;
    this.realName = realName;
    this.title = title;
    this.title5555 = title5555;
  }

  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and the row is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemMyReserveBinding>inflateInternal(inflater, R.layout.item_my_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload that delegates to the component variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row that the caller must add to a container.
    return ViewDataBinding.<ItemMyReserveBinding>inflateInternal(inflater, R.layout.item_my_reserve, null, false, component);
  }

  public static ItemMyReserveBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views from item_my_reserve.
    return (ItemMyReserveBinding)bind(component, view, R.layout.item_my_reserve);
  }
}
