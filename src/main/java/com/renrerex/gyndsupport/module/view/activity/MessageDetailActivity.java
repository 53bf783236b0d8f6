/*
 * Loads and shows one notice's full text. The notice passed in the intent under "dataBean"
 * supplies the id for the details request, and the response fills the title, content, author and
 * time. Leaving the screen posts a RefreshBean on EventBus for any subscriber to act on.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMessageDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.NoticeDetailBbean;
import com.renrerex.gyndsupport.module.model.bean.NoticeListBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {
    private NoticeListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // The caller must put a NoticeListBean under "dataBean"; without it dataBean is null, and
        // getNoticeData fails when it calls getId.
        dataBean = (NoticeListBean) getIntent().getSerializableExtra("dataBean");
        setTitle("通知详情");
        getNoticeData();
    }

    private void getNoticeData() {
        HttpUtil.getInstance().doPost("http://api.server.example/api/v1/notice/details").tag(this).params("id", dataBean.getId()).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                NoticeDetailBbean noticeDetailBean = new Gson().fromJson(response.body(), NoticeDetailBbean.class);
                if (noticeDetailBean.getCode() == 0) {
                    bindingView.tvTitle.setText(noticeDetailBean.getData().getTitle());
                    // The two full-width spaces indent the content's first line in Chinese
                    // paragraph style.
                    bindingView.tvContent.setText("　　" + noticeDetailBean.getData().getContent());
                    bindingView.tvPersion.setText("发布人：" + noticeDetailBean.getData().getRealName());
                    bindingView.tvTime.setText(noticeDetailBean.getData().getCreateTime());
                } else {
                    // With a non-zero code, the views keep their layout defaults and only the
                    // server message is toasted.
                    CommonUtils.showToast(noticeDetailBean.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // RefreshBean is posted on every exit, whether or not the details loaded.
        super.onDestroy();

        //发送刷新通知
        EventBus.getDefault().post(new RefreshBean());
    }

}
