/*
 * Holds typed references to the views of the activity_login layout, so callers reach them as
 * fields instead of looking them up by id. Instances come only from the static inflate and bind
 * methods. These hand layout id activity_login to ViewDataBinding, which builds the concrete
 * binding and fills every field once in the constructor. The fields are final, so a binding always
 * points at the same views; inflating the layout again gives a new binding. The overloads that
 * take a component are deprecated, and the others pass DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginIdentify;

  @NonNull
  public final TextView btnLoginRetrieve;

  @NonNull
  public final Button btnLoginYzm;

  @NonNull
  public final CheckBox ckItem;

  @NonNull
  public final ImageView cleanCode;

  @NonNull
  public final ImageView cleanPhone;

  @NonNull
  public final ImageView cleanPsw;

  @NonNull
  public final ImageView cleanUser;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final EditText etLoginIdentity;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View lineLogin;

  @NonNull
  public final View lineLogin2;

  @NonNull
  public final View lineLogin3;

  @NonNull
  public final View lineLogin4;

  @NonNull
  public final LinearLayout llMa;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final TextView maLogin;

  @NonNull
  public final ImageView passwordImg;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final EditText yzmEtLoginUsername;

  @NonNull
  public final TextView yzmLogin;

  /**
   * Stores each view the subclass passes in. The parameter order must match the subclass's
   * argument order. Nine parameters are ImageView and four are EditText, so a swapped pair would
   * still compile but point a field at the wrong view. _localFieldCount is the number of observed
   * fields and is handed to the base class.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnLoginIdentify, TextView btnLoginRetrieve, Button btnLoginYzm,
      CheckBox ckItem, ImageView cleanCode, ImageView cleanPhone, ImageView cleanPsw,
      ImageView cleanUser, ImageView codeImg, EditText etLoginIdentity, EditText etLoginPassword,
      EditText etLoginUsername, ImageView ivSwitch, View lineLogin, View lineLogin2,
      View lineLogin3, View lineLogin4, LinearLayout llMa, LinearLayout llYzm, TextView maLogin,
      ImageView passwordImg, ImageView phoneImg, TextView tvClaim, TextView tvPrivate,
      ImageView userImg, EditText yzmEtLoginUsername, TextView yzmLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginIdentify = btnLoginIdentify;
    this.btnLoginRetrieve = btnLoginRetrieve;
    this.btnLoginYzm = btnLoginYzm;
    this.ckItem = ckItem;
    this.cleanCode = cleanCode;
    this.cleanPhone = cleanPhone;
    this.cleanPsw = cleanPsw;
    this.cleanUser = cleanUser;
    this.codeImg = codeImg;
    this.etLoginIdentity = etLoginIdentity;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.ivSwitch = ivSwitch;
    this.lineLogin = lineLogin;
    this.lineLogin2 = lineLogin2;
    this.lineLogin3 = lineLogin3;
    this.lineLogin4 = lineLogin4;
    this.llMa = llMa;
    this.llYzm = llYzm;
    this.maLogin = maLogin;
    this.passwordImg = passwordImg;
    this.phoneImg = phoneImg;
    this.tvClaim = tvClaim;
    this.tvPrivate = tvPrivate;
    this.userImg = userImg;
    this.yzmEtLoginUsername = yzmEtLoginUsername;
    this.yzmLogin = yzmLogin;
  }

  /**
   * Inflates activity_login under root with the default component. When attachToRoot is false,
   * root only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding for its root; the type
    // argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of activity_login, in this binding
   * type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to an ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
