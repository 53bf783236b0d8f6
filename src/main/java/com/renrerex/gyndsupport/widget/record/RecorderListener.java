package com.renrerex.gyndsupport.widget.record;

/**
 * time is in milliseconds. status is RecorderView.STATUS_NORMAL or STATUS_ERROR.
 */
public interface RecorderListener {
    /**
     * @param time 录音长度
     * @param filePath 本地录音文件路径
     */
    void onFinished(float time, String filePath, int status);
}
