/*
 * Lists the consumables under one parent node of one base, filtered by the search box, and lets
 * the user either drill down or pick an item. The extras id, baseId, position and type are read
 * once in onCreate. A row whose unit id is 0 opens another instance of this activity for its
 * children and carries baseId, position and type along. A row with a unit is copied into a
 * CommonConsumablesListBean.DataBean and posted as a MessageEventCom tagged "CommonConsumables".
 * Every open instance is registered and finishes on that tag, so the whole drill-down stack
 * closes. Each getData call replaces the list with the server's answer for the current search
 * text.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesContentListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesContentListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CommonConsumablesListBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEventCom;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * note: 耗材列表
 */
public class ConsumablesContentListActivity extends BaseActivity<ActivityConsumablesContentListBinding> {

	/**
	 * Parent node sent as the "id" parameter. It is 0 when the extra is missing.
	 */
	private int id;

	/**
	 * Sent as "consBaseId" and passed unchanged to child instances.
	 */
	private int baseId;

	/**
	 * The incoming "position" extra. It is echoed back in the posted event and forwarded to each
	 * child instance.
	 */
	private int positions;

	/**
	 * Given to the adapter and forwarded to child instances; this activity does not otherwise
	 * branch on it.
	 */
	private int type;

	private ConsumablesContentListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumables_content_list);
		setTitle("选择耗材");

		// Registering lets this instance close itself when any instance in the chain, including
		// this one, posts a selection.
		EventBus.getDefault().register(this);

		id = getIntent().getIntExtra("id", 0);
		baseId = getIntent().getIntExtra("baseId", 0);
		positions = getIntent().getIntExtra("position", 0);
		// All four extras must be read before initRecycleView, which passes type to the adapter
		// and uses the other values in its click handler.
		type = getIntent().getIntExtra("type", 0);

		initRecycleView();

		getData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void statusChange(MessageEventCom event) {
		//选择耗材返回
		if (event.getTag().equals("CommonConsumables")) {
			finish();
		}
	}

	private void initRecycleView() {
		adapter = new ConsumablesContentListAdapter(this);
		bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
		bindingView.recycleView.setAdapter(adapter);
		adapter.setType(type);

		//耗材点击
		adapter.setOnItemClickListener((bean, position) -> {
			// A unit id of 0 marks a node without a unit, so it opens another instance for its
			// children. baseId, position and type are
			// carried through unchanged.
			if (bean.getConsUnitId() == 0) { //无单位，进入下一级
				Intent intent = new Intent(ConsumablesContentListActivity.this, ConsumablesContentListActivity.class);
				intent.putExtra("id", bean.getId());
				intent.putExtra("baseId", baseId);
				intent.putExtra("position", positions);
				intent.putExtra("type", type);
				startActivity(intent);
			} else { //选中耗材并返回
				// Only id, name and specif are copied from the clicked row into the bean that is
				// sent back.
				CommonConsumablesListBean.DataBean dataBean = new CommonConsumablesListBean.DataBean();
				dataBean.setId(bean.getId());
				dataBean.setName(bean.getName());
				dataBean.setSpecif(bean.getSpecif());

				EventBus.getDefault().post(new MessageEventCom("CommonConsumables", positions, dataBean));
				finish();
			}
		});

		//清空搜索内容
		bindingView.includeSearch.clean.setOnClickListener(view -> bindingView.includeSearch.search.setText(""));
		//搜索
		bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Typing only shows the clean button. A query is sent when the text becomes empty,
				// which includes a tap on clean, or when the search action is pressed.
				if (charSequence.length() > 0) {
					bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
				} else {
					bindingView.includeSearch.clean.setVisibility(View.GONE);
					getData();
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		//搜索点击
		bindingView.includeSearch.search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
			// Returning true consumes the search action. Any other IME action is left to the
			// default handling.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				getData();
				return true;
			}
			return false;
		});
	}

	/**
	 * 请求数据
	 */
	private void getData() {
		// The progress dialog is closed in onFinish, which the request runs after both success and
		// failure.
		showProgress("正在加载...");

		//耗材列表
		HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consItems/queryConsList")
				.tag(this)
				.params("id", id)
				.params("consBaseId", baseId)
				.params("name", bindingView.includeSearch.search.getText().toString().trim())
				.execute(new StrCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						super.onSuccess(response);

						ConsumablesListBean bean = new Gson().fromJson(response.body(), ConsumablesListBean.class);
						if (bean.getCode() == 0) { //请求成功
							// This list is not paged, so every successful response replaces the
							// whole list, whatever the search text was.
							adapter.clear();
							if (page == 1 && bean.getData().size() == 0) {
								bindingView.recycleView.setVisibility(View.GONE);
								showErrorIcon(R.mipmap.ic_no_data);
							} else {
								hintErrorIcon();
								bindingView.recycleView.setVisibility(View.VISIBLE);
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
						closeProgress();
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This undoes the registration made in onCreate, so a destroyed instance no longer
		// receives the selection event.
		EventBus.getDefault().unregister(this);
	}
}
