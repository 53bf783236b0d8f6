/*
 * Builds and submits a stock movement, inbound or outbound according to the "type" extra. Each
 * scan sends the scanned text to the scan endpoint and appends the returned goods row to the
 * adapter, and a cancelled scan with no rows closes the screen. Submitting checks the name, the
 * phone, that there is at least one row, and that every row has a quantity. Inbound then posts the
 * rows straight away in saveData. Outbound opens WarehousingSignatureActivity, and the post is
 * made later in onLinear, when a MessageSignEvent with the matching tag arrives on the EventBus
 * this activity joins in onCreate and leaves in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WarehousingAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.AddStorageItemsBean;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSignEvent;
import com.renrerex.gyndsupport.module.model.bean.scanGoodsBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarehousingActivity extends BaseActivity<ActivityWarehousingBinding> {
    /**
     * A value of 1 selects outbound labels and behaviour; any other value, including the default 0
     * when the extra is missing, selects inbound. It is also passed to the adapter, the record
     * screen and the submit requests.
     */
    private int type;
    private List<String> listBeans=new ArrayList<>();
    WarehousingAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousing);
        // Registering here lets onLinear receive MessageSignEvent posts while this screen exists,
        // and the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        type=getIntent().getIntExtra("type",0);
        if (type==1){
            setTitle("出库管理");
            setRightTitle("出库记录");
            bindingView.btnSign.setText("扫码出库");
            bindingView.tvname.setText("出库人：");
        }else{
            setTitle("入库管理");
            setRightTitle("入库记录");
            bindingView.btnSign.setText("扫码入库");
            bindingView.tvname.setText("入库人：");
        }
        initRecycleView();
    }
    private void initRecycleView() {
        // The adapter is built with type, and the click handlers below read its rows when pressed,
        // not when registered.
        adapter = new WarehousingAdapter(this,type);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission();
            }
        });
        bindingView.btnSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, phone, rows, quantities, and the first failure
                // shows its toast and stops the submit.
                if (TextUtils.isEmpty(bindingView.etName.getText().toString())){
                    CommonUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(bindingView.etPhone.getText().toString())){
                    CommonUtils.showToast("请输入联系方式");
                    return;
                }
                if (adapter.getData().size()==0){
                    if (type==1){
                        CommonUtils.showToastLong("请选择出库耗材");
                    }else{
                        CommonUtils.showToastLong("请选择入库耗材");
                    }
                    return;
                }

                // A single row with an empty item number blocks the submit; for example,
                // quantities "3" and "" give allFlag false.
                boolean allFlag=true;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    scanGoodsBean.DataBean dataBean= adapter.getData().get(i);
                   if (TextUtils.isEmpty(dataBean.getItemNum())){
                        allFlag=false;
                        break;
                    }
                }
                // Outbound only opens the signature screen here, and its submit happens in
                // onLinear; inbound submits at once.
                if (allFlag){
                   if (type==1){
                       Intent intent = new Intent();
                       intent.setClass(WarehousingActivity.this, WarehousingSignatureActivity.class);
                       startActivity(intent);
                   }else{
                       saveData();
                   }
                }else{
                    CommonUtils.showToastLong("数量不能为空");
                }
            }
        });
        // The record screen receives the same type extra as this screen.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(WarehousingActivity.this,WarehousingRecordActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
    }
    /**
     * Builds one AddStorageItemsBean per adapter row and posts the list as the JSON "options"
     * parameter, without a sign value.
     */
    private void saveData(){
        // The progress dialog opened here is closed in the callback's onFinish.
        showProgressCancelable("正在提交...");
        List<AddStorageItemsBean> listAdd=new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            scanGoodsBean.DataBean dataBean= adapter.getData().get(i);
            AddStorageItemsBean itemsBean=new AddStorageItemsBean();
            itemsBean.setId(dataBean.getId());
            itemsBean.setPrice(dataBean.getPrice());
            // Each item number must parse as a decimal int; for example, rows "3" and "5" give
            // nums 3 and 5 in a two-element JSON array.
            itemsBean.setNums(Integer.parseInt(dataBean.getItemNum()));
            listAdd.add(itemsBean);
        }
        String json = new Gson().toJson(listAdd);
        Log.e("adapter=",json);
        PostRequest post = HttpUtil.getInstance().doPost("http://service.example/api/v1/MateGoods/addStorage").tag(this);
        post.params("options",json);
        post.params("type",type);
        post.params("name",bindingView.etName.getText().toString());
        post.params("phone",bindingView.etPhone.getText().toString());
        post.params("remark",bindingView.edContent.getText().toString());

        post.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean bean=new Gson().fromJson(response.body(), BaseBean.class);//只解析一次，再次使用不用解析
                // On a non-zero code the screen stays open with its rows, so the user can submit
                // again.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                CommonUtils.showToast("提交成功");
                finish();
            }
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * If the camera permission is refused the whole screen closes, since rows are added here only
     * through scans.
     */
    private void getPermission() {
        if (AndPermission.hasPermissions(this, new String[]{"android.permission.CAMERA"})) {
            startScanning();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(permissions -> {
                       startScanning();
                    })
                    .onDenied(permissions -> {
                        finish();
                    }).start();
        }
    }

    private void startScanning() {
        Intent intent = new Intent(WarehousingActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
        config.setDecodeBarCode(true);//支持扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在扫描框中扫描
        intent.putExtra("zxingConfig", config);
        // Request code 10086 links this launch to the check in onActivityResult.
        startActivityForResult(intent, 10086);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 10086 is handled. A cancelled scan (resultCode 0, RESULT_CANCELED) closes this
        // screen only when no rows have been scanned yet.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // The raw scanned text is sent unchanged, and this screen does no local decryption
                // or validation of it.
                getCode(content);
            }
        } else if (requestCode == 10086 && resultCode == Activity.RESULT_CANCELED && adapter.getData().isEmpty()) {
            finish();
        }
    }
    /**
     * Looks up one scanned code on the server and appends the returned goods row. This code does
     * no duplicate check, so scanning the same code twice adds it twice if the server answers both
     * times.
     */
    private void getCode(String code){
        PostRequest post = HttpUtil.getInstance().doPost("http://service.example/api/v1/MateGoods/scanGoods").tag(this);
        post.params("code",code);
        post.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                scanGoodsBean bean=new Gson().fromJson(response.body(), scanGoodsBean.class);//只解析一次，再次使用不用解析
                // A non-zero code shows the server message and adds nothing.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                adapter.add(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }
    /**
     * Runs on the main thread because it shows a progress dialog and reads the input fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSignEvent event) {
        // Events with any other tag are ignored.
        if (event.getTag().equals("WarehousingSignatureActivity")) {
            String value = event.getValue();
            // Same payload as saveData with the event value added as "sign", and the same
            // int-parsing rule applies to each item number.
            showProgressCancelable("正在提交...");
            List<AddStorageItemsBean> listAdd=new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                scanGoodsBean.DataBean dataBean= adapter.getData().get(i);
                AddStorageItemsBean itemsBean=new AddStorageItemsBean();
                itemsBean.setId(dataBean.getId());
                itemsBean.setPrice(dataBean.getPrice());
                itemsBean.setNums(Integer.parseInt(dataBean.getItemNum()));
                listAdd.add(itemsBean);
            }
            String json = new Gson().toJson(listAdd);
            Log.e("adapter=",json);
            PostRequest post = HttpUtil.getInstance().doPost("http://service.example/api/v1/MateGoods/addStorage").tag(this);
            post.params("options",json);
            post.params("type",type);
            post.params("sign",value);
            post.params("name",bindingView.etName.getText().toString());
            post.params("phone",bindingView.etPhone.getText().toString());
            post.params("remark",bindingView.edContent.getText().toString());

            post.execute(new StrCallback(this){
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean bean=new Gson().fromJson(response.body(), BaseBean.class);//只解析一次，再次使用不用解析
                    if (bean.getCode() != 0) {
                        CommonUtils.showToast(bean.getMessage());
                        return;
                    }
                    CommonUtils.showToast("提交成功");
                    // Finishing after success also leads to onDestroy, which unregisters from
                    // EventBus.
                    finish();
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    closeProgress();
                }
            });
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
