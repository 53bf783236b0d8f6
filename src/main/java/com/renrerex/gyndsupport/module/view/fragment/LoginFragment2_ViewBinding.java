/*
 * Wires LoginFragment2's view fields to the views of its inflated layout by id, and routes taps on
 * the send-code button to identify. The constructor fills each field and installs the click
 * listener. unbind nulls the fields and removes that listener, and may run only once.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrerex.gyndsupport.R;

public class LoginFragment2_ViewBinding implements Unbinder {
  private LoginFragment2 target;

  /**
   * Kept so unbind can remove the click listener after the field has been nulled.
   */
  private View btIdentifyView;

  public LoginFragment2_ViewBinding(final LoginFragment2 target, View source) {
    this.target = target;

    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etUserName'", AppCompatEditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_login_identity, "field 'etIdentity'", AppCompatEditText.class);
    // One lookup serves both the field and the click method, and the description names both for
    // the failure message.
    View view = Utils.findRequiredView(source, R.id.btn_login_identify, "field 'btIdentify' and method 'identify'");
    target.btIdentify = Utils.castView(view, R.id.btn_login_identify, "field 'btIdentify'", AppCompatButton.class);
    btIdentifyView = view;
    // The debouncing listener filters rapid repeat clicks before they reach identify, so a double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the package-private handler directly, which works because both classes share a
        // package.
        target.identify();
      }
    });
    target.clean_user = Utils.findRequiredViewAsType(source, R.id.clean_phone, "field 'clean_user'", ImageView.class);
    target.clean_psw = Utils.findRequiredViewAsType(source, R.id.clean_code, "field 'clean_psw'", ImageView.class);
    target.phone_img = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phone_img'", ImageView.class);
    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line_login, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line_login2, "field 'line2'");
  }

  @Override
  public void unbind() {
    LoginFragment2 target = this.target;
    // Throws on a second call, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etIdentity = null;
    target.btIdentify = null;
    target.clean_user = null;
    target.clean_psw = null;
    target.phone_img = null;
    target.code_img = null;
    target.line = null;
    target.line2 = null;

    // Removing the listener also drops the reference it holds to the fragment.
    btIdentifyView.setOnClickListener(null);
    btIdentifyView = null;
  }
}
