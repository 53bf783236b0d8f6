/*
 * Runs a two-pane screen for picking items and quantities for one order, then returns the choices
 * to the calling screen. getData loads the categories for the order and restores counts from any
 * earlier selection passed in the intent. The left list switches which category's items show on
 * the right. Count changes arrive as Handler messages from the adapters; the handler updates
 * itemList, the running total count and typeList, then refreshes the summary text and badge. A
 * bottom popup groups the selected items by category, and submit returns the selection as JSON
 * plus the full item list with result code 300.
 */
package com.renrerex.gyndsupport.module.view.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportDetailAdapter;
import com.renrerex.gyndsupport.adapter.TransportDetailShowAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBodyBean;
import com.renrerex.gyndsupport.module.model.bean.ConveyTypeListBean2;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransportTodoSelectActivity extends BaseActivity<ActivityTransportSelectBinding> {

    private TransportTypeAdapter leftAdapter;//左侧导航的Adapter
    private TransportDetailAdapter rightAdapter;//右侧列表的Adapter


    private Handler handler;
    /**
     * Running total of units. Most handler cases change it by one, while 666 adds onto it and 777
     * rebuilds it from every item's count.
     */
    private int count;//运送物品数量
    private List<String> typeList;//运送类别
    /**
     * Read from the "orderId" extra, default 0, and posted as the only parameter of the category
     * request.
     */
    private int orderId;//订单ID

    /**
     * The popup fields are rebuilt each time showPopupWindow runs. createList needs bottomLayout
     * and inflater, so it only works after initBottomView has run at least once.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private LinearLayout bottomLayout;
    private LayoutInflater inflater;

    /**
     * Rebuilt from scratch on submit and in createList from the items with a nonzero count. It
     * holds the same bean objects as itemList.
     */
    private List<TransportDetailBean> selectedList = new ArrayList<>();//已选择
    private ConveyTypeListBean2 conveyTypeListBean;
    private List<ConveyTypeListBean2> conveyTypeListBeanList;
    /**
     * Starts as the earlier selection from the "selectedItem" extra. After loading it is replaced
     * by every item of every category, so its counts are what submit sends back.
     */
    private List<TransportDetailBean> itemList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_select);
        typeList = new ArrayList<>();
        itemList = new ArrayList<>();

        orderId = getIntent().getIntExtra("orderId", 0);
        itemList = (List<TransportDetailBean>) getIntent().getSerializableExtra("selectedItem");
        // On a first visit there is no earlier selection. An empty list keeps the loops in getData
        // and the handler working.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }

        setTitle("运送物品分类");

        // Created before initView, which passes it to rightAdapter and needs it to exist. Each
        // case finds items whose conveyTypeId equals arg1 and stores arg2 as that item's new
        // count. It then refreshes the right list and the "N categories, M items" summary.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 111:
                        // Adds one unit whatever arg2 is. Example: item id 5 at count 2, message
                        // arg1=5, arg2=3: count rises by 1, the item becomes 3, and its parent
                        // name joins typeList if new.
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
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        if (count != 0) {
                            bindingView.tvTotal.setText(count + "");
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    case 222:
                        // An arg2 of 0 is refused with a toast and nothing changes. Any other
                        // value lowers the total by one and stores the new count.
                        if (msg.arg2 == 0) {
                            CommonUtils.showToast("物品数量至少为1");
                        } else {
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
                            bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                            if (count != 0) {
                                bindingView.tvTotal.setText(count + "");
                                bindingView.tvTotal.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.tvTotal.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 333:
                        // Resets every item to 0, empties typeList, hides the badge and closes the
                        // popup. This is the message the popup's clear control sends.
                        count = 0;
                        typeList.clear();
                        for (int i = 0; i < itemList.size(); i++) {
                            itemList.get(i).setCount(0);
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        bindingView.tvTotal.setText("");
                        bindingView.tvTotal.setVisibility(View.GONE);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        break;
                    case 444:
                        // Updates the item and total but leaves typeList and the badge's
                        // visibility as they are.
                        count++;
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getConveyTypeId() == msg.arg1) {
                                itemList.get(i).setCount(msg.arg2);
                            }
                        }
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已经选择：" + typeList.size() + "种类别" + count + "件物品");
                        bindingView.tvTotal.setText(count + "");
                        break;
                    case 555:
                        // Lowers the total by one. When the item reaches 0, typeList is rebuilt
                        // from the items that still have a count, and the popup list is redrawn,
                        // so an emptied category drops out.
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
                            // createList appends sections, so the old ones are removed first. This
                            // relies on bottomLayout and inflater having been set by an earlier
                            // popup.
                            bottomLayout.removeAllViews();
                            createList();
                        }
                        // When the total reaches zero the popup closes, and its dismiss listener
                        // restores the window alpha.
                        if (count == 0) {
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已经选择：" + typeList.size() + "种类别" + count + "件物品");
                        bindingView.tvTotal.setText(count + "");
                        if (count == 0) {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    case 666:
                        // Adds onto count rather than resetting it. It is sent once after loading,
                        // while count is still 0. Example: restored counts 2 in category A and 3
                        // in category B give count 5 and typeList [A, B].
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getCount() != 0) {
                                count += itemList.get(i).getCount();
                                if (!typeList.contains(itemList.get(i).getParentName())) {
                                    typeList.add(itemList.get(i).getParentName());
                                }
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        if (count != 0) {
                            bindingView.tvTotal.setText(count + "");
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    case 777:
                        // Sets one item to an absolute value, then recomputes count and typeList
                        // from every item, so changes larger than one unit stay consistent.
                        // Example: counts 1 and 4, second set to 2, gives count 3.
                        count = 0;
                        typeList.clear();
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getConveyTypeId() == msg.arg1) {
                                itemList.get(i).setCount(msg.arg2);
                            }
                            if (itemList.get(i).getCount() != 0) {
                                count += itemList.get(i).getCount();
                                if (!typeList.contains(itemList.get(i).getParentName())) {
                                    typeList.add(itemList.get(i).getParentName());
                                }
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        if (count != 0) {
                            bindingView.tvTotal.setText(count + "");
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    // Only shows the minimum-quantity toast and changes no state.
                    case 888:
                        CommonUtils.showToast("物品数量至少为1");
                        break;
                    default:
                        break;
                }
            }
        };

        // The order matters: initView needs the handler, getData fills the adapters initView
        // creates, and onClick wires the submit and popup buttons.
        initView();
        getData();
        onClick();
    }

    private void initView() {
        leftAdapter = new TransportTypeAdapter();
        bindingView.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerLeft.setAdapter(leftAdapter);
        // Marks only the tapped category as selected and refills the right list with that
        // category's beans. Their counts were set on the same objects, so they show again after
        // switching back.
        leftAdapter.setOnItemClickListener((bean, position) -> {
            for (int j = 0; j < leftAdapter.getData().size(); j++) {
                if (j == position) {
                    leftAdapter.getData().get(j).setSelected(true);
                } else {
                    leftAdapter.getData().get(j).setSelected(false);
                }
            }
            rightAdapter.clear();
            bindingView.recyclerRight.removeAllViews();
            rightAdapter.addAll(leftAdapter.getData().get(position).getTransportDetailBeanList());
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        });

        rightAdapter = new TransportDetailAdapter();
        rightAdapter.setHasStableIds(true);
        bindingView.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerRight.setAdapter(rightAdapter);
        // Gives the adapter the handler so its count changes reach the cases above.
        rightAdapter.initHandler(handler);
        rightAdapter.setFlag(true);
        // Hidden until the 666 message after loading shows a nonzero total.
        bindingView.tvTotal.setVisibility(View.GONE);
    }

    private void getData() {
        // Closed in both onSuccess and onFinish, so it also goes away when the request fails.
        showProgressCancelable("获取运送类型...");

        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/server/orderConveyType/octList")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBodyBean bean = new Gson().fromJson(response.body(), BaseBodyBean.class);
                        // A nonzero code shows the server's message, and nothing is loaded into
                        // either list.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            // The string form of the data field is parsed as a map from category
                            // name to that category's items. Each entry becomes one
                            // TransportSortBean.
                            String str = bean.getData().toString();
                            Map<String, List<TransportDetailBean>> map = new Gson().fromJson(str,
                                    new TypeToken<Map<String, List<TransportDetailBean>>>() {
                                    }.getType());
                            List<TransportSortBean> sortBeanList = new ArrayList<>();
                            for (Map.Entry<String, List<TransportDetailBean>> entry : map.entrySet()) {
                                TransportSortBean sortBean = new TransportSortBean();
                                sortBean.setKey(entry.getKey());
                                sortBean.setTransportDetailBeanList(entry.getValue());
                                sortBeanList.add(sortBean);
                            }
                            // The response must hold at least one category, since get(0) is read
                            // without a size check. The first category is shown selected.
                            sortBeanList.get(0).setSelected(true);
                            // Copies earlier counts onto the freshly loaded beans. A bean gets a
                            // count when its category key equals the earlier item's parent name
                            // and their conveyTypeId values match. Example: an earlier item under
                            // A with id 7 and count 2 sets the new id 7 bean under A to 2.
                            if (itemList.size() != 0) {
                                for (int i = 0; i < sortBeanList.size(); i++) {
                                    for (int j = 0; j < itemList.size(); j++) {
                                        if (sortBeanList.get(i).getKey().equals(itemList.get(j).getParentName())) {
                                            List<TransportDetailBean> list = sortBeanList.get(i).getTransportDetailBeanList();
                                            for (int n = 0; n < list.size(); n++) {
                                                if (list.get(n).getConveyTypeId() == itemList.get(j).getConveyTypeId()) {
                                                    list.get(n).setCount(itemList.get(j).getCount());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // From here itemList holds the beans from sortBeanList, the same lists
                            // handed to both adapters.
                            itemList.clear();
                            for (int i = 0; i < sortBeanList.size(); i++) {
                                itemList.addAll(sortBeanList.get(i).getTransportDetailBeanList());
                            }
                            leftAdapter.addAll(sortBeanList);
                            List<TransportDetailBean> currList = sortBeanList.get(0).getTransportDetailBeanList();
                            rightAdapter.addAll(currList);

                            leftAdapter.notifyDataSetChanged();
                            rightAdapter.notifyDataSetChanged();

                            // Posts 666 so the total and category list are computed from the
                            // restored counts once this callback returns.
                            Message msg = handler.obtainMessage();
                            msg.what = 666;
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void onClick() {
        // Each item with a nonzero count becomes a ConveyTypeListBean2 with its count and type id
        // as strings. Example: id 7 with count 2 gives nums "2" and type "7". The list is
        // serialized with Gson.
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
                    conveyTypeListBean = new ConveyTypeListBean2();
                    conveyTypeListBean.setNums("" + selectedList.get(i).getCount());
                    conveyTypeListBean.setType("" + selectedList.get(i).getConveyTypeId());
                    conveyTypeListBeanList.add(conveyTypeListBean);
                }
            }
            String str = gson.toJson(conveyTypeListBeanList);
            Log.i(getTag(), str);
            Intent intent = new Intent();
            intent.putExtra("conveyTypeList", str);
            // With no category selected the summary text is returned empty. Otherwise it matches
            // the text on screen.
            if (typeList.size() == 0) {
                intent.putExtra("words", "");
            } else {
                intent.putExtra("words", "您已选择：" + typeList.size() + "种类别 " + count + "件物品");
            }

            // The whole item list goes back, zero counts included. A later launch passes it in as
            // "selectedItem" for getData to restore.
            intent.putExtra("selectedItem", (Serializable) itemList);
            setResult(300, intent);
            finish();
        });

        bindingView.ibShow.setOnClickListener(v -> {
            // The popup opens only when at least one unit is selected.
            if (count > 0) {
                showPopupWindow();
            }
        });

    }

    private void showPopupWindow() {
        // Dims the screen to half alpha while the popup shows. The dismiss listener sets it back
        // to 1.0.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // A new popup is built each time, and initBottomView re-inflates its content, so it
        // reflects the current counts.
        popupWindow = new PopupWindow();

        initBottomView();

        popupWindow.setContentView(popupView);
        //显示的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //显示的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it,
        // which runs the alpha-restoring listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        popupWindow.setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);
        // This transparent background is set on every API level, replacing the bitmap set above.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);

        //弹窗关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1.0f;
            getWindow().setAttributes(params1);
        });

        // Anchored to llTop's window, shown at the bottom edge at full width and content height.
        popupWindow.showAtLocation(bindingView.llTop, Gravity.BOTTOM, 0, 0);
    }

    private void initBottomView() {
        // Kept in a field because createList inflates sections with it, including when case 555
        // redraws the list.
        inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_transport_bottom, null);
        bottomLayout = popupView.findViewById(R.id.ll_pop_bottom);
        TextView tvClear = popupView.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(v -> {
            Message msg = handler.obtainMessage();
            msg.what = 333;
            handler.sendMessage(msg);
        });

        // Returns early only if a popup is already showing with nothing selected. Otherwise the
        // sections are built.
        if (count == 0) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        }
        createList();
    }

    private void createList() {
        // Builds one section per typeList entry, in typeList order. Each section has a title and a
        // list of the selected items with that parent name. Example: typeList [A, B] with selected
        // A:x, B:y, A:z gives section A with x and z, then section B with y.
        selectedList.clear();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getCount() != 0) {
                selectedList.add(itemList.get(i));
            }
        }
        if (selectedList.size() != 0) {
            for (int i = 0; i < typeList.size(); i++) {

                View view = inflater.inflate(R.layout.item_transport_bottom, null);
                // 21dp of horizontal padding, converted to pixels for setPadding.
                view.setPadding(CommonUtils.dip2px(21), 0, CommonUtils.dip2px(21), 0);

                List<TransportDetailBean> list = new ArrayList<>();
                for (int j = 0; j < selectedList.size(); j++) {
                    if ((selectedList.get(j).getParentName()).equals(typeList.get(i))) {
                        list.add(selectedList.get(j));
                    }
                }
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText(typeList.get(i));
                RecyclerView recyclerView = view.findViewById(R.id.selectRecyclerView);

                TransportDetailShowAdapter adapter = new TransportDetailShowAdapter();
                recyclerView.setAdapter(adapter);

                //禁止列表自身滚动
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
                adapter.addAll(list);
                // Count changes made in the popup go through the same handler cases as the main
                // list.
                adapter.initHandler(handler);
                adapter.notifyDataSetChanged();
                bottomLayout.addView(view);
            }
        }
    }

}
