/*
 * Loads one outbound receipt, chosen by the "id" extra, and shows its header fields and item list.
 * getData posts the id; when the code is 0, initView fills the text views and appends the items to
 * the adapter. Any other code shows the server message as a toast. A progress dialog is shown from
 * the start of the request until onFinish.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesIssueRecordDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesIssueRecordDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesIssueRecordDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * note: 出库详情
 */
public class ConsumablesIssueRecordDetailActivity extends BaseActivity<ActivityConsumablesIssueRecordDetailBinding> {

	private ConsumablesIssueRecordDetailAdapter adapter;

	/**
	 * Receipt id from the intent. It is 0 when the extra is missing.
	 */
	private int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumables_issue_record_detail);
		setTitle("出库详情");

		id = getIntent().getIntExtra("id", 0);

		initRecycleView();

		getData();
	}

	private void initRecycleView() {
		adapter = new ConsumablesIssueRecordDetailAdapter(this);
		bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter must be attached before getData, because initView writes the items into it.
		bindingView.recycleView.setAdapter(adapter);
	}

	/**
	 * 请求数据
	 */
	private void getData() {
		showProgress("正在加载...");

		//出库单详情
		HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consOutreceiptRecord/detail")
				.tag(this)
				.params("id", id)
				.execute(new StrCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						super.onSuccess(response);

						ConsumablesIssueRecordDetailBean bean = new Gson().fromJson(response.body(), ConsumablesIssueRecordDetailBean.class);
						if (bean.getCode() == 0) { //请求成功
							initView(bean.getData());
						} else {
							CommonUtils.showToast(bean.getMessage());
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						closeProgress();
					}
				});
	}

	private void initView(ConsumablesIssueRecordDetailBean.DataBean data) {
		bindingView.tvName.setText(data.getBaseName());

		bindingView.tvOperator.setText(data.getName());

		// Type 1 is shown as worker collection and 2 as normal admin outbound. Any other value,
		// including 0, is shown as abnormal admin outbound.
		if (data.getType() == 1) {
			bindingView.tvType.setText("工人领取");
		} else if (data.getType() == 2) {
			bindingView.tvType.setText("管理员正常出库");
		} else {
			bindingView.tvType.setText("管理员异常出库");
		}

		bindingView.tvCode.setText(data.getNumber());

		// Keeps only the first ten characters of createTime. A shorter or null value throws inside
		// the success callback.
		bindingView.tvTime.setText(data.getCreateTime().substring(0, 10));

		// Items are appended without clearing first; this is correct only because getData runs
		// once per screen.
		adapter.addAll(data.getList());
		adapter.notifyDataSetChanged();
	}
}
