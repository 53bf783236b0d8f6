/*
 * Lists orders that can be grabbed and lets the user grab one. On each bind, the row title is
 * depName plus a label picked by workTypeMode. Transport-only fields are shown for mode 3 and
 * hidden otherwise, and the grabSheet button is wired to grab with the bound order's id. grab
 * posts the id to the server. A response code of 0 posts a GrabRefresh MessageEvent on the default
 * EventBus so that any listener can reload the list. Any other code only shows the server's
 * message.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemGrabSheetBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.GrabSheetListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 抢单
 */

public class GrabSheetListAdapter extends BaseRecyclerViewAdapter<GrabSheetListBean.DataBean> {

    /**
     * Passed to StrCallback in grab; the grab request itself needs no other state from the
     * adapter.
     */
    private Context context;
    public GrabSheetListAdapter(Context context){
        this.context=context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_grab_sheet);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<GrabSheetListBean.DataBean, ItemGrabSheetBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(GrabSheetListBean.DataBean bean, int position) {
            ItemGrabSheetBinding binding = this.binding;
            binding.executePendingBindings();
            // Modes 0 to 7 and 19 each get their own label. Any other value, for example 8 or -1,
            // falls through to the final else label.
            if(bean.getWorkTypeMode()==1){
                binding.tvTitle.setText(bean.getDepName()+"报修工单");
            }else if(bean.getWorkTypeMode()==2){
                binding.tvTitle.setText(bean.getDepName()+"保洁工单");
            }else if(bean.getWorkTypeMode()==0){
                binding.tvTitle.setText(bean.getDepName()+"一键呼叫工单");
            }else if(bean.getWorkTypeMode()==3){
                binding.tvTitle.setText(bean.getDepName()+"运送工单");
            }else if(bean.getWorkTypeMode()==4){
                binding.tvTitle.setText(bean.getDepName()+"隐患预警工单");
            }else if(bean.getWorkTypeMode()==5){
                binding.tvTitle.setText(bean.getDepName()+"日常任务工单");
            }else if(bean.getWorkTypeMode()==6){
                binding.tvTitle.setText(bean.getDepName()+"巡更工单");
            }else if(bean.getWorkTypeMode()==7){
                binding.tvTitle.setText(bean.getDepName()+"设备台账工单");
            }else if(bean.getWorkTypeMode()==19){
                binding.tvTitle.setText(bean.getDepName()+"家政服务工单");
            }else{
                binding.tvTitle.setText(bean.getDepName()+"投诉工单");
            }

            // Both branches set visibility because holders are recycled. Without the GONE branch,
            // a holder that last showed a mode-3 order would keep the five transport fields
            // visible for a different order type.
            if(bean.getWorkTypeMode()==3){ //运送工单
                binding.sjdd.setVisibility(View.VISIBLE);
                binding.sddd.setVisibility(View.VISIBLE);
                binding.yslx.setVisibility(View.VISIBLE);
                binding.yxj.setVisibility(View.VISIBLE);
                binding.jf.setVisibility(View.VISIBLE);

                binding.sjdd.setText("出发地点:  "+bean.getStartAddress());
                binding.sddd.setText("送达地点:  "+bean.getEndAddress());
                binding.yslx.setText("运送类型:  "+bean.getConveyTitle());
                binding.yxj.setText("优先级:  "+bean.getPriority());
                binding.jf.setText("积分:  "+bean.getScore());
            }else{
                binding.sjdd.setVisibility(View.GONE);
                binding.sddd.setVisibility(View.GONE);
                binding.yslx.setVisibility(View.GONE);
                binding.yxj.setVisibility(View.GONE);
                binding.jf.setVisibility(View.GONE);
            }
            binding.tvTime.setText("申请时间："+bean.getCreateTime());
            binding.tvContent.setText("订单内容："+bean.getContent());

            // A fresh listener is set on every bind and captures this bind's bean, so a click
            // grabs the order the row currently shows, not the one the recycled holder first
            // displayed.
            binding.grabSheet.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    grab(bean.getId());
                }
            });
        }
    }

    //抢单
    private void grab(int id){
        // The request is tagged with this adapter and sends the order id as the orderId parameter.
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/grabOrders")
                .tag(this)
                .params("orderId",id);
        request.execute(new StrCallback(context){
            @Override
            public void onSuccess(Response<String> response) {
                // The base callback's handling runs first, before the body is read here.
                super.onSuccess(response);
                // Only code and message of the parsed BaseBean are used. Code 0 means the grab
                // went through; any other code shows the message and returns before the refresh
                // event is posted.
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                //刷新抢单列表
                EventBus.getDefault().post(new MessageEvent("GrabRefresh","刷新抢单列表"));
                // Shown only after the refresh event has been posted.
                CommonUtils.showToastLong("恭喜抢单成功");

            }


        });
    }
}
