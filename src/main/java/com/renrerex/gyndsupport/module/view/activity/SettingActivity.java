/*
 * Runs the "mine" settings screen: it shows the stored user name and avatar, shows or hides rows
 * by stored role values, and sends each row's click through goToActivity by a fixed number.
 * Changing the avatar runs as a chain: showPhotoSourceDialog, then a permission request or
 * takePhoto/choosePhoto, then onActivityResult. There each picture is compressed with Luban and
 * passed to upLoad, whose success path calls loadCircleImage and upHeadImg. mTempPhotoPath is
 * written by takePhoto and read back when the camera returns, and type is set in initData and read
 * by goToActivity. Logout clears stored login state and posts an EventBus event before this screen
 * finishes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Context;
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
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySettingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.HeadImgBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.QueryNoticeCountBean;
import com.renrerex.gyndsupport.module.model.bean.SelScoreCountBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.FileUtil;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Set by takePhoto just before the camera starts and read when RC_TAKE_PHOTO comes back; while
     * it is empty, a camera result is ignored.
     */
    private String mTempPhotoPath;// 用来保存图片的路径的字符串
    /**
     * Content URI for the same file as mTempPhotoPath, handed to the camera app as EXTRA_OUTPUT so
     * the full-size picture is written there rather than returned in the result Intent.
     */
    private Uri imageUri;
    /**
     * Role mode parsed in initData; 5 and 8 are the values that change the integral row and pick
     * which integral screen case 8 of goToActivity opens.
     */
    private int type;
    private RequestOptions requestOptions;
    private RequestOptions requestOptions1;
    private String URL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("我的");
        initData();
        // The avatar URL comes from the stored "headimg" value; when it is empty or cannot be
        // loaded, loadCircleImage falls back to its ic_contact image.
        loadCircleImage(this, SPUtils.getString("headimg", ""), bindingView.ivPortrait);
    }


    /**
     * Registers this instance with EventBus and binds each row to goToActivity with its own code
     * from 1 to 11, so the numbers here must match the cases there.
     */
    public void initData() {
        EventBus.getDefault().register(this);
        //关于我们
        bindingView.llAbout.setOnClickListener(v -> goToActivity(1));
        //意见反馈
        bindingView.llSuggestion.setOnClickListener(v -> goToActivity(2));
        //退出登录
        bindingView.btnQuit.setOnClickListener(v -> goToActivity(3));
        //评论管理
        bindingView.llComments.setOnClickListener(v -> goToActivity(4));
        //投诉管理
        bindingView.llComplaints.setOnClickListener(v -> goToActivity(5));
        //我的消息
        bindingView.llMessage.setOnClickListener(v -> goToActivity(6));
        //通知公告
        bindingView.llNotice.setOnClickListener(v -> goToActivity(7));
        //积分详情
        bindingView.llIntegral.setOnClickListener(v -> goToActivity(8));
        //字号
        bindingView.llSize.setOnClickListener(v -> goToActivity(9));
        //消息提醒设置
        bindingView.llNewNotice.setOnClickListener(v -> goToActivity(10));
        //修改头像
        bindingView.ivPortrait.setOnClickListener(v -> goToActivity(11));
        // A user with no stored "realName" sees the default name instead of a blank.
        bindingView.tvUsername.setText(SPUtils.getString("realName", "机器人小达"));
        bindingView.tvVersion.setText("4.5.3");
        // Only role 200 sees the comment-management row; any other role, including the default 0
        // when nothing is stored, hides it.
        if (SPUtils.getInt("role", 0) == 200) {
            bindingView.llComments.setVisibility(View.VISIBLE);//评论管理
        } else {
            bindingView.llComments.setVisibility(View.GONE);
        }
        // The stored "roleMode" string, default "0", goes through ValidUtil.type. A result of 5
        // shows the integral row with its count. A result of 8 shows the row but hides the count
        // and relabels it. Any other value leaves the row as the layout defines it.
        type = ValidUtil.type(SPUtils.getString("roleMode", "0"));
        if (type == 5) {
            bindingView.llIntegral.setVisibility(View.VISIBLE);
        } else if (type == 8) {
            bindingView.tvIntegralSize.setVisibility(View.INVISIBLE);
            bindingView.llIntegral.setVisibility(View.VISIBLE);
            bindingView.tvIntegral.setText("积分详情");
        }
        bindingView.tvVersion.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });

    }

    /**
     * Kept as a field rather than a local so the compress listener's onStart can read the gallery
     * file's size.
     */
    private String filePath;
    /**
     * Each code is used both for startActivityForResult and for the permission request of the same
     * source, so onActivityResult and onRequestPermissionsResult can route on one number.
     */
    public static final int RC_TAKE_PHOTO = 1;
    public static final int RC_CHOOSE_PHOTO = 2;


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both photo branches end the same way: Luban writes a compressed copy into the app's
        // external "image" folder, and its onSuccess hands that file's path to upLoad.
        // ignoreBy(100) sets Luban's size threshold below which an image is left uncompressed.
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                //拍照
                if (resultCode != RESULT_OK || TextUtils.isEmpty(mTempPhotoPath)) {
                    break;
                }
                // On compression failure only a toast is shown, so no upload request is made.
                Luban.with(this)
                        .load(mTempPhotoPath)
                        .ignoreBy(100)
                        .setTargetDir(getExternalFilesDir("image").getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.i("Compressor", "开始压缩前的大小为：" + new File(mTempPhotoPath).length());
                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                upLoad(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("Compressor", "压缩出现问题");
                                CommonUtils.showToast("图片压缩失败");
                            }
                        }).launch();
                break;
            case RC_CHOOSE_PHOTO:
                //相册
                if (data != null) {
                    filePath = FileUtil.getFilePathByUri(this, data.getData());
                    String path = getExternalFilesDir("image").getPath();
                    Luban.with(this)
                            .load(filePath)
                            .ignoreBy(100)
                            .setTargetDir(path)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(filePath).length());
                                    Log.i("Compressor", "开始压缩");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    upLoad(file.getPath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    CommonUtils.showToast("图片压缩失败");
                                }
                            }).launch();
                }
                break;
            // A result for any other request code closes this screen.
            default:
                this.finish();
                break;
        }
    }


    /**
     * A new Intent is built for each click, and each case sets its target class. Codes 6 and 7
     * open the same MessageNoticeActivity and are told apart by the "type" extra: 100 for
     * messages, 200 for notices.
     */
    private void goToActivity(int viewId) {
        Intent intent = new Intent();
        switch (viewId) {
            case 1:
                intent.setClass(this, WebActivity.class);
                intent.putExtra("url", SPUtils.getString("aboutUs", ""));
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case 2:
                intent.setClass(this, SuggestionActivity.class);
                startActivity(intent);
                break;
            case 3:
                // Logout first empties the token and clears push notifications. It then removes
                // the push alias registered under the stored user id and resets the alias flag.
                // Only after that does it open the login screen and broadcast a "finishActivity"
                // MessageEvent to EventBus subscribers.
                SPUtils.putString("token", "");
                JPushInterface.clearAllNotifications(this);
                JPushInterface.deleteAlias(this, SPUtils.getInt("user_id", 0));
                SPUtils.putInt("jpush_alias_tag", 0);
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new MessageEvent("finishActivity", ""));
                finish();
                break;
            case 4:
                intent.setClass(this, CommentListActivity.class);
                startActivity(intent);
                break;
            case 5:
                //投诉列表
                intent.setClass(this, ComplaintListActivity.class);
                startActivity(intent);
                break;
            case 6:
                intent.setClass(this, MessageNoticeActivity.class);
                intent.putExtra("type", 100);
                startActivity(intent);
                break;
            case 7:
                intent.setClass(this, MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
                break;
            case 8:
                // The target depends on the role type read in initData; both targets receive the
                // extra type 300.
                if (type == 5) {
                    intent.setClass(this, IntegralActivity.class);
                } else if (type == 8) {
                    intent.setClass(this, IntegralListActivity.class);
                }
                intent.putExtra("type", 300);
                startActivity(intent);
                break;
            case 9:
                intent.setClass(this, FontSizeActivity.class);
                startActivity(intent);
                break;
            case 10:
                intent.setClass(this, NewMessageNotificationActivity.class);
                startActivity(intent);
                break;
            case 11:
                showPhotoSourceDialog();
                break;
        }
    }

    /**
     * 设置头像
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener listener, String title) {
        AreaDialogTwoButton areaDialog;
        // The first button is labelled camera and the second album. The dialog is shown only while
        // the activity is not finishing, and it is returned in either case.
        areaDialog = new AreaDialogTwoButton(this, R.style.transparentFrameWindowStyle, listener, title, "相机", "相册");
        if (!isFinishing()) {
            areaDialog.show();
        }
        return areaDialog;
    }

    private void showPhotoSourceDialog() {
        // onDraftsClick is the camera button. On Android M and later it always asks for CAMERA and
        // WRITE_EXTERNAL_STORAGE, and the camera is then opened from onRequestPermissionsResult;
        // on older versions it opens at once.
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onDraftsClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                } else {
                    takePhoto();
                }
            }

            // onSaveDraftsClick is the album button. The picker opens at once if read permission
            // is already held; otherwise it opens from the permission callback.
            @Override
            public void onSaveDraftsClick(View view) {
                if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);
                } else {
                    choosePhoto();
                }
            }
        }, "");
    }

    /**
     * Sends the compressed file as multipart field "uploadFile", tagged with this activity. A JSON
     * code of 0 counts as success; any other code shows the server's message and stops the chain.
     */
    private void upLoad(String path) {
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(path));
        params
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (upFileBean.getCode() != 0){
                            CommonUtils.showToast(upFileBean.getMessage());
                            return;
                        }
                        // The new avatar appears from the returned path before upHeadImg saves it
                        // to the profile, so the picture shows even while that second request is
                        // pending.
                        loadCircleImage(SettingActivity.this,upFileBean.getData().getPath(),bindingView.ivPortrait);
                        upHeadImg(upFileBean.getData().getPath());
                    }
                });
    }

    /**
     * Saves the uploaded image path for the stored user id. A non-null status in the reply is
     * treated as failure and shows a toast; a null status just dismisses the progress indicator.
     */
    private void upHeadImg(String imageUrl) {
        PostRequest params = HttpUtil.getInstance().doPost("http://api.example/api/v1/User/updateHeadImage")
                .tag(this)
                .params("imageUrl", imageUrl)
                .params("userId", SPUtils.getInt("user_id", 0));
        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                HeadImgBean headImgBean = new Gson().fromJson(response.body(), HeadImgBean.class);
                if (headImgBean.getStatus() != null) {
                    CommonUtils.showToast("上传失败");
                    closeProgress();
                } else {
                    ProgressUtils.dismiss();
                }
            }
        });

    }

    /**
     * The model can be any source Glide accepts, such as a URL string or a File. The image is
     * center-cropped and then cut to a circle, and ic_contact is shown both while loading and on
     * failure. DiskCacheStrategy.ALL caches both the source data and the transformed result.
     */
    public static void loadCircleImage(Context context, final Object model, ImageView originImageView) {
        RequestOptions requestOptionsRound = new RequestOptions()
                .centerCrop()//中心剪切
                .circleCrop()//圆形
                .placeholder(R.mipmap.ic_contact)//设置占位符图片 当加载图片时显示的图片
                .error(R.mipmap.ic_contact)//加载失败显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全部格式
        Glide.with(context).load(model).apply(requestOptionsRound).into(originImageView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // The two results follow the order of the array requested for the camera: CAMERA
                // first, then WRITE_EXTERNAL_STORAGE. The camera opens only when CAMERA is granted,
                // and storage too before Android Q.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    takePhoto();
                }
                break;
            // The picker opens here without reading grantResults.
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }

    /**
     * 相册处理
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalFilesDir = null;//拍照后照片的存放目录
        // On Android Q and later the photo goes into the app-specific Pictures/photoTest folder.
        // Earlier versions use a photoTest folder at the root of shared external storage, which is
        // why write permission is required there before the camera opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            externalFilesDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photoTest");
            if (!externalFilesDir.exists()) {
                externalFilesDir.mkdirs();
            }
        } else {
            externalFilesDir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!externalFilesDir.exists()) {
                externalFilesDir.mkdirs();
            }
        }
        // The name is IMG_ plus an eight-digit date, an underscore, six digits of time and .jpg,
        // so two captures within the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File photoFile = new File(externalFilesDir, imageFileName);
        // Stored before the camera launches so onActivityResult can find the file, since the
        // result Intent carries no data when EXTRA_OUTPUT is set.
        mTempPhotoPath = photoFile.getAbsolutePath();
        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
        // authority covers the file's folder.
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        // Both grants let the camera app open the content URI to write the picture.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // If no app can handle the capture Intent, a toast is shown and nothing starts.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }

    }

    /**
     * Fires two independent requests whose replies may arrive in either order. The first asks for
     * the unread notice count of the stored org and user. The reply's data is a string: "0" clears
     * the label and hides the status icon, while any other value, e.g. "3", shows "3条未读" with the
     * icon.
     */
    private void queryNoticeCount() {
        PostRequest param = HttpUtil.getInstance().doPost("http://api.example/api/v1/Notice/queryNoticeCount")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0));
        param.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                QueryNoticeCountBean queryNoticeCountBean = new Gson().fromJson(response.body(), QueryNoticeCountBean.class);
                if (queryNoticeCountBean.getCode() != 0) {
                    CommonUtils.showToast(queryNoticeCountBean.getMessage());
                    return;
                }
                if (!queryNoticeCountBean.getData().equals("0")) {
                    bindingView.tvNoticeSize.setText(queryNoticeCountBean.getData() + "条未读");
                    bindingView.ivNoticeStatus.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvNoticeSize.setText("");
                    bindingView.ivNoticeStatus.setVisibility(View.GONE);
                }
            }
        });
        //查询积分
        String time = TimeUtils.transferLongToDate("yyyy-MM", System.currentTimeMillis());
        PostRequest param2 = HttpUtil.getInstance().doPost("http://api.example/api/v1/UserScoreLog/selScoreCount")
                .tag(this)
                .params("createTime", time);
        param2.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                SelScoreCountBean selScoreCountBean = new Gson().fromJson(response.body(), SelScoreCountBean.class);
                // A non-zero code leaves the integral label as it was.
                if (selScoreCountBean.getCode() != 0) {
                } else {
                    // An empty monthly score is shown as "0"; otherwise the returned text is shown
                    // as is.
                    bindingView.tvIntegralSize.setText(TextUtils.isEmpty(selScoreCountBean.getData().getMScore()) ? "0" : selScoreCountBean.getData().getMScore() + "");
                }
            }
        });

    }

}
