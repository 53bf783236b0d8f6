/*
 * Shows a waste bag label (serial number, item count, type list, time and a QR code of the serial
 * number) and prints it on a label printer through AutoReplyPrint, then reports the print to a
 * server. onCreate reads intent extras, splits the type string into the imgUrl list, slices the
 * time, loads a scaled logo and fills the views. A tap starts a thread running the synchronized
 * print, which draws a 400x320 bitmap with getPrintBitmap, sends it as one label page using the
 * handle stored by onRefresh, and waits for the printer's result. Only when the printer reports
 * success does it post the record id; a server reply with code 0 changes the button to reprint and
 * posts a refreshList event. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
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

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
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
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 包标签 打印
 */
public class BagPrintingActivity extends BaseActivity<ActivityBagPrintingBinding> {
    /**
     * Set only by onRefresh from a sticky event tagged CollectWastePointer; print passes it to
     * every AutoReplyPrint call and it stays null until that event arrives.
     */
    private Pointer printPointer;
    private String serialNumber;//包标签编号
    private String printerAddress;
    private SimpleDateFormat dateFormat;
    /**
     * wasteRecordId defaults to 0 when the extra is absent and is sent as the id parameter once
     * printing succeeds.
     */
    private int wasteRecordId, cateId,types;
    private String NewstrListValue,NewstrListValue2,strListValue;
    private String weight, time, ymd, hm, count, cateName, type2,type;//包标签类型
    private Bitmap logo, bitmap;

    /**
     * Read from the isPrint extra with a default of 0.
     */
    private int isPrint;
    private List<String> imgUrl;
    private String wasteDeviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_printing);

        EventBus.getDefault().register(this);//注册eventBus

        setTitle("打印");
        setRightTitle("清空签名队列");

        serialNumber = getIntent().getStringExtra("serialNumber");
        wasteRecordId = getIntent().getIntExtra("wasteRecordId", 0);
        weight = getIntent().getStringExtra("weight");
        time = getIntent().getStringExtra("time");
        type = getIntent().getStringExtra("type");
        count = getIntent().getStringExtra("count");//条数
        // type must be non-null; underscores are removed and the rest is split on commas, e.g.
        // "a_b,c" becomes "ab,c" and then the list ["ab", "c"], one printed row per entry.
        type2 = type.replace("_", "");
        imgUrl = Arrays.asList(type2.split(","));//类型
        // Category numbers 1 to 6 map to fixed category names; any other value leaves cateName
        // empty.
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
        // time must have at least 16 characters: ymd takes characters 0 to 9 and hm characters 11
        // to 15, as in a "yyyy-MM-dd HH:mm" layout; a shorter string throws
        // StringIndexOutOfBoundsException here.
        Log.d(getTag(), "" + time.length());
        ymd = time.substring(0, 10);
        hm = time.substring(11, 16);
        // try-with-resources closes the asset stream; if loading or decoding fails the trace is
        // printed and logo stays null while the screen still opens.
        try (InputStream is = getResources().getAssets().open("pad_logo.jpg")) {
            Bitmap bmp = BitmapFactory.decodeStream(is);
            Matrix matrix = new Matrix();
            matrix.postScale(0.8f, 0.8f);
            // The logo is scaled to 80% of its size in both directions, with filtering.
            logo = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        onClick();
        initView();
    }

    private void initView() {
        bindingView.tvName.setText(SPUtils.getString("orgName", ""));
        bindingView.tvDepartment.setText("编号：" + serialNumber);
        bindingView.tvCategory.setText("条数：" + count);
        bindingView.tvWeight.setText("类型：" + type2);
        bindingView.tvTime.setText("时间：" + time);
        // The on-screen QR code is 320x320 with error level L and margin 1; it is null when
        // serialNumber is empty, which shows the long toast instead.
        bitmap = createQRCodeBitmap(serialNumber, 320, 320, "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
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
     * Draws the centered organisation name, three fixed rows and one row per type entry at x=1,
     * plus a 150x150 QR code in the lower right corner.
     */
    public Bitmap getPrintBitmap(int pngWidth, int pngHeight) {
        Bitmap bitmap = Bitmap.createBitmap(pngWidth, pngHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int width = 150;
        int height = 150;
        int startY = 50;
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Bitmap QR = createQRCodeBitmap(serialNumber, width, height, "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
        // For the 400x320 label the QR code lands at x = 400 - 150 - 10 = 240 and y = 320 - 150 =
        // 170, so it ends at the bottom edge.
        canvas.drawBitmap(QR, pngWidth - width - 10, pngHeight - width, paint);

        paint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "Zfull-GB.ttf"));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Measured before setTextSize, so it uses the Paint's default size; every row then moves
        // down by twice this height plus 5 px.
        int m_nFontHeight = (int) Math.abs(fm.leading) + (int) Math.abs(fm.ascent) + (int) Math.abs(fm.descent);

        paint.setTextSize(30);
        String shopName = SPUtils.getString("orgName", "");
        canvas.drawText(shopName, (pngWidth - paint.measureText(shopName)) / 2F, startY, paint);

        paint.setTextSize(18);
        startY += m_nFontHeight * 2 + 5;
        canvas.drawText("编号:" + serialNumber, 1, startY, paint);

        startY += m_nFontHeight * 2 + 5;
        canvas.drawText("条数:" + count + " 总重量:" + weight + "kg", 1, startY, paint);

        startY += m_nFontHeight * 2 + 5;
        canvas.drawText("时间:" + time, 1, startY, paint);
        // The switch handles indices 0 to 8, so a type list with ten or more entries prints only
        // its first nine.
        for (int i = 0; i < imgUrl.size(); i++) {
            switch (i){
                case 0:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(0), 1, startY, paint);
                    break;
                case 1:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(1), 1, startY, paint);
                    break;
                case 2:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(2), 1, startY, paint);
                    break;
                case 3:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(3), 1, startY, paint);
                    break;
                case 4:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(4), 1, startY, paint);
                    break;
                case 5:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(5), 1, startY, paint);
                    break;
                case 6:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(6), 1, startY, paint);
                    break;
                case 7:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(7), 1, startY, paint);
                    break;
                case 8:
                    startY += m_nFontHeight * 2 + 5;
                    canvas.drawText("类型:" + imgUrl.get(8), 1, startY, paint);
                    break;
            }
        }
        canvas.save();
        return bitmap;
    }

    /**
     * synchronized makes print calls from several tap threads run one after another on this
     * activity instance.
     */
    private synchronized void print() {
        try {
            //获取打印区域bitmap.
            Bitmap directBitmap = getPrintBitmap(400, 320);

            // The label page is sized to the bitmap, 400x320, and the whole bitmap is drawn at its
            // origin before the page is printed.
            AutoReplyPrint.INSTANCE.CP_Label_PageBegin(printPointer, 0, 0, directBitmap.getWidth(), directBitmap.getHeight(), 0);
            AutoReplyPrint.CP_Label_DrawImageFromData_Helper.DrawImageFromBitmap(printPointer, 0, 0, directBitmap.getWidth(), directBitmap.getHeight(), directBitmap, 2, 0);
            AutoReplyPrint.INSTANCE.CP_Label_PagePrint(printPointer, 1);
            //查询打印结果(Get Printing Results)
            if (AutoReplyPrint.INSTANCE.CP_Pos_QueryPrintResult(printPointer, 30000)) {
                // The server call is made only after a confirmed print; tag(this) ties the request
                // to this activity.
                HttpUtil.getInstance()
                        .doPost("http://print-service.example/api/v1/WasteRecord/printRecord").tag(this)
                        .params("id", wasteRecordId).execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A nonzero code shows the server's message and leaves the button text and
                        // list unchanged.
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
                        // onFinish closes the progress indicator for both successful and failed
                        // requests.
                        BagPrintingActivity.this.closeProgress();
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions from drawing, printing or setting up the request end the job with a
            // message.
            Log.e(getTag(), "print failed", e);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToast("打印失败");
                }
            });
            return;
        }
    }

    /**
     * @Title: createQRCodeBitmap
     * @Description: 生成二维码Bitmap
     * @Param: content        字符串内容
     * @Param: width          位图宽度,要求>=0
     * @Param: height         位图高度,要求>=0
     * @Param: character_set  字符集/字符转码格式
     * @Param: error_correction 容错级别
     * @Param: margin         空白边距
     * @Param: color_black    黑色色块
     * @Param: color_white    白色色块
     * @return: Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            // An empty or null content gives no bitmap, which callers must handle.
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        try {
			/* 生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Each hint is added only when its string is non-empty, so an empty argument leaves
            // that setting to the encoder's default.
            if (!TextUtils.isEmpty(character_set))
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            if (!TextUtils.isEmpty(error_correction))
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN, margin);
            // Encoding at the target size lets QRCodeWriter scale the modules to fill width by
            // height, so no later bitmap scaling is needed.
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            // Row-major copy: the pixel at (x, y) goes to index y * width + x, e.g. width 150 and
            // (3, 2) gives 303.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure prints the trace and falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    //获取到handle
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefresh(MessageEventPointer messageEvent) {
        // The pointer is logged before the tag check; events with any other tag are logged but
        // ignored.
        Log.d("CollectWastePointer===", "messageEvent:" + messageEvent.gethPointer().toString());
        if (messageEvent.getTag().equals("CollectWastePointer")) {
            printPointer = messageEvent.gethPointer();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further EventBus deliveries to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
