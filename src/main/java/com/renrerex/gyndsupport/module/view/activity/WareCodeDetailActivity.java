/*
 * Shows one delivery record: onCreate reads the "id" extra, sets up the goods list, then getData
 * posts that id to the detail endpoint. The JSON reply is parsed into WareCodeAddBean, and a
 * non-zero code only shows the server message. Otherwise an empty goods list on page 1 shows the
 * no-data icon, and any other reply fills the list, the header text views and the remark box from
 * the same data object.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WareCodeAddAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWareCodeDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.WareCodeAddBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class WareCodeDetailActivity extends BaseActivity<ActivityWareCodeDetailBinding> {
    private WareCodeAddAdapter adapter;
    /**
     * Record key from the launching Intent, read in onCreate before getData sends it as the "id"
     * parameter.
     */
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ware_code_detail);
        setTitle("配货详情");
        id=getIntent().getStringExtra("id");
        // The adapter must be attached before getData runs, because the success callback clears
        // and fills it.
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new WareCodeAddAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
    }
    private void getData(){
        PostRequest post = HttpUtil.getInstance().doPost("http://service.example/api/v1/SpdDeliver/detail").tag(this);
        post.params("id",id);
        post.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                WareCodeAddBean bean=new Gson().fromJson(response.body(), WareCodeAddBean.class);//只解析一次，再次使用不用解析
                // Any non-zero code means failure: the message is toasted and the list and header
                // stay as they were.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // On the first page the old rows are dropped, so a reload replaces the list
                // instead of appending to it.
                if (page==1){
                    adapter.clear();
                }
                // Example: page 1 with zero goods hides the list and shows the no-data icon, while
                // page 1 with three goods takes the else branch.
                if (page==1&&bean.getData().getGoods().size()==0){
                    bindingView.recycler.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                }else{
                    bindingView.recycler.setVisibility(View.VISIBLE);
                    hintErrorIcon();
                    runOnUiThread(()->{
                        adapter.addAll(bean.getData().getGoods());
                        adapter.notifyDataSetChanged();
                    });
                    bindingView.tv1.setText("配货单号:"+bean.getData().getSn());
                    bindingView.tv2.setText("创建人:"+bean.getData().getUserName());
                    bindingView.tv3.setText("创建时间:"+bean.getData().getCreateTime());
                    bindingView.tv4.setText("状态:"+bean.getData().getStatusName());
                    bindingView.tv5.setText("供应商:"+bean.getData().getSupplierName());

                    // A blank or null remark hides the whole remark row instead of showing an
                    // empty box.
                    if (!TextUtils.isEmpty(bean.getData().getRemark())){
                        bindingView.edContent.setText(bean.getData().getRemark());
                    }else{
                        bindingView.llRemark.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
