/*
 * Builds a home screen of work functions: a banner with a notice line, one highlighted task card,
 * a grid of app icons, and three order counters, each filled by its own POST request. initData,
 * loadData, pull-to-refresh and two EventBus events all run the same refresh requests again. A tap
 * on a grid icon opens its URL in WebActivity, or else switches on the icon's mode to start an
 * activity, fetch data, or open the QR scanner. A scan comes back through onActivityResult and is
 * routed by the shared type field, which the tapped mode set beforehand. The key and itemList
 * fields carry data from the batch-category request to that same result handler. EventBus
 * registration in initData is paired with unregistration in onDestroy.
 */
package com.renrerex.gyndsupport.module.ZhuZhai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FunctionZhuZhaiAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentZzFunctionBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BannerBean;
import com.renrerex.gyndsupport.module.model.bean.BatchSendTransportBean;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.module.model.bean.IndexDataBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteMacBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.NewDailyGrindBean;
import com.renrerex.gyndsupport.module.model.bean.NewDeviceBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersCountBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;
import com.renrerex.gyndsupport.module.view.activity.AllOrderActivity;
import com.renrerex.gyndsupport.module.view.activity.ApplyTaskListActivity;
import com.renrerex.gyndsupport.module.view.activity.BagListActivity;
import com.renrerex.gyndsupport.module.view.activity.BatchSendTransportActivity;
import com.renrerex.gyndsupport.module.view.activity.CleaningAddActivity;
import com.renrerex.gyndsupport.module.view.activity.CleaningWorkerDetailActivity;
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
import com.renrerex.gyndsupport.module.view.activity.MyDailyPlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MyGreenPlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MySmallBagActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyAddActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolDetailActivityTwo;
import com.renrerex.gyndsupport.module.view.activity.PatrolRecordDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.QualityWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairAddActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairWorkerDetailActivity;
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
import com.renrerex.gyndsupport.module.view.activity.TransportWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.VisitActivity;
import com.renrerex.gyndsupport.module.view.activity.WareCodeActivity;
import com.renrerex.gyndsupport.module.view.activity.WarehouseActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningAddActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.WashActivity;
import com.renrerex.gyndsupport.module.view.activity.WebActivity;
import com.renrerex.gyndsupport.module.view.activity.WorkAttendanceActivity;
import com.renrerex.gyndsupport.module.view.activity.WorkTodoListActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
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
 * 应用
 */
public class FunctionFragment extends BaseFragment<FragmentZzFunctionBinding> implements OnBannerListener {

    /**
     * Grid adapter created in initRecycleView. getIcon replaces its whole content on each success.
     * initData calls getIcon before initRecycleView, which works because the response arrives
     * asynchronously, after this field is assigned.
     */
    private FunctionZhuZhaiAdapter adapter;
    /**
     * Routes the next scan result in onActivityResult: "1" goes to getData, "2" to getData2, "3"
     * to getData3, and any other value, including the "" set by mode 62, to the batch transport
     * screen. It must be set before the scanner is launched.
     */
    private String type = "";
    /**
     * Last parsed banner/notice response, overwritten on every successful getBanner call.
     */
    private BannerBean iconBannerBean;
    /**
     * Task shown on the index card, read by the ckxq click handler. It is assigned only when
     * getIndexData returns non-null data, so it stays null until then and keeps the old task after
     * the card is hidden.
     */
    private IndexDataBean.DataBean dataBean;
    /**
     * Batch key from the category response in getDatas, forwarded to BatchSendTransportActivity
     * once a scan succeeds.
     */
    private String key;
    private BatchSendTransportBean baseBean;
    /**
     * Category groups built by getDatas. The list is cleared at the start of each request, its
     * first group is marked selected, and the whole list is passed as a Serializable extra after a
     * batch scan.
     */
    List<TransportSortBean> itemList = new ArrayList<>();
    /**
     * Bound device serial read from preferences under "deviceSn". It is empty when nothing is
     * stored, and patrol modes 7 to 10 then refuse to start.
     */
    private String imei;
    /**
     * This device's unique id from DeviceUtils. Patrol modes 7 to 10 start only when it equals the
     * bound serial in imei.
     */
    private String imei2;
    /**
     * Host activity cast to ZhuZhaiMainActivity. It supplies progress dialogs, the context for
     * toasts, and the context for the scanner intent, so hosting this fragment in any other
     * activity fails at the cast in initData.
     */
    ZhuZhaiMainActivity activity;

    /**
     * EventBus subscriber delivered on the main thread, so the views can be touched directly. Any
     * posted RefreshBean reloads all four sections and resets paging to the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        getBanner();
        getIndexData();
        getCount();
        getIcon();
        page = 1;
    }

    /**
     * Reacts only to a MessageEvent whose tag is "GrabRefresh" and then performs the same reload
     * as onRefresh. Events with other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh2(MessageEvent refreshBean) {
        if (refreshBean.getTag().equals("GrabRefresh")) {
            getBanner();
            getIndexData();
            getCount();
            getIcon();
            page = 1;
        }

    }


    @Override
    public int setContent() {
        return R.layout.fragment_zz_function;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered once per initData call and unregistered in onDestroy. EventBus throws if the
        // same subscriber registers twice without unregistering, so initData must not run again
        // before onDestroy.
        EventBus.getDefault().register(this);
        getBanner();
        getCount();
        getIndexData();
        getIcon();
        initRecycleView();
        // Shows the saved organisation name after a middle-dot prefix. The name is empty when none
        // is stored.
        bindingView.tvName.setText("·" + SPUtils.getString("orgName", ""));
        // 获取唯一的设备ID
        imei2 = DeviceUtils.getUniqueDeviceId();
        // Read once during init, so binding a device later has no effect on the checks in the
        // click handler until initData runs again.
        imei = SPUtils.getString("deviceSn", "");
        // Cast kept for later use by toasts, progress dialogs and the scanner.
        activity = (ZhuZhaiMainActivity) getActivity();
    }

    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);
        page = 1;
        getBanner();
        getCount();
        getIndexData();
        getIcon();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("FunctionFragment", "isVisibleToUser:" + isVisibleToUser);
    }


    /**
     * 获取banner 公告
     */
    private void getBanner() {
        // Posts orgId and rolesId from preferences, each defaulting to 0 when missing. The request
        // is tagged with this fragment so it can be cancelled by tag together with the other
        // requests from this screen.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/AppIcon/notice")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        iconBannerBean = new Gson().fromJson(response.body(), BannerBean.class);
                        // A non-zero code means a server-side failure, and its message is shown as
                        // a toast while the banner and notice keep their previous content.
                        if (iconBannerBean.getCode() != 0) {
                            CommonUtils.showToast(iconBannerBean.getMessage());
                        } else {
                            // Refills the banner from the returned list, then shows either the
                            // notice title or the fixed "暂无公告" (no notice) text when the server
                            // sends no notice.
                            initBanner(iconBannerBean.getData().getBannerList());
                            if (iconBannerBean.getData().getNotice() == null) {
                                bindingView.tvNotice.setText("暂无公告");
                            } else {
                                bindingView.tvNotice.setText(iconBannerBean.getData().getNotice().getTitle());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs on success and on failure, so a progress dialog opened elsewhere is
                        // dismissed when this request ends.
                        ProgressUtils.dismiss();
                    }
                });

    }

    private void getIndexData() {
        // Requests the single task highlighted on the index card, with no parameters. A null data
        // object hides the whole card.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/task/getIndexData")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IndexDataBean indexDataBean = new Gson().fromJson(response.body(), IndexDataBean.class);
                        if (indexDataBean.getCode() != 0) {
                            CommonUtils.showToast(indexDataBean.getMessage());
                        } else {
                            if (indexDataBean.getData() == null) {
                                bindingView.llIndex.setVisibility(View.GONE);
                            } else {
                                bindingView.llIndex.setVisibility(View.VISIBLE);
                                // Stored for the ckxq click handler, which rebuilds navigation
                                // extras from these fields.
                                dataBean = indexDataBean.getData();
                                bindingView.title.setText(indexDataBean.getData().getTitle());
                                bindingView.statusTxt.setText(indexDataBean.getData().getStatusTxt());
                                // Type 1 is a to-do item, whose three text lines depend on
                                // workTypeMode. Every other type shows start time, end time and
                                // executor instead.
                                if (indexDataBean.getData().getType() == 1) {
                                    //报修待办
                                    if (indexDataBean.getData().getWorkTypeMode() == 1) {
                                        bindingView.tv2.setVisibility(View.VISIBLE);
                                        bindingView.tv3.setVisibility(View.VISIBLE);
                                        bindingView.imgName.setVisibility(View.VISIBLE);
                                        bindingView.tv1.setText("时间：" + indexDataBean.getData().getCreateTime());
                                        bindingView.tv2.setText("报修地点：" + indexDataBean.getData().getAddress());
                                        bindingView.tv3.setText("报修类型：" + indexDataBean.getData().getRepair());
                                        loadCircleImage(getActivity(), indexDataBean.getData().getHeadImage(), bindingView.headImg);
                                        bindingView.realName.setText(indexDataBean.getData().getRealName());

                                    } else if (indexDataBean.getData().getWorkTypeMode() == 3) {
                                        //调运待办
                                        bindingView.tv2.setVisibility(View.VISIBLE);
                                        bindingView.tv3.setVisibility(View.VISIBLE);
                                        bindingView.imgName.setVisibility(View.VISIBLE);
                                        bindingView.tv1.setText("时间：" + indexDataBean.getData().getCreateTime());
                                        bindingView.tv2.setText("出发地点：" + indexDataBean.getData().getStartName());
                                        bindingView.tv3.setText("送达地点：" + indexDataBean.getData().getEndName());
                                        loadCircleImage(getActivity(), indexDataBean.getData().getHeadImage(), bindingView.headImg);
                                        bindingView.realName.setText(indexDataBean.getData().getRealName());

                                    } else {
                                        bindingView.imgName.setVisibility(View.VISIBLE);
                                        bindingView.tv1.setText("时间：" + indexDataBean.getData().getCreateTime());
                                        bindingView.tv2.setVisibility(View.GONE);
                                        bindingView.tv3.setVisibility(View.GONE);
                                        loadCircleImage(getActivity(), indexDataBean.getData().getHeadImage(), bindingView.headImg);
                                        bindingView.realName.setText(indexDataBean.getData().getRealName());
                                    }
                                } else {
                                    // For non-to-do types the avatar block imgName is hidden, so
                                    // headImg and realName are not reloaded here and may keep an
                                    // earlier task's content.
                                    bindingView.tv2.setVisibility(View.VISIBLE);
                                    bindingView.tv3.setVisibility(View.VISIBLE);
                                    bindingView.imgName.setVisibility(View.GONE);
                                    bindingView.tv1.setText("开始时间：" + indexDataBean.getData().getStartTime());
                                    bindingView.tv2.setText("结束时间：" + indexDataBean.getData().getEndTime());
                                    bindingView.tv3.setText("执行人员：" + indexDataBean.getData().getTaskUser());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ProgressUtils.dismiss();
                    }
                });

    }

    /**
     * Loads a round avatar into imgView. centerCrop fills the square first and circleCrop then
     * cuts the circle from it. The same contact icon is used as placeholder and as error image, so
     * a null or failing url still shows an icon. DiskCacheStrategy.ALL caches both the source and
     * the transformed image.
     */
    public static void loadCircleImage(Context context, Object url, ImageView imgView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.ic_contact)
                .error(R.mipmap.ic_contact)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imgView);
    }

    /**
     * 获取工作圈icon
     */
    private void getIcon() {
        // Fetches the grid icons for this organisation and role, with type fixed at 0. The same
        // response also carries the flag for the grab-order button.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/AppIcon/lists")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .params("type", 0)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean iconBannerBean = new Gson().fromJson(response.body(), IconBannerBean.class);
                        if (iconBannerBean.getCode() != 0) {
                            CommonUtils.showToast(iconBannerBean.getMessage());
                        } else {
                            //判断待抢单
                            if (iconBannerBean.getData().getOrgGrabOrder() == 1) {
                                bindingView.wyqd.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.wyqd.setVisibility(View.GONE);
                            }
                            // The grid is cleared before adding, so repeated refreshes replace the
                            // icons instead of appending duplicates.
                            adapter.clear();
                            adapter.addAll(iconBannerBean.getData().getAppIcons());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // finishRefresh is also called when getCount finishes, so whichever of the
                        // two requests ends first stops the pull-to-refresh spinner.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });

    }


    private void initRecycleView() {
        adapter = new FunctionZhuZhaiAdapter(getActivity());
        // Four icons per row.
        bindingView.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Nested scrolling is disabled so the grid scrolls together with its scrolling parent
        // instead of on its own.
        bindingView.recycleView.setNestedScrollingEnabled(false);
        bindingView.recycleView.setAdapter(adapter);
        // Only pull-to-refresh is enabled. Its listener reruns the four section requests and,
        // unlike onRefresh and loadData, leaves page unchanged.
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBanner();
                getIcon();
                getIndexData();
                getCount();
            }
        });

        bindingView.noticeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MessageNoticeActivity.class);
                // The notice row and btnXq both open the same notice list with type 200.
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
        // Opens the detail screen for the task on the index card, dispatching on dataBean's type
        // and then on its status or workTypeMode. It reads dataBean directly, so it depends on
        // getIndexData having stored a task.
        bindingView.ckxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The patrol bean is filled from the index task on every tap, with busId as id and
                // createTime as start time, but only the type 2 branches put it into the intent.
                PatrolBean.DataBean.ListBean patrolBean = new PatrolBean.DataBean.ListBean();
                patrolBean.setEndTime(dataBean.getEndTime());
                patrolBean.setPatrolMode(dataBean.getPatrolMode());
                patrolBean.setId(dataBean.getBusId());
                patrolBean.setStartTime(dataBean.getCreateTime());
                patrolBean.setTitle(dataBean.getTitle());
                patrolBean.setStatus(dataBean.getStatus());
                Intent intent = new Intent();
                if (dataBean.getType() == 2) {
                    // Patrols with status 2, 3 or 5 open the record view. Every other status opens
                    // the active patrol screen.
                    if (dataBean.getStatus() == 2 || dataBean.getStatus() == 3 || dataBean.getStatus() == 5) {
                        intent.setClass(getActivity(), PatrolRecordDetailActivity.class);
                        // The patrol mode is copied only for values 1 to 4. Any other mode starts
                        // the record view with no "patrolMode" extra.
                        if (dataBean.getPatrolMode() == 1) {
                            intent.putExtra("patrolMode", 1);
                        } else if (dataBean.getPatrolMode() == 2) {
                            intent.putExtra("patrolMode", 2);
                        } else if (dataBean.getPatrolMode() == 3) {
                            intent.putExtra("patrolMode", 3);
                        } else if (dataBean.getPatrolMode() == 4) {
                            intent.putExtra("patrolMode", 4);
                        }
                        intent.putExtra("dataBean", patrolBean);
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), PatrolDetailActivityTwo.class);
                        // The active patrol screen receives the patrol mode under the key "title",
                        // not "patrolMode".
                        if (dataBean.getPatrolMode() == 1) {
                            intent.putExtra("title", 1);
                        } else if (dataBean.getPatrolMode() == 2) {
                            intent.putExtra("title", 2);
                        } else if (dataBean.getPatrolMode() == 3) {
                            intent.putExtra("title", 3);
                        } else if (dataBean.getPatrolMode() == 4) {
                            intent.putExtra("title", 4);
                        }
                        intent.putExtra("dataBean", patrolBean);
                        startActivity(intent);
                    }
                } else if (dataBean.getType() == 1) {
                    //待办
                    if (dataBean.getWorkTypeMode() == 1) {
                        //维修
                        intent.setClass(getActivity(), RepairWorkerDetailActivity.class);
                        intent.putExtra("todoId", dataBean.getBusId());
                        startActivity(intent);
                    } else if (dataBean.getWorkTypeMode() == 2) {
                        intent.setClass(getActivity(), CleaningWorkerDetailActivity.class);
                        intent.putExtra("todoId", dataBean.getBusId());
                        startActivity(intent);
                    } else if (dataBean.getWorkTypeMode() == 0) {
                        intent.setClass(getActivity(), OneKeyWorkerDetailActivity.class);
                        intent.putExtra("todoId", dataBean.getBusId());
                        startActivity(intent);
                    } else if (dataBean.getWorkTypeMode() == 3) {
                        intent.setClass(getActivity(), TransportWorkerDetailActivity.class);
                        intent.putExtra("todoId", dataBean.getBusId());
                        startActivity(intent);
                    } else if (dataBean.getWorkTypeMode() == 4) {
                        intent.setClass(getActivity(), WarningWorkerDetailActivity.class);
                        intent.putExtra("todoId", dataBean.getBusId());
                        startActivity(intent);
                    } else if (dataBean.getWorkTypeMode() == 15) {
                        intent.setClass(getActivity(), QualityWorkerDetailActivity.class);
                        intent.putExtra("todoId", dataBean.getBusId());
                        startActivity(intent);
                    }

                } else if (dataBean.getType() == 3) {
                    //每日
                    intent.setClass(getActivity(), MyDailyPlanDetailActivity.class);
                    // Daily-plan tasks always open with type 1 and busId as the task id.
                    intent.putExtra("taskId", dataBean.getBusId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (dataBean.getType() == 4) {
                    intent.setClass(getActivity(), MyDevicePlanDetailActivity.class);
                    intent.putExtra("taskId", dataBean.getBusId());
                    // Status 0 or 1 sends type 1 and any other status sends type 0. For example,
                    // status 1 gives type 1 and status 2 gives type 0. The raw status is passed as
                    // well.
                    if (dataBean.getStatus() == 0 || dataBean.getStatus() == 1) {
                        intent.putExtra("type", 1);
                    } else {
                        intent.putExtra("type", 0);
                    }
                    intent.putExtra("status", dataBean.getStatus());
                    startActivity(intent);
                } else if (dataBean.getType() == 5) {
                    intent.setClass(getActivity(), MyGreenPlanDetailActivity.class);
                    intent.putExtra("taskId", dataBean.getBusId());
                    // Same status-to-type mapping as the type 4 branch, here for
                    // MyGreenPlanDetailActivity.
                    if (dataBean.getStatus() == 0 || dataBean.getStatus() == 1) {
                        intent.putExtra("type", 1);
                    } else {
                        intent.putExtra("type", 0);
                    }
                    intent.putExtra("status", dataBean.getStatus());
                    startActivity(intent);
                }
            }
        });
        bindingView.wyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the grab-order list. The button is visible only when getIcon reports that
                // grab orders are enabled.
                Intent intent = new Intent();
                intent.setClass(getActivity(), GrabSheetListActivity.class);
                startActivity(intent);
            }
        });


        //待办事务
        bindingView.task1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens NewWorkActivity, from this same package, with no extras.
                Intent intent = new Intent(getActivity(), NewWorkActivity.class);
                startActivity(intent);
            }
        });

        //已处理活动
        bindingView.task2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WorkTodoListActivity.class);
                // Shares WorkTodoListActivity with task3. The type extra, 1 here, selects the
                // list.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });


        //我的申请
        bindingView.task3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WorkTodoListActivity.class);
                // Same list screen as task2, opened with type 2.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        //通讯录
        bindingView.friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FriendsActivity.class);
                startActivity(intent);
            }
        });

        //查看新闻
        bindingView.lookXinwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), DangJianActivity.class);
                startActivity(intent);
            }
        });

        //员工培训
        bindingView.ygxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), StaffTrainingActivity.class);
                startActivity(intent);
            }
        });

        // A non-empty icon URL always wins and opens WebActivity. Otherwise the icon's mode picks
        // the action, and modes with no case do nothing.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent();
            if (TextUtils.isEmpty(bean.getUrl())) {
                switch (bean.getMode()) {
                    case 1:
                        intent.setClass(getActivity(), CleaningAddActivity.class);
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
                        // 扫码
                        type = "1";
                        // The scanner starts immediately if the camera permission is already held.
                        // Otherwise a runtime request starts it from onGranted, or on denial shows
                        // the permission name in a toast.
                        if (AndPermission.hasPermissions(this, "android.permission.CAMERA")) {
                            startScanning();
                        } else {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission("android.permission.CAMERA")
                                    .onGranted(permissions -> startScanning())
                                    .onDenied(permissions -> {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                        // A second toast asks the user to enable the camera
                                        // manually when the denial is permanent, because the
                                        // runtime dialog will no longer appear.
                                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), "android.permission.CAMERA")) {
                                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                        }
                                    }).start();
                        }
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), MyDevicePlanActivity.class));
                        break;
                    // Modes 7, 8, 9 and 10 all open PatrolActivity, with patrolMode 1, 4, 3 and 2
                    // respectively. Each first requires a stored device serial equal to this
                    // device's id. For example, an empty imei shows "请绑定设备！" and nothing starts.
                    case 7:
                        // 检查 imei 是否为空
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            // return leaves the whole click lambda, not just the switch, so no
                            // activity is started on a failed device check.
                            return;
                        }

                        // 检查当前设备是否与绑定设备一致
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 如果所有检查都通过，执行跳转动作
                        intent.setClass(getActivity(), PatrolActivity.class);
                        intent.putExtra("patrolMode", 1);
                        startActivity(intent);

                        break;
                    case 8:
                        // 检查 imei 是否为空
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 检查当前设备是否与绑定设备一致
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 如果所有检查都通过，执行跳转动作
                        intent.setClass(getActivity(), PatrolActivity.class);
                        // Mode 8 maps to patrolMode 4; the mapping does not follow the mode order.
                        intent.putExtra("patrolMode", 4);
                        startActivity(intent);
                        break;
                    case 9:
                        // 检查 imei 是否为空
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 检查当前设备是否与绑定设备一致
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 如果所有检查都通过，执行跳转动作
                        intent.setClass(getActivity(), PatrolActivity.class);
                        // Mode 9 maps to patrolMode 3.
                        intent.putExtra("patrolMode", 3);
                        startActivity(intent);

                        break;
                    case 10:
                        // 检查 imei 是否为空
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(activity, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 检查当前设备是否与绑定设备一致
                        if (!imei2.equals(imei)) {
                            Toast.makeText(activity, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 如果所有检查都通过，执行跳转动作
                        intent.setClass(getActivity(), PatrolActivity.class);
                        // Mode 10 maps to patrolMode 2.
                        intent.putExtra("patrolMode", 2);
                        startActivity(intent);
                        break;
                    case 11:
                        // 工作台调度
                        startActivity(new Intent(getActivity(), DispatchListActivity.class));
                        break;
                    case 12:
                        //投诉管理
                        intent.setClass(getActivity(), ComplaintActivity.class);
                        // The complaint screen receives both a module label and roleType 8.
                        intent.putExtra("module", "投诉");
                        intent.putExtra("roleType", 8);
                        startActivity(intent);
                        break;
                    case 13:
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        // 特殊清洁待办
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 14:
                        intent.setClass(getActivity(), SpecialCleaningActivity.class);
                        // 特殊清洁已办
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
                        //所有订单
                        intent.setClass(getActivity(), AllOrderActivity.class);
                        startActivity(intent);
                        break;
                    case 18:
                        //员工培训
                        intent.setClass(getActivity(), StaffTrainingActivity.class);
                        startActivity(intent);
                        break;
                    case 19:
                        // The target screen is chosen only after the scale lookup returns, so
                        // nothing opens immediately.
                        getMac();
                        break;
                    case 20:
                        //考勤
                        intent.setClass(getActivity(), WorkAttendanceActivity.class);
                        startActivity(intent);
                        break;
                    case 21:
                        //会议预定
                        intent.setClass(getActivity(), MettingReserveActivity.class);
                        startActivity(intent);

                        break;
                    case 22:
                        //来访登记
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
                        //陪送调度
                        intent.setClass(getActivity(), EscortDispatchListActivity.class);
                        startActivity(intent);

                        break;
                    case 26:

                        // 陪送执行
                        intent.setClass(getActivity(), EscortWorkListActivity.class);
                        startActivity(intent);
                        break;
                    case 27:

                        // 签到
                        intent.setClass(getActivity(), SignInActivity.class);
                        startActivity(intent);
                        break;
                    case 28:

                        //统计表
                        intent.setClass(getActivity(), StatisticsActivity.class);
                        startActivity(intent);
                        break;
                    case 41:
                        // 扫码
                        type = "3";
                        if (AndPermission.hasPermissions(this, "android.permission.CAMERA")) {
                            startScanning();
                        } else {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission("android.permission.CAMERA")
                                    .onGranted(permissions -> startScanning())
                                    .onDenied(permissions -> {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), "android.permission.CAMERA")) {
                                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                        }
                                    }).start();
                        }
                        break;
                    case 42:
                        intent.setClass(getActivity(), OneKeyAddActivity.class);
                        // The one-key add screen receives roleType 0.
                        intent.putExtra("roleType", 0);
                        startActivity(intent);
                        break;
                    case 43:
                        intent.setClass(getActivity(), MySmallBagActivity.class);
                        startActivity(intent);
                        break;
                    case 44:
                        //医废本
                        intent.setClass(getActivity(), MedicaRecordListActivity.class);
                        startActivity(intent);
                        break;
                    case 45:
                        intent.setClass(getActivity(), TransportSignListActivity.class);
                        startActivity(intent);
                        break;
                    case 46:
                        //洗涤
                        intent.setClass(getActivity(), WashActivity.class);
                        startActivity(intent);
                        break;
                    case 47:
                        //散件洗涤
                        intent.setClass(getActivity(), SporadicPayActivity.class);
                        startActivity(intent);
                        break;
                    case 48:
                        // 绿化管理
                        intent.setClass(getActivity(), GreenConservationActivity.class);
                        startActivity(intent);
                        break;
                    case 59:
                        //仓库管理
                        intent.setClass(getActivity(), WarehouseActivity.class);
                        startActivity(intent);
                        break;
                    case 60:
                        intent.setClass(getActivity(), SupervisionListActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 61:
                        //调运完成率
                        intent.setClass(getActivity(), TransportCompletionListActivity.class);
                        startActivity(intent);
                        break;
                    case 62:
                        // Clears type so the scan result falls through to the batch transport
                        // branch. Scanning starts only after getDatas has loaded the categories.
                        type = "";
                        getDatas();
                        break;
                    case 63:
                        intent.setClass(getActivity(), BagListActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        break;
                    case 65:
                        //物品码管理
                        intent.setClass(getActivity(), WareCodeActivity.class);
                        startActivity(intent);
                        break;
                    case 66:
                        //设备物资
                        intent.setClass(getActivity(), MaterialListActivity.class);
                        startActivity(intent);
                        break;
                    case 67:
                        intent.setClass(getActivity(), TakePhotoActivity.class);
                        startActivity(intent);
                        break;
                    case 69:
                        //品控督导
                        intent.setClass(getActivity(), SupervisionList2Activity.class);
                        startActivity(intent);
                        break;
                    case 70:
                        //督导历史
                        intent.setClass(getActivity(), SupervisionHistory2Activity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 57:
                        //积分
                        intent.setClass(getActivity(), IntegralActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            } else {
                // Web entries pass the icon name as the page title and its URL unchanged.
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("title", bean.getName());
                intent.putExtra("url", bean.getUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * 底部工单
     */
    private void getCount() {
        // Fetches the three order counters shown at the bottom of the screen. It sends no
        // parameters.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/getOrdersCount")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        OrdersCountBean ordersCountBean = new Gson().fromJson(response.body(), OrdersCountBean.class);
                        if (ordersCountBean.getCode() != 0) {
                            CommonUtils.showToast(ordersCountBean.getMessage());
                        } else {
                            // Appending "" makes each value a String, so setText shows it as text;
                            // a bare int argument would be looked up as a string resource id.
                            bindingView.count.setText(ordersCountBean.getData().getDcl() + "");
                            bindingView.count1.setText(ordersCountBean.getData().getYwc() + "");
                            bindingView.count2.setText(ordersCountBean.getData().getYpj() + "");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull-to-refresh spinner, as getIcon also does.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void getDatas() {
        // Cleared before the request, so repeated taps on mode 62 do not stack old groups onto new
        // ones.
        itemList.clear();
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Todo/getBatchCates")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Stored in a field so the batch data outlives this callback.
                        baseBean = new Gson().fromJson(response.body(), BatchSendTransportBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                        } else {
                            // A null data object, an empty goods value, and a map with no entries
                            // all end with the same "未获取到数据" toast, and in each case no scan
                            // starts.
                            if (baseBean.getData() == null) {
                                Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                            } else {
                                if (baseBean.getData().getGoods().equals("")) {
                                    Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Saved for onActivityResult, which passes it on with the
                                    // scanned content.
                                    key = baseBean.getData().getKey();
                                    Gson gson = new Gson();
                                    // The goods value is turned into text and parsed again as a
                                    // map from group key to its list of TransportDetailBean
                                    // entries.
                                    String jsonStr = baseBean.getData().getGoods().toString();
                                    Map<String, List<TransportDetailBean>> itemMap = gson.fromJson(jsonStr, new TypeToken<Map<String, List<TransportDetailBean>>>() {
                                    }.getType());
                                    // Each map entry becomes one TransportSortBean. Gson's default
                                    // Map keeps insertion order, so the groups follow the order in
                                    // the response.
                                    for (Map.Entry<String, List<TransportDetailBean>> entry : itemMap.entrySet()) {
                                        TransportSortBean item = new TransportSortBean();
                                        item.setKey(entry.getKey());
                                        item.setTransportDetailBeanList(entry.getValue());
                                        itemList.add(item);
                                    }
                                    if (itemList.isEmpty()) {
                                        Toast.makeText(activity, "未获取到数据", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The first group starts selected. The list is known to be
                                    // non-empty because of the check just above.
                                    itemList.get(0).setSelected(true);
                                    // Requests the camera only after the categories are ready, so
                                    // the scan result can use key and itemList.
                                    getPermission();

                                }
                            }
                        }
                    }
                });

    }

    /**
     * Same camera-permission flow as the inline code in modes 5 and 41, used by the batch-category
     * path. On denial it shows the permission name, and it shows a manual-enable hint when the
     * denial is permanent.
     */
    private void getPermission() {
        if (AndPermission.hasPermissions(this, "android.permission.CAMERA")) {
            startScanning();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(permissions -> startScanning())
                    .onDenied(permissions -> {
                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                        if (AndPermission.hasAlwaysDeniedPermission(activity.getApplicationContext(), "android.permission.CAMERA")) {
                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                        }
                    }).start();
        }
    }

    /**
     * 初始化廣告
     */
    private void initBanner(List<BannerBean.DataBean.BannerListBean> data) {
        // Titles and image paths are collected in parallel, so index i in both lists describes the
        // same banner entry. An empty input starts the banner with no images.
        List<String> imagesList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            //轮播图
            titles.add(data.get(i).getTitle());
            imagesList.add(data.get(i).getPath());
        }
        //设置轮播时间
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        //设置图片集合
        bindingView.banner.setImages(imagesList)
                //设置标题集合（当banner样式有显示title时）
                .setBannerTitles(titles)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置点击事件
                .setOnBannerListener(this)
                //banner设置方法全部调用完毕时最后调用
                .start();
    }

    /**
     * Receives banner taps, since initBanner registers this fragment as the listener. Taps produce
     * no action.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * 获取医废秤
     */
    private void getMac() {
        // Looks up the electronic scale and printer bound to this organisation and user, both ids
        // read from preferences with default 0. This callback does not override onFinish, so no
        // progress dialog is closed here.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteScale/queryScaleSn")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWasteMacBean macBean = new Gson().fromJson(response.body(), MedicalWasteMacBean.class);
                        if (macBean.getCode() == 0) {
                            // An empty list and a non-zero code both show the same long toast
                            // asking for an administrator to configure the devices.
                            if (macBean.getData().size() == 0) {
                                CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                            } else {
                                // Only the first returned device is used. cate 0 opens
                                // CollectWasteActivity and any other cate opens
                                // CollectWasteActivity2, both receiving that entry's scale and
                                // printer serials.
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
        // Uses the stored host activity as context, so scanning depends on initData having run.
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);
        // Bar codes are decoded as well as QR codes. The bottom toolbar is hidden and scanning is
        // limited to the frame rather than the full screen.
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        // The result comes back to onActivityResult under this request code.
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, a cancelled scan, or no data are ignored.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK && data != null) {
            String prefix = SPUtils.getString("h5pre", "");
            String codedContent = data.getStringExtra("codedContent");
            // Removes every occurrence of the saved "h5pre" prefix, not only a leading one, before
            // decryption.
            String replace = codedContent.replace(prefix, "");
            //解码
            String result = AESUtils.decrypt(replace, "YOUR_AES_KEY_16B");

            // The stripped text is decrypted with a fixed key. A null result, invalid JSON, and a
            // wrong ucode all show the same "二维码无效" toast.
            if (result == null) {
                CommonUtils.showToast("二维码无效");
            } else {
                if (ValidUtil.isJSONValid(result)) {
                    Gson gson = new Gson();
                    ScanQRCodeBean scanQRCodeBean = gson.fromJson(result, ScanQRCodeBean.class);
                    // Only codes whose ucode equals this fixed marker are handled; any other ucode
                    // is rejected as invalid.
                    if (scanQRCodeBean.getUcode().equals("gyndjt")) {
                        if (type.equals("1")) {
                            // The three lookup methods receive the full scanned text with its
                            // prefix, while the batch branch below receives the stripped text.
                            getData(codedContent);
                        } else if (type.equals("2")) {
                            getData2(codedContent);
                        } else if (type.equals("3")) {
                            getData3(codedContent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), BatchSendTransportActivity.class);
                            // Passes the batch key, the stripped content and the category groups
                            // from getDatas. A stale itemList is used if the categories changed
                            // since that request.
                            intent.putExtra("key", key);
                            intent.putExtra("content", replace);
                            intent.putExtra("selectedItem", (Serializable) itemList);
                            startActivity(intent);
                        }
                    } else {
                        CommonUtils.showToast("二维码无效");
                    }
                } else {
                    CommonUtils.showToast("二维码无效");
                }
            }
        }
    }

    /**
     * Looks up a daily-inspection point from the scanned code, with an empty task id, and chooses
     * a screen from the two permission flags in the reply.
     */
    private void getData(String replace) {
        // A cancelable progress dialog covers the request. It is closed in onSuccess and again in
        // onFinish, so it also closes when the request fails.
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", replace)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.closeProgress();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean bean = new Gson().fromJson(response.body(), NewDailyGrindBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            // workerAuth 1 opens the work screen. Otherwise lookAllAuth 1 opens
                            // the read-only list, and with neither flag the user gets a "无权限操作"
                            // toast.
                            if (bean.getData().getWorkerAuth() == 1) {
                                Intent intent = new Intent(getActivity(), DailyGrindActivity.class);
                                intent.putExtra("dailyId", bean.getData().getDailyId());
                                intent.putExtra("lookAllAuth", bean.getData().getLookAllAuth());
                                //无任务id
                                intent.putExtra("taskId", 0);
                                startActivity(intent);
                            } else {
                                if (bean.getData().getLookAllAuth() == 1) {
                                    Intent intent = new Intent(getActivity(), DailyMoreActivity.class);
                                    // dailyId is sent as a String here but unconverted to
                                    // DailyGrindActivity above, so each receiver must read the
                                    // matching extra type.
                                    intent.putExtra("dailyId", bean.getData().getDailyId() + "");
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(activity, "无权限操作", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same lookup as getData but skips both permission checks: any successful reply opens
     * DailyMoreActivity2 with dailyId as a String and type "1".
     */
    private void getData3(String replace) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", replace)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.closeProgress();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDailyGrindBean bean = new Gson().fromJson(response.body(), NewDailyGrindBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            Intent intent = new Intent(getActivity(), DailyMoreActivity2.class);
                            intent.putExtra("dailyId", bean.getData().getDailyId() + "");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Device counterpart of getData, posting the scanned code to the device lookup and using the
     * same two flags to choose the screen.
     */
    private void getData2(String replace) {
        activity.showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Device/sweepCode")
                .tag(this)
                .params("code", replace)
                .params("taskId", "")
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.closeProgress();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        activity.closeProgress();
                        NewDeviceBean bean = new Gson().fromJson(response.body(), NewDeviceBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            // workerAuth 1 opens the device detail screen with task id 0.
                            // Otherwise lookAllAuth 1 opens the device list with an int type of 1,
                            // and with neither flag a "无权限操作" toast is shown.
                            if (bean.getData().getWorkerAuth() == 1) {
                                Intent intent = new Intent(getActivity(), EquipmentAccountDetailActivity.class);
                                intent.putExtra("deviceId", bean.getData().getDeviceId());
                                intent.putExtra("lookAllAuth", bean.getData().getLookAllAuth());
                                //无任务id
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
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData, so no refresh events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
