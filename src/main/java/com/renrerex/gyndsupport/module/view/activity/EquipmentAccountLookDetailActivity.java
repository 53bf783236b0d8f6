/*
 * Shows one device maintenance record as a read-only screen, identified by the `deviceRecordId`
 * intent extra. `onCreate` sets up the list adapter before `getData` runs, because `setData` adds
 * to that adapter once the response arrives. `getData` posts the id and parses the JSON reply with
 * Gson. When the reply code is 0, `setData` fills the screen: a banner of device images, checklist
 * items in the recycler view, record photos in the image picker, and the text fields. The image
 * URLs in `picList` are shared with the picker's click listener, which opens them full screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EquipmentAccountLookDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEquipmentAccountDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EquipmentAccountLookDetailBean;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EquipmentAccountLookDetailActivity extends BaseActivity<ActivityEquipmentAccountDetailBinding> implements OnBannerListener {

    /**
     * Read from the intent in `onCreate`, and 0 when the extra is absent; it is the only parameter
     * sent in the detail request.
     */
    private int deviceRecordId;

    private EquipmentAccountLookDetailBean equipmentAccountLookDetailBean;
    private EquipmentAccountLookDetailAdapter adapter;
    /**
     * Set in `setData` from the comma-separated record image string, in the order the images are
     * added to the picker, so a picker position indexes straight into this list.
     */
    private List<String> picList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_account_detail);
        deviceRecordId=getIntent().getIntExtra("deviceRecordId",0);
        setTitle("维护详情");
        // Must run before `getData`, since `setData` calls `adapter.addAll` and the adapter only
        // exists after `initRecycleView`.
        initRecycleView();
        getData();


    }
    private void getData() {
        showProgressCancelable("正在加载...");
        // The request is tagged with this activity so it can be identified by that tag through the
        // HTTP library.
        PostRequest post= HttpUtil.getInstance().doPost("http://api.example/api/v1/DeviceRecord/queryRecordDetails").tag(this);
        post
                .params("deviceRecordId",deviceRecordId)
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Closed here before parsing and again in `onFinish`, which OkGo calls
                        // after both success and error, so the dialog is also dismissed when the
                        // request fails.
                        closeProgress();
                        equipmentAccountLookDetailBean=new Gson().fromJson(response.body(),EquipmentAccountLookDetailBean.class);
                        // A non-zero code is treated as a server-side rejection: its message is
                        // toasted and the screen is left unfilled.
                        if (equipmentAccountLookDetailBean.getCode()!=0){
                            CommonUtils.showToast(equipmentAccountLookDetailBean.getMessage());
                            return;
                        }
                        setData();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void setData() {

        /**不可编辑*/
        bindingView.etContent.setEnabled(false);
        // Both text areas are disabled because this screen only displays a finished record.
        bindingView.taskReport.etReport.setEnabled(false);
        //相册不显示删除
        bindingView.taskReport.includeMedia.ivPicker.setShowDel(false);

        /**banner轮播*/
        initBanner(equipmentAccountLookDetailBean.getData().getDeviceImg());

        // Holds a JSON array of `PatroCheckBean` entries; when it is null or empty, the checklist
        // stays empty.
        String checkJson=equipmentAccountLookDetailBean.getData().getCheckJson();
        if (!TextUtils.isEmpty(checkJson)){
            List<PatroCheckBean> list= new Gson().fromJson(checkJson, new TypeToken<List<PatroCheckBean>>() {}.getType());
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
        }

        String recordImg=equipmentAccountLookDetailBean.getData().getRecordImg();
        if (!TextUtils.isEmpty(recordImg)){
            /**展示图片*/
            bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
            bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
            // For example, "a.jpg,b.jpg" splits into two URLs; `Arrays.asList` is fixed-size, so
            // it is copied into a new `ArrayList`.
            List<String> recordImgs = Arrays.asList(recordImg.split(","));
            picList=new ArrayList<>(recordImgs);
            for (int i=0;i<picList.size();i++){
                bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(picList.get(i)));
            }
        }else {
            /**隐藏图片*/
            bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
            bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
        }

        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int position) {
            }
            @Override
            public void delOnclickListener(int position,int picPosition) {
            }
            @Override
            public void picOnclickListener(int position,int picPosition) {
                // `picPosition` indexes `picList`, which was filled in the same order as the
                // `IVBean` entries.
                PhotoImageActivity.start(EquipmentAccountLookDetailActivity.this,picPosition,picList);

            }
        });
        // Called after the data and listener are attached, so the picker renders the added images.
        bindingView.taskReport.includeMedia.ivPicker.show();

        // Replaces the generic title set in `onCreate` with the device's own title.
        setTitle(equipmentAccountLookDetailBean.getData().getDeviceTitle());
        bindingView.tvDate.setText(equipmentAccountLookDetailBean.getData().getCreateTime());
        bindingView.tvExecutor.setText(equipmentAccountLookDetailBean.getData().getRealName());
        bindingView.etContent.setText(equipmentAccountLookDetailBean.getData().getDeviceContent());

        /**维护内容*/
        if (TextUtils.isEmpty(equipmentAccountLookDetailBean.getData().getRecordContent())){
            // An empty record content hides the whole report block rather than showing a blank
            // disabled field.
            bindingView.taskReport.llContent.setVisibility(View.GONE);
        }else {
            bindingView.taskReport.etReport.setText(equipmentAccountLookDetailBean.getData().getRecordContent());
        }
    }

    private void initBanner(String deviceImg){
        // With no device images, the banner is never configured or started.
        if (TextUtils.isEmpty(deviceImg)){
            return;
        }
        // For example, "x,y" gives two banner pages, each shown for `Constants.BANNER_TIME` before
        // the banner advances.
        List<String> deviceImgs = Arrays.asList(deviceImg.split(","));
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner
                .setImages(deviceImgs)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }



    private void initRecycleView() {

        adapter=new EquipmentAccountLookDetailAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
    }

    /**
     * Banner clicks are accepted but do nothing.
     */
    @Override
    public void OnBannerClick(int position) {

    }
}
