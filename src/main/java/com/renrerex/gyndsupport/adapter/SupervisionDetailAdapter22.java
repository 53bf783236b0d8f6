/*
 * Binds the innermost editable rows of SupervisionBean2. Each sub item shows its title, standard
 * and maximum score; an input that holds either a numeric score or free content, depending on the
 * item's type; a reason field; and up to three comma-joined image URLs. Text watchers write edits
 * straight back into the bean. Numeric edits are validated, clamped to the item's score and
 * reported through OnScoreChangeListener. Watchers are kept in the views' tags, so a recycled
 * holder removes the previous row's watchers before adding new ones.
 */
package com.renrerex.gyndsupport.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetail22Binding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean2;
import com.renrerex.gyndsupport.module.view.activity.PhotoImageActivity;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class SupervisionDetailAdapter22 extends BaseRecyclerViewAdapter<SupervisionBean2.DataBean.ContentBean.SubBeanX> {
    private int posi = -1;

    private Context context;
    private SupervisionDetailAdapter33 signInItemAdapter;
    private SortModel currentChoose;

    private onLikeClick onLikeClick;
    /**
     * Called after every numeric score change and checked for null each time.
     */
    private OnScoreChangeListener onScoreChangeListener;

    public SupervisionDetailAdapter22(Context context){
        this.context = context;
    }


    public void setOnScoreChangeListener(OnScoreChangeListener listener) {
        this.onScoreChangeListener = listener;
    }

    public void setOnLikeClick(SupervisionDetailAdapter22.onLikeClick onLikeClick){
        this.onLikeClick = onLikeClick;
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
        return new ViewHolder(parent, R.layout.item_supervision_detail22);
    }


    public interface onLikeClick{
        /**
         * The row index and bean identify which sub item the add tap belongs to; the add button
         * and the picker are passed as the views involved.
         */
        void likeClick(int row, Button btn, View v, SupervisionBean2.DataBean.ContentBean.SubBeanX subBeanX1);
    }

    public interface OnScoreChangeListener {
        void onScoreChanged();
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionBean2.DataBean.ContentBean.SubBeanX, ItemSupervisionDetail22Binding> {

        /**
         * Mutable copy of the bound item's image URLs. The delete callback removes entries from it
         * and rebuilds the bean's img string from what remains.
         */
        private List<String> picUrl;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionBean2.DataBean.ContentBean.SubBeanX data, int position) {
            binding.executePendingBindings();
            // Maximum score for the item, read once here and used by the watcher as the clamp
            // limit.
            int score = data.getScore();

            binding.name.setText(data.getTitle()+":"+data.getStandard()+"("+score+"分)");

            // Type "0" marks a scored item and any other value a content item. Both kinds use the
            // same df field; only the label and the attached watcher differ.
            if (data.getType().equals("0")){
                binding.dfTitle.setText("得分");
            }else {
                binding.dfTitle.setText("内容");
            }
            // 清理之前的TextWatcher，避免重复注册
            if (binding.df.getTag() instanceof TextWatcher) {
                binding.df.removeTextChangedListener((TextWatcher) binding.df.getTag());
                binding.df.setTag(null);
            }
            if (binding.tvKfYy.getTag() instanceof TextWatcher) {
                binding.tvKfYy.removeTextChangedListener((TextWatcher) binding.tvKfYy.getTag());
                binding.tvKfYy.setTag(null);
            }

            // 处理初始数据
            if (null == data.getScored() || data.getScored().equals("")) {
                binding.df.setText("");
            } else {
                binding.df.setText(data.getScored());
            }
            if (null == data.getReason() || data.getReason().equals("")) {
                binding.tvKfYy.setText("");
            } else {
                binding.tvKfYy.setText(data.getReason());
            }

            // 添加TextWatcher
            if (data.getType().equals("0")) {
                TextWatcher dfWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        String input = s.toString();

                        // 空输入处理
                        if (input.isEmpty()) {
                            data.setScored("");
                            // 通知分数变化
                            if (onScoreChangeListener != null) {
                                onScoreChangeListener.onScoreChanged();
                            }
                            return;
                        }

                        // 检查输入是否符合要求
                        if (!Pattern.matches("^\\d+(\\.\\d)?$", input) && !Pattern.matches("^\\d*\\.?$", input)) {
                            binding.df.setText("");
                            data.setScored("");

                            // 通知分数变化
                            if (onScoreChangeListener != null) {
                                onScoreChangeListener.onScoreChanged();
                            }
                            return;
                        }

                        // 处理小数点
                        if (input.contains(".")) {
                            int decimalPos = input.indexOf(".");
                            if (input.substring(decimalPos + 1).length() > 1) {
                                input = input.substring(0, decimalPos + 2);
                                binding.df.setText(input);
                                binding.df.setSelection(input.length());
                            }
                        }

                        // 验证分数范围
                        try {
                            // A lone point is not parsed and counts as 0, so it is stored as
                            // typed.
                            Float value = 0f;
                            if (!input.isEmpty() && !input.equals(".")) {
                                value = Float.parseFloat(input);
                            }

                            // Example with score 10: input 12 is replaced by 10 in both the field
                            // and the bean. The setText re-enters the watcher with "10", which
                            // passes and is stored, so listeners are notified twice. Input 9.5 is
                            // stored as typed.
                            if (value > score) {
                                binding.df.setText(String.valueOf(score));
                                data.setScored(String.valueOf(score));
                            } else {
                                data.setScored(input);
                            }
                        } catch (NumberFormatException e) {
                            // Any parse failure clears both the field and the stored score.
                            binding.df.setText("");
                            data.setScored("");
                        }

                        // 通知分数变化
                        if (onScoreChangeListener != null) {
                            onScoreChangeListener.onScoreChanged();
                        }
                    }
                };
                binding.df.addTextChangedListener(dfWatcher);
                binding.df.setTag(dfWatcher);
            } else {
                // Content items store the raw text with no validation and send no score
                // notification.
                TextWatcher dfWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        data.setScored(s.toString());
                    }
                };
                binding.df.addTextChangedListener(dfWatcher);
                binding.df.setTag(dfWatcher);
            }

            // 添加TextWatcher处理扣分原因
            TextWatcher tvKfYyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 不需要处理
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 不需要处理
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Both branches store the text; an empty field is stored as "".
                    if (s.length() > 0) {
                        data.setReason(s.toString());
                    } else {
                        data.setReason("");
                    }
                }
            };

            binding.tvKfYy.addTextChangedListener(tvKfYyWatcher);
            binding.tvKfYy.setTag(tvKfYyWatcher);




            //添加图片
            binding.btnAdd.setOnClickListener(view -> {
                // position is this child row's index; the parent adds its own row position when it
                // relays the tap.
                onLikeClick.likeClick(position,binding.btnAdd,binding.ivPicker,data);
            });

            binding.btnAdd.setVisibility(View.VISIBLE);
            // The picker list is emptied first, so a recycled holder does not keep the previous
            // row's images.
            binding.ivPicker.getData().clear();
            //图片回显
            if (null != data.getImg() && !data.getImg().equals("")) {
                // img is a comma-separated list. Arrays.asList returns a fixed-size list, so a
                // separate ArrayList is made to allow removals. For example, "a,b" gives two
                // thumbnails, and three URLs hide the add button, which caps an item at three
                // images.
                List<String> urls = Arrays.asList(data.getImg().split(","));
                picUrl = new ArrayList<>(urls);

                for (int i = 0; i < urls.size(); i++) {
                    binding.ivPicker.addData(new IVBean(picUrl.get(i)));
                }

                if (urls.size() != 0) {
                    binding.ivPicker.setVisibility(View.VISIBLE);
                    if (urls.size() == 3) {
                        binding.btnAdd.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivPicker.setVisibility(View.GONE);
                }
                List<String> picList=new ArrayList<>();
                // picList is rebuilt from the picker's current entries on every tap, so the viewer
                // gets the list as it stands after any deletions. The cast to Activity requires
                // this adapter to be built with an Activity context.
                binding.ivPicker.setIVListener(new IVListener() {
                    @Override
                    public void picOnclickListener(int i, int position) {
                        List<IVBean> data = binding.ivPicker.getData();
                        picList.clear();
                        for (int j = 0; j < data.size(); j++) {
                            picList.add(data.get(j).getUrl());
                        }
                        PhotoImageActivity.start((Activity) context,position,picList);
                    }
                    @Override
                    public void addOnclickListener(int i) {
                    }
                    @Override
                    public void delOnclickListener(int i, int position) {
                        if (picUrl.size() == 3 && i == 0) {
                            binding.btnAdd.setVisibility(View.GONE);
                        } else {
                            binding.btnAdd.setVisibility(View.VISIBLE);
                        }
                        // Rebuilds img with a trailing separator: if a and b remain, img becomes
                        // "a,b,"; removing the last image leaves "". A later split drops the
                        // trailing empty part.
                        picUrl.remove(position);
                        String urlPic="";
                        if (picUrl.size()>0) {
                            for (int j = 0; j < picUrl.size(); j++) {
                                urlPic+=picUrl.get(j)+",";
                            }
                        }
                        data.setImg(urlPic);

                    }
                });
            } else {
                // With no saved images, all picker callbacks do nothing.
                binding.ivPicker.setIVListener(new IVListener() {
                    @Override
                    public void picOnclickListener(int i, int position) {
                    }
                    @Override
                    public void addOnclickListener(int i) {
                    }
                    @Override
                    public void delOnclickListener(int i, int position) {
                    }
                });
            }
            // show() runs last, after the picker's data and listener are in place.
            binding.ivPicker.setShowDel(true);
            binding.ivPicker.show();
        }

    }
}
