/*
 * Shows a searchable list of waste records and lets the user tick rows, then posts the ticked
 * record ids to the print endpoint and opens BagMsgPrintingActivity with the bag details it
 * returns. onCreate runs init, which builds the adapter and wires every listener, and then
 * getData, which loads rows filtered by the search box text. The adapter's rows are the shared
 * state: the two title-bar buttons set or clear each row's check flag, and the sign button reads
 * those flags back to build the id list for getBag. Both requests are tagged with this activity
 * and report through StrCallback.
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
import com.renrerex.gyndsupport.databinding.ActivityPrintPackBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePackBean;
import com.renrerex.gyndsupport.module.model.bean.PrintPackBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class PrintPackActivity extends BaseActivity<ActivityPrintPackBinding> {

    /**
     * Created in init; its rows' check flags are the only place the user's selection is kept.
     */
    private AllPrintingAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_pack);
        // init has to run before getData, because the list callback fills the adapter that init
        // creates and attaches.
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

        // Tapping a row opens MedicalWastDetail2Activity, passing that row's serial number under
        // the key serialNum.
        adapter.setOnItemClickListener((holder, position) -> {
            Intent intent = new Intent(PrintPackActivity.this, MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum", holder.getSerialNumber());
            startActivity(intent);
        });
        // Emptying the box fires onTextChanged with an empty string, which hides this button and
        // reloads the list, so this listener needs no reload of its own.
        bindingView.include.clean.setOnClickListener(v -> bindingView.include.search.setText(""));

        bindingView.include.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only shows the clear button. A request goes out only when the text
                // becomes empty or on the keyboard search action: deleting the last letter of "ab"
                // calls getData with an empty title.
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
            // Returning true consumes the search action; any other action returns false and keeps
            // its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
                return true;
            }
            return false;
        });
        bindingView.btnSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Gathers the checked rows in adapter order, which is also the order of the ids
                // getBag sends.
                List<MedicalWastePackBean.DataBean> checkedList = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MedicalWastePackBean.DataBean bean = adapter.getData().get(i);
                    if (bean.isCheck()) {
                        checkedList.add(bean);
                    }
                }
                // getBag trims a trailing comma with substring(0, length - 1) and needs at least
                // one id, so an empty selection stops here with a toast.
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

                // Ticks every row and redraws the whole list, since any row may have changed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        mBaseBinding.tvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getData() {
        // The current search text is sent as the title parameter.
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/printList").tag(this);
        request.params("title", bindingView.include.search.getText().toString())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWastePackBean bean = new Gson().fromJson(response.body(), MedicalWastePackBean.class);
                        // A non-zero code only shows the server message; the method still clears
                        // the list and refills it from the response's data.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        }
                        // Clearing before addAll replaces the rows instead of appending, so the
                        // old row objects leave the list together with their check flags.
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
        // Joins the ids with commas: ids 12, 15 and 20 give "12,15,20," and the substring below
        // trims it to "12,15,20".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId() + ",");
        }
        String idStr = sb.substring(0, sb.length() - 1);
        // This dialog is closed only in onFinish.
        showProgress("正在请求数据...");
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/print").tag(this);
        request.params("ids", idStr)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        PrintPackBean bean = new Gson().fromJson(response.body(), PrintPackBean.class);
                        // On a non-zero code the server message is shown and no print screen
                        // opens.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The six returned bag fields go to BagMsgPrintingActivity as extras, each
                        // under a key matching its getter.
                        Intent intent = new Intent(PrintPackActivity.this, BagMsgPrintingActivity.class);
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
                        // Called after onSuccess, also when it returned early, so the dialog
                        // opened in getBag does not stay on screen.
                        closeProgress();
                    }
                });
    }

}
