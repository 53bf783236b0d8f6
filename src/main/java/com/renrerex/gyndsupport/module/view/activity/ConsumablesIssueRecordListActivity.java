/*
 * Shows a paged list of outbound records, using ConsumablesWarehousingAddAdapter in type 1 and
 * parsing responses as ConsumablesWarehousingAddBean. Pull-down and pull-up set the inherited page
 * and call getData. Its callback clears the list on page 1 and moves page back by one when a later
 * page is empty or fails. Tapping a row opens ConsumablesIssueRecordDetailActivity with the row
 * id. Nothing else reloads the list: there is no event subscription, so changes show only after a
 * gesture or a new launch.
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
import com.renrerex.gyndsupport.adapter.ConsumablesWarehousingAddAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesIssueRecordListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesWarehousingAddBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * note: 出库记录
 */
public class ConsumablesIssueRecordListActivity extends BaseActivity<ActivityConsumablesIssueRecordListBinding> {

	private ConsumablesWarehousingAddAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumables_issue_record_list);
		setTitle("出库记录");

		initRecycleView();

		getData();
	}

	private void initRecycleView() {
		adapter = new ConsumablesWarehousingAddAdapter(this);
		// The adapter's type is set before the adapter is attached, so the first bind already uses
		// it.
		adapter.setType(1);
		bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
		bindingView.recycleView.setAdapter(adapter);
		bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
		bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止列表的操作
		bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页，禁止上拉加载
		// Refresh restarts at page 1, which makes the callback clear the list. Load-more raises
		// page first and relies on onFinish to undo that when the page comes back empty.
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
			Intent intent = new Intent(ConsumablesIssueRecordListActivity.this, ConsumablesIssueRecordDetailActivity.class);
			// The detail screen reads this value with the key "id" and defaults to 0 if it is
			// missing.
			intent.putExtra("id", bean.getId());
            startActivity(intent);
		});
	}

	/**
	 * 请求数据
	 */
	private void getData() {
		//出库记录列表
		HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consOutreceiptRecord/list")
				.tag(this)
				.params("page", page)
				.params("size", pageSize)
				.execute(new StrCallback(this) {
					// This flag is set per request and starts false. It stays false when the code
					// is not 0 or parsing fails, which also triggers the rollback in onFinish.
					private boolean pageLoaded;

					@Override
					public void onSuccess(Response<String> response) {
						super.onSuccess(response);

						ConsumablesWarehousingAddBean bean = new Gson().fromJson(response.body(), ConsumablesWarehousingAddBean.class);
						if (bean.getCode() == 0) { //请求成功
							// The flag is true only for a non-null, non-empty data list.
							pageLoaded = bean.getData() != null && bean.getData().size() > 0;
							//如果是加载首页，请先清空原数据
							if (page == 1) {
								adapter.clear();
							}
							// An empty first page shows the no-data icon. An empty later page adds
							// nothing, and the rows already loaded remain visible.
							if (page == 1 && bean.getData().size() == 0) {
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
						// Both indicators are stopped each time, because this callback cannot tell
						// which gesture started the request.
						bindingView.mSmartRefreshLayout.finishRefresh();
						bindingView.mSmartRefreshLayout.finishLoadMore();
						// Example: an empty page 2 sets page back to 1, so the next pull-up asks
						// for page 2 again.
						if (!pageLoaded && page > 1) {
							page--;
						}
					}
				});
	}
}
