/*
 * Shows a mixed consumables list in which beans with consUnitId 0 are plain name rows and all
 * others are item rows with a favourite toggle. getItemViewType picks the view type from the bean
 * at each position, and onCreateViewHolder maps it to one of two holders and layouts. The item
 * holder shows name and spec and styles the toggle from isOften. Tapping the toggle sends the
 * change to the server through saveCollection, and only a reply with code 0 flips isOften and
 * refreshes the list. When the type set through setType is 1, the toggle is hidden.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesContentListBinding;
import com.renrerex.gyndsupport.databinding.ItemConsumablesListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ConsumablesContentListAdapter extends BaseRecyclerViewAdapter<ConsumablesListBean.DataBean> {


    private Context context;

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder only relies on them being
     * different.
     */
    private static final int TYPE_TASK = 1;
    private static final int TYPE_PATROL_TASK = 2;

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public ConsumablesContentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a bean with consUnitId 0 gets TYPE_TASK and the plain item_consumables_list
        // layout. Any other value, such as 7, gets the content layout.
        if (getData().get(position).getConsUnitId() == 0) {
            return TYPE_TASK;
        }
        return TYPE_PATROL_TASK;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TASK) {
            return new ViewHolder(parent, R.layout.item_consumables_list);
        } else {
            return new ContentViewHolder(parent, R.layout.item_consumables_content_list);
        }

    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesListBean.DataBean, ItemConsumablesListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ConsumablesListBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.tvName.setText(bean.getName());
        }


    }

    private class ContentViewHolder extends BaseRecyclerViewHolder<ConsumablesListBean.DataBean, ItemConsumablesContentListBinding> {

        ContentViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ConsumablesListBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.tvName.setText(bean.getName() + "  " + bean.getSpecif());

            // isOften 0 is shown as not yet a favourite, and any other value as one.
            if (bean.getIsOften() == 0) {
                binding.tvCollection.setBackgroundResource(R.drawable.bg_lan_2);
                binding.tvCollection.setTextColor(context.getResources().getColor(R.color.color999999));
                binding.tvCollection.setText("收藏");
            } else {
                binding.tvCollection.setBackgroundResource(R.drawable.bg_lan_1);
                binding.tvCollection.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.tvCollection.setText("已收藏");
            }

            // Visibility is reset on each bind because holders are recycled between rows.
            if (type == 1) {
                binding.tvCollection.setVisibility(View.GONE);
            } else {
                binding.tvCollection.setVisibility(View.VISIBLE);
            }

            binding.tvCollection.setOnClickListener(view -> {

                saveCollection(bean);
            });
        }


        private void saveCollection(ConsumablesListBean.DataBean bean) {
            // The request is built from the bean's current state: type "1" when isOften is 0 and
            // "2" otherwise, so one request flips the item either way.
            Map<String, String> map = new HashMap<>();
            map.put("consItemsId", bean.getId() + "");
            if (bean.getIsOften() == 0) {
                map.put("type", "1");
            } else {
                map.put("type", "2");
            }
            HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consOftenItems/add")
                    .tag(this)
                    .params(map)
                    .execute(new StrCallback(context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);

                            // The reply is parsed as a ConsumablesListBean only for its code and
                            // message. A non-zero code shows the message and leaves the bean and
                            // the button untouched.
                            ConsumablesListBean consumablesListBean = new Gson().fromJson(response.body(), ConsumablesListBean.class);
                            if (consumablesListBean.getCode() != 0) {
                                CommonUtils.showToast(consumablesListBean.getMessage());
                                return;
                            }
                            // Flips the cached flag to match the server. The colours are set here,
                            // but the label text is rewritten only by the rebind that
                            // notifyDataSetChanged triggers.
                            if (bean.getIsOften() == 0) {
                                bean.setIsOften(1);
                                binding.tvCollection.setBackgroundResource(R.drawable.bg_lan_1);
                                binding.tvCollection.setTextColor(context.getResources().getColor(R.color.colorAccent));
                            } else {
                                bean.setIsOften(0);
                                binding.tvCollection.setBackgroundResource(R.drawable.bg_lan_2);
                                binding.tvCollection.setTextColor(context.getResources().getColor(R.color.color999999));
                            }
                            notifyDataSetChanged();
                        }
                    });
        }

    }
}
