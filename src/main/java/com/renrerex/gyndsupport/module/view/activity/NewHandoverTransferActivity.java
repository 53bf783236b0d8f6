/*
 * Scans a medical-waste QR code, loads that item's record, shows its details and its receive,
 * handover and transfer progress, and lets the user confirm the next step or report an exception.
 * onCreate opens the scanner, onActivityResult sets the layout and calls getData, and a good
 * response goes through initView into setStatus. The confirm button and the exception dialog both
 * end in confirm, which posts a save and closes the screen when the server returns code 0.
 * serialNum, medicalWastDetailBean, w1/w2 and status are filled by the load steps and read by
 * confirm, so confirm can only run after a successful load.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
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
import com.renrerex.gyndsupport.databinding.ActivityNewHandoverTransferBinding;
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

public class NewHandoverTransferActivity extends BaseActivity<ActivityNewHandoverTransferBinding>{

    /**
     * Request code that ties the scanner result back to this screen in onActivityResult.
     */
    private final int REQUEST_CODE_SCAN = 1001;
    /**
     * Holds the scanned text; confirm sends it back as "serialNumber".
     */
    private String serialNum = "";
    /**
     * Last parsed detail response; confirm reads the device id and category id from it.
     */
    private MedicalWastDetailBean medicalWastDetailBean;
    /**
     * Kept as a field so confirm can read the reason typed into the dialog.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Sent as the "status" field on save; setStatus sets "1" for one progress entry and "2" for
     * two, and showDialog switches it to "3" for a single exception submit.
     */
    private String status;//3：作废
    /**
     * Raw weights as returned by the detail request, sent back on save when non-zero.
     */
    private Double w1,w2;
    /**
     * The raw weights divided by 1000 for display in kg; only weight is shown on screen.
     */
    private Double weight,weight2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scanner opens at once; no layout is set until a scan result arrives.
        scan();
    }

    private void scan(){
        //跳转到扫码界面扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShowbottomLayout(true);//显示底部布局
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//不全屏扫描
        // The scanner reads its settings from the "zxingConfig" extra.
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan builds the screen; a cancel finishes it, and any other result
        // code leaves it without a layout.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                //view 布局
                setContentView(R.layout.activity_new_handover_transfer);
                setStatusBar(-1,true,true);
                setPadTitle("交接医废");
                // The decoded QR text arrives under "codedContent".
                String content = data.getStringExtra("codedContent");
                serialNum = content;
                getData(content);//根据二维码获取医废详情
            }
        }else if(requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_CANCELED){
            finish();
        }
    }

    private void getData(String serialNumber){
        showProgressCancelable("正在加载...");
        // orgId comes from SPUtils with 0 as default; tag(this) links the request to this
        // activity.
        PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/WasteRecord/detail");
        request.tag(this).params("orgId",SPUtils.getInt("orgId",0)).params("serialNum",serialNumber).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The progress dialog is closed here and again in onFinish, so it goes away
                // whether or not the call succeeds.
                closeProgress();
                Gson gson = new Gson();
                medicalWastDetailBean = gson.fromJson(response.body(),MedicalWastDetailBean.class);
                // A non-zero code shows the server message and stops, leaving the detail fields
                // empty.
                if(medicalWastDetailBean.getCode() !=0){
                    CommonUtils.showToast(medicalWastDetailBean.getMessage());
                    return;
                }
                // initView runs only when both data and info are present, which confirm also
                // relies on later.
                if(medicalWastDetailBean.getData()!=null && medicalWastDetailBean.getData().getInfo() !=null){
                    initView(medicalWastDetailBean.getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * Fills the info fields, derives the kg weights, draws the progress timeline through setStatus
     * and wires both action buttons.
     */
    private void initView(MedicalWastDetailBean.DataBean dataBean){
        if(dataBean == null){
            return;
        }
        bindingView.tvHospitalName.setText(dataBean.getInfo().getOrgName());//医院
        bindingView.tvCollector.setText(dataBean.getInfo().getRealName());//收集人
        bindingView.tvDepartment.setText(dataBean.getInfo().getTitle());//科室
        bindingView.tvType.setText(dataBean.getInfo().getCateName());//类型
        // w1 and w2 keep the raw values for the save request, while weight and weight2 are the
        // same values divided by 1000.
        w1 = Double.valueOf(dataBean.getInfo().getWeight());
        w2 = Double.valueOf(dataBean.getInfo().getWeight2());
        Log.d("Medicalweight","w1:"+w1+"   w2:"+w2);
        // Example: a raw weight of 2500 becomes 2.5 and shows as "2.5kg".
        weight = w1/1000;
        weight2 = w2/1000;
        Log.d("Medicalweight","weight:"+weight+"   weight2:"+weight2);
        // A non-zero count is appended in brackets, e.g. weight 2.5 and num 3 shows "2.5kg(3个)".
        if(dataBean.getInfo().getNum()==0){
            bindingView.tvWeight.setText(weight+"kg");
        }else {
            bindingView.tvWeight.setText(weight+"kg"+"("+dataBean.getInfo().getNum()+"个)");//重量
        }
        bindingView.tvInfoTime.setText(dataBean.getInfo().getCreateTime());
        // With an empty status list setStatus is skipped and status stays unset.
        if(dataBean.getStatusList().size()!=0){
            setStatus(dataBean.getStatusList());
        }
        // PerfectClickListener drops repeated quick taps, so one tap triggers one save.
        bindingView.btnConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                confirm();
            }
        });
        // Opens the exception dialog; the reason typed there is what marks the save as an
        // exception.
        bindingView.btnException.setOnClickListener(view -> {
            showDialog();
        });
    }

    /**
     * Works in two passes: the first fills timeline times and names by position (0 receive, 1
     * handover, 2 transfer) and sets the button label; the second colours the stages according to
     * the last entry's status.
     */
    private void setStatus(List<MedicalWastDetailBean.DataBean.StatusListBean> statusListBeans){
        if(statusListBeans.size()==0){
            return;
        }
        // Three entries also relabel the button and title but leave status as it was.
        if(statusListBeans.size()==1){
            bindingView.includeProcess.tvReceiveTime.setText(statusListBeans.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusListBeans.get(0).getRealName());
            bindingView.btnConfirm.setText("确认交接");
            status = "1";
        }else if(statusListBeans.size()==2){
            bindingView.includeProcess.tvReceiveTime.setText(statusListBeans.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusListBeans.get(0).getRealName());
            bindingView.includeProcess.tvConnectTime.setText(statusListBeans.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusListBeans.get(1).getRealName());
            bindingView.btnConfirm.setText("确认转运");
            setPadTitle("转运医废");
            status = "2";
        }else if(statusListBeans.size()==3){
            bindingView.includeProcess.tvReceiveTime.setText(statusListBeans.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusListBeans.get(0).getRealName());
            bindingView.includeProcess.tvConnectTime.setText(statusListBeans.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusListBeans.get(1).getRealName());
            bindingView.includeProcess.tvArriveTime.setText(statusListBeans.get(2).getCreateTime());
            bindingView.includeProcess.tvArriveStaff.setText(statusListBeans.get(2).getRealName());
            bindingView.btnConfirm.setText("确认转运");
            setPadTitle("转运医废");
        }
        // Only the last entry's getStatus is checked; the value 3 draws that stage in the
        // exception colour, hides both buttons and shows a stop tip.
        if(statusListBeans.size()==1){
            // A single entry in the exception state ends the flow at the receive stage.
            if(statusListBeans.get(0).getStatus()==3){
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
            }else {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);
            }

        }else if(statusListBeans.size()==2){
            if(statusListBeans.get(1).getStatus()==3){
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
                // The reason text comes from the same entry that carries the exception status.
                bindingView.tvContent.setText(statusListBeans.get(1).getReason());
                bindingView.tvTips.setText("该医废转运异常，请停止交接");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            }else {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);
                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);
            }
        }else if(statusListBeans.size()==3){
            if(statusListBeans.get(2).getStatus()==3){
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
                bindingView.tvContent.setText(statusListBeans.get(2).getReason());
                bindingView.tvTips.setText("该医废交接异常，请停止转运");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            }else {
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
                // The reason panel is hidden because a finished item has no exception reason.
                bindingView.llContent.setVisibility(View.GONE);
                bindingView.tvTips.setText("该医废已转运成功！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_success);
            }
        }
    }

    /**
     * Builds the exception dialog each time it is opened and replaces the field, so confirm always
     * reads the current dialog's text.
     */
    private void showDialog(){
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("异常信息");
        myAlertInputDialog.setEditText("作废原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Network and a non-empty reason are checked first; if either fails, a toast shows
                // and the dialog stays open.
                if (!ValidUtil.isNetworkReady(NewHandoverTransferActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if(TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())){
                    CommonUtils.showToast("请输入作废原因");
                    return;
                }
                // Status is switched to "3" only for this one confirm call; confirm builds its map
                // synchronously, so restoring it right after still sends "3" and leaves the normal
                // confirm button's status unchanged.
                String previousStatus = status;
                status = "3";
                confirm();
                status = previousStatus;
                // The text must be cleared because confirm sends any non-empty dialog text as the
                // reason; without this, a later normal confirm would carry the old reason.
                myAlertInputDialog.getContentEditText().setText("");
                myAlertInputDialog.dismiss();
            }
        }).setNegativeButton("取消",new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Collects the save fields into a string map, turns it into JSON with Gson and posts it as a
     * single "json" parameter.
     */
    private void confirm(){
        Map<String,String> m = new HashMap<>();
        m.put("serialNumber",serialNum);
        // The ids are sent as strings; a missing stored value is sent as "0".
        m.put("orgId",SPUtils.getInt("orgId",0)+"");
        // Reads the loaded detail, so it needs getData to have succeeded first.
        m.put("wasteDeviceId",medicalWastDetailBean.getData().getInfo().getWasterDeviceId()+"");
        m.put("userId",SPUtils.getInt("user_id",0)+"");
        m.put("cateid",medicalWastDetailBean.getData().getInfo().getCateId()+"");
        m.put("status",status);
        // Zero weights are left out; e.g. w1 = 2500 and w2 = 0 sends only "weight": "2500.0".
        if(w1!=0){
            m.put("weight",w1+"");
        }
        if(w2!=0){
            m.put("weight2",w2+"");
        }
        // A reason is sent only when the dialog has been opened and still holds non-blank text.
        if(myAlertInputDialog!=null&&!TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())){
            m.put("reason",myAlertInputDialog.getContentEditText().getText().toString().trim());
        }
        Gson gson = new Gson();
        String json = gson.toJson(m);
        Log.d("json===",json);
        PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/WasteRecord/save");
        request.tag(this).params("json",json).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(),BaseBean.class);
                // The server message is always shown; the screen closes only on code 0, otherwise
                // it stays open so the user can try again.
                CommonUtils.showToast(baseBean.getMessage());
                if(baseBean.getCode()==0){
                    finish();
                }
            }
        });
    }
}
