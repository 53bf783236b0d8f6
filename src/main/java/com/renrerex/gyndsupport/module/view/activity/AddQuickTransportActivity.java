/*
 * Builds and submits a quick transport order. The user can record an optional voice note, type
 * content, pick a delivery time from a two-level hour/minute picker, and choose transport types
 * and start and end addresses in other activities. Those activities report back through
 * onActivityResult, which updates shared fields (itemList, conveyTypeList, address ids) and
 * triggers server lookups whose scores are summed into the integral label. Submitting runs commit,
 * which validates the addresses and, when a recording exists, uploads it first. saveData is then
 * called with the returned path, so the order is sent only after a successful upload, and a
 * successful save posts a RefreshBean on EventBus and closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityAddQuickTransportBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TranFenBean;
import com.renrerex.gyndsupport.module.model.bean.TranFenTypeBean;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加快捷运送
 */

public class AddQuickTransportActivity extends BaseActivity<ActivityAddQuickTransportBinding> {
    /**
     * The one player for the voice note. It is released and set to null when playback completes,
     * when the note is deleted, or on pause while playing, so null means nothing is loaded.
     */
    private MediaPlayer mediaPlayer;
    // 临时保存文件地址的
    private List<String> audioPath = new ArrayList<>();
    /**
     * Holds the server path of the uploaded voice note. saveData clears it before adding, so it
     * never holds more than one entry.
     */
    private List<String> audioUrls = new ArrayList<>();
    /**
     * Role code parsed from the saved roleMode preference. Roles 2 and 9 get prefilled content,
     * role 5 gets the self-order checkbox, and saveData picks sourceType and score keys from it.
     */
    private int type;
    /**
     * Rebuilt on every click of either time field, so it holds whichever picker was opened last.
     */
    private OptionsPickerView pvOptions;
    // 运送类型已选中
    private List<TransportDetailBean> itemList = new ArrayList<>();
    // 小时与分钟选项
    private ArrayList<String> hourItems = new ArrayList<>();
    /**
     * Minute labels "1分钟" to "59分钟". The same list object is placed in minuteItems for every hour
     * except the immediate one, so it is cleared and refilled together with the outer list.
     */
    private ArrayList<String> minItems = new ArrayList<>();
    /**
     * Second picker column, matched to hourItems by index; index 1 is an empty list, so the "立即"
     * hour shows no minute column.
     */
    private ArrayList<ArrayList<String>> minuteItems = new ArrayList<>();
    // 运送类型id集合
    private String conveyTypeList;
    /**
     * Sum of address scores from getFen. It is added to fenType for the integral label but is not
     * sent by saveData.
     */
    private int fen;
    /**
     * Sum of score times count over the chosen transport types, built up by getFenType responses
     * and sent as score.
     */
    private int fenType;
    // Incremented on each transport-type selection; responses from an older selection are ignored.
    private int fenTypeRequest;
    /**
     * Set from the "conveyAddrId" extra of the start-address result and 0 until one is chosen; it
     * is also passed back to ConveyAddrActivity when that screen is reopened.
     */
    private int startConveyAddrId;
    private int endConveyAddrId;
    // 时间
    private int hour;
    /**
     * Both time pickers write hour and minute on confirm, so the last picker confirmed decides
     * what saveData sends; both stay 0 for "立即" or when no picker is ever confirmed.
     */
    private int minute;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quick_transport);
        setTitle("快捷运送");
        // Asks for the recording and storage permissions before the listeners are wired; if they
        // are denied, the callback later hides the record button.
        requestPermissions();
        init();
    }

    private void init() {
        type = ValidUtil.type(SPUtils.getString("roleMode", "0"));
        // Roles 2 and 9 start with the saved department text plus a trailing space and the cursor
        // after it, e.g. "Ward A" becomes "Ward A " with the selection at 7.
        if (type == 2 || type == 9) {
            String deptContent = SPUtils.getString("deptContent", "");
            if (!TextUtils.isEmpty(deptContent)){
                bindingView.taskContent.etContent.setText(deptContent.concat(" "));
                bindingView.taskContent.etContent.setSelection(deptContent.length()+1);
            }
        }
        // Only role 5 can mark an order as self-chosen; the checkbox shown here feeds sourceType
        // "3" in saveData.
        if (type == 5) {
            bindingView.taskSelf.llSelf.setVisibility(View.VISIBLE);
        }
        bindingView.scrollView.setScrollable(true);
        // 可以开始录音了
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scrollView, (length, filePath, resultCode) -> {
            // On this result code the new recording replaces any earlier one, because audioPath is
            // cleared first, and the record button is swapped for the player. Any other code only
            // shows the under-one-second toast.
            if (resultCode == 12345) {
                audioPath.clear();
                audioPath.add(filePath);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // Length is in milliseconds: 12345 shows "12″" through integer division, while
                // 3400 shows "3.4″" with one decimal place.
                if (length >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((length / 1000) + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");//保留一位小数
                    String lengthStr = decimalFormat.format(length / 1000.0);
                    bindingView.taskContent.tvPlayer.setText(lengthStr + "″");
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });

        // 播放语音
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Releases the previous player first, so repeated taps do not leave several
                // players holding the audio file.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(audioPath.get(0));
                    // prepare runs synchronously here, so an unreadable file raises IOException in
                    // setDataSource or prepare and ends in the catch with a toast.
                    mediaPlayer.prepare();// 准备
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // On completion the play icon is restored and the player released. The field
                    // is cleared only if it still points at this player, since a later tap may
                    // already have replaced it.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play);
                        mp.release();
                        if (mediaPlayer == mp) {
                            mediaPlayer = null;
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });

        // 删除语音
        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A playing player is stopped first; the player is always released.
                if (mediaPlayer !=null){
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();// 停止
                        mediaPlayer.release();// 释放资源
                        mediaPlayer = null;
                    }else{
                        mediaPlayer.release();// 释放资源
                        mediaPlayer = null;
                    }
                }
                // audioPath holds at most one path, so only that file is removed from disk before
                // the list is cleared.
                if (audioPath.size() != 0) {
                    String prefix = audioPath.get(0);
                    File file2Delete = new File(prefix);
                    if (file2Delete.exists()) {
                        file2Delete.delete();
                    }
                }
                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });

        // 拨打电话
        bindingView.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                call();
            }
        });

        // 时间选择器一
        bindingView.taskTransport.tvTime1.setOnClickListener(v -> {
            // These lists are fields reused by both pickers; without clearing, every click would
            // append another full set of labels.
            hourItems.clear();
            minuteItems.clear();
            minItems.clear();
            // Builds 14 hour labels: index 0 is "" (minutes only), index 1 is "立即", and "1小时"
            // through "12小时" sit at indexes 2 to 13, so the label at index n means n-1 hours.
            for (int i = 0; i < 13; i++) {
                if (i == 0) {
                    hourItems.add("");
                } else {
                    if (i == 1) {
                        hourItems.add("立即");
                        hourItems.add(i + "小时");
                    } else {
                        hourItems.add(i + "小时");
                    }
                }
            }
            // Leaves minuteItems with 60 entries: index 0 is minItems, index 1 an empty list
            // paired with "立即", and index 2 onward minItems again, all sharing the same 59 labels.
            for (int i = 1; i < 60; i++) {
                if (i == 2) {
                    minItems.add(i + "分钟");
                    minuteItems.add(new ArrayList<>());
                } else {
                    minItems.add(i + "分钟");
                }
                minuteItems.add(minItems);
            }
            //时间选择器
            pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                String tx;
                // "立即" sets 0 hours and 0 minutes. Otherwise hour is options1 - 1 (0 for index 0)
                // and minute is option2 + 1, e.g. index 3 ("2小时") with position 14 ("15分钟") gives
                // hour 2, minute 15 and the text "2小时15分钟后送达".
                if (hourItems.get(options1).equals("立即")) {
                    tx = hourItems.get(options1);
                    hour = 0;
                    minute = 0;
                } else {
                    tx = hourItems.get(options1) + minuteItems.get(options1).get(option2) + "后送达";
                    if (options1 == 0) {
                        hour = 0;
                    } else {
                        hour = options1-1;
                    }
                    minute = option2+1;
                }

                bindingView.taskTransport.tvTime1.setText(tx);
            }).setOptionsSelectChangeListener((options1, option2, options3) -> {
                // Live preview while scrolling. "立即" shows itself, an hour whose minute list is
                // empty shows only the hour plus "后送达", and any other pair joins hour label,
                // minute label and "后送达".
                String tx = hourItems.get(options1).equals("立即") ? hourItems.get(options1) :
                        (minuteItems.get(options1).size() == 0 ? hourItems.get(options1) + "后送达" :
                                (TextUtils.isEmpty(hourItems.get(options1)) && minuteItems.get(options1).get(option2).equals("立即") ? "立即" :
                                        minuteItems.get(options1).size() > 0 && minuteItems.get(options1).get(option2).equals("立即") ? hourItems.get(options1) + "后送达" : hourItems.get(options1) + minuteItems.get(options1).get(option2) + "后送达"));

                int currHour = 0;
                int currMinute = 0;
                if (!hourItems.get(options1).equals("立即")) {
                    if (!TextUtils.isEmpty(hourItems.get(options1))) {
                        // Drops the two-character unit, e.g. "12小时" becomes "12" and "45分钟"
                        // becomes "45"; the empty hour label is skipped and stays 0.
                        currHour = Integer.valueOf(hourItems.get(options1).substring(0, hourItems.get(options1).length() - 2));
                    }
                    if (minuteItems.get(options1).size() > 0) {
                        if (minuteItems.get(options1).get(option2).equals("立即")) {
                            currMinute = 0;
                        } else {
                            currMinute = Integer.valueOf(minuteItems.get(options1).get(option2).substring(0, minuteItems.get(options1).get(option2).length() - 2));
                        }
                    }
                }
                Log.d("xf", "小时：" + currHour + "  分钟：" + currMinute);

                // 获取当前时间
                long mill = System.currentTimeMillis();
                // Adds the chosen offset to the current time, e.g. 2 hours 15 minutes adds
                // 8,100,000 ms. The int products peak at 12 hours plus 59 minutes, 46,740,000,
                // which fits in an int.
                long newMill = mill + currHour * 3600 * 1000 + currMinute * 60 * 1000;
                String newTime = TimeUtils.transferLongToDate("HH:mm", newMill);
                String oldDay = TimeUtils.transferLongToDay("dd", mill);
                String newDay = TimeUtils.transferLongToDay("dd", newMill);
                // Compares day-of-month numbers and logs "次日" when the later one is larger; the
                // result is only logged and never stored.
                if (Integer.valueOf(newDay) > Integer.valueOf(oldDay)) {
                    Log.d("ttt", "次日:" + newTime);
                }
                Log.d("ttt", newTime);
                // Only the label changes while scrolling; the hour and minute fields are written
                // solely by the confirm handler.
                bindingView.taskTransport.tvTime1.setText(tx);
            })
                    .setOnCancelClickListener(v1 -> bindingView.taskTransport.tvTime1.setText("请选择时间"))
                    .setTitleText("选择时间")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setOutSideCancelable(true)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.color666666))
                    .setTitleBgColor(Color.WHITE)
                    .build();
            //设置获取的数据
            pvOptions.setPicker(hourItems, minuteItems);//二级选择器
            pvOptions.show();
        });

        // 时间选择器二
        bindingView.taskTransport.tvTime2.setOnClickListener(v -> {
            // Same construction as the first picker but targets tvTime2. It shares hourItems,
            // minuteItems, pvOptions, hour and minute with the first picker.
            hourItems.clear();
            minuteItems.clear();
            minItems.clear();
            for (int i = 0; i < 13; i++) {
                if (i == 0) {
                    hourItems.add("");
                } else {
                    if (i == 1) {
                        hourItems.add("立即");
                        hourItems.add(i + "小时");
                    } else {
                        hourItems.add(i + "小时");
                    }
                }
            }
            for (int i = 1; i < 60; i++) {
                if (i == 2) {
                    minItems.add(i + "分钟");
                    minuteItems.add(new ArrayList<>());
                } else {
                    minItems.add(i + "分钟");
                }
                minuteItems.add(minItems);
            }
            //时间选择器
            pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                String tx;
                if (hourItems.get(options1).equals("立即")) {
                    tx = hourItems.get(options1);
                    hour = 0;
                    minute = 0;
                } else {
                    tx = hourItems.get(options1) + minuteItems.get(options1).get(option2) + "后送达";
                    if (options1 == 0) {
                        hour = 0;
                    } else {
                        // Same index mapping as the first picker: index n above 0 means n-1 hours,
                        // and minute is option2 + 1.
                        hour = options1-1;
                    }
                    minute = option2+1;
                }

                bindingView.taskTransport.tvTime2.setText(tx);
            }).setOptionsSelectChangeListener((options1, option2, options3) -> {
                String tx = hourItems.get(options1).equals("立即") ? hourItems.get(options1) :
                        (minuteItems.get(options1).size() == 0 ? hourItems.get(options1) + "后送达" :
                                (TextUtils.isEmpty(hourItems.get(options1)) && minuteItems.get(options1).get(option2).equals("立即") ? "立即" :
                                        minuteItems.get(options1).size() > 0 && minuteItems.get(options1).get(option2).equals("立即") ? hourItems.get(options1) + "后送达" : hourItems.get(options1) + minuteItems.get(options1).get(option2) + "后送达"));

                int currHour = 0;
                int currMinute = 0;
                if (!hourItems.get(options1).equals("立即")) {
                    if (!TextUtils.isEmpty(hourItems.get(options1))) {
                        currHour = Integer.valueOf(hourItems.get(options1).substring(0, hourItems.get(options1).length() - 2));
                    }
                    if (minuteItems.get(options1).size() > 0) {
                        if (minuteItems.get(options1).get(option2).equals("立即")) {
                            currMinute = 0;
                        } else {
                            currMinute = Integer.valueOf(minuteItems.get(options1).get(option2).substring(0, minuteItems.get(options1).get(option2).length() - 2));
                        }
                    }
                }
                Log.d("xf", "小时：" + currHour + "  分钟：" + currMinute);

                // 获取当前时间
                long mill = System.currentTimeMillis();
                // The computed time is only logged here as well.
                long newMill = mill + currHour * 3600 * 1000 + currMinute * 60 * 1000;
                String newTime = TimeUtils.transferLongToDate("HH:mm", newMill);
                String oldDay = TimeUtils.transferLongToDay("dd", mill);
                String newDay = TimeUtils.transferLongToDay("dd", newMill);
                if (Integer.valueOf(newDay) > Integer.valueOf(oldDay)) {
                    Log.d("ttt", "次日:" + newTime);
                }
                Log.d("ttt", newTime);
                bindingView.taskTransport.tvTime2.setText(tx);
            })
                    .setOnCancelClickListener(v1 -> bindingView.taskTransport.tvTime2.setText("请选择时间"))
                    .setTitleText("选择时间")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setOutSideCancelable(true)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.color666666))
                    .setTitleBgColor(Color.WHITE)
                    .build();
            //设置获取的数据
            pvOptions.setPicker(hourItems, minuteItems);//二级选择器
            pvOptions.show();
        });

        // 选择
        bindingView.taskTransport.tvTransportType.setOnClickListener(v -> {
            // Request 3000 passes the current label and selection list. The result is matched on
            // resultCode 3000 in onActivityResult, which also triggers getFenType.
            Intent intent = new Intent(this, TransportSelectActivity.class);
            intent.putExtra("module", "运送类型");
            intent.putExtra("content", bindingView.taskTransport.tvTransportType.getText());
            intent.putExtra("selectedItem", (Serializable) itemList);
            startActivityForResult(intent, 3000);
        });

        bindingView.taskTransport.tvTransportPath1.setOnClickListener(v -> {
            // The start-address result comes back with resultCode 400 and carries the "checked"
            // label and the "conveyAddrId" id.
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module", "出发地点");
            intent.putExtra("content", bindingView.taskTransport.tvTransportPath1.getText());
            intent.putExtra("startConveyAddrId", startConveyAddrId);
            startActivityForResult(intent, 400);
        });
        bindingView.taskTransport.tvTransportPath2.setOnClickListener(v -> {
            // The end-address result comes back with resultCode 500 and carries the same extras as
            // the start address.
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module", "送达地点");
            intent.putExtra("content", bindingView.taskTransport.tvTransportPath2.getText());
            intent.putExtra("endConveyAddrId", endConveyAddrId);
            startActivityForResult(intent, 500);
        });

        // 提交
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });

        // 自选单
        bindingView.taskSelf.cbSelf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The integral area is shown only while the self-order box is checked, and the box
                // is visible only for role 5.
                if (isChecked) {
                    bindingView.includeIntegral.llIntegral.setVisibility(View.VISIBLE);
                } else {
                    bindingView.includeIntegral.llIntegral.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateFile() {
        // 上传录音文件
        String audioString = audioPath.get(0);
        File file = new File(audioString);
        Log.i("okgo", "上传文件大小为：" + file.length());
        // Multipart upload of the file with ttype 1 and the saved orgId; tag(this) ties the
        // request to this activity.
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile",file)
                .params("ttype",1)
                .params("orgId",SPUtils.getInt("orgId",0));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean fileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                // Code 0 continues to saveData with the server path. Any other code shows the
                // message, and the order is not saved.
                if (fileBean.getCode() == 0) {
                    String path = fileBean.getData().getPath();
                    saveData(path);
                } else {
                    CommonUtils.showToast(fileBean.getMessage());
                }
            }
        });
    }

    private void commit() {
        // Checks run in order and stop at the first failure: network, then a non-empty start
        // address, then a start label that differs from the end label.
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
        } else if (bindingView.taskTransport.tvTransportPath1.getText().length() == 0) {
            CommonUtils.showToast("请选择出发地点！");
        } else if (bindingView.taskTransport.tvTransportPath1.getText().equals(bindingView.taskTransport.tvTransportPath2.getText())){
            CommonUtils.showToast("送达地点不能与出发地点一致！");
        } else {
            // With a recording present, saving waits for the upload callback; otherwise the order
            // is sent at once with an empty voice path.
            if (audioPath.size() != 0) {
                updateFile();
            } else {
                saveData("");
            }
        }
    }

    private void saveData(String voiceUrl) {
        Map<String, Object> jsonObject = new HashMap<>();
        // "voices" is set only when a path was uploaded. With one recording and one returned url
        // the two sizes are equal, so the key is added.
        if (!TextUtils.isEmpty(voiceUrl)){
            audioUrls.clear();
            audioUrls.add(voiceUrl);
            if (audioPath.size() == audioUrls.size() && audioUrls.size() != 0){
                jsonObject.put("voices",audioUrls.get(0));
            }
        }
        // User, role, organization and department ids come from preferences, default to 0 when
        // absent, and are sent as strings.
        jsonObject.put("currRolesId", "" + SPUtils.getInt("rolesId", 0));
        jsonObject.put("createUserId", "" + SPUtils.getInt("user_id", 0));
        jsonObject.put("orgId", "" + SPUtils.getInt("orgId", 0));


        jsonObject.put("depId", "" + SPUtils.getInt("deptOrgId", 0));

        jsonObject.put("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText())?"":bindingView.taskContent.etContent.getText().toString());
        // 先判断是不是自选单
        if (type == 4 || type == 5 || type == 6 || type == 7) {
            if (type == 5 && bindingView.taskSelf.cbSelf.isChecked()){
                jsonObject.put("sourceType", "3");
            }else{
                jsonObject.put("sourceType", "1");
            }
            // score carries only the transport-type total fenType; the address score fen is not
            // included.
            jsonObject.put("score", "" + fenType);
        } else if (type == 3) {
            jsonObject.put("sourceType", "1");
        } else {
            jsonObject.put("sourceType", "0");
            jsonObject.put("score", "" + fenType);
        }
        jsonObject.put("workTypeMode", "3");
        // conveyTypeList is left out when no transport type has been chosen.
        if (conveyTypeList != null && !conveyTypeList.equals("")) {
            jsonObject.put("conveyTypeList", conveyTypeList);
        }
        jsonObject.put("startConveyAddrId", "" + startConveyAddrId);
        jsonObject.put("endConveyAddrId", "" + endConveyAddrId);
        // hours and minutes come from the last confirmed time picker.
        jsonObject.put("hours", ""+hour);
        jsonObject.put("minutes", ""+minute);
        // The whole map is serialized to JSON and sent as a single form field named "json".
        String updateInfo = new Gson().toJson(jsonObject);
        Log.i("jsonObject==", updateInfo);
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/orders/saveConveyOrder")
                .tag(this)
                .params("json", updateInfo);

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // Only code 0 finishes the screen, after posting RefreshBean; other codes keep the
                // form open with the server message.
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("运送提交成功");
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }
        });
    }

    private void call() {
        // The phone number is read from preferences; if it is empty, only a toast is shown.
        String tel = SPUtils.getString("property_num", "");
        if (TextUtils.isEmpty(tel)) {
            CommonUtils.showToast("未获取到物业号码！");
        } else {
            MyAlertDialog dialog = new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？")
                    .setMsg(tel)
                    .setPositiveButton("确认", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {

                        }
                    });
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        // Only a playing player is stopped and released here; a player that has finished has
        // already released itself.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();// 停止
            mediaPlayer.release();// 释放资源
            mediaPlayer = null;
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data return early, so cancelled screens trigger no score refresh.
        if (data == null) {
            return;
        }
        // Branches on resultCode, not requestCode, so the child activities must return 3000, 400
        // or 500 as their result code.
        if (resultCode == 3000) {
            bindingView.taskTransport.tvTransportType.setText(data.getStringExtra("words"));
            conveyTypeList = data.getStringExtra("conveyTypeList");
            itemList.clear();
            // Replaces the selection with the returned list, then getFenType recomputes the type
            // score from scratch.
            itemList.addAll((List<TransportDetailBean>) data.getSerializableExtra("selectedItem"));
            getFenType();
        } else if (resultCode == 400) {
            bindingView.taskTransport.tvTransportPath1.setText(data.getStringExtra("checked"));
            startConveyAddrId = data.getIntExtra("conveyAddrId",0);
        } else if (resultCode == 500) {
            bindingView.taskTransport.tvTransportPath2.setText(data.getStringExtra("checked"));
            endConveyAddrId = data.getIntExtra("conveyAddrId",0);
        }

        // After any result with data, including a type change, the address score is queried again
        // once both address labels are non-empty.
        String startAddrText = bindingView.taskTransport.tvTransportPath1.getText().toString();
        String endAddrText = bindingView.taskTransport.tvTransportPath2.getText().toString();
        if (!TextUtils.isEmpty(startAddrText) && !TextUtils.isEmpty(endAddrText)) {
            getFen();
        }
    }

    // 获取运送类型的积分
    private void getFenType() {
        // Resets the total and bumps the request counter before sending, so the label shows only
        // fen until responses arrive.
        fenType = 0;
        int request = ++fenTypeRequest;
        bindingView.includeIntegral.tvIntegral.setText(fen + fenType + "分");
        for (int i = 0; i < itemList.size(); i++) {
            // 输入不为0
            if (itemList.get(i).getCount() != 0) {
                int count = itemList.get(i).getCount();
                PostRequest<String> postRequest = HttpUtil.getInstance()
                        .doPost("http://api.example/api/v1/server/orders/queryTypeScore")
                        .tag(this)
                        .params("conveyTypeId", itemList.get(i).getConveyTypeId());
                postRequest.execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A response from an earlier call sees a counter that has moved on and is
                        // dropped, so it cannot add to the freshly reset total.
                        if (request != fenTypeRequest) {
                            return;
                        }
                        TranFenTypeBean fenTypeBean = new Gson().fromJson(response.body(), TranFenTypeBean.class);
                        if (fenTypeBean.getCode() == 0){
                            if (fenTypeBean.getData() != null && fenTypeBean.getData().size() >0){
                                // Uses the first returned score times the count, e.g. counts 2 and
                                // 3 with scores 5 and 4 give 22, and with fen 8 the label shows
                                // "30分". Responses may arrive in any order because they are simply
                                // added.
                                fenType = fenType + fenTypeBean.getData().get(0).getScore() * count;
                            }
                            bindingView.includeIntegral.tvIntegral.setText(fen+fenType + "分");
                        }else{
                            CommonUtils.showToast(fenTypeBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed lookup is only logged, and that item's share is missing from
                        // fenType.
                        Log.i(getTag(), "获取运送类型积分失败");
                    }
                });
            }
        }
    }

    // 获取地址的积分
    private void getFen() {
        // Both address ids are sent as they stand; either may still be 0 if only its label was
        // set.
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/orders/queryAddrScore")
                .tag(this)
                .params("startId", startConveyAddrId)
                .params("endId", endConveyAddrId);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                TranFenBean fenBean = new Gson().fromJson(response.body(), TranFenBean.class);
                if (fenBean.getCode() == 0){
                    if (fenBean.getData() != null && fenBean.getData().size()>0){
                        // fen is reset and re-summed only when data is non-empty; an empty list
                        // keeps the previous fen.
                        fen = 0;
                        for (int j = 0; j < fenBean.getData().size();j ++){
                            fen = fen + fenBean.getData().get(j).getScore();
                        }

                        Log.d("Transfen5", "fen:" + (fen + fenType));
                    }
                    // The label is refreshed on any code 0 and combines fen with the current
                    // fenType.
                    bindingView.includeIntegral.tvIntegral.setText(fen + fenType + "分");
                }else{
                    CommonUtils.showToast(fenBean.getMessage());
                }
            }
        });
    }

    private void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // Only asks when any permission is missing; the granted callback does nothing.
        if (!AndPermission.hasPermissions(this, permissions)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted(permissions1 -> {
                    }).onDenied(permissions12 -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        // On denial the recorder button is hidden, so no recording can start
                        // without permission.
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        // An extra toast follows when recording has been permanently denied and
                        // must be enabled in settings.
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                            // 这些权限被用户总是拒绝。
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    }).start();
        }
    }

}
