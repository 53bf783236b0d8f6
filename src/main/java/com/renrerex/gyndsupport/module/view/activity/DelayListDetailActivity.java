/*
 * Shows one delay application passed in as a serializable extra, and lets the user cancel it. When
 * the application's status is 0, the toolbar's right text reads 取消延期. Tapping that text opens a
 * confirmation dialog whose listener posts the id to the cancelDelay endpoint. On a zero code the
 * screen broadcasts a cancelApply MessageEvent, so the list screen reloads, and then finishes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDelayListDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DelayListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;

import org.greenrobot.eventbus.EventBus;

public class DelayListDetailActivity extends BaseActivity<ActivityDelayListDetailBinding> {

    private DelayListBean.DataBean delayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delay_list_detail);
        // DelayListsActivity puts the tapped item under this key.
        delayBean = (DelayListBean.DataBean) getIntent().getSerializableExtra("dataList");
        setTitle("延期详情");
        setData(delayBean);

    }


    private void setData(DelayListBean.DataBean delayBean) {
        // Only status 0 gets the right-hand title text, but the click listener below is attached
        // whatever the status.
        if (delayBean.getStatus() == 0) {
            setRightTitle("取消延期");
        }
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlterDialog(delayBean.getId());
            }
        });
        bindingView.tvDd.setText(delayBean.getUname());
        bindingView.tvHg.setText(delayBean.getCreateTime());
        bindingView.todoKssj.setText(delayBean.getEndTime());
        bindingView.remark.setText(delayBean.getReason());
        // The reviewer, review date and review remark rows are hidden when their value is an empty
        // string, so pending applications show only the request fields.
        if (!delayBean.getDealUser().equals("")) {
            bindingView.tvZt.setText(delayBean.getDealUser());
        } else {
            bindingView.llShr.setVisibility(View.GONE);
        }
        if (!delayBean.getUpdateTime().equals("")) {
            bindingView.tvPfrq.setText(delayBean.getUpdateTime());
        } else {
            bindingView.llShrq.setVisibility(View.GONE);
        }
        if (!delayBean.getRemark().equals("")) {
            bindingView.shRemark.setText(delayBean.getRemark());
        } else {
            bindingView.llShyj.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the listener, the message and a fixed confirmation text to AreaDialogDel, shows the
     * dialog at once and returns it.
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener listener, String message) {
        //确认取消延期的对话框
        AreaDialogDel dialog = new AreaDialogDel(this, R.style.transparentFrameWindowStyle, listener, message, "取消此条延期记录");
        dialog.show();
        return dialog;
    }

    private void showAlterDialog(int id) {
        // The dialog's button listener sends the cancel request for this id, and 提示 is passed as
        // the message.
        areaDialogButton(view -> {
            getDelData(id);
        }, "提示");
    }

    private void getDelData(int id) {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Device/cancelDelay")
                .tag(this)
                .params("id", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        // On failure the server message is shown and the screen stays open.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            // The event is posted before finish so that the subscribed list screen
                            // reloads from page 1 while this screen closes.
                            EventBus.getDefault().post(new MessageEvent("cancelApply", ""));
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
