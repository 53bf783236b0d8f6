/*
 * Shows the home screen's image banner and the title of the latest notice, both fetched from the
 * server, and wires three buttons that open the friends, news and contacts screens. initData
 * starts the banner request, sets up the click listeners and stores the host activity. When a
 * RefreshBean event is delivered, the same request runs again, and the new result replaces the
 * banner images and notice text. The server's JSON is parsed with Gson, and only a response with
 * code 0 reaches the view.
 */
package com.renrerex.gyndsupport.module.School;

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

public class SchoolLookFragment extends BaseFragment<FragmentLookBinding> implements OnBannerListener {

    private FunctionAdapter adapter;
    private NewNoticeBean noticeBean;
    /**
     * Host activity, cast in initData; that cast throws ClassCastException if the fragment is
     * attached to any other activity.
     */
    SchoolMainActivity activity;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request is asynchronous, so its callback writes to the views later; the activity
        // field is assigned afterwards and is not read by the callback.
        getBanner();
        initRecycleView();
        activity=(SchoolMainActivity)getActivity();
    }

    /**
     * Banner clicks are routed here by initBanner, but nothing happens on a click.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public int setContent() {
        return R.layout.fragment_look;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("FunctionFragment", "isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, which is needed because getBanner's
     * callback writes directly to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        getBanner();
    }

    private void initRecycleView() {
        // Clips the banner's drawing to its view outline, so images follow the outline shape of
        // the banner's background.
        bindingView.banner.setClipToOutline(true);

        bindingView.friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), FriendsActivity.class);
                startActivity(intent);
            }
        });
        bindingView.lookXinwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), DangJianActivity.class);
                startActivity(intent);
            }
        });
        bindingView.lookTxl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(getActivity(),ContactListActivity.class);
                startActivity(intent);
            }
        });

    }

    private void getBanner() {
        // Sends orgId and rolesId from SPUtils, each defaulting to 0 when nothing is stored; the
        // request is tagged with this fragment.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.gyndsupport.example/api/v1/AppIcon/notice")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId",0))
                .params("rolesId", SPUtils.getInt("rolesId",0));
        request.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Gson returns null for an empty body, and the next check turns that into a silent
                // return.
                BannerBean bannerBean = new Gson().fromJson(response.body(), BannerBean.class);
                if (bannerBean == null) {
                    return;
                }
                // A nonzero code shows the server's message as a toast and leaves the current
                // banner and notice text untouched.
                if (bannerBean.getCode() != 0) {
                    CommonUtils.showToast(bannerBean.getMessage());
                    return;
                }
                // Only after the banner is rebuilt is the notice set: its title when present,
                // otherwise a fixed placeholder text.
                initBanner(bannerBean.getData().getBannerList());
                //发布公告
                if (bannerBean.getData().getNotice() != null) {
                    bindingView.tvNotice.setText(bannerBean.getData().getNotice().getTitle());
                } else {
                    bindingView.tvNotice.setText("暂无公告");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the shared progress dialog once the request finishes, whether it
                // succeeded or failed.
                ProgressUtils.dismiss();
            }
        });
    }

    /**
     * Replaces the adapter's whole contents with appIcons; a null list leaves the current items in
     * place rather than clearing them.
     */
    private void dataList(List<IconBannerBean.DataBean.AppIconsBean> appIcons) {
        if (appIcons == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(appIcons);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds two index-aligned lists, so that title i is shown over image i; for example, entries
     * (A, pathA) and (B, pathB) give titles [A, B] and images [pathA, pathB].
     */
    private void initBanner(List<BannerBean.DataBean.BannerListBean> bannerList) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            titles.add(bannerList.get(i).getTitle());
            images.add(bannerList.get(i).getPath());
        }
        // The auto-scroll interval comes from Constants.BANNER_TIME, and each call sets the images
        // again, so a refresh replaces the previous slides.
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);

        //设置图片加载器
        bindingView.banner.setImages(images).setBannerTitles(titles).setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }
}
