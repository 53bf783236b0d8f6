/*
 * Shows the caller's transport items as a two-pane picker: categories on the left, the chosen
 * category's items on the right, and a summary line that counts categories and items. Every item
 * bean is also flattened into tempList, the shared state that the handler changes and that submit
 * and the popup summary read. The right-hand adapter is given the handler. Message 111 carries a
 * conveyTypeId in arg1 and a requested count in arg2, while 222 recomputes the category list and
 * totals. Submit joins the ids of checked items, opens the batch sign screen and closes this one.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BatchSendRightTransportAdapter;
import com.renrerex.gyndsupport.adapter.TransportDetailShowAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBatchSendTransportBinding;
import com.renrerex.gyndsupport.module.model.bean.ConveyTypeListBean2;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;
import com.renrerex.gyndsupport.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BatchSendTransportActivity extends BaseActivity<ActivityBatchSendTransportBinding> {
    private TransportTypeAdapter leftAdapter;
    private BatchSendRightTransportAdapter rightAdapter;
    /**
     * Rebuilt by createList from the items whose count is non-zero.
     */
    private List<TransportDetailBean> selectedList = new ArrayList<>();
    private int count;
    private PopupWindow popupWindow;
    private View popupView;
    private LinearLayout bottomLayout;
    private ConveyTypeListBean2 conveyTypeListBean;
    private int todoId;
    /**
     * Categories from the "selectedItem" extra; each one holds its own list of detail beans.
     */
    private List<TransportSortBean> itemList = new ArrayList<>();
    private Handler handler;
    /**
     * Parent category names of items that were given a count, kept in first-seen order without
     * duplicates; its size is the category total, and each name becomes one section of the popup.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Every detail bean of every category in one list. It holds the same bean objects as the
     * categories' own lists, so a count or check mark set through it is seen on those beans too.
     */
    private List<TransportDetailBean> tempList = new ArrayList<>();
    private String content;
    private LayoutInflater inflater;
    private String key;
    /**
     * Scratch list of the nums of checked items, cleared and refilled by each handled message.
     */
    List<Integer> sums = new ArrayList<>();
    private List<ConveyTypeListBean2> conveyTypeListBeanList;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_send_transport);
        setTitle("批量分发物品");
        // The extra must be a non-null, non-empty list, because itemList.get(0) is read below with
        // no check.
        itemList = (List<TransportSortBean>) getIntent().getSerializableExtra("selectedItem");
        content = getIntent().getStringExtra("content");
        key = getIntent().getStringExtra("key");
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // main thread, so both cases run there and may touch views directly.
        handler = new Handler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(@NonNull Message msg) {
                int sum;
                switch (msg.what) {
                    // Sets the count of each item whose conveyTypeId equals arg1, capped at that
                    // item's nums. For example, with nums 5, an arg2 of 8 gives count 5 and an
                    // arg2 of 3 gives count 3. The item's parent name joins typeList if it is new;
                    // this case only adds names and never removes them.
                    case 111:
                        sums.clear();
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).isChecked()) {
                                sums.add(tempList.get(i).getNums());
                            }
                        }
                        // The total adds getNums of every checked item, not the per-item count.
                        // Each value is added as a full int.
                        sum = sums.stream().mapToInt(Integer::intValue).sum();
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getConveyTypeId() == msg.arg1) {
                                if (msg.arg2 > tempList.get(i).getNums()){
                                    tempList.get(i).setCount(tempList.get(i).getNums());
                                } else {
                                    tempList.get(i).setCount(msg.arg2);
                                }
                                if (!typeList.contains(tempList.get(i).getParentName())) {
                                    typeList.add(tempList.get(i).getParentName());
                                }
                            }
                        }
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        // If typeList holds one name and the checked items have nums 5 and 2, the
                        // line reports 1 category and 7 items, and the badge shows 7. A sum of 0
                        // hides the badge.
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + sum + "件物品");
                        if (sum != 0) {
                            bindingView.tvTotal.setText("" + sum);
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                    case 222:
                        // An arg2 of 0 rebuilds typeList from items whose count is non-zero, so a
                        // category whose items have all dropped to 0 leaves the summary. Any other
                        // arg2 keeps typeList as it is.
                        if (msg.arg2 == 0) {
                            typeList.clear();
                            for (int i = 0; i < tempList.size(); i++) {
                                if (tempList.get(i).getCount() != 0 && !typeList.contains(tempList.get(i).getParentName())) {
                                    typeList.add(tempList.get(i).getParentName());
                                }
                            }

                        }
                        // sums is rebuilt from the items that are still checked, as for what 111.
                        sums.clear();
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).isChecked()) {
                                sums.add(tempList.get(i).getNums());
                            }
                        }
                        sum = sums.stream().mapToInt(Integer::intValue).sum();
                        rightAdapter.setTypeList(typeList);
                        rightAdapter.notifyDataSetChanged();
                        bindingView.tvShow.setText("您已选择：" + typeList.size() + "种类别 " + sum + "件物品");
                        if (sum != 0) {
                            bindingView.tvTotal.setText("" + sum);
                            bindingView.tvTotal.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvTotal.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        };
        // Must come after the handler is built, because initView passes the handler to the
        // right-hand adapter, and before the addAll calls, because it creates both adapters.
        initView();
        // Flattens every category's items into tempList, so the handler and submit see the items
        // of all categories, not only the category on screen.
        for (int i = 0; i < itemList.size(); i++) {
            tempList.addAll(itemList.get(i).getTransportDetailBeanList());
        }
        // The first category starts selected, and its items fill the right list.
        itemList.get(0).setSelected(true);
        leftAdapter.addAll(itemList);
        rightAdapter.addAll(itemList.get(0).getTransportDetailBeanList());
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        Message message = handler.obtainMessage();
        message.what = 666;
        // 发送消息
        handler.sendMessage(message);
        onClick();
    }

    private void initView() {
        leftAdapter = new TransportTypeAdapter();
        bindingView.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerLeft.setAdapter(leftAdapter);
        // Marks only the clicked category as selected and refills the right list with that
        // category's items. The beans keep their counts and check marks across the swap because
        // tempList holds the same objects.
        leftAdapter.setOnItemClickListener((bean, position) -> {
            //遍历设置position的显示状态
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

        //右侧的二级列表
        rightAdapter = new BatchSendRightTransportAdapter();
        rightAdapter.setHasStableIds(true);
        bindingView.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerRight.setAdapter(rightAdapter);
        rightAdapter.initHandler(handler);
        // The badge starts hidden until a handled message reports a non-zero sum.
        bindingView.tvTotal.setVisibility(View.GONE);
    }

    private void onClick() {
        // Joins the conveyTypeId of each checked item from all categories, each with a leading
        // comma. Checked ids 3 and 7 give ",3,7"; no checked item gives an empty string.
        bindingView.btnSubmit.setOnClickListener(view -> {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i <tempList.size() ; i++) {
                if (tempList.get(i).isChecked()){
                    builder.append(",").append(tempList.get(i).getConveyTypeId());
                }
            }
            Intent intent = new Intent(this,TransportBatchSignActivity.class);
            // The "content" extra this screen received is passed on under the name "code", and
            // both adapters are emptied before the screen finishes.
            intent.putExtra("key",key);
            intent.putExtra("code",content);
            intent.putExtra("cates","" + builder);
            startActivity(intent);

            leftAdapter.clear();
            rightAdapter.clear();
            finish();
        });
    }

    /**
     * Dims this window to half opacity while the summary popup is open, and the dismiss listener
     * restores full opacity. A new popup and a new content view are built on every call.
     */
    private void showPopupWindow() {
            //设置页面蒙灰
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
            popupWindow = new PopupWindow();
            //重新生成列表
            initBottomView();
            popupWindow.setContentView(popupView);
            //宽度
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            //高度
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            //设置可获取焦点
            popupWindow.setFocusable(true);
            //点击其他地方可以消失
            popupWindow.setOutsideTouchable(true);
            //设置PopupWindow的背景
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
            }
            //添加动画
            popupWindow.setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);
            //popupWindow防止点击外侧变黑，消失不了
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);
            //popupWindow消失屏幕变为不透明
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
            });
            //设置位置
            popupWindow.showAtLocation(bindingView.llTop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates a fresh popup view on each call, so sections from an earlier popup are not carried
     * over into the new one.
     */
    private void initBottomView() {
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_transport_bottom, null);
        bottomLayout = popupView.findViewById(R.id.ll_pop_bottom);
        //清除按钮
        popupView.findViewById(R.id.tv_clear).setOnClickListener(view -> {
            Message message = handler.obtainMessage();
            message.what = 333;
            handler.sendMessage(message);
        });
        // When called from showPopupWindow, the popup has just been created and is not showing
        // yet, so that call always goes on to createList. The early return applies only to a popup
        // already on screen while count is 0.
        if(count == 0 && popupWindow != null && popupWindow.isShowing()) {
            //手动隐藏
            popupWindow.dismiss();
            return;
        }
        //创建汇总列表
        createList();
    }

    /**
     * Must run after initBottomView, which sets inflater and bottomLayout. Items with a non-zero
     * count are grouped into one section per name in typeList. A name with no such items still
     * gets a titled, empty section: if typeList is [A, B] and only A has counted items, B's
     * section is empty.
     */
    private void createList() {
        selectedList.clear();
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).getCount() != 0) {
                selectedList.add(tempList.get(i));
            }
        }
        if (selectedList.size() != 0) {
            for (int i = 0; i < typeList.size(); i++) {
                View itemView = inflater.inflate(R.layout.item_transport_bottom, null);
                itemView.setPadding(CommonUtils.dip2px(21), 0, CommonUtils.dip2px(21), 0);
                List<TransportDetailBean> list = new ArrayList<>();
                for (int j = 0; j < selectedList.size(); j++) {
                    if (selectedList.get(j).getParentName().equals(typeList.get(i))) {
                        list.add(selectedList.get(j));
                    }
                }
                TextView title = itemView.findViewById(R.id.tvTitle);
                title.setText(typeList.get(i));
                RecyclerView recyclerView = itemView.findViewById(R.id.selectRecyclerView);
                TransportDetailShowAdapter selectAdapter = new TransportDetailShowAdapter();
                recyclerView.setAdapter(selectAdapter);
                // Scrolling is turned off in both directions, so each section lays out all of its
                // rows inside the popup instead of scrolling on its own.
                recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false; //禁止滑动
                    }
                });
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消滑动阴影
                selectAdapter.addAll(list);
                // Each section's adapter shares the handler that the right-hand adapter uses.
                selectAdapter.initHandler(handler);
                selectAdapter.notifyDataSetChanged();
                bottomLayout.addView(itemView);
            }
        }
    }

}
