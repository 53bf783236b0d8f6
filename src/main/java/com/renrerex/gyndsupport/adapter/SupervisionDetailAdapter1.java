/*
 * Shows one expandable card per top-level content item of SupervisionBean, each holding a nested
 * list of its sub items drawn by SupervisionDetailAdapter2. Each bind builds a fresh child
 * adapter, gives it the current posi and the item's sub list, and relays the child's per-row
 * clicks outward along with this row's position. The open flag is kept on the bean, so the
 * expanded or collapsed state survives rebinding and scrolling.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

public class SupervisionDetailAdapter1 extends BaseRecyclerViewAdapter<SupervisionBean.DataBean.ContentBean> {

    /**
     * Index handed down to each child adapter at bind time; it stays -1 until setPosi is called.
     */
    private int posi = -1;

    private boolean isOpen;

    private Context context;
    /**
     * Reassigned on every bind, so it refers to the child adapter of whichever row bound most
     * recently.
     */
    private SupervisionDetailAdapter2 signInItemAdapter;
    private SortModel currentChoose;

    private onReviewClick onReviewClick;
    private onDelClick onDelClick;

    public SupervisionDetailAdapter1(Context context){
        this.context = context;
    }

    public void setOnReviewClick(SupervisionDetailAdapter1.onReviewClick onReviewClick){
        this.onReviewClick = onReviewClick;
    }

    public void setOnDelClick(SupervisionDetailAdapter1.onDelClick onDelClick){
        this.onDelClick = onDelClick;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, and that is how the new value reaches
     * the freshly created child adapters.
     */
    public void setPosi(int posi) {
        this.posi = posi;
        notifyDataSetChanged();
    }

    public int getPosi() {
        return posi;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_supervision_detail);
    }

    public interface onReviewClick{
        /**
         * Gives this row's position together with the child's row index, so a listener can locate
         * the exact sub item across both levels.
         */
        void review(int posi, int row, Button btn,View v,SupervisionBean.DataBean.ContentBean.SubBeanX subBeanX);
    }

    public interface onDelClick{
        void del(int posi);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionBean.DataBean.ContentBean, ItemSupervisionDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionBean.DataBean.ContentBean data, int position) {
            binding.executePendingBindings();
            binding.name.setText(data.getTitle()+"("+data.getScore()+"分)");

            binding.btDel.setVisibility(View.VISIBLE);
            binding.btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row binds. The listener is called without a
                    // null check, so it must be set before a row can be tapped.
                    onDelClick.del(position);
                }
            });
            // Each bind makes its own child adapter, so the sub items of a recycled row are not
            // carried over into the new one.
            signInItemAdapter = new SupervisionDetailAdapter2(context);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(signInItemAdapter);
            signInItemAdapter.setPosi(posi);
            signInItemAdapter.addAll(data.getSub());
            signInItemAdapter.notifyDataSetChanged();
            signInItemAdapter.setOnLikeClick(new SupervisionDetailAdapter2.onLikeClick() {
                @Override
                public void likeClick(int row, Button btn, View v,SupervisionBean.DataBean.ContentBean.SubBeanX subBeanX) {
                    onReviewClick.review(position,row,btn,v,subBeanX);
                }
            });

            // An open flag of true starts the view with initExpand(false). This matches the click
            // handler below, which calls close() when it sets the flag to true.
            if (data.isOpen()){
                binding.expandView.initExpand(false);
            }else {
                binding.expandView.initExpand(true);
            }

            // The flag is flipped before the view animates, so a later rebind reads the state the
            // user just chose.
            binding.llTop.setOnClickListener(view -> {
                if (!data.isOpen()) {
                    data.setOpen(true);
                    binding.expandView.close();
                } else {
                    data.setOpen(false);
                    binding.expandView.open();
                }
            });


        }


        private void isShowInit() {
        }
    }
}
