/*
 * Drives a home-screen fragment with three sections: a banner with the latest notice, a
 * horizontally paged grid of function icons with one dot per page, and a snapping row of task
 * counts. Each section comes from its own POST request. All three requests are sent again on
 * pull-to-refresh, on loadData, and on the RefreshBean or "GrabRefresh" EventBus events. Tapping
 * an icon opens a web page when the icon carries a URL; otherwise its mode number opens a screen,
 * starts a device-bound patrol, looks up a scale, or starts a QR scan. All scans share one request
 * code, and the type field, set before scanning, decides where the decrypted code goes.
 * refreshState lets the page dots be built only by the first icon load.
 */
package com.renrerex.gyndsupport.module.School;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FunctionSchoolAdapter;
import com.renrerex.gyndsupport.adapter.SchoolMainTaskAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentSchoolFunctionBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BannerBean;
import com.renrerex.gyndsupport.module.model.bean.BatchSendTransportBean;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteMacBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.NewDailyGrindBean;
import com.renrerex.gyndsupport.module.model.bean.NewDeviceBean;
import com.renrerex.gyndsupport.module.model.bean.NewNoticeBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.model.bean.TaskCountBean;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;
import com.renrerex.gyndsupport.module.view.activity.AllOrderActivity;
import com.renrerex.gyndsupport.module.view.activity.ApplyTaskListActivity;
import com.renrerex.gyndsupport.module.view.activity.BagListActivity;
import com.renrerex.gyndsupport.module.view.activity.BatchSendTransportActivity;
import com.renrerex.gyndsupport.module.view.activity.CleaningAddActivity;
import com.renrerex.gyndsupport.module.view.activity.CollectWasteActivity;
import com.renrerex.gyndsupport.module.view.activity.CollectWasteActivity2;
import com.renrerex.gyndsupport.module.view.activity.ComplaintActivity;
import com.renrerex.gyndsupport.module.view.activity.DailyGrindActivity;
import com.renrerex.gyndsupport.module.view.activity.DailyMoreActivity;
import com.renrerex.gyndsupport.module.view.activity.DailyMoreActivity2;
import com.renrerex.gyndsupport.module.view.activity.DangJianActivity;
import com.renrerex.gyndsupport.module.view.activity.DispatchListActivity;
import com.renrerex.gyndsupport.module.view.activity.EquipmentAccountActivity;
import com.renrerex.gyndsupport.module.view.activity.EquipmentAccountDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.EscortDispatchListActivity;
import com.renrerex.gyndsupport.module.view.activity.EscortWorkListActivity;
import com.renrerex.gyndsupport.module.view.activity.FriendsActivity;
import com.renrerex.gyndsupport.module.view.activity.GrabSheetListActivity;
import com.renrerex.gyndsupport.module.view.activity.GreenConservationActivity;
import com.renrerex.gyndsupport.module.view.activity.IntegralActivity;
import com.renrerex.gyndsupport.module.view.activity.MaterialListActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicaListActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicaRecordListActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicalWaste2Activity;
import com.renrerex.gyndsupport.module.view.activity.MessageNoticeActivity;
import com.renrerex.gyndsupport.module.view.activity.MettingReserveActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanActivity;
import com.renrerex.gyndsupport.module.view.activity.MySmallBagActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyAddActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairAddActivity;
import com.renrerex.gyndsupport.module.view.activity.SignInActivity;
import com.renrerex.gyndsupport.module.view.activity.SpecialCleaningActivity;
import com.renrerex.gyndsupport.module.view.activity.SporadicPayActivity;
import com.renrerex.gyndsupport.module.view.activity.StaffTrainingActivity;
import com.renrerex.gyndsupport.module.view.activity.StatisticsActivity;
import com.renrerex.gyndsupport.module.view.activity.SupervisionHistory2Activity;
import com.renrerex.gyndsupport.module.view.activity.SupervisionList2Activity;
import com.renrerex.gyndsupport.module.view.activity.SupervisionListActivity;
import com.renrerex.gyndsupport.module.view.activity.TakePhotoActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportAddActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportCompletionListActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportSignListActivity;
import com.renrerex.gyndsupport.module.view.activity.VisitActivity;
import com.renrerex.gyndsupport.module.view.activity.WareCodeActivity;
import com.renrerex.gyndsupport.module.view.activity.WarehouseActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningAddActivity;
import com.renrerex.gyndsupport.module.view.activity.WashActivity;
import com.renrerex.gyndsupport.module.view.activity.WebActivity;
import com.renrerex.gyndsupport.module.view.activity.WorkAttendanceActivity;
import com.renrerex.gyndsupport.module.view.activity.WorkTodoListActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HorizontalPageLayoutManager;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.LinePagerIndicatorDecoration2;
import com.renrerex.gyndsupport.utils.PagingScrollHelper;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.listener.OnBannerListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own banner click listener. It is also the page-change listener of the icon
 * grid's PagingScrollHelper, which calls onPageChange so the dot highlight follows the visible
 * page.
 */
public class SchoolFunctionFragment extends BaseFragment<FragmentSchoolFunctionBinding> implements OnBannerListener, PagingScrollHelper.onPageChangeListener{
    /**
     * Holds the most recent parsed banner and notice response; each successful getBanner replaces
     * it.
     */
    private BannerBean iconBannerBean;
    private FunctionSchoolAdapter adapter;
    private SchoolMainTaskAdapter mainTaskAdapter;
    /**
     * Holds one indicator dot per icon page. getIcon builds them on the first icon response and
     * onPageChange recolors them. The array stays null until then, which onPageChange checks
     * before touching it.
     */
    private ImageView[] dotViews;
    private NewNoticeBean noticeBean;
    private TaskCountBean countBean;
    /**
     * Chooses how onActivityResult handles a scanned code: "1" goes to getData, "2" to getData2,
     * "3" to getData3, and any other value, such as the "" set by case 62, goes to the batch
     * transport screen. It must be set before startScanning, because the result comes back later
     * through the shared request code 10086.
     */
    private String type = "";
    /**
     * imei is the device serial saved in preferences under deviceSn, and imei2 is the id this
     * phone reports. The patrol icons, modes 7 to 10, run only when the two are equal.
     */
    private String imei, imei2;
    private BatchSendTransportBean baseBean;
    /**
     * Holds the batch key from the last getDatas response. onActivityResult forwards it together
     * with the scanned code to BatchSendTransportActivity.
     */
    private String key;
    /**
     * The host activity, cast in initData. It is used for toasts, the progress dialog and the
     * permission context; those handlers run later, from clicks or request callbacks, after the
     * cast has been done.
     */
    SchoolMainActivity activity;
    /**
     * 0 means the first icon load is still pending, so getIcon should build the page dots. Every
     * refresh path sets it to 1, so later icon responses only refill the grid. indicator2.addView
     * appends, so building the dots a second time would add a second set beside the first.
     */
    private int refreshState = 0;
    /**
     * Holds the batch transport categories from getDatas, one entry per key of the goods map. It
     * is cleared at the start of each getDatas call and passed as a Serializable to the batch
     * screen after a scan.
     */
    List<TransportSortBean> itemList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        getBanner();
        getIcon();
        getTaskCount();
        page = 1;
        refreshState = 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh2(MessageEvent refreshBean) {
        // Only a MessageEvent tagged "GrabRefresh" triggers the same reload as onRefresh; other
        // tags are ignored. equals is called on getTag(), so the tag must not be null.
        if (refreshBean.getTag().equals("GrabRefresh")) {
            getBanner();
            getIcon();
            getTaskCount();
            page = 1;
            refreshState = 1;
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_school_function;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 注册Eventbus
        EventBus.getDefault().register(this);
        // 获取banner
        getBanner();
        // 获取tabs
        getIcon();
        // Set after getIcon has been issued but before its response can arrive, so the first icon
        // response sees 0 and builds the page dots exactly once.
        refreshState = 0;

        //获取任务数据
        getTaskCount();

        // The adapters are created here, after the three requests have been sent. The callbacks
        // that call adapter.clear() and mainTaskAdapter.clear() run later on the main thread, by
        // which time both adapters exist.
        initRecycleView();
        // Shows the saved organisation name after a middle dot; with no saved name only the dot is
        // shown.
        bindingView.tvName.setText("·"+SPUtils.getString("orgName", ""));

        // 获取设备唯一标识
        imei2 = DeviceUtils.getUniqueDeviceId();
        // Compared with imei2 before any patrol screen opens. An empty value means no device is
        // bound, and the patrol icons then stop with a toast.
        imei = SPUtils.getString("deviceSn", "");
        // The cast requires the host to be a SchoolMainActivity; another host would throw
        // ClassCastException here.
        activity = (SchoolMainActivity) getActivity();

    }

    /**
     * Called through BaseFragment's loading hook. It reloads all three sections like a refresh,
     * and setting refreshState to 1 keeps the dots that the first load built.
     */
    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page","page:"+page);
        page = 1;
        refreshState = 1;
        getBanner();
        getTaskCount();
        getIcon();
    }

    /**
     * Only logs the visibility change; nothing is reloaded here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("FunctionFragment","isVisibleToUser:"+isVisibleToUser);
    }

    /**
     * Posts the saved orgId and rolesId, each 0 when absent. On code 0 it passes the banner list
     * to initBanner and shows either the notice title or a placeholder. A nonzero code shows the
     * server message and leaves the banner and notice text unchanged.
     */
    private void getBanner() {
        // tag(this) groups the request under this fragment, so OkGo can cancel every request
        // carrying that tag together.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/AppIcon/notice")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId",0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        iconBannerBean = new Gson().fromJson(response.body(), BannerBean.class);
                        if (iconBannerBean.getCode() != 0) {
                            CommonUtils.showToast(iconBannerBean.getMessage());
                            return;
                        }
                        initBanner(iconBannerBean.getData().getBannerList());

                        // A missing notice object shows the placeholder "暂无公告" (no notice yet)
                        // instead of leaving the line blank or reading a title from null.
                        if (iconBannerBean.getData().getNotice() == null) {
                            bindingView.tvNotice.setText("暂无公告");
                        } else {
                            bindingView.tvNotice.setText(iconBannerBean.getData().getNotice().getTitle());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and after failure alike, so the shared
                        // progress dialog is dismissed either way.
                        ProgressUtils.dismiss();
                    }
                });
    }

    // 获取TABS
    private void getIcon() {
        // Loads the icon list for the saved org and role with type 0. On code 0 it shows or hides
        // the grab-order button, replaces the grid contents and, on the first load only, builds
        // the page dots. onFinish ends the pull-to-refresh animation whether or not the request
        // succeeded.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/AppIcon/lists")
                .tag(this)
                .params("orgId",SPUtils.getInt("orgId",0))
                .params("rolesId",SPUtils.getInt("rolesId",0))
                .params("type",0)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean iconBean = new Gson().fromJson(response.body(), IconBannerBean.class);
                        if (iconBean.getCode() != 0) {
                            CommonUtils.showToast(iconBean.getMessage());
                            return;
                        }
                        // orgGrabOrder 1 shows the grab-order button. Any other value hides it
                        // with GONE, so it takes no space in the layout.
                        int isOrg = iconBean.getData().getOrgGrabOrder();
                        if (isOrg == 1) {
                            bindingView.wyqd.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.wyqd.setVisibility(View.GONE);
                        }

                        // Clearing before addAll replaces the list instead of appending to it, so
                        // repeated refreshes never duplicate icons.
                        adapter.clear();
                        adapter.addAll(iconBean.getData().getAppIcons());
                        adapter.notifyDataSetChanged();
                        if (refreshState == 0) {
                            // One page holds 8 icons, because the paging manager is 2 rows by 4
                            // columns, so size is the page count rounded up. For example, 8 icons
                            // give 1 page, 9 give 2, and 19 fall in the 17 to 24 range and give 3.
                            // The ranges end at 80; above that no branch matches and size keeps
                            // its starting value of 1.
                            int size = 1;
                            if (adapter.getData().size() <= 8) {
                                size = 1;
                            } else if (adapter.getData().size() > 8 && adapter.getData().size() <= 16) {
                                size = 2;
                            } else if (adapter.getData().size() > 16 && adapter.getData().size() <= 24) {
                                size = 3;
                            } else if (adapter.getData().size() > 24 && adapter.getData().size() <= 32) {
                                size = 4;
                            } else if (adapter.getData().size() > 32 && adapter.getData().size() <= 40) {
                                size = 5;
                            } else if (adapter.getData().size() > 40 && adapter.getData().size() <= 48) {
                                size = 6;
                            } else if (adapter.getData().size() > 48 && adapter.getData().size() <= 56) {
                                size = 7;
                            } else if (adapter.getData().size() > 56 && adapter.getData().size() <= 64) {
                                size = 8;
                            } else if (adapter.getData().size() > 64 && adapter.getData().size() <= 72) {
                                size = 9;
                            } else if (adapter.getData().size() > 72 && adapter.getData().size() <= 80) {
                                size = 10;
                            }
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Margins are in pixels, 4 on the left and right, to space the dots
                            // horizontally.
                            params.setMargins(4, 0, 4, 0);
                            // 每页一个指示点
                            dotViews = new ImageView[size];
                            //点
                            for (int i = 0; i < dotViews.length; i++) {
                                //新建一个imageview
                                ImageView imageView = new ImageView(getContext());
                                imageView.setLayoutParams(params);
                                imageView.setImageResource(R.drawable.gry_circle);
                                // Only the first dot starts selected, matching the grid's initial
                                // scroll to position 0.
                                if (i == 0) {
                                    imageView.setSelected(true);
                                } else {
                                    imageView.setSelected(false);
                                }
                                dotViews[i] = imageView;
                                // Each pass sets dot 0 to the red drawable. The other dots keep
                                // the grey drawable until onPageChange recolors them.
                                dotViews[0].setImageResource(R.drawable.red_circle);
                                // Dots are appended in page order, so dotViews[i] is the dot for
                                // page i as reported by onPageChange.
                                bindingView.indicator2.addView(imageView);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Posts with no parameters. On code 0 it shows or hides the task section depending on whether
     * the list is empty, then replaces the task adapter contents. Like getIcon, it calls
     * finishRefresh in onFinish.
     */
    private void getTaskCount() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/task/taskCount")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        countBean = new Gson().fromJson(response.body(), TaskCountBean.class);
                        if (countBean.getCode()!=0){
                            CommonUtils.showToast(countBean.getMessage());
                            return;
                        }
                        // An empty list hides both the container and its heading, so no blank row
                        // remains. The adapter is still cleared below, which empties any cards
                        // left from an earlier load.
                        if (countBean.getData().size() == 0) {
                            bindingView.llAll.setVisibility(View.GONE);
                            bindingView.rwlb.setVisibility(View.GONE);
                        } else {
                            bindingView.llAll.setVisibility(View.VISIBLE);
                            bindingView.rwlb.setVisibility(View.VISIBLE);
                        }
                        mainTaskAdapter.clear();
                        mainTaskAdapter.addAll(countBean.getData());
                        mainTaskAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Sets up both lists and every click listener. It must run before any getIcon or getTaskCount
     * response arrives, because those callbacks use adapter and mainTaskAdapter.
     */
    private void initRecycleView() {
        // This grid manager is only used until the paging manager below replaces it.
        bindingView.recycleView2.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        bindingView.recycleView2.setNestedScrollingEnabled(false);
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        // 2 rows by 4 columns gives 8 icons per page, which is the figure getIcon uses to count
        // the dots.
        HorizontalPageLayoutManager manager = new HorizontalPageLayoutManager(2, 4);
        adapter = new FunctionSchoolAdapter(getActivity());
        bindingView.recycleView2.setAdapter(adapter);
        scrollHelper.setUpRecycleView(bindingView.recycleView2);
        // The fragment receives page changes from the helper and updates the dots in onPageChange.
        scrollHelper.setOnPageChangeListener(this);
        // The paging manager is set after the helper is attached to the list. updateLayoutManger
        // is then called so the helper works with this manager rather than the grid manager set
        // first.
        bindingView.recycleView2.setLayoutManager(manager);
        scrollHelper.updateLayoutManger();
        // Starts on page 0, the page whose dot is highlighted first.
        scrollHelper.scrollToPosition(0);
        bindingView.recycleView2.setHorizontalScrollBarEnabled(true);

        mainTaskAdapter = new SchoolMainTaskAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The task cards scroll sideways, one card per page.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.recycleView1.setLayoutManager(linearLayoutManager);
        bindingView.recycleView1.addItemDecoration(new LinePagerIndicatorDecoration2());
        bindingView.recycleView1.setAdapter(mainTaskAdapter);
        // PagerSnapHelper stops each fling on a single item, so the task row moves one card at a
        // time.
        new PagerSnapHelper().attachToRecyclerView(bindingView.recycleView1);

        // Only pull-down refresh is used; load-more is turned off.
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBanner();
                getTaskCount();
                getIcon();
                refreshState = 1;
            }
        });

        bindingView.noticeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice row and the details button below both open the notice list with type
                // 200.
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
            }
        });

        bindingView.btnXq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
            }
        });

        bindingView.friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FriendsActivity.class);
                startActivity(intent);
            }
        });

        bindingView.lookXinwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), DangJianActivity.class);
                startActivity(intent);
            }
        });

        bindingView.ygxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), StaffTrainingActivity.class);
                startActivity(intent);
            }
        });

        // Opens the grab-order list. The button is visible only when getIcon has reported
        // orgGrabOrder 1.
        bindingView.wyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GrabSheetListActivity.class);
                startActivity(intent);
            }
        });

        adapter.setOnItemClickListener((iconBean, position) -> {
            Intent intent = new Intent();
            // A non-empty url takes priority over mode. Such icons always open WebActivity, with
            // the icon name as the title.
            if(!TextUtils.isEmpty(iconBean.getUrl())) {
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("title", iconBean.getName());
                intent.putExtra("url", iconBean.getUrl());
                startActivity(intent);
            }else {
                // mode chooses the target. Values with no case, such as 29 to 40, 49 to 56 or 64,
                // do nothing.
                switch(iconBean.getMode()) {
                    case 1:
                        intent.setClass(getActivity(), CleaningAddActivity.class);
                        // roleType 2 is passed to the cleaning form; the warning form below gets
                        // 4.
                        intent.putExtra("roleType", 2);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(), RepairAddActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(getActivity(), TransportAddActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(getActivity(), WarningAddActivity.class);
                        intent.putExtra("roleType", 4);
                        startActivity(intent);
                        break;
                    case 5:
                        // type "1" routes the scan result to getData, the daily sweep-code lookup.
                        type = "1";
                        // If the camera permission is already granted, the scanner opens at once.
                        // Otherwise the runtime request opens it only once the permission is
                        // granted.
                        if (AndPermission.hasPermissions(SchoolFunctionFragment.this, "android.permission.CAMERA")) {
                            // 有权限，开始扫描。
                            startScanning();
                        } else {
                            AndPermission.with(SchoolFunctionFragment.this)
                                    .runtime()
                                    .permission("android.permission.CAMERA")
                                    .onGranted(permissions -> {
                                        startScanning();
                                    })
                                    .onDenied(permissions -> {
                                        // On denial, a toast names the first denied permission. If
                                        // the user has chosen to always deny it, a second toast
                                        // asks them to enable it manually, because Android will
                                        // not show the request dialog again.
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");

                                        // 这些权限被用户总是拒绝。
                                        boolean showRationale = AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), permissions);
                                        if (showRationale) {
                                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                        }
                                    })
                                    .start();
                        }
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), MyDevicePlanActivity.class));
                        break;
                    case 7:
                        // A patrol needs a device serial saved in preferences, and this phone's id
                        // must equal it. If either check fails, a toast is shown and nothing
                        // opens. Cases 7, 8, 9 and 10 open the same PatrolActivity with patrolMode
                        // 1, 4, 3 and 2.
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            // 判断手机与绑定设备
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        intent.putExtra("patrolMode", 1);
                        startActivity(intent);
                        break;
                    case 8:
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            // 判断手机与绑定设备
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        // Mode 8 maps to patrolMode 4, not 2; the patrol numbers do not follow the
                        // icon order.
                        intent.putExtra("patrolMode", 4);
                        startActivity(intent);
                        break;
                    case 9:
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            // 判断手机与绑定设备
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        intent.putExtra("patrolMode", 3);
                        startActivity(intent);
                        break;
                    case 10:
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            // 判断手机与绑定设备
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        intent.putExtra("patrolMode", 2);
                        startActivity(intent);
                        break;
                    case 11:
                        startActivity(new Intent(getActivity(), DispatchListActivity.class));
                        break;
                    case 12:
                        intent.setClass(getActivity(), ComplaintActivity.class);
                        // ComplaintActivity receives the module label "投诉" (complaint) and
                        // roleType 8.
                        intent.putExtra("module", "投诉");
                        intent.putExtra("roleType", 8);
                        startActivity(intent);
                        break;
                    case 13:
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        // Cases 13 and 14 open the same SpecialCleaningActivity and differ only in
                        // type, 2 and 1.
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 14:
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 15:
                        startActivity(new Intent(getActivity(), ApplyTaskListActivity.class));
                        break;
                    case 16:
                        startActivity(new Intent(getActivity(), WorkTodoListActivity.class));
                        break;
                    case 17:
                        intent.setClass(getActivity(), AllOrderActivity.class);
                        startActivity(intent);
                        break;
                    case 18:
                        intent.setClass(getActivity(), StaffTrainingActivity.class);
                        startActivity(intent);
                        break;
                    case 19:
                        // Case 19 opens no screen directly. getMac first looks up the user's scale
                        // and printer, and the response chooses the collection screen.
                        getMac();
                        break;
                    case 20:
                        intent.setClass(getActivity(), WorkAttendanceActivity.class);
                        startActivity(intent);
                        break;
                    case 21:
                        intent.setClass(getActivity(), MettingReserveActivity.class);
                        startActivity(intent);
                        break;
                    case 22:
                        startActivity(new Intent(getActivity(), VisitActivity.class));
                        break;
                    case 23:
                        intent.setClass(getActivity(), MedicalWaste2Activity.class);
                        startActivity(intent);
                        break;
                    case 24:
                        intent.setClass(getActivity(), MedicaListActivity.class);
                        startActivity(intent);
                        break;
                    case 25:
                        intent.setClass(getActivity(), EscortDispatchListActivity.class);
                        startActivity(intent);
                        break;
                    case 26:
                        intent.setClass(getActivity(), EscortWorkListActivity.class);
                        startActivity(intent);
                        break;
                    case 27:
                        intent.setClass(getActivity(), SignInActivity.class);
                        startActivity(intent);
                        break;
                    case 28:
                        intent.setClass(getActivity(), StatisticsActivity.class);
                        startActivity(intent);
                        break;
                    case 41:
                        // type "3" routes the scan result to getData3, which opens
                        // DailyMoreActivity2 without checking the worker or view rights.
                        type = "3";
                        if (AndPermission.hasPermissions(SchoolFunctionFragment.this, "android.permission.CAMERA")) {
                            // 有权限，开始扫描。
                            startScanning();
                        } else {
                            AndPermission.with(SchoolFunctionFragment.this)
                                    .runtime()
                                    .permission("android.permission.CAMERA")
                                    .onGranted(permissions -> {
                                        startScanning();
                                    })
                                    .onDenied(permissions -> {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");

                                        // 这些权限被用户总是拒绝。
                                        boolean showRationale = AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), permissions);
                                        if (showRationale) {
                                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                        }
                                    })
                                    .start();
                        }
                        break;
                    case 42:
                        intent.setClass(getActivity(), OneKeyAddActivity.class);
                        // The one-key form gets roleType 0, unlike the cleaning and warning forms.
                        intent.putExtra("roleType", 0);
                        startActivity(intent);
                        break;
                    case 43:
                        intent.setClass(getActivity(), MySmallBagActivity.class);
                        startActivity(intent);
                        break;
                    case 44:
                        intent.setClass(getActivity(), MedicaRecordListActivity.class);
                        startActivity(intent);
                        break;
                    case 45:
                        intent.setClass(getActivity(), TransportSignListActivity.class);
                        startActivity(intent);
                        break;
                    case 46:
                        intent.setClass(getActivity(), WashActivity.class);
                        startActivity(intent);
                        break;
                    case 47:
                        intent.setClass(getActivity(), SporadicPayActivity.class);
                        startActivity(intent);
                        break;
                    case 48:
                        intent.setClass(getActivity(), GreenConservationActivity.class);
                        startActivity(intent);
                        break;
                    case 57:
                        intent.setClass(getActivity(), IntegralActivity.class);
                        startActivity(intent);
                        break;
                    case 59:
                        intent.setClass(getActivity(), WarehouseActivity.class);
                        startActivity(intent);
                        break;
                    case 60:
                        intent.setClass(getActivity(), SupervisionListActivity.class);
                        // SupervisionListActivity is opened with type 2; the history screen in
                        // case 70 gets type 1.
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 61:
                        intent.setClass(getActivity(), TransportCompletionListActivity.class);
                        startActivity(intent);
                        break;
                    case 62:
                        // 先获取批量转运分类，再扫码
                        type = "";
                        getDatas();
                        break;
                    case 63:
                        intent.setClass(getActivity(), BagListActivity.class);
                        // BagListActivity is opened with type 0.
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        break;
                    case 65:
                        intent.setClass(getActivity(), WareCodeActivity.class);
                        startActivity(intent);
                        break;
                    case 66:
                        intent.setClass(getActivity(), MaterialListActivity.class);
                        startActivity(intent);
                        break;
                    case 67:
                        intent.setClass(getActivity(), TakePhotoActivity.class);
                        startActivity(intent);
                        break;
                    case 69:
                        intent.setClass(getActivity(), SupervisionList2Activity.class);
                        startActivity(intent);
                        break;
                    case 70:
                        intent.setClass(getActivity(), SupervisionHistory2Activity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Loads the batch transport categories and builds itemList from them. If at least one category
     * exists, it asks for the camera and starts scanning. Every failure path shows a toast and
     * never opens the scanner: a nonzero code, no data, an empty goods string, or an empty map.
     */
    private void getDatas() {
        // Cleared before the request, so categories from an earlier tap are not mixed with this
        // one, even when this request fails.
        itemList.clear();
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Todo/getBatchCates")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        baseBean = new Gson().fromJson(response.body(), BatchSendTransportBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        if (baseBean.getData() == null) {
                            Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // An empty goods string is treated the same as missing data.
                        if (baseBean.getData().getGoods().equals("")) {
                            Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // key is kept in a field because the scan result comes back through
                        // onActivityResult, which forwards it to the batch screen.
                        key = baseBean.getData().getKey();
                        String json = baseBean.getData().getGoods().toString();
                        // The string form of goods is parsed as a map from category name to its
                        // list of details. TypeToken carries the full generic type for Gson, which
                        // a plain class literal would lose to erasure.
                        Map<String, List<TransportDetailBean>> maps = new Gson().fromJson(json, new TypeToken<Map<String, List<TransportDetailBean>>>() {
                        }.getType());
                        // Gson's default map keeps the JSON key order, so itemList follows the
                        // server's order. For example, goods {"A":[…],"B":[…]} gives A at index 0
                        // and B at index 1.
                        for (Map.Entry entry : maps.entrySet()) {
                            TransportSortBean sortBean = new TransportSortBean();
                            sortBean.setKey((String) entry.getKey());
                            sortBean.setTransportDetailBeanList((List<TransportDetailBean>) entry.getValue());
                            itemList.add(sortBean);
                        }
                        if (itemList.isEmpty()) {
                            Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The first category is preselected for the batch screen.
                        itemList.get(0).setSelected(true);
                        // The permission request and scanning start only here, after the
                        // categories exist, so the batch branch of onActivityResult always finds
                        // itemList filled.
                        getPermission();
                    }
                });
    }

    /**
     * Runs the same camera-permission flow as the scan icons. Case 62 uses it after its data has
     * loaded. It leaves type unchanged, so the "" set by case 62 still applies.
     */
    private void getPermission() {
        if (AndPermission.hasPermissions(SchoolFunctionFragment.this, "android.permission.CAMERA")) {
            // 有权限，开始扫描。
            startScanning();
        } else {
            AndPermission.with(SchoolFunctionFragment.this)
                    .runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(permissions -> {
                        startScanning();
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");

                        // 这些权限被用户总是拒绝。
                        boolean showRationale = AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), permissions);
                        if (showRationale) {
                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                        }
                    })
                    .start();
        }
    }

    /**
     * Builds parallel title and image lists, so the title at index i belongs to image i. start()
     * is called even when data is empty.
     */
    private void initBanner(List<BannerBean.DataBean.BannerListBean> data) {
        //创建图片集合
        List<String> titles = new ArrayList<>();
        List<String> images = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getTitle());
            images.add(data.get(i).getPath());
        }
        // The banner switches pictures every Constants.BANNER_TIME.
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        // Glide loads each image path, and the fragment itself receives banner clicks through
        // OnBannerClick.
        bindingView.banner.setImages(images).setBannerTitles(titles).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }

    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Looks up the scale and printer bound to the saved org and user, and uses only the first
     * entry. cate 0 opens CollectWasteActivity and any other cate opens CollectWasteActivity2;
     * each gets that entry's scale and printer serials as scaleAddress and printerAddress. An
     * empty list and a nonzero code show the same long toast asking the user to contact an
     * administrator.
     */
    private void getMac() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteScale/queryScaleSn")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWasteMacBean macBean = new Gson().fromJson(response.body(), MedicalWasteMacBean.class);
                            if (macBean.getCode()==0){
                                if (macBean.getData().size() == 0) {
                                    CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                                } else {
                                    if (macBean.getData().get(0).getCate() == 0) {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), CollectWasteActivity.class);
                                        intent.putExtra("scaleAddress", macBean.getData().get(0).getScaleSn());
                                        intent.putExtra("printerAddress", macBean.getData().get(0).getPrinterSn());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), CollectWasteActivity2.class);
                                        intent.putExtra("scaleAddress", macBean.getData().get(0).getScaleSn());
                                        intent.putExtra("printerAddress", macBean.getData().get(0).getPrinterSn());
                                        startActivity(intent);
                                    }
                                }
                            }else {
                                CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                            }
                    }
                });
    }

    /**
     * Opens the ZXing capture screen for a result with request code 10086, which onActivityResult
     * matches. The caller sets type before this, since type decides what happens to the result.
     */
    private void startScanning() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);//不显示底部布局
        // Reads barcodes as well as QR codes, and the scan is limited to the frame because
        // full-screen scanning is off.
        config.setDecodeBarCode(true);//扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//只在扫描框中扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String h5pre = SPUtils.getString("h5pre", "");
                String json = data.getStringExtra("codedContent");
                // Only the text with the prefix removed is decrypted, but getData, getData2 and
                // getData3 send the full scanned text, prefix included, to the server.
                String code = json.replace(h5pre, "");
                String content = AESUtils.decrypt(code, "YOUR_AES_KEY_HERE");
                // A null result from decrypt is rejected before any JSON check.
                if (content == null) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                // Decrypted text that is not valid JSON is rejected, so Gson never receives
                // arbitrary text.
                if (!ValidUtil.isJSONValid(content)) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                    ScanQRCodeBean qrCodeBean = new Gson().fromJson(content, ScanQRCodeBean.class);
                    // ucode must equal the fixed marker; any other value, including a well-formed
                    // code from elsewhere, is treated as invalid.
                    if (!qrCodeBean.getUcode().equals("gyndjt")) {
                        CommonUtils.showToast("二维码无效");
                    } else {
                        if (type.equals("1")) {
                            getData(json);
                        } else if (type.equals("2")) {
                            getData2(json);
                        } else if (type.equals("3")) {
                            getData3(json);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), BatchSendTransportActivity.class);
                            intent.putExtra("key", key);
                            // The batch screen receives the code with the prefix removed, not the
                            // full scanned text, along with key and the category list from
                            // getDatas.
                            intent.putExtra("content", code);
                            intent.putExtra("selectedItem", (Serializable) itemList);
                            startActivity(intent);
                        }
                    }
            }
        }
    }

    /**
     * Sends the full scanned text with an empty taskId to the daily sweep-code endpoint. With
     * workerAuth 1 it opens DailyGrindActivity for the returned dailyId with taskId 0. Otherwise
     * lookAllAuth 1 opens DailyMoreActivity with type "1", and with neither right a no-permission
     * toast is shown.
     */
    private void getData(String json) {
        // The cancelable progress dialog is closed at the top of onSuccess, before the code check,
        // so error responses also close it.
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", json)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean dataBean = new Gson().fromJson(response.body(), NewDailyGrindBean.class);
                        if (dataBean.getCode() != 0) {
                            CommonUtils.showToast(dataBean.getMessage());
                            return;
                        }
                        // 操作权限1是有操作权限，0是没有操作权限
                        if (dataBean.getData().getWorkerAuth() == 1) {
                            Intent intent = new Intent(getActivity(), DailyGrindActivity.class);
                            intent.putExtra("dailyId", dataBean.getData().getDailyId());
                            intent.putExtra("lookAllAuth", dataBean.getData().getLookAllAuth());
                            intent.putExtra("taskId", 0);
                            startActivity(intent);
                        } else {
                            // 是否有管理权限 1是有查看权限 0是没有查看权限
                            if (dataBean.getData().getLookAllAuth() == 1) {
                                Intent intent = new Intent(getActivity(), DailyMoreActivity.class);
                                // DailyMoreActivity receives dailyId as a String, while
                                // DailyGrindActivity above receives the value in its original
                                // type.
                                intent.putExtra("dailyId", "" + dataBean.getData().getDailyId());
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            } else {
                                Toast.makeText(activity, "无权限操作", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same endpoint and parameters as getData, but on code 0 always opens
     * DailyMoreActivity2 with dailyId as a String and type "1". Neither workerAuth nor lookAllAuth
     * is checked.
     */
    private void getData3(String json) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", json)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean dataBean = new Gson().fromJson(response.body(), NewDailyGrindBean.class);
                        if(dataBean.getCode()!=0){
                            CommonUtils.showToast(dataBean.getMessage());
                            return;
                        }
                        Intent intent = new Intent(getActivity(), DailyMoreActivity2.class);
                        intent.putExtra("dailyId", "" + dataBean.getData().getDailyId());
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
    }

    /**
     * 扫描设备二维码
     */
    private void getData2(String json) {
        // Device version of getData. workerAuth 1 opens EquipmentAccountDetailActivity for the
        // deviceId with taskId 0. Otherwise lookAllAuth 1 opens EquipmentAccountActivity with the
        // int type 1, and with neither right a no-permission toast is shown.
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Device/sweepCode")
                .tag(this)
                .params("code", json)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDeviceBean deviceBean = new Gson().fromJson(response.body(), NewDeviceBean.class);
                        if (deviceBean.getCode() != 0) {
                            CommonUtils.showToast(deviceBean.getMessage());
                            return;
                        }
                        if (deviceBean.getData().getWorkerAuth() == 1) {
                            Intent intent = new Intent(getActivity(), EquipmentAccountDetailActivity.class);
                            intent.putExtra("deviceId", deviceBean.getData().getDeviceId());
                            intent.putExtra("lookAllAuth", deviceBean.getData().getLookAllAuth());
                            intent.putExtra("taskId", 0);
                            startActivity(intent);
                        } else {
                            if (deviceBean.getData().getLookAllAuth() == 1) {
                                Intent intent = new Intent(getActivity(), EquipmentAccountActivity.class);
                                intent.putExtra("deviceId", deviceBean.getData().getDeviceId());
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else {
                                Toast.makeText(activity, "无权限操作", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in initData. Without it, EventBus would keep
        // a reference to this fragment and keep delivering refresh events to it after it is
        // destroyed.
        super.onDestroy();
        // 解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 翻页回调，更新页面指示点
     */
    @Override
    public void onPageChange(int index) {
        // Does nothing before getIcon has built the dots. An index past the last dot leaves every
        // dot grey; for example, index 3 with 3 dots clears all of them, because only i 0 to 2 are
        // checked.
        if (dotViews != null && dotViews.length != 0) {
            for (int i = 0; i < dotViews.length; i++) {
                if (index == i) {
                    dotViews[i].setSelected(true);
                    dotViews[i].setImageResource(R.drawable.red_circle);
                } else {
                    dotViews[i].setSelected(false);
                    dotViews[i].setImageResource(R.drawable.gry_circle);
                }
            }
        }
    }

}
