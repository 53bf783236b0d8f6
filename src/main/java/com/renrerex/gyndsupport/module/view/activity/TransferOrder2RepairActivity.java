package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrder2RepairBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.RepairAddressEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferOrder2RepairActivity extends BaseActivity<ActivityTransferOrder2RepairBinding> {
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    private DispatchListBean.DataBean dataBean;
    private String toUserIdArray = "";
    /**
     * Parsed detail response. saveTask takes the order id from it, which is why the dispatch
     * button first checks that it loaded with code 0 and has data.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Address id from the latest RepairAddressEvent. It stays 0, and is sent as 0, if no location
     * was picked.
     */
    private int addressId1;
    /**
     * repairMatterId is set from the matter picker's result. 0 means nothing was chosen, and the
     * dispatch button rejects that case.
     */
    private int repairMatterId, repairTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_order2_repair);
        // Registering here, before the location screen can be opened, lets an address picked there
        // reach onMessageEvent.
        EventBus.getDefault().register(this);
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setTitle("任务分配");
        onClick();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RepairAddressEvent repairLocationEvent){
        bindingView.repairInfo.tvLocation.setText(repairLocationEvent.getAddressName1());
        addressId1 = repairLocationEvent.getAddressId1();
    }

    private void getData() {
        if(dataBean.getTodoId() == 0){
            getOrderData();
        }else{
            getTodoData();
        }
    }
    private void getOrderData(){
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://service.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // closeProgress is also called in onFinish, so the dialog is hidden on
                        // success and on failure alike.
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A nonzero code shows the server message. orderDetailBean stays assigned,
                        // and the dispatch button later rejects it because of that code.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        setOrderData(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }
    private void getTodoData(){
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://service.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        setTodoData(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }
    private String video, voice, images;

    private void setTodoData(OrderDetailBean.DataBean data) {
        data.getTodoList();
        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();
        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);
        if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())&&TextUtils.isEmpty(data.getRepair().getOrderType())){
            bindingView.repairInfo.llRepair.setVisibility(View.GONE);
        }else {
            if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())){
                bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
            }else {
                bindingView.repairInfo.tvMatter.setText(data.getRepair().getOrderTypeMatter());
            }

        }

        if (TextUtils.isEmpty(data.getRepair().getAddressTitle())){
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        }else {
            bindingView.repairInfo.tvLocation.setText(data.getRepair().getAddressTitle());
        }
    }
    private void onClick() {
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrder2RepairActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (dataBean.getTodoId() == 0){
                    if (repairMatterId == 0) {
                        CommonUtils.showToast("请选择报修事项/报修类型");
                        return;
                    }
                    if (orderDetailBean == null || orderDetailBean.getCode() != 0 || orderDetailBean.getData() == null) {
                        CommonUtils.showToast("订单详情加载失败，请重试");
                        return;
                    }
                    saveTask();
                }
            }
        });

        bindingView.repairInfo.tvMatter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // In order mode the picker opens with request code 400. The reply is matched in
                // onActivityResult.
                if (dataBean.getTodoId() == 0){
                    Intent intent = new Intent(TransferOrder2RepairActivity.this, RepairMatterActivity2.class);
                    startActivityForResult(intent, 400);
                }else{
                    CommonUtils.showToast("报修事项已确定，无需再次选择");
                }
            }
        });
        bindingView.repairInfo.tvLocation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the location screen with from=5 and the dataBean. The picked address comes
                // back as a RepairAddressEvent, not as an activity result.
                Intent intent = new Intent(TransferOrder2RepairActivity.this, RepairLocation1Activity.class);
                intent.putExtra("from",5);
                intent.putExtra("dataBean",dataBean);
                startActivity(intent);
            }
        });

    }



    /**
     * Posts the order id, the chosen matter as typeId, the chosen address and a fixed workTypeMode
     * of 1. On success it shows a toast, posts RefreshBean over EventBus and finishes. A nonzero
     * code shows the server message and keeps the screen open so the user can retry.
     */
    private void saveTask() {
        showProgressCancelable("正在派发");

        HttpUtil.getInstance().doPost("http://service.example/api/v1/Orders/zdSend")
                .tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("typeId", repairMatterId)
                .params("addressId", addressId1)
                .params("workTypeMode",1)
                .execute(new StrCallback(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("派发成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();

                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, as when the picker closes without setting one, is ignored.
        if (data == null) return;
        // The match is on resultCode, not requestCode, so the picker must finish with result code
        // 400 and put repairName and repairNameId in the extras. A missing id reads as 0, which
        // the dispatch button then rejects.
        if (resultCode == 400) {
            bindingView.repairInfo.tvMatter.setText(data.getStringExtra("repairName"));
            repairMatterId = data.getIntExtra("repairNameId", 0);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent messageEvent) {
        messageEvent.getTag().equals("RepairTaskPendingActivity");
    }
    private MediaPlayer mediaPlayer,mediaPlayer2;
    private MyAlertInputDialog myAlertInputDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends EventBus delivery to this destroyed activity and releases the bus's
        // reference to it.
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    private void setOrderData(OrderDetailBean.DataBean data) {
    }
}
