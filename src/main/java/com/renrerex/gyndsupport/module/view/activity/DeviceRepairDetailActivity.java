/*
 * Loads one device repair record by id and fills a read-only detail screen with its description,
 * cost, media and two signature images. onCreate reads the id from the intent, and getData posts
 * it to the server. On success, setData places the text and hands each comma-separated URL string
 * to a picker helper. The four picker and video helpers share one pattern: split the string, fill
 * the widget with delete turned off, and open a full-screen viewer when an item is tapped. The
 * video thumbnail is fetched on a background thread and applied back on the UI thread.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDeviceRepairDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.DeviceRepairDetailsBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceRepairDetailActivity extends BaseActivity<ActivityDeviceRepairDetailBinding> {

    private int taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_repair_detail);
        setTitle("设备维修详情");

        // Falls back to 0 when the extra is missing; DeviceRepairListActivity puts the tapped
        // record's id under this same "taskId" key.
        taskId = getIntent().getIntExtra("taskId",0);

        getData();

    }

    private void getData() {
        // The progress dialog is closed in both onSuccess and onFinish, so it goes away whether
        // the request succeeds or fails.
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.support-service.example/api/v1/DeviceWxRecord/queryRecordDetails").tag(this);
        // The intent's taskId is sent as the record id the detail query expects.
        postRequest.params("deviceRecordId",taskId);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                DeviceRepairDetailsBean deviceDetailsBean = new Gson().fromJson(response.body(),
                        DeviceRepairDetailsBean.class);
                // Only a code of 0 fills the screen; any other code shows the server message and
                // leaves the views as laid out.
                if(deviceDetailsBean.getCode() == 0){
                    DeviceRepairDetailsBean.DataBean dataBean = deviceDetailsBean.getData();
                    setData(dataBean);
                }else {
                    CommonUtils.showToast(deviceDetailsBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    private void setData(DeviceRepairDetailsBean.DataBean dataBean) {
        bindingView.tvContent.setText(dataBean.getContent());
        bindingView.tvMoney.setText(dataBean.getMoney());

        // The media block and its divider are hidden only when both the video URL and the image
        // list are blank after trimming; if either one is present, both helpers run and each one
        // handles its own empty case.
        if (TextUtils.isEmpty(dataBean.getVideo().trim()) && TextUtils.isEmpty(dataBean.getImages().trim())){
            bindingView.llMedia.setVisibility(View.GONE);
            bindingView.line.setVisibility(View.GONE);
        }else {
            initVideo(dataBean.getVideo().trim());
            initPictures(dataBean.getImages().trim());
        }

        // Each signature is handled on its own: a blank value hides that signature's image area,
        // and otherwise its URLs go to a dedicated picker.
        if (dataBean.getSign1().trim().equals("")){
            bindingView.signImg.setVisibility(View.GONE);
        }else {
            initReportPictures2(dataBean.getSign1().trim());
        }

        if (dataBean.getSign2().trim().equals("")){
            bindingView.signImg2.setVisibility(View.GONE);
        }else {
            initReportPictures3(dataBean.getSign2().trim());
        }

    }

    /**
     * Fills ivPicker3 with the first signature's images; it takes the same steps as initPictures,
     * only on a different widget.
     */
    private void initReportPictures2(String pic) {
        if (TextUtils.isEmpty(pic)) {
            bindingView.ivPicker3.setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty parts, so "u1,u2," gives two URLs; an empty part
            // between commas ("u1,,u2") is kept as a blank entry.
            List<String> details = Arrays.asList(pic.split(","));
            // A resizable copy of the fixed-size Arrays.asList view, used as the viewer's URL
            // list.
            List<String> picUrl = new ArrayList<>(details);
            for (int i = 0; i < details.size(); i++) {
                bindingView.ivPicker3.addData(new IVBean(details.get(i)));
            }
            bindingView.ivPicker3.setShowDel(false);//不显示删除
            // Capping the picker at exactly the number of loaded URLs means it holds those items
            // and no more.
            bindingView.ivPicker3.setMaxNum(details.size());
            bindingView.ivPicker3.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int subScript) {
                }

                @Override
                public void delOnclickListener(int subScript, int Scwich) {

                }

                @Override
                public void picOnclickListener(int subScript, int Scwich) {
                    // Opens the full-screen viewer with the index the picker reports and the whole
                    // URL list, so the user can page through every image from the tapped one.
                    PhotoImageActivity.start(DeviceRepairDetailActivity.this,
                            Scwich, picUrl);
                }
            });
            bindingView.ivPicker3.show();
        }
    }


    /**
     * Same steps as initReportPictures2, applied to the second signature and ivPicker4.
     */
    private void initReportPictures3(String pic) {
        if (TextUtils.isEmpty(pic)) {
            bindingView.ivPicker4.setVisibility(View.GONE);
        } else {
            List<String> details = Arrays.asList(pic.split(","));
            List<String> picUrl = new ArrayList<>(details);
            for (int i = 0; i < details.size(); i++) {
                bindingView.ivPicker4.addData(new IVBean(details.get(i)));
            }
            bindingView.ivPicker4.setShowDel(false);//不显示删除
            bindingView.ivPicker4.setMaxNum(details.size());
            bindingView.ivPicker4.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int subScript) {
                }

                @Override
                public void delOnclickListener(int subScript, int Scwich) {

                }

                @Override
                public void picOnclickListener(int subScript, int Scwich) {
                    PhotoImageActivity.start(DeviceRepairDetailActivity.this,
                            Scwich, picUrl);
                }
            });
            bindingView.ivPicker4.show();
        }
    }

    private void initPictures(String pic) {
        // This empty check matters here, because setData calls the method whenever a video exists,
        // even if there are no images.
        if (TextUtils.isEmpty(pic)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            List<String> details = Arrays.asList(pic.split(","));
            List<String> picUrl = new ArrayList<>(details);
            for (int i = 0; i < details.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(details.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);//不显示删除
            bindingView.ivPicker.setMaxNum(details.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int subScript) {
                }

                @Override
                public void delOnclickListener(int subScript, int Scwich) {

                }

                @Override
                public void picOnclickListener(int subScript, int Scwich) {
                    PhotoImageActivity.start(DeviceRepairDetailActivity.this,
                            Scwich, picUrl);
                }
            });
            bindingView.ivPicker.show();
        }
    }

    private void initVideo(String videoUrl){
        // A blank URL leaves the video frame with the visibility set in the layout and starts no
        // thread.
        if (!TextUtils.isEmpty(videoUrl)){
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is taken from a network video, so the work runs on a separate thread
            // to keep the UI thread free.
            new Thread(() -> {
                Bitmap videoThumb = CommonUtils.getNetVideoBitmap(videoUrl);
                // If no thumbnail can be made, the frame stays visible but has no image and no
                // click handler.
                if (videoThumb!=null){
                    // View updates must happen on the UI thread, so the bitmap and click listener
                    // are applied through runOnUiThread.
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(videoThumb);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(DeviceRepairDetailActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }
}
