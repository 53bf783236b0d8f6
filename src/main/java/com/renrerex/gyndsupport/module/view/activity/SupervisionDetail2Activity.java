/*
 * Shows the content entries of a record passed in as the "dataBean" extra in a list, totals their
 * scores in the right title against the sum of entry maxima, and posts the record to the server.
 * onCreate computes the maximum, binds the adapter and wires its delete, score-change and photo
 * callbacks, and the page buttons. Record-level photos are picked with MEDIA_REQUEST_CODE,
 * compressed with Luban and kept in ivPicker. Per-entry photos are picked with request 787,
 * uploaded, and appended to that entry's img. On submit every picker photo is uploaded first, and
 * loadData posts the content JSON, department and joined photo paths.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SupervisionDetailAdapter11;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionDetail2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean2;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SupervisionDetail2Activity extends BaseActivity<ActivitySupervisionDetail2Binding> {
    /**
     * Deletes and uploaded photo paths are written into this object, calculateCurrentTotalScore
     * reads scores from it, and its whole content list is serialized as "content" on submit.
     */
    private SupervisionBean2.DataBean dataBean;
    private SupervisionDetailAdapter11 adapter;
    /**
     * Read from the "type" extra, 0 when absent, and sent unchanged as the "type" parameter.
     */
    private int type;
    /**
     * Set from the department picker result and sent as "dep"; it stays 0 until a department is
     * chosen.
     */
    private int depId;
    /**
     * Comma-joined uploaded record-photo paths sent as "images"; it stays null if no record photo
     * was ever uploaded.
     */
    private String substring;
    /**
     * Snapshot of the picker's photos taken at submit; its size is the number of upload callbacks
     * that must arrive before loadData runs.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Uploaded paths in the order the upload callbacks arrive, which need not match picker order.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Free record-photo slots out of 3, passed to the picker as maxSelectable; picks subtract from
     * it, and deletes and compression failures add one back.
     */
    private int picNum = 3;
    // The entry whose 添加图片 was tapped last: its photos are picked with request 787 and their
    // uploaded paths join its img, which the record's content carries.
    private int groupPosition;
    /**
     * Index into the sub list of content[groupPosition]; both indexes are read only when request
     * 787 returns.
     */
    private int childPosition;

    // 最大总分（用于限制总得分）
    private int maxTotalScore = 0;

    // 当前总得分（float类型，支持小数）
    private float currentTotalScore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_detail2);
        setTitle("新增考核");

        // 获取传递过来的数据
        dataBean = (SupervisionBean2.DataBean) getIntent().getSerializableExtra("dataBean");
        // Falls back to 0 when the caller sets no "type" extra.
        type = getIntent().getIntExtra("type", 0);

        // 首先计算最大总分
        calculateMaxTotalScore();

        // 然后初始化RecyclerView
        initRecycleView();
        init();

        // Needs maxTotalScore from the earlier call, so the first title shows the starting total
        // against the real maximum.
        updateRightTitle();
    }

    /**
     * 计算最大总分
     */
    private void calculateMaxTotalScore() {
        // Reset before summing so a recount after a delete does not add onto the old value;
        // entries worth 10 and 20 give 30, and deleting the first gives 20.
        maxTotalScore = 0;
        if (dataBean != null && dataBean.getContent() != null) {
            for (SupervisionBean2.DataBean.ContentBean content : dataBean.getContent()) {
                maxTotalScore += content.getScore();
            }
        }
        Log.i("MaxTotalScore", "最大总得分: " + maxTotalScore);
    }

    /**
     * Turns null, empty or unparsable text into 0 so one bad field cannot stop the total: "2.5"
     * gives 2.5, "abc" gives 0.
     */
    private float safeParseScore(String scored) {
        if (scored == null || scored.isEmpty()) {
            return 0;
        }
        try {
            return Float.parseFloat(scored);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 计算当前得分（支持小数）
     */
    private void calculateCurrentTotalScore() {
        // Only sub entries whose type is the string "0" add to the total; subs scored "3" (type
        // "0"), "1.5" (type "0") and "4" (type "1") give 4.5.
        currentTotalScore = 0;
        if (dataBean != null && dataBean.getContent() != null) {
            for (SupervisionBean2.DataBean.ContentBean content : dataBean.getContent()) {
                if (content.getSub() != null) {
                    for (SupervisionBean2.DataBean.ContentBean.SubBeanX subBean : content.getSub()) {
                        if ("0".equals(subBean.getType())) {
                            currentTotalScore += safeParseScore(subBean.getScored());
                        }
                    }
                }
            }
        }
        Log.i("CurrentTotalScore", "当前总得分: " + currentTotalScore + "/" + maxTotalScore);
    }

    /**
     * 更新右边标题显示
     */
    private void updateRightTitle() {
        // Recounts on every call, so any change only needs a call to this method.
        calculateCurrentTotalScore();

        String scoreText;
        // 判断是否为整数
        if (currentTotalScore == (int) currentTotalScore) {
            // A whole value such as 7.0 shows as "7/30", while 7.5 goes to the branch below;
            // String.format uses the default locale's decimal separator.
            scoreText = "总得分 " + (int) currentTotalScore + "/" + maxTotalScore;
        } else {
            // String.format 只显示1位小数
            scoreText = "总得分 " + String.format("%.1f", currentTotalScore) + "/" + maxTotalScore;
        }

        // 超出限制时添加提示
        if (currentTotalScore > maxTotalScore) {
            // The toast repeats on each refresh while the total stays over; blocking the submit is
            // left to btnDaily.
            scoreText += " (已超限)";
            CommonUtils.showToast("总得分不能超过" + maxTotalScore + "分");
        }

        setRightTitle(scoreText);
    }

    private void init() {
        // Shared by every tap and refilled from the picker's current data each time, so the viewer
        // gets the photos as they are now.
        List<String> picList = new ArrayList<>();
        bindingView.ivPicker.setIVListener(new IVListener() {

            @Override
            public void addOnclickListener(int position) {
            }

            @Override
            public void delOnclickListener(int position, int ivpickerPosition) {
                // A deleted photo frees one slot, and the add button is shown again in case
                // onActivityResult hid it at 0.
                picNum++;
                bindingView.btnAdd.setVisibility(View.VISIBLE);
            }

            @Override
            public void picOnclickListener(int position, int ivpickerPosition) {
                List<IVBean> datas = bindingView.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < datas.size(); i++) {
                    picList.add(datas.get(i).getUrl());
                }
                PhotoImageActivity.start(SupervisionDetail2Activity.this, ivpickerPosition, picList);
            }
        });
        bindingView.ivPicker.show();

        bindingView.btnAdd.setOnClickListener(v -> {
            // The direct path needs both camera and record permissions; otherwise only the camera
            // permission is requested, and granting it is enough to open the picker.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, Constants.MEDIA_REQUEST_CODE);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum, Constants.MEDIA_REQUEST_CODE);
                        })
                        .onDenied(permissions -> {
                            // A plain denial does nothing; the toast appears only once the
                            // permission is permanently denied.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });
    }

    private void initRecycleView() {
        adapter = new SupervisionDetailAdapter11(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

        // The adapter is given the same content list that delete, scoring and photo callbacks
        // later use.
        adapter.setList(dataBean.getContent());
        adapter.notifyDataSetChanged();

        adapter.setOnDelClick(new SupervisionDetailAdapter11.onDelClick() {
            @Override
            public void del(int position) {
                // Out-of-range positions are ignored; after a removal the maximum is recounted
                // before the title, because updateRightTitle prints maxTotalScore.
                if (dataBean != null && dataBean.getContent() != null && position >= 0 && position < dataBean.getContent().size()) {
                    dataBean.getContent().remove(position);
                    adapter.setList(dataBean.getContent());
                    adapter.notifyDataSetChanged();
                    calculateMaxTotalScore();
                    updateRightTitle();
                }
            }
        });

        adapter.setOnReviewClick((posi, row, btn, v, subBeanX) -> {
            groupPosition = posi;
            childPosition = row;
            // Counts existing photos by commas, so img "a,b" gives 2 and the picker allows 3 - 2 =
            // 1 more; empty img allows 3.
            int size = TextUtils.isEmpty(subBeanX.getImg()) ? 0 : subBeanX.getImg().split(",").length;
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(3 - size, 787);
            } else {
                // This fallback asks only for the camera permission and has no denial handler.
                AndPermission.with(this).runtime().permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> getMedia(3 - size, 787)).start();
            }
        });

        adapter.setOnScoreChangeListener(new SupervisionDetailAdapter11.OnScoreChangeListener() {
            @Override
            public void onScoreChanged() {
                updateRightTitle();
            }
        });

        bindingView.btnDaily.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A department is required because depId is still 0 until the picker returns one.
                if (TextUtils.isEmpty(bindingView.depName.getText().toString().trim())) {
                    Toast.makeText(SupervisionDetail2Activity.this, "请选择科室", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Recounted here instead of trusting the title, and the submit stops while the
                // total is over, e.g. "当前为7.5分".
                calculateCurrentTotalScore();
                if (currentTotalScore > maxTotalScore) {
                    String scoreText = currentTotalScore == (int) currentTotalScore ?
                            String.valueOf((int) currentTotalScore) :
                            String.format("%.1f", currentTotalScore);
                    CommonUtils.showToast("总得分不能超过" + maxTotalScore + "分，当前为" + scoreText + "分");
                    return;
                }

                // With no record photos the request goes out at once; otherwise it waits for the
                // uploads.
                ivBeanList = bindingView.ivPicker.getData();
                if (ivBeanList.size() == 0) {
                    Log.i("filePath", "" + ivBeanList.size());
                    loadData();
                } else {
                    // Cleared so paths from an earlier tap do not count; loadData runs when the
                    // collected count equals the picker size, so an upload answered with a
                    // non-zero code never calls back and the submit does not proceed for that tap.
                    picUrls.clear();
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        String filePath = ivBeanList.get(i).getUrl();
                        Log.d("mAlbumFiles1", "mAlbumFiles:" + ivBeanList.get(i).getUrl());
                        Log.d("filePath", filePath);
                        if (!TextUtils.isEmpty(filePath)) {
                            upLoad(filePath, path -> {
                                picUrls.add(path);
                                if (picUrls.size() == ivBeanList.size()) {
                                    loadData();
                                }
                            });
                        }
                    }
                }
            }
        });

        bindingView.depName.setOnClickListener(v -> {
            Intent intent = new Intent(this, EscortDepSelectActivity.class);
            // The result comes back through onActivityResult's resultCode 100 branch with depName
            // and depId.
            intent.putExtra("type", 1);
            startActivityForResult(intent, 100);
        });
    }

    private void getMedia(int maxSelectable, int requestCode) {
        // Picks images only, with camera capture through the FileProvider authority packageName +
        // ".provider"; maxSelectable caps the count and requestCode routes the result.
        Matisse.from(SupervisionDetail2Activity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(maxSelectable)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MEDIA_REQUEST_CODE is the request code btnAdd passes to getMedia, with RESULT_OK.
        // Both must match for the picked paths to be read.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> mPaths = Matisse.obtainPathResult(data);
            // Only result types 0 and 2 are compressed and counted; any other type leaves picNum
            // unchanged.
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2){
                // Slots are taken for every picked path before compression finishes; onError gives
                // one back. Picking 2 with picNum 3 leaves 1.
                picNum = picNum - mPaths.size();
                for (String path : mPaths) {
                    // Luban leaves files under 100 KB uncompressed, and the filter keeps GIFs and
                    // empty paths out of compression; output goes to the app's external "image"
                    // folder.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    bindingView.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    picNum++;
                                    bindingView.btnAdd.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            }
            // 3 means no slot is in use, so the button is left alone; otherwise it is shown, and
            // hidden once picNum reaches 0, e.g. picking 3 at once.
            if (picNum != 3){
                bindingView.btnAdd.setVisibility(View.VISIBLE);
                if (picNum == 0) {
                    bindingView.btnAdd.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 787 && resultCode == RESULT_OK) {
            // The entry is looked up from the positions stored by the last review tap, and every
            // photo of this pick goes to it.
            SupervisionBean2.DataBean.ContentBean.SubBeanX entry = dataBean.getContent().get(groupPosition).getSub().get(childPosition);
            for (String path : Matisse.obtainPathResult(data)) {
                // Unlike record photos, no filter is set here.
                Luban.with(this).load(path).ignoreBy(100).setTargetDir(getExternalFilesDir("image").getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The photo joins the img ("p1,p2") of the entry tapped last.
                                upLoad(file.getPath(), path -> {
                                    entry.setImg(TextUtils.isEmpty(entry.getImg()) ? path : entry.getImg() + "," + path);
                                    // Rebinds every row so the entry's changed img is shown.
                                    adapter.notifyDataSetChanged();
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the entry's img is left unchanged.
                                CommonUtils.showToast("图片压缩失败");
                            }
                        }).launch();
            }
        } else if (resultCode == 100) {
            // This branch matches on resultCode 100 whatever the requestCode; depId falls back to
            // 0 if the extra is missing.
            bindingView.depName.setText(data.getStringExtra("depName"));
            depId = data.getIntExtra("depId", 0);
        }
    }

    /** Uploads a photo and hands its uploaded path on. */
    private void upLoad(String url, Consumer<String> uploaded) {
        File file = new File(url);
        Log.i("okgo", "上传文件大小为：" + file.length());
        // Sent as multipart with the file, the userId stored in SPUtils (0 when absent), and a
        // fixed mode.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("mode", "科室巡查考核")
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = (new Gson()).fromJson(response.body(), UpFileBean.class);
                        // Code 0 means success; any other code shows the server's message and the
                        // consumer is not called, so callers waiting on it stop there.
                        if (upFileBean.getCode() != 0) {
                            CommonUtils.showToast(upFileBean.getMessage());
                            return;
                        }

                        uploaded.accept(upFileBean.getData().getPath());
                    }
                });
    }

    private void loadData() {
        // Joins with a trailing comma and then drops the last character: ["a", "b"] gives "a,b,"
        // and then "a,b".
        if (picUrls.size() > 0) {
            String urls = "";
            for (int i = 0; i < picUrls.size(); i++) {
                urls = urls + picUrls.get(i) + ",";
            }
            substring = urls.substring(0, urls.length() - 1);
        }

        // Closed in both onSuccess and onFinish, so the dialog also goes away when the request
        // fails.
        showProgressCancelable("");
        // The whole content list, including scores, img paths and any deletes, is sent as one JSON
        // string.
        String toJson = new Gson().toJson(dataBean.getContent());
        Log.i("jsonObject==", toJson);
        HttpUtil.getInstance().doPost("http://app.example/api/v1/DepAssessRecord/add")
                .tag(this)
                .params("depAssessId", dataBean.getId())
                .params("content", toJson)
                .params("type", type)
                .params("dep", depId)
                .params("reason", bindingView.tvKfYy.getText().toString().trim())
                .params("images", substring)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = (new Gson()).fromJson(response.body(), BaseBean.class);
                        // A non-zero code shows the message and keeps the page open for another
                        // try; code 0 closes it.
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                        } else {
                            Toast.makeText(SupervisionDetail2Activity.this, "提交成功", Toast.LENGTH_SHORT).show();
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
