/*
 * Shows the payment record for one house and downloads its attached files. onCreate reads the
 * house id from the launching intent, attaches the download-row listener, then posts a list
 * request. The parsed response is kept in tollDetailBean, and its first item fills the labels.
 * Tapping the download row walks that same stored list. For each item with a file URL it checks
 * storage permissions, downloads the file into HttpApi.PATH under a trimmed name, and passes the
 * saved file to a viewer app through openUrl.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTollDetailListAcitvityBinding;
import com.renrerex.gyndsupport.http.HttpApi;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.TollDetailBean;
import com.renrerex.gyndsupport.utils.FileUtil;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class TollDetailListAcitvity extends BaseActivity<ActivityTollDetailListAcitvityBinding> {

    /**
     * Last parsed list response. It is null until getData's callback runs, so the click handler
     * checks it and each nested level before reading.
     */
    private TollDetailBean tollDetailBean;
    /**
     * House id from the "id" intent extra, sent as houseId. It stays null if the extra is absent.
     */
    private  String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_detail_list_acitvity);
        id = getIntent().getStringExtra("id");
        // The listener is attached before the request goes out. A tap before the response arrives
        // returns early because tollDetailBean is still null.
        initRecycleView();
        setTitle("收费详情");
        getData();

    }

    private void initRecycleView() {

        bindingView.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tollDetailBean == null || tollDetailBean.getData() == null || tollDetailBean.getData().getList() == null) {
                    return;
                }
                // Every list entry is handled, not only the first one shown. With three entries
                // that all have URLs, three downloads start, all given the same tvSize view; each
                // entry with an empty URL shows its own expired-file toast.
                for (int i = 0; i < tollDetailBean.getData().getList().size(); i++) {
                    if(!TextUtils.isEmpty(tollDetailBean.getData().getList().get(i).getFilesUrl())){
                        initPermission(tollDetailBean.getData().getList().get(i).getFilesUrl(),tollDetailBean.getData().getList().get(i).getFilesName(), bindingView.tvSize);
                    }else{
                        ToastUtils.showToast("文件已失效");
                    }
                }
            }
        });

    }
    private void getData() {
        HttpUtil.getInstance().doPost("http://service.example/api/v1/houseContractPay/list")
                .tag(this)
                .params("houseId", id)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The field is replaced on every response, so later taps use the latest
                        // list even when the labels below are not filled.
                        tollDetailBean = new Gson().fromJson(response.body(), TollDetailBean.class);
                        // A nonzero code or an empty list leaves the labels with their layout
                        // text, but tollDetailBean still keeps the response for the download row.
                        if (tollDetailBean.getCode() != 0 || tollDetailBean.getData().getList().isEmpty()) {
                            return;
                        }
                        // Only the first list entry is displayed; the others are reachable only
                        // through the download loop.
                        bindingView.tvTitle.setText(tollDetailBean.getData().getList().get(0).getFilesName());
                        bindingView.tvwz.setText(tollDetailBean.getData().getList().get(0).getSn());
                        bindingView.tvmj.setText(tollDetailBean.getData().getList().get(0).getIntro());
                        bindingView.tvgg.setText(tollDetailBean.getData().getList().get(0).getPayDate());
                        bindingView.tvjb.setText(tollDetailBean.getData().getList().get(0).getCompany());
                        bindingView.tvbz.setText(tollDetailBean.getData().getList().get(0).getMoney()+"元");
                        bindingView.tvry.setText(tollDetailBean.getData().getList().get(0).getPayType());
                        bindingView.tvlb.setText(tollDetailBean.getData().getList().get(0).getRemark());
                        bindingView.tvgs.setText(tollDetailBean.getData().getList().get(0).getRemindDate());
                        // Remind values other than 0 and 1 leave this label unchanged.
                        if (tollDetailBean.getData().getList().get(0).getRemind() == 0) {
                            bindingView.tvdw.setText("不需要提醒");
                        } else if (tollDetailBean.getData().getList().get(0).getRemind() == 1) {
                            bindingView.tvdw.setText("提醒");
                        }
                        if (tollDetailBean.getData().getList().get(0).getRemind() == 0) {
                            bindingView.tvfs.setText("未缴费");
                        } else if (tollDetailBean.getData().getList().get(0).getRemind() == 1) {
                            bindingView.tvfs.setText("已缴费");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * If both storage permissions are already granted, it downloads at once. Otherwise it requests
     * them at runtime and downloads only from the granted callback. A denial shows a toast and no
     * download starts.
     */
    private void initPermission(String url, String fileName, TextView fileSize) {
        if (AndPermission.hasPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            downFile(url,fileName,fileSize);
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {

                            downFile(url,fileName,fileSize);

                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {

                            ToastUtils.showToast("获取权限失败");
                        }
                    })
                    .start();
        }
    }

    /**
     * Keeps only the last path segment of the server-supplied name so the file is written directly
     * inside HttpApi.PATH. For example, "docs/bill.pdf" and "../bill.pdf" both become "bill.pdf",
     * while null, "." and ".." become an empty string.
     */
    private static String localFileName(String name) {
        String fileName = name == null ? "" : new File(name).getName();
        if (".".equals(fileName) || "..".equals(fileName)) {
            return "";
        }
        return fileName;
    }

    private void downFile(String url, String fileName, TextView fileSize) {
        ToastUtils.showToast("开始下载");
        String localName = localFileName(fileName);
        // OkGo writes the response body to HttpApi.PATH under localName. The callbacks then log
        // progress, report an error, or open the finished file.
        OkGo.<File>get(url)
                .execute(new FileCallback(HttpApi.PATH, localName) {  //文件下载时，需要指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Size is logged in whole kilobytes by integer division, so 1536 bytes
                        // logs as 1KB.
                        Log.d("meee", this.getClass() + ":\n" + "test:" + response.body().length() / 1024 + "KB");
                        ToastUtils.showToastLong("下载完成,路径:" + response.body().getAbsolutePath());
                        openUrl(response.body().getAbsolutePath());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.d("已下载", "progress.fraction:" + progress.fraction);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showToast("下载失败");
                    }
                });
    }
    private void openUrl(String path) {

        try {
            File file = new File(path);
            Intent intent;
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                uri = Uri.fromFile(file);
            } else {
                uri = Uri.fromFile(file);
            }


            intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The read grant goes to the receiving app; NEW_TASK lets the viewer start in its own
            // task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The MIME type comes from FileUtil.mimeType so the system can pick a viewer that
            // matches the file.
            intent.setDataAndType(uri, FileUtil.mimeType(file));


            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("无法打开文件");
        }

    }
}
