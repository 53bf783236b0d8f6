/*
 * Builds a home screen of function tiles. It loads a notice banner, order counts, task counts and
 * a paged grid of icons configured on the server, all over HTTP. A tapped icon opens a screen
 * chosen by its mode number, or a web page when the icon carries a URL. initData, loadData,
 * pull-to-refresh and two EventBus events each fire the same four requests, and their callbacks
 * write straight into bindingView. Scan tiles share the type field: a tap sets it, startScanning
 * opens the QR scanner with request code 10086, and onActivityResult reads type to pick the lookup
 * for the decoded code. EventBus registration in initData is paired with unregistration in
 * onDestroy.
 */
package com.renrerex.gyndsupport.module.GongJian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.renrerex.gyndsupport.databinding.FragmentGongjianFunctionBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.ZhuZhai.NewWorkActivity;
import com.renrerex.gyndsupport.module.model.bean.BannerBean;
import com.renrerex.gyndsupport.module.model.bean.BatchSendTransportBean;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteMacBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.NewDailyGrindBean;
import com.renrerex.gyndsupport.module.model.bean.NewDeviceBean;
import com.renrerex.gyndsupport.module.model.bean.NewNoticeBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersCountBean;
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
 * Implements OnBannerListener and PagingScrollHelper.onPageChangeListener so the fragment itself
 * is passed as the banner click listener in initBanner and as the page listener in
 * initRecycleView.
 */
public class GongjianFunctionFragment extends BaseFragment<FragmentGongjianFunctionBinding> implements OnBannerListener, PagingScrollHelper.onPageChangeListener {

    /**
     * Holds the last parsed notice response; it is only read inside the getBanner callback that
     * assigns it.
     */
    private BannerBean iconBannerBean;
    /**
     * Created in initRecycleView and filled by the getIcon callback. initData sends the icon
     * request before calling initRecycleView, so the code relies on the response being handled
     * later on the main thread, after the adapter exists.
     */
    private FunctionSchoolAdapter adapter;

    /**
     * 0 means first load, 1 means a reload. initData sets 0, while loadData, onRefresh and the
     * pull-to-refresh listener set 1. getIcon builds the page dots only while this is 0, so a
     * refresh replaces the icons but leaves the dot row alone.
     */
    private int loadState = 0; // 加载状态

    /**
     * Tells onActivityResult which flow the next scan belongs to. Mode 5 sets "1" (getData), mode
     * 41 sets "3" (getData3) and mode 62 sets "" (batch dispatch). "2" would route to getData2.
     * Any other value also falls through to the batch branch.
     */
    private String type = "";

    /**
     * imei is the device serial saved under deviceSn, and imei2 is this phone's id from
     * DeviceUtils. Patrol modes 7 to 10 run only when imei is non-empty and both are equal.
     */
    private String imei, imei2;
    /**
     * The host activity, cast in initData. It is used as the context for toasts, the scanner
     * intent and the progress dialog shown by getData, getData2 and getData3.
     */
    GongJianMainActivity activity;

    // 图标分页指示点
    private ImageView[] dotViews;

    private SchoolMainTaskAdapter mainTaskAdapter;



    /**
     * Batch key from the getBatchCates response, forwarded to BatchSendTransportActivity after a
     * successful scan.
     */
    private String key;

    /**
     * Last batch category response parsed in getDatas.
     */
    private BatchSendTransportBean baseBean;

    private NewNoticeBean noticeBean;

    /**
     * Batch categories built from the goods map in getDatas. The first one is marked selected, and
     * the list is passed whole as a Serializable extra. getDatas clears it before each request so
     * categories from an earlier tap are not carried over.
     */
    List<TransportSortBean> itemList = new ArrayList<>();

    /**
     * Main-thread EventBus handler for RefreshBean that reissues the four screen requests. Because
     * the responses are handled later, the icon callback already sees loadState as 1 and does not
     * add dots again. It also resets page to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean bean) {
        Log.d("refreshBeanWork", "refreshBean:" + bean);
        getBanner(); // 获取banner和公告
        getIcon(); // 获取图标
        getCount(); // 获取订单数量
        getTaskCount(); // 任务
        loadState = 1;
        page = 1;
    }

    /**
     * Main-thread EventBus handler that reacts only to events tagged "GrabRefresh"; other tags are
     * ignored. Unlike onRefresh it leaves loadState unchanged, so if it fires while loadState is
     * still 0 the icon callback still builds dots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh2(MessageEvent event) {
        if (event.getTag().equals("GrabRefresh")){
            getBanner(); // 获取banner和公告
            getIcon(); // 获取图标
            getCount(); // 获取订单数量
            getTaskCount(); // 任务
            page = 1;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        getBanner(); // 获取banner和公告
        getIcon(); // 获取图标
        getCount(); // 获取订单数量
        getTaskCount(); // 任务
        loadState = 0;
        initRecycleView(); // 初始化列表

        // Prefixes the saved organisation name with a middle dot; with nothing saved only the dot
        // shows.
        bindingView.tvName.setText("·"+ SPUtils.getString("orgName",""));

        // 当前设备唯一标识与绑定的设备号
        imei2 = DeviceUtils.getUniqueDeviceId();
        // Bound device serial; an empty value makes patrol tiles 7 to 10 show the bind-device
        // toast.
        imei = SPUtils.getString("deviceSn","");
        // The cast assumes the fragment is hosted by GongJianMainActivity; the progress helpers
        // used later exist on that type.
        activity = (GongJianMainActivity) getActivity();
    }

    /**
     * Base-class load hook. It resets page to 1 and reissues the four requests, then sets
     * loadState to 1 so getIcon will not add another set of dots.
     */
    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);
        page = 1;
        getBanner(); // 获取banner和公告
        getTaskCount(); // 任务
        getCount(); // 获取订单数量
        getIcon(); // 获取图标
        loadState = 1;
    }

    /**
     * Only logs visibility; no data is reloaded here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("FunctionFragment", "isVisibleToUser:" + isVisibleToUser);
    }

    // 获取banner
    private void getBanner() {
        // Posts orgId and rolesId from SPUtils, each defaulting to 0 when unset. tag(this) groups
        // the request under this fragment. On code 0 the banner list goes to initBanner and the
        // notice title fills tvNotice. Any other code shows the server message as a toast.
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/AppIcon/notice")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The whole body is parsed as BannerBean; code and message drive the
                        // branch below.
                        iconBannerBean = new Gson().fromJson(response.body(), BannerBean.class);
                        if (iconBannerBean.getCode() == 0) {
                            // banner图片
                            initBanner(iconBannerBean.getData().getBannerList());

                            // 公告
                            if (iconBannerBean.getData().getNotice() == null) {
                                // Placeholder text shown when the server returns no notice object.
                                bindingView.tvNotice.setText("暂无公告");
                            } else {
                                bindingView.tvNotice.setText(iconBannerBean.getData().getNotice().getTitle());
                            }
                        } else {
                            CommonUtils.showToast(iconBannerBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or failure, so the progress dialog is
                        // dismissed either way.
                        ProgressUtils.dismiss();
                    }

                });
    }

    // 订单数量
    private void getCount() {
        // Fetches three order counters with no parameters. They are shown in count, count1 and
        // count2 in the order dcl, ywc, ypj.
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todo/getOrdersCount")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        OrdersCountBean countBean = new Gson().fromJson(response.body(), OrdersCountBean.class);
                        if (countBean.getCode() == 0) {
                            // Appending "" turns the number into a string; passing a bare int to
                            // setText would be read as a string resource id.
                            bindingView.count.setText(countBean.getData().getDcl() + "");
                            bindingView.count1.setText(countBean.getData().getYwc() + "");
                            bindingView.count2.setText(countBean.getData().getYpj() + "");
                        } else {
                            CommonUtils.showToast(countBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // getCount, getTaskCount and getIcon each call finishRefresh in onFinish,
                        // so the pull-to-refresh indicator stops once the first of them completes.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }

                });
    }

    /**
     * Last task count response. Here only a non-zero code is acted on, by a toast.
     */
    private TaskCountBean countBean;

    private void getTaskCount() {
        // Posts with no parameters and keeps the parsed TaskCountBean in countBean.
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/task/taskCount")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        countBean = new Gson().fromJson(response.body(), TaskCountBean.class);
                        if (countBean.getCode() != 0) {
                            CommonUtils.showToast(countBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    // 添加图标
    private void getIcon() {
        // Posts orgId, rolesId and type 0. On code 0 it shows or hides the grab-order button,
        // replaces the icon list and, on first load only, builds one indicator dot per page of
        // eight icons.
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/AppIcon/lists")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .params("type", 0)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean bean = new Gson().fromJson(response.body(), IconBannerBean.class);
                        if (bean.getCode() == 0) {
                            // The grab-order entry wyqd is visible only when orgGrabOrder is
                            // exactly 1; any other value hides it.
                            if (bean.getData().getOrgGrabOrder()==1){
                                bindingView.wyqd.setVisibility(View.VISIBLE);
                            }else {
                                bindingView.wyqd.setVisibility(View.GONE);
                            }

                            // Clear, addAll, then notifyDataSetChanged gives a full replacement,
                            // so a refresh does not append the same icons a second time.
                            adapter.clear();
                            adapter.addAll(bean.getData().getAppIcons());
                            adapter.notifyDataSetChanged();

                            // 初始化页码
                            if (loadState == 0) {
                                // Page count at eight icons per page (2 rows × 4 columns). Sizes 1
                                // to 8 give 1, 9 to 16 give 2, and so on up to 73 to 80, which
                                // give 10. Anything above 80, and an empty list, fall to 1.
                                // Example: 13 icons take the 9 to 16 branch, so index is 2 and two
                                // dots are drawn.
                                int index;
                                // 页数
                                if (adapter.getData().size() > 8) {
                                    if (adapter.getData().size() > 8 && adapter.getData().size() <= 16) {
                                        index = 2;
                                    } else if (adapter.getData().size() > 16 && adapter.getData().size() <= 24) {
                                        index = 3;
                                    } else if (adapter.getData().size() > 24 && adapter.getData().size() <= 32) {
                                        index = 4;
                                    } else if (adapter.getData().size() > 32 && adapter.getData().size() <= 40) {
                                        index = 5;
                                    } else if (adapter.getData().size() > 40 && adapter.getData().size() <= 48) {
                                        index = 6;
                                    } else if (adapter.getData().size() > 48 && adapter.getData().size() <= 56) {
                                        index = 7;
                                    } else if (adapter.getData().size() > 56 && adapter.getData().size() <= 64) {
                                        index = 8;
                                    } else if (adapter.getData().size() > 64 && adapter.getData().size() <= 72) {
                                        index = 9;
                                    } else if (adapter.getData().size() > 72 && adapter.getData().size() <= 80) {
                                        index = 10;
                                    } else {
                                        index = 1;
                                    }
                                } else {
                                    index = 1;
                                }

                                // One LayoutParams object is shared by every dot; setMargins takes
                                // pixels, so each dot gets 4 px on both sides.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // 设置指示点的间距
                                params.setMargins(4, 0, 4, 0);

                                // Sized to the page count so onPageChange can address each dot by
                                // page index.
                                dotViews = new ImageView[index];
                                for (int i = 0; i < dotViews.length; i++) {
                                    ImageView imageView = new ImageView(getContext());
                                    imageView.setLayoutParams(params);
                                    imageView.setImageResource(R.drawable.gry_circle);
                                    // Page 0 starts selected, matching scrollToPosition(0) in
                                    // initRecycleView.
                                    if (i == 0) {
                                        imageView.setSelected(true);
                                    } else {
                                        imageView.setSelected(false);
                                    }

                                    dotViews[i] = imageView;
                                    // Gives the first dot the highlighted drawable; the others
                                    // keep gry_circle until onPageChange recolours them.
                                    dotViews[0].setImageResource(R.drawable.gj_red_circle);
                                    // Dots are appended after whatever indicator2 already holds.
                                    bindingView.indicator2.addView(imageView);
                                }
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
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
     * Sets a 4-column grid, attaches PagingScrollHelper and this fragment as its page listener,
     * then replaces the grid with a 2-row, 4-column HorizontalPageLayoutManager.
     * updateLayoutManger runs after that swap, and the view is scrolled to page 0. It also wires
     * the pull-to-refresh listener, the fixed buttons and the icon click router.
     */
    private void initRecycleView() {
        bindingView.recycleView2.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        bindingView.recycleView2.setNestedScrollingEnabled(false);
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        // 2行4列
        RecyclerView.LayoutManager layoutManager = new HorizontalPageLayoutManager(2, 4);
        adapter = new FunctionSchoolAdapter(getActivity());
        bindingView.recycleView2.setAdapter(adapter);
        scrollHelper.setUpRecycleView(bindingView.recycleView2);
        // Page changes reach onPageChange, which moves the highlighted dot.
        scrollHelper.setOnPageChangeListener(this);
        bindingView.recycleView2.setLayoutManager(layoutManager);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        bindingView.recycleView2.setHorizontalScrollBarEnabled(true); // 设置滚动栏是否显示
        // Only pull-to-refresh is used; there is no paging of data on this screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same four requests as the other refresh paths; loadState 1 keeps the existing
                // dots.
                getBanner(); // 获取banner和公告
                getTaskCount(); // 任务
                getCount(); // 获取订单数量
                getIcon(); // 获取图标
                loadState = 1;
            }
        });
        // 通知详情
        bindingView.noticeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the notice row and btnXq open MessageNoticeActivity with type 200.
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
            }
        });

        bindingView.btnXq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
            }
        });
        // 好友
        bindingView.friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the friends screen with an explicit-class intent and no extras.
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

        // 员工培训
        bindingView.ygxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same destination as icon mode 18.
                Intent intent = new Intent();
                intent.setClass(getActivity(), StaffTrainingActivity.class);
                startActivity(intent);
            }
        });

        bindingView.wyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grab-order list; this button is only visible when getIcon saw orgGrabOrder 1.
                Intent intent = new Intent();
                intent.setClass(getActivity(), GrabSheetListActivity.class);
                startActivity(intent);
            }
        });

        bindingView.task1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three task shortcuts open NewWorkActivity, or WorkTodoListActivity with type
                // 1 or type 2.
                Intent intent = new Intent(getActivity(), NewWorkActivity.class);
                startActivity(intent);
            }
        });
        bindingView.task2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WorkTodoListActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        bindingView.task3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WorkTodoListActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);

            }
        });
        // Icons with an empty URL are routed by getMode(); a non-empty URL opens WebActivity
        // instead. Mode numbers without a case do nothing. One Intent is created per tap, and each
        // branch sets its own class and extras.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent();
            // 有外链时跳转到h5
            if (TextUtils.isEmpty(bean.getUrl())) {
                // 本地跳转
                switch (bean.getMode()) {
                    case 1: // 保洁上报
                        // roleType 2 is the value this screen sends for cleaning reports; other
                        // branches send 4, 8 and 0.
                        intent.setClass(getActivity(), CleaningAddActivity.class);
                        intent.putExtra("roleType", 2);
                        startActivity(intent);
                        break;
                    case 2: // 报修
                        intent.setClass(getActivity(), RepairAddActivity.class);
                        startActivity(intent);
                        break;
                    case 3: // 转运申请
                        intent.setClass(getActivity(), TransportAddActivity.class);
                        startActivity(intent);
                        break;
                    case 4: // 报警
                        intent.setClass(getActivity(), WarningAddActivity.class);
                        intent.putExtra("roleType", 4);
                        startActivity(intent);
                        break;
                    case 5: // 日常巡检扫码
                        // type must be set before scanning because onActivityResult reads it when
                        // the result returns.
                        type = "1";
                        // Scans at once if the camera is already allowed; otherwise it asks at
                        // runtime and scans only on grant.
                        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                            startScanning();
                        } else {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA)
                                    .onGranted(data -> {
                                        // 相机权限
                                        startScanning();
                                    })
                                    .onDenied(data -> {
                                        // Names the first denied permission. If the user chose
                                        // never to be asked again, a second toast tells them to
                                        // enable it by hand.
                                        CommonUtils.showToast("无法获取" + data.get(0) + "权限");
                                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast("无法获取" + data.get(0) + "权限，请手动开启");
                                        }
                                    })
                                    .start();
                        }
                        break;
                    case 6: // 我的器械保养计划
                        startActivity(new Intent(getActivity(), MyDevicePlanActivity.class));
                        break;
                    case 7:
                        // Patrol modes 7, 8, 9 and 10 share one check: no saved device serial, or
                        // a serial different from this phone's id, shows a toast. The return
                        // leaves the lambda, so no screen opens.
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        // Mode 7 sends patrolMode 1, mode 8 sends 4, mode 9 sends 3 and mode 10
                        // sends 2.
                        intent.putExtra("patrolMode", 1);
                        startActivity(intent);
                        break;
                    case 8:
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        intent.putExtra("patrolMode", 4);
                        startActivity(intent);
                        break;
                    case 9:
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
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
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        intent.putExtra("patrolMode", 2);
                        startActivity(intent);
                        break;
                    case 11: // 派单
                        startActivity(new Intent(getActivity(), DispatchListActivity.class));
                        break;
                    case 12: // 投诉
                        intent.setClass(getActivity(), ComplaintActivity.class);
                        intent.putExtra("module", "投诉");
                        intent.putExtra("roleType", 8);
                        startActivity(intent);
                        break;
                    case 13:
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        // Mode 13 opens SpecialCleaningActivity with type 2 and mode 14 with type
                        // 1.
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 14:
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 15: // 申请
                        startActivity(new Intent(getActivity(), ApplyTaskListActivity.class));
                        break;
                    case 16: // 工单
                        startActivity(new Intent(getActivity(), WorkTodoListActivity.class));
                        break;
                    case 17: // 全部订单
                        intent.setClass(getActivity(), AllOrderActivity.class);
                        startActivity(intent);
                        break;
                    case 18: // 员工培训
                        intent.setClass(getActivity(), StaffTrainingActivity.class);
                        startActivity(intent);
                        break;
                    case 19: // 医废收集（电子秤/打印机）
                        // The collection screen depends on the scale/printer binding, so getMac
                        // fetches it first and picks the activity from its category.
                        getMac();
                        break;
                    case 20: // 考勤
                        intent.setClass(getActivity(), WorkAttendanceActivity.class);
                        startActivity(intent);
                        break;
                    case 21: // 会议预约
                        intent.setClass(getActivity(), MettingReserveActivity.class);
                        startActivity(intent);
                        break;
                    case 22: // 回访
                        startActivity(new Intent(getActivity(), VisitActivity.class));
                        break;
                    case 23: // 医废
                        intent.setClass(getActivity(), MedicalWaste2Activity.class);
                        startActivity(intent);
                        break;
                    case 24:
                        intent.setClass(getActivity(), MedicaListActivity.class);
                        startActivity(intent);
                        break;
                    case 25: // 陪护派单
                        intent.setClass(getActivity(), EscortDispatchListActivity.class);
                        startActivity(intent);
                        break;
                    case 26: // 陪护工单
                        intent.setClass(getActivity(), EscortWorkListActivity.class);
                        startActivity(intent);
                        break;
                    case 27: // 签到
                        intent.setClass(getActivity(), SignInActivity.class);
                        startActivity(intent);
                        break;
                    case 28: // 统计
                        intent.setClass(getActivity(), StatisticsActivity.class);
                        startActivity(intent);
                        break;
                    case 41: // 巡检扫码
                        // Same camera flow as mode 5, but type "3" makes the scan result go to
                        // getData3.
                        type = "3";
                        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                            startScanning();
                        } else {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA)
                                    .onGranted(data -> {
                                        // 相机权限
                                        startScanning();
                                    })
                                    .onDenied(data -> {
                                        CommonUtils.showToast("无法获取" + data.get(0) + "权限");
                                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast("无法获取" + data.get(0) + "权限，请手动开启");
                                        }
                                    })
                                    .start();
                        }
                        break;
                    case 42: // 一键报事
                        intent.setClass(getActivity(), OneKeyAddActivity.class);
                        intent.putExtra("roleType", 0);
                        startActivity(intent);
                        break;
                    case 43: // 我的小包
                        intent.setClass(getActivity(), MySmallBagActivity.class);
                        startActivity(intent);
                        break;
                    case 44:
                        intent.setClass(getActivity(), MedicaRecordListActivity.class);
                        startActivity(intent);
                        break;
                    case 45: // 运输签收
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
                    case 57: // 积分
                        intent.setClass(getActivity(), IntegralActivity.class);
                        startActivity(intent);
                        break;
                    case 59: // 仓库
                        intent.setClass(getActivity(), WarehouseActivity.class);
                        startActivity(intent);
                        break;
                    case 60: // 监督记录
                        intent.setClass(getActivity(), SupervisionListActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 61: // 运输完结
                        intent.setClass(getActivity(), TransportCompletionListActivity.class);
                        startActivity(intent);
                        break;
                    case 62: // 批量派送
                        // Clearing type sends the later scan result to the batch branch of
                        // onActivityResult. getDatas loads the categories first and starts the
                        // camera only if some arrive.
                        type = "";
                        getDatas();
                        break;
                    case 63:
                        intent.setClass(getActivity(), BagListActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        break;
                    case 65:
                        // WareCodeActivity opens with no extras.
                        intent.setClass(getActivity(), WareCodeActivity.class);
                        startActivity(intent);
                        break;
                    case 66:
                        intent.setClass(getActivity(), MaterialListActivity.class);
                        startActivity(intent);
                        break;
                    case 67: // 拍照
                        intent.setClass(getActivity(), TakePhotoActivity.class);
                        startActivity(intent);
                        break;
                    case 69:
                        intent.setClass(getActivity(), SupervisionList2Activity.class);
                        startActivity(intent);
                        break;
                    case 70:
                        intent.setClass(getActivity(), SupervisionHistory2Activity.class);
                        // SupervisionHistory2Activity gets type 1, while mode 60's
                        // SupervisionListActivity gets type 2.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                }
            } else {
                // The icon's name becomes the page title and its URL the address loaded.
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("title", bean.getName());
                intent.putExtra("url", bean.getUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Loads batch categories for mode 62. With code 0, non-null data and goods not equal to "", it
     * stores key and re-parses goods from its string form as a map of category to
     * TransportDetailBean list. It makes one TransportSortBean per entry, selects the first and
     * then asks for the camera. Null data, empty goods or an empty map show "no data" and stop.
     * There is no onFinish override here, so no progress or refresh state is touched.
     */
    private void getDatas() {
        itemList.clear();
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Todo/getBatchCates")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        baseBean = new Gson().fromJson(response.body(), BatchSendTransportBean.class);
                        if (baseBean.getCode() == 0) {
                            if (baseBean.getData() == null) {
                                Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Goods compared with "" stops the flow before any parsing is tried.
                            if (baseBean.getData().getGoods().equals("")) {
                                Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            key = baseBean.getData().getKey();
                            String goods = baseBean.getData().getGoods().toString();
                            // TypeToken keeps the generic map type at runtime; without it Gson
                            // could not build TransportDetailBean values.
                            Map<String, List<TransportDetailBean>> map = new Gson().fromJson(goods, new TypeToken<Map<String, List<TransportDetailBean>>>() {
                            }.getType());
                            // Gson's default Map keeps JSON order, so the first category in the
                            // response becomes the preselected one.
                            for (Map.Entry<String, List<TransportDetailBean>> entry : map.entrySet()) {
                                TransportSortBean sortBean = new TransportSortBean();
                                sortBean.setKey(entry.getKey());
                                sortBean.setTransportDetailBeanList(entry.getValue());
                                itemList.add(sortBean);
                            }

                            if (itemList.isEmpty()) {
                                Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Marks the first category so the batch screen opens with a selection
                            // already made.
                            itemList.get(0).setSelected(true);

                            getPermission();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Camera check for the batch flow: scans at once when the permission is held, otherwise
     * requests it and scans only on grant, with the same denial toasts as the icon modes.
     */
    private void getPermission() {
        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            //使用相机
            startScanning();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(data -> {
                        // 相机权限
                        startScanning();
                    })
                    .onDenied(data -> {
                        CommonUtils.showToast("无法获取" + data.get(0) + "权限");
                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)) {
                            CommonUtils.showToast("无法获取" + data.get(0) + "权限，请手动开启");
                        }
                    })
                    .start();
        }
    }

    // 初始化Banner
    private void initBanner(List<BannerBean.DataBean.BannerListBean> list) {
        // Titles and image paths are collected by the same index so the banner pairs them one to
        // one; an empty list starts the banner with nothing to show.
        List<String> imageList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            titleList.add(list.get(i).getTitle());
            imageList.add(list.get(i).getPath());
        }
        // 设置轮播时间
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        // Each getBanner success calls start again with the fresh lists. Tap events come back to
        // OnBannerClick, which does nothing.
        bindingView.banner.setImages(imageList)
                .setBannerTitles(titleList)
                // 加载图片
                .setImageLoader(new GlideImageLoader())
                // item点击事件
                .setOnBannerListener(this)
                .start();
    }

    //点击事件
    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public int setContent() {
        // Layout inflated for this fragment's binding.
        return R.layout.fragment_gongjian_function;
    }

    private void getMac() {
        // Posts orgId and user_id to find the user's scale and printer. Only the first returned
        // entry is used. Its cate 0 opens CollectWasteActivity and any other cate opens
        // CollectWasteActivity2, both with scaleAddress and printerAddress extras. An empty list
        // or a non-zero code shows the same long toast asking for admin setup.
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/WasteScale/queryScaleSn")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWasteMacBean macBean = new Gson().fromJson(response.body(), MedicalWasteMacBean.class);
                        if (macBean.getCode() == 0) {
                            if (macBean.getData().size() == 0) {
                                CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                            } else {
                                // 按类别选择收集页面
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
                        } else {
                            CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                        }
                    }
                });
    }

    private void startScanning() {
        // Uses activity as the context, so the host must be attached when a scan starts.
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);
        // Barcodes are decoded as well as QR codes; the scan frame and line use colorPrimary and
        // white.
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);//是否全屏扫描  默认为true  设为false则只会在扫描框中扫描
        intent.putExtra("zxingConfig", config);
        // Request code 10086 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request 10086 with RESULT_OK and non-null data, so a cancelled scan does
        // nothing. The scanned text loses the saved h5pre string and is decrypted with AESUtils. A
        // null result, non-JSON or a wrong ucode shows "invalid QR code". Otherwise type picks the
        // next step.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 原始字符串
                String s = SPUtils.getString("h5pre", "");
                String content = data.getStringExtra("codedContent");
                // String.replace removes every occurrence of the prefix, not only a leading one.
                // Example: with h5pre "abc/" a scan of "abc/Q1" leaves "Q1".
                String code = content.replace(s, "");
                String value = AESUtils.decrypt(code, "AES_KEY_PLACEHOLDER");
                if (value == null) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                //判断是否是json字符串
                if (!ValidUtil.isJSONValid(value)) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                ScanQRCodeBean scanQRCodeBean = new Gson().fromJson(value, ScanQRCodeBean.class);
                String ucode = scanQRCodeBean.getUcode();
                // ucode must equal "gyndjt" exactly; any other value counts as a foreign code.
                if (!ucode.equals("gyndjt")) {
                    //不是本系统的二维码
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                // getData, getData2 and getData3 receive the full scanned text including the
                // prefix. The batch branch receives the stripped code instead.
                if (type.equals("1")) {
                    //日常巡检二维码
                    getData(content);
                } else if (type.equals("2")) {
                    //设备二维码
                    getData2(content);
                } else if (type.equals("3")) {
                    getData3(content);
                } else {
                    Intent newIntent = new Intent();
                    newIntent.setClass(getActivity(), BatchSendTransportActivity.class);
                    newIntent.putExtra("key", key);
                    newIntent.putExtra("content", code);
                    // The category list is sent whole as a Serializable extra together with the
                    // batch key from getDatas.
                    newIntent.putExtra("selectedItem", (Serializable) itemList);
                    startActivity(newIntent);
                }
            }
        }
    }

    /**
     * 常规巡检
     */
    private void getData(String content) {
        // Shows a cancelable progress dialog, then posts the full scanned text with an empty
        // taskId. workerAuth 1 opens DailyGrindActivity with taskId 0. Otherwise lookAllAuth 1
        // opens DailyMoreActivity, and anything else shows a no-permission toast. The dialog is
        // closed in onSuccess and again in onFinish, so a failed request also clears it.
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", content)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean bean = new Gson().fromJson(response.body(), NewDailyGrindBean.class);
                        if (bean.getCode() == 0) {
                            if (bean.getData().getWorkerAuth() == 1) {
                                Intent intent = new Intent(getActivity(), DailyGrindActivity.class);
                                intent.putExtra("dailyId", bean.getData().getDailyId());
                                intent.putExtra("lookAllAuth", bean.getData().getLookAllAuth());
                                intent.putExtra("taskId", 0);
                                startActivity(intent);
                            } else {
                                if (bean.getData().getLookAllAuth() == 1) {
                                    Intent intent = new Intent(getActivity(), DailyMoreActivity.class);
                                    // Here dailyId and type are sent as strings, while
                                    // DailyGrindActivity above receives the raw values.
                                    intent.putExtra("dailyId", bean.getData().getDailyId() + "");
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                } else {
                                    // 不是此巡检的负责人
                                    Toast.makeText(activity, "无权限操作", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.closeProgress();
                    }
                });
    }

    /**
     * Same endpoint and parameters as getData, but on code 0 it opens DailyMoreActivity2 directly
     * without checking workerAuth or lookAllAuth.
     */
    private void getData3(String content) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", content)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean bean = new Gson().fromJson(response.body(), NewDailyGrindBean.class);
                        if (bean.getCode() == 0) {
                            Intent intent = new Intent(getActivity(), DailyMoreActivity2.class);
                            intent.putExtra("dailyId", bean.getData().getDailyId() + "");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.closeProgress();
                    }
                });
    }

    /**
     * 设备巡检
     */
    private void getData2(String content) {
        // Device version of getData: posts the scanned text to the device endpoint. workerAuth 1
        // opens EquipmentAccountDetailActivity with taskId 0. Otherwise lookAllAuth 1 opens
        // EquipmentAccountActivity with type 1, and any other value shows a no-permission toast.
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Device/sweepCode")
                .tag(this)
                .params("code", content)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDeviceBean bean = new Gson().fromJson(response.body(), NewDeviceBean.class);
                        if (bean.getCode() == 0) {
                            if (bean.getData().getWorkerAuth() == 1) {
                                //巡检人
                                Intent intent = new Intent(getActivity(), EquipmentAccountDetailActivity.class);
                                intent.putExtra("deviceId", bean.getData().getDeviceId());
                                intent.putExtra("lookAllAuth", bean.getData().getLookAllAuth());
                                intent.putExtra("taskId", 0);
                                startActivity(intent);
                            } else {
                                if (bean.getData().getLookAllAuth() == 1) {
                                    Intent intent = new Intent(getActivity(), EquipmentAccountActivity.class);
                                    intent.putExtra("deviceId", bean.getData().getDeviceId());
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(activity, "无权限操作", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.closeProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the register call in initData, so the handlers are not called for this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageChange(int index) {
        // dotViews is null until the first getIcon response on a load with loadState 0, so page
        // changes before then are ignored.
        if (dotViews == null || dotViews.length == 0) {
            return;
        }
        // Highlights the dot matching the page and greys the rest. Example: with three dots and
        // index 1, the second turns red_circle and the first and third gry_circle.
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
