/*
 * Drives the settings tab of the main screen. When the view is set up it shows profile data from
 * SPUtils preferences and sends each row's click to goToActivity, a single switch keyed by an
 * integer code. Avatar changes run as a chain: source dialog, permission explanation, system
 * permission request, camera or gallery, Luban compression, upload, then saving the returned path
 * to the user record. Project switches come back through EventBus as a MessageSwitchEvent or from
 * the org picker. Both save the new org, reopen the matching main activity and post a RefreshBean,
 * which makes this fragment fetch the unread-notice count again.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.renrerex.gyndsupport.databinding.FragmentSettingsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.GongJian.GongJianMainActivity;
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
 * Registers with EventBus in initData and unregisters in onDestroyView, so its subscriber methods
 * only run while the view binding exists.
 */
public class SettingFragment extends BaseFragment<FragmentSettingsBinding> {
    /**
     * Read from preferences in initData; the value 1 hides the comments row and the phone-binding
     * row.
     */
    private int userType;

    /**
     * Set by casting getActivity() in initData, so the host must be a MainActivity or that cast
     * throws ClassCastException. Used as the Context for permission checks, dialogs and network
     * callbacks.
     */
    MainActivity activity;//宿主Activity
    /**
     * Built again on every getSex call, so it always reflects the latest org list.
     */
    private OptionsPickerView pvSex;//项目选择器
    /**
     * Fetched again at each project switch so that the label for the chosen edition is set on the
     * Application object.
     */
    private App myApp;

    //获取相机拍照
    private static final int PERMISSION_TYPE_CAMERA = 1;
    /**
     * Each constant is used in two ways: as the permissionType passed through the explanation
     * dialog, and as the request code given to requestPermissions and matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_TYPE_STORAGE = 2;
    /**
     * Request codes for startActivityForResult; onActivityResult matches them in its switch to
     * choose between the camera path and the gallery path.
     */
    public static final int RC_TAKE_PHOTO = 1;
    public static final int RC_CHOOSE_PHOTO = 2;
    private String URL = "";
    /**
     * Holds the org names in the same order as the DataBean list given to getSex, so a picker
     * index selects the matching entry in both lists.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Set by takePhoto before the camera starts. The camera writes the picture to the file passed
     * in EXTRA_OUTPUT and does not return it, so the RC_TAKE_PHOTO branch reads the image back
     * from this path. While it is empty, that branch does nothing.
     */
    private String mTempPhotoPath;//获取的临时路径
    /**
     * Content URI from FileProvider for the file at mTempPhotoPath; this is what the camera app
     * receives as its output target.
     */
    private Uri imageUri;
    /**
     * The gallery image path resolved in the RC_CHOOSE_PHOTO branch. It is kept as a field so the
     * compressor's onStart callback can log the file size.
     */
    private String filePath;
    /**
     * Written when the user accepts an explanation dialog, with the value 1 for camera or 2 for
     * storage.
     */
    private int currentPermissionType = 0;

    //获取相机拍照//end


    @Override
    public int setContent() {
        return R.layout.fragment_settings;
    }

    /**
     * Runs once the binding exists. It fills labels from preferences, toggles rows by user flags
     * and sets a listener on each row, most of which call goToActivity with a fixed code.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //注册EventBus事件
        EventBus.getDefault().register(this);
        // orgName is cleared to empty on logout in goToActivity case 3, so after logging out this
        // label starts blank.
        bindingView.dqxm.setText(SPUtils.getString("orgName", ""));
        String headimg = SPUtils.getString("headimg", "");

        userType = SPUtils.getInt("userType", 0);
        // ValidUtil.type converts roleMode (default "0") into an int; goToActivity case 8 compares
        // it with 8 to choose the points screen.
        type = ValidUtil.type(SPUtils.getString("roleMode", "0"));
        // For example, userType 1 hides both rows; 0 (the default) or any other value shows them.
        if (userType == 1) {
            bindingView.llComments.setVisibility(View.GONE);
            bindingView.llBind.setVisibility(View.GONE);
        } else {
            bindingView.llComments.setVisibility(View.VISIBLE);
            bindingView.llBind.setVisibility(View.VISIBLE);
        }


        // The portrait is loaded through the same circular Glide request as after an upload, and
        // the contact icon shows as placeholder and error image.
        loadCircleImage(getActivity(), headimg, bindingView.ivPortrait);
        //关于
        bindingView.llAbout.setOnClickListener(v -> goToActivity(1));
        //意见建议
        bindingView.llSuggestion.setOnClickListener(v -> goToActivity(2));
        //退出
        bindingView.btnQuit.setOnClickListener(v -> goToActivity(3));
        //我的评论
        bindingView.llComments.setOnClickListener(v -> goToActivity(4));
        //我的投诉
        bindingView.llComplaints.setOnClickListener(v -> goToActivity(5));
        //消息中心
        bindingView.llMessage.setOnClickListener(v -> goToActivity(6));
        //系统公告
        bindingView.llNotice.setOnClickListener(v -> goToActivity(7));
        //我的积分
        bindingView.llIntegral.setOnClickListener(v -> goToActivity(8));
        //我的字号
        bindingView.llSize.setOnClickListener(v -> goToActivity(9));
        //绑定手机号
        bindingView.llBind.setOnClickListener(v -> goToActivity(12));
        //头像点击
        bindingView.ivPortrait.setOnClickListener(v -> goToActivity(11));

        // 通讯录
        bindingView.txl.setOnClickListener(v -> goToActivity(13));

        // 我的工资
        bindingView.gz.setOnClickListener(v -> goToActivity(14));

        // 隐私政策
        bindingView.llYszc.setOnClickListener(v -> goToActivity(15));

        // Runs after the listeners are attached, but it still comes before any click can fire,
        // because clicks only arrive once initData returns.
        activity = (MainActivity) getActivity();

        //获取用户信息并渲染
        bindingView.tvUsername.setText(SPUtils.getString("realName", "机器人小达"));
        bindingView.tvZw.setText(SPUtils.getString("roleName", "机器人小达"));
        //版本号
        bindingView.tvVersion.setText("4.5.3");

        // The supervision row shows only when is_supervise_user is exactly 1; a missing key reads
        // as 0 and hides it.
        if (SPUtils.getInt("is_supervise_user", 0) == 1) {
            bindingView.llpzdc.setVisibility(View.VISIBLE);
        } else {
            bindingView.llpzdc.setVisibility(View.GONE);
        }


        bindingView.tvVersion.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        // The project the user picks in SwitchItemsActivity does not come back as an activity
        // result. It arrives as a MessageSwitchEvent in onCheckLinear.
        bindingView.dqxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SwitchItemsActivity.class));
            }
        });
        bindingView.llpzdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SupervisionListActivity.class);
                // Opens the supervision list with the extra type set to 1.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });


    }

    /**
     * Role-derived code set in initData from roleMode; only goToActivity case 8 reads it.
     */
    private int type;

    /**
     * Receives every MessageSwitchEvent on the main thread but acts only on those tagged
     * "SwitchItemsActivity". It saves the chosen org first, so whichever screen opens next reads
     * the new orgId and orgName.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageSwitchEvent event) {
        if (event.getTag().equals("SwitchItemsActivity")) {
            SPUtils.putInt("orgId", event.getId());
            SPUtils.putString("orgName", event.getName());
            myApp = (App) getActivity().getApplication();
            myApp.setLabel(event.getVersionTitle());
            bindingView.dqxm.setText(event.getName());
            // The edition title chooses the home activity; for example, "学校版" starts
            // SchoolMainActivity and finishes the current host. Any other title keeps the current
            // screen, though the org has already been saved and the label updated.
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
            // Posted after the preference writes. Subscribers, this fragment's onRefresh among
            // them, then query the notice count with the new orgId.
            EventBus.getDefault().post(new RefreshBean());
            Log.d("TAG", "onCheckLinear: " + event.getId());
        }
    }

    /**
     * Each time the fragment becomes visible in its pager it fetches the unread-notice count
     * again, so the badge stays current without a manual refresh.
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
     * Runs on the main thread for every RefreshBean, including the one this fragment posts after a
     * project switch, and fetches the notice count again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("ApplyTaskListActivity", "refreshBean:" + refreshBean);
        queryNoticeCount();
    }

    //为图片设置圆角，显示成圆形
    public static void loadCircleImage(Context context, Object uri, ImageView imageView) {
        // centerCrop followed by circleCrop fills the view and then cuts a circle from it.
        // DiskCacheStrategy.ALL caches the source and the transformed image, so showing the same
        // URL again needs no new download.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.ic_contact)
                .error(R.mipmap.ic_contact)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Has two independent stages. The first shows the returned image directly for the Constants
     * request codes. The second switch handles this fragment's own camera and gallery codes, which
     * compress and upload the image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the three Constants codes reach Glide here; data.getData()
        // is loaded straight into the portrait view without compressing or uploading.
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

        switch (requestCode) {
            //调用系统相机返回
            case RC_TAKE_PHOTO:
                // A cancelled capture, or one where no temp path was recorded, skips the rest.
                // Otherwise Luban compresses the photo into the app's external "image" directory,
                // leaving files under 100 KB as they are, and the compressed file is uploaded.
                if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(mTempPhotoPath)) {
                    break;
                }
                //如果是调用相机拍照时
                Luban.with(getActivity())
                        .load(mTempPhotoPath)
                        .ignoreBy(100)
                        .setTargetDir(getActivity().getExternalFilesDir("image").getPath())// 设置压缩后文件存储位置
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // Logs the original size from mTempPhotoPath so it can be compared
                                // with the size logged in onSuccess.
                                Log.i("Compressor", "开始压缩前的大小为：" + new File(mTempPhotoPath).length());
                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                // Only a successful compression starts the upload chain, upLoad
                                // followed by upHeadImg. On failure onError shows a toast and
                                // nothing is sent.
                                upLoad(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("Compressor", "压缩出现问题");
                                CommonUtils.showToast("图片压缩失败");
                            }
                        }).launch();    //启动压缩
                break;
            //相片返回
            case RC_CHOOSE_PHOTO:
                // The result code is not checked here; a null data Intent, as after backing out of
                // the picker, is what skips the branch.
                if (data != null) {
                    Uri uri = data.getData();
                    // FileUtil turns the content URI into a file path because Luban is given a
                    // path to compress. The path is stored in the filePath field so onStart can
                    // log its size.
                    filePath = FileUtil.getFilePathByUri(getActivity(), uri);
                    Luban.with(getActivity())
                            .load(filePath)
                            .ignoreBy(100)
                            .setTargetDir(getActivity().getExternalFilesDir("image").getPath())// 设置压缩后文件存储位置
                            .setCompressListener(new OnCompressListener() { //设置回调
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
                            }).launch();    //启动压缩
                }
                break;
            // Every request code other than RC_TAKE_PHOTO and RC_CHOOSE_PHOTO reaches this branch
            // and finishes the host activity, whatever the result code.
            default:
                getActivity().finish();
                break;
        }
    }

    /**
     * Maps the integer codes set in initData to screens or actions. A fresh Intent is built on
     * each call, and codes without a case do nothing.
     */
    private void goToActivity(int type) {
        Intent intent = new Intent();
        switch (type) {
            //关于
            case 1:
                intent.setClass(getActivity(), WebActivity.class);
                // The About URL comes from preferences and is an empty string when "aboutUs" was
                // never saved.
                intent.putExtra("url", SPUtils.getString("aboutUs", ""));
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            //意见建议
            case 2:
                intent.setClass(getActivity(), SuggestionActivity.class);
                startActivity(intent);
                break;
            //退出
            case 3:
                //清空登录存储信息
                SPUtils.putString("token", "");
                // Logging out blanks the token and the org name, so the next session has to log in
                // and pick a project again.
                SPUtils.putString("orgName", "");

                //清空推送信息
                JPushInterface.clearAllNotifications(getActivity());
                // The JPush alias is removed using the stored user_id, and jpush_alias_tag is
                // reset to 0, so the alias is bound again on the next login.
                int userId = SPUtils.getInt("user_id", 0);
                JPushInterface.deleteAlias(getActivity(), userId); //删除别名和tag
                SPUtils.putInt("jpush_alias_tag", 0);

                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                // Finishing the host after starting LoginActivity means Back cannot return to the
                // logged-out main screen.
                getActivity().finish();
                break;
            //我的评论
            case 4:
                intent.setClass(getActivity(), CommentListActivity.class);
                startActivity(intent);
                break;
            //我的投诉
            case 5:
                intent.setClass(getActivity(), ComplaintListActivity.class);
                startActivity(intent);
                break;
            //消息中心
            case 6:
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                // MessageNoticeActivity serves two screens: the type extra 100 opens the message
                // centre and 200 opens system notices.
                intent.putExtra("type", 100);
                startActivity(intent);
                break;
            //系统公告
            case 7:
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 200);
                startActivity(intent);
                break;
            //我的积分
            case 8:
                // With type 8 the list screen IntegralListActivity opens, and any other value
                // opens IntegralActivity; both receive the type extra 300.
                if (this.type != 8) {
                    intent.setClass(getActivity(), IntegralActivity.class);
                } else {
                    intent.setClass(getActivity(), IntegralListActivity.class);
                }
                intent.putExtra("type", 300);
                startActivity(intent);
                break;
            //我的字号
            case 9:
                intent.setClass(getActivity(), FontSizeActivity.class);
                startActivity(intent);
                break;
            //头像点击
            case 11:

                // Opens the camera/gallery chooser, the first step of the avatar-change chain.
                showPhotoSourceDialog();


                break;
            case 12:
                //绑定手机号
                startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                break;
            case 13:
                //通讯录
                startActivity(new Intent(getActivity(), ContactListActivity.class));
                break;
            case 14:
                //我的工资
                startActivity(new Intent(getActivity(), MyWagesActivity.class));
                break;
            case 15:
                // The privacy URL also comes from preferences and is empty if "privacyPolicy" was
                // never saved.
                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                String privacyPolicy = SPUtils.getString("privacyPolicy", "");
                intent1.putExtra("title", "隐私政策");
                intent1.putExtra("url", privacyPolicy);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a two-option dialog labelled 相机 and 相册 and shows it only while the host is not
     * finishing, because a window shown for a finishing activity can fail with a bad-token error.
     * The dialog is returned whether or not it was shown.
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener listener, String draftsCount) {
        String checkBox1 = "相机";
        String checkBox2 = "相册";
        AreaDialogTwoButton dialog = new AreaDialogTwoButton(getActivity(),
                R.style.transparentFrameWindowStyle, listener, draftsCount, checkBox1, checkBox2);
        if (!this.activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The first listener callback starts the camera path and the second the gallery path. If the
     * needed permissions are already granted, each goes straight to takePhoto or choosePhoto;
     * otherwise an explanation dialog comes first.
     */
    private void showPhotoSourceDialog() {
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onDraftsClick(View view) {
                // Runtime permissions only exist from Android 6.0, so older devices call takePhoto
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //首先检查是否有相机权限和存储权限
                    boolean hasCameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    // From Android 10, storage counts as granted because takePhoto then writes to
                    // the app-specific external directory, which needs no storage permission.
                    boolean hasStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                    if (hasCameraPermission && hasStoragePermission) {
                        takePhoto();
                    } else {
                        showPermissionExplanationDialog("相机和存储权限申请",
                                "我们需要以下权限来帮助您更换头像：\n\n" +
                                        "• 相机权限：用于拍摄新的个人头像照片\n" +
                                        "• 存储权限：用于保存拍摄的照片文件\n\n" +
                                        "我们承诺：\n" +
                                        "1. 仅用于更换个人资料头像\n" +
                                        "2. 不会拍摄照片以外的其他内容\n" +
                                        "3. 照片仅保存在本地，不上传至无关服务器\n" +
                                        "4. 您可以在系统设置中随时关闭权限",
                                PERMISSION_TYPE_CAMERA);
                    }
                } else {
                    takePhoto();
                }
            }

            @Override
            public void onSaveDraftsClick(View view) {
                // The gallery path only checks READ_EXTERNAL_STORAGE; the explanation dialog for
                // it passes PERMISSION_TYPE_STORAGE.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                } else {
                    showPermissionExplanationDialog("存储权限申请",
                            "我们需要存储权限来帮助您更换头像：\n\n" +
                                    "• 存储权限：用于从相册选择个人头像照片\n\n" +
                                    "我们承诺：\n" +
                                    "1. 仅用于读取您选择的头像图片\n" +
                                    "2. 不会访问您相册中的其他文件\n" +
                                    "3. 不会修改或删除您的任何文件\n" +
                                    "4. 您可以在系统设置中随时关闭权限",
                            PERMISSION_TYPE_STORAGE);
                }
            }
        }, "");
    }

    /**
     * 显示权限说明对话框
     *
     * @param title          对话框标题
     * @param message        权限说明内容
     * @param permissionType 权限类型：1=相机权限，2=存储权限
     */
    private void showPermissionExplanationDialog(String title, String message, int permissionType) {
        // The system permission prompt only appears if the user accepts this dialog. Rejecting it
        // shows a toast and ends the flow with nothing requested.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false); // 防止用户通过点击外部关闭对话框

        builder.setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog and then hands permissionType to
                // handlePermissionAfterExplanation, which turns it into a real permission request.
                dialog.dismiss();
                // 记录当前请求的权限类型，用于后续处理
                currentPermissionType = permissionType;
                // 根据权限类型和Android版本分别处理
                handlePermissionAfterExplanation(permissionType);
            }
        });

        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CommonUtils.showToast("需要相关权限才能正常使用该功能");
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false); // 防止点击外部关闭对话框
        dialog.show();

        // 设置按钮文字颜色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * 用户同意权限说明后的处理
     *
     * @param permissionType 权限类型：1=相机权限，2=存储权限
     */
    private void handlePermissionAfterExplanation(int permissionType) {
        // Uses Fragment.requestPermissions with permissionType as the request code, so the system
        // result returns to this fragment's onRequestPermissionsResult and reaches the matching
        // case.
        switch (permissionType) {
            case PERMISSION_TYPE_CAMERA:
                // 6.0版本以上需要动态申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    // 注意：这里需要在Fragment中使用requestPermissions
                    requestPermissions(permissions, PERMISSION_TYPE_CAMERA);
                } else {
                    // 6.0以下直接调用拍照
                    takePhoto();
                }
                break;

            // Asks for read access only, and the result comes back under request code 2.
            case PERMISSION_TYPE_STORAGE:
                // 存储权限主要用于选择照片
                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, PERMISSION_TYPE_STORAGE);
                break;
        }
    }

    /**
     * 动态申请权限结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera case needs exactly two results, in the order CAMERA then
        // WRITE_EXTERNAL_STORAGE. On Android 10 and later only the camera result has to be
        // granted. An empty result array, as from an interrupted request, counts as denial and
        // shows the denied dialog.
        switch (requestCode) {
            case PERMISSION_TYPE_CAMERA:
                // 判断相机和存储权限是否都被授予
                if (grantResults.length == 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // 授予权限，执行拍照操作
                    takePhoto();
                } else {
                    // 用户拒绝了权限，显示权限被拒绝对话框
                    showPermissionDeniedDialog("相机和存储权限", "拍摄头像照片");
                }
                break;

            // An empty result array fails the length check and is treated as denial.
            case PERMISSION_TYPE_STORAGE:
                // 判断存储权限是否被授予
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 授予权限，执行选择照片操作
                    choosePhoto();
                } else {
                    // 用户拒绝了权限，显示权限被拒绝对话框
                    showPermissionDeniedDialog("存储权限", "从相册选择头像");
                }
                break;
        }
    }

    /**
     * 权限被拒绝时显示的对话框
     *
     * @param permissionName 权限名称
     * @param operation      操作名称
     */
    private void showPermissionDeniedDialog(String permissionName, String operation) {
        // Explains what was refused and offers to open this app's system settings page, since the
        // app itself can no longer ask for a permission the user has refused there.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("权限被拒绝");
        builder.setMessage("您拒绝了" + permissionName + "，无法使用" + operation + "功能。\n\n" +
                "如需使用该功能，请到系统设置中授予相应权限。");
        builder.setCancelable(false);

        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 跳转到应用设置页面
                openAppSettings();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 打开应用设置页面
     */
    private void openAppSettings() {
        // The "package:" URI makes the settings screen open the details page of this application
        // in particular.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * 上传头像
     *
     * @param filePath 压缩后的图片路径
     */
    private void upLoad(String filePath) {

        // Sends the compressed file as a multipart field named uploadFile. The request is tagged
        // with this fragment so it can be grouped with the fragment's other requests.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(filePath));
        request.execute(new StrCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                // A response code of 0 means success. Only then is the progress indicator
                // dismissed, the server path shown in the portrait and upHeadImg called; any other
                // code shows the server's message.
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);

                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                } else {
                    ProgressUtils.dismiss();
                    // The portrait shows the uploaded image from the server path before upHeadImg
                    // has saved it to the user record.
                    loadCircleImage(activity, upFileBean.getData().getPath(), bindingView.ivPortrait);
                    upHeadImg(upFileBean.getData().getPath());
                }
            }
        });


    }

    private void upHeadImg(String path) {


        // Attaches the uploaded path to the current user, identified by the stored user_id (0 if
        // missing).
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/User/updateHeadImage")
                .tag(this)
                .params("imageUrl", path)
                .params("userId", SPUtils.getInt("user_id", 0));
        request.execute(new StrCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                HeadImgBean headImgBean = new Gson().fromJson(response.body(), HeadImgBean.class);
                // This endpoint counts a null status as success and dismisses the progress
                // indicator; any non-null status shows "上传失败".
                if (headImgBean.getStatus() == null) {
                    ProgressUtils.dismiss();
                } else {
                    CommonUtils.showToast("上传失败");
                }

            }
        });
    }

    /**
     * 调用相机
     * 要动态获取权限
     */
    private void takePhoto() {
        // Builds a capture Intent that writes into a new timestamped file and records that file's
        // path in mTempPhotoPath before launching the camera, so onActivityResult can find the
        // image.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        // On Android 10 and later the folder "photoTest" is created under the app-specific
        // Pictures directory. Older versions use a folder of the same name at the root of shared
        // external storage, which is why WRITE_EXTERNAL_STORAGE is requested on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File picturesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File dir = new File(picturesDir, "photoTest");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            photoFile = dir;
        } else {
            File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!dir.exists()) {
                dir.mkdirs();
                photoFile = dir;
            } else {
                photoFile = dir;
            }
        }
        // 1. 生成带时间戳的文件名，避免重复
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The timestamp has second resolution, so two captures within the same second get the same
        // file name.
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        // 2. 创建文件对象
        photoFile = new File(photoFile, imageFileName);
        // 3. 保存文件绝对路径，供后续压缩使用
        mTempPhotoPath = photoFile.getAbsolutePath();
        // 4. 生成Uri
        imageUri = FileProvider.getUriForFile(
                getActivity(),
                getActivity().getPackageName() + ".fileprovider",
                photoFile);
        // 授予Uri读写权限
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Both grant flags let the camera app write to and read the FileProvider URI passed in
        // EXTRA_OUTPUT; without them it has no access to this app's file.
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 确保有相机应用可以处理这个Intent
        if (takePhotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(takePhotoIntent, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }
    }

    /**
     * Opens the system picker restricted to image MIME types in external media. The chosen content
     * URI comes back under RC_CHOOSE_PHOTO.
     */
    private void choosePhoto() {
        Intent photoIntent = new Intent(Intent.ACTION_PICK,
                null);
        photoIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(photoIntent, RC_CHOOSE_PHOTO);
    }

    /**
     * Unregistering here, the counterpart to registering in initData, keeps EventBus from calling
     * onCheckLinear or onRefresh after the view binding is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销eventbus事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the orgs available to the current token and opens the picker only when there are at
     * least two. With one or none, a successful response changes nothing on screen.
     */
    private void getOrgByToken() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/Org/lists")
                .tag(this);


        request.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                OrgByTokenBean orgByTokenBean = new Gson().fromJson(response.body(), OrgByTokenBean.class);

                if (orgByTokenBean.getCode() != 0) {
                    CommonUtils.showToast(orgByTokenBean.getMessage());
                } else {
                    List<OrgByTokenBean.DataBean> data = orgByTokenBean.getData();
                    if (data.size() >= 2) {
                        getSex(data);
                    }
                }
            }
        });
    }

    /**
     * Fills optionsItems from data in order and builds a picker. The selected index picks the same
     * entry in both lists, and the selection is then handled in the same way as in onCheckLinear.
     */
    private void getSex(final List<OrgByTokenBean.DataBean> data) {
        optionsItems.clear();

        for (int i = 0; i < data.size(); i++) {
            optionsItems.add(data.get(i).getName());
        }
        //条件选择
        pvSex = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the selected row in the first and only column, so it indexes
                // optionsItems and data alike.
                String tx = optionsItems.get(options1);
                SPUtils.putInt("orgId", data.get(options1).getId());
                SPUtils.putString("orgName", data.get(options1).getName());
                myApp = (App) getActivity().getApplication();
                myApp.setLabel(data.get(options1).getVersionTitle());
                bindingView.dqxm.setText(tx);
                // For example, choosing an org whose title is "住宅版" starts ZhuZhaiMainActivity and
                // finishes the host; an unmatched title only updates the saved org and the label.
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
                .setTitleText("")//标题
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(0xFF000000)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(0xFFFFFFFF)
                .build();
        // setPicker gets a single list, so the picker shows one column of names.
        pvSex.setPicker(optionsItems);//条件选择器
        pvSex.show();//显示
    }

    /**
     * Asks the server for the unread-notice count for the stored orgId and user_id, each 0 if
     * missing, and updates the badge text and dot.
     */
    private void queryNoticeCount() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/Notice/queryNoticeCount")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0));


        request.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                QueryNoticeCountBean bean = new Gson().fromJson(response.body(), QueryNoticeCountBean.class);

                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                } else {
                    // The count arrives as a string. For example "3" gives "3条未读" and shows the
                    // status dot, while "0" clears the text and hides the dot.
                    if (!bean.getData().equals("0")) {
                        bindingView.tvNoticeSize.setText(bean.getData() + "条未读");
                        bindingView.ivNoticeStatus.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.tvNoticeSize.setText("");
                        bindingView.ivNoticeStatus.setVisibility(View.GONE);
                    }
                }

            }
        });
    }
}
