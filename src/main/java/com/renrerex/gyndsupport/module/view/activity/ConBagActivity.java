/*
 * Shows a searchable list of consumable goods from the server, lets the user tick items and pick a
 * quantity for each, and submits the ticked items as one JSON application. onCreate wires the
 * list, the refresh, search and button handlers, then loads data. getData fills the adapter.
 * getType opens a quantity picker built from the tapped item's nums value and writes the choice
 * back into that item. The save button gathers the checked adapter rows into goodsId/nums maps,
 * and getCommit posts them and closes the screen on success.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MySmallBagAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConBagBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IdSumBean;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 耗材库
 */

public class ConBagActivity extends BaseActivity<ActivityConBagBinding> {

    /**
     * Holds the rows shown on screen; the save button and item clicks read their check state and
     * selected count straight from its data list.
     */
    private MySmallBagAdapter mySmallBagAdapter;
    /**
     * Last response with code 0; getType indexes its data list by adapter position, so it must
     * still match what the adapter shows.
     */
    private MySmallBagBean mySmallBagBean;
    /**
     * Picker choices "1".."N" rebuilt on each getType call; the picker listener maps the chosen
     * index back through this list.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private ArrayList<String> nums = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private String tx;
    private int lastNums;
    private TextView tvName;
    private List<HashMap<String, String>> arr;
    private String toJson;
    /**
     * Checked items, kept in step with the check toggles by item id so each id appears at most
     * once.
     */
    public List<MySmallBagBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * One request asks for up to 1000 rows, and only refresh is wired here, so the whole list
     * arrives in a single page.
     */
    public int pageSize1 = 1000;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_con_bag);
        setTitle("耗材库");
        // The adapter must exist before getData's response is applied to it, so the list is wired
        // first.
        initRecycleView();
        getData();

    }

    private void initRecycleView() {
        arr = new ArrayList<>();
        mySmallBagAdapter = new MySmallBagAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(mySmallBagAdapter);
        // Blocks touches on the list while a refresh or load is running, so the user cannot tick
        // rows that are about to be replaced.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is inherited from the base activity; resetting it to 1 makes the response
                // clear the adapter instead of appending.
                page = 1;
                getData();
            }

        });

        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // arr is rebuilt from scratch on each press, so earlier presses leave no stale
                // entries.
                arr.clear();
                for (int i = 0; i < mySmallBagAdapter.getData().size(); i++) {
                    if(mySmallBagAdapter.getData().get(i).isCheck()){
                        IdSumBean idsum = new IdSumBean();
                        idsum.setId(mySmallBagAdapter.getData().get(i).getGoodsId());
                        // Integer.valueOf throws NumberFormatException unless numselect is a
                        // decimal integer string, such as the "1".."N" values the picker writes.
                        idsum.setSum(Integer.valueOf(mySmallBagAdapter.getData().get(i).getNumselect()));
                        HashMap<String, String> map=new HashMap<>();
                        // Both values are stored as strings, so goods 12 with count 3 serialises
                        // as {"goodsId":"12","nums":"3"}.
                        map.put("goodsId",idsum.getId()+"");
                        map.put("nums",idsum.getSum()+"");

                        arr.add(map);
                    }
                }
                Gson gson = new Gson();
                // Gson turns the list of maps into a JSON array, for example
                // [{"goodsId":"12","nums":"3"}], which getCommit sends as the json parameter.
                toJson = gson.toJson(arr);

                // With nothing checked no request is sent; the user gets a prompt instead.
                if (!arr.isEmpty()){
                    getCommit(toJson);
                }else{
                    Toast.makeText(ConBagActivity.this,"请选择耗材",Toast.LENGTH_SHORT).show();
                }

            }
        });

        //清空
        bindingView.include.clean.setOnClickListener(view -> bindingView.include.search.setText(""));
        //输入框清空后重新加载
        bindingView.include.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while there is text. Typing does not query the
                // server; clearing the box reloads the list with an empty title filter.
                if (charSequence.length() > 0) {
                    bindingView.include.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.include.clean.setVisibility(View.GONE);
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //点击搜索
        bindingView.include.search.setOnEditorActionListener((textView, i, keyEvent) -> {

            // Only the keyboard's search action runs the query, using the current box text as the
            // title filter; other actions fall through to default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {

                getData();
                return true;
            }

            return false;
        });

        mySmallBagAdapter.setOnItemTextClick(new MySmallBagAdapter.onItemTextClick() {
            @Override
            public void onItemTextClick(int position, View v) {
                // Redraws the list before the picker opens, then getType shows the picker for this
                // row; the tapped text view is kept in tvName.
                mySmallBagAdapter.notifyDataSetChanged();
                getType(position);
                tvName = (TextView) v;
            }
        });

        mySmallBagAdapter.setOnItemClick(position -> {
            // Toggles the row's check flag and mirrors it into dataBeanList, matching items by
            // getId.
            if (!mySmallBagAdapter.getData().get(position).isCheck()) {
                mySmallBagAdapter.getData().get(position).setCheck(true);
                // Guards against a second entry when a row is checked again after a reload has
                // brought in a fresh bean with the same id.
                boolean alreadyListed = false;
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if(dataBeanList.get(i).getId()==mySmallBagAdapter.getData().get(position).getId()){
                        alreadyListed = true;
                        break;
                    }
                }
                if(!alreadyListed){
                    dataBeanList.add(mySmallBagAdapter.getData().get(position));
                }
            } else {
                mySmallBagAdapter.getData().get(position).setCheck(false);
                // Removes the entry whose id matches the unchecked row.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if(dataBeanList.get(i).getId()==mySmallBagAdapter.getData().get(position).getId()){
                        dataBeanList.remove(i);
                        mySmallBagAdapter.notifyDataSetChanged();
                    }
                }
            }
            mySmallBagAdapter.notifyDataSetChanged();
        });
    }





    /**
     * Posts page, size and the search text as title. A non-zero code leaves the list untouched. A
     * null data list on page 1 hides the list and shows the no-data icon. Otherwise page 1
     * replaces the adapter content and any other page appends.
     */
    private void getData() {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/MateGoods/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize1)
                .params("title", bindingView.include.search.getText().toString())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MySmallBagBean bean = new Gson().fromJson(response.body(), MySmallBagBean.class);
                        if (bean.getCode() != 0) {
                            return;
                        }
                        // Stored only after the code check, so a failed response keeps the
                        // previous data that getType relies on.
                        mySmallBagBean = bean;
                        if (page == 1 && mySmallBagBean.getData() == null) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        } else {
                            hintErrorIcon();
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                mySmallBagAdapter.clear();
                            }
                            mySmallBagAdapter.addAll(mySmallBagBean.getData());
                            mySmallBagAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Ends both refresh and load-more indicators whether the request succeeded
                        // or failed.
                        super.onFinish();
                        //取消刷新
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        //取消加载
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Posts the selected items; on code 0 it shows the server's message and finishes the activity,
     * while any other code keeps the screen open with the selections intact.
     */
    private void getCommit(String toJson) {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/MateApply/apply")
                .tag(this)
                .params("json", toJson)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            return;
                        }
                        Toast.makeText(ConBagActivity.this, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //取消刷新
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        //取消加载
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void getType(int position) {
        // Cleared first so a picker opened for another row does not keep the old choices.
        optionsItems.clear();

        // The item's nums value sets the largest count offered; the value is read from the stored
        // response, not from the adapter.
        lastNums = mySmallBagBean.getData().get(position).getNums();
        // With a nums value of 0 no picker opens and the item's selected count stays as it was.
        if (lastNums == 0) {
            return;
        }
        // For example, nums 3 gives choices "1", "2", "3"; picking index 2 sets numselect to "3".
        for (int i = 1; i <= lastNums; i++) {
            optionsItems.add(i + "");
        }

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = optionsItems.get(options1);
                mySmallBagBean.getData().get(position).setNumselect(tx);
                mySmallBagAdapter.notifyDataSetChanged();

            }
        })
                .setTitleText("")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE)
                .build();

        // A single-level picker: only options1 is used by the listener.
        pvOptions.setPicker(optionsItems);

        pvOptions.show();


    }


}
