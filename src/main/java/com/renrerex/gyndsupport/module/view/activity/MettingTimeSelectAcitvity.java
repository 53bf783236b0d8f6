/*
 * Shows one meeting room's time slots for a day in a window along the bottom of the screen, and
 * returns the slots the user ticks. onCreate reads the room id and date from the intent and calls
 * getData. Only a successful response makes initRecycleView build the list and wire the save
 * button. Ticked slots are copied into dataBeanList, and the save button posts that list through
 * EventBus and closes the window. Requests carry this activity as their tag, so onDestroy can
 * cancel them.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TimeSelectionAdapter;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageForEvent2;
import com.renrerex.gyndsupport.module.model.bean.MettingReserveDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MettingTimeSelectAcitvity extends AppCompatActivity{
    /**
     * The room id and date from the intent; both are sent with the detail request.
     */
    private String id;
    private String time;
    private MettingReserveDetailBean mettingReserveDetailBean;
    private RecyclerView recyclerView;
    private TimeSelectionAdapter timeSelectionAdapter;
    /**
     * Copies of the ticked slots in tick order, each holding only the start and end values and
     * their texts; this list is what the save button sends.
     */
    public List<MettingReserveDetailBean.DataBean.TimesBean> dataBeanList=new ArrayList<>();

    /**
     * Has no click handler until the room detail has loaded.
     */
    private Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_time_select_acitvity);
        initWin();
        id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        recyclerView=findViewById(R.id.recycleViewtime);
        button=findViewById(R.id.btSavetime);
        getData();


    }
    // 初始化窗口
    private void initWin(){
        Window window = getWindow(); //得到窗口
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full width, content height and bottom gravity make the window sit along the bottom edge
        // of the screen.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    private void initRecycleView(){
        // Built from the slots in the response, so this runs only after a successful getData.
        timeSelectionAdapter = new TimeSelectionAdapter(this, mettingReserveDetailBean.getData().getTimes());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(timeSelectionAdapter);
        timeSelectionAdapter.setOnItemClickListener((slot, index) -> {
            // Ticking stores a new copy instead of the slot itself, so the sent list holds only
            // start and end values and their texts.
            if(!slot.isCheck()){
                slot.setCheck(true);
                String stime;
                String etime;
                String stimetext;
                String etimetext;
                stime=slot.getStime();
                etime=slot.getEtime();
                stimetext=slot.getStimetext();
                etimetext=slot.getEtimetext();
                MettingReserveDetailBean.DataBean.TimesBean timesBean=new MettingReserveDetailBean.DataBean.TimesBean();
                timesBean.setStime(stime);
                timesBean.setEtime(etime);
                timesBean.setStimetext(stimetext);
                timesBean.setEtimetext(etimetext);
                dataBeanList.add(timesBean);
            }else {
                slot.setCheck(false);

                // 移除与取消选中的时间段相同的那一项
                for (int i=0;i<dataBeanList.size();i++){
                    MettingReserveDetailBean.DataBean.TimesBean selected = dataBeanList.get(i);
                    // A slot is matched by its start and end values, and only the first matching
                    // copy is removed.
                    if (TextUtils.equals(selected.getStime(), slot.getStime())
                            && TextUtils.equals(selected.getEtime(), slot.getEtime())) {
                        dataBeanList.remove(i);
                        break;
                    }
                }
            }
            timeSelectionAdapter.notifyDataSetChanged();

        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posts even when nothing is ticked, sending an empty list under the "CardCheck_3"
                // tag.
                EventBus.getDefault().post(new MessageForEvent2("CardCheck_3","type",dataBeanList));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still tagged with this activity, so its callback does not run after
        // the window is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void getData() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://api.service-platform.example/api/v1/meetingRoom/detail");
        // The date is passed through ValidUtil.StringPattern with the pattern "yyyy-MM-dd" before
        // sending.
        request.tag(this).params("id", id).params("time", ValidUtil.StringPattern(time,"yyyy-MM-dd")).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                mettingReserveDetailBean = new Gson().fromJson(response.body(), MettingReserveDetailBean.class);
                // Code 0 means success; otherwise the server message is shown, and neither the
                // list nor the save handler is set up.
                if (mettingReserveDetailBean.getCode() == 0) {
                    initRecycleView();
                } else {
                    CommonUtils.showToast(mettingReserveDetailBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the progress indicator after success or failure.
                ProgressUtils.dismiss();
            }
        });
    }

}
