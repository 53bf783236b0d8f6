/*
 * Scans a QR code or barcode with the camera and then shows the medical-waste record that the
 * scanned serial number refers to. onCreate checks camera permission and starts the scanner;
 * onActivityResult receives the scanned text, sets the layout, registers for EventBus and calls
 * getData. getData fills either the single-item panel (initView, setStatus) or the package panel
 * with its bag list. The buttons lead to confirm, showDialog, getJjData or signing screens, and
 * all of them share serialNum, w2, status, reason and the last parsed response. A
 * "refreshActivity" event reloads the same serial number.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BagListDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastDetailBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalWastDetailActivity extends BaseActivity<ActivityMedicalDetailBinding> {

    /**
     * onActivityResult compares against this code so that it only handles results coming back from
     * the scanner.
     */
    private final int REQUEST_CODE_SCAN = 1001;//这里是RequestCode，可以自定义

    /**
     * Holds the last parsed detail response. The package buttons read it for the package id, and
     * setStatus reads it for the exception reason text.
     */
    private MedicalWastDetailBean medicalWastDetailBean;

    /**
     * Status value sent by confirm. setStatus sets it to "1" for one progress entry and "2" for
     * two, and leaves it unchanged for three; showDialog swaps in "3" only while it submits an
     * exception.
     */
    private String status;
    /**
     * Exception reason sent by confirm. It is copied from the dialog's text when that text is
     * non-empty, and cleared after each exception submission.
     */
    private String reason;
    /**
     * w1 and w2 are the raw weights from the record; weight and weight2 are the same values
     * divided by 1000 for display in kg.
     */
    private Double w1,w2,weight,weight2;
    /**
     * Scanned text, empty until the scanner returns. It is reused for every reload and sent as
     * serialNumber on save.
     */
    private String serialNum = "";

    /**
     * Kept as a field so that confirm can read the reason text the user typed.
     */
    private MyAlertInputDialog myAlertInputDialog;

    /**
     * Formatter for two decimal places, created in onCreate.
     */
    private DecimalFormat decimalFormat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decimalFormat = new DecimalFormat("0.00");
        // No content view is set here. The screen gets its layout only after a successful scan, so
        // the first thing the user sees is the scanner.
        getPermission();
    }

    private void getPermission() {

        // If camera permission is already granted the scanner opens at once. Otherwise permission
        // is requested, and a denial finishes the activity so no empty screen is left behind.
        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            scan();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)

                    .onGranted(data -> scan())
                    .onDenied(data -> finish())
                    .start();
        }

    }

    private void scan() {
        // Opens the scanner activity, with scan options sent in an extra, for a result under
        // REQUEST_CODE_SCAN.
        Intent intent = new Intent(this, CaptureActivity.class);
        /*ZxingConfig是配置类
         * */
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShowbottomLayout(true);
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        // The scanner reads its options from the "zxingConfig" extra.
        intent.putExtra("zxingConfig", config);
        // The decoded text comes back through onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            // A successful scan with no result intent is ignored, so the activity stays with no
            // layout.
            if (data != null) {
                //返回的文本内容
                serialNum = data.getStringExtra("codedContent");
                // The layout is set and the EventBus subscription registered only after a scan
                // succeeds, so refresh events never reach a screen without views.
                setContentView(R.layout.activity_medical_detail);
                EventBus.getDefault().register(this);
                setTitle("交接医废");
                // The first load for the scanned serial. Later reloads come from onLinear and
                // getJjData.
                getData(serialNum);

            }
        }else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_CANCELED) {
            // Cancelling the scan closes this screen, since nothing can be shown without a serial
            // number.
            finish();
        }
    }

    //移除监听
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription made in onActivityResult when the activity goes away.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so getData can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent) {
        // Only events tagged "refreshActivity" trigger a reload of the current serial number, for
        // example after another screen has changed the record.
        if (messageEvent.getTag().equals("refreshActivity")) {
            getData(serialNum);
        }
    }

    /**
     * Posts the organisation id (from SPUtils, default 0) and the serial number. A cancelable
     * progress dialog stays up until onSuccess or onError closes it.
     */
    private void getData(String serialNum) {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/WasteRecord/detail")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("serialNum", serialNum)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();

                        // The parsed bean replaces the previous one before its code is checked. A
                        // non-zero code shows the server message and stops, leaving the views as
                        // they were.
                        medicalWastDetailBean = new Gson().fromJson(response.body(), MedicalWastDetailBean.class);
                        if (medicalWastDetailBean.getCode() != 0) {
                            CommonUtils.showToast(medicalWastDetailBean.getMessage());
                            return;
                        }
                        if (medicalWastDetailBean.getData() != null) {
                            // Type 1 means a single waste item, shown in ll1 by initView only when
                            // info is present. Any other type is treated as a package and shown in
                            // ll2.
                            if(medicalWastDetailBean.getData().getType() == 1){
                                bindingView.ll1.setVisibility(View.VISIBLE);
                                bindingView.ll2.setVisibility(View.GONE);
                                if (medicalWastDetailBean.getData().getInfo() != null) {
                                    initView(medicalWastDetailBean.getData());
                                }
                            }else {
                                bindingView.ll2.setVisibility(View.VISIBLE);
                                bindingView.ll1.setVisibility(View.GONE);
                                // Package status 0 (awaiting handover) shows only the handover
                                // button, and 1 (awaiting transport) shows only the exception/sign
                                // button. Any other value shows neither and displays the
                                // transported state.
                                if (medicalWastDetailBean.getData().getPinfo().getStatus() == 0) {//待交接
                                    bindingView.btnConfirm2.setVisibility(View.VISIBLE);
                                    bindingView.btnException2.setVisibility(View.GONE);
                                    bindingView.tv2.setText("状态：待交接");
                                }else if (medicalWastDetailBean.getData().getPinfo().getStatus() == 1) {//待转运
                                    bindingView.btnException2.setVisibility(View.VISIBLE);
                                    bindingView.btnConfirm2.setVisibility(View.GONE);
                                    bindingView.tv2.setText("状态：待转运");
                                }else {
                                    bindingView.btnConfirm2.setVisibility(View.GONE);
                                    bindingView.btnException2.setVisibility(View.GONE);
                                    bindingView.tv2.setText("状态：已转运");
                                }

                                // The package id is turned into a string for the adapter, which is
                                // created with mode 1.
                                String id = medicalWastDetailBean.getData().getPinfo().getId()+"";
                                BagListDetailAdapter adapter = new BagListDetailAdapter(MedicalWastDetailActivity.this,id,1);
                                bindingView.recycler.setLayoutManager(new LinearLayoutManager(MedicalWastDetailActivity.this));
                                bindingView.recycler.setAdapter(adapter);
                                // Tapping a bag opens its own detail screen by serial number, with
                                // type 100.
                                adapter.setOnItemClickListener((bean, position) -> {

                                    Intent intent = new Intent(MedicalWastDetailActivity.this, MedicalWastDetail2Activity.class);
                                    intent.putExtra("serialNum", bean.getSerialNumber());
                                    intent.putExtra("type", 100);
                                    startActivity(intent);
                                });
                                // The bag list comes from the record field of the response and is
                                // redrawn in full.
                                adapter.setList(medicalWastDetailBean.getData().getRecord());
                                adapter.notifyDataSetChanged();

                                bindingView.tv1.setText("编号："+medicalWastDetailBean.getData().getPinfo().getSn());
                                bindingView.tv3.setText("打包人："+medicalWastDetailBean.getData().getPinfo().getRealName());
                                // The package weight is shown as received, followed by kg, without
                                // the division by 1000 that initView applies to single items.
                                bindingView.tv4.setText("总重量："+medicalWastDetailBean.getData().getPinfo().getWeight()+"kg");
                                bindingView.tv5.setText("创建时间："+medicalWastDetailBean.getData().getPinfo().getCreateTime());

                                // Listeners are bound again on each reload, replacing the earlier
                                // ones. Handover goes through getJjData, which reloads this screen
                                // afterwards.
                                bindingView.btnConfirm2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getJjData();
                                    }
                                });
                                bindingView.btnException2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent;
                                        // Opens the signing screen with the numeric package id.
                                        intent = new Intent(MedicalWastDetailActivity.this, MedicalWastDetailSignActivity.class);
                                        intent.putExtra("id", medicalWastDetailBean.getData().getPinfo().getId());
                                        startActivity(intent);
                                    }
                                });


                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error the progress dialog is closed and the previous
                        // content stays in place.
                        closeProgress();
                    }
                });
    }

    /**
     * Fills the single-item panel from info: texts, weight, progress steps, buttons and the two
     * picture sections.
     */
    private void initView(MedicalWastDetailBean.DataBean  dataBean) {
        if (dataBean == null) {
            return;
        }

        bindingView.tvHospitalName.setText(dataBean.getInfo().getOrgName());
        bindingView.tvCollector.setText(dataBean.getInfo().getRealName());
        bindingView.tvDepartment.setText(dataBean.getInfo().getTitle());
        bindingView.tvType.setText(dataBean.getInfo().getCateName());
        w1 = dataBean.getInfo().getWeight();
        w2 = dataBean.getInfo().getWeight2();
        Log.d("Medicalweight", "w1:"+ w1 +"   w2:"+w2);

        // Raw weights are divided by 1000 for kg display. For example, w1 = 2500 gives weight =
        // 2.5, shown as "2.5kg".
        weight = w1/1000;
        weight2 = w2/1000;
        Log.d("Medicalweight", "weight:"+ weight +"   weight2:"+weight2);

        // A count of 0 shows only the weight. Otherwise the count is appended, for example
        // "2.5kg(3个)".
        if (dataBean.getInfo().getNum() == 0) {
            bindingView.tvWeight.setText(weight + "kg");
        } else {
            bindingView.tvWeight.setText(weight + "kg" + "(" + dataBean.getInfo().getNum() + "个" + ")");
        }
        bindingView.tvInfoTime.setText(dataBean.getInfo().getCreateTime());

        // The progress steps and the confirm button label are set only when the status list has
        // entries.
        if (dataBean.getStatusList().size() != 0) {
            setStatus(dataBean.getStatusList());
        }

        // The action depends on the button label that setStatus chose. "确认转运" (two or three
        // entries) opens the signing screen with the serial number, w2 as an int and status. Any
        // other label saves directly through confirm.
        bindingView.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bindingView.btnConfirm.getText().toString().trim().equals("确认转运")){
                    Intent intent = new Intent(MedicalWastDetailActivity.this, MedicalWastDetailSignOneActivity.class);
                    intent.putExtra("serialNumber", serialNum);
                    intent.putExtra("weight2", w2.intValue());
                    intent.putExtra("status", status);
                    startActivity(intent);
                }else {
                    confirm();
                }

            }
        });

        // Opens the reason dialog that submits the record with status "3".
        bindingView.btnException.setOnClickListener(view -> showDialog());

        // signPath holds comma-separated picture paths. An empty value hides the whole completion
        // section.
        String reportPictures = dataBean.getInfo().getSignPath().trim();
        if (TextUtils.isEmpty(reportPictures)) {
            bindingView.llCompletion.setVisibility(View.GONE);
        } else {
            bindingView.llCompletion.setVisibility(View.VISIBLE);
            initReportPictures(reportPictures);
        }
        // zyImg follows the same rule for the second picture section.
        String zy_Img = dataBean.getInfo().getZyImg().trim();
        if (TextUtils.isEmpty(zy_Img)) {
            bindingView.llCompletion2.setVisibility(View.GONE);
        } else {
            bindingView.llCompletion2.setVisibility(View.VISIBLE);
            initReportPictures2(zy_Img);
        }
    }

    private void initReportPictures(String reportPictures) {
        // Splits the list on commas. For example, "a.jpg,b.jpg" gives two thumbnails, and the same
        // two paths are handed to the viewer when one is tapped.
        List<String> dataList = Arrays.asList(reportPictures.split(","));
        List<String> picUrl = new ArrayList<>(dataList);
        for (int i = 0; i < dataList.size(); i++) {
            bindingView.ivPicker2.addData(new IVBean(dataList.get(i)));
        }
        // View-only mode: deletion is off, and the maximum is capped at the number of pictures
        // supplied.
        bindingView.ivPicker2.setShowDel(false);
        bindingView.ivPicker2.setMaxNum(dataList.size());
        bindingView.ivPicker2.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int parentPosition, int position) {
                // Opens the full-screen viewer at the tapped index over the whole list.
                PhotoImageActivity.start(MedicalWastDetailActivity.this, position, picUrl);
            }

            // Left empty because the picker is read-only here; delete and add do nothing.
            @Override
            public void delOnclickListener(int parentPosition, int position) {

            }

            @Override
            public void addOnclickListener(int parentPosition) {

            }
        });
        bindingView.ivPicker2.show();
    }

    /**
     * Same display as initReportPictures, but for the transport pictures in ivPicker3. This method
     * hides the picker itself on empty input, while its caller hides the surrounding section.
     */
    private void initReportPictures2(String reportPictures) {
        if (TextUtils.isEmpty(reportPictures)) {
            bindingView.ivPicker3.setVisibility(View.GONE);
        } else {
            // Comma-separated paths become thumbnails in order, with a copy kept for the viewer.
            List<String> dataList = Arrays.asList(reportPictures.split(","));
            List<String> picUrl = new ArrayList<>(dataList);
            for (int i = 0; i < dataList.size(); i++) {
                bindingView.ivPicker3.addData(new IVBean(dataList.get(i)));
            }
            bindingView.ivPicker3.setShowDel(false);
            bindingView.ivPicker3.setMaxNum(dataList.size());
            bindingView.ivPicker3.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int parentPosition, int position) {
                    PhotoImageActivity.start(MedicalWastDetailActivity.this, position, picUrl);
                }

                @Override
                public void delOnclickListener(int parentPosition, int position) {

                }

                @Override
                public void addOnclickListener(int parentPosition) {

                }
            });
            bindingView.ivPicker3.show();
        }
    }

    /**
     * Maps one to three status entries onto the receive, handover and arrive steps. The first
     * chain fills times and staff names and sets the button label and status. The second colours
     * the steps depending on whether the last entry is 3 (exception). A list with more than three
     * entries matches no branch, so the views stay as laid out.
     */
    private void setStatus(List<MedicalWastDetailBean.DataBean.StatusListBean> statusList) {
        if (statusList.size() == 0) {
            return;
        }
        if (statusList.size() == 1) {
            bindingView.includeProcess.tvReceiveTime.setText(statusList.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusList.get(0).getRealName());
            bindingView.btnConfirm.setText("确认交接");
            // One entry: the next action is handover, sent as status "1".
            status = "1";
        } else if (statusList.size() == 2) {
            bindingView.includeProcess.tvReceiveTime.setText(statusList.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusList.get(0).getRealName());
            bindingView.includeProcess.tvConnectTime.setText(statusList.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusList.get(1).getRealName());
            // Two entries: the label switches to transport, so the confirm button opens the
            // signing screen with status "2".
            bindingView.btnConfirm.setText("确认转运");
            status = "2";
        } else if (statusList.size() == 3) {
            bindingView.includeProcess.tvReceiveTime.setText(statusList.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusList.get(0).getRealName());
            bindingView.includeProcess.tvConnectTime.setText(statusList.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusList.get(1).getRealName());
            bindingView.includeProcess.tvArriveTime.setText(statusList.get(2).getCreateTime());
            bindingView.includeProcess.tvArriveStaff.setText(statusList.get(2).getRealName());
            // Three entries change only the label; status keeps its previous value.
            bindingView.btnConfirm.setText("确认转运");
        }
        // Only the newest entry's status is checked. For example, with two entries whose second
        // has status 3, receive turns green and handover red.
        if (statusList.size() == 1) {
            // A single entry with status 3 marks the receive step as an exception, hides both
            // buttons and shows the stop warning.
            if (statusList.get(0).getStatus() == 3) {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_exception);

                bindingView.btnConfirm.setVisibility(View.GONE);
                bindingView.btnException.setVisibility(View.GONE);

                bindingView.llTips.setVisibility(View.VISIBLE);
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            } else {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);
            }
        } else if (statusList.size() == 2) {
            // An exception at handover also shows the server's reason text in llContent.
            if (statusList.get(1).getStatus() == 3) {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("异常");
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_exception);

                bindingView.btnConfirm.setVisibility(View.GONE);
                bindingView.btnException.setVisibility(View.GONE);

                bindingView.llTips.setVisibility(View.VISIBLE);
                bindingView.llContent.setVisibility(View.VISIBLE);
                bindingView.tvContent.setText(medicalWastDetailBean.getData().getInfo().getReason());
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            } else {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);
            }
        } else if (statusList.size() == 3) {
            // An exception at the third step colours the first two steps as completed and the
            // arrive step red, and shows the reason.
            if (statusList.get(2).getStatus() == 3) {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.tvArrive.setText("异常");
                bindingView.includeProcess.line2.setBackgroundColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.tvArrive.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.ivArrive.setImageResource(R.mipmap.icon_waste_exception);

                bindingView.btnConfirm.setVisibility(View.GONE);
                bindingView.btnException.setVisibility(View.GONE);

                bindingView.llTips.setVisibility(View.VISIBLE);
                bindingView.llContent.setVisibility(View.VISIBLE);
                bindingView.tvContent.setText(medicalWastDetailBean.getData().getInfo().getReason());
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            } else {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvArrive.setText("转运");
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.line2.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.tvArrive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivArrive.setImageResource(R.mipmap.icon_waste_completed);

                // Three normal entries mean the item has been transported. The buttons are hidden
                // and a success tip is shown instead of the reason.
                bindingView.btnConfirm.setVisibility(View.GONE);
                bindingView.btnException.setVisibility(View.GONE);

                bindingView.llTips.setVisibility(View.VISIBLE);
                bindingView.llContent.setVisibility(View.GONE);
                bindingView.tvTips.setText("该医废已转运成功！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_success);
            }
        }
    }

    /**
     * A new dialog is built on every call and replaces the field, so confirm reads the latest
     * dialog's text.
     */
    private void showDialog() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("异常信息");

        myAlertInputDialog.setEditText("作废原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Network availability is checked before the reason, and either check failing
                // keeps the dialog open.
                if (!ValidUtil.isNetworkReady(MedicalWastDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请输入作废原因");
                    return;
                }

                // status is "3" only while confirm runs. confirm reads status and reason
                // synchronously when it builds its request parameters, so restoring the previous
                // value right after still sends "3".
                String prevStatus = status;
                status = "3";
                confirm();
                status = prevStatus;
                // Clearing both the field and the dialog text means a later normal confirm sends
                // no reason instead of this one.
                reason = null;
                myAlertInputDialog.getContentEditText().setText("");

                myAlertInputDialog.dismiss();
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

            }
        });

        myAlertInputDialog.show();

    }

    /**
     * Saves the record: serial number, w2, status and reason. reason is refreshed from the dialog
     * only when its text is non-empty; otherwise the previous value is sent. Code 0 shows the
     * message and finishes the screen, and any other code shows the message and stays.
     */
    private void confirm() {

        if (myAlertInputDialog != null) {
            if (!TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                reason = myAlertInputDialog.getContentEditText().getText().toString().trim();
            }
        }

        HttpUtil.getInstance().doPost("http://app.example/api/v1/WasteRecord/save")
                .tag(this)
                .params("serialNumber", serialNum)
                .params("weight2", w2.doubleValue())
                .params("status", status)
                .params("reason", reason)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();

                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A failure leaves the screen open so the user can try again.
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToast(baseBean.getMessage());
                        finish();
                    }
                });
    }

    /**
     * Posts the current package's id to perform the handover. A non-zero code shows the server
     * message, and the screen is then reloaded in either case so the buttons and status text match
     * the server.
     */
    private void getJjData() {
        HttpUtil.getInstance().doPost("http://app.example/api/v1/WasteRecord/jjpackage")
                .tag(this)
                .params("id", medicalWastDetailBean.getData().getPinfo().getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                        getData(serialNum);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
