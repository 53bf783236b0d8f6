/*
 * Shows the daily form items as checkable rows and records each answer in two places. One is the
 * checked flag on each DailyFormBean in the adapter data. The other is a parallel list of
 * PatroCheckBean results, "0" or "1", titled with each item's content. The parallel list grows
 * only during binding, so getCheckBeans holds entries just for positions up to the highest row
 * bound so far. isAllChecked reports whether any item is checked.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemDailyBinding;
import com.renrerex.gyndsupport.module.model.bean.DailyInfoBean;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;

import java.util.ArrayList;
import java.util.List;

public class DailyGrindAdapter extends BaseRecyclerViewAdapter<DailyInfoBean.DataBean.DailyFormBean> {
    Context context;
    private ViewHolder viewHolder;
    private boolean isAllChecked;
    private List<PatroCheckBean> checkBeans;
    private PatroCheckBean checkBean;

    public DailyGrindAdapter(Context context) {
        this.context = context;
        checkBeans = new ArrayList<>();
    }

    @Override
    public BaseRecyclerViewHolder<DailyInfoBean.DataBean.DailyFormBean, ItemDailyBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(parent, R.layout.item_daily);
        return viewHolder;
    }

    /**
     * 判断是否有选项被选中过
     */
    public boolean isAllChecked() {
        // The result is ORed into a field that is never reset. For items A unchecked and B
        // checked, the first call returns true, and every later call stays true even after B is
        // unchecked.
        for (int i = 0; i < getData().size(); i++) {
            isAllChecked = isAllChecked || getData().get(i).isChecked();
        }
        return isAllChecked;
    }

    public List<PatroCheckBean> getCheckBeans() {
        return checkBeans;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<DailyInfoBean.DataBean.DailyFormBean, ItemDailyBinding> {

        public ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(DailyInfoBean.DataBean.DailyFormBean model, int position) {
            binding.executePendingBindings();
            // A new entry starts unchecked with result "0". The listener below reads checkBeans by
            // row position, so entries are appended once each, in row order, up to this position.
            while (checkBeans.size() <= position) {
                checkBean = new PatroCheckBean();
                checkBean.setTitle(getData().get(checkBeans.size()).getContent());
                checkBean.setResult("0");
                checkBeans.add(checkBean);
            }
            binding.tvDaily.setText(model.getContent());
            // Detaching the listener before setChecked stops the programmatic change from firing
            // the previous bind's listener, which would write its stale position into both stores.
            binding.cbDaily.setOnCheckedChangeListener(null);
            binding.cbDaily.setChecked(model.isChecked());
            // Both stores are written for the bound position, so the DailyFormBean flag and the
            // PatroCheckBean result stay in step.
            binding.cbDaily.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            getData().get(position).setChecked(true);
                            checkBeans.get(position).setResult("1");
                        } else {
                            getData().get(position).setChecked(false);
                            checkBeans.get(position).setResult("0");
                        }
                    }
            );
        }
    }
}
