/*
 * Hosts a segmented pager for grabbing orders. initData puts the stored organisation name in the
 * title and saves today's date as yyyy-MM-dd under task_save_time. It then builds the pager and
 * links it to the segment control, so taps on either one change the other.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.os.Bundle;

import com.bigkoo.pickerview.view.TimePickerView;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyFragmentPagerGraAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentGrabSheetBinding;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

public class GrabSheetFragment extends BaseFragment<FragmentGrabSheetBinding> {
    private TimePickerView pvTime;
    private MyFragmentPagerGraAdapter myFragmentPagerGraAdapter;

    @Override
    public int setContent() {
        return R.layout.fragment_grab_sheet;
    }

    @Override
    public void initData(Bundle bundle) {
        bindingView.title.tvName.setText(SPUtils.getString("orgName", ""));
        SPUtils.putString("task_save_time", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));

        initViewPager();
    }

    private void initViewPager() {
        // The child fragment manager makes the pager's pages belong to this fragment.
        myFragmentPagerGraAdapter = new MyFragmentPagerGraAdapter(getChildFragmentManager());
        bindingView.viewpager.setAdapter(myFragmentPagerGraAdapter);
        bindingView.scv.setViewPager(bindingView.viewpager);
        // A segment tap jumps straight to the matching page without scrolling, and it is skipped
        // if the pager field is null.
        bindingView.scv.setOnSegmentChangedListener(position -> {
            if (bindingView.viewpager != null)
                bindingView.viewpager.setCurrentItem(position, false);
        });
    }
}
