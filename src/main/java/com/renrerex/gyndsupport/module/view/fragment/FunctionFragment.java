/*
 * Builds the home "function" screen: a banner with the current notice, a swipeable strip of task
 * counts, and a grid of feature icons that the server chooses for the user's organisation and
 * role. Three POST requests fill these views, and they are sent together on first load, on
 * pull-to-refresh, on loadData and when an EventBus refresh event arrives. A tap on an icon either
 * opens a web page or, by its numeric mode, starts a screen, a device-checked patrol, a scale
 * lookup or a QR scan. Scans return through onActivityResult, which decrypts and checks the code
 * and then uses the shared type field to choose the follow-up request or screen.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FunctionOtherAdapter;
import com.renrerex.gyndsupport.adapter.MainTaskAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentFunctionBinding;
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
import com.renrerex.gyndsupport.module.view.activity.CollectWasteActivity3;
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
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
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
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.LinePagerIndicatorDecoration;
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
 * The host is cast to MainActivity in initData, and that instance supplies the progress dialogs
 * and the toast context used after a scan, so the fragment assumes it sits inside MainActivity.
 */
public class FunctionFragment extends BaseFragment<FragmentFunctionBinding> implements OnBannerListener {

    /**
     * Holds the latest batch-category response from getDatas; it is replaced on every call and
     * read only inside that callback.
     */
    private BatchSendTransportBean baseBean;
    /**
     * Backs the two-column icon grid; getIcon replaces its whole contents each time, and its click
     * listener is the dispatcher set in initRecycleView.
     */
    private FunctionOtherAdapter adapter;
    /**
     * Backs the horizontal task-count strip; getTaskCount clears it and refills it with the server
     * list.
     */
    private MainTaskAdapter mainTaskAdapter;
    /**
     * Holds the single-level picker that getUnit rebuilds each time the scale lookup returns more
     * than one entry.
     */
    private OptionsPickerView pvSex;
    /**
     * Holds the device serial stored under "deviceSn"; patrol modes 7 to 10 refuse to start when
     * it is empty or differs from imei2.
     */
    private String imei;
    /**
     * Holds this device's identifier from DeviceUtils, compared against imei before any patrol
     * screen opens.
     */
    private String imei2;
    /**
     * Read from preferences under "orgGrabOrder" with -1 as default; the visibility of the
     * grab-order button comes from the server field in getIcon.
     */
    private int grabOrder;
    /**
     * Keeps the last parsed banner response so its notice and banner list stay reachable after the
     * callback returns.
     */
    private BannerBean iconBannerBean;
    /**
     * Declared for notice data; the notice text shown on screen comes from iconBannerBean instead.
     */
    private NewNoticeBean noticeBean;
    /**
     * Keeps the last task-count response; its data list is what the strip adapter shows.
     */
    private TaskCountBean countBean;

    /**
     * EventBus delivers RefreshBean posts here on the main thread, so the callbacks may touch
     * views directly; it reloads all three sections and resets the inherited page counter to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        getBanner();
        getIcon();
        getTaskCount();
        // Resets the paging counter from BaseFragment so later paged loads start from the first
        // page.
        page =1;
    }

    /**
     * Handles generic MessageEvent posts, but only the "GrabRefresh" tag triggers the same full
     * reload as onRefresh; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh2(MessageEvent event) {
        // getTag() is called on the event before equals, so an event whose tag is null throws here
        // rather than being skipped.
        if(event.getTag().equals("GrabRefresh")){
            getBanner();
            getIcon();
            getTaskCount();
            page = 1;
        }
    }

    /**
     * First-time setup: it registers for EventBus, starts the three loads, builds the lists and
     * reads cached user and device values; onDestroy undoes the registration.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration must happen before any RefreshBean or MessageEvent is posted or those
        // refreshes are missed; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The three requests run asynchronously, so initRecycleView below has already created both
        // adapters before any success callback reaches adapter or mainTaskAdapter.
        getBanner();
        getIcon();
        getTaskCount();
        // Creates both adapters and attaches every click listener; the network callbacks depend on
        // these adapters existing.
        initRecycleView();
        // Shows the cached organisation name with a leading dot; an empty string from preferences
        // yields just "·".
        bindingView.tvName.setText("·"+SPUtils.getString("orgName", ""));
        grabOrder = SPUtils.getInt("orgGrabOrder", -1);
        // imei2 is this handset's id and imei the serial bound to the account; the two must match
        // before patrol modes 7 to 10 may open.
        imei2 = DeviceUtils.getUniqueDeviceId();
        imei = SPUtils.getString("deviceSn", "");
        // activity is assigned last, but it is read only later, from click handlers, permission
        // callbacks and scan requests, so it is set before any of them can run.
        activity = (MainActivity) getActivity();
    }

    /**
     * Called by BaseFragment's lazy-load logic; it resets paging and reloads the banner, the task
     * counts and the icons in the same way as a pull-to-refresh.
     */
    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);
        page = 1;
        getBanner();
        getTaskCount();
        getIcon();
    }

    /**
     * Only logs visibility changes; the reloads come from loadData and the EventBus handlers, not
     * from here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("FunctionFragment", "isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * Loads banners and the latest notice for the stored orgId and rolesId; if either is missing,
     * 0 is sent. It dismisses the shared ProgressUtils dialog when the request finishes, whether
     * it succeeded or not.
     */
    private void getBanner() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/AppIcon/notice")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Gson parses the raw body into BannerBean; a code of 0 means success, and
                        // any other code shows the server message instead.
                        iconBannerBean = new Gson().fromJson(response.body(), BannerBean.class);
                        if (iconBannerBean.getCode() == 0) {
                            initBanner(iconBannerBean.getData().getBannerList());
                            // With no notice object the bar shows a fixed placeholder text instead
                            // of a title, so no title is read from a null notice.
                            if(iconBannerBean.getData().getNotice()==null){
                                bindingView.tvNotice.setText("暂无公告");
                            }else{
                                bindingView.tvNotice.setText(iconBannerBean.getData().getNotice().getTitle());
                            }
                        } else {
                            CommonUtils.showToast(iconBannerBean.getMessage());
                        }
                    }

                    // onFinish runs after success or failure, so the progress dialog is closed
                    // even when the request errors.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ProgressUtils.dismiss();
                    }
                });
    }

    /**
     * Fetches the icon list for the org and role with type 0, toggles the grab-order and friends
     * buttons from organisation flags, and replaces the grid contents.
     */
    private void getIcon() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/AppIcon/lists")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .params("type", 0)
                .execute(new StrCallback(getActivity()) {
                    // Only a value of exactly 1 shows a button; 0 or any other value hides it with
                    // GONE, so it takes no layout space.
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean bean = new Gson().fromJson(response.body(), IconBannerBean.class);
                        if (bean.getCode() == 0) {
                            if(bean.getData().getOrgGrabOrder()==1) {
                                bindingView.wyqd.setVisibility(View.VISIBLE);
                            }else{
                                bindingView.wyqd.setVisibility(View.GONE);
                            }
                            if(bean.getData().getOrgFriend()==1) {
                                bindingView.friend.setVisibility(View.VISIBLE);
                            }else{
                                bindingView.friend.setVisibility(View.GONE);
                            }
                            // Clear, addAll and then notifyDataSetChanged replace the grid in one
                            // pass, so a refresh never shows duplicate icons.
                            adapter.clear();
                            adapter.addAll(bean.getData().getAppIcons());
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    // getIcon and getTaskCount both stop the pull-to-refresh spinner, so it ends
                    // when the first of the two requests finishes.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Loads the per-user task counts with no extra parameters and shows them in the horizontal
     * strip, hiding the whole strip container when the list is empty.
     */
    private void getTaskCount() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/task/taskCount")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        countBean = new Gson().fromJson(response.body(), TaskCountBean.class);
                        if (countBean.getCode() == 0) {
                            // An empty list hides llAll entirely; with one or more entries the
                            // container is shown again, so a later non-empty refresh brings it
                            // back.
                            if (countBean.getData().size() == 0) {
                                bindingView.llAll.setVisibility(View.GONE);
                            } else {
                                bindingView.llAll.setVisibility(View.VISIBLE);
                            }
                            // The strip adapter is cleared before refilling, so each response
                            // replaces the previous counts rather than adding to them.
                            mainTaskAdapter.clear();
                            mainTaskAdapter.addAll(countBean.getData());
                            mainTaskAdapter.notifyDataSetChanged();
                        } else {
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

    /**
     * Wires the icon grid, the paged task strip, pull-to-refresh and the fixed buttons, then
     * installs the dispatcher that maps each icon's mode to an action.
     */
    private void initRecycleView() {
        adapter = new FunctionOtherAdapter(getActivity());
        // Two columns: with five icons, rows hold 2, 2 and 1.
        bindingView.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Nested scrolling is off so the grid scrolls with the refresh layout's content instead of
        // on its own.
        bindingView.recycleView.setNestedScrollingEnabled(false);
        bindingView.recycleView.setAdapter(adapter);

        mainTaskAdapter = new MainTaskAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Horizontal layout together with PagerSnapHelper makes the task strip move one card per
        // swipe, and LinePagerIndicatorDecoration draws the page indicator.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.recycleView1.setLayoutManager(manager);
        bindingView.recycleView1.addItemDecoration(new LinePagerIndicatorDecoration());
        bindingView.recycleView1.setAdapter(mainTaskAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(bindingView.recycleView1);

        // Only pull-to-refresh is enabled; the icon and count lists load in full, so there is no
        // load-more paging here.
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        // The refresh reloads the same three sections as loadData but leaves page unchanged;
        // finishRefresh in getIcon or getTaskCount ends the spinner.
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBanner();
                getTaskCount();
                getIcon();
            }
        });
        // The notice row and the detail button both open the message list with type 200.
        bindingView.noticeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type",200);
                startActivity(intent);
            }
        });
        bindingView.btnXq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type",200);
                startActivity(intent);
            }
        });
        // Opens the friends screen; getIcon hides this button unless the organisation's friend
        // flag is 1.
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
        bindingView.ygxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), StaffTrainingActivity.class);
                startActivity(intent);
            }
        });
        // Opens the grab-order list; getIcon hides this button unless the organisation's
        // grab-order flag is 1.
        bindingView.wyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GrabSheetListActivity.class);
                startActivity(intent);
            }
        });
        // Dispatches icon taps. A non-empty url always wins and opens WebActivity; otherwise the
        // mode picks the action, and modes with no case, such as 29 or 58, do nothing.
        adapter.setOnItemClickListener((item, position) -> {
            Intent intent = new Intent();
            // TextUtils.isEmpty treats both null and "" as no url, so only icons that really carry
            // a url go to the web screen.
            if (TextUtils.isEmpty(item.getUrl())) {
                switch (item.getMode()) {
                    case 1://保洁
                        intent.setClass(getActivity(), CleaningAddActivity.class);
                        intent.putExtra("roleType", 2);
                        startActivity(intent);
                        break;
                    case 2://维修
                        intent.setClass(getActivity(), RepairAddActivity.class);
                        startActivity(intent);
                        break;
                    case 3://物流
                        intent.setClass(getActivity(), TransportAddActivity.class);
                        startActivity(intent);
                        break;
                    // Modes 1 and 4 pass roleType 2 and 4 to their add screens; modes 2 and 3 pass
                    // no extras.
                    case 4:
                        intent.setClass(getActivity(), WarningAddActivity.class);
                        intent.putExtra("roleType", 4);
                        startActivity(intent);
                        break;
                    case 5:
                        // Setting type to "1" before scanning makes onActivityResult send the
                        // scanned code to getData; type stays set until another scan mode changes
                        // it.
                        type = "1";
                        // If the camera permission is missing it is requested first and scanning
                        // starts only once it is granted; if it is already held, scanning starts
                        // at once.
                        if (!AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA)
                                    .onGranted(permissions -> {
                                        startScanning();
                                    })
                                    .onDenied(permissions -> {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                        // After the first toast, a permanently denied camera
                                        // permission adds a second toast asking the user to enable
                                        // it by hand, because the system will not prompt again.
                                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                        }
                                    }).start();
                        } else {
                            startScanning();
                        }
                        break;
                    case 6://我的设备
                        startActivity(new Intent(getActivity(), MyDevicePlanActivity.class));
                        break;
                    case 7:
                        // Patrol modes 7 to 10 need a bound device serial equal to this handset's
                        // id. An empty serial shows the bind prompt, and a different one shows the
                        // mismatch toast; return leaves the click handler, not just the switch.
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Mode 7 opens patrolMode 1; modes 8, 9 and 10 map to 4, 3 and 2 after the
                        // same device checks.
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
                    case 11://工单调度
                        startActivity(new Intent(getActivity(), DispatchListActivity.class));
                        break;
                    case 12://投诉
                        intent.setClass(getActivity(), ComplaintActivity.class);
                        intent.putExtra("module", "投诉");
                        intent.putExtra("roleType", 8);
                        startActivity(intent);
                        break;
                    // Modes 13 and 14 open the same special-cleaning screen and differ only in the
                    // type extra, 2 and 1.
                    case 13:
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 14://专项清洁
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 15://工单申请
                        startActivity(new Intent(getActivity(), ApplyTaskListActivity.class));
                        break;
                    case 16://待办事项
                        startActivity(new Intent(getActivity(), WorkTodoListActivity.class));
                        break;
                    case 17://全部工单
                        intent.setClass(getActivity(), AllOrderActivity.class);
                        startActivity(intent);
                        break;
                    case 18:
                        intent.setClass(getActivity(), StaffTrainingActivity.class);
                        startActivity(intent);
                        break;
                    // Looks up the user's scale and printer bindings first; getMac then opens a
                    // collect screen directly or shows a picker.
                    case 19://医疗废物
                        getMac();
                        break;
                    case 20://考勤
                        intent.setClass(getActivity(), WorkAttendanceActivity.class);
                        startActivity(intent);
                        break;
                    case 21://会议室预定
                        intent.setClass(getActivity(), MettingReserveActivity.class);
                        startActivity(intent);
                        break;
                    case 22://家访
                        startActivity(new Intent(getActivity(), VisitActivity.class));
                        break;
                    case 23://医废
                        intent.setClass(getActivity(), MedicalWaste2Activity.class);
                        startActivity(intent);
                        break;
                    case 24:
                        intent.setClass(getActivity(), MedicaListActivity.class);
                        startActivity(intent);
                        break;
                    case 25://护送调度信息
                        intent.setClass(getActivity(), EscortDispatchListActivity.class);
                        startActivity(intent);
                        break;
                    case 26://护送工作单
                        intent.setClass(getActivity(), EscortWorkListActivity.class);
                        startActivity(intent);
                        break;
                    case 27://签到打卡
                        intent.setClass(getActivity(), SignInActivity.class);
                        startActivity(intent);
                        break;
                    case 28://统计分析
                        intent.setClass(getActivity(), StatisticsActivity.class);
                        startActivity(intent);
                        break;
                    // Scans in the same way as mode 5, but type "3" sends the result to getData3
                    // and DailyMoreActivity2 instead.
                    case 41:
                        type = "3";
                        if (!AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA)
                                    .onGranted(permissions -> {
                                        startScanning();
                                    })
                                    .onDenied(permissions -> {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                        }
                                    }).start();
                        } else {
                            startScanning();
                        }
                        break;
                    case 42://一键加单
                        intent.setClass(getActivity(), OneKeyAddActivity.class);
                        intent.putExtra("roleType", 0);
                        startActivity(intent);
                        break;
                    case 43://随行袋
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
                    case 46://洗衣
                        intent.setClass(getActivity(), WashActivity.class);
                        startActivity(intent);
                        break;
                    case 47://零星计费
                        intent.setClass(getActivity(), SporadicPayActivity.class);
                        startActivity(intent);
                        break;
                    case 48://绿化养护
                        intent.setClass(getActivity(), GreenConservationActivity.class);
                        startActivity(intent);
                        break;
                    case 59://物资
                        intent.setClass(getActivity(), WarehouseActivity.class);
                        startActivity(intent);
                        break;
                    case 60:
                        intent.setClass(getActivity(), SupervisionListActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 61:
                        intent.setClass(getActivity(), TransportCompletionListActivity.class);
                        startActivity(intent);
                        break;
                    // Batch transport starts by loading categories; scanning starts only after
                    // they load, from getDatas through getPermission.
                    case 62://批量运送
                        // An empty type makes onActivityResult take its default branch and open
                        // BatchSendTransportActivity with key and itemList.
                        type = "";
                        getDatas();
                        break;
                    case 63://布草单
                        intent.setClass(getActivity(), BagListActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        break;
                    case 65://领用码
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
                    case 57:
                        intent.setClass(getActivity(), IntegralActivity.class);
                        startActivity(intent);
                        break;
                }
            } else {
                // A url-backed icon opens WebActivity with the icon name as the title, whatever
                // its mode.
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("title", item.getName());
                intent.putExtra("url", item.getUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Categories for batch transport, rebuilt by getDatas and passed as a Serializable extra to
     * the batch screen after a scan; the first entry is preselected.
     */
    List<TransportSortBean> itemList = new ArrayList<>();

    /**
     * Fetches batch categories, turns the goods JSON map into TransportSortBean entries in
     * itemList, stores key and, if at least one entry exists, moves on to the camera permission
     * and a scan.
     */
    private void getDatas() {
        // The list is cleared before the request, so a failed or empty response leaves it empty
        // instead of holding the previous categories.
        itemList.clear();
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Todo/getBatchCates")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        baseBean = new Gson().fromJson(response.body(), BatchSendTransportBean.class);
                        if (baseBean.getCode() == 0) {
                            // A null data block stops the flow with a "no data" toast, so no scan
                            // starts.
                            if (baseBean.getData() == null) {
                                Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (baseBean.getData().getGoods().equals("")) {
                                Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // key is saved on the fragment because it is read later in
                            // onActivityResult and sent to the batch screen.
                            key = baseBean.getData().getKey();
                            // The goods value is turned back into a JSON string so Gson can parse
                            // it a second time as a typed map.
                            String json = baseBean.getData().getGoods().toString();

                            // The TypeToken keeps the generic type so each map value becomes a
                            // List of TransportDetailBean rather than raw maps.
                            Map<String, List<TransportDetailBean>> map = new Gson().fromJson(json, new TypeToken<Map<String, List<TransportDetailBean>>>() {}.getType());

                            // Each map entry becomes one category bean: the map key is the
                            // category key and the list holds its details.
                            for (Map.Entry<String, List<TransportDetailBean>> entry : map.entrySet()) {
                                TransportSortBean bean = new TransportSortBean();
                                bean.setKey(entry.getKey());
                                bean.setTransportDetailBeanList(entry.getValue());
                                itemList.add(bean);
                            }
                            // A response with an empty goods map ends here with a toast, which
                            // also keeps get(0) below from failing.
                            if (itemList.isEmpty()) {
                                Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The first category starts selected, so the batch screen opens with a
                            // default choice.
                            itemList.get(0).setSelected(true);
                            getPermission();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests the camera permission and starts scanning once it is granted, or at once if it is
     * already held; it is used only by the batch-transport path.
     */
    private void getPermission() {
        if (!AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(permissions -> {
                        startScanning();
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                        // A permanently denied permission gets a second toast asking the user to
                        // enable it manually, since no new prompt will appear.
                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)) {
                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                        }
                    }).start();
        } else {
            startScanning();
        }
    }

    /**
     * Builds the banner from two parallel lists, so index i in titles and images always belongs to
     * the same banner entry.
     */
    private void initBanner(List<BannerBean.DataBean.BannerListBean> bannerList) {
        List<Object> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Titles and image paths are copied in server order; an empty list gives a banner with no
        // pages.
        for (int i = 0; i < bannerList.size(); i++) {
            titles.add(bannerList.get(i).getTitle());
            images.add(bannerList.get(i).getPath());
        }
        // Sets the delay between slides, then configures and starts the banner in one chain with
        // this fragment as the click listener.
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner.setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    /**
     * The host activity, set in initData and used for toasts, progress dialogs, permission checks
     * and the scanner intent.
     */
    MainActivity activity;

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Picker labels built by getUnit; index i matches entry i of the data list, so the selected
     * index can be mapped back.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    /**
     * Lists each binding's typeTitle in a one-column picker; when the user confirms, the chosen
     * entry's cate opens the matching collect screen with its scale and printer serials and type.
     */
    private void getUnit(List<MedicalWasteMacBean.DataBean> data) {
        // Cleared first so labels from an earlier lookup do not remain in front of the new
        // entries.
        optionsItems.clear();
        for (int i = 0; i < data.size(); i++) {
            optionsItems.add(data.get(i).getTypeTitle());
        }

        // Only options1 is used because a single list is set; options2 and options3 belong to the
        // second and third picker levels, which are not used here.
        pvSex = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = data.get(options1).getTypeTitle();
                // cate 0, 1 and 2 select CollectWasteActivity, 2 and 3; any other cate closes the
                // picker without opening anything.
                if (data.get(options1).getCate() == 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CollectWasteActivity.class);
                    intent.putExtra("scaleAddress", data.get(options1).getScaleSn());
                    intent.putExtra("printerAddress", data.get(options1).getPrinterSn());
                    intent.putExtra("type", data.get(options1).getType());
                    startActivity(intent);
                } else if (data.get(options1).getCate() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CollectWasteActivity2.class);
                    intent.putExtra("scaleAddress", data.get(options1).getScaleSn());
                    intent.putExtra("printerAddress", data.get(options1).getPrinterSn());
                    intent.putExtra("type", data.get(options1).getType());
                    startActivity(intent);
                } else if (data.get(options1).getCate() == 2) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CollectWasteActivity3.class);
                    intent.putExtra("scaleAddress", data.get(options1).getScaleSn());
                    intent.putExtra("printerAddress", data.get(options1).getPrinterSn());
                    intent.putExtra("type", data.get(options1).getType());
                    startActivity(intent);
                }
            }
        }).setTitleText("")
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
            .setCancelColor(getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
            .build();

        // The labels must be set before show; the picker is rebuilt on each call, so pvSex always
        // reflects the latest lookup.
        pvSex.setPicker(optionsItems);
        pvSex.show();
    }

    /**
     * Chooses what a finished scan does: "1" calls getData, "2" getData2, "3" getData3, and
     * anything else opens the batch screen. It is set just before each scan starts.
     */
    private String type = "";

    /**
     * Asks which scales and printers are bound to the stored org and user: no entries shows a
     * toast, exactly one opens its collect screen directly, and more than one opens the picker.
     */
    private void getMac() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteScale/queryScaleSn")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("type", 0)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWasteMacBean bean = new Gson().fromJson(response.body(), MedicalWasteMacBean.class);
                        if (bean.getCode() == 0) {
                            // Zero bindings and a non-zero response code both show the same long
                            // toast asking for an administrator to configure the device.
                            if (bean.getData().size() == 0) {
                                CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                            } else if (bean.getData().size() == 1) {
                                if (bean.getData().get(0).getCate() == 0) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), CollectWasteActivity.class);
                                    intent.putExtra("scaleAddress", bean.getData().get(0).getScaleSn());
                                    intent.putExtra("printerAddress", bean.getData().get(0).getPrinterSn());
                                    intent.putExtra("type", bean.getData().get(0).getType());
                                    startActivity(intent);
                                } else if (bean.getData().get(0).getCate() == 1) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), CollectWasteActivity2.class);
                                    intent.putExtra("scaleAddress", bean.getData().get(0).getScaleSn());
                                    intent.putExtra("printerAddress", bean.getData().get(0).getPrinterSn());
                                    intent.putExtra("type", bean.getData().get(0).getType());
                                    startActivity(intent);
                                } else if (bean.getData().get(0).getCate() == 2) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), CollectWasteActivity3.class);
                                    intent.putExtra("scaleAddress", bean.getData().get(0).getScaleSn());
                                    intent.putExtra("printerAddress", bean.getData().get(0).getPrinterSn());
                                    intent.putExtra("type", bean.getData().get(0).getType());
                                    startActivity(intent);
                                }
                            } else {
                                // Two or more bindings go to the picker, so the user chooses which
                                // scale and printer pair to use.
                                getUnit(bean.getData());
                            }
                        } else {
                            CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                        }
                    }
                });
    }

    /**
     * Starts the QR scanner for a result with request code 10086, which onActivityResult checks;
     * the bottom bar is hidden, barcodes are also decoded, and the scan frame is not full-screen.
     */
    private void startScanning() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);
        // Enabling barcode decoding lets the scanner return one-dimensional barcodes as well as QR
        // codes.
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        // The result comes back to this fragment's onActivityResult because the fragment itself
        // makes the call.
        startActivityForResult(intent, 10086);
    }

    /**
     * Handles scanner results: it strips the stored h5pre prefix, decrypts the rest, requires JSON
     * with the expected ucode, and then branches on type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled scan and a null intent are all ignored without a
        // message.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // h5pre comes from preferences; with the default "" the replace below leaves the
                // scanned text as it is.
                String h5pre = SPUtils.getString("h5pre", "");
                String result = data.getStringExtra("codedContent");
                // String.replace removes every occurrence, not only a prefix; with h5pre "ab/" and
                // a scan of "ab/XYZ", temp is "XYZ".
                String temp = result.replace(h5pre, "");
                String aesKey = "YOUR_16_BYTE_KEY";
                // The text goes through AESUtils.replace before decryption; a null result means it
                // could not be decrypted and is reported as an invalid code.
                String decrypt = AESUtils.decrypt(AESUtils.replace(temp), aesKey);
                // The invalid-code toast appears for three failures: decryption returns null, the
                // output is not JSON, or the ucode does not match.
                if (decrypt == null) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                if (!ValidUtil.isJSONValid(decrypt)) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                ScanQRCodeBean bean = new Gson().fromJson(decrypt, ScanQRCodeBean.class);
                // Only codes whose decrypted ucode equals this fixed value go on; note that the
                // getData methods receive the full scanned result, while the batch screen receives
                // temp without the prefix.
                if (bean.getUcode().equals("gyndjt")) {
                    if (type.equals("1")) {
                        getData(result);
                    } else if (type.equals("2")) {
                        getData2(result);
                    } else if (type.equals("3")) {
                        getData3(result);
                    } else {
                        // The default branch covers an empty type from batch mode 62 and sends
                        // key, the stripped content and the category list to the batch screen.
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), BatchSendTransportActivity.class);
                        intent.putExtra("key", key);
                        intent.putExtra("content", temp);
                        // The ArrayList is cast to Serializable so the whole list can travel as
                        // one intent extra.
                        intent.putExtra("selectedItem", (Serializable) itemList);
                        startActivity(intent);
                    }
                } else {
                    CommonUtils.showToast("二维码无效");
                }
            }
        }
    }

    /**
     * Category key from the last getDatas response; it stays null until that call succeeds.
     */
    private String key;

    /**
     * Sends the scanned code to the daily sweepCode endpoint with an empty taskId. workerAuth 1
     * opens the daily work screen; otherwise lookAllAuth 1 opens the read-only list, and anything
     * else shows a no-permission toast.
     */
    private void getData(String content) {
        // The progress dialog can be cancelled by the user; both onSuccess and onFinish close it,
        // so it is closed on success and on failure.
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Daily/sweepCode")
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
                            // workerAuth is checked before lookAllAuth, so a user with both gets
                            // the work screen; dailyId is passed as a number here but as a String
                            // to DailyMoreActivity.
                            if (bean.getData().getWorkerAuth() == 1) {
                                Intent intent = new Intent(getActivity(), DailyGrindActivity.class);
                                intent.putExtra("dailyId", bean.getData().getDailyId());
                                intent.putExtra("lookAllAuth", bean.getData().getLookAllAuth());
                                intent.putExtra("taskId", 0);
                                startActivity(intent);
                            } else {
                                if (bean.getData().getLookAllAuth() == 1) {
                                    Intent intent = new Intent(getActivity(), DailyMoreActivity.class);
                                    intent.putExtra("dailyId", "" + bean.getData().getDailyId());
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(activity, "无权限操作", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    // onFinish also closes the progress dialog, so a failed request does not leave
                    // it on screen.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.closeProgress();
                    }
                });
    }

    /**
     * Uses the same daily sweepCode request as getData, but any success code goes straight to
     * DailyMoreActivity2 with dailyId as a String, with no workerAuth or lookAllAuth check.
     */
    private void getData3(String content) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Daily/sweepCode")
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
                            // Only a response code of 0 opens the screen; other codes show the
                            // server message.
                            Intent intent = new Intent(getActivity(), DailyMoreActivity2.class);
                            intent.putExtra("dailyId", "" + bean.getData().getDailyId());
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
     * Looks up a scanned device code: workerAuth 1 opens the device detail screen, lookAllAuth 1
     * opens the device account list, and other users get a no-permission toast.
     */
    private void getData2(String content) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Device/sweepCode")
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
                            // Same priority as getData: work permission first, then view-all
                            // permission; unlike getData, the type extra here is the int 1, not a
                            // String.
                            if (bean.getData().getWorkerAuth() == 1) {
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

    /**
     * Supplies the layout that BaseFragment inflates and binds to FragmentFunctionBinding.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_function;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match the register in initData, so no refresh event reaches
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
