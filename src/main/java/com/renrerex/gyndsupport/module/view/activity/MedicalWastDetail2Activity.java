/*
 * Loads one medical-waste record by serial number and shows it read-only. onCreate reads the
 * serial number and calls getData, which posts it with the stored orgId and parses the JSON reply
 * with Gson into the medicalWastDetailBean field. On success initView fills the text views and
 * converts the weight from grams to kilograms. It then calls setStatus to draw the process steps
 * and, when their path strings are non-empty, the two picture grids. setStatus reads the exception
 * reason back from the shared field, so it only works after getData has assigned that field.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalDetail2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedicalWastDetail2Activity extends BaseActivity<ActivityMedicalDetail2Binding> {
    /**
     * Parsed server reply, kept as a field because setStatus reads the exception reason from it
     * instead of from its parameter.
     */
    private MedicalWastDetailBean medicalWastDetailBean;
    private String serialNum = "";
    /**
     * w1 and w2 hold the raw gram values from the record; weight and weight2 hold the same values
     * in kilograms. Only weight is displayed; weight2 is only logged.
     */
    private Double w1, w2, weight, weight2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_detail2);

        // Serial number of the record to show; getStringExtra returns null when the caller put no
        // such extra.
        serialNum = getIntent().getStringExtra("serialNum");
        getData();
    }

    private void getData() {
        // The progress dialog is closed in both onSuccess and onFinish, so it is also dismissed on
        // requests that never reach onSuccess.
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://api.support.example/api/v1/WasteRecord/detail").tag(this);
        // Organisation id read from SPUtils, falling back to 0 when none is stored.
        request.params("orgId", SPUtils.getInt("orgId", 0));
        request.params("serialNum", serialNum);
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                medicalWastDetailBean = new Gson().fromJson(response.body(), MedicalWastDetailBean.class);

                // A non-zero code means the server rejected the request; its message is shown and
                // the screen stays unfilled.
                if(medicalWastDetailBean.getCode() != 0){
                    CommonUtils.showToast(medicalWastDetailBean.getMessage());
                    return;
                }
                // Both data and info must be present, because initView dereferences getInfo()
                // throughout; otherwise nothing is drawn and the title is not set.
                if (medicalWastDetailBean.getData() != null && medicalWastDetailBean.getData().getInfo() != null) {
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

    private void initView(MedicalWastDetailBean.DataBean dataBean) {
        // The generic title is set first so that setStatus, called later in this method, can
        // replace it with a stage-specific title.
        setTitle("医废详情");
        if (dataBean == null) {
            return;
        }
        bindingView.tvHospitalName.setText(dataBean.getInfo().getOrgName());
        bindingView.tvCollector.setText(dataBean.getInfo().getRealName());
        bindingView.tvDepartment.setText(dataBean.getInfo().getTitle());
        bindingView.tvType.setText(dataBean.getInfo().getCateName());
        // The gram values are boxed as Double so the division below is floating point, e.g. 2500
        // becomes 2.5.
        w1=Double.valueOf(dataBean.getInfo().getWeight()) ;
        w2=Double.valueOf(dataBean.getInfo().getWeight2());
        Log.d("Medicalweight", "w1:"+w1+"   w2:"+w2);
        // 克换算为千克
        weight=w1/1000;
        weight2=w2/1000;
        Log.d("Medicalweight", "weight:"+weight+"   weight2:"+weight2);
        // A count of zero shows weight only; otherwise the count is appended, e.g. 2500 g with num
        // 3 shows "2.5kg(3个)".
        if (dataBean.getInfo().getNum() == 0){
            bindingView.tvWeight.setText(weight+"kg");
        }else {
            bindingView.tvWeight.setText(weight + "kg" + "(" + dataBean.getInfo().getNum() + "个" + ")");
        }

        bindingView.tvInfoTime.setText(dataBean.getInfo().getCreateTime());
        // Status rows are drawn only when the list has entries; the list itself must not be null
        // here.
        if (dataBean.getStatusList().size()!=0){
            setStatus(dataBean.getStatusList());
        }

        // The signature paths fill the first picture grid (ivPicker2); the whole llCompletion
        // block is hidden when the trimmed string is empty.
        String signPath = dataBean.getInfo().getSignPath().trim();
        if (!TextUtils.isEmpty(signPath)) {
            bindingView.llCompletion.setVisibility(View.VISIBLE);
            initReportPictures(signPath);
        } else {
            bindingView.llCompletion.setVisibility(View.GONE);
        }
        // The zyImg paths fill the second grid (ivPicker3) inside llCompletion2, with the same
        // show/hide rule.
        String zyImgJson = dataBean.getInfo().getZyImg().trim();
        if (!TextUtils.isEmpty(zyImgJson)) {
            bindingView.llCompletion2.setVisibility(View.VISIBLE);
            initReportPictures2(zyImgJson);
        } else {
            bindingView.llCompletion2.setVisibility(View.GONE);
        }
    }

    /**
     * Splits a comma-separated path string into one grid entry per path. String.split drops
     * trailing empty pieces, so "a.jpg,b.jpg," gives two entries, while ",a.jpg" gives an empty
     * first entry. The list is copied into an ArrayList that is handed to PhotoImageActivity
     * together with the tapped index.
     */
    private void initReportPictures(String picPaths) {
        List<String> mPicList = Arrays.asList(picPaths.split(","));
        ArrayList<String> picUrl = new ArrayList<>(mPicList);
        for (int i = 0; i < mPicList.size(); i++) {
            bindingView.ivPicker2.addData(new IVBean(mPicList.get(i)));
        }
        // Delete buttons are hidden and the maximum is set to the number of paths, so the grid is
        // display-only.
        bindingView.ivPicker2.setShowDel(false);
        bindingView.ivPicker2.setMaxNum(mPicList.size());
        bindingView.ivPicker2.setIVListener(new IVListener() {
            // Add and delete callbacks do nothing because the grid is display-only.
            @Override
            public void addOnclickListener(int item) {

            }

            @Override
            public void delOnclickListener(int item, int pronesIndex) {

            }

            // Opens the full-screen viewer at the tapped position, with every path of this grid so
            // the user can page through them.
            @Override
            public void picOnclickListener(int item, int pronesIndex) {
                PhotoImageActivity.start(MedicalWastDetail2Activity.this, pronesIndex, picUrl);
            }
        });
        // show() is called after data, limits and listener are set, so the grid renders with all
        // of them applied.
        bindingView.ivPicker2.show();
    }

    private void initReportPictures2(String picPaths) {
        // initView only calls this with a non-empty string, so from there the else branch runs;
        // the check covers other callers.
        if (TextUtils.isEmpty(picPaths)) {
            bindingView.ivPicker3.setVisibility(View.GONE);
        } else {
            List<String> mPicList = Arrays.asList(picPaths.split(","));
            ArrayList<String> picUrl = new ArrayList<>(mPicList);
            for (int i = 0; i < mPicList.size(); i++) {
                bindingView.ivPicker3.addData(new IVBean(mPicList.get(i)));
            }
            bindingView.ivPicker3.setShowDel(false);
            bindingView.ivPicker3.setMaxNum(mPicList.size());
            bindingView.ivPicker3.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int item) {

                }

                @Override
                public void delOnclickListener(int item, int pronesIndex) {

                }

                @Override
                public void picOnclickListener(int item, int pronesIndex) {
                    PhotoImageActivity.start(MedicalWastDetail2Activity.this, pronesIndex, picUrl);
                }
            });
            bindingView.ivPicker3.show();
        }
    }

    /**
     * The list length tells how far the record has progressed: 1 entry means received, 2 handed
     * over, 3 transported. The first block writes the time and staff name for each reached stage.
     * The second block colours the steps by the status of the last entry, where 3 marks an
     * exception. A list longer than three entries changes neither block.
     */
    private void setStatus(List<MedicalWastDetailBean.DataBean.StatusListBean> statusBeans) {

        // Returns early on an empty list, so the get(0) calls below never see an empty list.
        if (statusBeans.size() == 0)
            return;

        //显示各环节的操作人、时间
        if (statusBeans.size() == 1) {
            bindingView.includeProcess.tvReceiveTime.setText(statusBeans.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusBeans.get(0).getRealName());
        } else if (statusBeans.size() == 2) {//交接
            bindingView.includeProcess.tvReceiveTime.setText(statusBeans.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusBeans.get(0).getRealName());

            bindingView.includeProcess.tvConnectTime.setText(statusBeans.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusBeans.get(1).getRealName());
        } else if (statusBeans.size() == 3) {//转运
            bindingView.includeProcess.tvReceiveTime.setText(statusBeans.get(0).getCreateTime());
            bindingView.includeProcess.tvReceiveStaff.setText(statusBeans.get(0).getRealName());

            bindingView.includeProcess.tvConnectTime.setText(statusBeans.get(1).getCreateTime());
            bindingView.includeProcess.tvConnectStaff.setText(statusBeans.get(1).getRealName());

            bindingView.includeProcess.tvArriveTime.setText(statusBeans.get(2).getCreateTime());
            bindingView.includeProcess.tvArriveStaff.setText(statusBeans.get(2).getRealName());
        }

        //按最后一条记录的状态显示流程，status为3表示异常
        if (statusBeans.size() == 1) {//收取
            // Only the last entry's status decides the look; earlier stages are drawn as
            // completed.
            if (statusBeans.get(0).getStatus() == 3) {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_exception);
                bindingView.llTips.setVisibility(View.VISIBLE);
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
                setTitle("收取异常");
            } else {
                setTitle("收取医废");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);
            }
        } else if (statusBeans.size() == 2) {//交接
            // An exception at the second stage keeps receive green, labels the second step as the
            // exception in the exception colour, and shows the reason text and a stop warning.
            if (statusBeans.get(1).getStatus() == 3) {
                setTitle("转运异常");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("异常");
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_exception);

                bindingView.llTips.setVisibility(View.VISIBLE);
                bindingView.llContent.setVisibility(View.VISIBLE);
                // The reason is read from the field set in getData, not from the list passed in.
                bindingView.tvContent.setText(medicalWastDetailBean.getData().getInfo().getReason());
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            } else {
                setTitle("交接医废");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);
            }
        } else if (statusBeans.size() == 3) {//转运
            // An exception at the third stage draws receive and handover as completed, and only
            // the arrive step and line2 in the exception colour.
            if (statusBeans.get(2).getStatus() == 3) {
                setTitle("交接异常");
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

                bindingView.llTips.setVisibility(View.VISIBLE);
                bindingView.llContent.setVisibility(View.VISIBLE);
                bindingView.tvContent.setText(medicalWastDetailBean.getData().getInfo().getReason());
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            } else {
                // All three stages are done without exception: every step and both lines use the
                // completed colour, and the tip switches to a success message.
                setTitle("转运医废");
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

                bindingView.llTips.setVisibility(View.VISIBLE);
                // There is no exception reason here, so the reason block is hidden.
                bindingView.llContent.setVisibility(View.GONE);
                bindingView.tvTips.setText("该医废已转运成功！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_success);
            }

        }
    }
}
