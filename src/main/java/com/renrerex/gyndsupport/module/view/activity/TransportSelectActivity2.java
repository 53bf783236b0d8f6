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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportDetailAdapter;
import com.renrerex.gyndsupport.adapter.TransportDetailShowAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelect2Binding;
import com.renrerex.gyndsupport.module.model.bean.ConveyTypeListBean2;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;
import com.renrerex.gyndsupport.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 运送-物品类型分类
 */
public class TransportSelectActivity2 extends BaseActivity<ActivityTransportSelect2Binding> {
    private TransportTypeAdapter leftAdapter;
    private TransportDetailAdapter rightAdapter;
    /**
     * Rebuilt from tempList on each submit and each popup build, and holds only beans whose count
     * is non-zero.
     */
    private List<TransportDetailBean> selectedList = new ArrayList<>();
    /**
     * Categories received from the starting intent; each carries its own list of detail beans and
     * a selected flag that the left adapter reads.
     */
    private List<TransportSortBean> itemList = new ArrayList<>();
    /**
     * Filled only on submit when at least one item is picked, so it stays null when nothing is
     * chosen.
     */
    private List<ConveyTypeListBean2> conveyTypeListBeanList;
    private ConveyTypeListBean2 conveyTypeListBean;
    /**
     * Distinct parent names of beans with a non-zero count, in first-seen order; the popup draws
     * one section per entry in this order, and the summary shows its size as the category count.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Every detail bean of every category in one flat list; it holds the same bean objects the
     * adapters show, so a count set here is what the right list and the popup display.
     */
    private List<TransportDetailBean> tempList = new ArrayList<>();

    private PopupWindow popupWindow;
    private LayoutInflater inflater;
    private View popupView;
    private LinearLayout bottomLayout;
    /**
     * Running total of picked pieces across all items, shown in the summary line and on the
     * tvTotal badge.
     */
    private int count;
    private int todoId;
    private String content;
    /**
     * Receives the quantity messages from the adapters; it is created before initView so the right
     * adapter is given a non-null handler.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_select2);
        setTitle("运送物品分类");
        // The extra is cast unchecked to a list of categories; later code reads index 0, so at
        // least one category is expected.
        itemList = (List<TransportSortBean>) getIntent().getSerializableExtra("selectedItem");
        todoId = getIntent().getIntExtra("todoId", 0);
        content = getIntent().getStringExtra("content");
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Each case keeps count and typeList in step with the bean counts, then refreshes
                // the right list and the summary line.
                switch (msg.what) {
                    // An increase of one piece for item arg1, to quantity arg2. count rises by one
                    // and falls back if arg2 exceeds the item's stock nums, in which case the
                    // quantity is clamped to nums; e.g. nums 5 and arg2 3 add one to count and
                    // store 3, while arg2 6 leaves count unchanged and stores 5.
                    case 111:
                        count++;
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getConveyTypeId() == msg.arg1) {
                                if (msg.arg2 > tempList.get(i).getNums()) {
                                    count--;
                                    tempList.get(i).setCount(tempList.get(i).getNums());// 防止输入的数量大于总数
                                } else {
                                    tempList.get(i).setCount(msg.arg2);
                                }
                                // A category is added the first time one of its items is picked,
                                // so typeList never holds duplicates.
                                if (!typeList.contains(tempList.get(i).getParentName())) {
                                    typeList.add(tempList.get(i).getParentName());
                                }
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        if (count != 0) {
                            bindingView.tvTotal.setText("" + count);
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    // A decrease of one piece; the category list is rebuilt only when the item
                    // drops to zero, since only then can a category lose its last pick.
                    case 222:
                        count--;
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getConveyTypeId() == msg.arg1) {
                                tempList.get(i).setCount(msg.arg2);
                            }
                        }
                        if (msg.arg2 == 0) {
                            typeList.clear();
                            for (int i = 0; i < tempList.size(); i++) {
                                if (tempList.get(i).getCount() != 0) {
                                    if (!typeList.contains(tempList.get(i).getParentName())) {
                                        typeList.add(tempList.get(i).getParentName());
                                    }
                                }
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        if (count != 0) {
                            bindingView.tvTotal.setText("" + count);
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    // Sent by the popup's clear label; it resets every bean, the total and the
                    // category list, then closes the popup.
                    case 333:
                        count = 0;
                        typeList.clear();
                        for (int i = 0; i < tempList.size(); i++) {
                            tempList.get(i).setCount(0);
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
                    // Uses the same counting and clamping as 111 but leaves typeList and the badge
                    // visibility unchanged.
                    case 444:
                        count++;
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getConveyTypeId() == msg.arg1) {
                                if (msg.arg2 > tempList.get(i).getNums()) {
                                    count--;
                                    tempList.get(i).setCount(tempList.get(i).getNums());// 防止输入的数量大于总数
                                } else {
                                    tempList.get(i).setCount(msg.arg2);
                                }
                            }
                        }
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已经选择：" + typeList.size() + "种类别" + count + "件物品");
                        bindingView.tvTotal.setText("" + count);
                        break;
                    // Handled like 222, but because a category section may vanish when an item
                    // reaches zero, the popup's sections in bottomLayout are emptied and rebuilt
                    // from scratch.
                    case 555: // 数量减少
                        count--;
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getConveyTypeId() == msg.arg1) {
                                tempList.get(i).setCount(msg.arg2);
                            }
                        }
                        if (msg.arg2 == 0) {
                            typeList.clear();
                            for (int i = 0; i < tempList.size(); i++) {
                                if (tempList.get(i).getCount() != 0) {
                                    if (!typeList.contains(tempList.get(i).getParentName())) {
                                        typeList.add(tempList.get(i).getParentName());
                                    }
                                }
                            }
                            bottomLayout.removeAllViews();
                            createList();
                        }
                        // Once nothing is picked the popup closes, and its dismiss listener
                        // restores the window brightness.
                        if (count == 0 && popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已经选择：" + typeList.size() + "种类别" + count + "件物品");
                        bindingView.tvTotal.setText("" + count);
                        if (count == 0) {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    // Queued once at the end of onCreate to sum the counts already present in the
                    // received beans. It adds to count, so it relies on count starting at zero;
                    // e.g. two items of category A with counts 2 and 3 give count 5 and one
                    // category.
                    case 666: // 统计已选的物品数量和类别
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getCount() != 0) {
                                count += tempList.get(i).getCount();
                                if (!typeList.contains(tempList.get(i).getParentName())) {
                                    typeList.add(tempList.get(i).getParentName());
                                }
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        if (count != 0) {
                            bindingView.tvTotal.setText("" + count);
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    // Sets item arg1 to arg2, clamped to its nums, then recounts the total and the
                    // categories over all beans instead of adjusting by one; e.g. arg2 8 with nums
                    // 5 stores 5 and adds 5 to the fresh total.
                    case 777: // 获取焦点change初始化数字
                        count = 0;
                        typeList.clear();
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getConveyTypeId() == msg.arg1) {
                                if (msg.arg2 > tempList.get(i).getNums()) {
                                    tempList.get(i).setCount(tempList.get(i).getNums());// 防止输入的数量大于总数
                                } else {
                                    tempList.get(i).setCount(msg.arg2);
                                }
                            }
                            if (tempList.get(i).getCount() != 0) {
                                count += tempList.get(i).getCount();
                                if (!typeList.contains(tempList.get(i).getParentName())) {
                                    typeList.add(tempList.get(i).getParentName());
                                }
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + count + "件物品");
                        if (count != 0) {
                            bindingView.tvTotal.setText("" + count);
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                    default:
                        break;
                }
            }
        };
        initView();

        // tempList collects the beans by reference, so an edit made through either adapter reaches
        // the same objects.
        for (int i = 0; i < itemList.size(); i++) {
            tempList.addAll(itemList.get(i).getTransportDetailBeanList());
        }
        // The first category starts selected, and its items fill the right list.
        itemList.get(0).setSelected(true);

        leftAdapter.addAll(itemList);
        rightAdapter.addAll(itemList.get(0).getTransportDetailBeanList());
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();

        // sendMessage queues the message, so the initial tally runs after onCreate returns, once
        // the adapters hold their data.
        Message msg = handler.obtainMessage();
        msg.what = 666;
        handler.sendMessage(msg);
        onClick();
    }


    private void initView() {
        leftAdapter = new TransportTypeAdapter();
        bindingView.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerLeft.setAdapter(leftAdapter);
        // Selecting a category marks only that row as selected and swaps the right list to that
        // category's beans; the counts stay on the beans, so switching back shows the earlier
        // picks.
        leftAdapter.setOnItemClickListener((bean, position) -> {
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
        rightAdapter.setHasStableIds(true);
        bindingView.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerRight.setAdapter(rightAdapter);
        rightAdapter.initHandler(handler);

        bindingView.tvTotal.setVisibility(View.GONE);
    }

    private void onClick() {
        // Submit keeps only the non-zero beans and maps each one to a ConveyTypeListBean2, with
        // its count as nums and its convey type id as type, both as strings; e.g. count 3 on id 7
        // gives nums "3" and type "7".
        bindingView.btnSubmit.setOnClickListener(v -> {
            Gson gson = new Gson();
            selectedList.clear();
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getCount() != 0) {
                    selectedList.add(tempList.get(i));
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
            // With nothing picked the list is null and Gson writes the text null, which is passed
            // on as an empty string instead.
            String json = gson.toJson(conveyTypeListBeanList);
            Log.i(getTag(), json);
            Intent selectIntent = new Intent(this, TransportSelectSignatureActivity.class);
            if (json != null && !json.equals("null")) {
                selectIntent.putExtra("conveyTypeList", json);
            } else {
                selectIntent.putExtra("conveyTypeList", "");
            }
            selectIntent.putExtra("todoId", todoId);
            selectIntent.putExtra("content", content);
            startActivity(selectIntent);
            // After the next screen is started, both adapters are emptied and this activity is
            // finished.
            leftAdapter.clear();
            rightAdapter.clear();
            finish();
        });
        bindingView.ibShow.setOnClickListener(v -> {
            // The popup opens only when at least one piece is picked.
            if (count > 0) {
                showPopupWindow();
            }
        });
    }

    /**
     * Dims the window to half opacity while a new popup, built on each call through
     * initBottomView, is shown at the bottom; the dismiss listener sets the opacity back to full.
     */
    private void showPopupWindow() {
        // 弹出popupWindow时，屏幕变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // 1.初始化popupWindow,弹出至屏幕底部
        popupWindow = new PopupWindow();
        initBottomView();
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // On versions before Lollipop a bitmap background is set, but the transparent background
        // set after it replaces it on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以下设置背景图
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), bmp));
        }
        //添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);
        //消失的时候背景色也消失，实现了颜色与popupWindow的统一
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(() -> {
            // 当popupWindow消失时，屏幕恢复正常
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });
        popupWindow.showAtLocation(bindingView.llTop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates a fresh popup body on each call and keeps the inflater and container for
     * createList; the clear label sends 333 to the handler.
     */
    private void initBottomView() {
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_transport_bottom, null);
        bottomLayout = popupView.findViewById(R.id.ll_pop_bottom);
        TextView tvClear = popupView.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(v -> {
            Message msg = handler.obtainMessage();
            msg.what = 333;
            handler.sendMessage(msg);
        });
        if (count == 0) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        }
        createList();
    }

    /**
     * Appends one section per category in typeList to bottomLayout, each with a title and a list
     * of that category's non-zero beans. It only appends, so callers that rebuild the popup must
     * empty bottomLayout first, as the 555 case does.
     */
    private void createList() {
        selectedList.clear();
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).getCount() != 0) {
                selectedList.add(tempList.get(i));
            }
        }
        // 动态添加大类
        if (selectedList.size() != 0) {
            for (int i = 0; i < typeList.size(); i++) {
                View view = inflater.inflate(R.layout.item_transport_bottom, null);
                view.setPadding(CommonUtils.dip2px(21), 0, CommonUtils.dip2px(21), 0);
                List<TransportDetailBean> beanList = new ArrayList<>();
                // Beans are matched to a section by parent name, so each picked bean appears under
                // exactly the category title it was counted under.
                for (int j = 0; j < selectedList.size(); j++) {
                    if (selectedList.get(j).getParentName().equals(typeList.get(i))) {
                        beanList.add(selectedList.get(j));
                    }
                }
                // 大类的层
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText(typeList.get(i));
                RecyclerView recyclerView = view.findViewById(R.id.selectRecyclerView);
                TransportDetailShowAdapter adapter = new TransportDetailShowAdapter();
                recyclerView.setAdapter(adapter);
                // Both scroll directions and the over-scroll effect are disabled, so these lists
                // do not scroll inside the popup.
                recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        // 禁止滑动
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        // 禁止滑动
                        return false;
                    }
                });
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                adapter.addAll(beanList);
                // Each section adapter shares the activity handler, so quantity changes made in
                // the popup go through the same messages as changes made in the right list.
                adapter.initHandler(handler);
                adapter.notifyDataSetChanged();
                bottomLayout.addView(view);
            }
        }
    }
}
