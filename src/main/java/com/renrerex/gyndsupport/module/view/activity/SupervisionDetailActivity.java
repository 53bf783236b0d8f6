/*
 * Shows a scoring form passed in as a SupervisionBean.DataBean, lets the user attach photos to
 * single items, and then submits the edited form. A review tap on an item records its group and
 * child positions and opens the Matisse picker for the photo slots still free. onActivityResult
 * then compresses each chosen image with Luban, and upLoad posts it; the path the server returns
 * is appended to that item's comma-separated img string. The delete callback removes whole groups
 * from dataBean's content list. The daily button sends the whole content list as JSON through
 * loadData and closes the screen on success.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SupervisionDetailAdapter1;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SupervisionDetailActivity extends BaseActivity<ActivitySupervisionDetailBinding> {
    /**
     * Taken from the intent, 0 when the extra is absent, and passed unchanged as the type
     * parameter of the submit request.
     */
    private int type;
    /**
     * Form being edited; the adapter shows its content list, and deletions, uploaded image paths
     * and the final submission all read or change this same object.
     */
    private SupervisionBean.DataBean dataBean;
    private SupervisionDetailAdapter1 adapter;
    private String img;
    /**
     * Overwritten on every review tap, so a tap on another item before an upload starts sends that
     * upload's path to the newly tapped item.
     */
    private int childPosition;
    private int groupPosition;
    private IVPicker ivPicker;
    private Button button;
    private int size;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_detail);
        setTitle("评分表单");
        // The extra must be present, since initRecycleView reads dataBean's content right away.
        dataBean= (SupervisionBean.DataBean) getIntent().getSerializableExtra("dataBean");
        type=getIntent().getIntExtra("type",0);
        initRecycleView();
    }

    private void initRecycleView() {
        adapter=new SupervisionDetailAdapter1(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        adapter.setList(dataBean.getContent());
        adapter.notifyDataSetChanged();
        adapter.setOnDelClick(new SupervisionDetailAdapter1.onDelClick() {
            @Override
            public void del(int positon) {
                // The group is removed from dataBean itself, so the later submit in loadData no
                // longer includes it; the list is then handed to the adapter again and redrawn.
                dataBean.getContent().remove(positon);
                adapter.setList(dataBean.getContent());
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnReviewClick(new SupervisionDetailAdapter1.onReviewClick() {
            @Override
            public void review(int groupPosition, int childPosition, Button button,View ivPicker, SupervisionBean.DataBean.ContentBean.SubBeanX allList) {
                // The tapped group and child are stored in fields, and upLoad reads them when each
                // upload starts, keeping them for that upload's result.
                SupervisionDetailActivity.this.ivPicker= (IVPicker) ivPicker;
                SupervisionDetailActivity.this.button=button;
                img=allList.getImg();
                SupervisionDetailActivity.this.groupPosition=groupPosition;
                SupervisionDetailActivity.this.childPosition=childPosition;
                // The photo count comes from the item's comma-separated img string: "a.jpg,b.jpg"
                // splits into 2 entries, so up to 3-2=1 more photo can be picked. An empty string
                // still splits into one element, which is why the equals check forces the count to
                // 0 and allows 3.
                String img=dataBean.getContent().get(groupPosition).getSub().get(childPosition).getImg();
                List<String> originalList = Arrays.asList(img.split(","));
                List<String> imgList = new ArrayList<>(originalList);
                int size=img.equals("")?0:imgList.size();
                // If camera and record permissions are both already held, the picker opens at
                // once. Otherwise only the camera permission is requested and the picker opens
                // once it is granted; a permanent denial only shows a toast.
                if (AndPermission.hasPermissions(SupervisionDetailActivity.this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                    getMedia(3-size);
                } else {
                    AndPermission.with(SupervisionDetailActivity.this).runtime().permission(Constants.CAMERA_PERMISSION)
                            .onGranted(permissions -> getMedia(3-size))
                            .onDenied(permissions -> {
                                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                    CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                                }
                            })
                            .start();
                }

            }
        });
        bindingView.btnDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }
    /**
     * Opens the image picker with up to num selections and in-picker capture. The request code MEDIA_REQUEST_CODE
     * must match the check in onActivityResult.
     */
    private void getMedia(int num) {
        Matisse.from(SupervisionDetailActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName()+".provider"))
                .maxSelectable(num)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(SupervisionDetailActivity.this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the request code used in getMedia is handled; cancelled
        // picks and other request codes fall through with nothing done.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Only result types 0 and 2 are processed; for any other type the selection is left
            // unused.
            if (Matisse.obtainResultType(data)==0 ||Matisse.obtainResultType(data)==2 ){
                size = mSelected.size();
                for(String path : mSelected) {
                    // Each selected path starts its own compression, so with several images each
                    // success leads to a separate upLoad call that appends to the same item.
                    Luban.with(SupervisionDetailActivity.this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Returning false leaves a path uncompressed; empty paths and
                                    // files ending in .gif, checked case-insensitively, are passed
                                    // over this way.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    // The progress dialog is shown for each image and dismissed
                                    // when that image's compression ends, before its upload reply
                                    // arrives.
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // The upload is started before the dialog is dismissed; its
                                    // outcome is reported only through the upload's own callback.
                                    upLoad(file.getPath());
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    ProgressUtils.dismiss();
                                    CommonUtils.showToast("图片压缩失败");
                                }
                            }).launch();
                }

            }
        }
    }
    /**
     * Posts one compressed image as a multipart request. The request carries the user id from
     * SPUtils (0 when unset), the current group's title as address and a fixed mode string. The
     * target item is captured before the request is sent.
     */
    private void upLoad(String path) {
        File file = new File(path);
        final SupervisionBean.DataBean.ContentBean.SubBeanX entry = dataBean.getContent().get(groupPosition).getSub().get(childPosition);
        Log.i("okgo","上传文件大小为："+file.length());
        PostRequest<String> post=HttpUtil.getInstance().doPost("http://app.service.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true);
        post.params("uploadFile", file);
        post.params("userId", SPUtils.getInt("user_id", 0));
        post.params("address", dataBean.getContent().get(groupPosition).getTitle());
        post.params("mode", "品质督查");
        post.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                // A non-zero code counts as failure: the server message is shown and the item
                // keeps its old img.
                if(bean.getCode()!=0){
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }else {
                    // Paths are joined with commas: an item holding "a.jpg" that receives "b.jpg"
                    // becomes "a.jpg,b.jpg". An empty img just takes the new path, so the string
                    // never starts with a comma.
                    String oldUrl=entry.getImg();
                    if(!oldUrl.equals("")){
                        oldUrl=oldUrl+","+bean.getData().getPath();
                        entry.setImg(oldUrl);
                    }else {
                        entry.setImg(bean.getData().getPath());
                    }

                }

                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Submits the whole edited content list, serialized with Gson, together with the form id and
     * the type from the intent. On code 0 a toast confirms the submission and the activity
     * finishes; otherwise the server message is shown and the screen stays open for another try.
     * The progress dialog is closed in onSuccess and again in onFinish, so it also goes away when
     * the request fails.
     */
    private void loadData() {
        showProgressCancelable("");
        String json=new Gson().toJson(dataBean.getContent());
        Log.i("jsonObject==",json);
        HttpUtil.getInstance().doPost("http://app.service.example/api/v1/SuperviseRecord/add")
                .tag(this)
                .params("superviseId",dataBean.getId())
                .params("content",json)
                .params("type",type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean=new Gson().fromJson(response.body(),BaseBean.class);
                        if(bean.getCode()!=0){
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }else {
                            Toast.makeText(SupervisionDetailActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }


}
