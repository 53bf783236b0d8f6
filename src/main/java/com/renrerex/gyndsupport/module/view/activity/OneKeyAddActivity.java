/*
 * Builds a one-key call order screen where the user enters text, records one voice clip, attaches
 * up to three pictures and one video, can tick an emergency box, picks a department, and then
 * submits or dials a stored phone number. Pictures come back from the Matisse picker through
 * onActivityResult and are compressed with Luban before they enter the picker widget; the video
 * path is kept as picked and is compressed only at upload. On submit, commit either posts the
 * order at once when there is no media, or it uploads each file, and saveData collects the
 * returned server paths until their count equals the count of local items, then posts the order.
 * picNum and videoNum are shared remaining-slot counters that selection lowers and deletion
 * raises, and they decide which media rows are visible. The MediaPlayer field is shared by the
 * play, delete and onPause paths, and each of them releases it.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IsSpontaneousBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.compressor.VideoCompress;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.camera.util.MatisseFileUtil;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 一键呼叫
 */
public class OneKeyAddActivity extends BaseActivity<ActivityOneKeyAddBinding> {

    /**
     * Local picture entries. commit replaces this list with the picker widget's current data, and
     * its size is one side of the completion count in saveData.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();//添加图片集合
    private List<String> audioPath = new ArrayList<>();
    private List<String> videoPath = new ArrayList<>();
    /**
     * Filled by saveData. commit clears all three url lists before each submit, so a retry after a
     * failed upload starts counting from zero.
     */
    private List<String> picUrls = new ArrayList<>();//上传成功的图片路径
    private List<String> audioUrls = new ArrayList<>();//上传成功的录音路径
    private List<String> videoUrls = new ArrayList<>();//上传成功的视频路径

    /**
     * Pictures still allowed. It starts at 3, drops by the number picked in onActivityResult, and
     * rises on deletion or a failed compression. It is passed to Matisse as the picture cap, so
     * after picking 2 the next picker allows only 1.
     */
    private int picNum = 3;
    /**
     * Videos still allowed, 1 or 0. A value of 1 together with picNum 3 means no media is
     * attached, and that hides the detail section.
     */
    private int videoNum = 1;
    /**
     * Created anew in commit. saveData writes the image, video and voice strings into it, so
     * saveData must only run after commit has set it.
     */
    private OrdersAddBean ordersAddBean;

    /**
     * Set by the checkbox and sent as the isSpontaneous parameter. It is separate from the
     * sourceType request parameter, which is always 4.
     */
    private int sourceType;//sourceType 紧急情况 1：是 0：否
    /**
     * Read from the launching intent with a default of 0, and sent as workTypeMode.
     */
    private int roleType;
    /**
     * Starts from the stored deptOrgId and is replaced when the department picker returns result
     * code 100.
     */
    private int depId;//科室id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_add);

        setTitle("一键呼叫");

        roleType = getIntent().getIntExtra("roleType", 0);

        // The department label and id both start from stored preferences, so a user who never
        // opens the picker submits the stored department.
        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);

        //请求权限
        requestPermissions();

        //点击事件
        init();

        //查询是否显示紧急情况选项
        getData();

    }

    int type;

    /**
     * Wires every click and widget listener. It runs before getData, so the emergency checkbox
     * already has its listener when getData makes its row visible.
     */
    private void init() {
        //选择科室
        bindingView.tvKs.setOnClickListener(v -> {
            // onActivityResult picks up the chosen department by checking result code 100, not
            // this request code.
            startActivityForResult(new Intent(this, EscortDepSelectActivity.class),100);
        });

        //紧急情况
        bindingView.taskSelf.cbSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the checkbox state after the click has toggled it, so ticked gives 1 and
                // unticked gives 0.
                if (((android.widget.Checkable) v).isChecked()) {
                    sourceType = 1;
                } else {
                    sourceType = 0;
                }
            }
        });

        //点击录音键
        bindingView.scroll.setScrollable(true);
        // Only the latest recording is kept. The list is cleared before the new path is added, so
        // audioPath never holds more than one entry.
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (time, soundPath, code) -> {
            if (code == 12345) {//录音时间大于一秒
                audioPath.clear();
                audioPath.add(soundPath);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // Divides the duration by 1000 for display; for example, 2500 becomes 2.5″.
                bindingView.taskContent.tvPlayer.setText(time / 1000f + "″");
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });

        //播放录音
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Releases any earlier player before creating a new one, so repeated taps restart
                // playback from the beginning rather than keeping several players alive.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    // Plays the single stored recording. prepare runs synchronously, and an
                    // IOException from the data source or from prepare leaves the icon unchanged
                    // and shows a toast.
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // Puts the play icon back once the clip reaches its end.
                    mediaPlayer.setOnCompletionListener(mediaPlayer -> {//设置录音播放结束的监听
                        bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });

        //删除录音
        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //删除录音文件
                if (null != mediaPlayer) {
                    // Only a player that is still playing is stopped. Either way the player is
                    // released and set to null, so later taps and onPause see no player.
                    if (mediaPlayer.isPlaying()) {//播放中
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    } else { //播放结束
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                // Deletes the recorded file from storage, not only the list entry, so a deleted
                // clip cannot be replayed.
                if (audioPath.size() != 0) {
                    File file = new File(audioPath.get(0));
                    if (file.exists()) {
                        file.delete();
                    }
                }
                audioPath.clear();//删除录音文件后集合清空

                // Swaps the player row back for the record button, which reverses what the
                // recorder callback did.
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });

        //图片选择器
        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int position, int pos) {
                // Rebuilds the url list from the picker's current data on every tap, so the
                // preview matches any additions or deletions. The preview opens at the tapped
                // position pos.
                List<IVBean> data = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(OneKeyAddActivity.this, pos, picList);
            }

            @Override
            public void addOnclickListener(int position) {
            }

            @Override
            public void delOnclickListener(int position, int pos) {
                // Returns a picture slot. The add row is shown again because at least one slot is
                // now free.
                picNum++;

                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);

                // When both counters are back at their starting values, nothing is attached, so
                // the detail section and its divider are hidden.
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });
        bindingView.taskMedia.ivPicker.show();

        //播放视频
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //播放视频
                Intent intent = new Intent(OneKeyAddActivity.this, VideoActivity.class);
                // Plays the locally picked file, not an uploaded copy.
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });

        //删除视频
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Frees the video slot. With videoNum back at 1 and picNum at 3, the detail
                // section is hidden, as it is for picture deletion.
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                videoNum++;

                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);

                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });

        //添加视频/图片
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            // If both permissions are already held, the picker opens at once. Otherwise only the
            // camera permission is requested, and the picker opens with the current remaining
            // counts when it is granted.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(this).runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum, videoNum);
                        }).onDenied(permissions -> {
                    // A toast appears only when the denial is permanent; an ordinary denial does
                    // nothing.
                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                        CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                    }
                }).start();
            }
        });

        //拨打电话
        bindingView.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                call();
            }
        });

        //点击提交事件
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //判断是否有网
                if (!ValidUtil.isNetworkReady(OneKeyAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                //服务描述
                commit();
            }
        });
    }

    /**
     * 查询是否显示紧急情况选项
     */
    private void getData() {
        // Posts WorkTypeMode 2 with the stored role id. A code of 0 with data 1 makes the
        // emergency row visible, any other data leaves the row as laid out, and a non-zero code
        // shows the server message.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/User/isSpontaneous")
                .tag(this)
                .params("WorkTypeMode", 2)
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        IsSpontaneousBean isSpontaneousBean = gson.fromJson(response.body(), IsSpontaneousBean.class);
                        if (isSpontaneousBean.getCode() == 0) {
                            if (isSpontaneousBean.getData() == 1) {
                                bindingView.taskSelf.llSelf.setVisibility(View.VISIBLE);
                            }
                        } else {
                            CommonUtils.showToast(isSpontaneousBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 打开相册选择图片
     */
    private void getMedia(int picNum, int videoNum) {
        // Opens the picker for all media types, with camera capture through the app's file
        // provider authority. maxSelectablePerMediaType caps the selection by the remaining slot
        // counts passed in, and the result returns to onActivityResult under MEDIA_REQUEST_CODE.
        Matisse.from(this)
                .choose(MimeType.ofAll(), true)//显示哪种类型的资源
                .countable(true)//显示选择的数量
                .capture(true)//是否显示拍照按钮
                .captureStrategy(new CaptureStrategy(true, getPackageName()
                        + ".provider"))//拍照的图片路径
                .maxSelectablePerMediaType(picNum, videoNum)//最大图片选择数量
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)//点击预览图片关闭toolbar
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * 上传图片视频录音
     */
    private void upLoad() {
        //上传图片
        if (ivBeanList.size() != 0) {
            // Starts one upload per picture at once. Responses may arrive in any order, and each
            // successful one ends in saveData.
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }

        //上传视频
        if (videoPath.size() != 0) {
            // The compressed copy goes to the app's video directory, named from Build.TIME and the
            // current time in milliseconds, so repeated submits write new files.
            String videoCompress = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(videoPath.get(0), videoCompress, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    // Only the compressed file is uploaded, and its upload starts only after
                    // compression succeeds.
                    updateFile(videoCompress, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // A failed compression still reports an empty path for the video. This lets
                    // the count in saveData reach its total, and the order is then sent with an
                    // empty video field.
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {
                }
            });

        }

        //上传录音
        if (audioPath.size() != 0) {
            // The recording is uploaded as it is, without compression.
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }

    }

    /**
     * 上传图片视频录音
     */
    private void updateFile(String fileUrl, int type) {
        // 文件路径
        File file = new File(fileUrl);
        Log.i("okgo", "上传文件大小为：" + file.length());

        // Sends the file as a multipart field named uploadFile. On code 0, the server path from
        // the response reaches saveData, tagged with the caller's type.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        UpFileBean bean = gson.fromJson(response.body(), UpFileBean.class);
                        if (bean.getCode() == 0) {
                            saveData(bean.getData().getPath(), type);
                        } else {
                            // On a rejected upload or an HTTP error, the progress dialog closes
                            // and saveData is not called, so the completion count is never reached
                            // and no order is posted. Tapping submit again clears the url lists
                            // and uploads everything anew.
                            CommonUtils.showToast(bean.getMessage());
                            closeProgress();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }
                });
    }

    /**
     * 保存上传后的数据
     */
    private void saveData(String path, int type) {
        // Files the returned path under its media type. A type value outside the three cases is
        // added to no list.
        switch (type) {
            case Constants.OSS_PIC:
                picUrls.add(path);
                Log.i(getTag() + " image：", path);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(path);
                Log.i(getTag() + " sound：", path);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(path);
                Log.i(getTag() + " video：", path);
                break;
        }

        // The order is posted only when every local item has an uploaded path. For example, 2
        // pictures, 1 video and 1 recording make 4, so the fourth call to saveData sends the order
        // and the first three only record their paths.
        if (ivBeanList.size() + videoPath.size() + audioPath.size() == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            closeProgress();

            // Joins the picture paths with commas and no trailing comma; for example, a and b
            // become "a,b".
            StringBuilder sb = new StringBuilder();

            if (picUrls.size() != 0) {
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        sb.append(picUrls.get(0));
                    } else {
                        sb.append(",");
                        sb.append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(sb + "");
            } else {
                ordersAddBean.setImages("");
            }

            // Only the first video path and the first voice path are sent, which matches the
            // single-entry local lists.
            if (videoUrls.size() != 0) {
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }

            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }

            // This request carries the same parameters as the no-media request in commit, so a
            // change to the order form must be made in both places.
            HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/add")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode", roleType)
                    .params("sourceType", 4)
                    .params("isSpontaneous", sourceType)
                    .params("name", bindingView.taskLxr.etName.getText().toString())
                    .params("phone", bindingView.taskLxr.etPhone.getText().toString())
                    .params("address", bindingView.taskLxr.address.getText().toString())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            Gson gson = new Gson();
                            BaseBean bean = gson.fromJson(response.body(), BaseBean.class);
                            // On code 0, a RefreshBean is posted on the default EventBus and the
                            // screen finishes. Otherwise the server message is shown and the
                            // screen stays open for another try.
                            if (bean.getCode() == 0) {
                                CommonUtils.showToast("一键呼叫提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 提交
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }

        //判断是否有文字内容
        boolean isContentNull = true;
        //判断是否有录音内容
        boolean isAudioNull = true;
        //判断是否有视频内容
        boolean isVideoNull = true;
        if (!TextUtils.isEmpty(bindingView.taskContent.etContent.getText())) {
            isContentNull = false;
        }
        if (audioPath.size() != 0) {
            isAudioNull = false;
        }
        if (videoPath.size() != 0) {
            isVideoNull = false;
        }
        // Pictures alone fail this check: submitting needs text, a recording or a video, or the
        // prompt is shown.
        if (isContentNull && isAudioNull && isVideoNull) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }

        //保存录单信息
        ordersAddBean = new OrdersAddBean();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();

        //是否有图片视频录音
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // With no files at all, the order is posted directly with empty media fields, and saveData
        // is never reached.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {

            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");

            HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/add")
                    .tag(this)
                    .params("depId", depId)//科室id
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())//描述的内容
                    .params("workTypeMode", roleType)
                    .params("sourceType", 4)
                    .params("isSpontaneous", sourceType)
                    .params("name", bindingView.taskLxr.etName.getText().toString())
                    .params("phone", bindingView.taskLxr.etPhone.getText().toString())
                    .params("address", bindingView.taskLxr.address.getText().toString())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            Gson gson = new Gson();
                            BaseBean bean = gson.fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                CommonUtils.showToast("一键呼叫提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        } else {//有图片/视频/录音时
            // With media, the progress dialog stays up until saveData has counted every path or an
            // upload fails.
            showProgress("正在上传...");

            upLoad();
        }
    }

    /**
     * 拨打电话
     */
    private void call() {
        // The number comes from preferences. ACTION_DIAL only opens the dialer with the number
        // filled in, so the user still places the call there.
        String tel = SPUtils.getString("property_num", "");
        if (TextUtils.isEmpty(tel)) {
            CommonUtils.showToast("未获取到物业号码！");
        } else {
            new MyAlertDialog(this).builder()
                    .setTitle("确认要拨打电话吗？")
                    .setMsg(tel)
                    .setPositiveButton("确认", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {

                        }
                    })
                    .show();
        }
    }

    /**
     * Shared player for the recording. It is null when no clip has been prepared and after every
     * release.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onPause() {
        //暂停播放录音
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择图片视频
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            // Result types 0 and 2 are handled as pictures, and 1 and 3 as a video. For pictures,
            // the slots are taken before compression, so picking 2 with picNum 3 leaves 1, and
            // each compression error gives one slot back.
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                picNum = picNum - path.size();

                for (String s : path) {
                    // Each picked picture is compressed on its own into the app's image directory.
                    // Files under 100 KB are kept as they are, and the filter makes gifs and empty
                    // paths skip compression.
                    Luban.with(this)
                            .load(s)
                            .ignoreBy(100)//不压缩的阈值，单位：KB
                            .filter(filePath -> {
                                return !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif"));
                            })
                            .setTargetDir(getExternalFilesDir("image").getPath())//压缩之后的文件存放路径
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(s).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // Only a successful compression adds the picture to the
                                    // widget.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Gives the slot back and shows the add row again, since the
                                    // picture never reached the widget.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();

                }

            } else if (Matisse.obtainResultType(data) == 1) {
                // Type 1 builds its thumbnail from the video file through MatisseFileUtil and
                // saves it before Glide loads it.
                videoNum--;
                videoPath.addAll(path);
                String savePath = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(path.get(0)));
                Glide.with(this).load(savePath).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {
                // Type 3 loads the thumbnail that the picker returned in the result data.
                videoNum--;
                videoPath.addAll(path);

                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);

            }

            // If either counter has moved from its starting value, the detail section is shown.
            // When both reach 0, the add row and the divider are hidden and the tip is shown
            // instead.
            if (videoNum != 1 || picNum != 3) {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);

                if (videoNum == 0 && picNum == 0) {
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        }

        // The department picker's result is recognised by result code 100. It carries depName and
        // depId, and depId defaults to 0 when absent.
        if (resultCode == 100) {
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            depId = data.getIntExtra("depId",0);
        }
    }

    /**
     * 动态请求权限
     */
    private void requestPermissions() {
        // Asks for the audio and storage permissions together at start. If any is denied, the
        // record button is hidden for this screen, and a permanent denial of the audio permission
        // adds a second toast.
        if (!AndPermission.hasPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    })
                    .start();
        }
    }

}
