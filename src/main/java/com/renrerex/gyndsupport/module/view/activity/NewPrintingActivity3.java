/*
 * Shows one waste record's department, category, weight, time and a QR code of its serial number,
 * and prints the same data as a label through the CPCL printer helper. Record ids waiting for
 * signature are kept as a comma-terminated string under the "allsign" preference key. onCreate can
 * add the current record to that queue, and the buttons open the signature screen for this record
 * or for the whole queue, or clear the queue. Printing runs on a worker thread. When the printer
 * call reports success, it posts the record id to the server and, if the reply code is 0,
 * broadcasts a "refreshList" event on EventBus.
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
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewPrinting3Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;
import com.sun.jna.Pointer;

import cpcl.PrinterHelper;

import java.io.ByteArrayOutputStream;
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

public class NewPrintingActivity3 extends BaseActivity<ActivityNewPrinting3Binding> {
    private SimpleDateFormat dateFormat;
    /**
     * Date part of time, from characters 0 to 9; drawn on the printed label.
     */
    private String ymd;
    /**
     * Hour and minute of time, from characters 11 to 15.
     */
    private String hm;
    private Bitmap logo;
    private Bitmap bitmap;
    /**
     * Content encoded in both the on-screen and the printed QR code.
     */
    private String serialNumber;
    private String wasteDeviceName;
    /**
     * Read from the "cateId" extra and shown as the category text.
     */
    private String cateName;
    private String weight;
    private int num;
    private String time;
    /**
     * Id queued for signing, passed to the signature screen and sent to the server after printing.
     */
    private int wasteRecordId;
    /**
     * A value of 1 makes the print button read "重复打印" from the start.
     */
    private int isPrint;
    private String printerAddress;
    private String type;
    /**
     * Snapshots of the "allsign" queue: before this record is appended, after onCreate's update,
     * and at the moment of a batch-sign tap.
     */
    private String strListValue;
    private String NewstrListValue;
    private String NewstrListValue2;
    private int cateId;
    /**
     * When it is 1, onCreate appends wasteRecordId to the sign queue.
     */
    private int types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_printing3);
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
        // With types 1, this record's id plus a trailing comma is appended to the stored "allsign"
        // queue, e.g. "12,34," becomes "12,34,56,", unless the id is queued already.
        if (types == 1) {
            strListValue = SPUtils.getString("allsign", "");
            // Prefixing a comma lets the check match whole ids only, so id 5 is not found inside
            // "15,25,".
            if (!("," + strListValue).contains("," + wasteRecordId + ",")) {
                SPUtils.putString("allsign", strListValue + wasteRecordId + ",");
            }
        }
        NewstrListValue = SPUtils.getString("allsign", "");
        // String.split drops trailing empty strings, so "12,34," yields two entries. An empty
        // string still yields one empty entry, which is why the empty case below shows 0.
        List<String> strList = Arrays.asList(NewstrListValue.split(","));
        List<String> strList2 = new ArrayList<>(strList);
        if (NewstrListValue.equals("")) {
            bindingView.tvSignAll.setText("批量签名（" + 0 + "个）");
        } else {
            bindingView.tvSignAll.setText("批量签名（" + strList2.size() + "个）");
        }

        Log.e("ALL_SIGN1", "onCreate: " + strList.size());
        Log.e("ALL_SIGN2", "onCreate: " + strList.toString());
        Log.e("ALL_SIGN3", "onCreate: " + NewstrListValue);

        weight = getIntent().getStringExtra("weight");
        time = getIntent().getStringExtra("time");
        isPrint = getIntent().getIntExtra("isPrint", 0);
        Log.d(getTag(), "" + time.length());
        // Needs time to be at least 16 characters; a shorter or null value throws here and stops
        // onCreate.
        ymd = time.substring(0, 10);
        hm = time.substring(11, 16);

        // The asset logo is scaled to 80% in both directions, so a 200x100 image becomes 160x80.
        // If loading fails, the stack trace is printed and logo stays null.
        try (InputStream logoStream = getResources().getAssets().open("pad_logo.jpg")) {
            Bitmap b = BitmapFactory.decodeStream(logoStream);
            Matrix mm = new Matrix();
            mm.postScale((float) 0.8, (float) 0.8); //长和宽放大缩小的比例
            logo = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mm, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onClick();
        initView();
    }

    private void initView() {
        bindingView.tvName.setText(SPUtils.getString("orgName", ""));
        bindingView.tvDepartment.setText("科室：" + wasteDeviceName);
        bindingView.tvCategory.setText("类别：" + cateName);
        bindingView.tvWeight.setText("重量：" + weight + " Kg" + "(" + num + "个)");
        bindingView.tvTime.setText("时间：" + time);

        // The right title button asks for confirmation before clearing the sign queue.
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showAlterDialog();
            }
        });

        bindingView.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindingView.tvSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Single signing sends this record's id under the "cateId" key, together with the
                // current queue string and type 1. This screen then closes.
                Intent intent = new Intent(NewPrintingActivity3.this, MedicalSignatureActivity.class);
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

        bindingView.tvSignAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The emptiness check reads the preference again, so a queue cleared by the title
                // button blocks batch signing.
                NewstrListValue2 = SPUtils.getString("allsign", "");
                if (NewstrListValue2.equals("")) {
                    Toast.makeText(NewPrintingActivity3.this, "暂无签名数据", Toast.LENGTH_SHORT).show();
                } else {
                    // Drops the queue's trailing comma from the value read in onCreate, so
                    // "12,34," becomes "12,34". It is sent with type 2.
                    String wasteRecordIds = NewstrListValue.substring(0, NewstrListValue.length() - 1);
                    Intent intent = new Intent(NewPrintingActivity3.this, MedicalSignatureActivity.class);
                    intent.putExtra("cateId", wasteRecordIds);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // A 320x320 code with low error correction and a margin of 1. The method returns null when
        // serialNumber is empty or ZXing fails, which leads to the toast below.
        bitmap = createQRCodeBitmap(
                serialNumber,
                320,
                320,
                "UTF-8",
                "L",
                "1",
                Color.BLACK,
                Color.WHITE);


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
                // The printer work runs on a new thread so the UI thread is not blocked. Since
                // print is synchronized, quick repeated taps run one after another.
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
     * Draws the label onto a white ARGB bitmap: a 150x150 QR code near the bottom-right, the
     * organisation name centred at the top, then four text rows. For 400x320, the code sits at x
     * 220, y 140 and ends 30 px from the right and bottom edges.
     */
    public Bitmap getPrintBitmap(int width, int height) {
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(createQRCodeBitmap(
                        serialNumber,
                        150,
                        150,
                        "UTF-8",
                        "L",
                        "1",
                        Color.BLACK,
                        Color.WHITE),
                width - 120 - 60,
                height - 150 - 30, paint);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts" + File.separator + "Zfull-GB.ttf");
        paint.setTypeface(typeface);

        // The metrics are taken before any setTextSize, so the row height comes from the paint's
        // default text size. Each row moves down by twice that height plus 5.
        Paint.FontMetrics fm = paint.getFontMetrics();
        int paddingLeft2 = (int) Math.abs(fm.leading)
                + (int) Math.abs(fm.ascent)
                + (int) Math.abs(fm.descent);

        paint.setTextSize(30);
        String tag = SPUtils.getString("orgName", "");
        // Centres the name horizontally: a 400-wide label with 240 px of text starts at x 80,
        // baseline 50.
        float paddingLeft = (width - paint.measureText(tag)) / 2;

        canvas.drawText(tag, paddingLeft, 50, paint);
        paint.setTextSize(18);

        float paddingTop = 50;
        paddingTop += paddingLeft2 * 2 + 5;
        canvas.drawText("科室:" + wasteDeviceName, 30, paddingTop, paint);
        paddingTop += paddingLeft2 * 2 + 5;
        canvas.drawText("类型:" + cateName, 30, paddingTop, paint);
        paddingTop += paddingLeft2 * 2 + 5;
        canvas.drawText("重量:" + weight + " Kg" + "(" + num + "个)", 30, paddingTop, paint);
        paddingTop += paddingLeft2 * 2 + 5;
        canvas.drawText("时间:" + ymd, 30, paddingTop, paint);
        canvas.save();
        return newBitmap;
    }

    /**
     * Builds a 400x320 label bitmap and sends it through the printer helper as area setup, bitmap,
     * form, then print. Only a positive return from printBitmapCPCL leads to the server report.
     */
    private synchronized void print() {
        try {

            Bitmap printerBitmap = getPrintBitmap(400, 320);

            PrinterHelper.printAreaSize("0", "0", "200", "320", "1");
            int ret = PrinterHelper.printBitmapCPCL(printerBitmap, 0, 0, 0, 0, 0);
            PrinterHelper.Form();
            PrinterHelper.Print();

            if (ret > 0) {
                // Reports the print for this record's id. A non-zero reply code only shows the
                // server message; code 0 relabels the button and posts the refresh event.
                PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/WasteRecord/printRecord").tag(this);
                request.params("id", wasteRecordId);
                request.execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        bindingView.tvPrint.setText("重复打印");
                        EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the progress indicator is closed
                        // either way.
                        closeProgress();
                    }
                });

            }

        } catch (Exception e) {

            // Any failure in building or printing the label is logged and told to the user.
            Log.d("SDKSample", "Activity_QRCode --> onClickPrint " + e.getMessage());
            // print runs on the worker thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToast("打印失败");
                }
            });

        }
    }

    /**
     * Encodes the bitmap as PNG (the quality value has no effect for this lossless format) and
     * then as Base64. The DEFAULT flag inserts line breaks into the output.
     */
    public String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content           内容
     * @param widthPix          图片宽度
     * @param heightPix         图片高度
     * @param characterSet      编码方式（一般使用UTF-8）
     * @param errorCorrectLevel 容错率 L：7% M：15% Q：25% H：35%
     * @param margin            空白边距（二维码与边框的空白区域）
     * @param colorBlack        黑色色块
     * @param colorWhite        白色色块
     * @return BitMap
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String characterSet,
                                            String errorCorrectLevel, String margin, int colorBlack, int colorWhite) {
        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(content)) { // 内容为空
            return null;
        }

        if (widthPix < 0 || heightPix < 0) { // 宽和高都需要>=0
            return null;
        }

        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();

            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet); // 字符转码格式设置
            }

            if (!TextUtils.isEmpty(errorCorrectLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectLevel); // 容错级别设置
            }

            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin); // 空白边距设置
            }

            // ZXing scales the code to at least the requested size, so every (x, y) read below
            // lies inside the matrix.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthPix * heightPix];
            // Pixels are stored row by row: in a 320-wide image, (5, 2) goes to index 2*320+5 =
            // 645.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) { // 判断是否需要填充颜色
                        pixels[y * widthPix + x] = colorBlack; // 填充特定颜色,形成二维码
                    } else {
                        pixels[y * widthPix + x] = colorWhite; // 无需填充颜色,则填充背景颜色
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix); // 设置Bitmap像素数据

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Because the subscription is sticky, a MessageEventPointer posted earlier is delivered on the
     * main thread as soon as onCreate registers. Only events tagged "CollectWastePointer" are
     * stored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventPointer messageEvent) {
        // Handle the received data
        Log.d("CollectWastePointer===", "messageEvent:" + messageEvent.gethPointer().toString());
        if (messageEvent.getTag().equals("CollectWastePointer")) {
            pointer1 = messageEvent.gethPointer();
        }

    }

    /**
     * Set only by onRefresh.
     */
    private Pointer pointer1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener dialogButtonListener, String message) {
        // Shows the dialog with the given message and the confirm text "清空签名队列", and returns it to
        // the caller.
        AreaDialogDel adDialog = new AreaDialogDel(NewPrintingActivity3.this, R.style.transparentFrameWindowStyle, dialogButtonListener, message, "清空签名队列");
        adDialog.show();
        return adDialog;
    }


    private void showAlterDialog() {
        areaDialogButton(new AreaDialogDel.DialogButtonListener() {
            @Override
            public void onOkClick(View view) {
                // Empties the stored queue and resets the batch count to 0.
                SPUtils.putString("allsign", "");
                bindingView.tvSignAll.setText("批量签名（" + 0 + "个）");
            }
        }, "提示");
    }
}
