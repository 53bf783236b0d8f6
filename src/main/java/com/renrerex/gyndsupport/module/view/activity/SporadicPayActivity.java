/*
 * Collects a sporadic charge (type, place, amount and content) and submits it as a new order.
 * Tapping the type field fetches the category list from the server and shows a one-level picker;
 * choosing an entry stores its id and writes its title into the field. Submit checks that all four
 * fields are non-blank, then posts them with the stored category id. On success it opens the
 * detail screen for the returned order id and closes itself. The title bar's right icon opens the
 * record list.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.IdBean;
import com.renrerex.gyndsupport.module.model.bean.IdTitleBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 类的作用：零星收费
 */
public class SporadicPayActivity extends BaseActivity<ActivitySporadicPayBinding> {
    /**
     * Rebuilt on every fetch of the category list, so it always shows the latest response.
     */
    private OptionsPickerView pvCate;
    /**
     * Titles shown in the picker; element i matches element i of the category list passed to
     * showCatePicker, and the select callback relies on that.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Category id of the last picked option, sent as "cate"; it stays 0 until a choice is made.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sporadic_pay);
        setTitle("零星收费");
        setRightIcon(R.mipmap.time_icon);
        // Pre-fills the name field with the stored "realName", or an empty string if none is
        // saved.
        bindingView.etName.setText(SPUtils.getString("realName",""));
        init();
    }

    private void init() {
        // The base layout's right icon, set above to the time icon, leads to the history list.
        mBaseBinding.ivDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent2 = new Intent(SporadicPayActivity.this, SporadicPayListActivity.class);
                startActivity(intent2);
            }
        });
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in on-screen order and stop at the first blank field, so only one
                // hint shows per tap; values are trimmed, so whitespace-only input counts as
                // blank.
                if (TextUtils.isEmpty(bindingView.sflx.getText().toString().trim())) {
                    Toast.makeText(SporadicPayActivity.this, "请选择收费类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(bindingView.sfdd.getText().toString().trim())) {
                    Toast.makeText(SporadicPayActivity.this, "请输入收费地点", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(bindingView.sfje.getText().toString().trim())) {
                    Toast.makeText(SporadicPayActivity.this, "请输入收费金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(bindingView.etRemark.getText().toString().trim())) {
                    Toast.makeText(SporadicPayActivity.this, "请输入收费内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The type is sent as the stored category id, not as the text shown in the field.
                getData();
            }
        });
        bindingView.sflx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap makes a fresh request, so the picker list is reloaded every time.
                getType();
            }
        });
    }

    //获取类型
    private void getType() {

        HttpUtil.getInstance().doPost("http://api.example/api/v1/SporadicCate/lists")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IdTitleBean bean = (new Gson()).fromJson(response.body(), IdTitleBean.class);
                        // A non-zero code means the server rejected the request; its message is
                        // shown and no picker opens.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        showCatePicker(bean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }

    //提交
    private void getData() {

        // The trimmed texts are sent as entered; price goes out as the raw string with no numeric
        // parsing here.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/SporadicOrders/add")
                .tag(this)
                .params("cate", id)
                .params("address", bindingView.sfdd.getText().toString().trim())
                .params("price", bindingView.sfje.getText().toString().trim())
                .params("content", bindingView.etRemark.getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IdBean bean = (new Gson()).fromJson(response.body(), IdBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        Intent intent = new Intent(SporadicPayActivity.this, SporadicPayDetailActivity.class);
                        // The new order's id is handed to the detail screen, which loads that
                        // order and polls its payment state.
                        intent.putExtra("id", bean.getData().getId());
                        startActivity(intent);
                        // Finishing takes the form off the back stack, so Back from the detail
                        // screen does not return to the filled form.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
    private void showCatePicker(List<IdTitleBean.DataBean> data) {
        // Cleared first because the list is a field reused across fetches; without this, titles
        // from earlier fetches would pile up.
        optionsItems.clear();
        for (int i=0;i<data.size();i++){
            optionsItems.add(data.get(i).getTitle());
        }
        //条件选择器
        pvCate = new OptionsPickerBuilder(SporadicPayActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = optionsItems.get(options1);

                        // options1 is a position in optionsItems, which was filled from data in
                        // the same order, so the same index gives the matching id; for example,
                        // picking the third title stores data.get(2).getId().
                        id = data.get(options1).getId();


                bindingView.sflx.setText(tx);
            }
        })

                .setTitleText("")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE)
                .build();
        //一级选择器
        pvCate.setPicker(optionsItems);
        // Shows the picker; the choice is handled later by the listener above.
        pvCate.show();
    }


}
