/*
 * Shows the details of one house whose id arrives as the Intent extra "id". onCreate sets both
 * titles and sends a POST. Only a response with code 0 makes the callback call initRecycleView,
 * which builds the photo grid and wires every click handler, and then fills the text views and the
 * two single-image rows. The comma-separated imgs string feeds the three-column grid adapter. Each
 * of img2 and sImg becomes a one-element list that its image's click handler passes to
 * PhotoImageActivity, and is also loaded into its ImageView with Glide. The right-hand title opens
 * CheckinListActivity with the house id taken from the response.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.HouseDetailListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityHouseDetailListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.HouseDetailListBean;
import com.renrerex.gyndsupport.utils.GridDividerItemDecoration;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HouseDetailListActivity extends BaseActivity<ActivityHouseDetailListBinding> {

    private HouseDetailListAdapter houseDetailListAdapter;       //adapter
    /**
     * Replaced by each successful response; the right-title click handler reads it later to pass
     * on the house id.
     */
    private HouseDetailListBean houseDetailListBean;
    /**
     * Comes from the Intent extra "id" and is sent as the request's "id" parameter; it is null if
     * the extra was not supplied.
     */
    private String id;
    /**
     * Holds the imgs string split on commas, so "a.jpg,b.jpg" gives two entries; entries are not
     * trimmed, and the list has a fixed size.
     */
    private List<String> list = null;
    /**
     * Holds the single img2 URL for the photo viewer; it stays null until a response carries a
     * non-empty img2.
     */
    private List<String> img2List = null;
    /**
     * Holds the single sImg URL for the photo viewer, under the same null rule as img2List.
     */
    private List<String> sImgList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail_list);
        // Read before getData so the request can send it.
        id = getIntent().getStringExtra("id");
        setTitle("房屋详情信息");
        setRightTitle("入住记录");
        getData();
    }

    private void initRecycleView() {
        houseDetailListAdapter = new HouseDetailListAdapter(this);
        // The grid has three columns, and scrolling is switched off on the manager and for nested
        // scrolling, so the grid does not scroll by itself.
        MyGridLayoutManager manager = new MyGridLayoutManager(HouseDetailListActivity.this, 3);
        manager.setScrollEnabled(false);
        bindingView.pdfRecyclerView.setNestedScrollingEnabled(false);
        bindingView.pdfRecyclerView.setLayoutManager(manager);
        bindingView.pdfRecyclerView.addItemDecoration(new GridDividerItemDecoration(this));
        bindingView.pdfRecyclerView.setAdapter(houseDetailListAdapter);

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HouseDetailListActivity.this,CheckinListActivity.class);
                // Uses the id from the last parsed response, not the Intent extra; appending ""
                // turns it into a String whatever its type.
                intent.putExtra("id",houseDetailListBean.getData().getId()+"");
                startActivity(intent);

            }
        });
        houseDetailListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String item, int position) {
                // Opens the viewer at the tapped position over all of the adapter's data, so the
                // user can page through every grid image.
                PhotoImageActivity.start(HouseDetailListActivity.this, position, houseDetailListAdapter.getData());
            }
        });

        bindingView.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img2List holds one element, so this loop runs once and opens the viewer at index
                // 0.
                for (int z = 0; z < img2List.size(); z++) {
                    PhotoImageActivity.start(HouseDetailListActivity.this, z, img2List);
                }
            }
        });

        bindingView.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int m = 0; m < sImgList.size(); m++) {
                    PhotoImageActivity.start(HouseDetailListActivity.this, m, sImgList);
                }
            }
        });
    }

    private void getData() {
        // The request is tagged with this activity, and the response is handled only in onSuccess.
        HttpUtil.getInstance().doPost("http://property.example/api/v1/houseBuilding/houseTurnDetails")
                .tag(this)
                .params("id",id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // JSON fields absent from the body keep their Java defaults in the bean.
                        houseDetailListBean = new Gson().fromJson(response.body(), HouseDetailListBean.class);
                        // Any non-zero code leaves every field unfilled and nothing wired.
                        if (houseDetailListBean.getCode() != 0) return;
                        // Called here rather than in onCreate, so the adapter and handlers exist
                        // only once a successful response has arrived.
                        initRecycleView();
                        String imgs = houseDetailListBean.getData().getImgs();
                        // TextUtils.isEmpty is true for both null and "", so either case hides the
                        // llims row and leaves the grid empty.
                        if (!TextUtils.isEmpty(imgs)) {
                            bindingView.llims.setVisibility(View.VISIBLE);
                            list = Arrays.asList(imgs.split(","));
                            // Adds to the adapter without clearing it; the adapter is created
                            // fresh in initRecycleView just above.
                            houseDetailListAdapter.addAll(list);
                        }else {
                            bindingView.llims.setVisibility(View.GONE);
                        }
                        bindingView.tvwz.setText(houseDetailListBean.getData().getAddressTitle());
                        // Appends the square-metre unit to the value, so an area of 45.5 shows as
                        // "45.5m²".
                        bindingView.tvmj.setText(houseDetailListBean.getData().getTenantArea()+"m²");
                        bindingView.tvgg.setText(houseDetailListBean.getData().getSpec());
                        bindingView.tvjb.setText(houseDetailListBean.getData().getLevel());
                        bindingView.tvbz.setText(houseDetailListBean.getData().getRemark());
                        bindingView.tvry.setText(houseDetailListBean.getData().getLesseeTitle());
                        // A status of 0 selects the first type label, and any other value selects
                        // the second.
                        if (houseDetailListBean.getData().getStatus()==0){
                            bindingView.tvlx.setText("周转房");
                        }else{
                            bindingView.tvlx.setText("商品房");

                        }

                        bindingView.tvzf.setText(houseDetailListBean.getData().getSTime());
                        bindingView.tvzfbz.setText(houseDetailListBean.getData().getSRemark());

                        // img2List and sImgList are created only when their image string is non-empty
                        // and stay null otherwise. The matching rows ll1 and ll2 are hidden in
                        // that case.
                        String img2 = houseDetailListBean.getData().getImg2();
                        if (!TextUtils.isEmpty(img2)){
                            img2List = new ArrayList<>();
                            img2List.add(img2);
                        }
                        String sImg = houseDetailListBean.getData().getSImg();
                        if (!TextUtils.isEmpty(sImg)){
                            sImgList = new ArrayList<>();
                            sImgList.add(sImg);
                        }

                        if (!TextUtils.isEmpty(img2)){
                            bindingView.ll1.setVisibility(View.VISIBLE);
                        }else{
                            bindingView.ll1.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(sImg)){
                            bindingView.ll2.setVisibility(View.VISIBLE);
                        }else{
                            bindingView.ll2.setVisibility(View.GONE);
                        }
                        // Glide loads both URLs even when they are empty; in that case the rows
                        // holding them were hidden above.
                        Glide.with(HouseDetailListActivity.this).load(houseDetailListBean.getData().getImg2()).into(bindingView.image);
                        Glide.with(HouseDetailListActivity.this).load(houseDetailListBean.getData().getSImg()).into(bindingView.image2);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }
}
