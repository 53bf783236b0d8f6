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
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter3;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter4;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityTransportDoneBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
import com.renrerex.gyndsupport.module.model.bean.NewTaskBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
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

/**
 * @Description 任务单完成工单
 */
public class TransportDoneActivity extends BaseActivity<ActivityTransportDoneBinding> {

    private TransportTypeDetailAdapter3 adapter;
    private TransportTypeDetailAdapter4 adapter2;
    private OrderDetailBean orderDetailBean;
    private CyclicTransportationAdapter cyclicTransportationAdapter;
    /**
     * Created only when there is exactly one voice URL; otherwise stays null, which is why onPause
     * and onDestroy check it first.
     */
    private MediaPlayer mediaPlayer;
    private int todoId;
    /**
     * Set from the loaded data's id in setData.
     */
    private int orderId;
    private int froms;
    private boolean isOpen;
    private int sweepConfig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_done);
        // A missing extra yields 0, and the request is still sent with that value.
        todoId = getIntent().getIntExtra("todoId",0);
        froms = getIntent().getIntExtra("froms",0);
        sweepConfig = getIntent().getIntExtra("sweepConfig",0);
        setTitle("完成工单详情");
        getData();
    }
    private void getData() {
        showProgressCancelable("正在加载...");
        // Tagging with this activity ties the request to the screen in OkGo, so requests can be
        // looked up and cancelled by that tag.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId",todoId);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // The whole body is parsed by Gson; a non-zero code shows the server message and
                // leaves every section unfilled.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() != 0){
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }
                setData(orderDetailBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the progress dialog also closes when the
                // request errors out.
                closeProgress();
            }
        });
    }

    private void setData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();
        orderId = data.getId();
        String voices = data.getVoices().trim();
        String pictures = data.getImages().trim();
        String video = data.getVideos().trim();
        if (TextUtils.isEmpty(data.getContent())) {
            if (TextUtils.isEmpty(voices)){
            }
        }
        //描述、语音、图片和视频都为空,则内容板块隐藏
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(pictures) && TextUtils.isEmpty(video) && TextUtils.isEmpty(voices)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            //图片视频都为空,则隐藏多媒体布局
            if (TextUtils.isEmpty(pictures) && TextUtils.isEmpty(video)) {
                bindingView.llMedia.setVisibility(View.GONE);
            }
            //描述为空 则内容板块描述隐藏
            if (TextUtils.isEmpty(data.getContent())) {
                bindingView.tvContent.setVisibility(View.GONE);
            }
            //设置描述内容
            bindingView.tvContent.setText(data.getContent());
            // Audio is set up only when the content section stays visible, so a fully empty order
            // never creates a MediaPlayer.
            initAudio(voices);
        }
        // Modes 0 to 3 each get their own title, and any other value, such as 5, falls through to
        // the hidden-danger warning title.
        if (data.getWorkTypeMode()==1){
            bindingView.tvTitle.setText("报修工单");
        }else if (data.getWorkTypeMode()==2){
            bindingView.tvTitle.setText("保洁工单");
        }else if (data.getWorkTypeMode()==0){
            bindingView.tvTitle.setText("一键呼叫工单");
        }else if (data.getWorkTypeMode()==3){
            bindingView.tvTitle.setText("运送工单");
        }else{
            bindingView.tvTitle.setText("隐患预警工单");
        }
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        bindingView.tvStatus.setText(todoList.get(0).getTodoModeOutText());
        if (!TextUtils.isEmpty(data.getOc().getSample())) {
            bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
            //获取需要送样的标本名称
            cyclicTransportationAdapter = new CyclicTransportationAdapter(this);
            bindingView.transportInfo.recycleView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.transportInfo.recycleView.setAdapter(cyclicTransportationAdapter);
            // Each comma-separated name becomes one row. For example, "A,B,C" gives three rows and
            // a total of 3, while "A,B," gives two, because split drops trailing empty strings.
            List<String> sampleList = Arrays.asList(data.getOc().getSample().split(","));
            for (int i = 0; i < sampleList.size(); i++) {
                CyclicTransportationListBean cyclicTransportationListBean = new CyclicTransportationListBean();
                cyclicTransportationListBean.setName(sampleList.get(i));
                cyclicTransportationAdapter.add(cyclicTransportationListBean);
            }
            cyclicTransportationAdapter.setShowDel(true);
            cyclicTransportationAdapter.notifyDataSetChanged();
            // The total is read back from the adapter, so it always matches the number of rows
            // added.
            bindingView.transportInfo.number.setText("合计：" + cyclicTransportationAdapter.getData().size());
        } else {
            bindingView.transportInfo.llSp.setVisibility(View.GONE);
        }
        // The route block is hidden only when both ends are empty; otherwise each empty end hides
        // just its own text.
        if (TextUtils.isEmpty(data.getOc().getStartName()) && TextUtils.isEmpty(data.getOc().getEndName())) {
            bindingView.transportInfo.llRoute.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getOc().getStartName())) {
                bindingView.transportInfo.tvTransportPath1.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath1.setText(data.getOc().getStartName());
            }
            if (TextUtils.isEmpty(data.getOc().getEndName())) {
                bindingView.transportInfo.tvTransportPath2.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath2.setText(data.getOc().getEndName());
            }
        }
        // Visibility depends on the first time alone; the second time is set even when it is
        // empty.
        if (TextUtils.isEmpty(data.getOc().getXqTime())) {
            bindingView.transportInfo.llTime.setVisibility(View.GONE);
        } else {
            bindingView.transportInfo.tvTime1.setText(data.getOc().getXqTime());
            bindingView.transportInfo.tvTime2.setText(data.getOc().getYwcTime());
        }
        bindingView.transportInfo.tvTransportType.setText(data.getOc().getTypeName());//任务单类型 如：标本送检
        bindingView.taskTransportNew.tvTransportType.setText(data.getOc().getPriority());//优先级
        bindingView.taskTransportNew.tvTransportTime.setText(data.getOc().getDeviceName());
        //填写联系人信息的
        if (!TextUtils.isEmpty(data.getOc().getName()) && !TextUtils.isEmpty(data.getOc().getPhone())){
            bindingView.taskTransportNew.etName.setText(data.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(data.getOc().getPhone());
        }else{
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        }
        // Patient fields appear only when the convey category is 1. Gender 1 and 2 map to male and
        // female, and any other value shows unknown.
        if (data.getOc().getConveyTypeCate()==1){
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(data.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(data.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(data.getOc().getOcp().getBaNumber());
            if (data.getOc().getOcp().getGender()==1){
                bindingView.taskTransportNew.tvXb.setText("男");
            }else if (data.getOc().getOcp().getGender()==2){
                bindingView.taskTransportNew.tvXb.setText("女");
            }else{
                bindingView.taskTransportNew.tvXb.setText("未知");
            }
            // Only a value of 1 checks the box; any other value leaves it unchecked.
            if (data.getOc().getOcp().getBack()==1){
                bindingView.taskTransportNew.ckWf.setChecked(true);
            }else{
                bindingView.taskTransportNew.ckWf.setChecked(false);
            }
        }else{
            bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(todoList.get(0).getNodoReason())){
            bindingView.tvReport.setVisibility(View.GONE);
        }else{
            bindingView.tvReport.setText(todoList.get(0).getNodoReason());
        }
        // A blank report image string hides both the heading and the picker, so initReportPictures
        // is only reached with non-empty text.
        String reportPictures = todoList.get(0).getImages().trim();
        if (reportPictures.equals("")){
            bindingView.hbImg.setVisibility(View.GONE);
            bindingView.ivPicker2.setVisibility(View.GONE);
        }else{
            initReportPictures(reportPictures);
        }
//初始化点击事件
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String mobile = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                getPermission(mobile);
            }
        });
        // The order mode is a numeric string. When it is 6, the screen is retitled and the
        // evaluation block is shown in read-only form.
        if (Integer.valueOf(data.getOrderMode())==6){
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The score is parsed as a float for the stars and as an Integer for the caption
            // below, so it must be a plain integer string, for example "4", to pass both.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));//设置星星数
            bindingView.taskEvaluate.score.setIsIndicator(true);//只可以设置，但是不可以点击
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));//设置星星下方的文字
            // Empty comment content is replaced by a single space before it is shown.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent()) ? " " :data.getComment().getContent() );//设置文字内容
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }


        //图片
        initPictures(pictures);

        //视频
        initVideo(video);
        //接送患者货物集合
        if (todoList.get(0).getGoodsJson().size()>0){
            bindingView.llwp.setVisibility(View.VISIBLE);
        }else{
            bindingView.llwp.setVisibility(View.GONE);
        }
        //送货集合
        if (todoList.get(0).getAddrs().size()>0){
            bindingView.llwpFf.setVisibility(View.VISIBLE);
        }else{
            bindingView.llwpFf.setVisibility(View.GONE);
        }
        adapter2 = new TransportTypeDetailAdapter4(this);
        bindingView.transportRecyclerFf.setLayoutManager(new LinearLayoutManager(this));
        bindingView.transportRecyclerFf.setAdapter(adapter2);
        adapter2.clear();
        // Clearing first means the adapter holds exactly the addresses of this load.
        adapter2.addAll(todoList.get(0).getAddrs());
        adapter2.notifyDataSetChanged();
        // The item itself goes into the intent, together with its sign value as the image URL for
        // the detail screen.
        adapter2.setOnItemClickListener(new OnItemClickListener<OrderDetailBean.DataBean.TodoListBean.AddrsBean>() {
            @Override
            public void onClick(OrderDetailBean.DataBean.TodoListBean.AddrsBean item, int position) {
                //跳详情
                Intent intent = new Intent(TransportDoneActivity.this, DisDetailActivity.class);
                intent.putExtra("selectedItem",item);
                intent.putExtra("imgUrl",item.getSign());
                startActivity(intent);
            }
        });


        adapter = new TransportTypeDetailAdapter3(this);
        // Both scroll directions are disabled, so this list never scrolls by itself and all of its
        // rows are laid out at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bindingView.transportRecycler.setLayoutManager(layoutManager);
        bindingView.transportRecycler.setAdapter(adapter);
        // Each inner list of goodsJson becomes one NewTaskBean, titled by its first element's
        // parent name and holding every element. For example, groups of 3 and 1 items give two
        // entries with 3 and 1 children. An empty inner group would throw at get(0).
        List<NewTaskBean> list = new ArrayList<>();
        for (int i = 0;i<todoList.get(0).getGoodsJson().size();i++){
            NewTaskBean newTaskBean = new NewTaskBean();
            newTaskBean.title = todoList.get(0).getGoodsJson().get(i).get(0).getParentName();
            for (int j = 0;j<todoList.get(0).getGoodsJson().get(i).size();j++){
                newTaskBean.dataBeanList.add(todoList.get(0).getGoodsJson().get(i).get(j));
            }
            list.add(newTaskBean);
        }
        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();


        // The start pictures are trimmed like the other media strings, so the getter must not
        // return null.
        String pictures2 = todoList.get(0).getStartPicture().trim() ;
        initPictures2(pictures2);
    }

    /**
     * Shows or hides the second media block on its own, unlike initPictures, whose outer layout is
     * handled in setData.
     */
    private void initPictures2(String pictures2) {
        if (TextUtils.isEmpty(pictures2)) {
            bindingView.llMedia2.setVisibility(View.GONE);
        } else {
            bindingView.llMedia2.setVisibility(View.VISIBLE);
            // Clearing the picker first keeps earlier thumbnails from piling up if this method
            // runs again.
            bindingView.ivPicker3.cleanData();
            // For example, "a.jpg,b.jpg" adds two thumbnails, and tapping the second starts the
            // viewer at position 1 of the same two-URL list.
            List<String> pics = Arrays.asList(pictures2.split(","));
            List<String> picUrl = new ArrayList<>(pics);
            for (int i = 0; i < pics.size(); i++) {
                bindingView.ivPicker3.addData(new IVBean(pics.get(i)));
            }
            bindingView.ivPicker3.setShowDel(false);
            // Capping the picker at the URL count, together with hiding delete, keeps this picker
            // display-only.
            bindingView.ivPicker3.setMaxNum(pics.size());
            bindingView.ivPicker3.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int item, int position) {
                    PhotoImageActivity.start(TransportDoneActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int length) {

                }

                @Override
                public void delOnclickListener(int item, int position) {

                }
            });
            bindingView.ivPicker3.show();
        }
    }

    /**
     * Hides only the picker itself; the media layout around it is hidden in setData when both
     * pictures and video are empty.
     */
    private void initPictures(String pictures) {
        if (TextUtils.isEmpty(pictures)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            List<String> pics = Arrays.asList(pictures.split(","));
            // The copy passed to the viewer is taken from the same split, so positions line up
            // with the thumbnails.
            List<String> picUrl = new ArrayList<>(pics);
            for (int i = 0; i < pics.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(pics.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(pics.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int item, int position) {
                    PhotoImageActivity.start(TransportDoneActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int length) {

                }

                @Override
                public void delOnclickListener(int item, int position) {

                }
            });
            bindingView.ivPicker.show();
        }
    }
    private void initReportPictures(String pictures) {
        if (TextUtils.isEmpty(pictures)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            List<String> pics = Arrays.asList(pictures.split(","));
            List<String> picUrl = new ArrayList<>(pics);
            for (int i = 0; i < pics.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(pics.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            // The cap equals the number of report URLs, for example 3 for "x,y,z".
            bindingView.ivPicker2.setMaxNum(pics.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int item, int position) {
                    PhotoImageActivity.start(TransportDoneActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int length) {

                }

                @Override
                public void delOnclickListener(int item, int position) {

                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * An empty URL leaves the video frame as the layout defines it. Otherwise the frame is shown
     * at once while the thumbnail loads.
     */
    private void initVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is fetched on a background thread because it reads from the network,
            // and the views are only touched again through runOnUiThread.
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(video);
                // The tap handler is attached only when a thumbnail was obtained; a null bitmap
                // leaves the frame visible with no image and no tap action.
                if (bitmap != null){
                    runOnUiThread(()->{
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(TransportDoneActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", video);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();

        }
    }

    /**
     * 初始化音频
     */
    private void initAudio(String voices) {
        // Empty text sets nothing up. A comma means several voice URLs, and in that case the
        // method also returns without creating a player.
        if (!TextUtils.isEmpty(voices)) {
            if (voices.contains(",")){
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row becomes visible only once preparation succeeds, so a failed load
            // never shows it.
            mediaPlayer.setOnPreparedListener(mPlayer -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mPlayer.getDuration();
                // Clips of 10 s or longer show whole seconds, such as 12345 ms giving 12. Shorter
                // clips show one decimal, such as 3456 ms giving 3.5 with DecimalFormat's default
                // half-even rounding.
                if (duration >= 10000) {   //音频时长不少于10秒
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.tvPlayer.setText(df.format(duration / (double) 1000) + "″");
                }
            });
            // Preparation is asynchronous so the main thread is not blocked. A bad URL is caught
            // and logged, and the prepared listener then never runs.
            try {
                mediaPlayer.setDataSource(voices);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voices);
                e.printStackTrace();
            }
            // When playback completes, the play icon comes back, so the next tap can start the
            // clip again.
            mediaPlayer.setOnCompletionListener(mPlayer -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Starting only when the row is visible and nothing is playing means taps
                    // during playback are ignored.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        }
    }

    /**
     * CALL_PHONE is requested at runtime. When it is granted, a confirmation dialog is shown; when
     * it is denied, a toast reports the failure.
     */
    private void getPermission(String mobile) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(data -> {
                    //同意权限
                    showDialogPhone(mobile);
                })
                .onDenied(data -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(String mobile) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(mobile)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials at once without the dialer screen, which is why the
                        // permission and this confirmation come first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        }).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only when initAudio found a single voice URL. It is stopped only while
        // playing and then released in every case.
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
        // Playback is paused when the screen leaves the foreground. It resumes only through
        // another tap, because the click handler starts the player whenever it is not playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

}
