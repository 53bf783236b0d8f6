/*
 * Shows one goods item, looked up by the "code" intent extra. A single request fills the item's
 * title, spec, unit and quantity. Two tabs below it show outbound and inbound record lists, built
 * by an inner pager adapter that passes the same code to each fragment. A segment control and the
 * ViewPager are linked so that switching either one changes the page.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityItemDetailsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ItemDetailsBean;
import com.renrerex.gyndsupport.module.view.fragment.CkListFragment;
import com.renrerex.gyndsupport.module.view.fragment.RkListFragment;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailsActivity extends BaseActivity<ActivityItemDetailsBinding> {
    private String code;
    /**
     * Holds one status value per tab, 0 and 1 in tab order, which is handed to the page fragment
     * at the same index.
     */
    private List<Integer> list = new ArrayList<>();

    private String[] tabTitles = {"出库记录", "入库记录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        code = getIntent().getStringExtra("code");
        setTitle("物品详情");
        // The request runs asynchronously, so the pager is set up straight away without waiting
        // for the details.
        getData(code);
        initViewPager();
    }

    private void getData(String code) {
        PostRequest doPost = HttpUtil.getInstance().doPost("http://app.service.example/api/v1/MateGoods/goodsDetail")
                .tag(this);
        doPost.params("code", code);
        doPost.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                ItemDetailsBean itemDetailsBean = gson.fromJson(response.body(), ItemDetailsBean.class);
                if (itemDetailsBean.getCode() != 0) {
                    CommonUtils.showToast(itemDetailsBean.getMessage());
                    return;
                } else {
                    // A non-zero code shows the server message and leaves the fields blank.
                    bindingView.title.setText(itemDetailsBean.getData().getTitle());
                    bindingView.tvgg.setText(itemDetailsBean.getData().getSpec());
                    bindingView.tvjg.setText(itemDetailsBean.getData().getUnit());
                    // The number is concatenated with an empty string so that setText receives
                    // text.
                    bindingView.tvSize.setText(itemDetailsBean.getData().getNums() + "");
                }
            }
        });
    }

    /**
     * Fills the status list before building the adapter, since getItem reads list by position and
     * would fail on an empty list.
     */
    private void initViewPager() {
        list.add(0);
        list.add(1);
        FragmentApader fragmentApader = new FragmentApader(getSupportFragmentManager(), tabTitles, list);
        bindingView.viewpager.setAdapter(fragmentApader);
        bindingView.scv.setViewPager(bindingView.viewpager);
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null) {
                // Changes page without the slide animation when a segment is tapped.
                bindingView.viewpager.setCurrentItem(index, false);
            }
        });
    }

    /**
     * An inner, non-static class so that getItem can read the activity's code field, which
     * onCreate sets before the adapter is created.
     */
    public class FragmentApader extends FragmentPagerAdapter {
        private String[] tabTitles;
        private List<Integer> list;

        public FragmentApader(FragmentManager fm, String[] tabTitles, List<Integer> list) {
            super(fm);
            this.tabTitles = tabTitles;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            Integer status = list.get(position);
            // Position 0 gives the outbound list fragment and every other position gives the
            // inbound one; with two titles that means index 1.
            if (position == 0) {
                return CkListFragment.newInstance(position, status, code);
            } else {
                return RkListFragment.newInstance(position, status, code);
            }
        }

        @Override
        public int getCount() {
            // The page count comes from the titles (2), so titles and the status list must stay
            // the same length.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
