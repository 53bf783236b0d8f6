/*
 * Shows one paged list of cleaning tasks, filtered by the page index and type from its arguments,
 * with pull-to-refresh and load-more. initData, loadData, the refresh gesture and a MessageEvent
 * tagged SPECIAL_CLEANING_FRAGMENT all call getData, and all but initData reset the inherited page
 * counter to 1 first. Load-more increments the counter before calling it. getData's callback
 * replaces the list, appends to it or rolls the counter back, and ends the refresh and load-more
 * animations when the request finishes. The fragment registers with EventBus in initData and
 * unregisters in onDestroyView.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SpecialCleaningAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentTasklistBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningBean;
import com.renrerex.gyndsupport.module.view.activity.SpecialCleaningDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.SpecialCleaningDetailTextActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialCleaningFragment extends BaseFragment<FragmentTasklistBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String TYPE = "type";
    public static final String SPECIAL_CLEANING_FRAGMENT = "SpecialCleaningFragment";
    private SpecialCleaningAdapter adapter;
    private int pageType;
    private int type;

    /**
     * Stores the page index and list type under ARG_PAGE and TYPE, the keys initData reads back.
     */
    public static SpecialCleaningFragment newInstance(int page, int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(TYPE, type);
        SpecialCleaningFragment fragment = new SpecialCleaningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_tasklist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pageType = getArguments().getInt(ARG_PAGE);
        type = getArguments().getInt(TYPE);
        // Pairs with the unregister in onDestroyView; onRefresh below receives events only while
        // registered.
        EventBus.getDefault().register(this);
        isSDPre = true;
        initRecycleView();
        getData();
    }


    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);
        page = 1;
        getData();
    }

    /**
     * Runs on the main thread, so it may touch views; posting a MessageEvent with this tag to the
     * default EventBus forces a reload from the first page, and events with any other tag are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        String tag = messageEvent.getTag();
        if (tag.equals(SPECIAL_CLEANING_FRAGMENT)) {
            page = 1;
            getData();
        }
    }


    private void initRecycleView() {
        adapter = new SpecialCleaningAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止操作内容视图
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止操作内容视图
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//不满一屏不允许上拉

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request; the callback steps it back if the
                // request fails, so the next load-more asks for the same page again.
                page++;
                getData();
            }
        });

        // For type 1 lists every row opens SpecialCleaningDetailTextActivity with type 1 and the
        // task status. For other types, status 0 or 1 opens SpecialCleaningDetailActivity with no
        // type or status extras, and any other status opens the text screen with type 2. Example:
        // type 2, status 3 opens SpecialCleaningDetailTextActivity with type 2 and status 3.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent();
            if (type == 1) {
                intent.setClass(getActivity(), SpecialCleaningDetailTextActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("status", bean.getStatus());
            } else {

                if (bean.getStatus() == 0 || bean.getStatus() == 1) {
                    intent.setClass(getActivity(), SpecialCleaningDetailActivity.class);
                } else {
                    intent.setClass(getActivity(), SpecialCleaningDetailTextActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("status", bean.getStatus());
                }
            }
            intent.putExtra("id", bean.getTaskId());
            startActivity(intent);
        });
    }

    private void getData() {
        PostRequest request = HttpUtil.getInstance().doPost("http://service.example/api/v1/CleanTask/list");
        // pageType is sent as the "status" filter; page and pageSize come from BaseFragment.
        request.params("page", page)
                .params("size", pageSize)
                .params("status", pageType)
                .params("type", type)
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ProgressUtils.dismiss();
                        SpecialCleaningBean bean = new Gson().fromJson(response.body(), SpecialCleaningBean.class);
                        // A server error undoes the increment made by onLoadMore, and page 1 is
                        // never lowered; a failed request for page 3 leaves page at 2.
                        if (bean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            // A first-page result replaces the list; later pages append to it.
                            if (page == 1) {
                                adapter.clear();
                            }
                            // An empty first page hides the list, shows the empty view and returns
                            // before anything is added; any other result restores the list and its
                            // background.
                            if (page == 1 && bean.getData().size() == 0) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showEmpty();
                                bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                                return;
                            } else {
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                hideEmpty();
                                bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                            }

                            // An empty later page marks the end of the data so load-more stops,
                            // and nothing is appended.
                            if (page != 1 && bean.getData().size() == 0) {
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                                return;
                            }

                            adapter.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or parse failures roll the page counter back the same way a
                        // server error does.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so both indicators stop no matter which
                        // gesture started the request.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
