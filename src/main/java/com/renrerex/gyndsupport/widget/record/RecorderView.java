/*
 * A press-and-hold button that records microphone audio into a file while a volume dialog is
 * shown. A long press starts a MediaRecorder and posts START_RECORD, and a background timer thread
 * then adds 100 ms per tick to recordTime and posts volume updates. Lifting the finger posts
 * FINISH_RECORD, or CANCEL_RECORD if the finger was dragged well above the button. The handler
 * makes every state change and reports length, path and status to the RecorderListener. The
 * permission flag gates both the long-click and touch listeners.
 */
package com.renrerex.gyndsupport.widget.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.widget.ControllableScrollView;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;

public class RecorderView extends androidx.appcompat.widget.AppCompatButton {
    private final String TAG = "RecordView";
    private Context context;
    private static final int START_RECORD = 0x110;     //  开始录音
    private static final int FINISH_RECORD = 0x111;    //  完成录音
    private static final int OVER_TIME = 0x112;        //  录音时间过长，自动停止
    private static final int CANCEL_RECORD = 0x113;    //  取消录音
    private static final int CHANGE_VOLUME = 0x114;    //  更新音量

    /**
     * Passed as the status argument of onFinished. FINISH_RECORD picks STATUS_ERROR when
     * recordTime is at most minTime, and a stop for over-time always reports STATUS_NORMAL.
     */
    public static final int STATUS_NORMAL = 12345;	//	录音时长有效（超过1秒）
    public static final int STATUS_ERROR = 123456;	//	录音时长无效（小于等于1秒）

    private RecorderListener recorderListener;
    private RecorderDialog recorderDialog;
    private ControllableScrollView scrollView;
    private MediaRecorder mediaRecorder;
    private boolean isRecording;           //  判断是否正在录制
    private Handler handler;
    private File file;

    //  每100毫秒recordTime加100，标记录制时长
    private int recordTime;
    /**
     * In milliseconds. It bounds the timer thread, which posts OVER_TIME once recordTime passes
     * it, and it also bounds MediaRecorder.setMaxDuration.
     */
    private int maxTime = 15*1000;
    private int minTime = 1*1000;

    /**
     * Set by checkPermissions and by the permission request callbacks. It is true only when all
     * three permissions are held.
     */
    private boolean hasRecordPermission = false;

    /**
     * 检查权限
     */
    private void checkPermissions() {
        if (AndPermission.hasPermissions(context, "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            hasRecordPermission = true;
        } else {
            hasRecordPermission = false;
        }
    }

    /**
     * 获取权限
     */
    public void requestPermissions() {
        // If the permissions are already granted, this only shows the button. Otherwise the
        // callbacks of the runtime request show the button when it is granted and hide it (GONE)
        // when it is denied.
        if (AndPermission.hasPermissions(context, "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            hasRecordPermission = true;
            setVisibility(VISIBLE);
        } else {
            AndPermission.with(context)
                    .runtime()
                    .permission("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> {
                        //  权限获取成功
                        hasRecordPermission = true;
                        setVisibility(VISIBLE);
                        CommonUtils.showToast("录音权限已获取");
                    })
                    .onDenied(permissions -> {
                        //  权限被拒绝
                        hasRecordPermission = false;
                        setVisibility(GONE);
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        // An extra hint for permissions that the user has denied permanently,
                        // which must then be turned on by hand.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    })
                    .start();
        }
    }

    public RecorderView(Context context) {
        this(context, null);
    }

    public RecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. init wires the listeners and the handler, and then
     * checkPermissions reads the current grant state.
     */
    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        checkPermissions();
    }

    /**
     * Must be called before the button is touched: the touch listener uses scrollView on every
     * press, and the handler calls recorderListener when a recording ends.
     */
    public void setRecorderListener(ControllableScrollView scrollView, RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
        this.scrollView = scrollView;
    }

    private void init() {
        recorderDialog = new RecorderDialog(context);

        //  长按触发
        setOnLongClickListener(v -> {
            if (!hasRecordPermission) {
                CommonUtils.showToast("请先获取录音权限");
                // Without permission, a long press only asks for it; recording starts on a later
                // long press.
                requestPermissions();
                return false;
            }
            startRecording();
            return false;
        });

        //  计时线程
        Runnable timer = () -> {
            // Runs on its own thread, started by START_RECORD, until the handler clears
            // isRecording. Each tick sleeps 100 ms and then adds 100. At 15 s recordTime is 15000,
            // which is not over maxTime, so one more tick makes it 15100 and the next check posts
            // OVER_TIME, which reports 15000.
            while (isRecording) {
                try {
                    if(recordTime > maxTime) {
                        //  录音时长大于最大值
                        handler.sendEmptyMessage(OVER_TIME);
                        return;
                    }
                    Thread.sleep(100);
                    recordTime += 100;
                    handler.sendEmptyMessage(CHANGE_VOLUME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        //  录音线程消息处理
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The no-argument Handler binds to the looper of the thread that built the view,
                // so these cases run one at a time there and may touch the dialog and the
                // recorder. The timer thread and the touch listener only post codes.
                switch (msg.what) {
                    case START_RECORD:
                        // Set only after the recorder has started, so the timer and the volume
                        // updates begin with the recording.
                        isRecording = true;
                        new Thread(timer).start();
                        break;
                    case FINISH_RECORD:
                        // Ignores a finish when nothing is recording, such as a release before the
                        // long press fired, or a finish that follows OVER_TIME.
                        if (isRecording) {
                            isRecording = false;
                            release();
                            // Example: 1000 ms of ticks is not above minTime, so the result is
                            // STATUS_ERROR with time 900. At 2300 the result is STATUS_NORMAL with
                            // time 2200.
                            if (recordTime <= minTime)
                                recorderListener.onFinished(recordTime - 100, file.getPath(), STATUS_ERROR);
                            else
                                recorderListener.onFinished(recordTime - 100, file.getPath(), STATUS_NORMAL);
                            recordTime = 0;
                        }
                        break;
                    case CANCEL_RECORD:
                        // Clearing the flag first ends the timer loop. cancel then stops the
                        // recorder and deletes the partial file.
                        isRecording = false;
                        recordTime = 0;
                        if (mediaRecorder != null)
                            cancel();
                        break;
                    case OVER_TIME:
                        if (isRecording) {
                            isRecording = false;
                            release();
                            // Always reported as a valid recording.
                            recorderListener.onFinished(recordTime - 100, file.getPath(), STATUS_NORMAL);
                            recordTime = 0;
                            Log.i(TAG, "达到最大时长，自动停止录音");
                        }
                        break;
                    case CHANGE_VOLUME:
                        if (isRecording && mediaRecorder != null) {
                            // getVoiceLevel(11) returns values from 1 to 11, the same range that
                            // updateVoiceLevel clamps to.
                            recorderDialog.updateVoiceLevel(getVoiceLevel(11));
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        //  设置录音键状态监听
        setOnTouchListener((rv, event) -> {
            // Without permission the event falls through, and the long-click listener then
            // requests the permission.
            if (!hasRecordPermission)
                return false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //  禁止父View的滚动事件
                    scrollView.setScrollable(false);
                    setBackgroundResource(R.drawable.sound_pressed);
                    break;
                // getY is relative to the top of the button, so a finger above it gives a negative
                // y. Example: with a height of 120 the half is 60; lifting 70 px above the top
                // gives 70 > 60, so CANCEL_RECORD, while lifting 50 px above gives FINISH_RECORD.
                case MotionEvent.ACTION_UP:
                    //  取消禁止父View的滚动事件
                    scrollView.setScrollable(true);
                    setBackgroundResource(R.drawable.sound);
                    //  手指离开时若位于View上方超过半个View的高度，则取消录音
                    if (-(int) event.getY() > getHeight() / 2)
                        handler.sendEmptyMessage(CANCEL_RECORD);
                    else
                        handler.sendEmptyMessage(FINISH_RECORD);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    //  触摸事件被取消时结束录音
                    scrollView.setScrollable(true);
                    setBackgroundResource(R.drawable.sound);
                    // A cancelled gesture keeps the recording instead of discarding it.
                    handler.sendEmptyMessage(FINISH_RECORD);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own long-click detection
            // can still start the recording.
            return false;
        });
    }

    /**
     * 权限变更时，更新权限情况
     */
    public void updatePermissionStatus() {
        // Only refreshes the flag. Unlike requestPermissions, it neither asks for permission nor
        // changes visibility.
        checkPermissions();
    }

    /**
     * 开始录音（开启存储）
     */
    public void startRecording() {
        if (!hasRecordPermission) {
            CommonUtils.showToast("没有录音权限");
            return;
        }
        //  检查是否有SD卡支持
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A unique name is built from the build time and the current milliseconds, in the
            // app's external "audio" directory. file keeps the path for the listener and for
            // cancel to delete.
            file = new File(context.getExternalFilesDir("audio"), String.valueOf(Build.TIME) + System.currentTimeMillis() + ".mp3");
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOutputFile(file.getPath());
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setMaxDuration(maxTime);
            try {
                mediaRecorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                // On a prepare failure the recorder is freed and nothing else happens: no dialog
                // and no START_RECORD. isRecording stays false, so a later finger release is
                // ignored.
                mediaRecorder.release();
                mediaRecorder = null;
                return;
            }
            mediaRecorder.start();
            // The dialog is shown before START_RECORD is posted, so its image view exists by the
            // first CHANGE_VOLUME.
            recorderDialog.showDialog();
            handler.sendEmptyMessage(START_RECORD);
            Log.i(TAG, "开始录音");
        } else {
            Log.i(TAG, "没有获取到SD卡");
        }
    }

    /**
     * 结束录音（只有在录制状态才执行）
     */
    public void release() {
        // Returns at once when no recorder exists, so a second call after a finish or cancel does
        // nothing.
        if (mediaRecorder == null)
            return;
        //  取消监听器关联
        mediaRecorder.setOnErrorListener(null);
        mediaRecorder.setOnInfoListener(null);
        mediaRecorder.setPreviewDisplay(null);
        try {
            // stop can throw a RuntimeException, for example when it is called very soon after
            // start. It is caught so that reset and release still run and the recorder is freed.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mediaRecorder.reset();
        //  释放资源
        mediaRecorder.release();
        mediaRecorder = null;
        // Clearing the flag here also ends the timer loop.
        isRecording = false;
        //  结束录音时对话框消失
        recorderDialog.dismissDialog();
        Log.i(TAG, "结束录音");
    }

    /**
     * 取消录音
     */
    public void cancel() {
        release();
        // Runs after release, so the recorder has stopped writing before the file is deleted.
        if (file != null && file.exists())
            file.delete();
        isRecording = false;
        recorderDialog.dismissDialog();
        CommonUtils.showToast("取消录音");
        Log.i(TAG, "取消录音");
    }

    /**
     * 更新音量值
     * @param level 音量等级的最大值
     * @return 当前音量等级，最小为1
     */
    private int getVoiceLevel(int level) {
        if (isRecording && mediaRecorder != null) {
            try {
                // getMaxAmplitude returns the peak since the previous call, from 0 to 32767. With
                // level 11, silence gives 0+1 = 1, a peak of 16384 gives 11*16384/32768+1 = 6, and
                // 32767 gives 10+1 = 11. Any exception falls back to 1.
                return (level * mediaRecorder.getMaxAmplitude() / 32768) + 1;
            } catch (Exception e) {
                Log.i(TAG, "无法获取音量");
            }
        }
        return 1;
    }
}
