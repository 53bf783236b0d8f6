/*
 * Shows the detail of one distribution address: a single image that opens a full-screen viewer
 * when tapped, and a non-scrolling list of the address's item groups. onCreate reads the address
 * and the image URL from the launching Intent, then calls initRecycleView, which fills both views
 * from those two fields.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter5;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDisDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.NewTaskBean2;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class DisDetailActivity extends BaseActivity<ActivityDisDetailBinding> {
    private OrderDetailBean.DataBean.TodoListBean.AddrsBean addrBean;
    private TransportTypeDetailAdapter5 adapter;
    private String img;
    private List<String> imgUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_detail);
        // initRecycleView uses addrBean without a null check, so callers must always pass
        // "selectedItem"; "imgUrl" may be absent and Glide then loads nothing.
        addrBean = (OrderDetailBean.DataBean.TodoListBean.AddrsBean) getIntent().getSerializableExtra("selectedItem");
        img = getIntent().getStringExtra("imgUrl");

        setTitle("分发详情");
        initRecycleView();
    }

    private void initRecycleView() {
        // The one image URL is wrapped in a one-element list so the viewer can be started with an
        // index and a list. The loop below therefore runs once, with index 0.
        Glide.with(this).load(img).into(bindingView.img);
        imgUrl = new ArrayList<>();
        imgUrl.add(img);
        bindingView.img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                for (int i = 0; i < imgUrl.size(); i++) {
                    PhotoImageActivity.start(DisDetailActivity.this, i, imgUrl);
                }
            }
        });
        adapter = new TransportTypeDetailAdapter5(this);
        // Both scroll directions are turned off, so the RecyclerView itself never scrolls its
        // rows.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止水平滑动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                //禁止竖直滑动
                return false;
            }
        };
        bindingView.transportRecycler.setLayoutManager(layoutManager);
        bindingView.transportRecycler.setAdapter(adapter);

        // Each inner list of getCates() becomes one section. Its title comes from the first
        // entry's parent name and all of its entries go into dataBeanList, so every inner list
        // must hold at least one entry or get(0) throws. For example, groups of 3 and 1 entries
        // give two sections with 3 and 1 items.
        List<NewTaskBean2> beans = new ArrayList<>();
        for (int i = 0; i < addrBean.getCates().size(); i++) {
            NewTaskBean2 newTaskBean2 = new NewTaskBean2();
            newTaskBean2.title = addrBean.getCates().get(i).get(0).getParentName();
            for (int j = 0; j < addrBean.getCates().get(i).size(); j++) {
                newTaskBean2.dataBeanList.add(addrBean.getCates().get(i).get(j));
            }
            beans.add(newTaskBean2);
        }
        // Existing rows are cleared before adding, so running this again replaces the list instead
        // of appending to it.
        adapter.clear();
        adapter.addAll(beans);
        adapter.notifyDataSetChanged();
    }
}
