/*
 * Lets the user interrupt a patrol task by entering a reason and attaching up to three photos.
 * Photos picked through Matisse come back in onActivityResult, are compressed with Luban and added
 * to the picker. picNum tracks how many slots remain and caps the next selection. On commit each
 * picked file is uploaded separately; once the number of returned paths equals the number of
 * picked images, submit joins them and sends status 5 with the reason for patrolTaskId, then posts
 * an EventBus event and closes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityInterruptPatrolBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.engine.impl.GlideEngine;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @describe 中断巡更
 */

public class InterruptPatrolActivity extends BaseActivity<ActivityInterruptPatrolBinding> {
    /**
     * Snapshot of the picker's images taken at each commit; the upload callbacks compare picUrls
     * against its size to detect the last upload.
     */
    private List<IVBean> ivBeanList=new ArrayList<>();
    /**
     * Server paths returned by successful uploads, in the order the responses arrive rather than
     * picker order.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Free photo slots out of three: lowered by the number picked, raised by a deletion or a
     * failed compression.
     */
    private int picNum=3;
    private int patrolTaskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interrupt_patrol);
        setTitle("中断巡更");
        // Defaults to 0 when the caller passes no task id; it is sent as patrolTaskId on submit.
        patrolTaskId=getIntent().getIntExtra("patrolTaskId",0);
        initImage();
    }

    private void initImage() {
        bindingView.taskPicture.ivPicker.setMaxNum(picNum);
        bindingView.taskPicture.text.setText("(点击添加汇报图片，最多不可超过三张)");
        bindingView.taskPicture.ivPicker.setIVListener(new IVListener() {
            @Override
            public void delOnclickListener(int position, int ivDataNum) {
                // Each deletion frees one slot, which raises the limit getPic passes to the
                // picker.
                picNum++;
                if (picNum == 3 && position == 0){
                    bindingView.taskPicture.ivAddImg.setVisibility(View.GONE);
                }else {
                    bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void addOnclickListener(int i) {}

            @Override
            public void picOnclickListener(int position, int ivDataNum) {}
        });
        bindingView.taskPicture.ivPicker.show();
        bindingView.taskPicture.ivAddImg.setOnClickListener((v) ->{
            // With camera permission the picker opens at once; otherwise it opens after a grant. A
            // denial shows a toast only when the permission is permanently denied.
            if (AndPermission.hasPermissions(this , Constants.CAMERA_PERMISSION)){
                getPic();
            }else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted((permissions) -> getPic())
                        .onDenied((permissions) -> {
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机权限。");
                            }
                        })
                        .start();
            }
        });
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ivBeanList=bindingView.taskPicture.ivPicker.getData();
                if (TextUtils.isEmpty(bindingView.edContent.getText().toString().trim())) {
                    CommonUtils.showToast("请填写中断信息");
                    return;
                }
                // At least one image is required, which also keeps submit from ever joining an
                // empty list.
                if (ivBeanList.size()==0){
                    CommonUtils.showToast("请添加图片");
                    return;
                }
                //上传图片，先清掉上次未完成的上传结果
                picUrls.clear();
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String url = ivBeanList.get(i).getUrl();
                    // Uploads run concurrently, and submit starts from whichever callback brings
                    // picUrls up to ivBeanList's size. If one upload is rejected, the counts never
                    // match and nothing is submitted until the user commits again and every image
                    // is uploaded again.
                    upLoad(url);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 784 matches the request code that getPic passes to forResult.
        if (requestCode == 784 && resultCode == RESULT_OK && data != null){
            bindingView.taskPicture.ivPicker.setVisibility(View.VISIBLE);
            int length = Matisse.obtainPathResult(data).size();
            // Slots are reserved for all picked images before compression finishes. For example,
            // with 3 free and 2 picked, picNum becomes 1 and the add button stays visible; with 3
            // picked it reaches 0 and the button hides.
            picNum -= length;
            if (picNum == 0){
                bindingView.taskPicture.ivAddImg.setVisibility(View.GONE);
            }else {
                bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
            }
            for (String path : Matisse.obtainPathResult(data)) {
                // Each image is compressed asynchronously into the app's external "image"
                // directory; ignoreBy(100) sets Luban's size threshold below which a file is not
                // compressed.
                Luban.with(this)
                        .load(path)
                        .ignoreBy(100)
                        .setTargetDir(getExternalFilesDir("image").getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                // The path of the compressed copy, not the original, goes to the
                                // picker and later to the upload.
                                bindingView.taskPicture.ivPicker.addData(new IVBean(file.getPath()));
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("Compressor", "压缩出现问题");
                                // A failed compression gives back its reserved slot and shows the
                                // add button so the image can be picked again.
                                picNum++;
                                bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
                                CommonUtils.showToast("图片处理失败，请重新添加");
                            }
                        }).launch();
            }
        }

    }

    private void upLoad(String url) {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(url))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("mode", "巡更中断")
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (upFileBean.getCode() == 0) {
                            picUrls.add(upFileBean.getData().getPath());
                            // Logs this path with the picked and uploaded counts to follow upload
                            // progress.
                            Log.i(getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                            //所有图片上传完成
                            if (ivBeanList.size() == picUrls.size()) {
                                submit();
                            }
                        } else {
                            CommonUtils.showToast(upFileBean.getMessage());
                        }
                    }
                });
    }

    private void submit() {
        String interruptImg="";
        //多图片拼接
        for (int i = 0; i < picUrls.size(); i++) {
            // Example: paths a.jpg and b.jpg build "a.jpg,b.jpg,", and the substring below drops
            // the trailing comma to give "a.jpg,b.jpg". picUrls holds at least one path here, so
            // the cut index never falls below zero.
            interruptImg += picUrls.get(i) + ",";
        }
        interruptImg = interruptImg.substring(0, interruptImg.length() - 1);
        Log.d("interruptImg:",interruptImg);
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PatrolTask/updateStatus")
                .tag(this)
                .isMultipart(true)
                .params("patrolTaskId",patrolTaskId)
                .params("status",5)
                .params("interruptReson",bindingView.edContent.getText().toString().trim())
                .params("interruptImg",interruptImg)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("中断操作已成功");
                            // Subscribers on the default EventBus learn of the interruption
                            // through this "InterruptPatrol" event before the activity closes.
                            EventBus.getDefault().post(new MessageEvent("InterruptPatrol", "中断操作已成功"));
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }

    private void getPic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(picNum)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renrerex.gyndsupport.provider"))
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(784);
    }
}
