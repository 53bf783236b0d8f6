/*
 * Shows one house's full record. onCreate reads the house id, sets up two image grids and a "more"
 * action, then getData posts the id and fills the grids and text fields from the response. Each
 * image field arrives as a comma-separated string that is split into adapter items, and an empty
 * field hides its section. The "more" action opens a bottom popup whose entries start
 * MainTainActivity or HousePactActivity with the same id. While the popup is open the window is
 * dimmed, and the dim is undone when it is dismissed.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.HouseDetailListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRunHouseDetailListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RunHouseDetailListBean;
import com.renrerex.gyndsupport.utils.GridDividerItemDecoration;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MyGridLayoutManager;

import java.util.Arrays;
import java.util.List;

public class RunHouseDetailListActivity extends BaseActivity<ActivityRunHouseDetailListBinding> {

    /**
     * Adapter for the first image grid, fed from the img field; the second adapter is fed from
     * img2.
     */
    private HouseDetailListAdapter houseDetailListAdapter;
    private HouseDetailListAdapter houseDetailListAdapter2;
    /**
     * House id received as a string extra from RunHouseDetailActivity, forwarded unchanged to both
     * popup targets.
     */
    private String id;
    /**
     * Replaced on every showAnimation call; the popup's click handlers and the dismiss listener
     * read this field.
     */
    private PopupWindow popupWindow;
    private RunHouseDetailListBean runHouseDetailListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_house_detail_list);
        id = getIntent().getStringExtra("id");
        setTitle("房屋详情");
        setRightTitle("更多");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        houseDetailListAdapter = new HouseDetailListAdapter(this);
        // Three columns with scrolling turned off. Together with the disabled nested scrolling
        // below, this keeps the grid from scrolling on its own inside the page.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 3);
        layoutManager.setScrollEnabled(false);
        bindingView.pdfRecyclerView.setNestedScrollingEnabled(false);
        bindingView.pdfRecyclerView.setLayoutManager(layoutManager);
        bindingView.pdfRecyclerView.addItemDecoration(new GridDividerItemDecoration(this));
        bindingView.pdfRecyclerView.setAdapter(houseDetailListAdapter);
        // Each image view has its own adapter instance.
        houseDetailListAdapter2 = new HouseDetailListAdapter(this);
        // Only the adapter is set on the second grid here; this method configures no layout
        // manager or divider for it.
        bindingView.pdfRecyclerView2.setAdapter(houseDetailListAdapter2);
        // The right-hand title button comes from the base binding, and each tap builds and shows a
        // new popup.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAnimation();
            }
        });
    }

    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/house/detail")
                .tag(this)
                .params("id", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        runHouseDetailListBean = new Gson().fromJson(response.body(), RunHouseDetailListBean.class);
                        if (runHouseDetailListBean.getCode() != 0) {
                            return;
                        }
                        // img holds comma-separated entries, so "a.jpg,b.jpg" becomes two grid
                        // items. A null or empty value hides the section instead of being split.
                        String img = runHouseDetailListBean.getData().getImg();
                        if (!TextUtils.isEmpty(img)) {
                            bindingView.llims.setVisibility(View.VISIBLE);
                            List<String> strings = Arrays.asList(img.split(","));
                            houseDetailListAdapter.addAll(strings);

                        } else {
                            bindingView.llims.setVisibility(View.GONE);
                        }
                        String img2 = runHouseDetailListBean.getData().getImg2();
                        if (!TextUtils.isEmpty(img2)) {
                            bindingView.llims2.setVisibility(View.VISIBLE);
                            List<String> strings2 = Arrays.asList(img2.split(","));
                            houseDetailListAdapter2.addAll(strings2);
                        } else {
                            bindingView.llims2.setVisibility(View.GONE);
                        }

                        // The parts are joined with no separator, in the order district, building,
                        // community, floor, number. Java string concatenation writes any null part
                        // as the text null.
                        bindingView.tvwz.setText(runHouseDetailListBean.getData().getDistrictName()
                                + runHouseDetailListBean.getData().getBuildingName()
                                + runHouseDetailListBean.getData().getCommunityName()
                                + runHouseDetailListBean.getData().getFloorName()
                                + runHouseDetailListBean.getData().getNumber());
                        bindingView.tvmj.setText(runHouseDetailListBean.getData().getTotalArea());
                        bindingView.tvgg.setText(runHouseDetailListBean.getData().getConstructionArea());
                        bindingView.tvjb.setText(runHouseDetailListBean.getData().getUseArea());
                        bindingView.tvbz.setText(runHouseDetailListBean.getData().getTenantArea());
                        // Appending "" turns the value into text. A bare int passed to setText
                        // would be treated as a resource id.
                        bindingView.tvry.setText(runHouseDetailListBean.getData().getRooms() + "");
                        bindingView.tvlb.setText(runHouseDetailListBean.getData().getCateName());
                        bindingView.tvdw.setText(runHouseDetailListBean.getData().getCompanyName());
                        bindingView.tvgs.setText(runHouseDetailListBean.getData().getRightName());
                        bindingView.tvfs.setText(runHouseDetailListBean.getData().getLevelName());
                        bindingView.tvsm.setText(runHouseDetailListBean.getData().getRemark());
                        bindingView.tvdq.setText(runHouseDetailListBean.getData().getLesseeName());
                        // Only the values 1 and 0 are mapped; any other value leaves tvzt with its
                        // layout text.
                        if (runHouseDetailListBean.getData().getEnable() == 1) {
                            bindingView.tvzt.setText("启用");
                        } else if (runHouseDetailListBean.getData().getEnable() == 0) {
                            bindingView.tvzt.setText("禁用");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }

    /**
     * The popup spans the screen width, wraps its height and is focusable, so it receives key
     * input and the back key closes it. Each menu entry starts its screen before dismissing the
     * popup. Every dismissal runs the dim reset that addBackground registers.
     */
    private void showAnimation() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_popupwindow_house, null, false);
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView jilu = popupView.findViewById(R.id.jilu);
        TextView hetong = popupView.findViewById(R.id.hetong);
        TextView clean = popupView.findViewById(R.id.clean_text);
        jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RunHouseDetailListActivity.this,MainTainActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        hetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RunHouseDetailListActivity.this,HousePactActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //If Cancel
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Must come after the PopupWindow is constructed above, because addBackground attaches its
        // dismiss listener to the popupWindow field.
        addBackground();
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        //Determine the position at which the popup window appears
        View rootview = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        // Shown at the bottom of the screen with zero offsets, using the animation style set just
        // before.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Lowers the whole window's alpha to 0.7 while the popup is open. The dismiss listener
     * restores it to 1 however the popup is closed.
     */
    private void addBackground() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
}
