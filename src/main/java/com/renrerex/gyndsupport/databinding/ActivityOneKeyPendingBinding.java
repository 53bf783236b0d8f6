/*
 * Gives typed access to the views of the activity_one_key_pending layout: the revoke button, the
 * icon, the info row and the title, status, time and contact text views. The inflate and bind
 * overloads without a component argument supply the default binding component. The deprecated
 * overloads give the layout id to the ViewDataBinding base, which creates the concrete subclass
 * and fills the fields through the protected constructor. Three included layouts, taskContent,
 * taskLxr and taskMedia, are held as nested bindings and registered as contained, so they rebind
 * along with this one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityOneKeyPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Nested binding for an included layout; the calling code reaches its views through it rather
   * than through this class.
   */
  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must follow field order; the six TextViews share a type, so two swapped arguments
   * still compile but bind the wrong text fields.
   */
  protected ActivityOneKeyPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRevoke, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, ViewLxrTextBinding taskLxr,
      NewViewShowMediaBinding taskMedia, TextView tvCustomer, TextView tvDepartment,
      TextView tvMobile, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Registering after the assignment passes the nested binding just stored, making this binding
    // its parent for rebinds.
    setContainedBinding(this.taskContent);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOneKeyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_one_key_pending and returns the concrete binding picked by
    // that id.
    return ViewDataBinding.<ActivityOneKeyPendingBinding>inflateInternal(inflater, R.layout.activity_one_key_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ActivityOneKeyPendingBinding>inflateInternal(inflater, R.layout.activity_one_key_pending, null, false, component);
  }

  public static ActivityOneKeyPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOneKeyPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_one_key_pending; the layout id passed here
    // decides the concrete class the cast expects.
    return (ActivityOneKeyPendingBinding)bind(component, view, R.layout.activity_one_key_pending);
  }
}
