/*
 * Sets and clears the tabLayout field of GongJianMainActivity. The constructor finds R.id.tl_main
 * as an EasyNavigationBar under the given root, which by default is the window's decor view, and
 * throws if it is missing. unbind nulls the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.renrerex.gyndsupport.module.GongJian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.renrerex.gyndsupport.R;

public class GongJianMainActivity_ViewBinding implements Unbinder {
  private GongJianMainActivity target;

  public GongJianMainActivity_ViewBinding(GongJianMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GongJianMainActivity_ViewBinding(GongJianMainActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tabLayout'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    GongJianMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
