/*
 * Runs the settings and profile screen of GongJianMainActivity. initData fills the header from
 * values cached in SPUtils and maps each row's tap to a numeric code that goToActivity routes to a
 * screen or action. A portrait change runs in this order: showPhotoSourceDialog, a permission
 * request, then a camera or gallery intent; onActivityResult compresses the image with Luban,
 * upLoad posts it, and upHeadImg stores the returned path for the user. EventBus links project
 * switching and refreshes: a MessageSwitchEvent saves the chosen org and reopens the matching main
 * activity, while a RefreshBean or the page becoming visible re-queries the unread notice count.
 * The orgId and user_id preference keys feed the network calls.
 */
package com.renrerex.gyndsupport.module.GongJian;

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
import com.renrerex.gyndsupport.databinding.FragmentGongjianSettingsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.School.SchoolMainActivity;
import com.renrerex.gyndsupport.module.ZhuZhai.ZhuZhaiMainActivity;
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

/**
 * The generic parameter is the generated binding for the layout that setContent returns, and
 * bindingView is used as that binding throughout.
 */
public class GongJianSettingFragment extends BaseFragment<FragmentGongjianSettingsBinding> {

    /**
     * Host activity, cast in initData. The dialog's isFinishing check, the read-permission check
     * and the upload callbacks rely on it, so it must be assigned before any of them runs.
     */
    GongJianMainActivity activity;
    private OptionsPickerView pvSex;
    /**
     * Picker labels rebuilt by getSex. Index i here always names the org at index i of the list
     * passed to getSex, and the selection callback relies on that.
     */
    private ArrayList<String> optionsItems =new ArrayList<>();
    /**
     * These two codes serve as both the permission request codes and the activity request codes,
     * so onRequestPermissionsResult and onActivityResult switch on the same values.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_TAKE_PHOTO = 1;
    /**
     * Holds the gallery image's resolved path in a field so the Luban onStart callback can log the
     * original file's size.
     */
    private String filePath;
    /**
     * Role mode converted by ValidUtil.type from the stored string, which defaults to "0".
     * goToActivity only compares it with 8.
     */
    private int type;
    private int userType;
    /**
     * Set by takePhoto before the camera starts. The RC_TAKE_PHOTO result branch reads the
     * captured file from this path and does nothing while it is empty.
     */
    private String mTempPhotoPath;
    private App myApp;
    private String URL = "";
    /**
     * Content URI of the capture file, passed to the camera app as EXTRA_OUTPUT.
     */
    private Uri imageUri;

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus refuses to register the same subscriber twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        bindingView.dqxm.setText(SPUtils.getString("orgName", ""));
        String headimg = SPUtils.getString("headimg", "");
        userType = SPUtils.getInt("userType", 0);
        type = ValidUtil.type(SPUtils.getString("roleMode", "0"));
        // Users whose userType is 1 get neither the comments row nor the bind-phone row. Any other
        // value, including the default 0, shows both.
        if (userType == 1) {
            bindingView.llComments.setVisibility(View.GONE);
            bindingView.llBind.setVisibility(View.GONE);
        } else {
            bindingView.llComments.setVisibility(View.VISIBLE);
            bindingView.llBind.setVisibility(View.VISIBLE);
        }
        loadCircleImage(getActivity(), headimg, bindingView.ivPortrait);
        // Each row passes a fixed code to goToActivity. Changing a code here means changing the
        // matching case there.
        bindingView.llAbout.setOnClickListener(view -> goToActivity(1));
        bindingView.llSuggestion.setOnClickListener(view -> goToActivity(2));
        // Code 3 is the logout path: it clears the session and replaces this screen with
        // LoginActivity.
        bindingView.btnQuit.setOnClickListener(view -> goToActivity(3));
        bindingView.llComments.setOnClickListener(v -> goToActivity(4));
        bindingView.llComplaints.setOnClickListener(v -> goToActivity(5));
        bindingView.llMessage.setOnClickListener(v -> goToActivity(6));
        bindingView.llNotice.setOnClickListener(v -> goToActivity(7));
        bindingView.llIntegral.setOnClickListener(v -> goToActivity(8));
        bindingView.llSize.setOnClickListener(v -> goToActivity(9));
        bindingView.llBind.setOnClickListener(v -> goToActivity(12));
        // Tapping the portrait uses code 11, which opens the camera or album chooser rather than
        // another screen.
        bindingView.ivPortrait.setOnClickListener(v -> goToActivity(11));
        bindingView.txl.setOnClickListener(v -> goToActivity(13));
        bindingView.gz.setOnClickListener(v -> goToActivity(14));
        // The cast assumes this fragment is only ever hosted by GongJianMainActivity.
        activity = (GongJianMainActivity) getActivity();
        // The literal second argument is only a fallback shown when realName or roleName was never
        // stored.
        bindingView.tvUsername.setText(SPUtils.getString("realName", "机器人小达"));
        bindingView.tvZw.setText(SPUtils.getString("roleName", "机器人小达"));
        bindingView.tvVersion.setText("4.5.3");
        // The llpzdc row is visible only when the stored flag is exactly 1.
        if (SPUtils.getInt("is_supervise_user", 0 ) == 1) {
            bindingView.llpzdc.setVisibility(View.VISIBLE);
        } else {
            bindingView.llpzdc.setVisibility(View.GONE);
        }
        bindingView.llpzdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SupervisionListActivity.class);
                startActivity(intent);
            }
        });
        bindingView.tvVersion.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        // SwitchItemsActivity is started without a request code. Its choice comes back as a
        // MessageSwitchEvent handled by onCheckLinear, not through onActivityResult.
        bindingView.dqxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SwitchItemsActivity.class));
            }
        });
    }
    /**
     * Acts only on events tagged "SwitchItemsActivity". It stores the new orgId and orgName, sets
     * the application label, updates the header, and then opens the main activity for one of four
     * version titles, finishing this host. If the title matches none of the four, the current
     * screen stays open, and the refresh is posted either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageSwitchEvent event) {
        if (event.getTag().equals("SwitchItemsActivity")) {
            SPUtils.putInt("orgId", event.getId());
            SPUtils.putString("orgName", event.getName());
            myApp = (App) getActivity().getApplication();
            myApp.setLabel(event.getVersionTitle());
            bindingView.dqxm.setText(event.getName());
            if (event.getVersionTitle().equals("医院版")) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            } else if (event.getVersionTitle().equals("住宅版")) {
                startActivity(new Intent(getActivity(), ZhuZhaiMainActivity.class));
                getActivity().finish();
            } else if (event.getVersionTitle().equals("学校版")) {
                startActivity(new Intent(getActivity(), SchoolMainActivity.class));
                getActivity().finish();
            } else if (event.getVersionTitle().equals("公建版")) {
                startActivity(new Intent(getActivity(), GongJianMainActivity.class));
                getActivity().finish();
            }
            // A post from the main thread reaches MAIN-mode subscribers at once, and finish() does
            // not destroy the host synchronously. So this fragment's own onRefresh runs with the
            // new orgId before this method returns.
            EventBus.getDefault().post(new RefreshBean());
            Log.d("TAG", "onCheckLinear: " + event.getId());
        }
    }

    /**
     * A pager calls this as pages change. Each time this page becomes visible, the unread count is
     * fetched again, so it reflects notices read on other screens.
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
     * Resets page and reloads the unread count. It fires for every RefreshBean, including the one
     * this class posts after a project switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("ApplyTaskListActivity", "refreshBean:" + refreshBean);
        page = 1;
        queryNoticeCount();
    }

    /**
     * The first block only reloads the portrait from the returned URI for the three Constants
     * codes. The switch below then handles this fragment's own photo codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.CROP_REQUEST_CODE) {
                Glide.with(getContext()).load(data.getData()).into(bindingView.ivPortrait);
            } else if (requestCode == Constants.CAMERA_REQUEST_CODE) {
                Glide.with(getContext()).load(data.getData()).into(bindingView.ivPortrait);
            } else if (requestCode == Constants.ALBUM_REQUEST_CODE) {
                Glide.with(getContext()).load(data.getData()).into(bindingView.ivPortrait);
            }
        }
        switch (requestCode) {
            // The camera app writes to the file given as EXTRA_OUTPUT, so this branch takes the
            // image from mTempPhotoPath and does not read data.
            case RC_TAKE_PHOTO:
                if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(mTempPhotoPath)) {
                    break;
                }
                // Luban leaves images of 100 KB or less uncompressed, then writes into the app's
                // "image" files directory and uploads the result; a compression error shows a
                // toast, and nothing is uploaded.
                Luban.with(getActivity()).load(mTempPhotoPath).ignoreBy(100).setTargetDir(getActivity().getExternalFilesDir("image").getPath())
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                                Log.i("Compressor", "开始压缩前的大小为：" + new File(mTempPhotoPath).length());
                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                upLoad(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                Log.i("Compressor", "压缩出现问题");
                                CommonUtils.showToast("图片压缩失败");
                            }
                        }).launch();
                break;
            case RC_CHOOSE_PHOTO:
                // The gallery result carries the picked image as a content URI in data. FileUtil
                // turns it into a file path because Luban is given a path here.
                if (data != null) {
                    Uri uri = data.getData();
                    filePath = FileUtil.getFilePathByUri(getActivity(), uri);
                    Luban.with(getActivity()).load(filePath).ignoreBy(100).setTargetDir(getActivity().getExternalFilesDir("image").getPath())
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
            default:
                // Any request code other than the two photo codes finishes the host activity,
                // including the three Constants codes above, so a new startActivityForResult from
                // this fragment must be added to this switch first.
                getActivity().finish();
                break;
        }
    }

    /**
     * Maps a row code to its action: codes 1–9 and 12–14 open screens, 3 logs out, and 11 opens
     * the photo-source dialog. A code without a case does nothing, because the empty intent is
     * only started inside a case.
     */
    private void goToActivity(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 1:
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", SPUtils.getString("aboutUs", ""));
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case 2:
                intent.setClass(getActivity(), SuggestionActivity.class);
                startActivity(intent);
                break;
            case 3:
                // Logout empties the token and orgName preferences, clears pushed notifications,
                // deletes the push alias bound to the stored user_id, and resets jpush_alias_tag
                // to 0, all before LoginActivity opens.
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
                // Rows 6 and 7 open the same activity and differ only in the type extra, 100 here
                // and 200 below.
                intent.putExtra("type", 100);
                startActivity(intent);
                break;
            case 7:
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
                break;
            case 8:
                // The integral screen depends on type: 8 opens IntegralListActivity, any other
                // type IntegralActivity.
                if (type != 8){
                    intent.setClass(getActivity(), IntegralActivity.class);
                } else {
                    intent.setClass(getActivity(), IntegralListActivity.class);
                }
                intent.putExtra("type", 300);
                startActivity(intent);
                break;
            case 9:
                intent.setClass(getActivity(), FontSizeActivity.class);
                startActivity(intent);
                break;
            case 11:
                //头像修改
                showPhotoSourceDialog();
                break;
            case 12:
                //绑定手机号
                startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                break;
            case 13:
                startActivity(new Intent(getActivity(), ContactListActivity.class));
                break;
            case 14:
                startActivity(new Intent(getActivity(), MyWagesActivity.class));
                break;
        }
    }

    /**
     * Builds the two-button chooser, with the camera label on the first button and the album label
     * on the second. It is shown only if the host is not finishing, and the dialog is returned
     * either way.
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener dialogButtonListener, String money) {
        AreaDialogTwoButton draftsDialog = new AreaDialogTwoButton(getActivity(), R.style.transparentFrameWindowStyle,dialogButtonListener,money,"相机","相册");
        if (!activity.isFinishing()) {
            draftsDialog.show();
        }
        return draftsDialog;
    }


    /**
     * The first button leads to the camera path and the second to the album path. Neither path
     * calls the camera or the picker directly on API 23 and above until permission is settled.
     */
    private void showPhotoSourceDialog() {
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onDraftsClick(View view) {
                // On API 23 and above, both permissions are requested every time, even if already
                // granted. takePhoto then runs from onRequestPermissionsResult. Below API 23 there
                // are no runtime permissions, so it runs at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                } else {
                    takePhoto();
                }
            }

            @Override
            public void onSaveDraftsClick(View view) {
                // Unlike the camera path, the album path checks first and skips the request when
                // the read permission is already granted.
                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);
                } else {
                    choosePhoto();
                }
            }
        }, "");
    }

    /**
     * Sends the compressed file as the multipart field uploadFile. On response code 0, it shows
     * the returned path in the portrait and passes that path to upHeadImg. Any other code shows
     * the server message and stops there.
     */
    private void upLoad(String filePath) {
        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://backend.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(filePath));
        postRequest.execute(new StrCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    return;
                }
                ProgressUtils.dismiss();
                // The portrait changes as soon as the file upload succeeds, before upHeadImg has
                // stored the path for the user.
                loadCircleImage(activity, upFileBean.getData().getPath(), bindingView.ivPortrait);
                upHeadImg(upFileBean.getData().getPath());
            }
        });
    }

    /**
     * Stores the uploaded image path against the cached user_id. A response with a null status
     * counts as success, and any non-null status shows the failure toast.
     */
    private void upHeadImg(String imageUrl) {
        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://backend.example/api/v1/User/updateHeadImage")
                .tag(this)
                .params("imageUrl", imageUrl)
                .params("userId", SPUtils.getInt("user_id", 0));
        postRequest.execute(new StrCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                HeadImgBean headImgBean = new Gson().fromJson(response.body(), HeadImgBean.class);
                if (headImgBean.getStatus() == null) {
                    ProgressUtils.dismiss();
                } else {
                    CommonUtils.showToast("上传失败");
                }
            }
        });
    }

    /**
     * Static so any context can use it. It takes an Object so Glide can load a URL string or
     * another model it supports. centerCrop then circleCrop gives a round thumbnail, and the
     * contact icon appears while loading and when the load fails.
     */
    public static void loadCircleImage(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.ic_contact)
                .error(R.mipmap.ic_contact)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Grant results follow the order of the requested permissions. For RC_TAKE_PHOTO, index 0 is
     * CAMERA and index 1 is WRITE_EXTERNAL_STORAGE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // The camera starts when the camera permission comes back granted; below API 29 the
                // storage permission must be granted too, since the photo goes to shared storage.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (grantResults.length == 2 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                    //调用相机
                    takePhoto();
                }
                break;
            // The album path requested only READ_EXTERNAL_STORAGE, so index 0 alone decides.
            case RC_CHOOSE_PHOTO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_gongjian_settings;
    }


    /**
     * ACTION_PICK on the external images collection returns the chosen image's content URI, which
     * arrives in onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choosePhoto() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.startActivityForResult(albumIntent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File storageDir;
        // From API 29 the file goes to an app-specific pictures folder that needs no storage
        // permission. Below that it goes to a folder at the root of shared external storage, which
        // is why the write permission is checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storageDir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photoTest");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
        } else {
            storageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
        }
        // The name is IMG_ plus an 8-digit date, an underscore and a 6-digit time, then .jpg. Two
        // captures within the same second share one name and one path.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timeStamp = simpleDateFormat.format(new Date());
        String name = "IMG_" + timeStamp + ".jpg";
        // 创建拍照后保存的文件
        File imageFile = new File(storageDir, name);
        // 保存照片的路径
        mTempPhotoPath = imageFile.getAbsolutePath();
        // getUriForFile needs a FileProvider declared with this package-based authority whose
        // paths cover storageDir. Otherwise it throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".fileprovider", imageFile);
        // The camera app receives only this content URI, so it needs both grants to write the
        // photo and to read it back.
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        //判断系统中是否有处理该Intent的Activity
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(cameraIntent, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }
    }

    /**
     * Fetches the user's orgs and opens the picker only when there are at least two. On a non-zero
     * code, only the server message appears.
     */
    private void getOrgByToken() {
        HttpUtil.getInstance()
                .doPost("http://backend.example/api/v1/Org/lists")
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        OrgByTokenBean orgByTokenBean = new Gson().fromJson(response.body(), OrgByTokenBean.class);
                        if (orgByTokenBean.getCode() != 0) {
                            CommonUtils.showToast(orgByTokenBean.getMessage());
                            return;
                        }
                        if (orgByTokenBean.getData().size() >= 2) {
                            getSex(orgByTokenBean.getData());
                        }
                    }
                });
    }

    /**
     * 弹出项目选择器，选中后切换到对应版本的主页
     */
    private void getSex(List<OrgByTokenBean.DataBean> data) {
        // Clearing first keeps repeated calls from appending labels that no longer line up with
        // the indices of data.
        optionsItems.clear();
        for (int i = 0; i < data.size(); i++) {
            optionsItems.add(data.get(i).getName());
        }
        pvSex = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The switch steps here mirror onCheckLinear: save orgId and orgName, set the app
                // label, then open the main activity for one of four version titles and post a
                // refresh.
                String name = optionsItems.get(options1);
                SPUtils.putInt("orgId", data.get(options1).getId());
                SPUtils.putString("orgName", data.get(options1).getName());
                myApp = (App) getActivity().getApplication();
                myApp.setLabel(data.get(options1).getVersionTitle());
                bindingView.dqxm.setText(name);
                if (data.get(options1).getVersionTitle().equals("医院版")) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                } else if (data.get(options1).getVersionTitle().equals("住宅版")) {
                    startActivity(new Intent(getActivity(), ZhuZhaiMainActivity.class));
                    getActivity().finish();
                } else if (data.get(options1).getVersionTitle().equals("学校版")) {
                    startActivity(new Intent(getActivity(), SchoolMainActivity.class));
                    getActivity().finish();
                } else if (data.get(options1).getVersionTitle().equals("公建版")) {
                    startActivity(new Intent(getActivity(), GongJianMainActivity.class));
                    getActivity().finish();
                }
                EventBus.getDefault().post(new RefreshBean());
            }
        })
                .setTitleText("")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE)
                .build();
        // A single-level list is set, so only options1 in the selection callback carries an index.
        pvSex.setPicker(optionsItems);
        pvSex.show();
    }

    /**
     * 查询通知消息数量
     */
    private void queryNoticeCount() {
        // orgId and user_id fall back to 0 when never stored, and the request is sent with those
        // values.
        HttpUtil.getInstance()
                .doPost("http://backend.example/api/v1/Notice/queryNoticeCount")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        QueryNoticeCountBean queryNoticeCountBean = new Gson().fromJson(response.body(), QueryNoticeCountBean.class);
                        if (queryNoticeCountBean.getCode() != 0) {
                            CommonUtils.showToast(queryNoticeCountBean.getMessage());
                            return;
                        }
                        // data is a count as a string. "0" clears the label and hides the dot. Any
                        // other value, such as "3", shows that value with the unread suffix and
                        // shows the dot.
                        if (!queryNoticeCountBean.getData().equals("0")) {
                            bindingView.tvNoticeSize.setText(queryNoticeCountBean.getData() + "条未读");
                            bindingView.ivNoticeStatus.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.tvNoticeSize.setText("");
                            bindingView.ivNoticeStatus.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Pairs with the register call in initData. Once unregistered, this fragment stops receiving
     * switch and refresh events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
