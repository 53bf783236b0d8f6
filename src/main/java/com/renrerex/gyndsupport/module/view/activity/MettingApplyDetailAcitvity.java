/*
 * Shows one meeting-application approval record fetched by its id and lets the approver confirm or
 * reject it with a typed opinion. onCreate reads the "id" and "type" extras, wires the participant
 * grid and the two buttons, shows the bottom bar only for type "1", then getData posts to the
 * details endpoint and fills the views. Each button builds an input dialog whose positive click
 * checks the network and a non-blank opinion before posting to the confirm or reject endpoint. A
 * zero response code closes the screen, and a confirm also posts a "tysp" event first.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PicListDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMettingApplyDetailAcitvityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MettingApplyBean;
import com.renrerex.gyndsupport.module.model.bean.MettingApplyDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GridDividerItemDecoration;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MyGridLayoutManager;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;

import org.greenrobot.eventbus.EventBus;

public class MettingApplyDetailAcitvity extends BaseActivity<ActivityMettingApplyDetailAcitvityBinding> {
    /**
     * id is sent as the "id" parameter of all three requests; type "1" shows the approve/reject
     * bar and any other value hides it.
     */
    private String id, type;
    /**
     * The dialogs are kept in fields because SaveMettingData and RemoveMettingData read the
     * opinion text back from them. myAlertInputDialog serves reject and myAlertInputDialog2 serves
     * confirm.
     */
    private MyAlertInputDialog myAlertInputDialog,myAlertInputDialog2;
    private PicListDetailAdapter picListAdapter;
    private String hf_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_apply_detail_acitvity);
        EventBus.getDefault().register(this);
        setTitle("审批详情");
        // The extras are read before initRecycleView and getData, since the bar visibility and the
        // details request both depend on them.
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        initRecycleView();
        if (type.equals("1")){
            bindingView.btnBottom.setVisibility(View.VISIBLE);
        }else {
            bindingView.btnBottom.setVisibility(View.GONE);

        }
        // Issued once per creation; the views stay empty until the response arrives.
        getData();
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingApply/details").tag(this)
                .params("id",id)
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingApplyDetailBean bean  = new Gson().fromJson(response.body(),MettingApplyDetailBean.class);
                // A non-zero code counts as failure: the server message is toasted and no field is
                // filled.
                if(bean.getCode()!=0){
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                bindingView.title.setText(bean.getData().getUserName()+"提交的会议记录");
                bindingView.content.setText("发起人员  "+bean.getData().getUserName());
                bindingView.tvEdit1.setText(bean.getData().getStartTime());
                bindingView.tvEdit2.setText(bean.getData().getEndTime());
                // Adding "" turns the numeric count into text for setText.
                bindingView.tvEdit3.setText(bean.getData().getNums()+"");
                bindingView.tvEdit5.setText(bean.getData().getBanner());
                bindingView.tvEdit6.setText(bean.getData().getTheme());
                // Device titles are joined with a trailing comma that substring then drops; e.g.
                // titles A and B give "A,B," then "A,B". The empty-list branch keeps substring(0,
                // -1) from running on "".
                if (bean.getData().getDevice().size()>0){
                    String device="";
                    for (int i = 0; i < bean.getData().getDevice().size(); i++) {
                        device +=bean.getData().getDevice().get(i).getTitle()+",";
                    }
                    device=device.substring(0,device.length()-1);
                    bindingView.tvEdit4.setText(device);
                }else {
                    bindingView.tvEdit4.setText("");
                }
                // The approver avatar is centre- and circle-cropped; ic_contact shows while
                // loading and on failure, and every cache level is written to disk.
                RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(R.mipmap.ic_contact).error(R.mipmap.ic_contact).diskCacheStrategy(DiskCacheStrategy.ALL);//圆形
                Glide.with(MettingApplyDetailAcitvity.this).load(bean.getData().getApproverHeadImg()).apply(options).into(bindingView.img);
                bindingView.name.setText(bean.getData().getApproverUser());
                // The meeting participant list replaces the adapter contents, and
                // notifyDataSetChanged redraws the grid.
                picListAdapter.setList(bean.getData().getMeetingUser());
                picListAdapter.notifyDataSetChanged();

            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void initRecycleView() {

        picListAdapter = new PicListDetailAdapter(this);
        // Participants are laid out four per row, and scrolling is disabled in both the layout
        // manager and nested scrolling.
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 4);
        manager.setScrollEnabled(false);
        bindingView.imgRecyclerView.setNestedScrollingEnabled(false);
        bindingView.imgRecyclerView.setLayoutManager(manager);
        bindingView.imgRecyclerView.addItemDecoration(new GridDividerItemDecoration(this));
        bindingView.imgRecyclerView.setAdapter(picListAdapter);

        // Both buttons are wired for every type; only the bar's visibility differs.
        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveApply();
            }
        });
        bindingView.btremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoveApply();
            }
        });
    }

    private void SaveApply() {

        // A new dialog is built on each tap and replaces the previous one in the field that
        // SaveMettingData reads.
        myAlertInputDialog2 = new MyAlertInputDialog(this).builder().setTitle("审批意见");
        myAlertInputDialog2.setEditText("审批意见");
        myAlertInputDialog2.setMsg(" ");
        myAlertInputDialog2.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked before the opinion. Because of trim, whitespace-only
                // input counts as empty and gets the same toast.
                if (!ValidUtil.isNetworkReady(MettingApplyDetailAcitvity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(myAlertInputDialog2.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请输入审批意见");
                    return;
                }
                SaveMettingData();
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            // The cancel handler adds no behaviour of its own.
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        myAlertInputDialog2.show();
    }

    private void RemoveApply() {
        // Mirrors SaveApply, but stores the dialog in myAlertInputDialog and leads to the reject
        // request.
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("审批意见");
        myAlertInputDialog.setEditText("审批意见");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(MettingApplyDetailAcitvity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请输入审批意见");
                    return;
                }
                RemoveMettingData();
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        myAlertInputDialog .show();
    }

    private void RemoveMettingData() {
        // Sends the id and the trimmed opinion from the reject dialog.
        HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingApply/reject").tag(this)
                .params("id",id).params("content",myAlertInputDialog.getContentEditText().getText().toString().trim())
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingApplyBean bean = new Gson().fromJson(response.body(), MettingApplyBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // On success the screen only closes; unlike confirm, no event is posted.
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });


    }

    private void SaveMettingData() {
        // Sends the id, the trimmed opinion from the confirm dialog and hf_user as serviceUserId.
        HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingApply/confirm").tag(this)
                .params("id",id).params("content",myAlertInputDialog2.getContentEditText().getText().toString().trim()).params("serviceUserId",hf_user)
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingApplyBean bean = new Gson().fromJson(response.body(), MettingApplyBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // The "tysp" event goes out before finish, so registered subscribers are notified
                // of the confirmation.
                EventBus.getDefault().post(new MessageEvent("tysp", ""));
                finish();
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
