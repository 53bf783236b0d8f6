/*
 * Shows one green location's details. On create it reads the location id and a view-all flag from
 * the launching intent, requests the category list into a two-column grid, and only after that
 * request succeeds requests the location info that fills the banner, title and read-only content
 * field. Tapping a category opens GreenAddRecordActivity for that location and category. The
 * right-hand title button opens a two-button or one-button records dialog, chosen by lookAllAuth,
 * and each button opens GreenRecordListActivity for this location.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.GreenCateAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityGreenCodeTypeDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenAddrInfoBean;
import com.renrerex.gyndsupport.module.model.bean.GreenCatteBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogOneButton;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;

public class GreenCodeTypeDetailActivity extends BaseActivity<ActivityGreenCodeTypeDetailBinding> implements OnBannerListener {

    /**
     * Parsed location-info response, replaced on each successful getData call.
     */
    private GreenAddrInfoBean infoBean;
    private GreenCateAdapter adapter;
    /**
     * Location id from the intent, 0 when the extra is absent; sent as "id" in getData and passed
     * on to every screen this one opens.
     */
    private int greenAddrId;
    /**
     * Intent flag: 1 selects the two-button records dialog; any other value, including the default
     * 0, selects the one-button dialog.
     */
    private int lookAllAuth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_code_type_detail);

        greenAddrId = getIntent().getIntExtra("greenAddrId",0);
        lookAllAuth = getIntent().getIntExtra("lookAllAuth",0);

        setTitle("设备台账");

        setRightTitle("查看更多");

        // Starts the category request. Its success handler calls getData, so the two requests run
        // one after the other rather than in parallel.
        getData2();

        initRecycleView();

        initView();

        // Must follow initRecycleView, because it registers an item listener on the adapter
        // created there.
        onClick();
    }

    /**
     * With a server code of 0, passes the comma-separated image string to the banner, replaces the
     * fixed title with the server title and fills the content field. Any other code only shows the
     * server message in a toast.
     */
    private  void getData(){
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://api.service.example/api/v1/GreenAddr/getAddrInfo").tag(this);
        request.params("id",greenAddrId);
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                infoBean = new Gson().fromJson(response.body(),GreenAddrInfoBean.class);
                if (infoBean.getCode() == 0){
                    initBanner(infoBean.getData().getImg());
                    setTitle(infoBean.getData().getTitle());
                    bindingView.etContent.setText(infoBean.getData().getContent());
                } else {
                    CommonUtils.showToast(infoBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * Posts with no parameters, appends the returned categories to the grid, then chains into
     * getData. On a non-zero code it shows a toast and never requests the location info.
     */
    private  void getData2(){
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://api.service.example/api/v1/GreenCate/lists").tag(this);
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                GreenCatteBean bean = new Gson().fromJson(response.body(),GreenCatteBean.class);
                if (bean.getCode() == 0){
                    // addAll appends, so each successful call adds rows to what the grid already
                    // holds.
                    adapter.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    getData();
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }



    private void initView() {
        // Disabled so the text that getData puts in the field is shown but cannot be edited.
        bindingView.etContent.setEnabled(false);
    }

    private void initBanner(String imgUrls) {

        //轮播图
        if (TextUtils.isEmpty(imgUrls)){
            return;
        }

        // Example: "a.jpg,b.jpg" gives a two-image banner. A null or empty string returns above
        // and leaves the banner unstarted.
        List<String> imgList = Arrays.asList(imgUrls.split(",")) ;

        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner.setImages(imgList)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();

    }
    @Override
    public void OnBannerClick(int position) {

    }

    private void initRecycleView() {
        adapter = new GreenCateAdapter(this);
        // Two columns, one category per cell.
        bindingView.recycleView.setLayoutManager(new GridLayoutManager(this,2));
        bindingView.recycleView.setNestedScrollingEnabled(false);
        bindingView.recycleView.setAdapter(adapter);
    }

    private void onClick(){

        mBaseBinding.tvRight.setOnClickListener(view -> {
            // With lookAllAuth 1 the user may choose their own records or all records; otherwise
            // only their own.
            if (lookAllAuth == 1){
                showDraftsDialog();
            } else {
                showSingleDraftsDialog();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<GreenCatteBean.DataBean>() {
            @Override
            public void onClick(GreenCatteBean.DataBean dataBean, int position) {
                // Passes the location id plus the tapped category's id and title.
                Intent intent = new Intent(GreenCodeTypeDetailActivity.this,GreenAddRecordActivity.class);
                intent.putExtra("greenAddrId",greenAddrId);
                intent.putExtra("typeId",dataBean.getId());
                intent.putExtra("title",dataBean.getTitle());
                startActivity(intent);
            }
        });
    }


    /**
     * 提交记录弹框（两个按钮）
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton .DialogButtonListener listener,
                                             String content){
        AreaDialogTwoButton  resultDialog = new AreaDialogTwoButton(GreenCodeTypeDetailActivity.this, R.style.transparentFrameWindowStyle,
                listener,content,"我的提交记录","全部提交记录");
        // The dialog is shown only while the activity is not finishing, which avoids attaching a
        // window to a closing screen. It is returned either way.
        if(!isFinishing()){
            resultDialog.show();
        }
        return resultDialog;
    }
    /**
     * Both buttons open GreenRecordListActivity for this location and differ only in the "type"
     * extra: onDraftsClick puts the string "0", onSaveDraftsClick the int 1.
     */
    private void showDraftsDialog() {
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onDraftsClick(View v) {
                Intent intent = new Intent(GreenCodeTypeDetailActivity.this, GreenRecordListActivity.class);
                intent.putExtra("greenAddrId",greenAddrId);
                intent.putExtra("type","0");
                startActivity(intent);
            }

            @Override
            public void onSaveDraftsClick(View v) {
                Intent intent = new Intent(GreenCodeTypeDetailActivity.this, GreenRecordListActivity.class);
                intent.putExtra("greenAddrId",greenAddrId);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        }, "");
    }

    /**
     * 提交记录弹框（一个按钮）
     */
    private AreaDialogOneButton draftsOneDialog(AreaDialogOneButton .DialogButtonListener listener,
                                                String content){
        AreaDialogOneButton  resultDialog = new AreaDialogOneButton(GreenCodeTypeDetailActivity.this, R.style.transparentFrameWindowStyle,
                listener,content,"我的提交记录");
        if(!isFinishing()){
            resultDialog.show();
        }
        return resultDialog;
    }
    /**
     * The single button opens GreenRecordListActivity for this location with "type" as the int 0.
     */
    private void showSingleDraftsDialog() {
        draftsOneDialog(new AreaDialogOneButton .DialogButtonListener() {
            @Override
            public void onSaveDraftsClick(View v) {
                Intent intent = new Intent(GreenCodeTypeDetailActivity.this, GreenRecordListActivity.class);
                intent.putExtra("greenAddrId",greenAddrId);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        }, "");
    }
}
