/*
 * Shows a handover summary passed in through intent extras and prints it as a 400×320 label on a
 * printer reached through an AutoReplyPrint native handle. The summary holds the department,
 * staff, handover time, description and total. The handle arrives as a sticky MessageEventPointer
 * tagged "CollectWastePointer", so it is delivered as soon as onCreate registers with EventBus.
 * Pressing print starts a worker thread that renders the same fields into a bitmap, sends it as
 * one label page and waits for the printer's result. On success it relabels the button and posts a
 * "refreshList" event; createQRCodeBitmap is a standalone static helper that turns text into a QR
 * bitmap.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagMsgPrintingBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BagMsgPrintingActivity extends BaseActivity<ActivityBagMsgPrintingBinding> {
    private String time;
    private int isPrint;// 是否打印过
    private int cateId;
    private String cateName;
    private String desc;
    private String total;
    private String createTime;
    private String weight;
    private String address;
    private String addressUser;
    private String userName;
    private SimpleDateFormat dateFormat;
    private String serialNumber;
    private int types;
    private int wasteRecordId;
    private String wasteDeviceName;
    private String printerAddress;
    /**
     * Native printer handle written by onRefresh on the main thread and read by print on a worker
     * thread; it stays null until a matching sticky event arrives.
     */
    private Pointer pointer1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_msg_printing);
        EventBus.getDefault().register(this);
        setTitle("打印");
        address=getIntent().getStringExtra("address");
        addressUser=getIntent().getStringExtra("addressUser");
        userName=getIntent().getStringExtra("userName");
        desc=getIntent().getStringExtra("desc");
        createTime=getIntent().getStringExtra("createTime");
        total=getIntent().getStringExtra("total");
        isPrint=getIntent().getIntExtra("isPrint",0);
        onClick();
        initView();
    }

    private void initView() {
        bindingView.tvName.setText(SPUtils.getString("orgName", ""));
        bindingView.tvDepartment.setText("科室：" + address);
        bindingView.tvCategory.setText("科室人员："+addressUser);
        bindingView.tvWeight.setText("回收人员："+userName);
        bindingView.tvTime.setText("交接时间："+createTime);
        bindingView.tvDesc.setText(desc);
        bindingView.tvTotal.setText("总计："+total);
    }

    private void onClick() {
        bindingView.tvPrint.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Printing runs off the main thread because print can wait up to 30 seconds for
                // the printer's result.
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
     * Draws the label onto a white ARGB bitmap of the given size. The organisation name is centred
     * at baseline 50 in size 30, four size-18 rows sit at x 30, each lineSpacing + 5 lower, then
     * come the wrapped description and the total; anything past width or height falls outside the
     * bitmap.
     */
    public Bitmap getPrintBitmap(int width, int height) {
        // 创建Bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 创建Canvas对象，将内容绘制到Bitmap上
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE); // 设置背景颜色为白色
        // 创建Paint对象，用于设置绘制样式
        Paint paint = new Paint();
        paint.setColor(Color.BLACK); // 设置字体颜色为黑色
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts" + File.separator + "Zfull-GB.ttf");
        paint.setTypeface(typeface);
        // 获取FontMetrics对象
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //计算每行高度
        int lineHeight = (int) Math.abs(fontMetrics.leading) + (int) Math.abs(fontMetrics.ascent) + (int) Math.abs(fontMetrics.descent);
        // The metrics above were read before this call, so lineHeight reflects the paint's default
        // text size rather than 30 or 18, and lineSpacing is twice that value.
        paint.setTextSize(30);
        String textBh = SPUtils.getString("orgName", "");
        float textBhWidth = paint.measureText(textBh);
        // Centres the name: with width 400 and a measured text width of 240, xBh is (400 - 240) /
        // 2 = 80.
        float xBh = (width - textBhWidth) / 2;
        canvas.drawText(textBh, xBh, 50, paint);

        paint.setTextSize(18);
        float startY = 50;
        float lineSpacing = lineHeight*2;
        // 逐行绘制文字，每行额外下移5
        float y = startY + lineSpacing + 5;
        canvas.drawText("科室:" + address, 30, y, paint);
        y += lineSpacing + 5;
        canvas.drawText("科室人员:" + addressUser, 30, y, paint);
        y += lineSpacing + 5;
        canvas.drawText("回收人员:" + userName, 30, y, paint);
        y += lineSpacing + 5;
        canvas.drawText("交接时间:" + createTime, 30, y, paint);

        y += lineSpacing + 5;
        String textDesc = desc;
// 创建 TextPaint 对象
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);  // 设置文字颜色为黑色
        textPaint.setTextSize(18);  // 设置文字大小
        Typeface typefaceDesc = Typeface.createFromAsset(getAssets(),"fonts" + File.separator + "Zfull-GB.ttf");
        textPaint.setTypeface(typefaceDesc);
        // 获取FontMetrics对象
        Paint.FontMetrics fontMetricsDesc = textPaint.getFontMetrics();
        //计算每行高度
        int lineHeightDesc = (int) Math.abs(fontMetricsDesc.leading) + (int) Math.abs(fontMetricsDesc.ascent) + (int) Math.abs(fontMetricsDesc.descent);
        textPaint.setAntiAlias(true);  // 开启抗锯齿

// 创建 StaticLayout 对象
        int availableWidth = width - 30;  // 绘制宽度为 width - 30
        // The description wraps at width - 30 px and is drawn shifted 30 px to the right.
        StaticLayout staticLayout = new StaticLayout(textDesc, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
// 计算绘制位置，并绘制文字
        canvas.save();  // 保存画布的状态
        // The translate puts the layout's top 20 px above y, near where a drawText baseline at y
        // would put the first line; the restore after drawing returns the canvas to the
        // untranslated origin so the total is placed in label coordinates.
        canvas.translate(30, y-20);  // 设置文字的绘制位置
        staticLayout.draw(canvas);  // 绘制文字
        canvas.restore(); // 恢复画布的状态

        // The total sits at a fixed offset below y, or below the last description line when the
        // description wraps further. With lineHeight 15 the fixed offset gives 225 + 35 + 40 = 300.
        float totalY = Math.max(y + lineSpacing + 5 + 40, y - 20 + staticLayout.getHeight() + lineSpacing + 5);
        // The total is drawn with paint, still at size 18 from the rows above.
        canvas.drawText("总计:" + total, 30, totalY, paint);

            canvas.save();
        return bitmap;
    }

    private void print() {
        try {
            // The 400 × 320 size serves as both the bitmap size and the label page size given to
            // CP_Label_PageBegin, so the image fills the page from its 0,0 corner.
            int labelwidth = 400;
            int labelheight = 320;
            Bitmap bitmap = getPrintBitmap(labelwidth, labelheight);
            AutoReplyPrint.INSTANCE.CP_Label_PageBegin(pointer1, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 0);

            AutoReplyPrint.CP_Label_DrawImageFromData_Helper.DrawImageFromBitmap(pointer1, 0, 0, bitmap.getWidth(), bitmap.getHeight(), bitmap, 2, 0);


            AutoReplyPrint.INSTANCE.CP_Label_PagePrint(pointer1, 1);

            int timeout_ms = 30000;
            // Blocks this worker thread until the printer reports a result or 30000 ms pass; only
            // a true result counts as printed, and a false one ends without any toast.
            boolean bRet = AutoReplyPrint.INSTANCE.CP_Pos_QueryPrintResult(pointer1, timeout_ms);
            if (bRet) {
                // View changes go through runOnUiThread because this code runs on the worker
                // thread started by the click listener; the refreshList event lets its subscribers
                // reload their lists.
                runOnUiThread(() -> bindingView.tvPrint.setText("重复打印"));
                EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));

            }
        } catch (Exception e) {
            Log.e("BagMsgPrintingActivity", "print", e);
            // Any exception from rendering or from the native calls is logged, and a failure toast
            // is posted to the UI thread.
            runOnUiThread(() -> Toast.makeText(this, "打印失败", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Returns null for empty content, a negative width or height, or a WriterException from the
     * encoder; otherwise it returns a width × height bitmap in the two given colours. Each hint is
     * added only when its string is non-empty, so null or "" keeps the encoder default.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height
            , String character_set, String error_correction, String margin, int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hashtable = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hashtable.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(error_correction)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            // Pixels are filled row-major: with width 200, the module at x 3, y 2 lands at index 2
            // * 200 + 3 = 403, the layout setPixels expects with stride width.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;//黑色色块像素设置
                    } else {
                        pixels[y * width + x] = color_white;// 白色色块像素设置
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventPointer messageEvent) {
        Log.d("CollectWastePointer===", "messageEvent:" + messageEvent.gethPointer().toString());
        // Only events tagged "CollectWastePointer" replace the handle; because the subscription is
        // sticky, the last such event posted before this screen opened is delivered at
        // registration.
        if (messageEvent.getTag().equals("CollectWastePointer")){
            pointer1=messageEvent.gethPointer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; the sticky event itself stays on the bus for
        // screens opened later.
        EventBus.getDefault().unregister(this);
    }
}
