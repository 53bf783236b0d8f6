/*
 * Scans a code and shows the matching medical-waste record, then lets the user submit the next
 * handover or transfer step or report an exception. onCreate opens the scanner at once. A
 * successful scan sets the layout, posts the scanned serial to the detail endpoint and fills the
 * screen through initView and setStatus; a cancelled scan closes the activity. setStatus sets the
 * shared status field from the number of status entries. confirm reads that field, plus serialNum,
 * the stored detail bean and the raw weights w1/w2, all set by earlier steps, and posts them to
 * the save endpoint.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityHandoverTransferBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing is shown until the scanner returns a result, because the layout is only set inside
 * onActivityResult.
 */
public class HandoverTransferActivity extends BaseActivity<ActivityHandoverTransferBinding> {
   /**
    * Matches the scanner's result in onActivityResult against the request that scan() started.
    */
   private static final int REQUEST_CODE_SCAN = 1001;
   /**
    * Holds the scanned content, which is used for the detail request and sent again by confirm as
    * serialNumber.
    */
   private String serialNum = "";

    /**
     * Kept after getData so confirm can read the device id and category id without another
     * request.
     */
    private MedicalWastDetailBean medicalWastDetailBean;

    /**
     * Kept as a field because confirm reads the reason text from it; it stays null until the
     * exception button is first pressed, and confirm checks for that.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Value sent as "status" by confirm: setStatus sets "1" for one status entry and "2" for two,
     * and showDialog swaps in "3" for a single call.
     */
    private String status;
    /**
     * w1/w2 are the weights as received and are sent back unchanged; weight/weight2 are the same
     * values divided by 1000 for display with a kg suffix.
     */
    private Double weight, weight2,w1,w2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scanner opens before any layout exists, so the screen starts with the camera view.
        scan();
    }
    /**
     * Sets up the zxing scanner to beep on success, show its bottom bar, decode barcodes as well
     * as QR codes and use a framed rather than full-screen scan area; the config is passed under
     * the "zxingConfig" key.
     */
    private void scan() {
        Intent intent = new Intent(HandoverTransferActivity.this, CaptureActivity.class);
/*这里设置自定义完整配置信息*/
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShowbottomLayout (true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        // The decoded text comes back in onActivityResult under the request code
        // REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, and an OK result with no data, leave the activity with no layout
        // set.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {//RESULT_OK = -1 ;RESULT_CANCELED = 0
            if (data != null) {
                // The layout, status bar and title are applied only here, once a code has been
                // read.
                setContentView(R.layout.activity_handover_transfer);
                setStatusBar(Color.WHITE,true, true);
                setPadTitle("交接医废");
                // The scanner returns the decoded text in the "codedContent" extra.
                serialNum = data.getStringExtra("codedContent");
                getData(serialNum);
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    /**
     * Posts the saved orgId (0 if none is stored) and the scanned serial to the detail endpoint,
     * showing a cancelable progress dialog while it waits.
     */
    private void getData(String serialNum) {
        showProgressCancelable("正在加载...");
        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/WasteRecord/detail")
                .tag(this).params("orgId", SPUtils.getInt("orgId", 0));
        postRequest.params("serialNum", serialNum);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                medicalWastDetailBean = new Gson().fromJson(response.body(), MedicalWastDetailBean.class);
                // A non-zero code means the server rejected the lookup: its message is shown and
                // the screen stays unfilled.
                if (medicalWastDetailBean.getCode() != 0) {
                    CommonUtils.showToast(medicalWastDetailBean.getMessage());
                    return;
                }
                // initView runs only when both data and info are present, because it reads info
                // fields without further checks.
                if(medicalWastDetailBean.getData()!=null&&medicalWastDetailBean.getData().getInfo()!=null){
                    initView(medicalWastDetailBean.getData());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closing the progress here as well covers failed requests, where onSuccess is not
                // called.
                closeProgress();
            }
        });
    }

    /**
     * Fills the record fields, converts the weights and wires the two buttons, then hands a
     * non-empty status list to setStatus.
     */
    private void initView(MedicalWastDetailBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        bindingView.tvHospitalName.setText(dataBean.getInfo().getOrgName());
        bindingView.tvCollector.setText(dataBean.getInfo().getRealName());
        bindingView.tvDepartment.setText(dataBean.getInfo().getTitle());
        bindingView.tvType.setText(dataBean.getInfo().getCateName());
         w1 = dataBean.getInfo().getWeight();
        w2 = dataBean.getInfo().getWeight2();
        Log.d("Medicalweight", "w1:"+w1+"   w2:"+w2);
         // Example: a w1 of 2500 gives a weight of 2.5 and a label of "2.5kg".
         weight = w1/1000;
         weight2 = w2/1000;
        Log.d("Medicalweight", "weight:"+weight+"   weight2:"+weight2);
        // A count of zero shows only the weight; otherwise the count is appended, e.g.
        // "2.5kg(3个)".
        if(dataBean.getInfo().getNum()==0){
            bindingView.tvWeight.setText(weight + "kg");
        }else{
            bindingView.tvWeight.setText(weight + "kg(" + dataBean.getInfo().getNum() + "个)");
        }

        bindingView.tvInfoTime.setText(dataBean.getInfo().getCreateTime());

        if (dataBean.getStatusList().size() != 0) {
            setStatus(dataBean.getStatusList());
        }

        // The confirm button submits the current status; the exception button opens the reason
        // dialog instead.
        bindingView.btnConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                confirm();
            }
        });

        bindingView.btnException.setOnClickListener(view -> {
            showDialog();
        });
    }

    /**
     * Works in two passes. The first, keyed on list size, fills the time and staff rows for each
     * recorded step and sets the button text and status. The second colours the steps and checks
     * only the latest entry: a status of 3 there marks that step as an exception.
     */
    private void setStatus(List<MedicalWastDetailBean.DataBean.StatusListBean> statusList) {
        if (statusList.size() == 0) {
            return;
        }
        // One entry means only the receive step is done, so the next submission is a handover with
        // status "1".
        if (statusList.size() == 1) {
            bindingView.includeProcess.tvReceiveTime.setText(statusList.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusList.get(0).getRealName());

            bindingView.btnConfirm.setText("确认交接");
            status="1";
        } else if (statusList.size() == 2) {
            bindingView.includeProcess.tvReceiveTime.setText(statusList.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusList.get(0).getRealName());

            bindingView.includeProcess.tvConnectTime.setText(statusList.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusList.get(1).getRealName());

            bindingView.btnConfirm.setText("确认转运");
            setPadTitle("转运医废");

            status="2";
        } else if (statusList.size() == 3) {
            bindingView.includeProcess.tvReceiveTime.setText(statusList.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusList.get(0).getRealName());

            bindingView.includeProcess.tvConnectTime.setText(statusList.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusList.get(1).getRealName());

            bindingView.includeProcess.tvArriveTime.setText(statusList.get(2).getCreateTime());
            bindingView.includeProcess.tvArriveStaff.setText(statusList.get(2).getRealName());

            bindingView.btnConfirm.setText("确认转运");
            setPadTitle("转运医废");

        }


        // Second pass: each branch marks the earlier steps as completed and the latest step as
        // either completed or an exception.
        if (statusList.size() == 1) {
            // An exception at receive hides both buttons and shows a stop tip; no reason row is
            // shown in this case.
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

                setPadTitle("收取异常");
            } else {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);
            }
        } else if (statusList.size() == 2) {
            // An exception at handover colours the first connector line red and shows the reason
            // taken from the second entry.
            if (statusList.get(1).getStatus() == 3) {
                setPadTitle("交接异常");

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
                bindingView.tvContent.setText(statusList.get(1).getReason());
                bindingView.tvTips.setText("该医废转运异常，请停止交接");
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
            // An exception at the third step colours line2 red and shows the reason taken from the
            // third entry.
            if (statusList.get(2).getStatus() == 3) {
                setPadTitle("转运异常");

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
                bindingView.tvContent.setText(statusList.get(2).getReason());
                bindingView.tvTips.setText("该医废交接异常，请停止转运");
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
     * Builds a new input dialog each time it is opened. The confirm button requires a network
     * connection and a non-blank reason before it submits; the cancel button only closes the
     * dialog.
     */
    private void showDialog() {
        myAlertInputDialog = new MyAlertInputDialog(this)
                .builder().setTitle("异常信息");

        myAlertInputDialog
                .setEditText("作废原因");

        myAlertInputDialog.setMsg(" ");

        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HandoverTransferActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请输入作废原因");
                    return;
                }
                // The status is "3" only for the duration of this call. confirm builds its request
                // map synchronously, so "3" is captured before the previous stage status is
                // restored for any later normal confirm.
                String previousStatus = status;
                status = "3";
                confirm();
                status = previousStatus;
                // Clearing the text matters because confirm attaches a reason whenever this dialog
                // holds non-blank text; leftover text would be sent along with a later normal
                // confirm.
                myAlertInputDialog.getContentEditText().setText("");
                myAlertInputDialog.dismiss();
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        myAlertInputDialog.show();
    }

    /**
     * Collects the record fields into a string map, serializes it with Gson and posts it as the
     * single "json" parameter to the save endpoint.
     */
    private void confirm() {

        Map<String, String> map = new HashMap<>();
        map.put("serialNumber", serialNum);
        map.put("orgId", SPUtils.getInt("orgId", 0) + "");
        // Reads the detail bean stored by getData, so this only works after the detail request has
        // filled the screen.
        map.put("wasteDeviceId", medicalWastDetailBean.getData().getInfo().getWasterDeviceId() + "");
        map.put("userId", SPUtils.getInt("user_id", 0) + "");
        map.put("cateid", medicalWastDetailBean.getData().getInfo().getCateId() + "");
        map.put("status", status);
        // The raw weights, not the kg values, are sent, and each is left out when it is zero.
        if (w1!=0) {
            map.put("weight", w1 + "");
        }
        if (w2!=0) {
            map.put("weight2", w2 + "");
        }
        // A reason is added only after the dialog has been created and while it holds non-blank
        // text, which in practice means during the exception submission.
        if (myAlertInputDialog != null && !TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
            map.put("reason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);

        Log.d("json===", json);

        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/WasteRecord/save")
                .tag(this);
        postRequest.params("json", json);

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                CommonUtils.showToast(baseBean.getMessage());
                // A code of 0 closes the screen after showing the server message; any other code
                // only shows the toast and keeps the screen open so the user can try again.
                if (baseBean.getCode() == 0) {
                    finish();
                }
            }
        });
    }
}
