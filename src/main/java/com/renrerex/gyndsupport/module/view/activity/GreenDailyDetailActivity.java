/*
 * Shows one green-maintenance record read-only. onCreate reads the task id from the intent and
 * calls getData, which posts the id to the details endpoint under a cancelable progress dialog. A
 * response with code 0 goes to setData, which locks the text fields, fills the banner from the
 * address images and loads the comma-separated report photos into the picker. setData also fills
 * the title, date, executor and text. Any other code only shows the server message as a toast.
 * Tapping a report photo opens PhotoImageActivity over picList, the field that setData fills.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.GreenLookDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGreenDailyDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenDailyDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GreenDailyDetailActivity extends BaseActivity<ActivityGreenDailyDetailBinding> implements OnBannerListener {

    private GreenLookDetailAdapter adapter;
    /**
     * Record id, sent as "id"; it is 0 when the starting intent carries no taskId extra.
     */
    private int taskId;
    /**
     * Report photo URLs. The picker's click listener reads this field when a photo is tapped, so
     * it sees whatever setData last stored here.
     */
    private List<String> picList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_daily_detail);

        taskId = getIntent().getIntExtra("taskId", 0);

        // Placeholder title until setData replaces it with the record's address name.
        setTitle("维护详情");

        getData();
    }



    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/GreenRecord/details")
                .tag(this).params("id", taskId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        GreenDailyDetailBean detailBean = new Gson().fromJson(response.body(), GreenDailyDetailBean.class);
                        // Only code 0 counts as success; otherwise the server message is shown and
                        // the fields stay empty.
                        if (detailBean.getCode() != 0) {
                            CommonUtils.showToast(detailBean.getMessage());
                        } else {
                            setData(detailBean.getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void setData(GreenDailyDetailBean.DataBean data) {
        // This screen only shows data, so both text fields and photo deletion are disabled before
        // anything is filled.
        bindingView.etContent.setEnabled(false);
        bindingView.taskReport.etReport.setEnabled(false);
        bindingView.taskReport.includeMedia.ivPicker.setShowDel(false);

        String bannerPic = data.getAddrImg();
        initBanner(bannerPic);

        String pics = data.getImages();
        if (!TextUtils.isEmpty(pics)) {
            // llTop is hidden in both branches; only llDetail depends on whether photos exist.
            bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
            bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);

            String[] pic = pics.split(",");
            List<String> list = Arrays.asList(pic);
            // Copied into an ArrayList because Arrays.asList returns a fixed-size view of the
            // split array. For "a.jpg,b.jpg" this gives two entries, and the loop below adds two
            // IVBeans.
            picList = new ArrayList<>(list);

            for (int i = 0; i < picList.size(); i++) {
                bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(picList.get(i)));
            }
        } else {
            bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
            bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
        }
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int num) {

            }

            @Override
            public void delOnclickListener(int position, int num) {

            }

            @Override
            public void picOnclickListener(int position, int num) {
                // The picker's num is passed as the photo to open, together with the full photo
                // list.
                PhotoImageActivity.start(GreenDailyDetailActivity.this, num, picList);
            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
        setTitle(data.getAddrName());
        bindingView.tvDate.setText(data.getCreateTime());
        bindingView.tvExecutor.setText(data.getUserName());
        bindingView.etContent.setText(data.getAddrContent());
        // With no report text the whole report block is hidden; otherwise the text goes into the
        // disabled field.
        if (TextUtils.isEmpty(data.getContent())) {
            bindingView.taskReport.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskReport.etReport.setText(data.getContent());
        }

    }

    // 设置bannner
    private void initBanner(String pics) {
        // With no address images the banner is left unconfigured and never started.
        if (TextUtils.isEmpty(pics)){
            return;
        }
        String[] split = pics.split(",");
        List<String> images = Arrays.asList(split);
        //设置banner样式
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        //设置图片集合
        bindingView.banner.setImages(images)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this).start();
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
