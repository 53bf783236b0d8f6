/*
 * Shows contract files as a list of titles and, when a row is tapped, downloads the file and opens
 * it as a PDF. A tap on a row with a non-empty URL goes to initPermission, which checks storage
 * read and write permission and calls downFile either at once or after the runtime request is
 * granted. downFile saves the response under HttpApi.PATH, named after the last segment of the
 * item's name. Its success callback passes the saved path to openUrl, which starts an ACTION_VIEW
 * intent typed application/pdf.
 */
package com.renrerex.gyndsupport.adapter;

import android.Manifest;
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
import com.renrerex.gyndsupport.databinding.ItemPactPdfListBinding;
import com.renrerex.gyndsupport.http.HttpApi;
import com.renrerex.gyndsupport.module.model.bean.UpdateFileBean;
import com.renrerex.gyndsupport.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

/**
 * @Description：合同文件列表adapter
 */
public class PactPdfListAdapter extends BaseRecyclerViewAdapter<UpdateFileBean> {

    /**
     * Kept for the adapter's lifetime and used for the permission check, the permission request
     * and starting the viewer.
     */
    private Context context;

    public PactPdfListAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pact_pdf_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<UpdateFileBean, ItemPactPdfListBinding>{

        ViewHolder(ViewGroup parent, int item) {
            super(parent, item);
        }

        @Override
        public void onBindViewHolder(final UpdateFileBean bean, int position) {
            binding.executePendingBindings();
            if(bean.getName().isEmpty()){
                binding.tvTitle.setText(bean.getName());
            }else{
                binding.tvTitle.setText(bean.getName());
            }
            // The listener is set on this row's view on every bind, so a tap acts on this row's bean.
            itemView.setOnClickListener(view -> {
                if(!TextUtils.isEmpty(bean.getUrl())){
                    initPermission(bean.getUrl(), bean.getName(), binding.tvSize);
                }else{
                    ToastUtils.showToast("文件已失效");
                }

            });
        }
    }

    /**
     * 获取文件读写权限
     */
    private void initPermission(String url, String name, TextView textView){
        // Both storage permissions must already be held for the download to start without a
        // prompt.
        boolean hasPermissions = AndPermission.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(hasPermissions){
            downFile(url, name, textView);

        }else{
            // Both permissions are requested together, and the download runs only from onGranted,
            // so a denial fetches nothing and only shows a toast.
            AndPermission.with(context).runtime().permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(data-> downFile(url, name, textView))
                    .onDenied(data-> ToastUtils.showToast("获取权限失败"))
                    .start();
        }
    }

    /**
     * 下载
     * @param url
     */
    private void downFile(String url, String fileFame, TextView textView){
        ToastUtils.showToast("开始下载");
        // File.getName keeps only what follows the last separator, so a name such as
        // "docs/pact.pdf" becomes "pact.pdf" and the file is written directly in HttpApi.PATH.
        final String localName = new File(fileFame).getName();
        FileCallback fileCallback = new FileCallback(HttpApi.PATH, localName) {
            @Override
            public void onSuccess(Response<File> response) {
                // response.body() is the saved File, and integer division gives whole kilobytes,
                // so 3500 bytes logs as 3KB.
                Log.d("meee", getClass()+":\ntest:"+response.body().length()/1024 + "KB");
                ToastUtils.showToastLong("下载完成,路径:" + HttpApi.PATH + localName);

                // The path is rebuilt from the same HttpApi.PATH and localName pair that was given
                // to the FileCallback.
                openUrl(HttpApi.PATH + localName);
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1 and is only logged; the row shows no progress.
                Log.d("已下载", "progress.fraction:"+progress.fraction);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
            }
        };
        // OkGo runs the request asynchronously, and results arrive only through the callback
        // methods above.
        OkGo.<File>get(url).execute(fileCallback);
    }

    private void openUrl(String url) {
        try {
            File file = new File(url);
            Uri uri=null;
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                uri = Uri.fromFile(file);
            }else {
                uri = Uri.fromFile(file);
            }
            Intent intent =new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK is needed because the stored Context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/pdf");
            // A failure here is caught and only printed, so the user sees nothing; one example is
            // ActivityNotFoundException when no app handles PDFs.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
