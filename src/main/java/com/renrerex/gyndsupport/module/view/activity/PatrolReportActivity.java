/*
 * Shows one patrol address's check form, lets the user attach camera photos, and submits a normal
 * or abnormal report for it. onCreate reads the address bean and the mode from the intent, wires
 * the photo picker and the submit buttons, and loads the form items from the server into list and
 * the adapter. Every submit path checks the items, the text and the photos, caches the request
 * JSON in LitePal through saveDB, and then uploads each photo with upLoad. Once the count of
 * returned URLs equals the count of photos, submit posts the record and deletes the cached row by
 * cacheId. The fields list, ivBeanList, picUrls, isNormal and cacheId are shared across these
 * steps, so saveDB runs before the uploads and submit waits for all of them; a RefreshBean event
 * received while the screen is open starts the same abnormal-submit path.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PatrolReportAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPatrolReportBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CachePatrolBean;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolDetailBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolReportBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MiniSizeFilter;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogFourButton;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTips2;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PatrolReportActivity extends BaseActivity<ActivityPatrolReportBinding> {


    /**
     * Form items for this address, appended once by getData; every submit path requires type 1
     * items to have a non-empty getEdCancle, and saveDB and submit turn each item into one
     * checkJson entry.
     */
    private List<PatrolReportBean.DataBean> list = new ArrayList<>();
    PatrolReportAdapter adapter;

    /**
     * Re-read from the picker before each use; its size is the target that upLoad compares picUrls
     * against before calling submit.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();//提交地址的全路径
    /**
     * Cleared before each round of uploads; each successful upload appends one server path, in the
     * order the responses arrive rather than the order of the photos.
     */
    private List<String> picUrls = new ArrayList<>();//上传成功后的照片url
    private String filePath;
    /**
     * Remaining photo slots: onActivityResult subtracts one per captured photo, while a delete or
     * a failed compression adds it back; at 0 the add button is hidden.
     */
    private int picNum = 9;//最多上传九张
    private String URL = "";
    /**
     * The address passed in as the "dataBean" extra; it supplies the title, the status and the ids
     * for every request, and getIntents dereferences it in onCreate, so the extra must be present.
     */
    private PatrolDetailBean.DataBean.AddrListBean dataBean;
    /**
     * Values 1 to 4 choose the item label in getIntents and the mode text sent by upLoad; any
     * other value leaves the label unchanged and leaves mode at its previous value, which is null
     * at first.
     */
    private int patrolMode;
    private boolean offOn;
    /**
     * 0 for the normal button and 1 for every abnormal path; it is set before saveDB so the cached
     * JSON and the submitted JSON carry the same value.
     */
    private int isNormal;
    private PatrolReportBean patrolReportBean;
    /**
     * Absolute path of the file the camera app writes to; takePhoto sets it and onActivityResult
     * reads it.
     */
    private String mTempPhotoPath;
    private Uri imageUri;
    private String substring;
    private String mode;
    /**
     * Also used as the permission request code in initImage, so onRequestPermissionsResult
     * matches on this constant.
     */
    public static final int RC_TAKE_PHOTO = 0X1;

    /**
     * dataBean and patrolMode must be read before getIntents and getData use them. getData runs
     * before initRecycleView creates adapter, which works because the OkGo callback runs after
     * onCreate returns, and onSuccess is the first code to touch adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_report);
        // Registration is removed in onDestroy, and also in submit just before it posts its own
        // RefreshBean.
        EventBus.getDefault().register(this);
        // title reads the same "patrolMode" extra as patrolMode below.
        title = getIntent().getIntExtra("patrolMode", 0);
        dataBean = (PatrolDetailBean.DataBean.AddrListBean) getIntent().getSerializableExtra("dataBean");

        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        offOn = getIntent().getBooleanExtra("offOn", false);
        getIntents();
        initImage();
        onClick();
        getData();
        initRecycleView();

    }

    private void getIntents() {
        setTitle(dataBean.getTitle());

        if (patrolMode == 1) {
            bindingView.tvPatrolDetail.setText("巡更项");
        } else if (patrolMode == 2) {
            bindingView.tvPatrolDetail.setText("巡视项");
        } else if (patrolMode == 3) {
            bindingView.tvPatrolDetail.setText("巡查项");

        } else if (patrolMode == 4) {
            bindingView.tvPatrolDetail.setText("巡检项");
        }
        // Status 2 hides only the normal submit button; the abnormal button stays usable.
        if (dataBean.getStatus() == 2) {
            bindingView.btnCommit.setVisibility(View.GONE);
        }
    }

    private int title;

    private void initRecycleView() {
        adapter = new PatrolReportAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // Item clicks are accepted but do nothing here.
        adapter.setOnItemClickListener((dataBean, position) -> {
        });
    }


    /**
     * Posts patrolAddrFormId and parses the body as PatrolReportBean. On code 0 with a non-empty
     * data list, the items are appended to list and handed to the adapter; any other code shows
     * the server message. It is called only from onCreate, so list is filled once.
     */
    private void getData() {
        PostRequest<String> purl = HttpUtil.getInstance().
                doPost("http://api.example/api/v1/PatrolTask/queryForms").tag(this)
                .params("patrolAddrFormId", dataBean.getPatrolAddrFormId() + "");
        purl.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                patrolReportBean = gson.fromJson(response.body(), PatrolReportBean.class);
                if (patrolReportBean.getCode() == 0) {
                    if (patrolReportBean.getData() != null && patrolReportBean.getData().size() > 0) {
                        list.addAll(patrolReportBean.getData());
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    CommonUtils.showToast(patrolReportBean.getMessage());
                }

            }

        });
    }


    private void initImage() {

        // Caps the picker at the same nine photos that picNum starts from.
        bindingView.taskPicture.ivPicker.setMaxNum(picNum);
        bindingView.taskPicture.text.setText("(点击添加汇报图片，最多不可超过九张)");
        // The add and picture callbacks are empty; photos are added only through ivAddImg and the
        // camera.
        bindingView.taskPicture.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int maxPic) {

            }

            @Override
            public void picOnclickListener(int pos, int maxPic) {
            }

            @Override
            public void delOnclickListener(int maxPic, int pos) {
                // A delete frees one slot. The add button is hidden only when picNum is back at 9
                // and the picker reports maxPic 0; for example, one photo taken (picNum 8) and
                // then deleted gives 9, and the button hides only if maxPic is also 0, otherwise
                // it shows.
                picNum++;

                if (picNum == 9 && maxPic == 0) {
                    bindingView.taskPicture.ivAddImg.setVisibility(View.GONE);
                } else {
                    bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
                }
            }
        });
        bindingView.taskPicture.ivPicker.show();

        bindingView.taskPicture.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23, the camera opens only from onRequestPermissionsResult, once CAMERA
                // is granted, and storage too before Android Q.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                } else {
                    takePhoto();
                }
            }
        });

    }

    private void onClick() {
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Normal path: unlike the abnormal paths, this one also requires
                // adapter.isAllChecked but does not require the content text.
                isNormal = 0;

                // Read before the checks so the photo-count test sees the picker's current list.
                ivBeanList = bindingView.taskPicture.ivPicker.getData();

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        if (TextUtils.isEmpty(list.get(i).getEdCancle())) {
                            CommonUtils.showToast("您有未完成的工作，请确认");
                            return;
                        }
                    }
                }
                if (!adapter.isAllChecked()) {
                    CommonUtils.showToast("请完成所有巡更任务");
                    return;
                }


                if (ivBeanList.size() == 0) {
                    CommonUtils.showToast("请添加图片");
                    return;
                }


                // The request is cached before any upload starts, so the LitePal row remains if an
                // upload or the final submit fails and the screen closes.
                saveDB();

                // Cleared so that a repeated attempt counts uploaded URLs from zero again.
                picUrls.clear();
                ivBeanList = bindingView.taskPicture.ivPicker.getData();
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String filePath = ivBeanList.get(i).getUrl();
                    Log.d("mAlbumFiles1", "mAlbumFiles:" + ivBeanList.get(i).getUrl());
                    Log.d("filePath", filePath);

                    // Each non-empty path starts its own upload right away; the uploads run
                    // concurrently and the last success to arrive calls submit.
                    if (!TextUtils.isEmpty(filePath)) {
                        upLoad(filePath);
                    }
                }

            }

        });
        bindingView.btnCommitAbnormal.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Abnormal path: requires filled type 1 items, non-empty content text and at least
                // one photo, but does not check adapter.isAllChecked.
                isNormal = 1;

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        if (TextUtils.isEmpty(list.get(i).getEdCancle())) {

                            CommonUtils.showToast("您有未完成的工作，请确认");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(bindingView.edContent.getText().toString().trim())) {
                    CommonUtils.showToast("请填写异常信息");
                    return;
                }
                ivBeanList = bindingView.taskPicture.ivPicker.getData();
                if (ivBeanList.size() == 0) {
                    CommonUtils.showToast("请添加图片");
                    return;

                }


                saveDB();

                picUrls.clear();
                ivBeanList = bindingView.taskPicture.ivPicker.getData();
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String filePath = ivBeanList.get(i).getUrl();
                    Log.d("mAlbumFiles1", "mAlbumFiles:" + ivBeanList.get(i).getUrl());
                    Log.d("filePath", filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        upLoad(filePath);
                    }
                }


            }
        });
    }

    /**
     * Row id of the cached request, set by saveDB; submit deletes this row once the server call
     * succeeds.
     */
    private long cacheId;

    /**
     * Builds the same parameter map as submit, plus "title", and stores it as JSON in a
     * CachePatrolBean keyed by task and address. The only other difference is "images", which here
     * holds the local file paths from ivBeanList, not uploaded URLs.
     */
    private void saveDB() {
        //将巡更表单提交参数转为json
        Map<String, String> params = new HashMap<>();
        Gson gson;//创建一个Gson
        List<PatroCheckBean> checkList = new ArrayList<>();//巡更参数集合
        params.put("orgId", SPUtils.getInt("orgId", 0) + "");
        params.put("userId", SPUtils.getInt("user_id", 0) + "");
        params.put("patrolTaskId", dataBean.getId() + "");
        params.put("patrolAddrId", dataBean.getPatrolAddrId() + "");
        params.put("content", bindingView.edContent.getText().toString().trim());
        params.put("patrolMode", patrolMode + "");
        params.put("patrolAddrFormId", dataBean.getPatrolAddrFormId() + "");
        params.put("isNormal", isNormal + "");
        params.put("title", dataBean.getTitle());//地点名称
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                //设置巡更参数
                PatroCheckBean patroCheckBean = new PatroCheckBean();
                // An item with no entered value is recorded with result "1"; otherwise the entered
                // text is used as is.
                if (TextUtils.isEmpty(list.get(i).getEdCancle())) {
                    patroCheckBean.setResult("1");
                } else {
                    patroCheckBean.setResult(list.get(i).getEdCancle());
                }
                patroCheckBean.setTitle(list.get(i).getTitle());
                patroCheckBean.setType(list.get(i).getType() + "");
                // String concatenation turns a null remark into the text "null".
                patroCheckBean.setRemark(list.get(i).getRemark() + "");
                checkList.add(patroCheckBean);
            }
        }
        String checkListJson = new Gson().toJson(checkList);
        params.put("checkJson", checkListJson);

        // Paths are joined with commas and the trailing comma is then cut: "a.jpg" and "b.jpg"
        // build "a.jpg,b.jpg," and are saved as "a.jpg,b.jpg". The size check keeps the string at
        // least one character long for substring.
        if (ivBeanList.size() > 0) {
            String images = "";
            for (int i = 0; i < ivBeanList.size(); i++) {
                images = images + ivBeanList.get(i).getUrl() + ",";
            }
            params.put("images", images.substring(0, images.length() - 1));
        }

        gson = new Gson();
        String paramsJson = gson.toJson(params);
        Log.i(getTag(), "json:" + paramsJson);
        //将提交参数保存为本地数据库文件
        CachePatrolBean cachePatrolBean = new CachePatrolBean();
        cachePatrolBean.setUserId(SPUtils.getInt("user_id", 0) + "");
        cachePatrolBean.setJson(paramsJson);
        // Key is the task id and the address id joined by "_", e.g. 12 and 3 give "12_3", so 1 and
        // 23 ("1_23") get a row of their own.
        cachePatrolBean.setTaskNum(dataBean.getId() + "_" + dataBean.getPatrolAddrId());

        {
            // Looks up the same key as setTaskNum, so a repeat submit for the same task and
            // address updates one row instead of adding another.
            List<CachePatrolBean> cachePatrolBeans = LitePal.where("taskNum = ?", cachePatrolBean.getTaskNum()).find(CachePatrolBean.class);
            if (cachePatrolBeans.size() == 0) {
                cachePatrolBean.save();
                Log.i(getTag(), "没有记录则新增");
                cacheId=cachePatrolBean.getId();
            } else {
                Log.i(getTag(), "有" + cachePatrolBeans.size() + "条符合条件的记录");

                // When several rows share the key, only the first is updated; the others stay as
                // they are.
                CachePatrolBean existingCachePatrolBean = cachePatrolBeans.get(0);
                existingCachePatrolBean.setUserId(cachePatrolBean.getUserId());
                existingCachePatrolBean.setTaskNum(cachePatrolBean.getTaskNum());
                existingCachePatrolBean.setJson(cachePatrolBean.getJson());
                existingCachePatrolBean.save();
                // cacheId is taken after save, so it holds the row's database id in both branches.
                cacheId=existingCachePatrolBean.getId();

            }

            // Logs every cached row, for any user or task, each time a report is saved.
            List<CachePatrolBean> allCachePatrolBeans = LitePal.findAll(CachePatrolBean.class);
            for (int i = 0; i < allCachePatrolBeans.size(); i++) {
                Log.i(getTag(), "cachePatrolBean" + i + "：" + new Gson().toJson(allCachePatrolBeans.get(i)) + " size:" + allCachePatrolBeans.size());
                Log.i(getTag(), "cachePatrolBeanJson" + i + "：" + allCachePatrolBeans.get(i).getJson());

            }
        }
    }

    /**
     * Uploads one file as a multipart request together with userId, the address title and the mode
     * text. A code of 0 appends the returned path; any other code shows the message, and submit
     * then never runs for this round.
     */
    private void upLoad(String filePath) {
        if (patrolMode == 1) {
            mode = "巡更任务";
        } else if (patrolMode == 2) {
            mode = "巡视任务";
        } else if (patrolMode == 3) {
            mode = "巡查任务";
        } else if (patrolMode == 4) {
            mode = "巡检任务";
        }
        // mode is chosen above from patrolMode before the request is built, because the request
        // carries it.
        PostRequest<String> purl = HttpUtil.getInstance().
                doPost("http://api.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(filePath))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("address", dataBean.getTitle())
                .params("mode", mode);
        purl.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                UpFileBean upFileBean = gson.fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() == 0) {
                    picUrls.add(upFileBean.getData().getPath());
                    // With three photos, the third successful response takes picUrls to 3, equal
                    // to ivBeanList.size(), and triggers submit; the earlier responses only
                    // append.
                    if (picUrls.size() == ivBeanList.size()) {
                        submit();
                    }
                } else {
                    CommonUtils.showToast(upFileBean.getMessage());

                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error shows the offline message and closes the screen, leaving the
                // cached row from saveDB in place.
                CommonUtils.showToast("当前无网络，将转为离线工单提交");
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code with RESULT_OK is handled here.
        if (requestCode == RC_TAKE_PHOTO && resultCode == RESULT_OK) {
            bindingView.taskPicture.ivPicker.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(mTempPhotoPath);
            // One slot is reserved before compression starts: with 9 free, one photo leaves 8;
            // reaching 0 hides the add button.
            picNum = picNum - arrayList.size();
            if (picNum == 0) {
                bindingView.taskPicture.ivAddImg.setVisibility(View.GONE);
            } else {
                bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
            }
            List<String> paths = arrayList;

            for (String path : paths) {
                // Luban leaves files under 100 KB uncompressed and writes its output to the app's
                // external "image" directory. The picker receives the compressed file's path, so
                // that is what gets uploaded; a failure gives the slot back and asks the user to
                // shoot again.
                Luban.with(this)
                        .load(path)
                        .ignoreBy(100)
                        .setTargetDir(getExternalFilesDir("image").getPath())
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                bindingView.taskPicture.ivPicker.addData(new IVBean(file.getPath()));
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("Compressor", "压缩出现问题");
                                picNum++;
                                bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
                                CommonUtils.showToast("图片处理失败，请重新拍照");
                            }
                        }).launch();    //启动压缩


            }


        }
    }

    /**
     * Rebuilds the request map from the current screen state, with "images" taken from the
     * uploaded server paths in picUrls, and posts the whole map as one "json" parameter.
     */
    private void submit() {
        //取出相关信息
        Map<String, String> params = new HashMap<>();
        int orgId = SPUtils.getInt("orgId", 0);
        String images = "";
        //将巡更表单提交参数转为json
        Gson gson;//创建一个Gson
        List<PatroCheckBean> checkList = new ArrayList<>();//巡更参数集合
        params.put("orgId", orgId + "");
        params.put("userId", SPUtils.getInt("user_id", 0) + "");
        params.put("patrolTaskId", dataBean.getId() + "");
        params.put("patrolAddrId", dataBean.getPatrolAddrId() + "");
        params.put("content", bindingView.edContent.getText().toString().trim());
        params.put("patrolMode", patrolMode + "");
        params.put("patrolAddrFormId", dataBean.getPatrolAddrFormId() + "");
        params.put("isNormal", isNormal + "");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                //设置巡更参数
                PatroCheckBean patroCheckBean = new PatroCheckBean();
                if (TextUtils.isEmpty(list.get(i).getEdCancle())) {
                    patroCheckBean.setResult("1");

                } else {
                    patroCheckBean.setResult(list.get(i).getEdCancle());
                }
                patroCheckBean.setTitle(list.get(i).getTitle());
                patroCheckBean.setType(list.get(i).getType() + "");
                patroCheckBean.setRemark(list.get(i).getRemark() + "");
                checkList.add(patroCheckBean);
            }
        }
        String checkListJson = new Gson().toJson(checkList);
        params.put("checkJson", checkListJson);
        // Joined and trimmed the same way as in saveDB, only with server paths instead of local
        // files.
        if (picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                images = images + picUrls.get(i) + ",";
            }
            params.put("images", images.substring(0, images.length() - 1));
        }

        gson = new Gson();
        String json = gson.toJson(params);

        Log.d("json", json);
        PostRequest<String> purl = HttpUtil.getInstance().
                doPost("http://api.example/api/v1/PatrolRecord/add").tag(this)
                .params("json", json);
        purl.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                try {
                    // The cached row is deleted on any successful HTTP response, before the
                    // response code is checked; a failed delete is only printed.
                    LitePal.delete(CachePatrolBean.class, cacheId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                 Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                // Code 0 notifies other subscribers through a RefreshBean, then closes the screen;
                // any other code shows the server message and keeps the screen open.
                if (baseBean.getCode() == 0) {
                    RefreshBean refreshBean = new RefreshBean();
                    // Unregistered first so that onRefresh below does not receive this activity's
                    // own event.
                    EventBus.getDefault().unregister(PatrolReportActivity.this);
                    EventBus.getDefault().post(refreshBean);


                    CommonUtils.showToast("提交成功");
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same offline message and close as an upload error, with the cached row left in
                // LitePal.
                CommonUtils.showToast("当前无网络，将转为离线工单提交");
                finish();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results come in the order requested: CAMERA, then WRITE_EXTERNAL_STORAGE. CAMERA
        // must be granted, and storage too before Android Q. Otherwise nothing happens.
        if (requestCode == RC_TAKE_PHOTO && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            takePhoto();
        }
    }

    /**
     * Creates a timestamped file named after the pattern IMG_yyyyMMdd_HHmmss.jpg and asks a camera
     * app to write the photo into it. From Android Q the folder is photoTest under the app's own
     * Pictures directory; earlier versions use photoTest at the external storage root, which is
     * why storage permission is requested there. Two shots taken within the same second get the
     * same name.
     */
    private void takePhoto() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File photoFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            photoFile = new File(path, "photoTest");
            if (!photoFile.exists()) {
                photoFile.mkdirs();
            }
        } else {
            photoFile = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!photoFile.exists()) {
                photoFile.mkdirs();
            }
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String filename = "IMG_" + dateFormat.format(new Date()) + ".jpg";
        File image = new File(photoFile, filename);
        mTempPhotoPath = image.getAbsolutePath();
        // The authority is the package name plus ".fileprovider", so a FileProvider with that
        // authority must be declared for this call to return a URI.
        imageUri = FileProvider.getUriForFile(this,
                getPackageName() + ".fileprovider", image);
        // The grant flags let the camera app write to, and read, the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Without an app that can handle the capture intent, only a toast is shown and
        // mTempPhotoPath keeps the new path unused.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }
    }


    /**
     * Gallery picker with request code MEDIA_REQUEST_CODE. Its capture strategy uses the ".provider" authority,
     * which differs from the one takePhoto uses.
     */
    private void getMedia(int maxNum) {
        // The number of selectable images is capped by maxNum; only images can be chosen and
        // in-picker capture is enabled.
        Matisse.from(PatrolReportActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))//存储到哪里
                .maxSelectable(maxNum)
                .addFilter(new MiniSizeFilter(100 * 1000, 100 * 1000, 5120 * 1024))
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }


    /**
     * Builds a two-button dialog with the given title and a fixed question, and shows it only
     * while the activity is not finishing; the dialog is returned either way.
     */
    private AreaDialogTips2 areaDialogButton(AreaDialogTips2.DialogButtonListener listener, String title) {
        AreaDialogTips2 tipsDialog = new AreaDialogTips2(this, R.style.transparentFrameWindowStyle, listener, title, "是否发起任务？");
        if (!isFinishing()) {
            tipsDialog.show();
        }
        return tipsDialog;
    }

    //是否发起任务
    private void showAlterDialog() {
        // OK opens the report-type chooser; No runs the same checks, cache and uploads as the
        // abnormal button, with isNormal set to 1.
        areaDialogButton(new AreaDialogTips2.DialogButtonListener() {
            @Override
            public void onOkClick(View view) {

                showReportTypeDialog();


            }

            @Override
            public void onNoClick(View view) {
                isNormal = 1;

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        if (TextUtils.isEmpty(list.get(i).getEdCancle())) {
                            CommonUtils.showToast("您有未完成的工作，请确认");

                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(bindingView.edContent.getText().toString().trim())) {
                    CommonUtils.showToast("请填写异常信息");
                    return;
                }
                ivBeanList = bindingView.taskPicture.ivPicker.getData();
                if (ivBeanList.size() == 0) {
                    CommonUtils.showToast("请添加图片");
                    return;

                }

                saveDB();

                picUrls.clear();
                ivBeanList = bindingView.taskPicture.ivPicker.getData();
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String filePath = ivBeanList.get(i).getUrl();
                    Log.d("mAlbumFiles1", "mAlbumFiles:" + ivBeanList.get(i).getUrl());
                    Log.d("filePath", filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        upLoad(filePath);
                    }
                }
            }
        }, "提示");

    }

    /**
     * Builds a chooser with five labels, which map in order to onOneClick through onFiveClick;
     * like areaDialogButton, it shows only while the activity is not finishing.
     */
    private AreaDialogFourButton draftsDialog(AreaDialogFourButton.DialogButtonListener listener, String title) {
        AreaDialogFourButton tipsDialog = new AreaDialogFourButton(this, R.style.transparentFrameWindowStyle, listener, title, "保修任务", "运送任务", "保洁任务", "隐患任务", "一键呼叫任务");
        if (!isFinishing()) {
            tipsDialog.show();
        }
        return tipsDialog;
    }

    /**
     * Each choice opens an add screen with its own roleType: repair 1, transport 3, cleaning 2,
     * warning 4, one-key call 0. This screen stays open underneath.
     */
    private void showReportTypeDialog() {
        draftsDialog(new AreaDialogFourButton.DialogButtonListener() {
            @Override
            public void onOneClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PatrolReportActivity.this, RepairAddActivity.class);
                intent.putExtra("roleType", 1);
                startActivity(intent);

            }

            @Override
            public void onTwoClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PatrolReportActivity.this, TransportAddActivity.class);
                intent.putExtra("roleType", 3);
                startActivity(intent);
            }

            @Override
            public void onThreeClick(View view) {

                Intent intent = new Intent();
                intent.setClass(PatrolReportActivity.this, CleaningAddActivity.class);
                intent.putExtra("roleType", 2);
                startActivity(intent);
            }

            @Override
            public void onFourClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PatrolReportActivity.this, WarningAddActivity.class);
                intent.putExtra("roleType", 4);
                startActivity(intent);

            }
            @Override
            public void onFiveClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PatrolReportActivity.this, OneKeyAddActivity.class);
                intent.putExtra("roleType", 0);
                startActivity(intent);

            }
        }, "");
    }

    /**
     * Delivered on the main thread. Any RefreshBean posted while this activity is registered runs
     * the abnormal submit path: type 1 items filled, content text present, at least one photo,
     * then saveDB and the uploads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);

        isNormal = 1;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                if (TextUtils.isEmpty(list.get(i).getEdCancle())) {
                    CommonUtils.showToast("您有未完成的工作，请确认");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(bindingView.edContent.getText().toString().trim())) {
            CommonUtils.showToast("请填写异常信息");
            return;
        }
        ivBeanList = bindingView.taskPicture.ivPicker.getData();
        if (ivBeanList.size() == 0) {
            CommonUtils.showToast("请添加图片");
            return;

        }
        saveDB();

        picUrls.clear();
        ivBeanList = bindingView.taskPicture.ivPicker.getData();
        for (int i = 0; i < ivBeanList.size(); i++) {
            String filePath = ivBeanList.get(i).getUrl();
            Log.d("mAlbumFiles1", "mAlbumFiles:" + ivBeanList.get(i).getUrl());
            Log.d("filePath", filePath);
            if (!TextUtils.isEmpty(filePath)) {
                upLoad(filePath);
            }
        }
    }

    /**
     * Stops event delivery when the screen is destroyed, for the cases where submit has not
     * already unregistered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
