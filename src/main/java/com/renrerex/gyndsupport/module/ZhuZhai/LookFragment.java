/*
 * Shows a home-tab screen that loads a banner carousel and the latest notice title through a POST
 * request, and opens the friends, news or contact screens from three buttons. initData starts the
 * request, wires the buttons, then stores the host activity. The request is asynchronous, so its
 * callback fills the banner and the notice text after initData has returned. A RefreshBean event
 * repeats the same request, which rebuilds the banner and notice rather than adding to them. The
 * request sends the orgId and rolesId saved in SPUtils, and sends 0 for either one when nothing is
 * stored.
 */
package com.renrerex.gyndsupport.module.ZhuZhai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FunctionAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentLookBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BannerBean;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.module.model.bean.NewNoticeBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.view.activity.ContactListActivity;
import com.renrerex.gyndsupport.module.view.activity.DangJianActivity;
import com.renrerex.gyndsupport.module.view.activity.FriendsActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookFragment extends BaseFragment<FragmentLookBinding> implements OnBannerListener {
    private FunctionAdapter adapter;

    private NewNoticeBean noticeBean;

    @Override
    public int setContent() {
        return R.layout.fragment_look;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getBanner only enqueues the request; its callback writes into bindingView views later,
        // when the response arrives.
        getBanner();
        initRecycleView();
        // The cast requires the host to be ZhuZhaiMainActivity; any other host throws
        // ClassCastException here.
        activity = (ZhuZhaiMainActivity) getActivity();
    }

    ZhuZhaiMainActivity activity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility change; no loading is tied to it.
        Log.d("FunctionFragment", "isVisibleToUser:" + isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        getBanner();
    }

    private void initRecycleView() {
        // Clipping to the outline crops the banner images to the view's outline shape.
        bindingView.banner.setClipToOutline(true);
        // Each button starts its target activity with an explicit Intent and no extras.
        bindingView.friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), FriendsActivity.class);
                startActivity(intent);
            }
        });
        bindingView.lookXinwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), DangJianActivity.class);
                startActivity(intent);
            }
        });
        bindingView.lookTxl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ContactListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getBanner() {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/AppIcon/notice")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0)).params("rolesId", SPUtils.getInt("rolesId", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A body that Gson parses to null, such as an empty body, ends here
                        // without feedback; a non-zero code counts as a server failure and its
                        // message is toasted.
                        BannerBean bean = new Gson().fromJson(response.body(), BannerBean.class);
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Banner and notice are set only when the code is 0; a null notice shows
                        // the fixed placeholder text instead of a title.
                        initBanner(bean.getData().getBannerList());
                        if (bean.getData().getNotice() ==null){
                            bindingView.tvNotice.setText("暂无公告");
                        }else{
                            bindingView.tvNotice.setText(bean.getData().getNotice().getTitle());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so the progress indicator is
                        // dismissed either way.
                        ProgressUtils.dismiss();
                    }
                });
    }

    private void dataList(List<IconBannerBean.DataBean.AppIconsBean> data) {
        if (data == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
    }


    private void initBanner(List<BannerBean.DataBean.BannerListBean> list) {
        // Titles and image paths go into two parallel lists so that index i of each describes the
        // same slide; three entries give three images and three captions in the same order.
        List<String> images = new ArrayList();
        List<String> titles = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            titles.add(list.get(i).getTitle());
            images.add(list.get(i).getPath());
        }
        //设置循环时间4秒
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        // Registers this fragment as the click listener, so OnBannerClick receives the tapped
        // slide position.
        bindingView.banner.setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {

    }


}
