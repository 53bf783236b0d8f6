/*
 * Connects the fragment's empty field to the ll_error_refresh view found in the given root, and
 * ButterKnife throws if that view is missing. unbind clears the field and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.renrerex.gyndsupport.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrerex.gyndsupport.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_error_refresh, "field 'empty'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;

  }
}
