/*
 * Connects TaskFragment's four annotated view fields to the views with matching ids under the
 * given root, and clears them again on unbind. The constructor calls BaseFragment_ViewBinding
 * first, while unbind clears this class's fields before handing off to the base unbind.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseFragment_ViewBinding;

public class TaskFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must contain all four views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tableLayout'", TabLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tableLayout = null;
    target.tvName = null;
    target.tvTime = null;

    super.unbind();
  }
}
