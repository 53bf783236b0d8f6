/*
 * Gives typed access to the views of the activity_login_retrieve layout: three AppCompatEditText
 * inputs, two AppCompatButton buttons and four ImageView icons. They are held in final fields set
 * once by the constructor. Instances come only from the static inflate and bind methods, which
 * hand layout id activity_login_retrieve to ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityLoginRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRetrieveIdentify;

  @NonNull
  public final ImageView cleanCode;

  @NonNull
  public final ImageView cleanPhone;

  @NonNull
  public final ImageView cleanPsw;

  @NonNull
  public final AppCompatEditText etRetrieveIdentity;

  @NonNull
  public final AppCompatEditText etRetrievePassword;

  @NonNull
  public final AppCompatEditText etRetrieveUsername;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Parameters arrive in the fixed order the concrete subclass passes. Three share the
   * AppCompatEditText type, so swapping two would compile but bind the wrong input.
   */
  protected ActivityLoginRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnRetrieveIdentify, ImageView cleanCode,
      ImageView cleanPhone, ImageView cleanPsw, AppCompatEditText etRetrieveIdentity,
      AppCompatEditText etRetrievePassword, AppCompatEditText etRetrieveUsername,
      ImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRetrieveIdentify = btnRetrieveIdentify;
    this.cleanCode = cleanCode;
    this.cleanPhone = cleanPhone;
    this.cleanPsw = cleanPsw;
    this.etRetrieveIdentity = etRetrieveIdentity;
    this.etRetrievePassword = etRetrievePassword;
    this.etRetrieveUsername = etRetrieveUsername;
    this.ivSwitch = ivSwitch;
  }

  /**
   * Inflates under root and attaches only if attachToRoot is true; otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLoginRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRetrieveBinding>inflateInternal(inflater, R.layout.activity_login_retrieve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityLoginRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRetrieveBinding>inflateInternal(inflater, R.layout.activity_login_retrieve, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of activity_login_retrieve.
   */
  public static ActivityLoginRetrieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRetrieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityLoginRetrieveBinding)bind(component, view, R.layout.activity_login_retrieve);
  }
}
