/*
 * Lists transport types with a checkbox each and reports every toggle to a Handler supplied by the
 * owner. Checking a row increments its count and sends what=111, and unchecking decrements the
 * count and sends what=222. In both cases arg1 is the conveyTypeId and arg2 is the new count. A
 * check is refused with a toast when the shared list of chosen parent names already holds the
 * maximum and the row's parent is not among them. initHandler must be called before any row is
 * toggled.
 */
package com.renrerex.gyndsupport.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTransportBatchRightBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BatchSendRightTransportAdapter extends BaseRecyclerViewAdapter<TransportDetailBean> {
    private String beforeChanged;
    private boolean flag;
    private Handler handler;
    /**
     * The most distinct parent categories allowed. Rows whose parent is already in typeList can
     * still be checked past this number.
     */
    private int maxTypeNum = 5;
    /**
     * This adapter only reads the list, so the owner must keep its parent names current.
     * setTypeList stores the caller's list reference.
     */
    private List<String> typeList = new ArrayList<>();

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_transport_batch_right);
    }

    public void initHandler(Handler handler) {
        this.handler = handler;
    }

    public void setTypeList(List<String> list) {
        typeList = list;
    }

    @Override
    public long getItemId(int position) {
        // Item ids come straight from conveyTypeId, so two rows with the same type id share an id.
        return getData().get(position).getConveyTypeId();
    }

    public void setFlag(boolean isFlag) {
        this.flag = isFlag;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportDetailBean, ItemTransportBatchRightBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TransportDetailBean object, int position) {
            binding.tvName.setText(object.getName());
            binding.etCount.setText(object.getNums() + "");
            if (position == getData().size() - 1) {
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }
            // The listener is removed before restoring the checked state, so rebinding a recycled
            // row does not fire a toggle message or change counts.
            binding.btnAdd.setOnCheckedChangeListener(null);
            if (object.isChecked()) {
                binding.btnAdd.setChecked(true);
            } else {
                binding.btnAdd.setChecked(false);
            }
            binding.btnAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Example: with five parent names already chosen, checking a row whose
                        // parent is a sixth name is rejected, but a row under one of the five goes
                        // through.
                        if (typeList.size() >= maxTypeNum && !typeList.contains(object.getParentName())) {
                            CommonUtils.showToast("至多可选" + maxTypeNum + "个类别");
                            // The check is undone with the listener detached, so the rollback is
                            // not treated as an uncheck that would decrement the count and send
                            // what=222.
                            buttonView.setOnCheckedChangeListener(null);
                            buttonView.setChecked(false);
                            buttonView.setOnCheckedChangeListener(this);
                        } else {
                            object.setChecked(true);
                            object.setCount(object.getCount() + 1);
                            // The bean's checked flag and count are updated first, so arg2 carries
                            // the count after the change.
                            Message message = handler.obtainMessage();
                            message.what = 111;
                            message.arg1 = object.getConveyTypeId();
                            message.arg2 = object.getCount();
                            handler.sendMessage(message);
                        }
                    } else {
                        // There is no lower bound here, so the count simply drops by one on each
                        // uncheck.
                        object.setChecked(false);
                        Message message = handler.obtainMessage();
                        object.setCount(object.getCount() - 1);
                        message.what = 222;
                        message.arg1 = object.getConveyTypeId();
                        message.arg2 = object.getCount();
                        handler.sendMessage(message);
                    }
                }
            });
        }
    }
}
