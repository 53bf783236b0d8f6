/*
 * Binds the activity's tabLayout field to the view with id tl_main, failing at once if that view
 * is missing or of the wrong type.
 */
package com.renrerex.gyndsupport.module.School;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.renrerex.gyndsupport.R;

public class SchoolMainActivity_ViewBinding implements Unbinder {
  private SchoolMainActivity target;

  public SchoolMainActivity_ViewBinding(SchoolMainActivity target) {
    // With no view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolMainActivity_ViewBinding(SchoolMainActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tabLayout'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    SchoolMainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
