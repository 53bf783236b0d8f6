package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailTextAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairCompleteBinding;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Desc: 维修完成
 */
public class RepairCompleteActivity extends BaseActivity<ActivityRepairCompleteBinding> {

    /**
     * The entry being shown. It is set once in onCreate and read only by setData.
     */
    private OrderDetailBean.DataBean.TodoListBean todoList;
    private ConsumablesListDetailTextAdapter listDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_complete);
        setTitle("完成情况");
        todoList = (OrderDetailBean.DataBean.TodoListBean) getIntent().getSerializableExtra("todoList");
        setData();
    }

    private void setData() {
        bindingView.tvTime1.setText(todoList.getConfirmTime());
        // A null or empty reason hides the whole reason row instead of leaving a blank label.
        if (TextUtils.isEmpty(todoList.getNodoReason())){
            bindingView.llnr.setVisibility(View.GONE);
        }else {
            bindingView.tvReport.setText(todoList.getNodoReason());
        }
        // Only an exact empty string hides the done-time row, and getDoneTime must not return null
        // because equals is called on it.
        if (todoList.getDoneTime().equals("")){
            bindingView.llExecutorName.setVisibility(View.GONE);
        }else {
            bindingView.tvTime2.setText(todoList.getDoneTime());
        }

        // trim makes a whitespace-only value count as empty; getImages must return non-null.
        String reportIMG = todoList.getImages().trim();
        if (TextUtils.isEmpty(reportIMG)){
            bindingView.hbImg.setVisibility(View.GONE);
        }else{
            initPictures(reportIMG);
        }
        // Called even with no consumables, because setMateriel itself handles null and empty lists
        // by hiding the section.
        setMateriel(todoList.getCons());
        // The signature is handled like the photos: trimmed, hidden when empty, otherwise shown as
        // one or more URLs in its own grid.
        String sign = todoList.getSign().trim();
        if (sign.equals("")){
            bindingView.signImg.setVisibility(View.GONE);
        }else{
            initReportPictures2(sign);
        }
    }

    /**
     * The adapter and layout manager are attached before the emptiness check. Each ConsBean is
     * copied field by field (title, money, total) into an ItemsBean, the type this adapter is
     * filled with, keeping list order; two consumables become two rows.
     */
    private void setMateriel(List<OrderDetailBean.DataBean.TodoListBean.ConsBean> con) {
        listDetailAdapter = new ConsumablesListDetailTextAdapter(this);
        bindingView.recyclerViewCon.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerViewCon.setAdapter(listDetailAdapter);
        if (con == null || con.size() == 0)
            bindingView.llConsumables.setVisibility(View.GONE);
        else {
            List<SpecialCleaningDetailOtherBean.DataBean.ItemsBean> list = new ArrayList<>();
            for (int i=0;i<con.size();i++) {
                SpecialCleaningDetailOtherBean.DataBean.ItemsBean bean = new SpecialCleaningDetailOtherBean.DataBean.ItemsBean();
                bean.setTitle(con.get(i).getTitle());
                bean.setMoney(con.get(i).getMoney());
                bean.setTotal(con.get(i).getTotal());
                list.add(bean);
            }
            // notifyDataSetChanged after addAll makes the already attached list redraw with the
            // new rows.
            listDetailAdapter.addAll(list);
            listDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 照片选择器
     */
    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)){
            bindingView.ivPicker.setVisibility(View.GONE);
        }else {
            // split keeps interior empty pieces but drops trailing ones: "a.jpg,b.jpg" gives two
            // thumbnails, "a.jpg,,b.jpg" gives three with an empty middle URL.
            List<String> picUrl = Arrays.asList(images.split(","));
            // A modifiable copy that the tap listener captures. Its order matches the thumbnails,
            // so a tap position maps straight to a URL.
            List<String> urls = new ArrayList(picUrl);
            for (int i = 0; i < picUrl.size(); i++)
                bindingView.ivPicker.addData(new IVBean(picUrl.get(i)));

            bindingView.ivPicker.setShowDel(false);
            // The limit equals the number of loaded images, and deletion is off, so the grid only
            // displays.
            bindingView.ivPicker.setMaxNum(picUrl.size());
            // The add and delete callbacks are left empty; only a thumbnail tap has an effect.
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int index) {

                }
                @Override
                public void delOnclickListener(int index, int pos) {

                }
                @Override
                public void picOnclickListener(int index, int position) {
                    // position indexes urls, which has the same order as the thumbnails added
                    // above.
                    PhotoImageActivity.start(RepairCompleteActivity.this, position, urls);
                }
            });
            // Called after the data and listener are set, so the grid renders the full list.
            bindingView.ivPicker.show();
        }

    }

    /**
     * 照片选择器
     */
    private void initReportPictures2(String sign) {
        // Same steps as initPictures, applied to the signature string and the third picker.
        if (TextUtils.isEmpty(sign)){
            bindingView.ivPicker3.setVisibility(View.GONE);
        }else {
            List<String> picUrl = Arrays.asList(sign.split(","));
            List<String> urls = new ArrayList(picUrl);
            for (int i = 0; i < picUrl.size(); i++)
                bindingView.ivPicker3.addData(new IVBean(picUrl.get(i)));

            bindingView.ivPicker3.setShowDel(false);
            bindingView.ivPicker3.setMaxNum(picUrl.size());
            bindingView.ivPicker3.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int index) {

                }
                @Override
                public void delOnclickListener(int index, int pos) {

                }
                @Override
                public void picOnclickListener(int index, int position) {
                    PhotoImageActivity.start(RepairCompleteActivity.this, position, urls);
                }
            });
            bindingView.ivPicker3.show();
        }

    }


}
