/*
 * Presents printable waste records in a checkable list on the activity_print_pack2 layout, sends
 * the checked record ids to the print endpoint and opens BagMsgPrintingActivity3 with the bag
 * details from the reply. onCreate calls init to attach the adapter and listeners, and then
 * getData to fetch rows matching the search text. The rows' check flags are shared: the title-bar
 * buttons set them all at once, and the sign button collects them to decide which ids getBag
 * posts. Both calls tag the request with the activity and receive results through StrCallback.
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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.AllPrintingAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPrintPack2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePackBean;
import com.renrerex.gyndsupport.module.model.bean.PrintPackBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class PrintPackActivity3 extends BaseActivity<ActivityPrintPack2Binding> {

    /**
     * Built in init; the check flags on its rows are the selection the sign button reads.
     */
    private AllPrintingAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_pack2);
        // The list callback fills this adapter, so init must attach it before getData starts the
        // request.
        init();
        getData();
        setTitle("打印");
        setRightTitle("全选");
        setRightTitle2("全不选");
    }

    private void init() {
        adapter = new AllPrintingAdapter2(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

        // Opens MedicalWastDetail2Activity for the tapped row, handing over its serial number as
        // serialNum.
        adapter.setOnItemClickListener((holder, position) -> {
            Intent intent = new Intent(PrintPackActivity3.this, MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum", holder.getSerialNumber());
            startActivity(intent);
        });
        // The resulting empty text runs the watcher's empty branch, which hides the button and
        // reloads the list.
        bindingView.include.clean.setOnClickListener(v -> bindingView.include.search.setText(""));

        bindingView.include.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty box or the keyboard search action sends a request; erasing the
                // last character of "ab" calls getData with an empty title.
                if (s.length() > 0) {
                    bindingView.include.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.include.clean.setVisibility(View.GONE);
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.include.search.setOnEditorActionListener((v, actionId, event) -> {
            // true consumes the search action; any other action returns false for default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
                return true;
            }
            return false;
        });
        bindingView.btnSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Rows are collected in adapter order, which fixes the order of the ids posted by
                // getBag.
                List<MedicalWastePackBean.DataBean> checkedList = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MedicalWastePackBean.DataBean bean = adapter.getData().get(i);
                    if (bean.isCheck()) {
                        checkedList.add(bean);
                    }
                }
                // An empty selection is stopped here because getBag's substring(0, length - 1)
                // needs at least one id followed by a comma.
                if (checkedList.size() == 0) {
                    CommonUtils.showToastLong("请选择要打包的数据");
                    return;
                }
                getBag(checkedList);
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks every row, then redraws the whole list.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        mBaseBinding.tvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks every row, then redraws the whole list.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getData() {
        // Sends the search text as title, which is an empty string when the box is empty.
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/printList").tag(this);
        request.params("title", bindingView.include.search.getText().toString())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWastePackBean bean = new Gson().fromJson(response.body(), MedicalWastePackBean.class);
                        // A non-zero code shows the message without returning, so the rows below
                        // are still replaced.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        }
                        // Replacing rather than appending drops the old rows along with their
                        // check flags.
                        adapter.clear();
                        bindingView.recycler.setVisibility(View.VISIBLE);
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    private void getBag(List<MedicalWastePackBean.DataBean> list) {
        // Ids 5, 8 and 13 produce "5,8,13," and the substring below removes the trailing comma,
        // giving "5,8,13".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId() + ",");
        }
        String idStr = sb.substring(0, sb.length() - 1);
        // Closed in onFinish once the request completes.
        showProgress("正在请求数据...");
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/print").tag(this);
        request.params("ids", idStr)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        PrintPackBean bean = new Gson().fromJson(response.body(), PrintPackBean.class);
                        // Returns on a non-zero code, so BagMsgPrintingActivity3 is not started.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The six bag fields from the reply travel as extras whose keys match
                        // their getters.
                        Intent intent = new Intent(PrintPackActivity3.this, BagMsgPrintingActivity3.class);
                        intent.putExtra("address", bean.getData().getAddress());
                        intent.putExtra("addressUser", bean.getData().getAddressUser());
                        intent.putExtra("userName", bean.getData().getUserName());
                        intent.putExtra("desc", bean.getData().getDesc());
                        intent.putExtra("createTime", bean.getData().getCreateTime());
                        intent.putExtra("total", bean.getData().getTotal());
                        startActivity(intent);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after onSuccess, even when it returned early, so the progress
                        // dialog from getBag is dismissed.
                        closeProgress();
                    }
                });
    }

}
