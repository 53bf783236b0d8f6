/*
 * Shows one waste record's label (organisation, department, category, weight with item count, time
 * and a QR code of the serial number) and prints it as a bitmap on a Bluetooth printer. Record
 * data comes from Intent extras in onCreate, while the printer object comes from a sticky EventBus
 * event, so it can reach this screen even if it was posted before the screen opened. A print tap
 * runs print on a new thread. print draws a 400x200 label, sends it, then posts the serial number
 * to the server; on code 0 it relabels the button and broadcasts "refreshList". A comma-terminated
 * id queue stored under "allsign" collects records for batch signing, and the title-bar action
 * clears it after confirmation.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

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
import com.renrerex.gyndsupport.databinding.ActivityNewPrintingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventBluetoothPrinter;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;
import com.sun.jna.Pointer;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPrintingActivity2 extends BaseActivity<ActivityNewPrintingBinding> {

    private String weight;
    private Bitmap bitmap;
    private Bitmap logo;
    private String type;
    /**
     * 1 marks the record as already printed, which labels the print button 重复打印.
     */
    private int isPrint;
    /**
     * ymd holds the first 10 characters of time and hm holds characters 11 to 15; only ymd goes
     * onto the printed label.
     */
    private String ymd;
    private String hm;
    private int num;
    private String time;
    /**
     * Filled from the "cateId" extra but shown as the category text.
     */
    private String cateName;
    private int wasteRecordId;
    private String wasteDeviceName;
    private String serialNumber;
    private String printerAddress;
    private Pointer pointer1;
    private BluetoothPrinter bluetoothPrinter;
    /**
     * 1 means this record is appended to the "allsign" batch-signing queue when the screen opens.
     */
    private int types;
    /**
     * strListValue is the queue before the append, NewstrListValue is the queue after it, and
     * NewstrListValue2 is read again each time the batch button is tapped.
     */
    private String strListValue, NewstrListValue, NewstrListValue2;
    private SimpleDateFormat dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_printing);
        // Registering the sticky subscriber delivers any stored printer event at once; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setTitle("打印");
        setRightTitle("清空签名队列");

        serialNumber = getIntent().getStringExtra("serialNumber");
        wasteDeviceName = getIntent().getStringExtra("wasteDeviceName");
        wasteRecordId = getIntent().getIntExtra("wasteRecordId", 0);
        cateName = getIntent().getStringExtra("cateId");
        types = getIntent().getIntExtra("types", 0);
        num = getIntent().getIntExtra("num", 0);
        printerAddress = getIntent().getStringExtra("printerAddress");
        type = getIntent().getStringExtra("type");

        if (types == 1) {
            strListValue = SPUtils.getString("allsign", ""); // 获取存储的字符串
            // "allsign" holds comma-terminated record ids, such as "12,34,". An id already queued
            // (the screen re-created, or opened again for the same record) is not appended again.
            if (!("," + strListValue).contains("," + wasteRecordId + ",")) {
                SPUtils.putString("allsign", strListValue + wasteRecordId + ","); // 保存更新后的字符串
            }
        }

        //存储在SharedPreferences的字符串
        NewstrListValue = SPUtils.getString("allsign", "");
        // 将原始字符串拆分成一个列表
        List<String> items = Arrays.asList(NewstrListValue.split(","));

        // 将列表转换为可编辑的 ArrayList 列表
        List<String> editableItems = new ArrayList<>(items);

        // Java's split drops trailing empty strings, so "12,34," yields 2 items, but "" yields one
        // empty item, which is why an empty queue is checked on its own to show 0.
        if (NewstrListValue.equals("")) {
            bindingView.tvSignAll.setText("批量签名（0个）");
        } else {
            bindingView.tvSignAll.setText("批量签名（" + editableItems.size() + "个）");

        }

        Log.e("ALL_SIGN1", "onCreate: " + items.size());
        Log.e("ALL_SIGN2", "onCreate: " + items.toString());
        Log.e("ALL_SIGN3", "onCreate: " + NewstrListValue);
        weight = getIntent().getStringExtra("weight");
        time = getIntent().getStringExtra("time");
        isPrint = getIntent().getIntExtra("isPrint", 0);
        // time must have at least 16 characters laid out as a date, a separator and hours:minutes;
        // a shorter string makes substring throw here.
        Log.d(getTag(), "" + time.length());
        ymd = time.substring(0, 10);
        hm = time.substring(11, 16);

        // try-with-resources closes the asset stream; the logo is scaled to 80% on both axes, and
        // any failure leaves logo null and only prints the stack trace.
        try (InputStream logoStream = this.getResources().getAssets().open("pad_logo.jpg")) {
            Bitmap bmp1 = BitmapFactory.decodeStream(logoStream);
            Matrix matrix = new Matrix();
            matrix.postScale(0.8f, 0.8f);
            logo = Bitmap.createBitmap(bmp1, 0, 0, bmp1.getWidth(), bmp1.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Print and back handlers are wired first, then initView fills the texts, the sign buttons
        // and the on-screen QR code.
        onClick();
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        bindingView.tvName.setText(SPUtils.getString("orgName",""));
        bindingView.tvDepartment.setText("科室：" + wasteDeviceName);
        bindingView.tvCategory.setText("类别：" + cateName);
        bindingView.tvWeight.setText("重量：" + weight + " Kg(" + num + "个)");
        bindingView.tvTime.setText("时间：" + time);

        //清空批量签名
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onNoDoubleClick(View v) {
                showAlterDialog();
            }
        });

        //医疗签名
        bindingView.tvSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Single signing passes this record's id as a string under "cateId", the current
                // queue and type 1, then closes this screen.
                Intent intent = new Intent(NewPrintingActivity2.this, MedicalSignatureActivity.class);
                intent.putExtra("cateId", wasteRecordId + "");
                intent.putExtra("NewstrListValue", NewstrListValue);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            }
        });

        if (isPrint == 1) {
            bindingView.tvPrint.setText("重复打印");
        } else {
            bindingView.tvPrint.setText("打印");
        }

        //批量签名
        bindingView.tvSignAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //存储在SharedPreferences的字符串
                NewstrListValue2 = SPUtils.getString("allsign", "");
                //判空处理
                if (NewstrListValue2.equals("")) {
                    Toast.makeText(NewPrintingActivity2.this, "暂无签名数据", Toast.LENGTH_SHORT).show();
                } else {

                    //去掉ID列表末尾的逗号
                    String wasteRecordIds = NewstrListValue.substring(0, NewstrListValue.length() - 1);

                    Intent intent = new Intent(NewPrintingActivity2.this, MedicalSignatureActivity.class);
                    intent.putExtra("cateId", wasteRecordIds);
                    intent.putExtra("type", 2);
                    startActivity(intent);

                }
            }
        });

        //生成订单二维码
        bitmap = createQRCodeBitmap(serialNumber, 320, 320,
                "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
        if (bitmap == null) {
            CommonUtils.showToastLong("生成二维码失败！");
        } else {
            bindingView.ivCode.setImageBitmap(bitmap);
        }
    }

    private void onClick() {
        bindingView.tvPrint.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Printing runs off the UI thread. print is synchronized, so a second tap waits
                // for the first job to finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        print();
                    }
                }).start();
            }
        });
        bindingView.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //打印图片
    public Bitmap getPrintBitmap(int width, int height) {
        //创建打印所用的画布
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //改变背景颜色为白色
        canvas.drawColor(Color.WHITE);
        //创建画笔
        Paint paint = new Paint();
        //设置画笔颜色为黑色
        paint.setColor(Color.BLACK);

        //绘制二维码(将二维码直接画到打印纸上)
        Bitmap printBitmap = createBitmapQR_CODE(serialNumber, 120, 120);
        // For a 400x200 label the QR code's top-left corner is at (250, 60).
        canvas.drawBitmap(printBitmap, width - 150, height - 150 + 10, paint);

        //绘制文字
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "Zfull-GB.ttf");
        paint.setTypeface(typeface);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Measured before setTextSize, so each line step comes from the paint's default size, not
        // the 18px used to draw.
        int textHeight = (int) Math.abs(fm.leading) + (int) Math.abs(fm.ascent) + (int) Math.abs(fm.descent);
        paint.setTextSize(30);

        String name = SPUtils.getString("orgName", "");
        float length = paint.measureText(name);
        // Centres the title: x is half of what is left after subtracting the text width from the
        // label width.
        canvas.drawText(name, (width - length) / 2, 10 + 40, paint);


        paint.setTextSize(18);
        // Each line sits 2*textHeight+5 below the one before, starting from the title baseline of
        // 50.
        float height2 = 50 + textHeight * 2 + 5;
        canvas.drawText("科室:" + wasteDeviceName, 30, height2, paint);

        float height3 = height2 + textHeight * 2 + 5;
        canvas.drawText("类型:" + cateName, 30, height3, paint);

        float height4 = height3 + textHeight * 2 + 5;
        canvas.drawText("重量:" + weight + " Kg(" + num + "个)", 30, height4, paint);

        float height5 = height4 + textHeight * 2 + 5;
        canvas.drawText("时间:" + ymd, 30, height5, paint);

        //保存整个画布内容
        canvas.save();
        return bitmap;
    }

    /**
     * Encodes without hints and maps set modules to black and the rest to white. It returns null
     * on WriterException, which print then reports as 打印失败 through its catch.
     */
    public static Bitmap createBitmapQR_CODE(String content, int width, int height) {
        Bitmap bitmap = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();

            // The encoder can return a matrix larger than the requested size when the content
            // needs more modules, so the bitmap size is read back from the matrix.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();

            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * w + x] = Color.BLACK;
                    } else {
                        pixels[y * w + x] = Color.WHITE;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

            Log.i("TAG", "createBitmap-width:" + bitmap.getWidth());
            Log.i("TAG", "createBitmap-height:" + bitmap.getHeight());
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * bluetoothPrinter is only set by onRefresh. A failure to print, a missing printer included,
     * shows 打印失败, and the server request is not made after such a failure.
     */
    private synchronized void print() {
        try {
            // The label is built fresh on each print, so it uses the current field values.
            Bitmap bitmap = getPrintBitmap(400, 200);
            bluetoothPrinter.printGSImage(bitmap);
            // Sent as a single raw byte after the image.
            bluetoothPrinter.printByteData(new byte[]{0x0c});

            //打印成功后请求服务器将标签改为打印过
            HttpUtil.getInstance().doPost("http://server.example/api/v1/WasteRecord/printRecord")
                    .tag(this)
                    .params("id", serialNumber)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            // Code 0 counts as success; any other code shows the server's message
                            // and leaves the button text as it is.
                            if (baseBean.getCode() == 0) {
                                bindingView.tvPrint.setText("重复打印");
                                EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
                            } else {
                                CommonUtils.showToast(baseBean.getMessage());
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The progress indicator is closed in onFinish, so it closes on
                            // success and on failure alike.
                            closeProgress();
                        }
                    });
        } catch (Exception ignored) {
            // print runs on a worker thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToast("打印失败");
                }
            });
        }
    }

    /**
     * Returns null for empty content, a negative size or a WriterException. Each hint is added
     * only when its string is non-empty, so passing empty strings leaves the encoder defaults in
     * place.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();

            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);

            /** 2.将BitMatrix(位矩阵)对象转成bitmap对象 */
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) { // 判断是否需要填充颜色
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /** 接收连接上设备返回的蓝牙信息内容 */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventBluetoothPrinter event) {
        // Only events tagged "CollectWastePointer" set the printer; other tags are ignored.
        if (event.getTag().equals("CollectWastePointer")) {
            bluetoothPrinter = event.getBluetoothPrinter();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent) {
        // Another screen can close this one by posting "refreshActivity".
        if (messageEvent.getTag().equals("refreshActivity")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showAlterDialog() {
        // On confirmation the stored queue becomes an empty string and the batch label resets to
        // 0.
        areaDialogButton((view) -> {
            SPUtils.putString("allsign", "");
            bindingView.tvSignAll.setText("批量签名（0个）");
        }, "提示");
    }

    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener listener, String message) {
        // The dialog shows "清空签名队列" as its text and receives "提示" as its message; the listener
        // runs only when the dialog invokes it.
        AreaDialogDel dialog = new AreaDialogDel(this, R.style.transparentFrameWindowStyle, listener, message, "清空签名队列");
        dialog.show();
        return dialog;
    }

}
