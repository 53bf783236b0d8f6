package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityQualityCompleteBinding;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QualityCompleteActivity extends BaseActivity<ActivityQualityCompleteBinding> {

    /**
     * The to-do item from the launching screen, assigned once in onCreate and read only by
     * setData.
     */
    private OrderDetailBean.DataBean.TodoListBean todoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_complete);
        setTitle("完成情况");
        todoList = (OrderDetailBean.DataBean.TodoListBean) getIntent().getSerializableExtra("todoList");
        setData();
    }

    private void setData() {
        bindingView.tvTime1.setText(todoList.getConfirmTime());
        // TextUtils.isEmpty treats null as empty, so a null or empty reason hides the whole reason
        // row. Otherwise only the text is set, and the row keeps its layout visibility.
        if(TextUtils.isEmpty(todoList.getNodoReason())){
            bindingView.llnr.setVisibility(View.GONE);
        }else{
             bindingView.tvReport.setText(todoList.getNodoReason());
        }

        // The done time is compared with equals, so only an exact empty string hides the executor
        // row.
        if(todoList.getDoneTime().equals("")){
            bindingView.llExecutorName.setVisibility(View.GONE);
        }else{
            bindingView.tvTime2.setText(todoList.getDoneTime());
        }
        // The string is trimmed before the check, so a value of only spaces also hides the image
        // strip.
        if(TextUtils.isEmpty(todoList.getImages().trim())){
            bindingView.hbImg.setVisibility(View.GONE);
        }else{
            initPictures(todoList.getImages().trim());
        }

    }

    private void initPictures(String images) {
        if(!TextUtils.isEmpty(images)){
            // Splitting on commas turns "a.jpg,b.jpg" into two entries, added to the picker in
            // that order.
            final List<String> picUrl = Arrays.asList(images.split(","));
            // This copy is what the viewer receives, and childPosition indexes into it.
            List<String> pictures = new ArrayList<>(picUrl);
            for(int i = 0;i< picUrl.size();i++){
                bindingView.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            // The maximum count is set to the number of entries actually added, two in the example
            // above.
            bindingView.ivPicker.setMaxNum(picUrl.size());
            // Only image taps do anything; the add and delete callbacks are empty.
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int groupPosition) {
                }

                @Override
                public void delOnclickListener(int groupPosition, int childPosition) {
                }

                @Override
                public void picOnclickListener(int groupPosition, int childPosition) {
                    PhotoImageActivity.start(QualityCompleteActivity.this,childPosition,pictures);
                }
            });
            bindingView.ivPicker.show();
        }else {
            bindingView.ivPicker.setVisibility(View.GONE);
        }
    }
}
