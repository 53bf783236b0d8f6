/*
 * Shows one house lease contract, looked up by the id passed in the launching intent. onCreate
 * reads that id and posts it to the contract detail endpoint. When the reply arrives, the lists
 * and the header click handler are set up, and the Gson-parsed reply fills the image grid, the
 * attachment list and the text fields. Tapping the header's right-hand text opens a bottom popup
 * with three entries, each starting another screen with the same id. The window stays dimmed until
 * the popup is dismissed.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.HousePactDetailAdapter;
import com.renrerex.gyndsupport.adapter.PactPdfListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityHousePactDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.HousePactDetailBean;
import com.renrerex.gyndsupport.module.model.bean.UpdateFileBean;
import com.renrerex.gyndsupport.utils.GridDividerItemDecoration;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MyGridLayoutManager;

import java.util.Arrays;
import java.util.List;

public class HousePactDetailActivity extends BaseActivity<ActivityHousePactDetailBinding> {

    /**
     * Image addresses split from the comma-separated imgs field; stays null when that field is
     * empty.
     */
    private List<String> list=null;

    private HousePactDetailBean housePactDetailBean;
    private  HousePactDetailAdapter housePactDetailAdapter;
    private PactPdfListAdapter pactPdfListAdapter;

    /**
     * Contract id from the intent extra "id"; sent as the request parameter and forwarded to each
     * screen opened from the popup.
     */
    private String id;
    /**
     * Attachment entries parsed from the JSON text held in the file field.
     */
    private List<UpdateFileBean> fileBean;

    /**
     * Kept as a field so the click and dismiss listeners created later can reach it; a new popup
     * replaces it each time the menu is opened.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_pact_detail);
        setTitle("合同详情");
        setRightTitle("更多");
        id=getIntent().getStringExtra("id");

        // Views are not wired here, so the right-title click handler and the adapters only exist
        // after a request succeeds.
        getData();

    }

    /**
     * Sets up a three-column image grid and a vertical attachment list, both with nested scrolling
     * off so they expand inside the page instead of scrolling on their own.
     */
    private void initRecycleView() {
        housePactDetailAdapter = new HousePactDetailAdapter(this);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 3);
        layoutManager.setScrollEnabled(false);
        layoutManager.setSmoothScrollbarEnabled(true);

        bindingView.pdfRecyclerView.setHasFixedSize(true);
        bindingView.pdfRecyclerView.setNestedScrollingEnabled(false);
        bindingView. pdfRecyclerView.setLayoutManager(layoutManager);
        bindingView.pdfRecyclerView.addItemDecoration(new GridDividerItemDecoration(HousePactDetailActivity.this));
        bindingView.pdfRecyclerView.setAdapter(housePactDetailAdapter);

        pactPdfListAdapter=new PactPdfListAdapter(this);
        bindingView.pdfRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
        bindingView.pdfRecyclerView2.setNestedScrollingEnabled(false);
        bindingView.pdfRecyclerView2.setAdapter(pactPdfListAdapter);

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnimation();
            }
        });

        // The tapped position and the adapter's whole list are passed on, so the viewer opens on
        // the tapped image and can page through the rest.
        housePactDetailAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String item, int position) {
                PhotoImageActivity.start(HousePactDetailActivity.this,position, housePactDetailAdapter.getData());
            }
        });

    }

    private void getData() {
        PostRequest<String> post = HttpUtil.getInstance().doPost("http://contract-api.example/api/v1/houseContract/detail")
                .tag(this).params("id",id);
        post.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // initRecycleView runs before the code check, so the lists and the menu handler
                // exist even when the server reports an error.
                super.onSuccess(response);
                initRecycleView();

                housePactDetailBean=new Gson().fromJson(response.body(),HousePactDetailBean.class);
                // A nonzero code returns early and leaves every field and section as the layout
                // defines it.
                if (housePactDetailBean.getCode()!=0){
                    return;
                }
                String imgs=housePactDetailBean.getData().getImgs();
                if (!TextUtils.isEmpty(imgs)){
                    bindingView.llims.setVisibility(View.VISIBLE);
                    // For example, "a.jpg,b.jpg" yields two grid items; Arrays.asList wraps the
                    // split array in a fixed-size list.
                    list=Arrays.asList((imgs.split(",")));
                    housePactDetailAdapter.addAll(list);
                }else {
                    bindingView.llims.setVisibility(View.GONE);
                }
                String file=housePactDetailBean.getData().getFile();
                if (!TextUtils.isEmpty(file)){
                    bindingView.ll2.setVisibility(View.VISIBLE);
                    // The file field is itself a JSON string, so it is parsed a second time, with
                    // a TypeToken supplying the generic List<UpdateFileBean> type.
                    fileBean=new Gson().fromJson(file, new TypeToken<List<UpdateFileBean>>() {}.getType());
                    pactPdfListAdapter.addAll(fileBean);
                }else {
                    bindingView.ll2.setVisibility(View.GONE);
                }
                bindingView.tvwz.setText(housePactDetailBean.getData().getSn());
                bindingView.tvmj.setText(housePactDetailBean.getData().getIntro());
                // Numeric fields are joined with their unit text by string concatenation.
                bindingView.tvgg.setText(housePactDetailBean.getData().getPrice() +"元/日平方米");
                bindingView.tvjb.setText(housePactDetailBean.getData().getYearMoney()+"元");
                bindingView.tvbz.setText(housePactDetailBean.getData().getAmount()+"元");
                bindingView.tvry.setText(housePactDetailBean.getData().getMargin()+"元");
                bindingView.tvlb.setText(housePactDetailBean.getData().getDayMoney1()+"元/平方米");
                bindingView.tvdw.setText(housePactDetailBean.getData().getDayMoney2()+"元/平方米");
                bindingView.tvgs.setText(housePactDetailBean.getData().getLevelName());
                bindingView.tvfs.setText(housePactDetailBean.getData().getPayName());
                bindingView.tvsm.setText(housePactDetailBean.getData().getTenantName());
                bindingView.tvdq.setText(housePactDetailBean.getData().getStartTime()+" 至 "+housePactDetailBean.getData().getEndTime());
                bindingView.tvzt.setText(housePactDetailBean.getData().getChangePrice());
                // Both contract name parts are joined with no separator between them.
                bindingView.tvlx.setText(housePactDetailBean.getData().getContractName1()+housePactDetailBean.getData().getContractName2());
                bindingView.tvqdrq.setText(housePactDetailBean.getData().getSignDate());
                bindingView.tvbzsm.setText(housePactDetailBean.getData().getRemark());
                // Without this check, concatenating a null date would show the text "null".
                if (housePactDetailBean.getData().getRemindDate()==null){
                    bindingView.tvtxtime.setText("");
                }else {
                    bindingView.tvtxtime.setText(""+housePactDetailBean.getData().getRemindDate());
                }
                // Any remind value other than 0 or 1 leaves tvtx with its previous text.
                if (housePactDetailBean.getData().getRemind()==0){
                    bindingView.tvtx.setText("不需要提醒");
                }else if (housePactDetailBean.getData().getRemind()==1){
                    bindingView.tvtx.setText("需要提醒");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Builds a fresh popup on every tap of the right-hand header text.
     */
    private void showAnimation() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popupwindow_pact, null, false);

        popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView xinxi=popupView.findViewById(R.id.xinxi);
        TextView shoufei=popupView.findViewById(R.id.shoufei);
        TextView weiyue=popupView.findViewById(R.id.weiyue);
        TextView clean = popupView.findViewById(R.id.clean_text);


        // Each menu entry starts its screen with the contract id and then dismisses the popup,
        // which also undims the window through the listener set in addBackground.
        xinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HousePactDetailActivity.this, LesseeAcitvity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        shoufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HousePactDetailActivity.this, TollDetailAcitvity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        weiyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HousePactDetailActivity.this, BreakActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Must run after popupWindow is assigned, because it attaches the dismiss listener to that
        // instance.
        addBackground();
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // This freshly inflated view is only the anchor passed to showAtLocation; Gravity.BOTTOM
        // with zero offsets places the popup at the bottom edge.
        View rootview = LayoutInflater.from(HousePactDetailActivity.this).inflate(R.layout.layout_popupwindow, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the window alpha to 0.7 while the popup is open. The dismiss listener restores alpha 1
     * however the popup closes, whether by a menu entry, by cancel or otherwise.
     */
    private void addBackground() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
}
