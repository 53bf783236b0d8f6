/*
 * Lists medical waste records for packing, lets the user narrow them with two filter choices, tick
 * records and submit the ticked ids as one package. The two right-hand titles toggle select-all
 * and open or close a filter panel. The panel's two fields launch selection screens, and choices
 * are received as MessageDetailEvent posts in onCheckLinear, which fills wasteDeviceId and
 * wasteId. getData sends those ids to the list endpoint and refills the adapter, then clears the
 * filter; the sign button gathers checked rows for getBag, which closes the screen on success.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.AllPrintingAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastePackBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePackBean;
import com.renrerex.gyndsupport.module.model.bean.SavePackageBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageDetailEvent;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalWastePackActivity extends BaseActivity<ActivityMedicalWastePackBinding> {

    /**
     * True while the filter panel is open; the filter title's click handler and hintPop keep it
     * matched to the panel's visibility.
     */
    private boolean isShow;
    private String  ssTime;
    private String  eeTime;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    /**
     * Tracks the last select-all tap, not the rows' real state: ticking rows one by one leaves it
     * unchanged, so the next tap applies the opposite of this flag to every row.
     */
    private boolean isAllSelected = false;
    private AllPrintingAdapter2 adapter;
    /**
     * Filter ids sent by getData; they are null until an event sets them and reset to "" after
     * each successful load, so a refresh without new choices sends empty values.
     */
    private String wasteDeviceId;
    private String wasteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_waste_pack);
        // Registering before any selection screen can be opened means no filter event is missed.
        EventBus.getDefault().register(this);
        init();
        getData();
        setTitle("打包");
        setRightTitle("全选");
        setRightTitle2("筛选");
    }

    /**
     * MAIN thread mode lets the handler touch views directly. The event's value is the label shown
     * and its type is the id sent; tags other than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageDetailEvent event) {
        // Requires a non-null tag, since equals is called on it.
        if (event.getTag().equals("CardCheck_2")) {
            String msg = event.getValue();
            bindingView.includePop.tvTransportType.setText(msg);
            wasteDeviceId = event.getType();
        } else if (event.getTag().equals("CardCheck_3")) {
            String msg = event.getValue();
            bindingView.includePop.tvTransportLx.setText(msg);
            wasteId = event.getType();
        }
    }


    private void init() {
        mBaseBinding.tvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening dims the panel's ll container to 0.8 alpha and bolds the title; closing
                // restores full alpha and normal weight, the same steps hintPop takes.
                if (!isShow) {
                    isShow = true;
                    setCrude(mBaseBinding.tvRight2, true);
                    mBaseBinding.tvRight2.setText("筛选");
                    bindingView.includePop.ll.setAlpha(0.8f);
                    bindingView.includePop.frameLayout.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    setCrude(mBaseBinding.tvRight2, false);
                    mBaseBinding.tvRight2.setText("筛选");
                    bindingView.includePop.ll.setAlpha(1f);
                    bindingView.includePop.frameLayout.setVisibility(View.GONE);
                }
            }
        });

        bindingView.includePop.tvTransportType.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MedicalWastePackActivity.this, DepartmentSelectActivity.class);
                intent.putExtra("content", bindingView.includePop.tvTransportType.getText());
                startActivity(intent);
            }
        });
        bindingView.includePop.tvTransportLx.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MedicalWastePackActivity.this, BagTypeSelectActivity.class);
                intent.putExtra("content", bindingView.includePop.tvTransportLx.getText());
                startActivity(intent);
            }
        });

        bindingView.includePop.btCancle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hintPop();
            }
        });

        // Tapping the ll container also closes the panel without reloading.
        bindingView.includePop.ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hintPop();
            }
        });
        bindingView.includePop.btOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Confirming closes the panel and reloads from the first page with whatever ids
                // the events have set.
                hintPop();
                page = 1;
                getData();
            }
        });
        adapter = new AllPrintingAdapter2(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((recoveryListBean, position) -> {
            Intent intent = new Intent(this, MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum",recoveryListBean.getSerialNumber());
            startActivity(intent);
        });
        // Collects checked rows in list order; with none checked, a toast is shown and no request
        // is made, which also keeps getBag from ever getting an empty list.
        bindingView.btnSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                List<MedicalWastePackBean.DataBean> listData = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MedicalWastePackBean.DataBean dataBean = adapter.getData().get(i);
                    if (dataBean.isCheck()) {
                        listData.add(dataBean);
                    }
                }
                if (listData.size() == 0) {
                    CommonUtils.showToastLong("请选择要打包的数据");
                } else {
                    getBag(listData);
                }
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before it is applied, so the title afterwards names the next
                // action: after selecting all, it offers "全不选".
                isAllSelected = !isAllSelected;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setCheck(isAllSelected);
                }
                adapter.notifyDataSetChanged();
                if (isAllSelected) {
                    setRightTitle("全不选");
                } else {
                    setRightTitle("全选");
                }
            }
        });
    }


    /**
     * No page number is sent, and the whole response replaces the adapter contents. With a
     * non-zero code, the message is toasted and bean.getData() is still loaded.
     */
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.server.example/api/v1/WasteRecord/yflist").params("wasteDeviceId", wasteDeviceId).params("wasteId", wasteId).tag(this).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MedicalWastePackBean bean = new Gson().fromJson(response.body(), MedicalWastePackBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                }
                // Clearing the labels and ids here makes each filter apply to one load only.
                bindingView.includePop.tvTransportType.setText("");
                bindingView.includePop.tvTransportLx.setText("");
                wasteDeviceId = "";
                wasteId = "";
                bindingView.recycler.setVisibility(View.VISIBLE);
                adapter.clear();
                adapter.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Joins the ids with commas and strips the last one; for example, ids 3, 7 and 9 give "3,7,9".
     * The caller passes at least one entry, so there is always a trailing comma to cut.
     */
    private void getBag(List<MedicalWastePackBean.DataBean> listData) {
        String ids = "";
        for (int i = 0; i < listData.size(); i++) {
            ids += listData.get(i).getId() + ",";
        }
        ids = ids.substring(0, ids.length() - 1);
        showProgress("正在打包...");
        HttpUtil.getInstance().doPost("http://api.server.example/api/v1/WasteRecord/savePackage").tag(this).params("ids", ids).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                SavePackageBean bean = new Gson().fromJson(response.body(), SavePackageBean.class);
                // Code 0 means the package was saved and the screen finishes; otherwise the server
                // message is shown and the ticked rows stay as they are.
                if (bean.getCode() == 0) {
                    MedicalWastePackActivity.this.finish();
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                // closeProgress sits in onFinish rather than onSuccess, so the dialog opened
                // before the request also closes after a failed request.
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * 加粗
     *
     * @param textView
     * @param crude    是否加粗
     */
    private void setCrude(TextView textView, boolean crude) {
        // setFakeBoldText thickens the drawn strokes of the existing typeface rather than
        // switching to a bold font.
        TextPaint paint = textView.getPaint();
        if (crude) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
    }


    /**
     * Closes the panel without touching the chosen labels or ids, so a later confirm still uses
     * them.
     */
    private void hintPop() {
        isShow = false;
        setCrude(mBaseBinding.tvRight2, false);
        bindingView.includePop.ll.setAlpha(1f);
        bindingView.includePop.frameLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
