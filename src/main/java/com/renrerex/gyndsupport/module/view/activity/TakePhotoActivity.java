/*
 * Lets the user pick or shoot up to three photos, stamps a watermark on each, uploads them with
 * one request per image and then saves a report that links the returned server paths with the
 * typed text. The add button checks camera permission and opens the Matisse picker.
 * onActivityResult compresses each chosen file with Luban, draws the watermark through
 * saveWaterMask, stores the result in MediaStore and adds its resolved path to ivPicker. picNum is
 * the shared count of free slots, kept in step by selection, deletion and compression failure, and
 * it decides which hint views are visible. On submit, upLoad runs for each image, commit runs
 * after the last upload succeeds, and then a RefreshBean event is posted and the screen closes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTakePhotoBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ImageUtil;
import com.renrerex.gyndsupport.utils.MiniSizeFilter;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.WaterMaskUtil;
import com.renrerex.gyndsupport.utils.WaterMaskView;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 随手拍
 */
public class TakePhotoActivity extends BaseActivity<ActivityTakePhotoBinding> {

    /**
     * Replaced with the picker's data on each submit. Upload callbacks compare against upCount.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Number of uploads started by the current submit.
     */
    private int upCount = 0;
    /**
     * Server paths returned by successful uploads, in the order the responses arrive rather than
     * picker order; cleared at the start of each submit and joined by commit.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Reduced by the number of files chosen and raised by one on each delete or compression
     * failure; 3 means nothing has been added and 0 means the picker is full.
     */
    private int picNum = 3;//剩余可添加图片数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        setTitle("随手拍");
        init();
        // The right-hand title is the entry to TakePhotoListActivity, wired up in init.
        setRightTitle("提交记录");
    }


    /**
     * Wires every control on the screen: the history link, the picker callbacks, the add button
     * with its permission check, and the submit button that starts the uploads.
     */
    private void init() {
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(TakePhotoActivity.this, TakePhotoListActivity.class);
                startActivity(intent);
            }
        });

        bindingView.scroll.setScrollable(true);
        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
        // Shared by the picture click handler and refilled from the picker on each click, so the
        // viewer always gets the current images.
        List<String> picList = new ArrayList<>();

        bindingView.taskContent.etContent.setHint("请输入内容...");
        bindingView.taskMedia.text.setText("(点击添加汇报图片，最多不可超过三张)");
        // addOnclickListener does nothing here because images enter the picker only through btnAdd
        // and onActivityResult.
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int maxNum) {


            }

            @Override
            public void delOnclickListener(int position, int delPosition) {
                // A delete frees one slot, so the full-picker tip goes away and the top row
                // returns; once all three slots are free, the detail area and line are hidden
                // again, matching the state before any pick.
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);

                if (picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }

            }

            @Override
            public void picOnclickListener(int position, int clickPosition) {
                List<IVBean> data = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                // clickPosition indexes into picList, which mirrors the picker's order.
                PhotoImageActivity.start(TakePhotoActivity.this, clickPosition, picList);
            }
        });
        bindingView.taskMedia.ivPicker.show();

        bindingView.taskMedia.ivVideo.setVisibility(View.GONE);
        // If camera and recording permissions are both already granted, the picker opens at once
        // with the remaining slot count; otherwise only the camera permission is requested, and
        // the picker opens when it is granted.
        bindingView.taskMedia.btnAdd.setOnClickListener(view -> {
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, 0);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(perm -> {
                            getMedia(picNum, 0);
                        })
                        .onDenied(perm -> {
                            // A toast is shown only when the denial is permanent; an ordinary
                            // denial leaves the screen silent.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });


        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked before anything is sent; commit checks it again because
                // it runs later, after the uploads return.
                if (!ValidUtil.isNetworkReady(TakePhotoActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                ivBeanList = bindingView.taskMedia.ivPicker.getData();
                // At least one image is required, so the text alone cannot be submitted.
                if (ivBeanList.size() == 0) {
                    CommonUtils.showToast("请最少添加一张图片");
                    return;
                }
                // Both counters are reset so the success test in upLoad compares only against this
                // submit's uploads.
                picUrls.clear();
                upCount = 0;
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String filePath = ivBeanList.get(i).getUrl();
                    Log.d("mAlbumFiles1", "mAlbumFiles:" + ivBeanList.get(i).getUrl());
                    Log.d("filePath", filePath);
                    // Empty paths are skipped and not counted, so upCount equals the number of
                    // uploads actually started; for example, three picker entries with one empty
                    // path give upCount 2, and commit runs after two successes.
                    if (!TextUtils.isEmpty(filePath)) {
                        upCount++;
                        upLoad(filePath);
                    }
                }
            }
        });
    }

    /**
     * Opens the image-only picker with in-app camera capture through the package's file provider.
     * maxCount is the free slot count from picNum, and type is passed straight to
     * maxSelectablePerMediaType. The chosen paths come back in onActivityResult under
     * MEDIA_REQUEST_CODE.
     */
    private void getMedia(int maxCount, int type) {
        Matisse.from(TakePhotoActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(maxCount, type)
                .maxSelectable(1)
                .addFilter(new MiniSizeFilter(100 * 1000, 100 * 1000, 5 * 1024 * 1024))
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * Sends one file as a multipart POST together with the stored user id (0 if none is saved) and
     * records the returned server path; the request is tagged with this activity.
     */
    private void upLoad(String path) {
        String url = "https://app.example/api/v1/Upload/upfile";
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost(url);
        postRequest.tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(path))
                .params("userId", SPUtils.getInt("user_id", 0));

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // A code of 0 means success, and the uploaded path is read from the response's
                // data.
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() == 0) {
                    picUrls.add(upFileBean.getData().getPath());
                    // commit runs once, from whichever success brings the count up to the number
                    // of uploads started. Non-zero codes add nothing, so commit is not reached.
                    if (picUrls.size() == upCount) {
                        commit();
                    }
                } else {
                    // For any other code, the server's message is shown and this image's path is
                    // not recorded.
                    CommonUtils.showToast(upFileBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed upload keeps the screen open so the user can try again.
                CommonUtils.showToast("提交失败，请检查网络后重试");
            }
        });
    }

    /**
     * Set only in commit from picUrls. commit is reached only after a successful upload has added
     * a path, so this field is filled before it is sent.
     */
    private String imagePaths;

    /**
     * Saves the report after every upload has succeeded: joins the server paths into one
     * comma-separated string and posts it with the stored org and user ids and the typed content.
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        String urlStr = "";
        if (picUrls.size() > 0) {
            String urls = "";
            // Each path is followed by a comma and the last comma is cut off, so paths p1 and p2
            // give "p1,p2," and then "p1,p2".
            for (int i = 0; i < picUrls.size(); i++) {
                urls = urls + picUrls.get(i) + ",";
            }
            imagePaths = urls.substring(0, urls.length() - 1);
        }

        String url = "https://app.example/api/v1/TakePhoto/save";
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost(url);
        postRequest.tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("images", imagePaths)
                .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : urlStr);

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // On code 0, a RefreshBean is posted on the default EventBus so subscribers can
                // reload, and then the screen closes; on other codes the screen stays open and
                // shows the server message.
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("提交成功");
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }

            }
        });

    }

    /**
     * Handles only the picker's result with RESULT_OK, and treats result types 0 and 2 as image
     * results. Slots are reserved up front by subtracting the number of chosen files, before
     * compression, which finishes later for each file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.MEDIA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    List<String> dataResult = Matisse.obtainPathResult(data);

                    if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                        picNum = picNum - dataResult.size();
                        for (String path : dataResult) {
                            // Each file is compressed into the app's external "image" folder; the
                            // filter predicate returns false for empty paths and for names ending
                            // in .gif.
                            Luban.with(this)
                                    .load(path)
                                    .ignoreBy(100 * 1000)
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                        }
                                    })
                                    .setTargetDir(getExternalFilesDir("image").getPath())
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                            Log.i("Compressor", "开始压缩");
                                            // A cancellable progress is shown for each file and
                                            // dismissed in onSuccess or onError.
                                            showProgressCancelable("图片压缩中...");
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            Log.i("Compressor", "完成压缩");
                                            Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                            // The compressed file is decoded, stamped with the
                                            // bottom-left watermark (type 3) using the stored org
                                            // name, and written to the shared image store; the
                                            // returned content URI is then turned back into a file
                                            // path for the picker.
                                            Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(file));
                                            Bitmap waterMask = saveWaterMask(TakePhotoActivity.this, 3, bitmap, SPUtils.getString("orgName", ""));
                                            String inserted = MediaStore.Images.Media.insertImage(
                                                    TakePhotoActivity.this.getContentResolver(), waterMask, "IMG_" + Calendar.getInstance().getTime(), null);
                                            // insertImage returns null when it cannot save;
                                            // onError(null) then gives back the slot and closes
                                            // the progress, just as a compression failure does.
                                            if (inserted == null) {
                                                CommonUtils.showToast("图片保存失败");
                                                onError(null);
                                                return;
                                            }
                                            Uri uri = Uri.parse(inserted);
                                            String realPathFromUri = ImageUtil.getRealPathFromUri(TakePhotoActivity.this, uri);
                                            bindingView.taskMedia.ivPicker.addData(new IVBean(realPathFromUri));
                                            ProgressUtils.dismiss();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Log.i("Compressor", "压缩出现问题");
                                            // Closes the progress shown in onStart. Nothing is
                                            // added to the picker for this image, so its slot is
                                            // given back.
                                            picNum++;
                                            bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                            bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                            bindingView.taskMedia.line.setVisibility(picNum == 3 ? View.GONE : View.VISIBLE);
                                            if (picNum == 3) {
                                                bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                                            }
                                            ProgressUtils.dismiss();
                                        }
                                    }).launch();
                        }

                    }
                    // Runs right after the compressions are started, using the already reduced
                    // picNum. If any image was chosen, the line and detail area show. When picNum
                    // reaches 0, for example three images picked into an empty picker (3 − 3), the
                    // tip shows while the top row and line are hidden.
                    if (picNum != 3) {

                        bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                        bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                        if (picNum == 0) {
                            bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                            bindingView.taskMedia.llTop.setVisibility(View.GONE);
                            bindingView.taskMedia.line.setVisibility(View.GONE);
                        }
                    }


                }
                break;
        }
    }

    /**
     * Builds a WaterMaskView filled with the label, the current hour, date and weekday, the stored
     * real name and currentRegion, then renders it to a bitmap and scales it to half the photo's
     * width. It draws the result into the corner chosen by type: 0 top left, 1 top right, 2 bottom
     * right, 3 bottom left. Any other type returns null.
     */
    private static Bitmap saveWaterMask(Context context, int type, Bitmap bitmap, String currentRegion) {
        //水印布局
        WaterMaskView waterMaskView = new WaterMaskView(context);
        waterMaskView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //获取当前时间
        String timeStr = TimeUtils.getCurrentTimeInString();
        String hour = TimeUtils.getHourInString();

        String timeNow = TimeUtils.weeks();

        waterMaskView.setInfoLx("随手拍");
        waterMaskView.setInfoHour(hour);
        waterMaskView.setInfoDate(timeStr);
        waterMaskView.setInfoWeek(timeNow);
        waterMaskView.setInfoName(SPUtils.getString("realName", ""));
        waterMaskView.setInfoStationName(currentRegion);

        Bitmap waterMaskContentBitmap = WaterMaskUtil.convertViewToBitmap(waterMaskView);
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        // The watermark is half the photo width with a 245:75 width-to-height ratio: a
        // 1080-pixel-wide photo gives mW 540 and mH 540 × 75 / 245 = 165 after integer division.
        int mW = imgWidth * 2 / 4;
        int mH = mW * 75 / 245;
        //水印按图片宽度缩放
        waterMaskContentBitmap = WaterMaskUtil.zoomBitmap(waterMaskContentBitmap, mW, mH);

        switch (type) {
            case 0:
                bitmap = WaterMaskUtil.createWaterMaskLeftTop(context, bitmap, waterMaskContentBitmap, 0, 0);
                break;
            case 1:
                bitmap = WaterMaskUtil.createWaterMaskRightTop(context, bitmap, waterMaskContentBitmap, 0, 0);
                break;
            case 2:
                bitmap = WaterMaskUtil.createWaterMaskRightBottom(context, bitmap, waterMaskContentBitmap, 0, 0);
                break;
            case 3:
                bitmap = WaterMaskUtil.createWaterMaskLeftBottom(context, bitmap, waterMaskContentBitmap, 0, 0);
                break;
            default:
                bitmap = null;
                break;
        }
        return bitmap;
    }
}
