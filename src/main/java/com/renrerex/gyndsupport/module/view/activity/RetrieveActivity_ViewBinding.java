/*
 * Connects RetrieveActivity's annotated fields to views in its layout and routes the two button
 * clicks to identify and commit. Every lookup is required, so a missing id or a wrong view type
 * fails during binding. unbind clears the fields and listeners and may be called only once.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrerex.gyndsupport.R;

public class RetrieveActivity_ViewBinding implements Unbinder {
  private RetrieveActivity target;

  private View btIdentifyView;
  private View btLoginView;

  public RetrieveActivity_ViewBinding(RetrieveActivity target) {
    // With no source view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RetrieveActivity_ViewBinding(final RetrieveActivity target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_retrieve_username, "field 'etUserName'", AppCompatEditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_retrieve_identity, "field 'etIdentity'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_retrieve_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_retrieve_identify, "field 'btIdentify' and method 'identify'");
    target.btIdentify = Utils.castView(view, R.id.btn_retrieve_identify, "field 'btIdentify'", AppCompatButton.class);
    btIdentifyView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap sends
    // one request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btLogin' and method 'commit'");
    target.btLogin = Utils.castView(view, R.id.btn_login, "field 'btLogin'", AppCompatButton.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
  }

  @Override
  public void unbind() {
    RetrieveActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etIdentity = null;
    target.etPassword = null;
    target.btIdentify = null;
    target.btLogin = null;
    target.iv_switch = null;

    // The button views are kept in their own fields so their listeners can still be removed after
    // target's fields are cleared.
    btIdentifyView.setOnClickListener(null);
    btIdentifyView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
