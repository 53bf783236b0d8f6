/*
 * Renders one card per task category and turns taps on a card's three areas into launches of
 * NewWorkActivity. The base adapter builds a ViewHolder per row from item_school_main_task. Each
 * bind fills three counts, picks the title, subtitle and three column labels from the bean's cate
 * string, and attaches three click listeners that capture that bean. The listeners pass the same
 * cate back as an extra along with a status number, so the opened screen receives both category
 * and status. The Context given to the constructor is shared by every holder for launching.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSchoolMainTaskBinding;
import com.renrerex.gyndsupport.module.model.bean.TaskCountBean;
import com.renrerex.gyndsupport.module.view.activity.NewWorkActivity;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

public class SchoolMainTaskAdapter extends BaseRecyclerViewAdapter<TaskCountBean.DataBean> {
    /**
     * Kept for the adapter's lifetime and used by every holder to build intents and call
     * startActivity. No new-task flag is added, so it must be a context that can start activities
     * directly, such as an Activity.
     */
    private Context context;

    public SchoolMainTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType, so the adapter has a single view
        // type.
        return new ViewHolder(parent, R.layout.item_school_main_task);
    }

    /**
     * A non-static inner class, so its click listeners can reach the outer adapter's context. The
     * second type argument types the binding field as ItemSchoolMainTaskBinding.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<TaskCountBean.DataBean, ItemSchoolMainTaskBinding> {


        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Runs on every bind, including when a recycled holder gets a different bean, so all three
         * listeners are replaced and point at the current bean. The code assumes getCate() is
         * non-null; a null cate throws NullPointerException at the first equals.
         */
        @Override
        public void onBindViewHolder(TaskCountBean.DataBean bean, int position) {
            // Runs any pending data-binding work now, so it happens before the manual setText
            // calls below rather than after them.
            binding.executePendingBindings();
            // String concatenation turns each count into text. If a getter returns an int, passing
            // it straight to setText would pick the overload that treats the number as a string
            // resource id.
            binding.count.setText(bean.getCount() + "");
            // The second and third count views are crossed: count1 shows getCount2 and count2
            // shows getCount1. The listeners use the same crossed pairing, with task2 sending
            // status 2 and task3 sending status 1.
            binding.count1.setText(bean.getCount2() + "");
            binding.count2.setText(bean.getCount1() + "");
            // Texts are chosen by an exact, case-sensitive match on cate. A value outside the
            // seven listed sets no text, so the card keeps whatever those views already held.
            if (bean.getCate().equals("todo")) {
                binding.title.setText("工单任务");
                binding.content.setText("快来完成您的工单任务吧");
                binding.leftTitle.setText("全部任务");
                binding.centerTitle.setText("进行中");
                binding.rightTitle.setText("待确认");

            } else if (bean.getCate().equals("patrol1")) {
                binding.title.setText("巡更任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            } else if (bean.getCate().equals("patrol2")) {
                binding.title.setText("巡视任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            } else if (bean.getCate().equals("patrol3")) {
                binding.title.setText("巡查任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            } else if (bean.getCate().equals("patrol4")) {
                binding.title.setText("巡检任务");
                binding.content.setText("随时随地更新巡更最新状态");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            } else if (bean.getCate().equals("device")) {
                binding.title.setText("设备维保");
                binding.content.setText("提交设备维保任务");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            } else if (bean.getCate().equals("green")) {
                binding.title.setText("绿化养护");
                binding.content.setText("提交绿化养护任务");
                binding.leftTitle.setText("全部计划");
                binding.centerTitle.setText("执行中");
                binding.rightTitle.setText("未执行");
            }
            // Every recognised cate takes the same action, so the branches act only as a filter. A
            // known category launches NewWorkActivity, and an unknown one makes the tap do
            // nothing. For example, tapping task1 on a green card sends cate green with status 0.
            binding.task1.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (bean.getCate().equals("todo")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        // The extra carries the bean's own cate, so NewWorkActivity gets the same
                        // string that chose the card's texts.
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 0);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol1")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 0);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol2")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 0);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol3")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 0);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol4")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 0);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("device")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 0);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("green")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 0);
                        context.startActivity(dealIntent);
                    }
                }
            });
            binding.task2.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (bean.getCate().equals("todo")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 2);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol1")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 2);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol2")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 2);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol3")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 2);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol4")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 2);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("device")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 2);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("green")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 2);
                        context.startActivity(dealIntent);
                    }
                }
            });
            // Same branching with status 1, the value paired with getCount1, which the count2 view
            // shows.
            binding.task3.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (bean.getCate().equals("todo")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 1);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol1")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 1);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol2")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 1);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol3")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 1);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("patrol4")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 1);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("device")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 1);
                        context.startActivity(dealIntent);
                    }else if (bean.getCate().equals("green")) {
                        Intent dealIntent = new Intent(context, NewWorkActivity.class);
                        dealIntent.putExtra("cate", bean.getCate());
                        dealIntent.putExtra("status", 1);
                        context.startActivity(dealIntent);
                    }
                }
            });
        }
    }
}
