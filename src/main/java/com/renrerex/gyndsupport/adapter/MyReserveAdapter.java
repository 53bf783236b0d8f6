/*
 * Lists the user's meeting-room reservations and lets the user open or cancel each one. Each bind
 * fills in the title, time and address, wires two views to the same detail screen, and uses the
 * status code to colour a badge and to toggle btnOne and btnTwo. Cancelling goes through
 * showAlterDialog, which opens a confirmation dialog; only its OK button calls getDelData, which
 * posts the id to the cancel endpoint. On success the adapter does not change its own data; it
 * posts a cancelApply event on EventBus so whatever holds the list can reload it.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMyReserveBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MyReserveBean;
import com.renrerex.gyndsupport.module.model.bean.RemoveFriendsBean;
import com.renrerex.gyndsupport.module.view.activity.MettingApplyDetailAcitvity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogCancelApply;

import org.greenrobot.eventbus.EventBus;

public class MyReserveAdapter extends BaseRecyclerViewAdapter<MyReserveBean.DataBean> {
    /**
     * Used to build the intents, the dialog and the request callback, so it must be set through
     * the constructor.
     */
    private Context context;

    public MyReserveAdapter(Context context) {
        this.context=context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_reserve);
    }

    private  class ViewHolder extends BaseRecyclerViewHolder<MyReserveBean.DataBean, ItemMyReserveBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyReserveBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.title.setText(bean.getTitle());
            binding.realName.setText("时间:  "+bean.getMeetingTime());
            binding.title5555.setText("会议室地址:   "+bean.getAddress());
            // hyxq and mettingDetail start the same detail activity with identical extras: type
            // "2" and the id converted to a string by concatenation.
            binding.hyxq.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,MettingApplyDetailAcitvity.class);
                    intent.putExtra( "type","2" );
                    intent.putExtra("id",bean.getId()+"");
                    ActivityUtils.startActivity(intent);
                }
            } );
            binding.mettingDetail.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,MettingApplyDetailAcitvity.class);
                    intent.putExtra( "type","2" );
                    intent.putExtra("id",bean.getId()+"");
                    ActivityUtils.startActivity(intent);
                }
            } );
            // The id is captured from the bean bound now; this click only asks for confirmation
            // and sends nothing yet.
            binding.btnRemoveApply.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlterDialog(bean.getId());
                }
            } );
            // Status 0 and 1 show btnTwo and hide btnOne; status 2 and every other value show
            // btnOne and hide btnTwo.
            if (bean.getStatus()==0){//申请中
                binding.img.setText("待审核");
                binding.img.setTextColor(Color.parseColor("#fff09537"));
                binding.img.setBackgroundColor(Color.parseColor("#fffff8f0"));
                binding.btnOne.setVisibility(View.GONE);
                binding.btnTwo.setVisibility(View.VISIBLE);
            }else if (bean.getStatus()==1){
                binding.img.setText("审批通过");
                binding.img.setTextColor(Color.parseColor("#ff68ab5b"));
                binding.img.setBackgroundColor(Color.parseColor("#fff0f9ee"));
                binding.btnOne.setVisibility(View.GONE);
                binding.btnTwo.setVisibility(View.VISIBLE);
            }else if (bean.getStatus()==2){
                binding.img.setText("审批未通过");
                binding.img.setTextColor(Color.parseColor( "#ffec8c8c"));
                binding.img.setBackgroundColor(Color.parseColor("#fffff5f5"));
                binding.btnOne.setVisibility(View.VISIBLE);
                binding.btnTwo.setVisibility(View.GONE);
            }else {
                binding.img.setText("已取消");
                binding.img.setTextColor(Color.parseColor( "#ffb690cb"));
                binding.img.setBackgroundColor(Color.parseColor("#fff8effd"));
                binding.btnOne.setVisibility(View.VISIBLE);
                binding.btnTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the cancel request with the reservation id as a form parameter; the request is tagged
     * with this adapter, so OkGo can cancel it by that tag.
     */
    private void getDelData(String id) {
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://support.example/api/v1/meetingApply/cancelReserve").tag(this);
        postRequest.params( "id",id );
        postRequest.execute( new StrCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Gson parses the body as RemoveFriendsBean, and only its code and msg are read; a
                // body that is not valid JSON makes fromJson throw.
                RemoveFriendsBean removeFriendsBean = new Gson().fromJson(response.body(), RemoveFriendsBean.class);
                // A non-zero code counts as failure and shows the server's message; only code 0
                // broadcasts cancelApply, with an empty second argument.
                if (removeFriendsBean.getCode() != 0) {
                    CommonUtils.showToast(removeFriendsBean.getMsg());
                } else {
                    EventBus.getDefault().post(new MessageEvent("cancelApply",""));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Builds the dialog with the transparent frame style, shows it at once and returns it, though
     * showAlterDialog ignores the returned dialog.
     */
    private AreaDialogCancelApply areaDialogButton(AreaDialogCancelApply.DialogButtonListener oklistenser, String title, String message) {
        AreaDialogCancelApply dialog = new AreaDialogCancelApply(context, R.style.transparentFrameWindowStyle, oklistenser, title, message);
        dialog.show();
        return dialog;
    }

    private void showAlterDialog(String id) {
        areaDialogButton(new AreaDialogCancelApply.DialogButtonListener() {
            @Override
            public void onOkClick(View editText) {
                getDelData(id);
            }

            @Override
            public void onNOClick(View view) {

            }
        }, "取消预定", "确定取消此预订吗？");
    }
}
