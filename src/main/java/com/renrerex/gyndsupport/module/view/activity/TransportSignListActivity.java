/*
 * Hosts two batch-signing pages, one for departure points and one for arrival points, switched by
 * a segmented control bound to a ViewPager. The title-bar buttons "全选" and "全不选" do not touch the
 * pages directly. Each posts a MessageEvent key on EventBus, chosen by the selected segment: keys
 * with the "sj_" prefix for page 0 and plain keys for page 1. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportSignListBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.fragment.TransportSignListFragment;
import com.renrerex.gyndsupport.module.view.fragment.TransportSignListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransportSignListActivity extends BaseActivity<ActivityTransportSignListBinding> {

    /**
     * Its length sets the page count and its entries become the page titles.
     */
    private String[] tabTitles = new String[] {"出发地点批量签名", "送达地点批量签名"};
    /**
     * One value per page, passed to the fragment's newInstance along with the position; it must
     * hold at least as many entries as tabTitles.
     */
    private List<Integer> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_sign_list);
        // Paired with unregister in onDestroy so the bus does not keep a reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        setTitle("运送批量签名");
        setRightTitle("全选");
        setRightTitle2("全不选");
        initViewPager();
    }

    private void initViewPager() {
        //有几个界面就添加几个
        list.add(0);
        list.add(1);

        //创建ViewPager适配器
        FragmentApader mSection = new FragmentApader(getSupportFragmentManager(), tabTitles, list);
        //设置适配器
        bindingView.viewpager.setAdapter(mSection);
        //自定义控件和viewpager同步
        bindingView.scv.setViewPager(bindingView.viewpager);
        //自定义控件监听，切换Viewpager（无动画）
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null) {
                // Passing false switches pages without the slide animation when a segment is
                // tapped.
                bindingView.viewpager.setCurrentItem(index, false);
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全选
                if(bindingView.scv.getSelectedIndex()==0){
                    // Example: with the first segment selected this posts "sj_qx_refreshActivity";
                    // with the second, "qx_refreshActivity".
                    EventBus.getDefault().post(new MessageEvent("sj_qx_refreshActivity", ""));
                }else{
                    EventBus.getDefault().post(new MessageEvent("qx_refreshActivity", ""));
                }


            }
        });


        mBaseBinding.tvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消全选
                if(bindingView.scv.getSelectedIndex()==0){
                    // Same split for clearing: "sj_qbx_refreshActivity" for the first segment,
                    // "qbx_refreshActivity" for the second.
                    EventBus.getDefault().post(new MessageEvent("sj_qbx_refreshActivity", ""));
                }else{
                    EventBus.getDefault().post(new MessageEvent("qbx_refreshActivity", ""));
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Builds the two page fragments; with only two titles, getItem is called just for positions 0
     * and 1.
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
            Integer listValue = list.get(position);
            // Position 0 gets the departure-point fragment, and every other position gets
            // TransportSignListFragment2.
            if (position == 0) {
                return TransportSignListFragment.newInstance(position, listValue);
            } else {
                return TransportSignListFragment2.newInstance(position, listValue);
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return tabTitles[position];
        }
    }



}
