/*
 * Shows a read-only record of one green maintenance task at one address. onCreate reads the task
 * and address ids from the launching intent, sets up the form list and calls getData. getData
 * posts both ids to the task-detail endpoint and parses the JSON reply into greenLookDetailBean.
 * On a zero result code, setData fills the screen from that bean: a banner of address pictures,
 * the form rows, the report text, the report pictures that open full size on tap, the end time and
 * the executor. The bean and picList are shared between the network callback and the picker
 * listener.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.GreenLookDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGreenAccountLookDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenLookDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnBannerListener so the banner can use this activity as its click listener; banner
 * clicks do nothing here.
 */
public class GreenAccountLookDetailActivity extends BaseActivity<ActivityGreenAccountLookDetailBinding> implements OnBannerListener {
    private GreenLookDetailAdapter adapter;
    private GreenLookDetailBean greenLookDetailBean;
    /**
     * Form rows from the reply, copied here before being handed to the adapter.
     */
    private List<GreenLookDetailBean.DataBean.FormsBean> list = new ArrayList<>();
    /**
     * Report picture paths given to the photo viewer; replaced in setData when the reply carries
     * images.
     */
    private List<String> picList = new ArrayList<>();
    private int greenTaskAddrId;
    private int taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_account_look_detail);
        // Both ids default to 0 when the intent lacks them and are sent to the server as they are.
        greenTaskAddrId = getIntent().getIntExtra("greenTaskAddrId", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        setTitle("维护详情");
        // The adapter has to exist before the reply reaches setData, which adds rows to it.
        initRecycleView();
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://wy4.example/api/v1/GreenTask/queryTaskDetail")
                .tag(this)
                .params("taskId", taskId);
        request.params("greenTaskAddrId", greenTaskAddrId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The dialog is also closed in onFinish, which runs for replies that never
                        // reach onSuccess.
                        closeProgress();
                        greenLookDetailBean = new Gson().fromJson(response.body(), GreenLookDetailBean.class);
                        // A non-zero code shows the server message and leaves the screen empty.
                        if (greenLookDetailBean.getCode() != 0) {
                            CommonUtils.showToast(greenLookDetailBean.getMessage());
                            return;
                        }
                        setData();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void setData() {
        // Disabling the fields keeps their text visible but not editable, and the picker hides its
        // delete buttons.
        bindingView.etContent.setEnabled(false);
        bindingView.taskReport.etReport.setEnabled(false);
        bindingView.taskReport.includeMedia.ivPicker.setShowDel(false);
        initBanner(greenLookDetailBean.getData().getAddr().getImg());
        list.addAll(greenLookDetailBean.getData().getForms());
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
        // images is comma-joined: "a.jpg,b.jpg" gives two picker entries and two picList entries
        // in the same order, so the index from a tap matches picList.
        String images = greenLookDetailBean.getData().getDetails().getImages();
        if (!TextUtils.isEmpty(images)) {
            // The add-button row stays hidden in both branches; the detail row shows only when
            // there are pictures.
            bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
            bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
            List<String> picUri = Arrays.asList(images.split(","));
            picList = new ArrayList<>(picUri);
            for (int i = 0; i < picList.size(); i++) {
                bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(picList.get(i)));
            }
        } else {
            bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
            bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
        }
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {

            @Override
            public void picOnclickListener(int position, int index) {
                PhotoImageActivity.start(GreenAccountLookDetailActivity.this, index, picList);
            }

            @Override
            public void delOnclickListener(int position, int index) {

            }

            @Override
            public void addOnclickListener(int position) {

            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
        // The title set in onCreate is replaced by the address title once data arrives.
        setTitle(greenLookDetailBean.getData().getAddr().getTitle());
        bindingView.tvDate.setText(greenLookDetailBean.getData().getDetails().getEndTime());
        // Only the first user in the reply is shown as executor, read with get(0), so the reply is
        // expected to hold at least one user.
        bindingView.tvExecutor.setText(greenLookDetailBean.getData().getUsers().get(0).getRealName());
        bindingView.etContent.setText(greenLookDetailBean.getData().getAddr().getContent());
        // An empty report text hides the whole report-content row instead of showing an empty
        // field.
        if (TextUtils.isEmpty(greenLookDetailBean.getData().getDetails().getContent())) {
            bindingView.taskReport.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskReport.etReport.setText(greenLookDetailBean.getData().getDetails().getContent());
        }
    }

    private void initBanner(String pic) {
        // Without pictures the banner is never started.
        if (TextUtils.isEmpty(pic)) {
            return;
        }
        List<String> picUri = Arrays.asList(pic.split(","));
        // The banner rotates at Constants.BANNER_TIME and loads each URL through GlideImageLoader.
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner.setImages(picUri)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    private void initRecycleView() {
        adapter = new GreenLookDetailAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
