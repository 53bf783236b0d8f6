/*
 * Shows a bag label preview for one waste record and prints it on a Bluetooth printer. onCreate
 * reads the serial number, record id, weight, time, type string and count from the launching
 * Intent and turns the comma-separated types into a list. initView then fills the text views and a
 * QR code of the serial number. The printer object arrives through a sticky EventBus event, which
 * needs the registration done in onCreate. Tapping print runs print() on a new thread: it renders
 * a 400x200 label with getPrintBitmap, sends it with one control byte, then reports the record id
 * to the server, and on success relabels the button and posts a list-refresh event.
 */
package com.renrerex.gyndsupport.module.view.activity;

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

import com.android_print_sdk.bluetooth.BluetoothPrinter;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagPrintingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventBluetoothPrinter;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BagPrintingActivity2 extends BaseActivity<ActivityBagPrintingBinding> {

    /**
     * Assigned only in onRefresh from an event tagged "CollectWastePointer"; print() sends every
     * label through it.
     */
    private BluetoothPrinter bluetoothPrinter;
    private Bitmap bitmap;
    private String count;
    /**
     * One entry per waste type from the "type" extra, each drawn as its own "类型:" line in
     * getPrintBitmap; Arrays.asList gives a fixed-size list backed by the split array.
     */
    private List<String> imgUrl;
    private String serialNumber;

    private Bitmap logo;

    private int types;
    private String type;
    private String type2;
    private String strListValue;
    private String NewstrListValue;
    private String NewstrListValue2;
    /**
     * Defaults to 0 when the Intent lacks the extra; sent as the "id" parameter once printing
     * succeeds.
     */
    private int wasteRecordId;
    private String time;
    private SimpleDateFormat dateFormat;
    private String weight;
    private int cateId;
    private String hm;
    private String cateName;
    private String wasteDeviceName;
    private String printerAddress;
    private String ymd;
    private int isPrint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_printing);
        // EventBus delivers an already-posted sticky event on registration, so bluetoothPrinter
        // can be set here before the user ever taps print.
        EventBus.getDefault().register(this);
        setTitle("打印");
        serialNumber = getIntent().getStringExtra("serialNumber");
        wasteRecordId = getIntent().getIntExtra("wasteRecordId", 0);

        weight = getIntent().getStringExtra("weight");
        time = getIntent().getStringExtra("time");
        type = getIntent().getStringExtra("type");


        count = getIntent().getStringExtra("count");

        // The type extra must be present. Underscores are removed before splitting, e.g. "a_b,c"
        // becomes "ab,c" and then the list ["ab", "c"].
        String str = type.replace("_", "");
        type2 = str;

        String[] split = str.split(",");

        imgUrl = Arrays.asList(split);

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
        isPrint = getIntent().getIntExtra("isPrint", 0);
        Log.d(getTag(), "" + time.length());
        // time must hold at least 16 characters: characters 0–9 become ymd and 11–15 become hm,
        // matching a "yyyy-MM-dd HH:mm" layout; a shorter string throws here.
        ymd = time.substring(0, 10);
        hm = time.substring(11, 16);
        // try-with-resources closes the asset stream; any failure is only logged and leaves logo
        // null.
        try (InputStream logoStream = getResources().getAssets().open("pad_logo.jpg")) {
            Bitmap bm = BitmapFactory.decodeStream(logoStream);
            // 缩放图片
            Matrix matrix = new Matrix();
            // Scales both sides to 80%, e.g. a 100x50 asset becomes 80x40.
            matrix.postScale(0.8f, 0.8f);//设置缩放所占的倍数
            logo = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onClick();
        initView();
    }


    private void initView() {
        String orgName = SPUtils.getString("orgName", "");
        bindingView.tvName.setText(orgName);
        bindingView.tvDepartment.setText("编号：" + serialNumber);
        bindingView.tvCategory.setText("条数：" + count);
        bindingView.tvWeight.setText("类型：" + type2);
        bindingView.tvTime.setText("时间：" + time);

        /** 生成二维码 */
        bitmap = createQRCodeBitmap(serialNumber, 320, 320, "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
        if (bitmap == null) {
            CommonUtils.showToastLong("生成二维码失败！");
        } else {
            bindingView.ivCode.setImageBitmap(bitmap);
        }
    }


    private void onClick() {
        /** 打印 */
        bindingView.tvPrint.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Printing does Bluetooth I/O and a network call, so it runs off the UI thread;
                // print() is synchronized so overlapping taps print one after another.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        print();
                    }
                }).start();
            }
        });

    }

    /** bitmap for print */
    public Bitmap getPrintBitmap(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        /** 二维码 */
        canvas.drawBitmap(createBitmapQR_CODE(serialNumber, 120, 120), w - 150 - 10, h - 150 - 5, paint);
        String pathFont = "fonts" + File.separator + "Zfull-GB.ttf";
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), pathFont);
        paint.setTypeface(mTypeface);
        // Despite its name, this holds the running baseline y of the current text line.
        float textSize = 0;
        // 行高
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Measured before any setTextSize call, so the line height comes from the paint's default
        // text size, not from 30 or 18; each later line advances by 2*spaceRow+5.
        int spaceRow = (int) Math.abs(fontMetrics.leading) + (int) Math.abs(fontMetrics
                .ascent) + (int) Math.abs(fontMetrics.descent);

        //标题
        paint.setTextSize(30);
        String orgName = SPUtils.getString("orgName", "");
        float fontWidth = paint.measureText(orgName);
        // Centred horizontally at x = (w - width) / 2 with its baseline at y = 50.
        canvas.drawText(orgName, (w - fontWidth) / 2, 50, paint);

        /**编号 */
        paint.setTextSize(18);
        // First body line sits at 50 + 2*spaceRow + 5; e.g. with spaceRow 15 the baselines run 85,
        // 120, 155, and then the type lines follow.
        textSize += 50 + spaceRow * 2 + 5;
        canvas.drawText("编号:" + serialNumber, 1, textSize, paint);

        /** 条数  总重量 */
        textSize += spaceRow * 2 + 5;
        canvas.drawText("条数:" + count + " 总重量:" + weight+"kg", 1, textSize, paint);


        //时间：
        textSize += spaceRow * 2 + 5;
        canvas.drawText("时间:" + time, 1, textSize, paint);

        // 医废类型 最多九个
        for (int i = 0; i < imgUrl.size(); i++) {
            switch (i) {
                case 0:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(0), 1, textSize, paint);
                    break;
                case 1:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(1), 1, textSize, paint);
                    break;
                case 2:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(2), 1, textSize, paint);
                    break;
                case 3:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(3), 1, textSize, paint);
                    break;
                case 4:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(4), 1, textSize, paint);
                    break;
                case 5:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(5), 1, textSize, paint);
                    break;
                case 6:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(6), 1, textSize, paint);
                    break;
                case 7:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(7), 1, textSize, paint);
                    break;
                case 8:
                    textSize += spaceRow * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(8), 1, textSize, paint);
                    break;
            }
        }


        canvas.save();
        return bitmap;
    }


    private synchronized void print() {

        try {
            // Any exception while rendering or sending, including one from the printer calls,
            // skips the server report and goes to the catch below.
            Bitmap useBitmap = getPrintBitmap(400, 200);
            bluetoothPrinter.printGSImage(useBitmap);
            // Sent right after the image as a raw single-byte command.
            byte code[] = {0x0C};
            bluetoothPrinter.printByteData(code);

            // Reached only after the image and the byte were sent without throwing, so the record
            // is reported as printed only after a completed send.
            HttpUtil.getInstance()
                    .doPost("http://waste-api.example/api/v1/WasteRecord/printRecord")
                    .tag(this)
                    .params("id",wasteRecordId)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            // A non-zero code shows the server's message and leaves the button
                            // text unchanged.
                            if (baseBean.getCode() != 0) {
                                CommonUtils.showToast(baseBean.getMessage());
                                return;
                            }
                            bindingView.tvPrint.setText("重复打印");
                            // Tells other EventBus subscribers to reload the waste list.
                            EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();

                            // onFinish runs after success or failure, so the progress indicator is
                            // closed in either case.
                            BagPrintingActivity2.this.closeProgress();
                        }
                    });

        } catch (Exception e) {
            // The catch runs on the worker thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToast("打印失败");
                }
            });
        }


    }


    /**
     * Encodes content with no hints and sizes the bitmap from the returned matrix, painting dark
     * modules opaque black and the rest opaque white; returns null on WriterException.
     */
    public static Bitmap createBitmapQR_CODE(String content, int width, int height) {
        try {

            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            // Row-major pixel index y*w + x, e.g. module (3, 2) in a 120-wide matrix goes to index
            // 243.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * w + x] = 0xFF000000;

                    } else {
                        pixels[y * w + x] = 0xFFFFFFFF;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            Log.i("TAG", "createBitmap-width:" + bitmap.getWidth());
            Log.i("TAG", "createBitmap-height:" + bitmap.getHeight());
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for empty content or a negative size; each empty hint string is left out so the
     * writer's default applies, and the colours are written as given, alpha included.
     */
    public static Bitmap createQRCodeBitmap(String string, int widthPix, int heightPix, String character_set, String error_correction, String margin, int color_black, int color_white) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            /** 容错级别 */
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            /** 空白边距 */
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(string, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

/** convert to bitmap */
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = color_black;
                    } else {
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventBluetoothPrinter event) {
        // Events with any other tag are ignored and keep the current printer.
        if (event.getTag().equals("CollectWastePointer")) {
            bluetoothPrinter = event.getBluetoothPrinter();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
