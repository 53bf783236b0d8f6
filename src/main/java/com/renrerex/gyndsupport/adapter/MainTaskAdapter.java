/*
 * Binds one card per task category from TaskCountBean.DataBean, showing three counts under three
 * labels. The card's title, subtitle and labels are chosen by matching getCate() against seven
 * fixed category strings. Each of the card's three tap areas opens NewWorkActivity with the item's
 * category and a status number: task1 sends 0, task2 sends 2 and task3 sends 1. The Context given
 * to the constructor is kept for the life of the adapter and is the one used to start that
 * activity.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMainTaskBinding;
import com.renrerex.gyndsupport.module.model.bean.TaskCountBean;
import com.renrerex.gyndsupport.module.view.activity.NewWorkActivity;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

/**
 * <pre>
 *     Description    ：   MainTaskAdapter
 *
 * </pre>
 */
public class MainTaskAdapter extends BaseRecyclerViewAdapter<TaskCountBean.DataBean>{
    /**
     * Used only to start NewWorkActivity from the click handlers, so it must be able to launch
     * activities.
     */
    private Context context;

    /**
     * Takes only the launching context; the item list itself is handled by
     * BaseRecyclerViewAdapter.
     */
    public MainTaskAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_main_task layout; viewType is ignored and the layout id is
        // passed where the holder's constructor expects viewType.
        return new ViewHolder(parent, R.layout.item_main_task);
    }

    /**
     * Holder typed on ItemMainTaskBinding, so the binding fields named below come from that
     * layout.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<TaskCountBean.DataBean, ItemMainTaskBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(TaskCountBean.DataBean bean, int position) {
            // Flushes pending data-binding work before the text is overwritten by hand below, so
            // the manual values are the ones left showing.
            binding.executePendingBindings();

            // The number fields are crossed: count takes getCount(), count1 takes getCount2() and
            // count2 takes getCount1(). Appending "" turns each number into text, for example 5
            // becomes "5".
            binding.count.setText(bean.getCount() + "");
            binding.count1.setText(bean.getCount2() + "");
            binding.count2.setText(bean.getCount1() + "");
            // getCate() must be non-null, because equals is called on it. A category outside these
            // seven leaves the title and labels as they were, which on a recycled holder means the
            // previous row's text.
            if(bean.getCate().equals("todo")) {
                binding.title.setText("工单任务");
                binding.content.setText("快来完成您的工单任务吧");
                binding.leftTitle.setText("全部任务");
                binding.centerTitle.setText("进行中");
                binding.rightTitle.setText("待确认");
            } else if(bean.getCate().equals("patrol1")) {
                binding.title.setText("巡更任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            }  else if(bean.getCate().equals("patrol2")) {
                binding.title.setText("巡视任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            }  else if(bean.getCate().equals("patrol3")) {
                binding.title.setText("巡查任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            }  else if(bean.getCate().equals("patrol4")) {
                binding.title.setText("巡检任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            } else if(bean.getCate().equals("device")) {
                binding.title.setText("设备维保");
                binding.content.setText("提交设备维保任务");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            } else if(bean.getCate().equals("green")) {
                binding.title.setText("绿化养护");
                binding.content.setText("提交绿化养护任务");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            }
            // task1 opens the full list for the category with status 0. The same category rule
            // applies here: an unknown category makes the tap do nothing.
            binding.task1.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Each of the seven branches builds the same intent; only the status extra
                    // differs between the three handlers.
                    if(bean.getCate().equals("todo")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 0);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol1")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 0);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol2")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 0);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol3")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 0);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol4")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 0);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("device")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 0);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("green")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 0);
                        context.startActivity(intent);
                    }
                }
            });
            // task2 sends status 2, not 1, even though it is the second tap area. Keep this
            // mapping in step with what NewWorkActivity reads.
            binding.task2.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The category is re-read from bean at tap time; bean is the item captured
                    // when this row was last bound.
                    if(bean.getCate().equals("todo")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 2);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol1")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 2);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol2")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 2);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol3")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 2);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol4")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 2);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("device")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 2);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("green")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 2);
                        context.startActivity(intent);
                    }
                }
            });
            // task3 sends status 1. Together with task1 and task2 this gives task areas 1, 2 and 3
            // the statuses 0, 2 and 1.
            binding.task3.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if(bean.getCate().equals("todo")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol1")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol2")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol3")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("patrol4")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("device")) {
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    }
                    else if(bean.getCate().equals("green")) {
                        // Last branch, for "green"; a new category needs a branch here, in both
                        // other handlers and in the title chain above.
                        Intent intent = new Intent(context, NewWorkActivity.class);
                        intent.putExtra("cate", bean.getCate());
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
