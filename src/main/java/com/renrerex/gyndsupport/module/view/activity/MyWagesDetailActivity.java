/*
 * Loads one salary record by the id passed in the launching intent and fills the detail screen
 * with it. onCreate reads the id before getData posts it. The callback parses the reply with Gson
 * and writes each amount into its own text view, but only when the reply code is 0.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMyWagesDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MyWagesDetailBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class MyWagesDetailActivity extends BaseActivity<ActivityMyWagesDetailBinding> {
    private MyWagesDetailBean myWagesDetailBean;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wages_detail);
        // Read before getData runs, because the request takes its "id" parameter from this field.
        id = getIntent().getStringExtra("id");
        setTitle("工资详情");
        getData();
    }

    private void getData() {
        PostRequest<String> doPost = HttpUtil.getInstance().doPost("http://server.example/api/v1/Salary/detail");
        // Tags the request with this activity so that OkGo can look it up or cancel it by tag.
        doPost.tag(this);
        doPost.params("id",id);
        doPost.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                myWagesDetailBean = new Gson().fromJson(response.body(), MyWagesDetailBean.class);
                // Any code other than 0 leaves every view at its layout default, and this callback
                // shows no message.
                if(myWagesDetailBean.getCode()!=0){
                    return;
                }
                // Each amount gets a "￥" prefix on the value as returned; for example, a salary of
                // 3000 is shown as ￥3000.
                bindingView.money.setText("￥" + myWagesDetailBean.getData().getSalary());
                bindingView.tv1.setText("￥" + myWagesDetailBean.getData().getJb());
                bindingView.tv2.setText("￥" + myWagesDetailBean.getData().getGw());
                // The day count is shown as returned, with no currency prefix.
                bindingView.tv3.setText( myWagesDetailBean.getData().getDay());
                bindingView.tv4.setText("￥" + myWagesDetailBean.getData().getBxbt());
                bindingView.tv5.setText("￥" + myWagesDetailBean.getData().getJbf());
                bindingView.tv6.setText("￥" + myWagesDetailBean.getData().getYf());
                bindingView.tv8.setText("￥" + myWagesDetailBean.getData().getYy());
                bindingView.tv9.setText("￥" + myWagesDetailBean.getData().getHf());
                bindingView.tv10.setText("￥" + myWagesDetailBean.getData().getGz());
                bindingView.tv11.setText("￥" + myWagesDetailBean.getData().getDtz());
                bindingView.tv12.setText("￥" + myWagesDetailBean.getData().getGhhf());
                bindingView.tv13.setText("￥" + myWagesDetailBean.getData().getQt1());
                bindingView.tv14.setText("￥" + myWagesDetailBean.getData().getQt2());
                bindingView.tv15.setText("￥" + myWagesDetailBean.getData().getSalary());
                bindingView.tv16.setText("￥" + myWagesDetailBean.getData().getQqkk());
                bindingView.tv17.setText("￥" + myWagesDetailBean.getData().getYwx());


            }

            @Override
            public void onFinish() {
                super.onFinish();
                // closeProgress runs in both onFinish and onError, so the progress indicator is
                // dismissed on either ending.
                closeProgress();
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }


}
