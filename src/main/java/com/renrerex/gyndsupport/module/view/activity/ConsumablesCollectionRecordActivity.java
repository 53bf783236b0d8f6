/*
 * Shows a paged list of collection application records, requested with type 1. Pull-down, pull-up
 * and a MessageEvent tagged "BillOfMaterialsDetailActivity" each set the page inherited from
 * BaseActivity and then call getData. getData's callback clears the adapter on page 1, appends
 * later pages, and moves page back by one when a later page brings no rows. Tapping a row opens
 * BillOfMaterialsDetailActivity with the record id. The activity registers on EventBus in onCreate
 * and unregisters in onDestroy, so statusChange only runs between those two calls.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesCollectionRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesCollectionRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesCollectionRecordBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * note: 领取记录
 */
public class ConsumablesCollectionRecordActivity extends BaseActivity<ActivityConsumablesCollectionRecordBinding> {

	private ConsumablesCollectionRecordAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumables_collection_record);
		// Registration must come before any event can be posted for this screen; otherwise
		// statusChange would never run.
		EventBus.getDefault().register(this);
		setTitle("领取记录");

		initRecycleView();

		getData();
	}

	/**
	 * Reloads when the bill detail screen posts its tag. It runs on the main thread because
	 * getData's callback touches views. It resets to page 1 so the list is rebuilt.
	 */
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void statusChange(MessageEvent event) {
		//清单详情返回
		if (event.getTag().equals("BillOfMaterialsDetailActivity")) {
			page = 1;
			getData();
		}
	}

	/**
	 * The adapter is created here, before getData is first called from onCreate, because the
	 * request callback writes into it.
	 */
	private void initRecycleView() {
		adapter = new ConsumablesCollectionRecordAdapter(this);
		bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
		bindingView.recycleView.setAdapter(adapter);
		bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
		bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止列表的操作
		bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页，禁止上拉加载
		// Refresh restarts at page 1, which makes the callback clear the list. Load-more raises
		// page before the request, and onFinish undoes that raise when the page turns out empty.
		bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				page = 1;
				getData();
			}

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				page++;
				getData();
			}
		});

		//详情
		adapter.setOnItemClickListener((bean, position) -> {
			// The detail screen gets the record id, not the row position, under the key "id".
			Intent intent = new Intent(ConsumablesCollectionRecordActivity.this, BillOfMaterialsDetailActivity.class);
			intent.putExtra("id", bean.getRecordId());
			startActivity(intent);
		});
	}

	/**
	 * 请求数据
	 */
	private void getData() {
		//领取申请记录
		HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/applicationList")
				.tag(this)
				.params("page", page)
				.params("size", pageSize)
				.params("type", 1)
				.execute(new StrCallback(this) {
					// This flag is set per request and starts false. It stays false when the
					// server code is not 0 or the parse fails, so onFinish also rolls the page
					// back in those cases.
					private boolean pageLoaded;

					@Override
					public void onSuccess(Response<String> response) {
						super.onSuccess(response);

						ConsumablesCollectionRecordBean bean = new Gson().fromJson(response.body(), ConsumablesCollectionRecordBean.class);
						if (bean.getCode() == 0) { //请求成功
							// The flag is true only for a non-null, non-empty data list. For
							// example, an empty page 3 leaves it false, so onFinish sets page back
							// to 2.
							pageLoaded = bean.getData() != null && bean.getData().size() > 0;
							//如果是加载首页，请先清空原数据
							if (page == 1) {
								adapter.clear();
							}
							//判断是否有数据
							if (page == 1 && bean.getData().size() == 0) {
								// An empty first page hides the list and shows the no-data icon.
								// An empty later page takes the else branch instead, so the rows
								// already shown stay in place.
								bindingView.recycleView.setVisibility(View.GONE);
								showErrorIcon(R.mipmap.ic_no_data);
							} else {
								bindingView.recycleView.setVisibility(View.VISIBLE);
								hintErrorIcon();
								adapter.addAll(bean.getData());
								adapter.notifyDataSetChanged();
							}

						} else {
							CommonUtils.showToast(bean.getMessage());
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Both indicators are stopped on every finish, because this callback does
						// not know whether a refresh or a load-more started it.
						bindingView.mSmartRefreshLayout.finishRefresh();
						bindingView.mSmartRefreshLayout.finishLoadMore();
						// Example: page 4 returns nothing, so page goes back to 3, and the next
						// pull-up asks for page 4 again. Page 1 is never lowered.
						if (!pageLoaded && page > 1) {
							page--;
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This undoes the registration made in onCreate, so the bus stops delivering events to a
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}
}
