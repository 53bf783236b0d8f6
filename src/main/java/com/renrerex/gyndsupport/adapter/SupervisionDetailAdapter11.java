/*
 * Shows the same card list as SupervisionDetailAdapter1, but over SupervisionBean2, with
 * SupervisionDetailAdapter22 as the child list. Score edits made in a child row reach this
 * adapter's OnScoreChangeListener field and are passed on to whoever registered it, so the
 * registering screen hears about edits in any section. Tapping a header hides the soft keyboard
 * first and toggles the section after a short delay.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean2;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

public class SupervisionDetailAdapter11 extends BaseRecyclerViewAdapter<SupervisionBean2.DataBean.ContentBean> {

    private int posi = -1;

    private boolean isOpen;

    private Context context;
    private SupervisionDetailAdapter22 signInItemAdapter;
    private SortModel currentChoose;

    private onReviewClick onReviewClick;
    private onDelClick onDelClick;
    /**
     * Optional. It is checked for null each time a child reports a change, so it may be set before
     * or after rows bind.
     */
    private OnScoreChangeListener onScoreChangeListener;

    public SupervisionDetailAdapter11(Context context) {
        this.context = context;
    }

    public void setOnScoreChangeListener(OnScoreChangeListener listener) {
        this.onScoreChangeListener = listener;
    }

    public void setOnReviewClick(SupervisionDetailAdapter11.onReviewClick onReviewClick) {
        this.onReviewClick = onReviewClick;
    }

    public void setOnDelClick(SupervisionDetailAdapter11.onDelClick onDelClick) {
        this.onDelClick = onDelClick;
    }

    /**
     * Rebinds all rows, so the new value is passed to the child adapters created in
     * onBindViewHolder.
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

    public interface onReviewClick {
        void review(int posi, int row, Button btn, View v, SupervisionBean2.DataBean.ContentBean.SubBeanX subBeanX);
    }

    public interface onDelClick {
        void del(int posi);
    }

    public interface OnScoreChangeListener {
        /**
         * Takes no arguments. By the time it is called, the child watcher has already written the
         * new score into the bean with setScored, so listeners read it from there.
         */
        void onScoreChanged();
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionBean2.DataBean.ContentBean, ItemSupervisionDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionBean2.DataBean.ContentBean data, int position) {
            binding.executePendingBindings();
            binding.name.setText(data.getTitle() + "(" + data.getScore() + "分)");

            // A new child adapter is made on every bind, so this field holds only the child of the
            // last bound row.
            signInItemAdapter = new SupervisionDetailAdapter22(context);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(signInItemAdapter);
            signInItemAdapter.setPosi(posi);
            signInItemAdapter.addAll(data.getSub());
            signInItemAdapter.notifyDataSetChanged();


            // The relay reads the outer field only when an event arrives, so a listener set after
            // binding still receives events.
            signInItemAdapter.setOnScoreChangeListener(() -> {
                if (onScoreChangeListener != null) {
                    onScoreChangeListener.onScoreChanged();
                }
            });
            signInItemAdapter.setOnLikeClick(new SupervisionDetailAdapter22.onLikeClick() {
                @Override
                public void likeClick(int row, Button btn, View v, SupervisionBean2.DataBean.ContentBean.SubBeanX subBeanX) {
                    // Adds this row's position to the child's row index. onReviewClick must be set
                    // before any add tap.
                    onReviewClick.review(position, row, btn, v, subBeanX);
                }
            });

            // 设置展开/折叠状态
            if (data.isOpen()) {
                // This uses the same flag-to-view mapping as the toggle below: a flag of true is
                // shown with initExpand(false) and is reached through close().
                if (binding.expandView != null) {
                    binding.expandView.initExpand(false);
                }
            } else {
                if (binding.expandView != null) {
                    binding.expandView.initExpand(true);
                }
            }

            binding.llTop.setOnClickListener(view -> {
                // Runs first, so the keyboard is dismissed before the section changes size.
                hideKeyboard();

                // 隐藏键盘后延迟切换展开状态
                view.postDelayed(() -> {
                    // Guards the delayed step: if the view is absent, it returns without touching
                    // the flag.
                    if (binding.expandView == null) return;

                    try {
                        if (!data.isOpen()) {
                            data.setOpen(true);
                            binding.expandView.close();
                        } else {
                            data.setOpen(false);
                            binding.expandView.open();
                        }
                    } catch (Exception e) {
                        // If open() or close() throws, the flag has already been flipped. The code
                        // then falls back to initExpand, choosing the argument from the flag as it
                        // now stands.
                        e.printStackTrace();
                        // 异常处理：使用强制初始化
                        if (!data.isOpen()) {
                            binding.expandView.initExpand(false);
                        } else {
                            binding.expandView.initExpand(true);
                        }
                    }
                }, 100); // 100ms延迟
            });
        }
        /**
         * Searches only this row's root view for a focused child. If nothing there has focus, or
         * the service is unavailable, nothing happens, and any exception is printed rather than
         * thrown.
         */
        private void hideKeyboard() {
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = binding.getRoot().findFocus();

                if (currentFocus != null && imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
