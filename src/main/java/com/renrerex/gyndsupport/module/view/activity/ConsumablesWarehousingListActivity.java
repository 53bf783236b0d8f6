/*
 * Hosts the consumables management screen: a segment control and a ViewPager of fragments kept on
 * the same page, plus a "more" title button. The button opens a three-button dialog whose buttons
 * open, in order, the new-warehousing, out-of-warehouse and warehousing-record screens.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyFragmentConsPagerAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesWarehousingListBinding;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogThreeButton;

//耗材管理列表
public class ConsumablesWarehousingListActivity extends BaseActivity<ActivityConsumablesWarehousingListBinding> {
    MyFragmentConsPagerAdapter myFragmentPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_warehousing_list);
        setTitle("耗材管理");
        setRightTitle("更多");
        initViewPager();
    }

    private void initViewPager() {
//初始化segment
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null) {
                // Passing false switches the page without a smooth scroll, so a segment tap jumps
                // straight to its fragment.
                bindingView.viewpager.setCurrentItem(index, false);
            }
        });
        //设置PagerAdapter
        myFragmentPagerAdapter = new MyFragmentConsPagerAdapter(getSupportFragmentManager());
        // The adapter supplies the fragments through the support FragmentManager, and the segment
        // control is then bound to this pager.
        bindingView.viewpager.setAdapter(myFragmentPagerAdapter);
//将ViewPager绑定到SegmentControlView中
        bindingView.scv.setViewPager(bindingView.viewpager);
        // The right-hand title text, set to "更多" in onCreate, opens the actions dialog.
        mBaseBinding.tvRight.setOnClickListener(view -> {
            showWarehouseActionsDialog();
        });
    }

    /**
     * 更多操作弹窗
     */
    private AreaDialogThreeButton draftsDialog(AreaDialogThreeButton.DialogButtonListener listener, String title) {
        // The three labels map in order to onOneClick, onTwoClick and onThreeClick of the
        // listener.
        AreaDialogThreeButton areaDialogThreeButton = new AreaDialogThreeButton(this, R.style.transparentFrameWindowStyle, listener, title, "新增入库", "耗材出库", "入库记录");
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!isFinishing()) {
            areaDialogThreeButton.show();
        }
        return areaDialogThreeButton;
    }

    private void showWarehouseActionsDialog() {
        // The dialog is created with an empty title.
        draftsDialog(new AreaDialogThreeButton.DialogButtonListener() {
            @Override
            public void onOneClick(View v) {
                Intent intent = new Intent(ConsumablesWarehousingListActivity.this, ConsumablesAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTwoClick(View v) {
                Intent intent = new Intent(ConsumablesWarehousingListActivity.this, ConsumablesOutOfWarehouseActivity.class);
                startActivity(intent);
            }

            @Override
            public void onThreeClick(View v) {
                // The third button, labelled "入库记录", opens ConsumablesWarehousingAddActivity.
                Intent intent = new Intent(ConsumablesWarehousingListActivity.this, ConsumablesWarehousingAddActivity.class);
                startActivity(intent);
            }
        }, "");
    }
}
