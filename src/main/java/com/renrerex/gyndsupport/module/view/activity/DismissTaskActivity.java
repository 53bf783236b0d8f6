package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDismissTaskBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DismissTaskActivity extends BaseActivity<ActivityDismissTaskBinding> {
    private int todoId;
    MediaPlayer mediaPlayer;
    /**
     * Local file path of the current recording. The recorder callback clears it before adding, so
     * it holds zero or one entry.
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * Server paths returned by uploads; saveData compares its size with audioPath's to know when
     * every upload is done.
     */
    private List<String> audioUrls = new ArrayList<>();
    private int depId;
    /**
     * Uploaded voice path sent as rejectVoice; it starts empty and is set in saveData.
     */
    private String audio = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismiss_task);
        setTitle("驳回原因");
        todoId = getIntent().getIntExtra("todoId", 0);
        requestPermissions(); //录音权限
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        bindingView.taskContent.etContent.setHint("请输入驳回原因");
        //录音
        bindingView.scroll.setScrollable(true);
        // Only code 12345 counts as a finished recording; any other code shows the too-short toast
        // and keeps the recorder button. A new recording replaces the old path and swaps the
        // recorder button for the player.
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (time, url, code) -> {
            if (code == 12345) {
                audioPath.clear();
                audioPath.add(url);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // Lengths of 10 s or more show the raw quotient, e.g. 12500 ms gives "12.5″".
                // Shorter ones are formatted to one decimal, e.g. 3456 ms gives "3.5″".
                if (time >= 10000f) {
                    bindingView.taskContent.tvPlayer.setText(time / 1000f + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format(time / 1000.0) + "″");
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Any earlier player is released first, so each tap plays the file from the start
                // in a fresh player; audioPath.get(0) needs a recording to exist.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {//设置一个要播放的文件
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();//准备播放
                    mediaPlayer.start();//开始播放
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // The icon shows stop while playing and is reset to play when playback
                    // finishes on its own.
                    mediaPlayer.setOnCompletionListener(mp -> bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play));
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });
        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A player that is still playing is stopped; any player is then released.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    } else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                // The recorded file is removed from storage as well as from the list. The layout
                // then returns to the recorder button so a new recording can be made.
                if (audioPath.size() != 0) {
                    File file = new File(audioPath.get(0));
                    if (file.exists()) {
                        file.delete();
                    }
                }
                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });

        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(DismissTaskActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });
    }

    //第一步上传音频
    private void upLoad() {
        //上传语音
        if (audioPath.size() != 0) {
            // Clearing earlier URLs keeps audioUrls in step with audioPath, so a repeated submit
            // does not count an old upload as done.
            audioUrls.clear();
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    private void updateFile(String path, int code) {
        File file = new File(path);
        Log.i("okgo", "上传文件大小为：" + file.length());
        PostRequest request = HttpUtil.getInstance().doPost("http://api.app.example/api/v1/Upload/upfile").tag(this);
        // The file goes as the multipart field uploadFile. A response with code 0 passes the
        // server path on to saveData; a non-zero code or a network error closes the progress
        // dialog and sends no state change.
        request.isMultipart(true).params("uploadFile", file)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (bean.getCode() == 0) {
                            saveData(bean.getData().getPath(), code);
                        } else {
                            DismissTaskActivity.this.closeProgress();
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DismissTaskActivity.this.closeProgress();
                    }
                });
    }

    private void saveData(String url, int code) {
        // Only sound uploads are collected. With the single recording, the first successful upload
        // makes the two sizes equal and triggers the state change.
        if (code == Constants.OSS_SOUND) {
            audioUrls.add(url);
            Log.i(getTag() + " sound：", url);
        }
        if (audioPath.size() == audioUrls.size()) {
            closeProgress();
            StringBuilder stringBuilder = new StringBuilder();
            if (audioUrls.size() != 0) {
                audio = audioUrls.get(0);
            } else {
                audio = "";
            }
            PostRequest request = HttpUtil.getInstance().doPost("http://api.app.example/api/v1/todo/updateState").tag(this);
            // The reason text is sent as typed here, while the text-only path in commit trims it
            // first.
            request.params("todoId", todoId)
                    .params("nodoReason", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("todoMode", 4) //4 驳回
                    .params("rejectVoice", audio)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                EventBus.getDefault().post(new RefreshBean());
                                CommonUtils.showToast("操作成功");
                                finish();
                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        }
    }

    //点击提交时
    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // A submission needs text or a recording; with neither, a toast asks for one and nothing
        // is sent.
        final boolean contentEmpty = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean voice = audioPath.size() == 0 ? true : false;
        if (contentEmpty && voice) {
            CommonUtils.showToast("请输入文字或语音录入！");
            return;
        }
        // With a recording, a progress dialog is shown and the state change waits for the upload
        // chain. Otherwise the state change is posted at once, with rejectVoice taken from the
        // audio field.
        if (audioPath.size() != 0) {
            showProgress("正在上传...");
            upLoad();
        } else {
            PostRequest request = HttpUtil.getInstance().doPost("http://api.app.example/api/v1/todo/updateState").tag(this);
            request.params("todoId", todoId)
                    .params("todoMode", 4) //4 驳回
                    .params("rejectVoice", audio)
                    .params("nodoReason", bindingView.taskContent.etContent.getText().toString().trim())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            DismissTaskActivity.this.closeProgress();
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                EventBus.getDefault().post(new RefreshBean());
                                CommonUtils.showToast("操作成功");
                                finish();
                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        // Only a player that is still playing is stopped and released here; a finished player
        // stays until the next play or delete releases it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();// 停止播放
            mediaPlayer.release();// 释放已有的对象
            mediaPlayer = null;
        }
        super.onPause();
    }

    private void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The request is made only when any of the three permissions is missing. A denial hides
        // the recorder button, so only typed text remains on this screen. A permanent refusal of
        // audio recording adds a toast asking the user to enable it by hand.
        if (!AndPermission.hasPermissions(this, permissions)) {
            // 申请权限
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions) // 需要检查并要申请的权限
                    .onGranted((List<String> granted) -> {

                    }) // 检查和申请的权限都被允许时执行

                    .onDenied(denied -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);

                        //检查被拒绝的权限中是否有"不再提示"权限
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    })
                    .start();
        }
    }
}
