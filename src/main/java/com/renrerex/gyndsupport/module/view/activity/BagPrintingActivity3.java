/*
 * Shows a bag label for one waste record whose serial number, record id, weight, time, type list
 * and count come from intent extras, with an on-screen QR code of the serial number. A tap on
 * print starts a worker thread that draws a 400x320 label bitmap, sends it to a CPCL printer
 * through PrinterHelper and, only when the bitmap print returns a positive result, posts the
 * record id to the printRecord endpoint. A success code of 0 relabels the button and posts a
 * refreshList MessageEvent. The activity subscribes to EventBus from onCreate to onDestroy, and a
 * sticky MessageEventPointer tagged CollectWastePointer stores its pointer in pointer1.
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
import com.renrerex.gyndsupport.databinding.ActivityBagPrinting3Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;

import cpcl.PrinterHelper;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BagPrintingActivity3 extends BaseActivity<ActivityBagPrinting3Binding> {
    private String count;
    private String weight;
    private String strListValue;
    /**
     * Pieces of the type extra after underscores are removed and the text is split on commas; each
     * piece becomes one type line on the printed label.
     */
    private List<String> imgUrl;
    private Bitmap bitmap;
    private Bitmap logo;
    private String hm;
    private String ymd;
    private String cateName;
    private int cateId;
    private SimpleDateFormat dateFormat;
    private String printerAddress;
    /**
     * Set only by onRefresh, from a sticky event with the tag CollectWastePointer.
     */
    private Pointer pointer1;
    private String time;
    private String serialNumber;
    private int wasteRecordId;
    private String type;
    private int isPrint;
    private int types;
    private String NewstrListValue;
    private String NewstrListValue2;
    private String type2;
    private String wasteDeviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_printing3);
        // Sticky events are delivered to a subscriber when it registers, so onRefresh can run
        // during this call with the last CollectWastePointer event.
        EventBus.getDefault().register(this);//加入订阅者
        setTitle("打印");
        setRightTitle("清空签名队列");
        serialNumber = getIntent().getStringExtra("serialNumber");
        wasteRecordId = getIntent().getIntExtra("wasteRecordId", 0);
        weight = getIntent().getStringExtra("weight");
        time = getIntent().getStringExtra("time");
        type = getIntent().getStringExtra("type");
        count = getIntent().getStringExtra("count");
        // type must be non-null here or replace throws; for example "A_1,B" becomes "A1,B", which
        // gives imgUrl the two entries "A1" and "B".
        type2 = type.replace("_", "");
        imgUrl = Arrays.asList(type2.split(","));
        isPrint = getIntent().getIntExtra("isPrint", 0);
        Log.d(getTag(), time.length() + "");
        // The date is taken from characters 0 to 9 and the hour and minute from characters 11 to
        // 15, so time needs at least 16 characters or substring throws.
        ymd = time.substring(0, 10);
        hm = time.substring(11, 16);

        //使用assets解析图片
        try (InputStream is = BagPrintingActivity3.this.getResources().getAssets().open("pad_logo.jpg")) {
            Bitmap bmp = BitmapFactory.decodeStream(is);
            //产生缩放的矩阵
            Matrix m = new Matrix();
            // Scales both sides to 80 percent, so a 200x100 asset becomes 160x80.
            m.postScale(0.8f, 0.8f);
            logo = Bitmap.createBitmap(bmp, 0, 0,
                    bmp.getWidth(), bmp.getHeight(), m, true);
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
        // The on-screen code is 320x320 with error correction level L and a one-module quiet zone;
        // a null result means serialNumber was empty or encoding failed.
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
                // Printing runs off the main thread, so the UI stays responsive while the printer
                // calls run; anything touching views from print must go back to the UI thread.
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
     * Lays out the label on a white bitmap: a 150x150 QR code in the lower right, a centred
     * organisation title, then left-aligned lines for number, count and weight, time, and one line
     * per type entry. Each line moves y down by the same step, so a long type list can run past
     * the bottom of the bitmap.
     */
    public Bitmap getPrintBitmap(int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
// 背景
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
// 画二维码
        Bitmap qrcode = createQRCodeBitmap(serialNumber, 150, 150,
                "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
        // For the 400x320 label this places the code's top-left corner at (220, 140).
        canvas.drawBitmap(qrcode, width - 120 - 60, height - 150 - 30, paint);
// 字体
        paint.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts" + File.separator + "Zfull-GB.ttf"));
        Paint.FontMetrics fm = paint.getFontMetrics();
// 字体高度
        int textHeigh = (int) Math.abs(fm.ascent) + (int) Math.abs(fm.descent) + (int) Math.abs(fm.leading);
// 居中标题
        paint.setTextSize(30);
        String title = SPUtils.getString("orgName", "");
        // Centres the title horizontally, for example text 200 wide on a 400 wide label starts at
        // x = 100.
        float x = (width - paint.measureText(title)) / 2;
        float y = 50;
        canvas.drawText(title, x, y, paint);
        // Every line after the title starts one pixel from the left edge.
        x = 1;
// 第一行
        paint.setTextSize(18);
        y += textHeigh * 2 + 5;
        canvas.drawText("编号:" + serialNumber, x, y, paint);
// 第二行
        y += textHeigh * 2 + 5;
        canvas.drawText("条数:" + count + " 总重量:" + weight + "kg", x, y, paint);
// 第三行
        y += textHeigh * 2 + 5;
        canvas.drawText("时间:" + time, x, y, paint);

        // Only indexes 0 to 8 have a case, so at most nine type lines are drawn and any further
        // entries fall into default.
        for (int i = 0; i < imgUrl.size(); i++) {
            switch (i) {
                case 0:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(0), x, y, paint);
                    break;
                case 1:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(1), x, y, paint);
                    break;
                case 2:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(2), x, y, paint);
                    break;
                case 3:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(3), x, y, paint);
                    break;
                case 4:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(4), x, y, paint);
                    break;
                case 5:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(5), x, y, paint);
                    break;
                case 6:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(6), x, y, paint);
                    break;
                case 7:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(7), x, y, paint);
                    break;
                case 8:
                    y += textHeigh * 2 + 5;
                    canvas.drawText("类型:" +
                            imgUrl.get(8), x, y, paint);
                    break;
                default:
                    break;
            }
        }
        canvas.save();
        return bmp;
    }

    // 打印
    private synchronized void print() {
        try {
            Bitmap bitmap = getPrintBitmap(400, 320);
            // The page area is set first, the bitmap is placed inside it, then Form and Print end
            // the page and send it; the bitmap must go between these calls.
            PrinterHelper.printAreaSize("0", "0", "200", "320", "1");
            int result =PrinterHelper.printBitmapCPCL(bitmap,0,0,0,0,0);
            PrinterHelper.Form();
            PrinterHelper.Print();
            // A result of zero or less ends the method quietly: the record is not posted and no
            // message is shown.
            if (result>0){

                PostRequest postRequest = HttpUtil.getInstance()
                        .doPost("http://api.example/api/v1/WasteRecord/printRecord")
                        .tag(this);
                postRequest.params("id", wasteRecordId);

                // The callback is bound to this activity; onFinish runs after both success and
                // failure, so the progress is closed either way.
                postRequest.execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // Code 0 means the server accepted the record; any other code shows the
                        // server's message and leaves the button text unchanged.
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
                        BagPrintingActivity3.this.closeProgress();
                    }
                });

            }

        } catch (Exception e) {
            // Any printer or request error ends here with a message, and no record is posted.
            Log.d("SDKSample", "Activity_QRCode --> onClickPrint " + e.getMessage());
            // The toast is posted to the UI thread because print runs on a worker thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToast("打印失败");
                }
            });
        }

    }

    /**
     * 根据字符串生成二维码
     *
     * @param string          二维码的字符串
     * @param widthPix        二维码宽度
     * @param heightPix       二维码高度
     * @param character       二维码字符编码
     * @param errorCorrection 二维码容错率
     * @param margin          二维码边距
     * @param colorBlack      二维码黑点颜色
     * @param colorWhite      二维码白点颜色
     * @return 二维码图片
     */
    public static Bitmap createQRCodeBitmap(String string, int widthPix, int heightPix,
                                            String character, String errorCorrection, String margin, int colorBlack, int colorWhite) {
        // An empty or null string gives null instead of a bitmap, and every caller here has to
        // handle that.
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        // Only negative sizes are rejected here; each accepted hint below is added only when its
        // string is non-empty.
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();

            // 字符转码格式设置
            if (!TextUtils.isEmpty(character)) {
                hst.put(EncodeHintType.CHARACTER_SET, character);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(errorCorrection)) {
                // The level is given as a name such as "L", the lowest ZXing error-correction
                // level.
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            /** 2.将配置参数传入到 QRCodeWriter 的encode方法生成 BitMatrix(位矩阵)对象 */
            BitMatrix matrix = new QRCodeWriter().encode(string, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hst);


            /** 3.创建像素数组,并根据 BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthPix * heightPix];
            // The loops read only the widthPix by heightPix cells of the matrix.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // 判断是否为黑点，是黑点就是用 自定义颜色值，不是黑点就用 自定义颜色值
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row, so with widthPix 150 the cell (x 3, y 2)
                        // goes to index 303.
                        pixels[y * widthPix + x] = colorBlack;
                    } else {
                        pixels[y * widthPix + x] = colorWhite;
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride equals widthPix because each row in the array is exactly one bitmap row
            // long.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefresh(MessageEventPointer messageEvent) {
        Log.d("CollectWastePointer===", "messageEvent:" + messageEvent.gethPointer().toString());
        // Events with any other tag are logged but leave pointer1 unchanged.
        if (messageEvent.getTag().equals("CollectWastePointer")) {
            pointer1 = messageEvent.gethPointer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);//解除订阅
    }
}
