/*
 * Lists the waste records created today with status "0", fetched from the server page by page, and
 * lets the user tick rows and print each ticked record as a label. getData fills the adapter as
 * the refresh layout asks for pages. The print button gathers the ticked rows and starts print on
 * a background thread. print renders each label with getPrintBitmap (text plus a QR code from
 * createQRCodeBitmap), sends it through AutoReplyPrint on pointer1, and reports each confirmed
 * print to the server. pointer1 is only set when onRefresh receives the sticky printer-handle
 * event, so that event must arrive before printing.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.AllPrintingAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityAllPrintingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.sun.jna.Pointer;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllPrintingActivity extends BaseActivity<ActivityAllPrintingBinding> {
    private AllPrintingAdapter adapter;
    private MedicalwasteReportListBean bean;
    private List<MedicalwasteReportListBean.DataBean.ListBean> dataList;
    private int printCount = 0;

    private String time;//批量打印， 默认只查询今天的医废列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_printing);
        // Registering here delivers any sticky MessageEventPointer at once, so pointer1 can be set
        // before the user presses print.
        EventBus.getDefault().register(this);
        // Computed once from the current clock as a "yyyy-MM-dd" string, so every page request in
        // this screen's life filters by the same day, even after midnight.
        time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());

        setTitle("批量打印");
        init();
        getData();
        setRightTitle("全选");
        setRightTitle2("全不选");
        // Any failure to open or decode the asset is only printed, leaving logo null; the rest of
        // the screen still works.
        try (InputStream logoStream = getResources().getAssets().open("pad_logo.jpg")) {
            Bitmap image = BitmapFactory.decodeStream(logoStream);
            Matrix mx = new Matrix();
            // Scales both axes to 80%, e.g. a 500x250 image becomes 400x200, with filtering
            // enabled by the last createBitmap argument.
            mx.postScale(0.8f,0.8f);
            logo = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), mx, true);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        // Blocks touches on the list while a refresh or load-more is running, so rows cannot be
        // ticked while the adapter is being rebuilt.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the adapter before adding rows, so a
                // pull-to-refresh replaces the list instead of appending.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; onError lowers it again so a failed load-more
                // can be retried for the same page.
                page++;
                getData();
            }
        });
        adapter = new AllPrintingAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((data, position) -> {
            Intent intent = new Intent(this, MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum", data.getSerialNumber());
            startActivity(intent);
        });

        bindingView.btnSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Local list that shadows the dataList field; it holds only the rows whose check
                // flag is set, in adapter order, which is the order they print in.
                List<MedicalwasteReportListBean.DataBean.ListBean> dataList = new ArrayList<>();
                for (int i=0;i<adapter.getData().size();i++){
                    MedicalwasteReportListBean.DataBean.ListBean bean = adapter.getData().get(i);
                    if (bean.isCheck()){
                        dataList.add(bean);
                    }
                }
                // With nothing ticked, a toast is shown and no print thread is started.
                if (dataList.size() == 0){
                    CommonUtils.showToastLong("请选择要打印的数据");
                    return;
                }
                // Each label waits for the printer's answer, so the batch runs off the main thread.
                new Thread(() -> print(dataList, 0)).start();
            }
        });

        // Select-all and select-none change the flags on the adapter's own row objects, so
        // notifyDataSetChanged is needed to redraw the checkboxes.
        mBaseBinding.tvRight.setOnClickListener(v -> {
            for (int i=0;i<adapter.getData().size();i++){
                MedicalwasteReportListBean.DataBean.ListBean bean = adapter.getData().get(i);
                bean.setCheck(true);
            }
            adapter.notifyDataSetChanged();
        });

        mBaseBinding.tvRight2.setOnClickListener(v -> {
            for (int i=0;i<adapter.getData().size();i++){
                MedicalwasteReportListBean.DataBean.ListBean bean = adapter.getData().get(i);
                bean.setCheck(false);
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/WasteRecord/queryWasteRecordList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("status", "0")
                .params("createTime", time)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        bean = new Gson().fromJson(response.body(), MedicalwasteReportListBean.class);
                        // A non-zero code only shows the server message; handling still continues
                        // below with whatever data the body holds.
                        if (bean.getCode() != 0){
                            CommonUtils.showToast(bean.getMessage());
                        }
                        // Cleared before the empty check, so an empty first page leaves no stale
                        // rows behind the no-data icon.
                        if(page ==1){
                            adapter.clear();
                        }

                        // An empty first page hides the list and shows the no-data icon; an empty
                        // later page only marks that no more data exists; otherwise the rows are
                        // appended.
                        if(page == 1 && (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0)){
                            bindingView.recycler.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        }else if (page > 0 && (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        }else {
                            hintErrorIcon();
                            bindingView.recycler.setVisibility(View.VISIBLE);
                            adapter.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the refresh and load-more
                        // animations always stop.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    private String cateName;
    private String title;

    private String serialNumber;

    /**
     * Recursive over the list: record i is printed, and only if the printer confirms within 30 s
     * does the call move on to i+1. Record i's print report is posted after that recursive call
     * returns. With three records, the reports are posted for 2, then 1, then 0. A failed
     * confirmation or any exception ends the rest of the batch without a message.
     */
    private synchronized void print(List<MedicalwasteReportListBean.DataBean.ListBean> dataList, int i) {
        MedicalwasteReportListBean.DataBean.ListBean bean = dataList.get(i);
        try {
            int pw = 400;
            int ph = 320;
            Bitmap paintBmp =getPrintBitmap(pw, ph, bean);
            // The label page is sized to the rendered bitmap, 400x320, and starts at its top-left
            // corner.
            AutoReplyPrint.INSTANCE.CP_Label_PageBegin(pointer1, 0,0,paintBmp.getWidth(), paintBmp.getHeight(), 0);
            AutoReplyPrint.CP_Label_DrawImageFromData_Helper.DrawImageFromBitmap(pointer1,0, 0, paintBmp.getWidth(), paintBmp.getHeight(), paintBmp, 2, 0);

            AutoReplyPrint.INSTANCE.CP_Label_PagePrint(pointer1, 1);
            // Blocks this background thread until the printer reports a result or 30000 ms pass.
            boolean queryResult = AutoReplyPrint.INSTANCE.CP_Pos_QueryPrintResult(pointer1, 30000);
            if(queryResult){
                // Stops at the last index: for three records the calls run with i = 0, 1, 2 and
                // the third makes no further call.
                if (i != dataList.size() - 1) {
                    print(dataList, ++i);
                }
                HttpUtil.getInstance().doPost("http://server.example/api/v1/WasteRecord/printRecord")
                        .tag(this)
                        .params("id", bean.getWasteRecordId()+"")
                        .execute(new StrCallback(this) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                super.onSuccess(response);
                                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                                if (bean.getCode() != 0){
                                    CommonUtils.showToast(bean.getMessage());
                                    return;
                                }
                                // Only a zero code posts the refreshList event that other screens
                                // can listen for.
                                EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                closeProgress();
                            }
                        });
            }
        } catch (Exception e) {
        }

    }

    private DecimalFormat decimalFormat;
    /**
     * Builds one white 400x320 label. The organisation name is at the top and four text lines are
     * on the left. A 150x150 QR code of the serial number sits at x = 400-150-10 = 240, y =
     * 320-150 = 170, touching the bottom edge with a 10 px right margin. It also sets the cateName
     * field from cateid 1 to 6, with any other value giving an empty label.
     */
    public Bitmap getPrintBitmap(int pw, int ph, MedicalwasteReportListBean.DataBean.ListBean bean) {
        switch (bean.getCateid()) {
            case 1:
                cateName = "感染性";
                break;
            case 2:
                cateName = "损伤性";
                break;
            case 3:
                cateName = "药物性";
                break;
            case 4:
                cateName = "病理性";
                break;
            case 5:
                cateName = "化学性";
                break;
            case 6:
                cateName = "其他";
                break;
            default:
                cateName = "";
                break;
        }
        Bitmap bmp = Bitmap.createBitmap(pw, ph, Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bmp);
        canvasTemp.drawColor(Color.WHITE);
        Paint m_paint = new Paint();
        m_paint.setColor(Color.BLACK);
        canvasTemp.drawBitmap(createQRCodeBitmap(bean.getSerialNumber(), 150, 150,"UTF-8","L", "1", Color.BLACK, Color.WHITE), pw - 150 - 10, ph - 150, m_paint);
        String fontPath = "fonts" + File.separator + "Zfull-GB.ttf";
        Typeface font = Typeface.createFromAsset(getAssets(), fontPath);
        m_paint.setTypeface(font);
        Paint.FontMetrics fm = m_paint.getFontMetrics();
        // The height is measured before any setTextSize call, so it reflects the Paint's default
        // size, not the 24 px used for the lines below.
        int fontL = (int) Math.abs(fm.leading) + (int) Math.abs(fm.ascent) + (int) Math.abs(fm.descent);
        m_paint.setTextSize(30);
        // The organisation name comes from shared preferences, at size 30 and baseline y = 60.
        canvasTemp.drawText(SPUtils.getString("orgName", ""), 10, 60, m_paint);
        m_paint.setTextSize(24);
        // line spacing derived from the font height measured before the text sizes were set
        float lineGap = fontL * 2;
        // Baselines step by lineGap + 20: if fontL were 16, lineGap is 32 and the four lines sit
        // at y = 152, 204, 256 and 308, just inside the 320 height.
        float y = lineGap + 60 + 60;
        canvasTemp.drawText("科室:" + bean.getTitle(), 10, y, m_paint);
        y += lineGap + 20;
        canvasTemp.drawText("类型:" + cateName, 10, y, m_paint);
        y += lineGap + 20;
        canvasTemp.drawText("重量:" + bean.getWeight() + " Kg", 10, y, m_paint);
        y += lineGap + 20;
        canvasTemp.drawText("时间:" + bean.getCreateTime(), 10, y, m_paint);
        canvasTemp.save();
        return bmp;
    }

    /**
     * Returns null when content is null or empty, when a size is negative, or when ZXing throws
     * WriterException. Otherwise it returns a widthPix x heightPix bitmap, with each matrix cell
     * set to one of the two given colours.
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String characterSet, String errorCorrection, String margin, int color_black, int color_white) {
        /** 2.检查条件 */
        if (content == null || "".equals(content) || content.length() < 1) {
            return null;
        }
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        /** 3.将配置参数放入2维码的矩阵编码 */
        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();

            // Each hint is added only when its string is non-empty, so callers can pass null or ""
            // to keep ZXing's default charset, error-correction level or margin.
            if (TextUtils.isEmpty(characterSet) == false) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (TextUtils.isEmpty(errorCorrection) == false)
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);

            if (TextUtils.isEmpty(margin) == false)
                hst.put(EncodeHintType.MARGIN, margin);

            // ZXing scales the code to fill the requested size and returns a matrix of exactly
            // widthPix by heightPix.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            /** 4.开始生成bitmap */

            int[] pixels = new int[widthPix * heightPix];

            // 5. 二维矩阵转为一维像素数组,也就是一直横着排了

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Row-major packing: with widthPix 150, cell (x=3, y=2) goes to index 2*150+3
                    // = 303, which is the layout setPixels expects with stride widthPix.
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = color_black;
                    } else {
                        pixels[y * widthPix + x] = color_white;
                    }
                }

            }

            // 6. 直接创建Bitmap
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // 7. 设置对应的0-n个像素显示为对应的像素色
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;

    }

    private Bitmap logo;


    /**
     * Native printer handle, null until onRefresh gets an event tagged "CollectWastePointer";
     * print uses it for every printer call.
     */
    private Pointer pointer1;
    /**
     * Sticky delivery on the main thread means a handle posted before this screen opened is still
     * received on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventPointer messageEvent) {
        Log.d("CollectWastePointer===","messageEvent:" + messageEvent.gethPointer().toString());
        // Events with other tags are ignored, so only that tag can replace the handle.
        if(messageEvent.getTag().equals("CollectWastePointer")){
            pointer1 = messageEvent.gethPointer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later sticky or regular events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
