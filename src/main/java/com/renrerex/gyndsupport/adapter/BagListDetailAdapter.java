/*
 * Lists the individual waste records inside one bag and, when `type` is 0, lets the user delete a
 * record from the bag. A delete click opens an AreaDialogDel confirmation whose listener posts the
 * record id together with the adapter's own `id` to the delete endpoint. A success code of 0
 * broadcasts a "cancelApply" MessageEvent so other screens can refresh, and any other code toasts
 * the server message.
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
import com.renrerex.gyndsupport.databinding.ItemBagListDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastDetailBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RemoveFriendsBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class BagListDetailAdapter extends BaseRecyclerViewAdapter<MedicalWastDetailBean.DataBean.RecordBean> {
    private Context context;
    private int type;
    private DecimalFormat decimalFormat;
    /**
     * Identifies the bag (package) shared by every row. It is sent as the "id" parameter alongside
     * each row's record id.
     */
    private String id;

    public BagListDetailAdapter(Context context, String id, int type) {
        this.context = context;
        this.context = context;
        this.type = type;
        this.id = id;
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bag_list_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalWastDetailBean.DataBean.RecordBean, ItemBagListDetailBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalWastDetailBean.DataBean.RecordBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateName());
            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:" + bean.getTitle());
            // The weight label follows the same rule as the bag list, e.g. 800 with num 0 shows
            // "重量:0.80kg".
            if (bean.getNum() != 0) {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000d) + "kg(" + bean.getNum() + "个)");
            } else {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000d) + "kg");
            }
            binding.time.setText(bean.getCreateTime());
            // The delete button (bound as btPrint) is shown only for type 0. Any other type makes
            // the list read-only.
            if (type == 0) {
                binding.btPrint.setVisibility(View.VISIBLE);
            } else {
                binding.btPrint.setVisibility(View.GONE);
            }
            binding.btPrint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The row's numeric id becomes the record id, while the adapter's bag id is
                    // passed as the second argument.
                    showAlterDialog(bean.getId() + "", id);
                }
            });
        }
    }

    /**
     * The request is tagged with the adapter instance. The list is not changed here, and any
     * refresh after a successful delete depends on subscribers to the "cancelApply" event.
     */
    private void getDelData(String recordId, String id) {
        HttpUtil.getInstance().
                doPost("http://api.example/api/v1/WasteRecord/delpackage")
                .tag(this)
                .params("id", id)
                .params("recordId", recordId)
                .execute(new StrCallback(context) {
                    @Override
                    public void onSuccess(Response<String> statusCodeResponse) {
                        super.onSuccess(statusCodeResponse);
                        RemoveFriendsBean friendsBean = new Gson().fromJson(statusCodeResponse.body(), RemoveFriendsBean.class);
                        // A non-zero code keeps the record and shows the server's message as a
                        // toast.
                        if (friendsBean.getCode() != 0) {
                            CommonUtils.showToast(friendsBean.getMsg());
                        } else {
                            EventBus.getDefault().post(new MessageEvent("cancelApply", ""));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Shows the dialog immediately and returns it, using the given title and a fixed message about
     * deleting this waste record.
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener listener, String title) {
        AreaDialogDel areaDialogDel = new AreaDialogDel(context, R.style.transparentFrameWindowStyle,
                listener, title, "删除此条医废记录");
        areaDialogDel.show();
        return areaDialogDel;
    }

    private void showAlterDialog(String recordId, String id) {
        // The delete request is sent only when the dialog calls back into this listener, not when
        // the button is pressed.
        areaDialogButton(view -> getDelData(recordId,id), "提示");
    }

}
