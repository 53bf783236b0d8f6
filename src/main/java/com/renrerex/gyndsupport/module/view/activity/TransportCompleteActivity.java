package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter3;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter4;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityTransportCompleteBinding;
import com.renrerex.gyndsupport.module.model.bean.NewTaskBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransportCompleteActivity extends BaseActivity<ActivityTransportCompleteBinding> {

    private TransportTypeDetailAdapter3 adapter;

    private OrderDetailBean.DataBean.TodoListBean todoList;

    private TransportTypeDetailAdapter4 adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_complete);
        setTitle("完成情况");
        todoList = (OrderDetailBean.DataBean.TodoListBean) getIntent().getSerializableExtra("todoList");
        setData();
    }

    private void setData() {
        bindingView.tvTime1.setText(todoList.getConfirmTime());
        // The reason row is hidden when there is no reason text. getDoneTime() must not be null
        // in the next check.
        if (TextUtils.isEmpty(todoList.getNodoReason())){
            bindingView.llnr.setVisibility(View.GONE);
        }else {
            bindingView.tvReport.setText(todoList.getNodoReason());
        }
        //签收
        if (todoList.getDoneTime().equals("")){
            bindingView.llExecutorName.setVisibility(View.GONE);
        }else {
            bindingView.tvTime2.setText(todoList.getDoneTime());
        }

        // trim() comes before the emptiness test, so a string of only spaces also hides hbImg;
        // getImages() itself must not be null.
        if (TextUtils.isEmpty(todoList.getImages().trim())){
            bindingView.hbImg.setVisibility(View.GONE);
        }else {
            initPictures(todoList.getImages().trim());
        }

        // The goods section is shown only when there is at least one goods group; the same nested
        // list is turned into rows for adapter further down.
        if (todoList.getGoodsJson().size()>0){
            bindingView.llwp.setVisibility(View.VISIBLE);
        }else {
            bindingView.llwp.setVisibility(View.GONE);
        }

        if (todoList.getAddrs().size()>0){
            bindingView.llwpFf.setVisibility(View.VISIBLE);
        }else {
            bindingView.llwpFf.setVisibility(View.GONE);
        }



        adapter2 = new TransportTypeDetailAdapter4(this);
        bindingView.transportRecyclerFf.setLayoutManager(new LinearLayoutManager(this));
        bindingView.transportRecyclerFf.setAdapter(adapter2);
        adapter2.clear();
        adapter2.addAll(todoList.getAddrs());
        adapter2.notifyDataSetChanged();

        // Tapping an address opens DisDetailActivity with the whole address item plus its
        // getSign() value under "imgUrl".
        adapter2.setOnItemClickListener(new OnItemClickListener<OrderDetailBean.DataBean.TodoListBean.AddrsBean>() {
            @Override
            public void onClick(OrderDetailBean.DataBean.TodoListBean.AddrsBean item, int position) {
                Intent intent = new Intent(TransportCompleteActivity.this, DisDetailActivity.class);
                intent.putExtra("selectedItem", item);
                intent.putExtra("imgUrl", item.getSign());
                startActivity(intent);
            }
        });




        //货物配送
        adapter = new TransportTypeDetailAdapter3(this);
        // Both overrides return false, so this RecyclerView never scrolls its own content.
        bindingView.transportRecycler.setLayoutManager(new LinearLayoutManager(this) {
            // 禁用横向滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            // 禁用垂直滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bindingView.transportRecycler.setAdapter(adapter);
        List<NewTaskBean> list = new ArrayList<>();
        // Each inner list of getGoodsJson() becomes one NewTaskBean whose title is the first
        // item's parent name and which holds every item of that list. For example, groups
        // [[a,b],[c]] give two beans with 2 and 1 items. get(0) requires every inner list to be
        // non-empty.
        for (int i = 0; i < todoList.getGoodsJson().size(); i++) {
            NewTaskBean bean=new NewTaskBean();
            bean.title = todoList.getGoodsJson().get (i).get (0).getParentName();
            for (int j = 0; j < todoList.getGoodsJson().get(i).size(); j++) {
                bean.dataBeanList.add(todoList.getGoodsJson().get(i).get(j));
            }
            list.add (bean);
        }
        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();



        // Called whatever the value; initPictures2 hides llMedia2 itself when the trimmed string
        // is empty. getStartPicture() must not be null.
        initPictures2(todoList.getStartPicture().trim());


        }

    /**
     * Shows the start pictures in ivPicker2. Unlike initPictures, it toggles the outer llMedia2
     * container and calls cleanData() first, so the picker holds only the URLs from this call.
     */
    private void initPictures2(String url) {
        if (TextUtils.isEmpty(url))
            bindingView.llMedia2.setVisibility(View.GONE);
        else {
            bindingView.llMedia2.setVisibility(View.VISIBLE);
            bindingView.ivPicker2.cleanData();
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two pictures, but
            // "a.jpg,,b.jpg" gives an empty entry in the middle.
            List<String> picUrl = Arrays.asList(url.split(","));
            // A separate list of the same URLs in the same order, so a tapped picker position
            // indexes the matching URL in PhotoImageActivity.
            List<String> pic = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            // The picker's limit is the number of pictures just added; with setShowDel(false) the
            // list cannot be reduced.
            bindingView.ivPicker2.setMaxNum(picUrl.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int lastPosition) {
                }

                @Override
                public void delOnclickListener(int num, int pos) {
                }

                // Only picture taps do anything here; the add and delete callbacks are left empty.
                @Override
                public void picOnclickListener(int num, int post) {

                    PhotoImageActivity.start(TransportCompleteActivity.this, post, pic);
                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * Works like initPictures2 but on ivPicker. On empty input it hides only the picker view, and
     * it adds to whatever data the picker already holds without calling cleanData().
     */
    private void initPictures(String url) {
        if (TextUtils.isEmpty(url))
            bindingView.ivPicker.setVisibility(View.GONE);
        else {
            List<String> picUrl = Arrays.asList(url.split(","));
            List<String> pic = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(picUrl.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int lastPosition) {
                }

                @Override
                public void delOnclickListener(int num, int pos) {
                }

                @Override
                public void picOnclickListener(int num, int post) {

                    PhotoImageActivity.start(TransportCompleteActivity.this, post, pic);
                }
            });
            bindingView.ivPicker.show();
        }
    }


}
