package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailTextAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairDoneBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepairDoneActivity extends BaseActivity<ActivityRepairDoneBinding> {
    private int todoId;
    /**
     * Holds the last parsed detail response; it is replaced on every successful load.
     */
    private OrderDetailBean orderDetailBean;
    private boolean isOpen;

    /**
     * Created and attached to the consumables list in setMateriel, which also runs when the order
     * has no consumables.
     */
    private ConsumablesListDetailTextAdapter listDetailAdapter;

    //播放音频
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_done);
        // A missing extra gives 0, and the request is still sent with that value.
        todoId = getIntent().getIntExtra("todoId", 0);
        setTitle("完成工单详情");
        // Loading starts only after the layout is set, because the response handler writes
        // straight into bindingView.
        getData();
    }

    private void getData() {
        // The dialog is closed in both onSuccess and onFinish, so it also goes away when the
        // request fails and onSuccess never runs.
        showProgressCancelable("正在加载...");
        // The request is tagged with this activity, which lets OkGo find it by tag.
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail").tag(this);
        request.params("todoId", todoId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // A non-zero code shows the server's message and leaves every view as the layout
                // defined it; setData runs only when the code is 0.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }
                setData(orderDetailBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This closes the dialog on every outcome, including error responses.
                closeProgress();
            }
        });
    }


    /**
     * Fills every section from one DataBean. It calls trim() on the voices, images and videos
     * strings, so those getters must not return null. Sections with no data are set to GONE
     * instead of showing empty labels.
     */
    private void setData(OrderDetailBean.DataBean dataBean) {
        List<OrderDetailBean.DataBean.TodoListBean> todoListBeans = dataBean.getTodoList();
        // Trimming makes a whitespace-only value count as empty in the isEmpty checks below.
        String voice = dataBean.getVoices().trim();
        String pictures = dataBean.getImages().trim();
        String videoUrl = dataBean.getVideos().trim();

        // The media block is hidden only when both pictures and video are empty; initPictures and
        // initVideo still hide their own views separately.
        if (TextUtils.isEmpty(pictures) && TextUtils.isEmpty(videoUrl)) {
            bindingView.llMedia.setVisibility(View.GONE);
        }

        // workTypeMode 1, 2 and 3 select the repair, cleaning and transport titles; any other
        // value, including 0, falls through to the hazard-warning title.
        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode() == 3) {
            bindingView.tvTitle.setText("运送工单");
        } else {
            bindingView.tvTitle.setText("隐患预警工单");
        }
        //工单信息
        bindingView.tvCustomer.setText(dataBean.getRealName());
        bindingView.tvDepartment.setText(dataBean.getDep());
        bindingView.tvMobile.setText(dataBean.getMobile());
        bindingView.tvTime.setText(dataBean.getCreateTime());
        bindingView.tvStatus.setText(todoListBeans.get(0).getTodoModeOutText());

        // The contact block is hidden only when name, phone and address are all empty. Each field
        // below is set either to its value or to "", so no earlier text is left behind.
        if (TextUtils.isEmpty(dataBean.getRepair().getName()) && TextUtils.isEmpty(dataBean.getRepair().getPhone()) && TextUtils.isEmpty(dataBean.getRepair().getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(dataBean.getRepair().getName())) {
            bindingView.taskLxr.etName.setText(dataBean.getRepair().getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getRepair().getPhone())) {
            bindingView.taskLxr.etPhone.setText(dataBean.getRepair().getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getRepair().getAddress())) {
            bindingView.taskLxr.address.setText(dataBean.getRepair().getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }

        //报修信息
        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);
        // When matter and type are both empty the whole repair block is hidden; when only one is
        // empty, just that TextView is hidden.
        if (TextUtils.isEmpty(dataBean.getRepair().getOrderTypeMatter()) && TextUtils.isEmpty(dataBean.getRepair().getOrderType())) {
            bindingView.repairInfo.llRepair.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(dataBean.getRepair().getOrderTypeMatter())) {
                bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvMatter.setText(dataBean.getRepair().getOrderTypeMatter());
            }
            if (TextUtils.isEmpty(dataBean.getRepair().getOrderType())) {
                bindingView.repairInfo.tvType.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvType.setText(dataBean.getRepair().getOrderType());
            }
        }
        if (TextUtils.isEmpty(dataBean.getRepair().getAddressTitle())) {
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        } else {
            bindingView.repairInfo.tvLocation.setText(dataBean.getRepair().getAddressTitle());
        }
        if (TextUtils.isEmpty(todoListBeans.get(0).getNodoReason())) {
            bindingView.tvReport.setVisibility(View.GONE);
        } else {
            bindingView.tvReport.setText(todoListBeans.get(0).getNodoReason());
        }
        // The number is read from the view at click time. An empty number does nothing; otherwise
        // the CALL_PHONE permission is requested, then a confirm dialog is shown, and only then is
        // the call placed.
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String mobile = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) return;
                getPermission(mobile);
            }
        });

        // orderMode is a string parsed to an int, so a non-numeric value throws
        // NumberFormatException. Mode 6 switches the title and shows the evaluation block.
        if (Integer.valueOf(dataBean.getOrderMode()) == 6) {
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The score string feeds the rating bar through Float.parseFloat and the label through
            // Integer.valueOf. A score like "4" works for both, while "4.5" would make
            // Integer.valueOf throw.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(dataBean.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(dataBean.getComment().getScore())));
            // Empty comment text is replaced by a single space, so the field shows blank instead
            // of any hint text.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(dataBean.getComment().getContent()) ? " " : dataBean.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            // Disabling the field, together with setIsIndicator(true) on the rating bar, makes the
            // whole evaluation block display-only.
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);

        }

        //工单内容
        if (TextUtils.isEmpty(dataBean.getContent()) && TextUtils.isEmpty(voice)) {
            // The section stays visible if either text or voice is present. initAudio is then
            // called even when voice is empty, and it does nothing in that case.
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(dataBean.getContent());
            initAudio(voice);
        }
        //工单内容附件
        initPictures(pictures);
        initVideo(videoUrl);

        String reportPictures = todoListBeans.get(0).getImages().trim();
        if (reportPictures.equals("")) {
            bindingView.hbImg.setVisibility(View.GONE);
        } else {
            initReportPictures(reportPictures);
        }

        // The signature string goes to the third picker through initReportPictures2, using the
        // same comma-separated URL format.
        String signPictures = todoListBeans.get(0).getSign().trim();
        if (signPictures.equals("")) {
            bindingView.signImg.setVisibility(View.GONE);
        } else {
            initReportPictures2(signPictures);
        }


        setMateriel(todoListBeans.get(0).getCons());
    }

    /**
     * Splits a comma-separated URL string into picker items. For example, "a.jpg,b.jpg" adds two
     * items, and tapping the second opens PhotoImageActivity at position 1 with both URLs. Adding
     * and deleting are disabled by empty callbacks and setShowDel(false).
     */
    private void initPictures(String picturePaths) {
        if (TextUtils.isEmpty(picturePaths)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," still gives 2 items. An
            // empty piece in the middle, as in "a.jpg,,b.jpg", is kept as its own item.
            List<String> urls = Arrays.asList(picturePaths.split(","));
            // A separate ArrayList copy of the URLs is captured by the click callback and passed
            // to the viewer.
            List<String> picUrl = new ArrayList<>(urls);
            for (int i = 0; i < urls.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(urls.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            // The maximum is set to the number of URLs, so the picker is sized to exactly the
            // images it was given.
            bindingView.ivPicker.setMaxNum(urls.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int pos) {
                }

                @Override
                public void delOnclickListener(int id, int pos) {
                }

                @Override
                public void picOnclickListener(int id, int pos) {
                    PhotoImageActivity.start(RepairDoneActivity.this, pos, picUrl);
                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * Same split-and-show logic as initPictures, but for the report images, using ivPicker2.
     */
    private void initReportPictures(String picturePaths) {
        if (TextUtils.isEmpty(picturePaths)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            List<String> urls = Arrays.asList(picturePaths.split(","));
            List<String> picUrl = new ArrayList<>(urls);
            for (int i = 0; i < urls.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(urls.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(urls.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int pos) {
                }

                @Override
                public void delOnclickListener(int id, int pos) {
                }

                @Override
                public void picOnclickListener(int id, int pos) {
                    PhotoImageActivity.start(RepairDoneActivity.this, pos, picUrl);
                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * Same logic again for the signature images, using ivPicker3.
     */
    private void initReportPictures2(String picturePaths) {
        if (TextUtils.isEmpty(picturePaths)) {
            bindingView.ivPicker3.setVisibility(View.GONE);
        } else {
            List<String> urls = Arrays.asList(picturePaths.split(","));
            List<String> picUrl = new ArrayList<>(urls);
            for (int i = 0; i < urls.size(); i++) {
                bindingView.ivPicker3.addData(new IVBean(urls.get(i)));
            }
            bindingView.ivPicker3.setShowDel(false);
            bindingView.ivPicker3.setMaxNum(urls.size());
            bindingView.ivPicker3.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int pos) {
                }

                @Override
                public void delOnclickListener(int id, int pos) {
                }

                @Override
                public void picOnclickListener(int id, int pos) {
                    PhotoImageActivity.start(RepairDoneActivity.this, pos, picUrl);
                }
            });
            bindingView.ivPicker3.show();
        }
    }


    /**
     * The thumbnail is fetched from the network on a new background thread. View updates go
     * through runOnUiThread, because views may only be changed on the main thread.
     */
    private void initVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(url);
                // If no frame can be loaded, the video frame stays visible with no image and no
                // click handler, so tapping it does nothing.
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(RepairDoneActivity.this, VideoActivity.class);
                                // The player activity receives the original URL under the
                                // "videoUrl" key.
                                intent.putExtra("videoUrl", url);
                                startActivity(intent);
                            }
                        });
                    });
                }

            }).start();

        } else {
            bindingView.flVideo.setVisibility(View.GONE);
        }
    }

    //录音播放
    private void initAudio(String url) {
        // Prepares a single recording and shows its length. Playback starts only when the user
        // taps the player row.
        if (!TextUtils.isEmpty(url)) {

            // A comma means several recordings. In that case the method returns before creating a
            // player, so mediaPlayer stays null and the row keeps its layout visibility.
            if (url.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            //异步准备，准备完成后回调OnPrepared
            mediaPlayer.setOnPreparedListener(mp -> {
                // The row becomes visible only after asynchronous preparation succeeds, and the
                // click handler below checks this visibility before playing.
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                //总时长 单位毫秒
                int duration = mp.getDuration();
                // Durations of 10 s or more show whole seconds, so 12345 ms shows "12″". Shorter
                // ones show one decimal, so 3456 ms shows "3.5″".
                if (duration >= 10000) {
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.tvPlayer.setText(df.format(duration / 1000.0) + "″");
                }
            });
            try {
                // A failing data source is only logged. The row then stays hidden, because
                // onPrepared never fires.
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }
            // On completion the icon switches back to the play drawable; the stop drawable was set
            // when playback started.
            mediaPlayer.setOnCompletionListener(mp -> {
                //播放完毕事件
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Taps before preparation finishes are ignored. A tap during playback also
                    // does nothing, because start is called only when the player is not playing.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE) {
                        //播放
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }

                }
            });
        }
    }

    /**
     * Converts each ConsBean into an ItemsBean by copying title, money and total, so the shared
     * adapter can show it. An empty or null list hides the consumables block.
     */
    private void setMateriel(List<OrderDetailBean.DataBean.TodoListBean.ConsBean> list) {
        listDetailAdapter = new ConsumablesListDetailTextAdapter(this);
        bindingView.recyclerViewCon.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerViewCon.setAdapter(listDetailAdapter);

        if (list == null || list.size() == 0) {
            bindingView.llConsumables.setVisibility(View.GONE);
        } else {
            List<SpecialCleaningDetailOtherBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SpecialCleaningDetailOtherBean.DataBean.ItemsBean itemsBean = new SpecialCleaningDetailOtherBean.DataBean.ItemsBean();
                itemsBean.setTitle(list.get(i).getTitle());
                itemsBean.setMoney(list.get(i).getMoney());
                itemsBean.setTotal(list.get(i).getTotal());
                itemsBeanList.add(itemsBean);
            }
            listDetailAdapter.addAll(itemsBeanList);
            listDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 动态权限
     */
    private void getPermission(String phone) {
        // CALL_PHONE is requested at runtime. If it is granted the confirm dialog opens; if it is
        // denied a toast is shown and no call is made.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> showDialogPhone(phone))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败")).start();
    }

    /**
     * Confirm dialog that shows the number. Its positive button fires ACTION_CALL with a "tel:"
     * URI, which dials directly; the permission requested beforehand is what allows this. The
     * negative button only closes the dialog.
     */
    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        //取消
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mediaPlayer is null when there was no voice or several recordings. Otherwise playback is
        // stopped if running and the player is released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground. It does not resume by itself; the
        // next tap calls start, which continues from the paused position.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }


}
