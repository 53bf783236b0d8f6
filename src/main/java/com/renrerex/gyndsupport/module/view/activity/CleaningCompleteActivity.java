package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCleaningCompleteBinding;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 保洁工单返回
 */
public class CleaningCompleteActivity extends BaseActivity<ActivityCleaningCompleteBinding> {

    /**
     * Supplied by the launching screen. setData reads it straight away, so the extra must be
     * present.
     */
    private OrderDetailBean.DataBean.TodoListBean todoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_complete);

        setTitle("完成情况");
        todoList = (OrderDetailBean.DataBean.TodoListBean) getIntent().getSerializableExtra("todoList");
        setData();
    }

    private void setData() {
        bindingView.tvTime1.setText(todoList.getConfirmTime());
        // An empty reason hides the report block, and an empty done time the executor block.
        if (TextUtils.isEmpty(todoList.getNodoReason())) {
            bindingView.llnr.setVisibility(View.GONE);
        } else {
            bindingView.tvReport.setText(todoList.getNodoReason());
        }

        // This check uses equals instead of TextUtils.isEmpty, so it needs a non-null done time.
        if (todoList.getDoneTime().equals("")) {
            bindingView.llExecutorName.setVisibility(View.GONE);
        } else {
            bindingView.tvTime2.setText(todoList.getDoneTime());
        }

        // The image string is trimmed first, so a value made only of whitespace also hides the
        // grid.
        if (TextUtils.isEmpty(todoList.getImages().trim())) {
            bindingView.hbImg.setVisibility(View.GONE);
        } else {
            initPictures(todoList.getImages().trim());
        }
    }

    private void initPictures(String imgUrl) {
        // From setData this is reached only with a non-empty trimmed string, so the hide branch
        // applies only to other callers.
        if (TextUtils.isEmpty(imgUrl)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // The comma-separated URLs become one picker entry each; for example, "a,b" gives two
            // entries and a max count of 2.
            String[] pics = imgUrl.split(",");
            List<String> strList = Arrays.asList(pics);
            // The list is copied into an ArrayList so the viewer gets a growable list rather than
            // a fixed-size view over the array.
            List<String> picUrl = new ArrayList<>(strList);

            for (int i = 0; i < pics.length; i++) {
                bindingView.ivPicker.addData(new IVBean(pics[i]));
            }
            // Deleting is turned off and the max equals the number of images, which keeps the grid
            // display-only.
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(pics.length);
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int position) {
                }

                @Override
                public void picOnclickListener(int position, int groupPosition) {
                    // groupPosition is passed as the starting index into picUrl, so the viewer
                    // opens on the tapped image.
                    PhotoImageActivity.start(CleaningCompleteActivity.this, groupPosition, picUrl);
                }

                @Override
                public void delOnclickListener(int position, int groupPosition) {
                }
            });
            // show is called last, after the data and the listener are in place.
            bindingView.ivPicker.show();

        }
    }
}
