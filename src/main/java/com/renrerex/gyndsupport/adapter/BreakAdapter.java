/*
 * Lists breach records and lets the user download and open the file attached to a tapped row. A
 * tap checks the item's file URL, then makes sure external storage read and write permissions are
 * held, downloads with OkGo into HttpApi.PATH under a stripped file name, and on success launches
 * a view intent for the saved file. Each step runs only after the one before it succeeds; an empty
 * URL, denied permission, a failed download or a failure to start a viewer ends in a toast.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemBreakListBinding;
import com.renrerex.gyndsupport.http.HttpApi;
import com.renrerex.gyndsupport.module.model.bean.BreakBean;
import com.renrerex.gyndsupport.utils.FileUtil;
import com.renrerex.gyndsupport.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class BreakAdapter  extends BaseRecyclerViewAdapter<BreakBean.DataBean.ListBean> {
    private Context context;

    public BreakAdapter(Context context) {
        this.context = context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BreakAdapter.ViewHolder(parent, R.layout.item_break_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<BreakBean.DataBean.ListBean, ItemBreakListBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BreakBean.DataBean.ListBean data, int position) {
            binding.executePendingBindings();
            binding.tvbh.setText("违约说明:   "+data.getIntro());
            binding.tvtime.setText("违约日期:   "+ data.getDefaultDate());
            binding.tvyy.setText("备注说明:   "+ data.getRemark());
            binding.tvczr.setText(data.getFilesName());
            // Set again on every bind. The lambda uses the item it receives, not the captured data.
            setOnItemClickListener((item, index) -> {
                // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the
                // permission step.
                if(!TextUtils.isEmpty(item.getFilesUrl())){
                    initPermission(item.getFilesUrl(),item.getFilesName(),binding.tvczr);
                }else{
                    ToastUtils.showToast("文件已失效");
                }
            });

        }
    }

    //访问存储权限
    private void initPermission(String url,String filename,TextView textView) {
        // If both permissions are already held, the download starts at once; otherwise a runtime
        // request is made, and downFile runs only from onGranted.
        if (AndPermission.hasPermissions(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            downFile(url,filename,textView);
        } else {
            AndPermission.with(context)
                    .runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> {
                        // Storage permission are allowed.
                        downFile(url,filename,textView);
                    })
                    .onDenied(permissions -> {
                        // Storage permission are not allowed.
                        ToastUtils.showToast("获取权限失败");
                    })
                    .start();
        }
    }

    private void downFile(String url,String name,TextView textView){
        // Keeps only the last path segment of the given name, so "a/b/report.pdf" is saved as
        // "report.pdf" directly under HttpApi.PATH.
        final String fileName = baseName(name);
        ToastUtils.showToast("开始下载");
        OkGo.<File>get(url)
                .execute(new FileCallback(HttpApi.PATH, fileName) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Size is logged in whole kilobytes by integer division, for example 2500
                        // bytes logs as 2KB.
                        Log.d("meee", getClass()+":\ntest:"+response.body().length()/1024+"KB");
                        ToastUtils.showToastLong("下载完成,路径:"+HttpApi.PATH + fileName);
                        // The path is rebuilt by plain concatenation, so it names the saved file
                        // only when HttpApi.PATH ends with a separator.
                        openUrl(HttpApi.PATH + fileName);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.d("已下载", "progress.fraction:"+progress.fraction);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showToast("下载失败");
                    }
                });
    }

    /**
     * Null stays null, and "." or ".." become an empty string, so the result never names the
     * directory itself or its parent.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    private void openUrl(String path) {
        Uri uri;
        try {
            File file = new File(path);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                uri = Uri.fromFile(file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK is needed because context may not be an Activity, and starting an activity
            // from a non-Activity context requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Opened with the type matching the file extension, or any type if unknown.
            intent.setDataAndType(uri, FileUtil.mimeType(file));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("无法打开文件");
        }
    }
}
