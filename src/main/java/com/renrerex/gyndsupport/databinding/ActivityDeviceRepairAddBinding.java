/*
 * Declares the typed view holder for the activity_device_repair_add layout on top of the data
 * binding library's ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this one layout resource. The
 * concrete subclass fills the public fields from the inflated tree through the protected
 * constructor. Two fields are bindings of included layouts rather than views, and this binding
 * registers them as its children.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityDeviceRepairAddBinding extends ViewDataBinding {

  @NonNull
  public final Button btNowDeliverSign;

  @NonNull
  public final Button btNowReceiveSign;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ControllableScrollView scroll;

  /**
   * A binding of an included layout rather than a plain view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Called only from a subclass once the view tree has been mapped; _localFieldCount sizes the
   * slots the base class uses to watch observable children.
   */
  protected ActivityDeviceRepairAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNowDeliverSign, Button btNowReceiveSign, Button btnCommit, EditText etMoney,
      ControllableScrollView scroll, ViewTaskContentBinding taskContent, ViewTaskMediaBinding taskMedia,
      TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNowDeliverSign = btNowDeliverSign;
    this.btNowReceiveSign = btNowReceiveSign;
    this.btnCommit = btnCommit;
    this.etMoney = etMoney;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // Registering each included binding as contained ties it to this binding instead of leaving it
    // a standalone root.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityDeviceRepairAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the app-wide default component, which is null until the app sets one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRepairAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceRepairAddBinding>inflateInternal(inflater, R.layout.activity_device_repair_add, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDeviceRepairAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRepairAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root comes back detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ActivityDeviceRepairAddBinding>inflateInternal(inflater, R.layout.activity_device_repair_add, null, false, component);
  }

  public static ActivityDeviceRepairAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRepairAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from activity_device_repair_add; the cast assumes the returned
    // binding belongs to that layout.
    return (ActivityDeviceRepairAddBinding)bind(component, view, R.layout.activity_device_repair_add);
  }
}
