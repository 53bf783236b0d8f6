/*
 * Lets the user set a quantity for each transport item with add and remove buttons or by typing.
 * The count is kept in each TransportDetailBean, and every change is reported to a Handler
 * supplied through initHandler. Adding is limited to maxTypeNum distinct parent types, taken from
 * a list that the caller supplies with setTypeList and that the adapter only reads. Messages carry
 * the conveyTypeId in arg1 and the new count in arg2, with what set to 111 for add, 222 for remove
 * and 777 for typed edits. Code 888 is sent with no arguments when flag blocks removing the last
 * unit. initHandler must be called before any tap or typing.
 */
package com.renrerex.gyndsupport.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTransportRightBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TransportDetailAdapter extends BaseRecyclerViewAdapter<TransportDetailBean> {

    private Handler handler;
    private int maxTypeNum = 5;//最大选择类型数量
    /**
     * Replaced by setTypeList and never added to here, so the limit check relies on the caller
     * keeping it current.
     */
    private List<String> typeList = new ArrayList<>();//已选择的父类型
    //为true时，数量为1不可再减
    private boolean flag;
    /**
     * Text as it stood before the current edit, shared by every row's watcher and compared in
     * onTextChanged so that unchanged text is not reported.
     */
    private String beforeChanged;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransportDetailAdapter.ViewHolder(parent, R.layout.item_transport_right);
    }

    public void initHandler(Handler handler) {
        this.handler = handler;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    //用conveyTypeId作为唯一标识
    @Override
    public long getItemId(int position) {
        // The conveyTypeId serves as the row id; RecyclerView only uses these ids when the adapter
        // has stable ids enabled.
        return getData().get(position).getConveyTypeId();
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportDetailBean, ItemTransportRightBinding> {

        /**
         * The watcher attached at the last bind, kept so it can be detached when the holder is
         * rebound for another item.
         */
        private TextWatcher countWatcher;

        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(TransportDetailBean detail, int i) {
            // Detached before the setText calls below, so loading a recycled row's count does not
            // run the old watcher against the previous item's bean, and watchers do not stack up.
            if (countWatcher != null) {
                binding.etCount.removeTextChangedListener(countWatcher);
            }
            binding.tvName.setText(detail.getName());
            if (i == getData().size() - 1) {
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }

            // A count of 0 shows an empty field and disables remove; a count of 3 shows 3 with
            // remove enabled.
            if (detail.getCount() == 0) {
                binding.btnRemove.setEnabled(false);
                binding.etCount.setText("");
            } else {
                binding.btnRemove.setEnabled(true);
                binding.etCount.setText(detail.getCount() + "");
            }

            binding.btnAdd.setOnClickListener((v) -> {
                // Allowed while fewer than maxTypeNum parent types are chosen, or when this item's
                // parent type is already among them; for example, with 5 types chosen, an item of
                // a sixth parent type only gets the toast.
                if (typeList.size() < maxTypeNum || typeList.contains(detail.getParentName())) { //如果已选父类型小于规定数
                    detail.setCount(detail.getCount() + 1);
                    // This setText runs the attached watcher, which reads the same number back
                    // into the bean; if the field has focus, the watcher also sends 777 alongside
                    // the 111 below.
                    binding.etCount.setText(detail.getCount() + "");
                    binding.btnRemove.setEnabled(true);

                    Message message = handler.obtainMessage();
                    message.what = 111;
                    message.arg1 = detail.getConveyTypeId();
                    message.arg2 = detail.getCount();
                    handler.sendMessage(message);
                } else {
                    CommonUtils.showToast("至多可选" + maxTypeNum + "个类别");
                }
            });

            binding.btnRemove.setOnClickListener((v) -> {
                Message message = handler.obtainMessage();
                // With flag set and one unit left, the count stays at 1 and only 888 is sent;
                // otherwise the count drops by one, and remove is disabled once it reaches 0.
                if (flag && detail.getCount() == 1) {
                    message.what = 888;
                    handler.sendMessage(message);
                } else {
                    detail.setCount(detail.getCount() - 1);
                    binding.etCount.setText(detail.getCount() + "");
                    binding.btnRemove.setEnabled(detail.getCount() > 0);

                    message.what = 222;
                    message.arg1 = detail.getConveyTypeId();
                    message.arg2 = detail.getCount();
                    handler.sendMessage(message);
                }
            });

            // Keeps the cursor at the end of the newly set text when the rebound field has focus.
            if (binding.etCount.hasFocus())
                binding.etCount.setSelection(binding.etCount.getText().length());
            //edittext
            countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    beforeChanged = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // An empty field counts as 0, so clearing the text resets the bean's count.
                    if (s.toString().equals("")) {
                        detail.setCount(0);
                    } else {
                        detail.setCount(Integer.valueOf(s.toString()));
                    }

                    // Only edits that change the text while the field has focus are reported, so
                    // setText on an unfocused field sends no 777.
                    if (!s.toString().equals(beforeChanged) && binding.etCount.hasFocus()) {
                        Message message = handler.obtainMessage();
                        message.what = 777;
                        message.arg1 = detail.getConveyTypeId();
                        message.arg2 = detail.getCount();
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            binding.etCount.addTextChangedListener(countWatcher);
        }
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
