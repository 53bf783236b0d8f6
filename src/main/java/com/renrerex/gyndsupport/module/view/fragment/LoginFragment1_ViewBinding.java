/*
 * Wires LoginFragment1's annotated view fields to the views of an inflated layout by id, and
 * clears them again on unbind. The constructor fills every field at once, and unbind nulls each
 * one and detaches from the fragment, so the pair must be called in that order and unbind only
 * once.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrerex.gyndsupport.R;

public class LoginFragment1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private LoginFragment1 target;

  public LoginFragment1_ViewBinding(LoginFragment1 target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has a different type, so a layout change surfaces here rather than as a later null.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", EditText.class);
    target.clean_user = Utils.findRequiredViewAsType(source, R.id.clean_user, "field 'clean_user'", ImageView.class);
    target.clean_psw = Utils.findRequiredViewAsType(source, R.id.clean_psw, "field 'clean_psw'", ImageView.class);
    target.btn_login_retrieve = Utils.findRequiredViewAsType(source, R.id.btn_login_retrieve, "field 'btn_login_retrieve'", Button.class);
    target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.password_img = Utils.findRequiredViewAsType(source, R.id.password_img, "field 'password_img'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line_login, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line_login2, "field 'line2'");
  }

  @Override
  public void unbind() {
    LoginFragment1 target = this.target;
    // A second unbind call throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a destroyed layout.
    target.etUserName = null;
    target.etPassword = null;
    target.clean_user = null;
    target.clean_psw = null;
    target.btn_login_retrieve = null;
    target.iv_switch = null;
    target.user_img = null;
    target.password_img = null;
    target.line = null;
    target.line2 = null;
  }
}
