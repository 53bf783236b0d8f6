/*
 * Loads one wash record by id and shows its items, choosing the action button from the record's
 * mode. Mode 1 turns the button into a return action handled by getReturn. Mode 2 sends the user
 * to SignatureActivity2 with the same id. Any other mode hides the button and shows the signature
 * image, which opens a full-screen viewer. After a successful return, a RefreshBean is posted and
 * the screen closes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WashDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWashDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.WashDetailBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WashDetailActivity extends BaseActivity<ActivityWashDetailBinding> {
    private WashDetailAdapter adapter;
    /**
     * Record id from the intent, sent with both the detail request and the return request.
     */
    private String id;
    private List<String> imgUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_detail);
        EventBus.getDefault().register(this);

        setTitle("收取详情");
        id = getIntent().getStringExtra("id");
        // The adapter is touched only inside the response callback, so it is created by the time
        // the items are added.
        getData();
        initRecycleView();

    }

    private void initRecycleView() {
        adapter = new WashDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
    }

    private void getData() {
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/Wash/getWashDetail")
                .tag(this);
        request.params("id", id);

        request.execute(new StrCallback(WashDetailActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                WashDetailBean washDetailBean = gson.fromJson(response.body(), WashDetailBean.class);
                // A non-zero code leaves the list empty and the button as defined in the layout,
                // with no message shown.
                if (washDetailBean.getCode() != 0) {
                    return;
                }

                if (washDetailBean.getData().getMode() == 1) {
                    bindingView.btSave.setText("归还");
                    bindingView.btSave.setOnClickListener(view -> {
                        getReturn();
                    });
                } else if (washDetailBean.getData().getMode() == 2) {
                    bindingView.btSave.setText("确认");
                    bindingView.btSave.setOnClickListener(view -> {
                        // The confirm step continues on the signature screen, and this screen
                        // closes so that going back skips it.
                        Intent intent = new Intent(WashDetailActivity.this, SignatureActivity2.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        finish();
                    });
                } else {
                    bindingView.btSave.setVisibility(View.GONE);
                    bindingView.imaTop.setVisibility(View.VISIBLE);
                    Glide.with(WashDetailActivity.this).load(washDetailBean.getData().getSign()).into(bindingView.img);
                    // A one-element list holding the signature URL, the form the photo viewer
                    // takes.
                    imgUrl = new ArrayList<>();
                    imgUrl.add(washDetailBean.getData().getSign());
                    bindingView.img.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // With one URL this runs once and opens the viewer at index 0.
                            for (int i = 0; i < imgUrl.size(); i++) {
                                PhotoImageActivity.start(WashDetailActivity.this, i, imgUrl);
                            }
                        }
                    });
                }


                // Items are added after the button is set up, then the whole list is redrawn.
                adapter.addAll(washDetailBean.getData().getItems());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }


    private void getReturn() {
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/Wash/optionWash")
                .tag(this);
        request.params("id", id);
        // Sends type 2 together with the record id to the optionWash endpoint.
        request.params("type", 2);

        request.execute(new StrCallback(WashDetailActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    // A non-zero code fails silently and leaves the screen open.
                    return;
                } else {
                    Toast.makeText(WashDetailActivity.this, "恭喜您操作成功", Toast.LENGTH_SHORT).show();
                    // Posted on success just before finishing.
                    EventBus.getDefault().post(new RefreshBean());
                    finish();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
