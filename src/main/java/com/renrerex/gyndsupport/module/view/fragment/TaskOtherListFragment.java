/*
 * Drives a home screen that shows a grid of function tiles fetched from the server, three order
 * counts and an unread-notice indicator, and turns taps on tiles and header buttons into launches
 * of other activities. initData, loadData, the pull-to-refresh listener and any posted RefreshBean
 * all run the same three requests: getBanner refills the adapter, getCount fills the count labels
 * and queryNoticeCount swaps the message icon. Scan tiles first record a mode in the type field,
 * obtain camera permission and open a QR capture screen. onActivityResult validates the returned
 * code and uses type to pick getData, getData2 or getData3, each of which posts the raw scanned
 * text to a server endpoint. getData and getData2 choose the next screen from the reply's
 * permission flags, while getData3 always opens the same one.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FunctionOtherAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentOtherTasklistBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.module.model.bean.NewDailyGrindBean;
import com.renrerex.gyndsupport.module.model.bean.NewDeviceBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersCountBean;
import com.renrerex.gyndsupport.module.model.bean.QueryNoticeCountBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.view.activity.AddQuickTransportActivity;
import com.renrerex.gyndsupport.module.view.activity.AllOrderActivity;
import com.renrerex.gyndsupport.module.view.activity.ApplyTaskListActivity;
import com.renrerex.gyndsupport.module.view.activity.CleaningAddActivity;
import com.renrerex.gyndsupport.module.view.activity.CollectWasteActivity;
import com.renrerex.gyndsupport.module.view.activity.ComplaintActivity;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesAddActivity2;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesRetreatActivity;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesWarehousingListActivity;
import com.renrerex.gyndsupport.module.view.activity.CyclicTransportationActivity;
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
import com.renrerex.gyndsupport.module.view.activity.ListHouseActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicaListActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicalWaste2Activity;
import com.renrerex.gyndsupport.module.view.activity.MessageNoticeActivity;
import com.renrerex.gyndsupport.module.view.activity.MettingReserveActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyAddActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairAddActivity;
import com.renrerex.gyndsupport.module.view.activity.SignInActivity;
import com.renrerex.gyndsupport.module.view.activity.SpecialCleaningActivity;
import com.renrerex.gyndsupport.module.view.activity.StaffTrainingActivity;
import com.renrerex.gyndsupport.module.view.activity.StatisticsActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportAddActivity;
import com.renrerex.gyndsupport.module.view.activity.VisitActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningAddActivity;
import com.renrerex.gyndsupport.module.view.activity.WebActivity;
import com.renrerex.gyndsupport.module.view.activity.WorkAttendanceActivity;
import com.renrerex.gyndsupport.module.view.activity.WorkTodoListActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment bound to FragmentOtherTasklistBinding; every view it touches is reached through
 * bindingView, so the handlers below assume that binding is populated.
 */
public class TaskOtherListFragment extends BaseFragment<FragmentOtherTasklistBinding> {

    /**
     * Backs the tile grid. It is created in initRecycleView, and getBanner's success callback
     * clears and refills it on every refresh.
     */
    private FunctionOtherAdapter adapter;
    /**
     * Scan mode shared between a tile tap and the later scan result. Tile 5 sets "1" and tile 41
     * sets "3", and onActivityResult reads it to choose which request to send.
     */
    private String type;
    /**
     * imei is the device serial saved in preferences under "deviceSn", and imei2 is this handset's
     * id. The patrol tiles open only when imei is non-empty and equal to imei2.
     */
    private String imei, imei2;
    /**
     * Host activity cast once in initData. It supplies the context for toasts, the progress dialog
     * used by the scan requests, and the application context for the permission check.
     */
    MainActivity activity;


    /**
     * Sets up the fragment on creation. It fills the header name, reads both device ids,
     * subscribes to EventBus, sends the three data requests, then builds the grid and wires the
     * header buttons.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
            bindingView.include.tvName.setText(SPUtils.getString("orgName", ""));

        // Both ids are read once here, so a device binding that is saved later is not seen by the
        // patrol checks until initData runs again.
        imei2 = DeviceUtils.getUniqueDeviceId();
        imei = SPUtils.getString("deviceSn", "");
        // Registration makes onRefresh receive posted RefreshBean events. It is undone in
        // onDestroyView, so a second registration without that call would be rejected by EventBus.
        EventBus.getDefault().register(this);

        // The cast assumes the fragment is hosted by MainActivity; any other host throws
        // ClassCastException here.
        activity = (MainActivity) getActivity();
        isSDPre = true;

        // The three requests are independent and run in parallel. Their callbacks update different
        // views, so the order in which they are sent carries no meaning.
        getBanner();
        getCount();
        queryNoticeCount();
        initRecycleView();
        onClick();
    }

    /**
     * Base-class reload hook. It calls super first and then repeats the same three requests that
     * initData sends, so the tiles, counts and notice icon are refreshed together.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getBanner();
        getCount();
        queryNoticeCount();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Any RefreshBean posted anywhere in the
     * app therefore reloads tiles, counts and the notice icon, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean item) {
        getBanner();
        getCount();
        queryNoticeCount();
    }

    /**
     * Wires the fixed header controls. The three count cells filled by getCount open the same
     * apply-task list, each with a different type extra.
     */
    private void onClick(){

        // Opens the same OneKeyAddActivity with roleType 0 as grid tile mode 42, so both entry
        // points reach one screen with the same arguments.
        bindingView.yjhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OneKeyAddActivity.class);
                intent.putExtra("roleType", 0);
                startActivity(intent);

            }
        });

        // Opens the message screen with type 200. This is the icon whose background
        // queryNoticeCount switches between the read and unread images.
        bindingView.include.ImRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
            }
        });
        // No type extra is sent here, unlike the count cells below, so ApplyTaskListActivity gets
        // whatever default it uses for a missing type.
        bindingView.wdsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ApplyTaskListActivity.class));
            }
        });
        // Same extras as grid tile mode 12 (module and roleType 8), so the header shortcut and the
        // tile open an identical complaint screen.
        bindingView.ts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ComplaintActivity.class);
                intent.putExtra("module","投诉");
                intent.putExtra("roleType",8);
                startActivity(intent);
            }
        });
        // This cell shows the dcl count from getCount and opens the list filtered with type 1.
        bindingView.llDcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ApplyTaskListActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        // This cell shows the ywc count and opens the list with type 5.
        bindingView.llYwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ApplyTaskListActivity.class);
                intent.putExtra("type",5);
                startActivity(intent);
            }
        });
        // This cell shows the ypj count and opens the list with type 6.
        bindingView.llYpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ApplyTaskListActivity.class);
                intent.putExtra("type",6);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取banner
     */
    private void getBanner() {

        // Requests the tile list for the organization and role stored in preferences, with type 0.
        // Missing preference values are sent as 0.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/AppIcon/lists")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .params("type", 0)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean bean = new Gson().fromJson(response.body(),
                                IconBannerBean.class);
                        // A non-zero code means the server rejected the call. Its message is shown
                        // and the grid keeps the tiles it already had.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // A missing icon list also leaves the current tiles in place instead of
                        // emptying the grid.
                        if (bean.getData().getAppIcons() == null) {
                            return;
                        }
                        // Clearing before adding keeps repeated refreshes from appending
                        // duplicates. If the server returns 6 icons twice, the grid shows 6, not
                        // 12.
                        adapter.clear();
                        adapter.addAll(bean.getData().getAppIcons());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull-to-refresh spinner once this request ends. getCount does
                        // the same, so whichever of the two finishes first ends the animation.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }
    /**
     * Loads the three order counts for the cells wired in onClick. It sends no parameters of its
     * own, so any user scoping depends on what HttpUtil attaches.
     */
    private void getCount() {

        HttpUtil.getInstance().doPost("http://app.example/api/v1/orders/getOrdersCount")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        OrdersCountBean bean = new Gson().fromJson(response.body(),
                                OrdersCountBean.class);
                        // On a non-zero code, the labels keep their previous numbers and only the
                        // server message is shown.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Prefixing an empty string turns each count into its text form, so a dcl
                        // value of 7 becomes the text "7".
                        bindingView.dcl.setText("" + bean.getData().getDcl());
                        bindingView.ywc.setText("" + bean.getData().getYwc());
                        bindingView.ypj.setText("" + bean.getData().getYpj());

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Duplicates getBanner's finishRefresh, so the spinner also stops when
                        // only this request completes.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initRecycleView() {
        // The adapter is assigned here, before the item-click listener below is attached to it.
        adapter = new FunctionOtherAdapter(getActivity());
        // Two tiles per row; for example, 7 icons fill four rows, and the last row has one tile.
        bindingView.recycleView.setLayoutManager(
                new GridLayoutManager(getActivity(), 2));
        // Nested scrolling is turned off so the grid does not scroll on its own and the outer
        // refresh layout handles the gesture.
        bindingView.recycleView.setNestedScrollingEnabled(false);
        bindingView.recycleView.setAdapter(adapter);
        // Pull-to-refresh repeats the same three requests as initData; getBanner and getCount then
        // call finishRefresh.
        bindingView.mSmartRefreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        getBanner();
                        getCount();
                        queryNoticeCount();
                    }
                });


        // Routes a tile tap. A tile with a URL always opens the web page, whatever its mode. Only
        // tiles with an empty URL are dispatched by their numeric mode, and an unknown mode does
        // nothing.
        adapter.setOnItemClickListener((data, position) -> {
            Intent intent = new Intent();
            if (TextUtils.isEmpty(data.getUrl())) {
                // Each case fills the intent created above or starts a fresh one. Cases that
                // return early inside the lambda leave the click without starting anything.
                switch (data.getMode()) {
                    case 1: // 保洁
                        intent.setClass(getActivity(), CleaningAddActivity.class);
                        intent.putExtra("roleType", 2);
                        startActivity(intent);
                        break;
                    case 2: // 维修
                        intent.setClass(getActivity(), RepairAddActivity.class);
                        startActivity(intent);
                        break;
                    case 3: // 转运
                        intent.setClass(getActivity(), TransportAddActivity.class);
                        startActivity(intent);
                        break;
                    case 4: // 预警上报
                        intent.setClass(getActivity(), WarningAddActivity.class);
                        intent.putExtra("roleType", 4);
                        startActivity(intent);
                        break;
                    case 5: // 扫码
                        // type is set before the permission check so that the result handler can
                        // still route the scan after the permission dialog and capture screen
                        // return.
                        type = "1";
                        // If the camera is already allowed, the scanner opens straight away;
                        // otherwise the runtime request below opens it from onGranted.
                        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                            startScanning();
                        } else {
                            // Asynchronous permission request. Scanning starts only from
                            // onGranted, and onDenied just shows toasts, so a refusal leaves type
                            // set but never launches the capture screen.
                            AndPermission.with(this)
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA)
                                    .onGranted(permissions -> {
                                        startScanning();
                                    })
                                    .onDenied(permissions -> {
                                        // 用户拒绝了权限且勾选了不再提示时，提示用户到设置中授权
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(),
                                                Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                        }
                                    })
                                    .start();
                        }
                        break;
                    case 6: // 我的设备计划
                        startActivity(new Intent(getActivity(), MyDevicePlanActivity.class));
                        break;
                    case 7: // 巡查
                        // First guard shared by all four patrol tiles: no saved device serial
                        // means the device was never bound.
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Second guard: the saved serial must equal this handset's id. For
                        // example, a serial saved on another phone fails here even though it is
                        // non-empty.
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.setClass(getActivity(), PatrolActivity.class);
                        // The four patrol tiles differ only in this extra: mode 7 sends patrolMode
                        // 1, mode 8 sends 4, mode 9 sends 3, and mode 10 sends 2.
                        intent.putExtra("patrolMode", 1);
                        startActivity(intent);
                        break;
                    // Same device checks as case 7, with patrolMode 4.
                    case 8: // 巡查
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
                    // Same device checks as case 7, with patrolMode 3.
                    case 9: // 巡查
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
                    // Same device checks as case 7, with patrolMode 2.
                    case 10: // 巡查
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
                    case 11: // 调度派单
                        startActivity(new Intent(getActivity(), DispatchListActivity.class));
                        break;
                    case 12: // 投诉
                        intent.setClass(getActivity(), ComplaintActivity.class);
                        intent.putExtra("module","投诉");
                        intent.putExtra("roleType",8);
                        startActivity(intent);
                        break;
                    // Modes 13 and 14 open the same special-cleaning screen and differ only in the
                    // type extra: 2 for mode 13 and 1 for mode 14.
                    case 13: // 专项保洁
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 14: // 专项保洁
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    // Opens the same list as the header's wdsq button, with no type filter.
                    case 15: // 我的申请
                        startActivity(new Intent(getActivity(), ApplyTaskListActivity.class));
                        break;
                    case 16: // 待办
                        startActivity(new Intent(getActivity(), WorkTodoListActivity.class));
                        break;
                    case 17: // 全部工单
                        intent.setClass(getActivity(), AllOrderActivity.class);
                        startActivity(intent);
                        break;
                    case 18: // 员工培训
                        intent.setClass(getActivity(), StaffTrainingActivity.class);
                        startActivity(intent);
                        break;
                    case 19: // 收集废弃
                        intent.setClass(getActivity(), CollectWasteActivity.class);
                        startActivity(intent);
                        break;
                    case 20: // 员工考勤
                        intent.setClass(getActivity(), WorkAttendanceActivity.class);
                        startActivity(intent);
                        break;

                    case 21: // 会议室
                        intent.setClass(getActivity(), MettingReserveActivity.class);
                        startActivity(intent);
                        break;
                    case 22: // 拜访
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
                        case 25: // 护送调度
                        intent.setClass(getActivity(), EscortDispatchListActivity.class);
                        startActivity(intent);
                        break;
                    case 26: // 护送作业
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
                        // Second scan mode. It shares the permission flow of mode 5, but it stores
                        // "3", so onActivityResult sends the code through getData3 instead of
                        // getData.
                        case 41: // 扫码

                        type = "3";
                        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                        startScanning();
                        } else {
                        AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(permissions -> {
                        startScanning();
                        })
                        .onDenied(permissions -> {
                        // 用户拒绝了权限且勾选了不再提示时，提示用户到设置中授权
                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(),
                        Manifest.permission.CAMERA)) {
                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                        }
                        })
                        .start();
                        }
                        break;
                        // Same destination and roleType as the header's yjhj button.
                        case 42:

                        intent.setClass(getActivity(), OneKeyAddActivity.class);
                        intent.putExtra("roleType", 0);
                        startActivity(intent);
                        break;


                    case 55: // 周期转运
                        intent.setClass(getActivity(), CyclicTransportationActivity.class);
                        startActivity(intent);
                        break;
                    case 56: // 快速转运录入
                        intent.setClass(getActivity(), AddQuickTransportActivity.class);
                        startActivity(intent);
                        break;
                    case 57:
                        intent.setClass(getActivity(), ConsumablesAddActivity2.class);
                        startActivity(intent);
                        break;
                    case 58: // 入库
                        intent.setClass(getActivity(), ConsumablesWarehousingListActivity.class);
                        startActivity(intent);
                        break;
                    case 59:
                        intent.setClass(getActivity(), ConsumablesRetreatActivity.class);
                        startActivity(intent);
                        break;
                    case 66: // 党建
                        intent.setClass(getActivity(), DangJianActivity.class);
                        startActivity(intent);
                        break;
                    case 67:
                        intent.setClass(getActivity(), FriendsActivity.class);
                        startActivity(intent);
                        break;
                    case 71:
                        intent.setClass(getActivity(), ListHouseActivity.class);
                        startActivity(intent);
                        break;


                    default:
                        break;
                }
            } else {
                // 跳转至web
                intent.setClass(getActivity(), WebActivity.class);
                // The tile name becomes the page title and its URL is passed unchanged to
                // WebActivity.
                intent.putExtra("title", data.getName());
                intent.putExtra("url", data.getUrl());
                startActivity(intent);

            }
        });
    }
    /**
     * Asks how many notices the current user has in the current organization, using ids from
     * preferences (0 when missing), and reflects the result only in the header icon.
     */
    private void queryNoticeCount() {
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Notice/queryNoticeCount")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        QueryNoticeCountBean bean = new Gson().fromJson(response.body(),
                                QueryNoticeCountBean.class);
                        // An error code leaves the icon in its current state.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Only the exact text "0" selects the no-message image; any other value,
                        // such as "3", shows the unread image.
                        if (!bean.getData().equals(("0"))) {
                          bindingView.include.ImRight.setBackgroundResource(R.mipmap.msg_yes);
                        } else {
                            bindingView.include.ImRight.setBackgroundResource(R.mipmap.msg_no);
                        }
                    }
                });
    }


    /**
     * 开始扫描二维码
     */
    private void startScanning() {
        // Opens the capture screen with bottom controls hidden, barcode decoding on, framed rather
        // than full-screen scanning, and colours taken from app resources.
        Intent intent = new Intent(activity, CaptureActivity.class);
        /* ZxingConfig是扫描界面的配置类 */
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        // The same request code is checked in onActivityResult, which is how the scan result is
        // told apart from other returned activities.
        startActivityForResult(intent, 10086);
    }

    /**
     * 处理扫描结果，扫描的内容从intent中取
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获得扫描结果
        if (requestCode == 10086) {
            // A cancelled or failed scan returns without a message.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                // The decoded QR text is kept as is. Only a decrypted copy is validated, while the
                // original text is what the chosen request later posts.
                String content = data.getStringExtra("codedContent");
                // Normalises the scanned text with AESUtils.replace and decrypts it with the app's
                // fixed key; a null result means it could not be decrypted.
                String tempCode = AESUtils.decrypt(AESUtils.replace(content), "YOUR_AES_KEY_16B");
                if (tempCode == null) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                // The decrypted text must parse as JSON before Gson reads it into ScanQRCodeBean.
                if (!ValidUtil.isJSONValid(tempCode)) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                Gson gson = new Gson();
                ScanQRCodeBean scannedResult = gson.fromJson(tempCode, ScanQRCodeBean.class);
                // The ucode field must match the app's expected marker, so codes that decrypt and
                // parse but come from elsewhere are still refused with the same message.
                if (!scannedResult.getUcode().equals("gyndjt")) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }

                // Dispatches on the mode stored at tap time. A type with no branch here drops the
                // scan silently.
                if (type.equals("1")) {
                    getData(content);
                } else if (type.equals("2")) {
                    getData2(content);
                } else if (type.equals("3")) {
                    getData3(content);
                }
            }
        }
    }

    /**
     * Scan handler for tile mode 5. It posts the raw scanned code with an empty taskId to the
     * daily sweep endpoint and opens a screen according to the user's rights on the returned item.
     */
    private void getData(String content) {
        // The dialog is closed in onSuccess, before the reply is checked.
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", content)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean bean = new Gson().fromJson(response.body(),
                                NewDailyGrindBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Work rights take priority. The work screen gets dailyId in the reply's
                        // own type, the lookAllAuth flag and taskId 0.
                        if (bean.getData().getWorkerAuth() == 1) {
                            Intent intent = new Intent(getActivity(), DailyGrindActivity.class);
                            intent.putExtra("dailyId", bean.getData().getDailyId());
                            intent.putExtra("lookAllAuth", bean.getData().getLookAllAuth());
                            intent.putExtra("taskId", 0);
                            startActivity(intent);
                        } else {
                            // Without work rights, view-all rights open the read-only list; there
                            // dailyId is passed as a string and type as the string "1". With
                            // neither right, only a toast appears.
                            if (bean.getData().getLookAllAuth() == 1) {
                                Intent intent = new Intent(getActivity(), DailyMoreActivity.class);
                                intent.putExtra("dailyId", "" + bean.getData().getDailyId());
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
     * Scan handler for tile mode 41. It uses the same endpoint and parameters as getData, but it
     * ignores the permission flags.
     */
    private void getData3(String content) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", content)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean bean = new Gson().fromJson(response.body(),
                                NewDailyGrindBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                            // Once the code is 0, DailyMoreActivity2 always opens with dailyId as
                            // a string and type "1".
                            Intent intent = new Intent(getActivity(), DailyMoreActivity2.class);
                                intent.putExtra("dailyId", "" + bean.getData().getDailyId());
                                intent.putExtra("type", "1");
                                startActivity(intent);
                    }
                });
    }

    /**
     * Device counterpart of getData. It posts the raw code to the device sweep endpoint and
     * chooses between the device detail screen and the device list screen.
     */
    private void getData2(String content) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Device/sweepCode")
                .tag(this)
                .params("code", content)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDeviceBean bean = new Gson().fromJson(response.body(),
                                NewDeviceBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // With work rights, the detail screen gets deviceId, lookAllAuth and
                        // taskId 0.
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
                                // Here type is sent as the int 1, while getData sends the string
                                // "1". A receiver that reads it with a different type would not
                                // see the value.
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else {
                                Toast.makeText(activity, "无权限操作", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Ends the EventBus subscription made in initData, so a RefreshBean posted after the view is
     * gone does not reach this fragment's bindingView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the layout resource for this fragment.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_other_tasklist;
    }


}
