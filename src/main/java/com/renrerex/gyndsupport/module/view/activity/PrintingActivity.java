/*
 * Shows one medical-waste record passed in through the Intent extras and prints it as a label.
 * onCreate reads the extras, maps the category id to a label and splits the time string, and
 * initView shows the details with a QR code of the serial number. Tapping print starts a
 * background thread that runs print. print draws a 400×320 label with getPrintBitmap and sends it
 * to the printer through the handle in pointer1. That handle is set only by the sticky EventBus
 * event handled in onRefresh, so it must arrive before a print can reach the device. After the
 * printer reports success, the record id is posted to the server; a zero response code relabels
 * the button and broadcasts a "refreshList" MessageEvent.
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

import com.android.print.sdk.PrinterInstance;
import com.caysn.autoreplyprint.AutoReplyPrint;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPrintingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintingActivity extends BaseActivity<ActivityPrintingBinding> {
    private String wasteDeviceName;//科室
    /**
     * Native printer handle used by every AutoReplyPrint call in print; it is assigned only in
     * onRefresh and stays null until a matching event arrives.
     */
    private Pointer pointer1;   //打印机指针
    private int cateId;
    private String cateName;
    private String weight;
    private String serialNumber;
    /**
     * Full time string from the Intent; the code expects characters 0–9 to be the date and
     * characters 11–15 the hours and minutes.
     */
    private String time; //时间
    private String ymd; //日期
    private String hm; //时分
    /**
     * The 320×320 on-screen QR code; getPrintBitmap draws its own separate 150×150 one for the
     * label.
     */
    private Bitmap bitmap;
    private SimpleDateFormat dateFormat;
    private PrinterInstance mPrinter;
    /**
     * Asset logo scaled to 80%; stays null if the asset cannot be opened or decoded.
     */
    private Bitmap logo;
    /**
     * Value 1 means the record was already printed, which switches the button text to the
     * repeat-print label.
     */
    private int isPrint; //1 表示已打印
    /**
     * Record id posted as "id" after a successful print; it is 0 when the extra is absent.
     */
    private int wasteRecordId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printing);
        // Registering here, before anything else reads pointer1, lets a previously posted sticky
        // MessageEventPointer be delivered right away on the main thread.
        EventBus.getDefault().register(this);
        setStatusBar(Color.WHITE, true, true);
        serialNumber = getIntent().getStringExtra("serialNumber");
        wasteDeviceName = getIntent().getStringExtra("wasteDeviceName");
        wasteRecordId = getIntent().getIntExtra("wasteRecordId",0);
        cateId = getIntent().getIntExtra("cateId", 0);
        // Ids 1–6 map to fixed category names; any other value, including the default 0, gives an
        // empty name, so the label shows just "类别：".
        switch (cateId) {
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
        weight = getIntent().getStringExtra("weight");
        time = getIntent().getStringExtra("time");
        isPrint = getIntent().getIntExtra("isPrint", 0);
        // time must hold at least 16 characters, or the substring calls below throw and onCreate
        // fails.
        Log.d(getTag(), time.length() + "");
        ymd = time.substring(0, 10); //yyyy-MM-dd
        hm = time.substring(11, 16);//HH:mm

        mPrinter = ((App) getApplication()).getPrinterInstance();
        // try-with-resources closes the asset stream; any failure is only logged, so the screen
        // still opens without a logo.
        try (InputStream logoStream = getResources().getAssets().open("pad_logo.jpg")) {
            Bitmap mPng = BitmapFactory.decodeStream(logoStream);
            Matrix matrix = new Matrix();
            // Scales both axes by 0.8, so a 500×200 image becomes 400×160.
            matrix.postScale(0.8f, 0.8f);
            logo = Bitmap.createBitmap(mPng, 0, 0, mPng.getWidth(), mPng.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        hideToolBar();
        setRightPadTitle("医废报表");
        onClick();
        initView();
    }

    private void initView() {
        bindingView.tvName.setText(SPUtils.getString("orgName", ""));
        bindingView.tvDepartment.setText("科室：" + wasteDeviceName);
        bindingView.tvCategory.setText("类别：" + cateName);
        bindingView.tvWeight.setText("重量：" + weight + " Kg");
        bindingView.tvTime.setText("时间：" + time);

        if (isPrint == 1) {
            bindingView.tvPrint.setText("重复打印");
        } else {
            bindingView.tvPrint.setText("打印");
        }

        // Error correction "L" and a margin of "1" keep the QR modules large; a null result (empty
        // serial or encoding failure) is reported with a toast and the image view is left
        // unchanged.
        bitmap = createQRCodeBitmap(serialNumber, 320, 320, "UTF-8",
                "L", "1", Color.BLACK, Color.WHITE);
        if (bitmap == null) {
            CommonUtils.showToastLong("生成二维码失败！");

        } else {
            bindingView.ivCode.setImageBitmap(bitmap);
        }

    }

    private void onClick() {

        // The right-hand title opens the waste report list.
        mBaseBinding.tvPadRight.setOnClickListener(v -> {
            startActivity(new Intent(this, MedicalwasteReportListActivity.class));
        });

        // print blocks for up to 30 s waiting for the printer, so it runs on a new thread instead
        // of the UI thread.
        bindingView.tvPrint.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        print();
                    }
                }).start();

            }
        });
    }

    /**
     * 生成打印用的标签图片
     **/
    public Bitmap getPrintBitmap(int width, int height) {
        // Builds the label in memory, drawing on a canvas backed by a fresh ARGB bitmap that is
        // returned to the caller.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);//背景颜色
        Paint paint = new Paint();
        paint.setColor(Color.BLACK); //颜色
        // The QR code sits in the bottom-right corner: for 400×320 it is drawn at x = 400−150−10 =
        // 240, y = 320−150 = 170.
        canvas.drawBitmap(
                createQRCodeBitmap(serialNumber, 150, 150, "UTF-8", "L", "1", Color.BLACK, Color.WHITE),
                width - 150 - 10, height - 150, paint);
        paint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "Zfull-GB.ttf"));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The metrics are read before any text size is set, so fontheight reflects the paint's
        // default size, not 30 or 18; each text line below advances by 2·fontheight+5.
        int fontheight = (int) Math.abs(fontMetrics.leading) + (int) Math.abs(fontMetrics.ascent) + (int) Math.abs(fontMetrics.descent);
        paint.setTextSize(30);
        String orgName = SPUtils.getString("orgName", "");
        // Centres the organisation name: x = (width − measured text width) / 2, with the baseline
        // at y = 50.
        canvas.drawText(orgName, (width - paint.measureText(orgName)) / 2, 50, paint);

        paint.setTextSize(18);
        // Baselines run 50+step, 50+2·step, 50+3·step and 50+4·step for the four detail lines,
        // where step = 2·fontheight+5.
        int nextY = 50;
        nextY += (2 * fontheight + 5);
        canvas.drawText("科室:" + wasteDeviceName, 30, nextY, paint); //科室：
        nextY += (2 * fontheight + 5);
        canvas.drawText("类型:" + cateName, 30, nextY, paint); //类型：
        nextY += (2 * fontheight + 5);
        canvas.drawText("重量:" + weight + " Kg", 30, nextY, paint); //重量：
        nextY += (2 * fontheight + 5);
        // Only the yyyy-MM-dd part is printed; the hours and minutes in hm are not used on the
        // label.
        canvas.drawText("时间:" + ymd, 30, nextY, paint); //时间：
        canvas.save();
        return bitmap;
    }

    /**
     * 打印贴纸
     */
    private synchronized void print() {
        try {
            int width = 400;
            int height = 320;
            Bitmap printBitmap = getPrintBitmap(width, height);
            // The label page is opened at exactly the bitmap's size, so the image drawn next fills
            // the whole page.
            AutoReplyPrint.INSTANCE.CP_Label_PageBegin(pointer1, 0, 0, printBitmap.getWidth(), printBitmap.getHeight(), 0);
            AutoReplyPrint.CP_Label_DrawImageFromData_Helper.DrawImageFromBitmap(pointer1, 0, 0,
                    printBitmap.getWidth(), printBitmap.getHeight(),
                    printBitmap, 2, 0);
            AutoReplyPrint.INSTANCE.CP_Label_PagePrint(pointer1, 1);
            int timeout = 30000;
            // Waits up to 30000 ms for the printer's result; only a true result leads to the
            // server call, and a false one ends silently with no toast.
            if (AutoReplyPrint.INSTANCE.CP_Pos_QueryPrintResult(pointer1, timeout)) {
                HttpUtil.getInstance()
                        .doPost("http://server.example/api/v1/WasteRecord/printRecord")
                        .tag(this)
                        .params("id", wasteRecordId)
                        .execute(new StrCallback(PrintingActivity.this) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                super.onSuccess(response);
                                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                // A non-zero code shows the server message and leaves the button
                                // text and the list as they are.
                                if (baseBean.getCode() != 0) {
                                    CommonUtils.showToast(baseBean.getMessage());
                                    return;
                                }
                                bindingView.tvPrint.setText("重复打印");
                                // Other screens subscribed to MessageEvent can reload their waste
                                // list after this record is marked as printed.
                                EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Runs after both success and failure, so the progress indicator
                                // is always closed.
                                closeProgress();
                            }
                        });
            }
        } catch (Exception e) {
            // print runs on a worker thread, so the toast is posted to the UI thread; any
            // exception, including a null pointer1 or label bitmap, ends up here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToast("打印失败");
                }
            });
        }
    }

    /**
     * 生成普通二维码
     *
     * @param content         内容
     * @param width           宽度
     * @param height          高度
     * @param character_set   编码方式
     * @param error_Correction 容错率  L 7%,M 15%,Q 25%,H 30%
     * @param margin          空白边距
     * @param color_black     黑色色块颜色
     * @param color_white     白色背景颜色
     * @return 二维码图片，失败时为 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_Correction, String margin,
                                            int color_black, int color_white) {

        // Empty content or a negative size returns null before encoding; the callers treat null as
        // failure.
        if (TextUtils.isEmpty(content)) {
            // 需要转换的内容为空
            return null;
        } else if (width < 0 || height < 0) {
            // 生成的二维码为负
            return null;
        }
        try {
            // Hints are added only when non-empty; ZXing also accepts the error-correction and
            // margin hints as strings, as passed here.
            Hashtable<EncodeHintType, String> hst = new Hashtable();
            if (!TextUtils.isEmpty(character_set)) {
                // 字符转码格式设置
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            if (!TextUtils.isEmpty(error_Correction)) {
                // 容错率设置
                hst.put(EncodeHintType.ERROR_CORRECTION, error_Correction);
            }

            if (!TextUtils.isEmpty(margin)) {
                // 空白边距设置
                hst.put(EncodeHintType.MARGIN, margin);
            }

            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hst);

            // 二维矩阵转为一维像素数组,按行依次排列
            int[] pixels = new int[width * height];
            // The matrix is flattened row by row at index y·width + x; for width 320, cell (5,2)
            // goes to 2·320+5 = 645.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // 通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Sticky and on the main thread, so an event posted before this screen opened is still
     * delivered at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventPointer messageEvent) {
        Log.d("CollectWastePointer===", "messageEvent:" + messageEvent.gethPointer().toString());
        // Only the "CollectWastePointerPAD" tag sets the handle; other tags are logged and
        // ignored.
        if (messageEvent.getTag().equals("CollectWastePointerPAD")) {
            pointer1 = messageEvent.gethPointer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity no longer receives printer-handle events.
        EventBus.getDefault().unregister(this);
    }
}
