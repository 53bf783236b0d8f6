/*
 * Settings and profile screen for the residential main activity. It shows the stored user name,
 * role and current organization, sends each menu row to another activity, logs out, and lets the
 * user replace the avatar. Avatar flow: the portrait opens a two-button dialog. The camera path
 * goes through a permission request and takePhoto; the gallery path goes through choosePhoto.
 * onActivityResult compresses the image with Luban, upLoad sends it, and upHeadImg records the
 * returned path. Organization switches arrive over EventBus, are persisted to SPUtils and restart
 * the main activity that matches the version title. The unread notice count is refetched whenever
 * the page becomes visible or a RefreshBean is posted.
 */
package com.renrerex.gyndsupport.module.ZhuZhai;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentZzSettingsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.GongJian.GongJianMainActivity;
import com.renrerex.gyndsupport.module.School.SchoolMainActivity;
import com.renrerex.gyndsupport.module.model.bean.HeadImgBean;
import com.renrerex.gyndsupport.module.model.bean.OrgByTokenBean;
import com.renrerex.gyndsupport.module.model.bean.QueryNoticeCountBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.module.view.activity.BindPhoneActivity;
import com.renrerex.gyndsupport.module.view.activity.CommentListActivity;
import com.renrerex.gyndsupport.module.view.activity.ComplaintListActivity;
import com.renrerex.gyndsupport.module.view.activity.ContactListActivity;
import com.renrerex.gyndsupport.module.view.activity.FontSizeActivity;
import com.renrerex.gyndsupport.module.view.activity.IntegralActivity;
import com.renrerex.gyndsupport.module.view.activity.IntegralListActivity;
import com.renrerex.gyndsupport.module.view.activity.LoginActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.MessageNoticeActivity;
import com.renrerex.gyndsupport.module.view.activity.MyWagesActivity;
import com.renrerex.gyndsupport.module.view.activity.SuggestionActivity;
import com.renrerex.gyndsupport.module.view.activity.SupervisionListActivity;
import com.renrerex.gyndsupport.module.view.activity.SwitchItemsActivity;
import com.renrerex.gyndsupport.module.view.activity.WebActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.FileUtil;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageSwitchEvent;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SettingFragment extends BaseFragment<FragmentZzSettingsBinding> {

    /**
     * Local path resolved from the gallery URI; the compression onStart callback reads it again to
     * log the original size.
     */
    private String filePath;
    /**
     * Content URI from FileProvider that the camera app writes the full-size photo into via
     * EXTRA_OUTPUT.
     */
    private Uri imageUri;
    /**
     * Host activity, assigned in initData. The dialog, permission check and upload callbacks use
     * it, so they must not run before initData.
     */
    ZhuZhaiMainActivity activity;
    /**
     * Read from SPUtils in initData; the value 1 hides the comments and phone-binding rows.
     */
    private int userType;
    /**
     * Used both as the permission request code and as the activity request code of the gallery
     * flow, so one constant routes both callbacks.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    /**
     * Shared by the camera permission request and the camera activity result, like
     * RC_CHOOSE_PHOTO.
     */
    public static final int RC_TAKE_PHOTO = 1;
    /**
     * Absolute path of the file the camera was asked to write. It is set in takePhoto before
     * launch; an empty value makes onActivityResult skip compression.
     */
    private String mTempPhotoPath;
    /**
     * Role mode mapped through ValidUtil.type; the value 8 switches the integral row to
     * IntegralListActivity.
     */
    private int type;
    private String URL="";

    @Override
    public int setContent() {
        return R.layout.fragment_zz_settings;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this relies on onDestroyView
        // unregistering before the view is rebuilt.
        EventBus.getDefault().register(this);

        bindingView.dqxm.setText(SPUtils.getString("orgName", ""));

        String headimg = SPUtils.getString("headimg", "");
        userType = SPUtils.getInt("userType", 0);
        type = ValidUtil.type(SPUtils.getString("roleMode", "0"));
        // Rows hidden here are also unreachable through goToActivity(4) and goToActivity(12),
        // since only their click listeners call those cases.
        if (userType == 1) {
            bindingView.llComments.setVisibility(View.GONE);
            bindingView.llBind.setVisibility(View.GONE);
        } else {
            bindingView.llComments.setVisibility(View.VISIBLE);
            bindingView.llBind.setVisibility(View.VISIBLE);
        }
        loadCircleImage(getActivity(), headimg, bindingView.ivPortrait);

        // Each row passes a fixed index into goToActivity; the numbers must stay in step with the
        // case labels there.
        bindingView.llAbout.setOnClickListener(v -> goToActivity(1));
        bindingView.llSuggestion.setOnClickListener(v -> goToActivity(2));
        bindingView.btnQuit.setOnClickListener(v -> goToActivity(3));
        bindingView.llComments.setOnClickListener(v -> goToActivity(4));
        bindingView.llComplaints.setOnClickListener(v -> goToActivity(5));
        bindingView.llNotice.setOnClickListener(v -> goToActivity(7));
        bindingView.llIntegral.setOnClickListener(v -> goToActivity(8));
        bindingView.llSize.setOnClickListener(v -> goToActivity(9));
        bindingView.llBind.setOnClickListener(v -> goToActivity(12));
        bindingView.ivPortrait.setOnClickListener(v -> goToActivity(11));
        bindingView.txl.setOnClickListener(v -> goToActivity(13));
        bindingView.gz.setOnClickListener(v -> goToActivity(14));

        // The cast assumes this fragment is only hosted by ZhuZhaiMainActivity; any other host
        // throws ClassCastException here.
        activity=(ZhuZhaiMainActivity)getActivity();
        bindingView.tvUsername.setText(SPUtils.getString("realName", "机器人小达"));
        bindingView.tvZw.setText(SPUtils.getString("roleName", "机器人小达"));
        bindingView.tvVersion.setText("4.5.3");
        // The supervision row appears only when the stored flag equals 1; the default of 0 hides
        // it.
        if(SPUtils.getInt("is_supervise_user", 0)==1) {
            bindingView.llpzdc.setVisibility(View.VISIBLE);
        }else {
            bindingView.llpzdc.setVisibility(View.GONE);
        }

        bindingView.tvVersion.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        // The chosen item comes back as a MessageSwitchEvent and is handled in onCheckLinear, not
        // through an activity result.
        bindingView.dqxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),SwitchItemsActivity.class);
                startActivity(intent);
            }
        });

        bindingView.llpzdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SupervisionListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Reacts only to events tagged "SwitchItemsActivity". orgId and orgName are stored first so
     * the main activity started next reads the new organization. A title matching none of the four
     * strings still updates the label and text but keeps the current screen. The RefreshBean
     * posted afterwards also reaches this fragment's own onRefresh, because it is still
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageSwitchEvent event){
        if(event.getTag().equals("SwitchItemsActivity")){
            SPUtils.putInt("orgId", event.getId());
            SPUtils.putString("orgName", event.getName());
            myApp = (App) getActivity().getApplication();
            myApp.setLabel(event.getVersionTitle());
            bindingView.dqxm.setText(event.getName());
            if(event.getVersionTitle().equals("医院版")){
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }else if(event.getVersionTitle().equals("住宅版")){
                Intent intent = new Intent(getActivity(), ZhuZhaiMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }else if(event.getVersionTitle().equals("学校版")){
                Intent intent = new Intent(getActivity(), SchoolMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }else if(event.getVersionTitle().equals("公建版")){
                Intent intent = new Intent(getActivity(), GongJianMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
            EventBus.getDefault().post(new RefreshBean());
            Log.d("TAG", "onCheckLinear: "+event.getId());
        }
    }

    /**
     * The pager calls this on every visibility change, so the unread count is refreshed each time
     * the settings page is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("SettingFragment", "isVisibleToUser:" + isVisibleToUser);
        if (isVisibleToUser) {
            queryNoticeCount();
        }
    }

    /**
     * Resets the inherited page counter and refetches the unread count for the organization now
     * stored in SPUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("ApplyTaskListActivity", "refreshBean:" + refreshBean);
        page = 1;
        queryNoticeCount();
    }

    /**
     * Maps a row index to its action. Most cases only start an activity; 3 logs out, 8 picks a
     * screen by role, and 11 opens the photo dialog.
     */
    private void goToActivity(int index) {
        Intent intent = new Intent();
        switch (index) {
            case 1:
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", SPUtils.getString("aboutUs",""));
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case 2:
                intent.setClass(getActivity(), SuggestionActivity.class);
                startActivity(intent);
                break;
            // Logout clears the token and organization name and removes all JPush notifications.
            // It passes the stored user id to deleteAlias and resets the stored alias flag to 0.
            // Then it opens login and finishes the host so Back cannot return to the signed-in
            // screens.
            case 3:
                SPUtils.putString("token", "");
                SPUtils.putString("orgName", "");
                JPushInterface.clearAllNotifications(getActivity());
                int userId = SPUtils.getInt("user_id", 0);
                JPushInterface.deleteAlias(getActivity(), userId);
                SPUtils.putInt("jpush_alias_tag", 0);
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case 4:
                intent.setClass(getActivity(), CommentListActivity.class);
                startActivity(intent);
                break;
            case 5:
                intent.setClass(getActivity(), ComplaintListActivity.class);
                startActivity(intent);
                break;
            case 6:
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type",100);
                startActivity(intent);
                break;
            case 7:
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type",200);
                startActivity(intent);
                break;
            // Both targets get the extra type 300; only the class differs by role, with role 8
            // getting the list screen.
            case 8:
                if (type != 8) {
                    intent.setClass(getActivity(), IntegralActivity.class);
                } else {
                    intent.setClass(getActivity(), IntegralListActivity.class);
                }
                intent.putExtra("type",300);
                startActivity(intent);
                break;
            case 9:
                intent.setClass(getActivity(), FontSizeActivity.class);
                startActivity(intent);
                break;
            case 11:
                showPhotoSourceDialog();
                break;
            case 12:
                startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                break;
            case 13:
                startActivity(new Intent(getActivity(), ContactListActivity.class));
                break;
            case 14:
                //我的工资
                startActivity(new Intent(getActivity(), MyWagesActivity.class));
                break;
        }
    }

    /**
     * 两个按钮的对话框
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener listener, String textWithOneBtn) {
        // Labels the two buttons "相机" and "相册"; the prompt text comes from the caller, which
        // passes an empty string.
        AreaDialogTwoButton areaDialogTwoButton = new AreaDialogTwoButton(getActivity(), R.style.transparentFrameWindowStyle, listener, textWithOneBtn, "相机", "相册");

        // Showing a dialog on a finishing activity can fail with a window token error, so it is
        // skipped then; the dialog object is still returned.
        if (!activity.isFinishing()) {
            areaDialogTwoButton.show();
        }
        return areaDialogTwoButton;
    }

    /**
     * onDraftsClick starts the camera path and onSaveDraftsClick the gallery path. Both use the
     * fragment's requestPermissions, so results come back to this fragment's
     * onRequestPermissionsResult.
     */
    private void showPhotoSourceDialog() {
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onDraftsClick(View view) {
                // From Android 6 on, camera and storage permission are requested every time, even
                // if already granted. The photo is taken from the permission callback, not here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                } else {
                    takePhoto();
                }
            }

            @Override
            public void onSaveDraftsClick(View view) {
                // The gallery path asks only when READ_EXTERNAL_STORAGE is not yet granted,
                // otherwise it opens the picker straight away.
                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);
                } else {
                    choosePhoto();
                }
            }
        }, "");
    }

    /**
     * Sends the compressed file as multipart field "uploadFile", tagged with this fragment so OkGo
     * can cancel it by tag. A response code of 0 means success; the returned server path is shown
     * in the portrait at once and then passed to upHeadImg.
     */
    private void upLoad(String path) {
        File file = new File(path);
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/Upload/upfile").tag(this).isMultipart(true);
        postRequest.params("uploadFile", file);
        postRequest.execute(new StrCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                ProgressUtils.dismiss();
                loadCircleImage(activity, bean.getData().getPath(), bindingView.ivPortrait);
                upHeadImg(bean.getData().getPath());
            }
        });
    }

    /**
     * Sends the uploaded image path with the stored user id (default 0). Success is signalled by a
     * null status in the response; any non-null status shows the upload-failed toast.
     */
    private void upHeadImg(String path) {
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/User/updateHeadImage").tag(this).
                params("imageUrl", path).params("userId", SPUtils.getInt("user_id", 0));
        postRequest.execute(new StrCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                HeadImgBean bean = new Gson().fromJson(response.body(), HeadImgBean.class);
                if (bean.getStatus() == null) {
                    ProgressUtils.dismiss();
                } else {
                    CommonUtils.showToast("上传失败");
                }
            }
        });
    }

    /**
     * Accepts any Glide model as url (String, Uri, File), so the same helper serves stored paths
     * and server paths. It crops to center then to a circle, and shows ic_contact both while
     * loading and on failure.
     */
    public static void loadCircleImage(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.ic_contact)
                .error(R.mipmap.ic_contact)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three Constants request codes only reload the portrait from the returned URI. They
        // fall through to the switch below, whose default case then finishes the host activity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.CROP_REQUEST_CODE) {
                Glide.with(getContext())
                        .load(data.getData())
                        .into(bindingView.ivPortrait);
            } else if (requestCode == Constants.CAMERA_REQUEST_CODE) {
                Glide.with(getContext())
                        .load(data.getData())
                        .into(bindingView.ivPortrait);
            } else if (requestCode == Constants.ALBUM_REQUEST_CODE) {
                Glide.with(getContext())
                        .load(data.getData())
                        .into(bindingView.ivPortrait);
            }
        }

        // Any request code other than the two photo codes reaches the default branch and finishes
        // the host activity.
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // The camera writes to the EXTRA_OUTPUT file and returns no image in data, so the
                // saved path is used instead of data.
                if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(mTempPhotoPath)) {
                    break;
                }
                // The compressed copy goes to the app-specific external "image" folder. Only the
                // compressed file is uploaded; on failure a toast is shown and nothing is sent.
                Luban.with(getActivity())
                        .load(mTempPhotoPath)                                   // 传人要压缩的图片
                        .ignoreBy(100)                                  // 忽略不压缩图片的大小
                        .setTargetDir(getActivity().getExternalFilesDir("image").getPath())   // 设置压缩后文件存储位置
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
                                // 压缩成功后调用，返回压缩后的图片文件
                                upLoad(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("Compressor", "压缩出现问题");
                                CommonUtils.showToast("图片压缩失败");
                                // 当压缩过程出现问题时调用
                            }
                        }).launch();    //启动压缩


                break;
            // resultCode is not checked here; a cancelled pick returns null data, which the check
            // below skips.
            case RC_CHOOSE_PHOTO:
                if (data != null) {
                    Uri uri = data.getData();
                    // The picker returns a content URI, which Luban needs here as a file path,
                    // hence the conversion through FileUtil.
                    filePath = FileUtil.getFilePathByUri(getActivity(), uri);
                    Luban.with(getActivity())
                            .load(filePath)                                   // 传人要压缩的图片
                            .ignoreBy(100)                                  // 忽略不压缩图片的大小
                            .setTargetDir(getActivity().getExternalFilesDir("image").getPath())   // 设置压缩后文件存储位置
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
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    upLoad(file.getPath());

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    CommonUtils.showToast("图片压缩失败");
                                    // 当压缩过程出现问题时调用
                                }
                            }).launch();    //启动压缩
                }
                break;
            default:
                getActivity().finish();
                break;

        }

    }

    /**
     * Camera example: with both permissions granted the photo starts. With camera granted and
     * storage denied it starts only on Android 10 or later, where takePhoto writes to app-specific
     * storage. Fewer than two results, as on a cancelled request, start nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                // An empty result array, as on a cancelled request, leaves the picker closed.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                }
                break;
        }
    }

    /**
     * ACTION_PICK restricted to the media store's external images; the result returns under
     * RC_CHOOSE_PHOTO.
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        //指定存放拍摄照片的位置
        File fileDir;
        // On Android 10 and later the photo goes to the app's own Pictures/photoTest folder. Older
        // versions use photoTest at the root of shared external storage, which needs the write
        // permission requested earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileDir =  new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photoTest");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
        } else {
            fileDir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
        }

        // The name has second resolution, IMG_ followed by yyyyMMdd_HHmmss and .jpg, so two
        // captures within the same second share one file.
        String imageName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File imageFile = new File(fileDir,imageName);
        mTempPhotoPath = imageFile.getAbsolutePath();
        // The authority is the package name plus ".fileprovider" and must equal the FileProvider
        // authority declared in the manifest, or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", imageFile);
        // Without these grants the external camera app could not write into the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // If no activity handles the capture intent, a toast is shown and mTempPhotoPath keeps the
        // path of a file that was never written.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }
    }

    private ArrayList<String> optionsItems = new ArrayList<>();
    private OptionsPickerView pvSex;
    private App myApp;
    /**
     * 获取组织数据，多于一个时弹出选择
     */
    private void getOrgByToken() {
        PostRequest orgList = HttpUtil.getInstance().doPost("http://service.example/api/v1/Org/lists")
                .tag(this);
        orgList.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                OrgByTokenBean bean = new Gson().fromJson(response.body(), OrgByTokenBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                if (bean.getData().size() >= 2) {
                    getSex(bean.getData());
                }
            }
        });
    }

    /**
     * 弹出选项
     */
    private void getSex(final List<OrgByTokenBean.DataBean> data) {
        optionsItems.clear();
        for (int i = 0; i < data.size(); i++) {
            optionsItems.add(data.get(i).getName());
        }

        pvSex = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = optionsItems.get(options1);
                SPUtils.putInt("orgId", data.get(options1).getId());
                SPUtils.putString("orgName", data.get(options1).getName());
                myApp = (App) getActivity().getApplication();
                myApp.setLabel(data.get(options1).getVersionTitle());
                bindingView.dqxm.setText(tx);
                if(data.get(options1).getVersionTitle().equals("医院版")){
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }else if(data.get(options1).getVersionTitle().equals("住宅版")){
                    Intent intent = new Intent(getActivity(), ZhuZhaiMainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }else if(data.get(options1).getVersionTitle().equals("学校版")){
                    Intent intent = new Intent(getActivity(), SchoolMainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }else if(data.get(options1).getVersionTitle().equals("公建版")){
                    Intent intent = new Intent(getActivity(), GongJianMainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
                EventBus.getDefault().post(new RefreshBean());
            }
        }).setTitleText("")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE).build();
        pvSex.setPicker(optionsItems);
        pvSex.show();
    }

    /**
     * Uses the stored orgId and user_id, both defaulting to 0, so it should run after an
     * organization is chosen. The count arrives as a string: "3" shows "3条未读" with the badge, and
     * "0" clears the text and hides the badge.
     */
    private void queryNoticeCount() {
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/Notice/queryNoticeCount").
                tag(this).params("orgId", SPUtils.getInt("orgId", 0)).
                params("userId", SPUtils.getInt("user_id", 0));
        postRequest.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                QueryNoticeCountBean bean = new Gson().fromJson(response.body(), QueryNoticeCountBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                if (!bean.getData().equals("0")) {
                    bindingView.tvNoticeSize.setText(bean.getData() + "条未读");
                    bindingView.ivNoticeStatus.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvNoticeSize.setText("");
                    bindingView.ivNoticeStatus.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Pairs with the registration in initData, so events are no longer delivered to a fragment
     * without a view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
