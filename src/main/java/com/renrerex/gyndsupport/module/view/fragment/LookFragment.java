/*
 * Shows a screen with an image carousel, a one-line notice and three shortcuts that open the
 * friends, DangJian and contact-list activities. initData sends the banner request, wires the
 * shortcuts, then subscribes to the default EventBus. Each RefreshBean event posted there sends
 * the same request again. getBanner is the only code that writes to the carousel and notice views:
 * on a successful reply it passes the banner list to initBanner and sets the notice text itself.
 */
package com.renrerex.gyndsupport.module.view.fragment;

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
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookFragment extends BaseFragment<FragmentLookBinding> implements OnBannerListener {


    /**
     * Set by casting getActivity() in initData, so this fragment must be hosted by a MainActivity
     * or that cast throws ClassCastException.
     */
    MainActivity activity;
    private FunctionAdapter adapter;
    private NewNoticeBean noticeBean;

    @Override
    public int setContent() {
        return R.layout.fragment_look;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getBanner();

        initRecycleView();


        activity = (MainActivity) getActivity();

        // EventBus throws if the same subscriber is registered twice, so the check lets initData
        // run again on this instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering when the view is torn down stops RefreshBean events from reaching a
        // fragment whose binding views are gone, and lets the next initData register again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("FunctionFragment", "isVisibleToUser:" + isVisibleToUser);

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        getBanner();
    }

    private void initRecycleView() {

        // Clipping to the outline makes the carousel images follow the banner view's outline shape
        // instead of drawing past it.
        bindingView.banner.setClipToOutline(true);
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
        // The request carries the stored orgId and rolesId, each sent as 0 when nothing is saved.
        // tag(this) marks the request with this fragment so it can be looked up by that tag.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/AppIcon/notice").tag(this).
                params("orgId", SPUtils.getInt("orgId", 0)).
                params("rolesId", SPUtils.getInt("rolesId", 0)).execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Gson returns null for an empty body, and the null check below then ends the
                // callback without touching the views.
                BannerBean bean = new Gson().fromJson(response.body(), BannerBean.class);
                if (bean == null) {
                    return;
                }
                // A nonzero code shows the server message in a toast and leaves the carousel and
                // notice as they were.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                } else {
                    initBanner(bean.getData().getBannerList());
                    // When the reply has no notice, the placeholder "暂无公告" (no notice) is shown in
                    // place of a title.
                    if (bean.getData().getNotice() == null){
                        bindingView.tvNotice.setText("暂无公告");
                    }else {
                        bindingView.tvNotice.setText(bean.getData().getNotice().getTitle());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whether the request succeeded or failed, so the progress indicator is
                // dismissed either way.
                ProgressUtils.dismiss();
            }
        });
    }


    private void dataList(List<IconBannerBean.DataBean.AppIconsBean> appIconsBeanList) {
        if (appIconsBeanList == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(appIconsBeanList);
        adapter.notifyDataSetChanged();

    }

    //初始化Banner
    private void initBanner(List<BannerBean.DataBean.BannerListBean> list) {

        // The two lists are filled in the same loop, so the title at index i always belongs to the
        // image at index i. For example, three banner entries give three images with three
        // matching captions.
        List<String> path = new ArrayList<>();
        List<String> title = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            title.add(list.get(i).getTitle());
            path.add(list.get(i).getPath());
        }

        // The carousel is reconfigured and started again on every successful reply, so a refresh
        // replaces the old images and titles.
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner.setImages(path).
                setBannerTitles(title).
                setImageLoader(new GlideImageLoader()).
                setOnBannerListener(this).
                start();
    }

    @Override
    public void OnBannerClick(int position) {

    }


}
