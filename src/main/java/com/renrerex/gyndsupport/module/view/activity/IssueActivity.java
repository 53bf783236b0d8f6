/*
 * Lets the user write a post, attach up to nine pictures and publish it. Picking pictures replaces
 * any earlier selection, and each picture is compressed with Luban and uploaded on its own. The
 * returned server paths are gathered in picUrls, and once their count matches mAlbumFiles they are
 * joined into url. The 发布 click checks content and url, then posts both and on success broadcasts
 * a MessageEvent and closes. A failed upload clears the picked pictures through dropPictures.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PicListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityIssueBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.IssueBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GridDividerItemDecoration;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MyGridLayoutManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IssueActivity extends BaseActivity<ActivityIssueBinding> {
    /**
     * Re-read and trimmed on every submit click, then sent as the "content" parameter.
     */
    private String content;
    private Context context;
    // 图片选择
    private PicListAdapter picListAdapter;
    /**
     * Filled in the order the upload responses arrive, which need not match the order the pictures
     * were picked.
     */
    private ArrayList<String> picUrls = new ArrayList<>();//图片链接集合
    private String urls = "";

    /**
     * The current selection; its size is the number of successful uploads needed before url is
     * built.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private int IMAGE_SIZE = 9;

    public static final int DEL_IMAGE = 1003;
    /**
     * Comma-joined upload paths with no trailing comma; it stays empty or unset until every picked
     * picture has uploaded, and the submit check relies on that.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        setTitle("发布您的想法吧");
        setRightTitle("发布");
        context = this;
        initRecycleView();
    }

    /**
     * Builds the picture grid and wires the submit, add-picture and preview clicks; picListAdapter
     * must exist before its item listener is set here.
     */
    private void initRecycleView() {
        picListAdapter = new PicListAdapter(context);
        picListAdapter.setIsImage(DEL_IMAGE);
        //设置不滚动
        MyGridLayoutManager manager = new MyGridLayoutManager(context, 4);
        manager.setScrollEnabled(false);
        //recyclerView 嵌套问题
        bindingView.imgRecyclerView.setNestedScrollingEnabled(false);
        bindingView.imgRecyclerView.setLayoutManager(manager);

        bindingView.imgRecyclerView.addItemDecoration(new GridDividerItemDecoration(this));

        bindingView.imgRecyclerView.setAdapter(picListAdapter);

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                content = bindingView.title.getText().toString().trim();
                // Checked in order: empty text first, then pictures still uploading (picked but
                // url not yet built). With no pictures picked, submit goes straight through.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(IssueActivity.this, "请输入发布内容", Toast.LENGTH_SHORT).show();
                } else if (!mAlbumFiles.isEmpty() && TextUtils.isEmpty(url)) {
                    Toast.makeText(IssueActivity.this, "图片上传中，请稍候", Toast.LENGTH_SHORT).show();
                } else {
                    getData();
                }
            }
        });
        //添加图片
        bindingView.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPic();
            }
        });
        //查看大图
        picListAdapter.setOnItemClickListener(new OnItemClickListener<AlbumFile>() {
            @Override
            public void onClick(AlbumFile albumFile, int position) {
                // Collects every item's thumbnail path, so the preview can page through all
                // pictures starting at the tapped position.
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < picListAdapter.getData().size(); i++) {
                    paths.add(picListAdapter.getData().get(i).getThumbPath());
                }
                PhotoImageActivity.start(IssueActivity.this, position, paths);
            }
        });
    }

    /**
     * Opens the album picker in multiple-choice mode with the camera enabled, allowing at most
     * IMAGE_SIZE (9) pictures.
     */
    private void getPic() { //选择图片
        Album.image(this)
                .multipleChoice()
                .columnCount(3)
                .selectCount(IMAGE_SIZE)
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title("相册")
                                .build())
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(String result) {
                    }
                })
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // A null or empty result leaves the earlier selection and its uploads
                        // untouched.
                        if (result != null && result.size() > 0) {
                            // A new pick replaces the old one, so all counters and joined strings
                            // are reset first; otherwise the count check in updateImage would
                            // compare against stale paths.
                            mAlbumFiles.clear();
                            picListAdapter.clear();
                            picUrls.clear();
                            url = "";
                            urls = "";
                            picListAdapter.notifyDataSetChanged();
                            mAlbumFiles.addAll(result);
                            picListAdapter.setList(mAlbumFiles);
                            for (int i = 0; i < picListAdapter.getData().size(); i++) {
                                // Starts one asynchronous compress-and-upload chain per picture;
                                // they can finish in any order.
                                compress(picListAdapter.getData().get(i).getPath());
                            }
                            picListAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .start();
    }

    /**
     * 压缩图片
     *
     * @param path 压缩前的图片
     */
    private void compress(String path) {
        // Compresses one picture into the app's external "image" directory and uploads the result;
        // files under Luban's 100 KB ignore threshold are not compressed.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .filter(s -> !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif")))
                .setTargetDir(getExternalFilesDir("image").getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.i("compress", "开始压缩大小为：" + new File(path).length());
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("compress", "完成压缩大小为：" + file.length());
                        updateImage(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("compress", "压缩出现问题");
                        // If compression fails, the original file is uploaded instead, so the
                        // picture still counts toward the total.
                        updateImage(path);
                    }
                }).launch();
    }
    /**
     * 上传图片
     *
     * @param path 压缩后的图片
     */
    private void updateImage(String path) {
        // Sends the file as the multipart field "uploadFile" and records the returned path.
        File file = new File(path);
        PostRequest doPost = HttpUtil.getInstance()
                .doPost("http://app.service.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file);

        doPost.execute(new StrCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                UpFileBean upFileBean = gson.fromJson(response.body(), UpFileBean.class);
                // A non-zero code means the server rejected the upload; the message is shown and
                // the selection is dropped.
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    dropPictures();
                    return;
                } else {
                    picUrls.add(upFileBean.getData().getPath());
                    // The joined string is built only when the last upload arrives. For example,
                    // with three pictures returning a, b and c, urls becomes "a,b,c," and url
                    // becomes "a,b,c".
                    if (mAlbumFiles.size() == picUrls.size()) {
                        Log.d("CardImage", "上传完成");
                        for (int i = 0; i < picUrls.size(); i++) {
                            urls = urls + picUrls.get(i) + ",";
                        }
                        url = urls.substring(0, urls.length() - 1);
                    }
                }
                Log.i(getTag() + "image", mAlbumFiles.size() + " / " + picUrls.size() + " /  " + picUrls.toString());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                CommonUtils.showToast("图片上传失败，请重新选择");
                dropPictures();
            }
        });
    }

    /** A picture that failed to upload drops the picked ones, so that 发布 is not held back waiting for it. */
    private void dropPictures() {
        mAlbumFiles.clear();
        picListAdapter.clear();
        picListAdapter.notifyDataSetChanged();
    }

    /**
     * Publishes the post with the text and the comma-joined picture paths as "imgs".
     */
    private void getData() {
        PostRequest doPost = HttpUtil.getInstance()
                .doPost("http://app.service.example/api/v1/Post/add")
                .tag(this)
                .params("content", content)
                .params("imgs", url);
        doPost.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                IssueBean issueBean = gson.fromJson(response.body(), IssueBean.class);
                // A non-zero code leaves the screen open without any message.
                if (issueBean.getCode() != 0) {
                    return;
                } else {
                    // Posts a "refreshActivity" event so that subscribers can reload, then closes
                    // this screen.
                    EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
