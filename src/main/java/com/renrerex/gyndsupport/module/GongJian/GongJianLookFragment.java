/*
 * Workbench tab fragment of GongJianMainActivity. initData requests banner and notice data for the
 * stored organization and role, wires three tiles to FriendsActivity, DangJianActivity and
 * ContactListActivity, and keeps a reference to the host activity. The reply fills the image
 * banner and the notice line, or shows the server message. onRefresh, a main-thread EventBus
 * subscriber for RefreshBean, sends the same request again, which rebuilds the banner. Each
 * request's finish handler dismisses the shared progress dialog.
 */
package com.renrerex.gyndsupport.module.GongJian;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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

public class GongJianLookFragment extends BaseFragment<FragmentLookBinding> implements OnBannerListener {

    private FunctionAdapter adapter;
    private NewNoticeBean noticeBean;
    /**
     * Set in initData by casting the host; the cast throws ClassCastException if the fragment is
     * attached to any other activity.
     */
    GongJianMainActivity activity;

    @Override
    public int setContent() {
        return R.layout.fragment_look;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBanner();
        initRecycleView();
        activity = (GongJianMainActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("FunctionFragment", "isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * Runs on the main thread, so getBanner and the view updates in its callback happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        getBanner();

    }

    /**
     * Banner clicks are delivered here because initBanner registers this fragment, but no position
     * triggers anything.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    private void initRecycleView() {
        // Clips the banner's content to its view outline, so images follow the shape of the view's
        // background.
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

    /**
     * Sends orgId and rolesId from shared preferences, each 0 when never saved. A reply with code
     * 0 fills the banner and notice, and any other code only shows the message as a toast.
     */
    private void getBanner() {
        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/AppIcon/notice");
        // Tagging with the fragment lets this request be found or cancelled by tag together with
        // others from the same fragment.
        postRequest.tag(this);
        postRequest.params("orgId", SPUtils.getInt("orgId", 0));
        postRequest.params("rolesId", SPUtils.getInt("rolesId", 0));
        postRequest.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                // super runs first, so the logging and the -100 timeout check happen before this
                // bean is read.
                super.onSuccess(response);
                BannerBean bannerBean = new Gson().fromJson(response.body(), BannerBean.class);
                // Gson returns null for an empty body; then nothing changes and the views keep
                // their earlier content.
                if (bannerBean == null) {
                    return;
                }

                if (bannerBean.getCode() != 0) {
                    CommonUtils.showToast(bannerBean.getMessage());
                    return;
                }else {
                    // With code 0, data and its banner list are expected to be present, because
                    // initBanner loops over the list directly.
                    initBanner(bannerBean.getData().getBannerList());
                    // A missing notice shows the fixed placeholder text instead of a title.
                    if(bannerBean.getData().getNotice()==null){
                        bindingView.tvNotice.setText("暂无公告");
                    }else {
                        bindingView.tvNotice.setText(bannerBean.getData().getNotice().getTitle());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success and after error alike, so the progress dialog is
                // closed on both paths.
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

    /**
     * Builds parallel title and image-path lists by index, so title i captions image i; for
     * example, three entries give three captioned slides. Each call sets new images and titles and
     * starts the banner again, which is how a refresh replaces the slides.
     */
    private void initBanner(List<BannerBean.DataBean.BannerListBean> data) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getTitle());
            images.add(data.get(i).getPath());

        }
        // Slide interval comes from Constants.BANNER_TIME and is set before start() so it applies
        // to this run.
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner.setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(GongJianLookFragment.this)
                .start();
    }
}
