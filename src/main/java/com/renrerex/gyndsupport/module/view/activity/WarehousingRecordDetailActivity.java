/*
 * Shows the detail of one stock-in or stock-out record. onCreate reads the "id" and "type" extras,
 * relabels the three header captions for the person, phone and time by type, and then getData
 * posts the id to the storageDetail endpoint while a progress dialog is shown. When the response
 * code is 0, initView fills the header values, the remark, the goods list and the signature
 * pictures. The signature pictures appear only for stock-out records that have a comma-separated
 * sign string, and tapping one opens PhotoImageActivity at that index.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WarehousingRecordDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingRecordDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.WarehousingRecordDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WarehousingRecordDetailActivity extends BaseActivity<ActivityWarehousingRecordDetailBinding> {

    private WarehousingRecordDetailAdapter adapter;
    /**
     * Defaults to 0 when the extra is missing, and that value is still sent to the server.
     */
    private int id;
    //0入库，1出库
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousing_record_detail);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        // Only the captions change with type. initView fills the values from the same bean fields
        // for both kinds.
        if (type == 1) {
            setTitle("出库详情");
            bindingView.tv1.setText("出库人");
            bindingView.tv2.setText("出库人电话");
            bindingView.tv3.setText("出库时间");
        } else {
            setTitle("入库详情");
            bindingView.tv1.setText("入库人");
            bindingView.tv2.setText("入库人电话");
            bindingView.tv3.setText("入库时间");
        }

        getData();
    }


    private void getData() {
        // The dialog opened here is closed in onFinish, which runs after both success and error.
        showProgress("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/MateGoods/storageDetail")
                .tag(this)
                .params("id", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WarehousingRecordDetailBean bean = new Gson().fromJson(response.body(),
                                WarehousingRecordDetailBean.class);
                        // On a server error only a toast is shown. The captions stay on screen
                        // without values, and no adapter is attached.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            initView(bean.getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void initView(WarehousingRecordDetailBean.DataBean data) {
        // The adapter is created here rather than in onCreate, so the list exists only after a
        // successful response.
        adapter = new WarehousingRecordDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.tvName.setText(data.getName());
        bindingView.tvPhone.setText(data.getPhone());
        bindingView.tvUserName.setText(data.getUserName());
        bindingView.tvTime.setText(data.getCreateTime());

        // The remark section is hidden when the remark is null or empty.
        if (!TextUtils.isEmpty(data.getRemark())) {
            bindingView.edContent.setText(data.getRemark());
        } else {
            bindingView.llRemark.setVisibility(View.GONE);
        }
        adapter.addAll(data.getGoods());
        adapter.notifyDataSetChanged();

        // The signature string goes through unchanged. initReportPictures2 decides from type
        // whether to show it.
        initReportPictures2(data.getSign());
    }

    /**
     * 展示图片
     */
    private void initReportPictures2(String pictures) {
        // Stock-in records always hide the signature section. Stock-out records hide it only when
        // the sign string is empty.
        if (type == 1) {
            if (!TextUtils.isEmpty(pictures)) {
                // For example, "a.jpg,b.jpg" splits into two tiles with maxNum 2. picUrl is a
                // separate list that holds the same URLs and is handed to the photo viewer.
                List<String> list = Arrays.asList(pictures.split(","));
                List<String> picUrl = new ArrayList<>(list);
                for (int i = 0; i < list.size(); i++) {
                    bindingView.ivPicker3.addData(new IVBean(list.get(i)));
                }
                // Deleting is turned off and the limit equals the picture count, so the picker
                // only displays pictures.
                bindingView.ivPicker3.setShowDel(false);
                bindingView.ivPicker3.setMaxNum(list.size());
                // Only picture taps do anything here: the tapped index and the full URL list are
                // passed to PhotoImageActivity. The add and delete callbacks are left empty.
                bindingView.ivPicker3.setIVListener(new IVListener() {
                    @Override
                    public void addOnclickListener(int groupId) {

                    }

                    @Override
                    public void picOnclickListener(int groupId, int picIndex) {
                        PhotoImageActivity.start(WarehousingRecordDetailActivity.this, picIndex, picUrl);
                    }

                    @Override
                    public void delOnclickListener(int groupId, int picIndex) {

                    }
                });
                // show is called only after the data, options and listener are set on the picker.
                bindingView.ivPicker3.show();
            } else {
                bindingView.llSign.setVisibility(View.GONE);
            }
        } else {
            bindingView.llSign.setVisibility(View.GONE);
        }
    }
}
