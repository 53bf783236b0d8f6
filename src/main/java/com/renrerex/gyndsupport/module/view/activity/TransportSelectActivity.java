/*
 * Lets the user choose quantities of transport item types, grouped by category, and returns that
 * choice to the calling screen. It loads the category tree from the server and shows the
 * categories in the left list and the chosen category's items in the right list. Counts carried
 * over from an earlier visit are copied onto the fresh items. A single Handler is passed to the
 * right-hand adapter and to each popup list adapter; each message code updates the item counts,
 * the running total and the set of used categories, then refreshes the summary text. Submitting
 * returns the selected items as JSON, a summary line and the full item list with result code 3000.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportDetailAdapter;
import com.renrerex.gyndsupport.adapter.TransportDetailShowAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConveyTypeListBean;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;
import com.renrerex.gyndsupport.module.model.bean.TreeListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportSelectActivity extends BaseActivity<ActivityTransportSelectBinding> {
    /**
     * Category list on the left; its clicks mark one category as selected and swap the right-hand
     * list's contents.
     */
    private TransportTypeAdapter leftAdapter;
    private TransportDetailAdapter rightAdapter;
    /**
     * Scratch list that is rebuilt from itemList on each use; it holds only the items whose count
     * is not zero.
     */
    private List<TransportDetailBean> selectedList = new ArrayList<>();
    /**
     * Flat list of every item across all categories. After loading, these are the same bean
     * objects the adapters display, so a setCount here shows up after notifyDataSetChanged.
     */
    private List<TransportDetailBean> itemList = new ArrayList<>();
    /**
     * Running total of chosen pieces, meant to equal the sum of getCount() over itemList. Handler
     * codes 111 and 444 add one, 222 and 555 subtract one, and 333 and 777 reset it.
     */
    private int count;
    private Handler handler;
    /**
     * Distinct parent names of items with a non-zero count, in the order first seen. Its size is
     * the "categories" number in the summary, and it sets the order of the popup sections.
     */
    private List<String> typeList = new ArrayList<>();

    private PopupWindow popupWindow;
    private View popupView;
    private LayoutInflater inflater;
    /**
     * JSON payload rows for submit. It is assigned only when something is selected, so it stays
     * null on a submit with no selection.
     */
    private List<ConveyTypeListBean> conveyTypeListBeanList;
    private ConveyTypeListBean conveyTypeListBean;
    /**
     * Container inside the popup that holds one section per category. It is null until the popup
     * has been built once.
     */
    private LinearLayout bottomLayout;

    /**
     * Reads the previous selection, builds the message handler, then sets up the lists, starts the
     * download and wires the buttons. The handler must exist before initView because initView
     * passes it to the right-hand adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_select);
        setTitle("运送物品分类");
        Intent intent = getIntent();
        // The caller is expected to put the earlier selection under "selectedItem". Later code
        // calls itemList.size(), and getData then replaces its contents with the full loaded list.
        itemList = (List<TransportDetailBean>) intent.getSerializableExtra("selectedItem");
        // Runs on the main thread. In every code, arg1 is a conveyTypeId and arg2 is that item's
        // new quantity, not a difference.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // One piece added: the total goes up by one, the item takes its new quantity, and
                // its category joins typeList if it is not already there. For example, item 5
                // going from 2 to 3 sends arg1=5 and arg2=3, and count rises by 1.
                if (msg.what == 111) {
                    count++;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getConveyTypeId() == msg.arg1) {
                            itemList.get(i).setCount(msg.arg2);
                            if (!typeList.contains(itemList.get(i).getParentName())) {
                                typeList.add(itemList.get(i).getParentName());
                            }
                        }
                    }
                    rightAdapter.setTypeList(typeList);
                    rightAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别" + " " + count + "件物品");
                    if (count != 0) {
                        bindingView.tvTotal.setText(count + "");
                        bindingView.tvTotal.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.tvTotal.setVisibility(View.GONE);
                    }
                } else if (msg.what == 222) {
                    // One piece removed. Categories are recomputed only when the item drops to
                    // zero, because that is the only case where a category can vanish from the
                    // selection.
                    count--;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getConveyTypeId() == msg.arg1) {
                            itemList.get(i).setCount(msg.arg2);
                        }
                    }
                    if (msg.arg2 == 0) {
                        typeList.clear();
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getCount() != 0) {
                                if (!typeList.contains(itemList.get(i).getParentName())) {
                                    typeList.add(itemList.get(i).getParentName());
                                }
                            }
                        }
                    }
                    rightAdapter.setTypeList(typeList);
                    rightAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别" + " " + count + "件物品");
                    if (count != 0) {
                        bindingView.tvTotal.setText(count + "");
                        bindingView.tvTotal.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.tvTotal.setVisibility(View.GONE);
                    }
                } else if (msg.what == 333) {
                    // Clears everything: all counts go to zero, the summary is reset, and an open
                    // popup is closed. This code is sent by the popup's clear button.
                    count = 0;
                    typeList.clear();
                    for (int i = 0; i < itemList.size(); i++) {
                        itemList.get(i).setCount(0);
                    }
                    rightAdapter.setTypeList(typeList);
                    rightAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别" + " " + count + "件物品");
                    bindingView.tvTotal.setText("");
                    bindingView.tvTotal.setVisibility(View.GONE);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else if (msg.what == 444) {
                    // Like 111, but typeList is left as it is and the total badge's visibility is
                    // not changed. The item's category is therefore taken to be already in the
                    // selection.
                    count++;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getConveyTypeId() == msg.arg1) {
                            itemList.get(i).setCount(msg.arg2);
                        }
                    }
                    rightAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("您已经选择：" + typeList.size() + "种类别" + count + "件物品");
                    bindingView.tvTotal.setText(count + "");
                } else if (msg.what == 555) {
                    // One piece removed. If the item reaches zero, typeList is recomputed and the
                    // popup sections are rebuilt, which needs bottomLayout to exist. The popup
                    // closes when the total reaches zero.
                    count--;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getConveyTypeId() == msg.arg1) {
                            itemList.get(i).setCount(msg.arg2);
                        }
                    }
                    if (msg.arg2 == 0) {
                        typeList.clear();
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getCount() != 0) {
                                if (!typeList.contains(itemList.get(i).getParentName())) {
                                    typeList.add(itemList.get(i).getParentName());
                                }
                            }
                        }
                        // Old sections are removed first because createList only appends.
                        bottomLayout.removeAllViews();
                        createList();
                    }
                    if (count == 0 && popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    rightAdapter.setTypeList(typeList);
                    rightAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("您已经选择：" + typeList.size() + "种类别" + count + "件物品");
                    bindingView.tvTotal.setText(count + "");
                    if (count == 0) bindingView.tvTotal.setVisibility(View.GONE);
                } else if (msg.what == 666) {//初始化底部按钮
                    // Adds restored counts onto count and typeList without resetting them, so it
                    // relies on both still being 0 and empty. It is sent once after loading. For
                    // example, restored counts 2 and 3 in one category give count 5 and one
                    // category.
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getCount() != 0) {
                            count = count + itemList.get(i).getCount();
                            if (!typeList.contains(itemList.get(i).getParentName())) {
                                typeList.add(itemList.get(i).getParentName());
                            }
                        }
                    }
                    rightAdapter.setTypeList(typeList);
                    rightAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别" + " " + count + "件物品");
                    if (count != 0) {
                        bindingView.tvTotal.setText(count + "");
                        bindingView.tvTotal.setVisibility(View.VISIBLE);
                    }else {
                        bindingView.tvTotal.setVisibility(View.GONE);
                    }
                }  else if (msg.what == 777){
                    // Sets one item to an arbitrary quantity, then recomputes the total and the
                    // categories from scratch, since the change may not be one step. For example,
                    // A=2 and B=3 in category X, with B set to 5, give count 7 and typeList [X].
                    count = 0;
                    typeList.clear();
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getConveyTypeId() == msg.arg1) {
                            itemList.get(i).setCount(msg.arg2);
                        }
                        if (itemList.get(i).getCount() != 0) {
                            count = count + itemList.get(i).getCount();
                            if (!typeList.contains(itemList.get(i).getParentName())) {
                                typeList.add(itemList.get(i).getParentName());
                            }
                        }
                    }
                    rightAdapter.setTypeList(typeList);
                    rightAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别" + " " + count + "件物品");
                    if (count != 0) {
                        bindingView.tvTotal.setText(count + "");
                        bindingView.tvTotal.setVisibility(View.VISIBLE);
                    }else {
                        bindingView.tvTotal.setVisibility(View.GONE);
                    }
                }
            }
        };
        initView();
        getData();
        onClick();
    }

    /**
     * Builds both lists. A left click marks only the clicked category as selected and fills the
     * right list with that category's bean objects, which are the ones held in itemList.
     */
    private void initView() {
        leftAdapter = new TransportTypeAdapter();
        bindingView.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((data, position) -> {
            for (int i = 0; i < leftAdapter.getData().size(); i++) {
                if (i == position) {
                    leftAdapter.getData().get(i).setSelected(true);
                } else {
                    leftAdapter.getData().get(i).setSelected(false);
                }
            }
            rightAdapter.clear();
            bindingView.recyclerRight.removeAllViews();
            rightAdapter.addAll(leftAdapter.getData().get(position).getTransportDetailBeanList());
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        });

        rightAdapter = new TransportDetailAdapter();
        // Stable ids let the RecyclerView keep row identity across the frequent
        // notifyDataSetChanged calls that follow each count change.
        rightAdapter.setHasStableIds(true);
        bindingView.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerRight.setAdapter(rightAdapter);
        rightAdapter.initHandler(handler);
        bindingView.tvTotal.setVisibility(View.GONE);
    }

    /**
     * Posts the organization id to the tree endpoint, using 11111 when none is stored. On success
     * it turns the response into categories, copies the earlier counts onto them and rebuilds
     * itemList.
     */
    private void getData() {
        showProgressCancelable("获取运送类型...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/ConveyCate/treeList")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 11111))
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        TreeListBean treeListBean = new Gson().fromJson(response.body(), TreeListBean.class);
                        // A code other than 0 is treated as failure, and the server message is
                        // shown.
                        if (treeListBean.getCode() != 0) {
                            CommonUtils.showToast(treeListBean.getMessage());
                        } else {
                            List<TransportSortBean> transportSortBeanList = new ArrayList<>();
                            if (treeListBean.getData().size() > 0) {
                                // Each inner list of the response is one category. Its key is the
                                // first element's parentName, so every inner list must have at
                                // least one element.
                                for (int i = 0; i < treeListBean.getData().size(); i++) {
                                    TransportSortBean transportSortBean = new TransportSortBean();
                                    transportSortBean.setKey(treeListBean.getData().get(i).get(0).getParentName());
                                    List<TransportDetailBean> transportDetailBeanList = new ArrayList<>();
                                    for (int j = 0; j < treeListBean.getData().get(i).size(); j++) {
                                        TransportDetailBean transportDetailBean = new TransportDetailBean();
                                        transportDetailBean.setConveyTypeId(treeListBean.getData().get(i).get(j).getConveyTypeId());
                                        transportDetailBean.setName(treeListBean.getData().get(i).get(j).getName());
                                        transportDetailBean.setParentId(treeListBean.getData().get(i).get(j).getParentId() + "");
                                        transportDetailBean.setParentName(treeListBean.getData().get(i).get(j).getParentName());
                                        transportDetailBeanList.add(transportDetailBean);
                                    }
                                    transportSortBean.setTransportDetailBeanList(transportDetailBeanList);
                                    transportSortBeanList.add(transportSortBean);
                                }
                                // The first category starts out selected, matching the right list,
                                // which is filled with that category's items below.
                                transportSortBeanList.get(0).setSelected(true);
                                // Copies earlier quantities onto the new beans by matching the
                                // category key to parentName and then the conveyTypeId. Earlier
                                // items with no match are dropped.
                                if (itemList.size() != 0) {
                                    for (int i = 0; i < transportSortBeanList.size(); i++) {
                                        for (int j = 0; j < itemList.size(); j++) {
                                            if (transportSortBeanList.get(i).getKey().equals(itemList.get(j).getParentName())) {
                                                List<TransportDetailBean> transportDetailBeanList1 = transportSortBeanList.get(i).getTransportDetailBeanList();
                                                for (int k = 0; k < transportDetailBeanList1.size(); k++) {
                                                    if (transportDetailBeanList1.get(k).getConveyTypeId() == itemList.get(j).getConveyTypeId()) {
                                                        transportDetailBeanList1.get(k).setCount(itemList.get(j).getCount());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // itemList is replaced by the freshly built beans, so it and the
                                // adapters share the same objects from here on.
                                itemList.clear();
                                for (int i = 0; i < transportSortBeanList.size(); i++) {
                                    itemList.addAll(transportSortBeanList.get(i).getTransportDetailBeanList());
                                }
                                leftAdapter.addAll(transportSortBeanList);
                                List<TransportDetailBean> detailBeanList = transportSortBeanList.get(0).getTransportDetailBeanList();
                                rightAdapter.addAll(detailBeanList);
                                leftAdapter.notifyDataSetChanged();
                                rightAdapter.notifyDataSetChanged();
                                // Code 666 works out the starting total and categories from the
                                // restored counts.
                                Message message = handler.obtainMessage();
                                message.what = 666;
                                handler.sendMessage(message);
                            } else {
                                Toast.makeText(TransportSelectActivity.this, "暂无物品", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Submit collects the non-zero items into payload rows holding quantity, type id and parent
     * id. The details button opens the popup only when something is selected.
     */
    private void onClick() {
        bindingView.btnSubmit.setOnClickListener(v -> {
            Gson gson = new Gson();
            selectedList.clear();
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getCount() != 0) {
                    selectedList.add(itemList.get(i));
                }
            }
            if (selectedList.size() != 0) {
                conveyTypeListBeanList = new ArrayList<>();
                conveyTypeListBeanList.clear();
                for (int i = 0; i < selectedList.size(); i++) {
                    conveyTypeListBean = new ConveyTypeListBean();
                    conveyTypeListBean.setNums(selectedList.get(i).getCount() + "");
                    conveyTypeListBean.setType(selectedList.get(i).getConveyTypeId() + "");
                    conveyTypeListBean.setParentType(selectedList.get(i).getParentId());
                    conveyTypeListBeanList.add(conveyTypeListBean);
                }
            }
            // Gson writes a null list as the text "null", which is sent as an empty string
            // instead.
            String s = gson.toJson(conveyTypeListBeanList);
            Log.i(getTag(), s);
            Intent data = new Intent();
            if (s == null || s.equals("null")) {
                data.putExtra("conveyTypeList", "");
            } else {
                data.putExtra("conveyTypeList", s);
            }
            if (typeList.size() == 0) {
                data.putExtra("words", "");
            } else {
                data.putExtra("words", "您已选择：" + typeList.size() + "种类别" + " " + count + "件物品");
            }
            // The full list is returned, zero counts included, so that passing it back in as
            // "selectedItem" restores the same state.
            data.putExtra("selectedItem", (Serializable) itemList);
            setResult(3000, data);
            finish();
        });

        bindingView.ibShow.setOnClickListener(v -> {
            if (count > 0) {
                showPopupWindow();
            }
        });
    }

    /**
     * Dims the activity window to half opacity while the popup is shown, restores it on dismiss,
     * and shows the popup at the bottom of the window. A new PopupWindow is built on each call.
     */
    private void showPopupWindow() {
        //背景变灰
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        popupWindow = new PopupWindow();
        initBottomView();
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        popupWindow.setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
            attributes1.alpha = 1.0f;
            getWindow().setAttributes(attributes1);
        });

        popupWindow.showAtLocation(bindingView.llTop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates the popup layout, points bottomLayout at its section container, wires the clear
     * button to code 333 and fills the sections. The inflater set here is also used by createList.
     */
    private void initBottomView() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_transport_bottom, null);
        bottomLayout = popupView.findViewById(R.id.ll_pop_bottom);
        TextView tvClear = popupView.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(v -> {
            Message message = handler.obtainMessage();
            message.what = 333;
            handler.sendMessage(message);
        });
        if (count == 0 && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }else {
            createList();
        }
    }

    /**
     * Appends one section per entry in typeList, in that order. Each section has the category
     * title and a non-scrolling list of that category's selected items, whose adapter gets the
     * shared handler. It must run after initBottomView has set the inflater and bottomLayout.
     */
    private void createList() {
        selectedList.clear();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getCount() != 0) {
                selectedList.add(itemList.get(i));
            }
        }
        if (selectedList.size() != 0) {
            for (int i = 0; i < typeList.size(); i++) {
                View view = inflater.inflate(R.layout.item_transport_bottom, null);
                view.setPadding(CommonUtils.dip2px(21), 0, CommonUtils.dip2px(21), 0);
                List<TransportDetailBean> selectedItemList = new ArrayList<>();
                for (int j = 0; j < selectedList.size(); j++) {
                    if (selectedList.get(j).getParentName().equals(typeList.get(i))) {
                        selectedItemList.add(selectedList.get(j));
                    }
                }
                TextView textView = view.findViewById(R.id.tvTitle);
                textView.setText(typeList.get(i));
                RecyclerView recyclerView = view.findViewById(R.id.selectRecyclerView);
                TransportDetailShowAdapter adapter = new TransportDetailShowAdapter();
                recyclerView.setAdapter(adapter);
                // Scrolling is turned off so that each section grows to full height inside the
                // popup instead of scrolling by itself.
                recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                adapter.addAll(selectedItemList);
                adapter.initHandler(handler);
                adapter.notifyDataSetChanged();
                bottomLayout.addView(view);
            }
        }
    }

}
