/*
 * Shows one assessment record: it requests the record by the "Id" intent extra, then fills the
 * department and reason text, the content list and an image strip. onCreate starts the request and
 * then builds the recycler and adapter that the success callback writes to. setImg turns the
 * record's comma-separated image string into picker entries and opens a full-screen viewer when a
 * picture is tapped.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SupervisionEtAdapter11;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionRecordDetail2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SupervisionRecordDetail2Bean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupervisionRecordDetail2Activity extends BaseActivity<ActivitySupervisionRecordDetail2Binding> {

    /**
     * The record id sent to the detail endpoint; it is 0 when the launcher passed no "Id" extra.
     */
    private int Id;
    private SupervisionEtAdapter11 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_record_detail2);
        Id = getIntent().getIntExtra("Id",0);
        setTitle("考核详情");
        // The request is asynchronous, so the adapter that initRecycleView creates on the next
        // line exists before onSuccess uses it.
        getData();
        initRecycleView();
    }


    private void initRecycleView(){
        adapter = new SupervisionEtAdapter11(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

    }


    /**
     * Posts the id. On a zero code it fills the two text fields and the content list, then the
     * images.
     */
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/DepAssessRecord/detail")
                .tag(this)
                .params("id", Id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SupervisionRecordDetail2Bean bean = new Gson().fromJson(response.body(), SupervisionRecordDetail2Bean.class);
                        // A non-zero code shows the toast and ends the handler, so the data
                        // fields below are not read.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        bindingView.depName.setText(bean.getData().getDep());
                        bindingView.tvKfYy.setText(bean.getData().getReason());
                        // The record's content entries are added to the adapter in the order the
                        // server returns them.
                        adapter.addAll(bean.getData().getContent());
                        adapter.notifyDataSetChanged();

                        setImg(bean.getData());

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Splits the images string on commas. For "a.jpg,b.jpg" it adds two picker entries, and
     * tapping position 1 opens the viewer at b.jpg. An empty string skips the whole block, leaving
     * the picker's visibility unchanged.
     */
    private void setImg(SupervisionRecordDetail2Bean.DataBean bean){
        String images = bean.getImages();
        if(!images.equals("")){
            List<String> tPics = Arrays.asList(images.split(","));
            // An independent copy of the URLs that the tap listener hands to the photo viewer.
            List<String> picUrl = new ArrayList<>(tPics);
            for (int i = 0; i < tPics.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(tPics.get(i)));
            }
            // A string made only of commas, such as ",", splits into zero parts, so this branch
            // hides the picker even though the string was not empty.
            if (tPics.size() != 0) {
                bindingView.ivPicker.setVisibility(View.VISIBLE);
            } else {
                bindingView.ivPicker.setVisibility(View.GONE);
            }
            // The add and delete callbacks are left empty; only tapping a picture does anything.
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int row) {
                }
                @Override
                public void picOnclickListener(int row, int position) {
                    PhotoImageActivity.start(SupervisionRecordDetail2Activity.this, position, picUrl);
                }

                @Override
                public void delOnclickListener(int row, int idx) {
                }
            });
            // Called after all entries and the listener are set, so the picker shows the full set
            // at once.
            bindingView.ivPicker.show();
        }
    }
}
