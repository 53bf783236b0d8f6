/*
 * Binds ZhuZhaiMainActivity's tabLayout to the R.id.tl_main view found under a given root, or
 * under the window's decor view by default. unbind clears the field and releases the target; a
 * second unbind throws IllegalStateException.
 */
package com.renrerex.gyndsupport.module.ZhuZhai;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.renrerex.gyndsupport.R;

public class ZhuZhaiMainActivity_ViewBinding implements Unbinder {
  private ZhuZhaiMainActivity target;

  public ZhuZhaiMainActivity_ViewBinding(ZhuZhaiMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuZhaiMainActivity_ViewBinding(ZhuZhaiMainActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tabLayout'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    ZhuZhaiMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
