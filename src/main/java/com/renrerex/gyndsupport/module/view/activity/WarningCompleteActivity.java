package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningCompleteBinding;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WarningCompleteActivity extends BaseActivity<ActivityWarningCompleteBinding> {

    private OrderDetailBean.DataBean.TodoListBean todoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_complete);
        setTitle("完成情况");

        // The activity depends on this extra. setData reads its fields right away, without any
        // null check.
        todoList = (OrderDetailBean.DataBean.TodoListBean) getIntent().getSerializableExtra("todoList");

        setData();
    }

    private void setData() {
        bindingView.tvTime1.setText(todoList.getConfirmTime());
        // This block is hidden when nodoReason is empty, the next one when doneTime is empty.
        if (TextUtils.isEmpty(todoList.getNodoReason())) {
            bindingView.llnr.setVisibility(View.GONE);
        } else {
            bindingView.tvReport.setText(todoList.getNodoReason());
        }
        // Only an exact empty string hides the done-time row. Any other value is shown as it is.
        if (todoList.getDoneTime().equals("")) {
            bindingView.llExecutorName.setVisibility(View.GONE);
        } else {
            bindingView.tvTime2.setText(todoList.getDoneTime());
        }

        // The images are trimmed before the check, so a string of only spaces hides the whole
        // image block. The trimmed string is the one passed on.
        if (TextUtils.isEmpty(todoList.getImages().trim())) {
            bindingView.hbImg.setVisibility(View.GONE);
        } else {
            initPictures(todoList.getImages().trim());
        }
    }

    private void initPictures(String pictures) {
        // An empty string here hides only the picker, not the hbImg container that setData hides.
        if (TextUtils.isEmpty(pictures)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // For example, "x.jpg,y.jpg,z.jpg" gives three tiles and a maximum of 3. picUrl holds
            // the same URLs for the viewer.
            List<String> list = Arrays.asList(pictures.split(","));
            List<String> picUrl = new ArrayList<>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(list.get(i)));
            }
            // With deleting turned off and the limit equal to the picture count, the picker only
            // displays pictures.
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(list.size());
            // Only picture taps do anything: the tapped index and all URLs go to
            // PhotoImageActivity. The add and delete callbacks are left empty.
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int groupId) {

                }

                @Override
                public void picOnclickListener(int groupId, int picIndex) {
                    PhotoImageActivity.start(WarningCompleteActivity.this, picIndex, picUrl);
                }

                @Override
                public void delOnclickListener(int groupId, int picIndex) {

                }
            });
            bindingView.ivPicker.show();
        }
    }
}
