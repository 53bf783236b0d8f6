/*
 * Shows the user's bag of consumables loaded from the lists endpoint and lets them tick rows,
 * choose a count for each row on a wheel picker, narrow the list by text or pinyin, and return the
 * ticked items to the back endpoint. The field `list` holds the last loaded data and is the source
 * for both filtering and submission. Row taps and the picker write the check flag and chosen count
 * through the adapter's data, while the save button reads them back from `list`. onCreate must
 * wire the adapter in initRecycleView before getData runs, because the response callback fills
 * that adapter.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.renrerex.gyndsupport.databinding.ActivityMySmallBagBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IdSumBean;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogThreeButton;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的小包
 */
public class MySmallBagActivity extends BaseActivity<ActivityMySmallBagBinding> {
    private MySmallBagAdapter mySmallBagAdapter;
    private TextView tvName;

    /**
     * Set from the tapped row's nums each time the picker opens; 0 means the picker is not shown
     * at all.
     */
    private int lastNums;//可选的最大数量
    private String type;
    /**
     * toJson keeps the last serialized submission; tx keeps the last count text picked on the
     * wheel.
     */
    private String toJson, tx;
    /**
     * Reused for every save tap and cleared first, so it only ever holds the rows ticked at that
     * moment.
     */
    private List<HashMap<String, String>> arr;
    /**
     * Replaced by each successful load; filterData searches it and the save button walks it.
     */
    private List<MySmallBagBean.DataBean> list = new ArrayList<>();
    //选择数量
    private OptionsPickerView pvOptions;
    /**
     * The wheel entries "1" up to lastNums, rebuilt each time the picker opens.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    private ArrayList<String> nums = new ArrayList<>();
    /**
     * Last parsed list response; read only inside the response callback.
     */
    private MySmallBagBean mySmallBagBean;
    /**
     * 已选中的耗材
     */
    public List<MySmallBagBean.DataBean> dataBeanList = new ArrayList<>();
    public int pageSize1 = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_small_bag);
        setTitle("我的小包");
        setRightTitle("更多");
        // Creates the adapter and listeners, which the request below depends on when its response
        // arrives.
        initRecycleView();
        getData();

    }

    private void initRecycleView() {
        arr = new ArrayList<>();
        mySmallBagAdapter = new MySmallBagAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(mySmallBagAdapter);
        // Touches on the list are blocked while a refresh or load is running; only a refresh
        // listener is set, so pulling down reloads the whole bag.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the search box fires the TextWatcher, which calls filterData("") and
                // restores the unfiltered list before the reload.
                bindingView.include.search.setText("");
                // Back to page 1 so the response handler clears the adapter instead of appending.
                page = 1;
                getData();

            }
        });
        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptied first so repeated taps on save do not resend earlier selections.
                arr.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {

                        IdSumBean idSumBean = new IdSumBean();
                        idSumBean.setId(list.get(i).getGoodsId());
                        // The row's numselect must be a decimal string; a non-numeric or null
                        // value makes Integer.valueOf throw here. The id comes from getGoodsId,
                        // not the row's getId.
                        idSumBean.setSum(Integer.valueOf(list.get(i).getNumselect()));

                        HashMap<String, String> map = new HashMap<>();
                        // Both values are stored as strings, so goodsId 12 with count "3" becomes
                        // the map {id="12", nums="3"}.
                        map.put("id", idSumBean.getId() + "");
                        map.put("nums", idSumBean.getSum() + "");
                        arr.add(map);
                    }
                }
                Gson gson = new Gson();
                // Gson turns the maps into a JSON array of objects such as
                // [{"id":"12","nums":"3"}]; key order inside each object follows the HashMap.
                toJson = gson.toJson(arr);
                // An empty selection serializes to "[]", which is non-null, so the isEmpty check
                // is what stops an empty submit and shows the prompt instead.
                if (toJson != null && !arr.isEmpty()) {
                    getCommit(toJson);
                } else {
                    Toast.makeText(MySmallBagActivity.this, "请选择耗材", Toast.LENGTH_SHORT).show();
                }

            }
        });
        /**
         * 输入框搜索
         */
        bindingView.include.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, deletions included.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /**
         *输入框删除
         */
        bindingView.include.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                bindingView.include.search.setText("");
            }
        });
        mySmallBagAdapter.setOnItemTextClick(new MySmallBagAdapter.onItemTextClick() {
            @Override
            public void onItemTextClick(int position, View v) {
                // Opens the count picker for that row; the tapped view is kept in tvName.
                getType(position);
                tvName = (TextView) v;
            }
        });

        // Tapping a row toggles its check flag on the adapter's bean and keeps dataBeanList in
        // step with it.
        mySmallBagAdapter.setOnItemClick((position) -> {
            if (!mySmallBagAdapter.getData().get(position).isCheck()) {
                mySmallBagAdapter.getData().get(position).setCheck(true);
                boolean isType = false;
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getId() == mySmallBagAdapter.getData().get(position).getId()) {
                        isType = true;
                        break;
                    }
                }
                if (!isType) {
                    dataBeanList.add(mySmallBagAdapter.getData().get(position));
                }
            } else {
                mySmallBagAdapter.getData().get(position).setCheck(false);
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getId() == mySmallBagAdapter.getData().get(position).getId()) {
                        // Drops the entry whose id matches the row being unticked.
                        dataBeanList.remove(i);
                        mySmallBagAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Redraws so the changed check state shows.
            mySmallBagAdapter.notifyDataSetChanged();
        });
       // The right title "更多" opens the three-choice menu.
       mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               showMoreDialog();
           }
       });

    }

    /**
     * 我的包列表
     */
    private void getData() {
        // The request sends no paging parameters; page only decides whether the adapter is cleared
        // and whether a null result shows the empty icon.
        HttpUtil.getInstance().doPost("http://support.example/api/v1/MateUserGoods/lists")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        mySmallBagBean = gson.fromJson(response.body(), MySmallBagBean.class);
                        // Any code other than 0 leaves the list and empty state as they were.
                        if (mySmallBagBean.getCode() == 0) {
                            // A null data array on the first page hides the list and shows the
                            // no-data icon.
                            if (page == 1 && mySmallBagBean.getData() == null) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                hintErrorIcon();
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    mySmallBagAdapter.clear();
                                }
                                // Replacing list here is what makes later filtering and submission
                                // see the freshly loaded rows.
                                list = mySmallBagBean.getData();
                                mySmallBagAdapter.addAll(mySmallBagBean.getData());
                                mySmallBagAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs whatever the outcome, so the pull-down spinner always stops.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * 提交选中的耗材
     */
    private void getCommit(String json) {
        // Sends the JSON array as the single form field "json".
        HttpUtil.getInstance().doPost("http://support.example/api/v1/MateApply/back")
                .tag(this)
                .params("json", json)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        // On code 0 the server's message is shown and the screen closes. Any other
                        // code leaves the screen open with the selection intact.
                        if (baseBean.getCode() == 0) {
                            Toast.makeText(MySmallBagActivity.this, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 数量选择框
     */
    private void getType(int position) {
        // Builds the choices 1 through the row's nums. For example, nums 3 gives "1","2","3", and
        // choosing the second wheel entry sets the row's count to "2".
        optionsItems.clear();
        lastNums = mySmallBagAdapter.getData().get(position).getNums();
        // With nothing to pick, no picker is built and the row's count is left unchanged.
        if (lastNums == 0) {
            return;
        }
        for (int i = 1; i <= lastNums; i++) {
            optionsItems.add(i + "");
        }
        //选择器
        pvOptions = new OptionsPickerBuilder(MySmallBagActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the wheel index, so it maps straight into optionsItems.
                tx = optionsItems.get(options1);
                // This count is what the save button later reads through getNumselect.
                mySmallBagAdapter.getData().get(position).setNumselect(tx);
                mySmallBagAdapter.notifyDataSetChanged();
            }
        }).setTitleText("").setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕,点在控件外部范围时,是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .build();
        // One wheel only; the second and third option levels are unused.
        pvOptions.setPicker(optionsItems);// 单级选择器
        //弹出选择器
        pvOptions.show();
    }

    /**
     * 三个按钮
     */
    private AreaDialogThreeButton draftsDialog(AreaDialogThreeButton.DialogButtonListener listener, String message) {
        // The three labels map to onOneClick, onTwoClick and onThreeClick in that order.
        AreaDialogThreeButton dialogButton = new AreaDialogThreeButton(this, R.style.transparentFrameWindowStyle, listener, message, "领取耗材", "申请记录", "退库记录");
        // The dialog is only shown while the activity is not finishing; it is returned either way.
        if (!this.isFinishing()) {
            dialogButton.show();
        }
        return dialogButton;
    }

    private void showMoreDialog() {
        draftsDialog(new AreaDialogThreeButton.DialogButtonListener() {
            @Override
            public void onOneClick(View view) {
                Intent intent = new Intent(MySmallBagActivity.this, ConBagActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTwoClick(View view) {
                Intent intent = new Intent(MySmallBagActivity.this, ConRecordActivity.class);
                // Type "1" opens ConRecordActivity as the apply record list; type "2" below opens
                // it as the return record list.
                intent.putExtra("type", "1");
                intent.putExtra("title", "申请记录");
                startActivity(intent);
            }

            @Override
            public void onThreeClick(View view) {
                Intent intent = new Intent(MySmallBagActivity.this, ConRecordActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("title", "退库记录");
                startActivity(intent);
            }
        }, "");
    }

    /*
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        // Pushes a subset of `list` to the adapter. An empty filter passes `list` itself.
        // Otherwise a row matches if its title contains the text, or its pinyin initials start
        // with it (case-sensitive), or its full pinyin contains it ignoring case, or its
        // upper-cased pinyin contains the text as typed.
        List<MySmallBagBean.DataBean> filterList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterList = list;
        } else {
            filterList.clear();

            for (MySmallBagBean.DataBean dataBean : list) {
                String name = dataBean.getTitle();
                if (name.indexOf(filterStr.toString()) != -1 ||
                        PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString()) ||
                        //不区分大小写
                        PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase()) ||

                        PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)) {
                    filterList.add(dataBean);
                }
            }
        }

        // Hands the result to the adapter; `list` itself is not changed, so clearing the box
        // brings every row back.
        mySmallBagAdapter.updateList(filterList);
    }


}
