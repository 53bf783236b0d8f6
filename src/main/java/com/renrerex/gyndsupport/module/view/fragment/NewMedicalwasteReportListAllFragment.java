/*
 * Hosts four child pages in a ViewPager with a linked tab strip labelled from tabTitles. initData
 * only builds the pager: the page adapter, given the child fragment manager and the titles,
 * supplies the pages, and the tab layout is then bound to the pager.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.os.Bundle;

import com.bigkoo.pickerview.view.TimePickerView;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewMedicalwasteReportListAllPageAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentNewMediarEpListAllBinding;

/**
 * 数字化医疗废物网络处置平台
 */

public class NewMedicalwasteReportListAllFragment extends BaseFragment<FragmentNewMediarEpListAllBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String MedicalwasteTime = "MEDICAL_WASTE_TIME";
    private NewMedicalwasteReportListAllPageAdapter allPageAdapter;
    private TimePickerView pvTime;
    private String[] tabTitles = {"已收取", "已交接", "已转运", "医废异常"};

    /**
     * Wraps type in an arguments Bundle under ARG_PAGE and attaches it before returning the new
     * fragment.
     */
    public static NewMedicalwasteReportListAllFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, type);
        NewMedicalwasteReportListAllFragment fragment = new NewMedicalwasteReportListAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();
    }


    private void initViewPager() {
        allPageAdapter = new NewMedicalwasteReportListAllPageAdapter(getChildFragmentManager(), tabTitles);
        bindingView.viewpager.setAdapter(allPageAdapter);
        // A limit of 4 with four tabs keeps every page alive once created, so switching tabs does
        // not rebuild them.
        bindingView.viewpager.setOffscreenPageLimit(4);
        bindingView.tabLayout.setxTabDisplayNum(tabTitles.length);
        // Bound after the adapter is set so the tabs can be built from the pager's pages and
        // titles.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewpager);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_new_mediar_ep_list_all;
    }


}
