/*
 * Shows one past submission read from the intent extras content, images and createTime. The time
 * is always shown, the text only when it is non-empty, and the comma-separated image paths as a
 * read-only picker whose pictures open full-screen in PhotoImageActivity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTakePhotoDetailBinding;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 随手拍提交详情
 */
public class TakePhotoDetailActivity extends BaseActivity<ActivityTakePhotoDetailBinding> {

    private String content;
    private String images;
    private String createTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_detail);
        content = getIntent().getStringExtra("content");
        images = getIntent().getStringExtra("images");
        createTime = getIntent().getStringExtra("createTime");
        setTitle("提交详情");
        setData();
    }

    private void setData() {
        bindingView.tvTime.setText(createTime);

        if (TextUtils.isEmpty(content)) {
            bindingView.llReport.setVisibility(View.GONE);
        } else {
            bindingView.tvReport.setText(content);
        }

        // An empty images extra hides both the image heading and the picker; otherwise the string
        // is handed to initReportPictures.
        if (images.equals("")) {
            bindingView.hbImg.setVisibility(View.GONE);
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            initReportPictures(images);//加载图片
        }

    }

    private void initReportPictures(String picStr) {
        if (TextUtils.isEmpty(picStr)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            // Paths are split on commas into one picker entry each. picUrl is a separate copy
            // handed to the viewer, and maxNum is set to the image count with delete hidden, so
            // the picker only displays.
            List<String> pics = Arrays.asList(picStr.split(","));
            List<String> picUrl = new ArrayList<>(pics);
            for (int i = 0; i < pics.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(pics.get(i)));

            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(pics.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int maxNum) {

                }

                @Override
                public void delOnclickListener(int position, int delPosition) {

                }

                @Override
                public void picOnclickListener(int position, int clickPosition) {
                    // clickPosition indexes into picUrl, which holds the same paths in the same
                    // order as the picker entries.
                    PhotoImageActivity.start(TakePhotoDetailActivity.this, clickPosition, picUrl);
                }
            });
            bindingView.ivPicker2.show();
        }
    }

}
