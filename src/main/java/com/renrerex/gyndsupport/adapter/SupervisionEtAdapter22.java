/*
 * Binds the middle level of a SupervisionRecordDetail2Bean record, one row per sub item. Each row
 * shows the title, standard and score, the scored value under a label chosen by type, a reason and
 * the item's comma-separated images. Every bind clears and hides the image picker before filling
 * it, so a recycled row never keeps a previous item's pictures. A tap on a picture opens
 * PhotoImageActivity at that position with the row's URL list.
 */
package com.renrerex.gyndsupport.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionEt22Binding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionRecordDetail2Bean;
import com.renrerex.gyndsupport.module.view.activity.PhotoImageActivity;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupervisionEtAdapter22 extends BaseRecyclerViewAdapter<SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX> {
    private SortModel currentChoose;
    private int posi = -1;
    private Context context;
    private SupervisionEtAdapter33 signInItemAdapter;
    public SupervisionEtAdapter22(Context context) {
        this.context = context;
    }

    public void setPosi(int posi) {
        this.posi = posi;
        notifyDataSetChanged();
    }

    public int getPosi() {
        return posi;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_supervision_et22);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX, ItemSupervisionEt22Binding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX data, int index) {
            binding.executePendingBindings();

            binding.name.setText(data.getTitle()+":"+data.getStandard()+"("+data.getScore()+"分)");
            // Concatenating with an empty string turns scored into its text form, whatever its
            // type.
            binding.df.setText(""+data.getScored());



            binding.tvKfYy.setText(data.getReason());
            // Type "0" labels the value "得分". Every other type, including an empty string, labels
            // it "内容".
            if (data.getType().equals("0")){
                binding.dfTitle.setText("得分");
            }else {
                binding.dfTitle.setText("内容");
            }


            // Reset first, so an item without images leaves the picker hidden and empty.
            binding.ivPicker.getData().clear();
            binding.ivPicker.setVisibility(View.GONE);
            String img = data.getImg();
            if (!img.equals("")){

                // The string "a.jpg,b.jpg" yields two pictures. A string of only commas yields
                // none, since split drops trailing empty strings, and the picker stays hidden.
                List<String> list = Arrays.asList(img.split(","));
                List<String > picUrl = new ArrayList<>(list);

                for (int i = 0; i < list.size(); i++) {
                    binding.ivPicker.addData(new IVBean(list.get(i)));
                }
                if (list.size()!=0){
                    binding.ivPicker.setVisibility(View.VISIBLE);
                }else {
                    binding.ivPicker.setVisibility(View.GONE);
                }
                //添加图片点击监听
                binding.ivPicker.setIVListener(new IVListener() {
                    @Override
                    public void addOnclickListener(int index) {
                    }

                    @Override
                    public void delOnclickListener(int index, int size) {
                    }

                    @Override
                    public void picOnclickListener(int index, int position) {
                        // The constructor's context must be an Activity, or this cast throws on a
                        // tap. picUrl is the full copied URL list, and position is the index of
                        // the tapped picture.
                        PhotoImageActivity.start((Activity) context,position,picUrl);
                    }
                });
                binding.ivPicker.show();
            }

        }
    }


}
