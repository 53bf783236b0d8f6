/*
 * Shows one medical waste record as a label preview with a QR code of its serial number, and
 * prints that label through the label printer library on a background thread. After a print is
 * confirmed, the record id is posted to the server, and on success a "refreshList" event is sent.
 * A comma-separated queue of record ids, kept in SPUtils under "allsign", collects records for
 * batch signing; it can be opened for signing or cleared from the right title dialog. The printer
 * handle pointer1 arrives through a sticky EventBus event, so registration in onCreate must come
 * before any print.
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
import android.widget.Toast;

import com.caysn.autoreplyprint.AutoReplyPrint;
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
import com.renrerex.gyndsupport.databinding.ActivityNewPrintingBinding;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：打印
 */
public class NewPrintingActivity extends BaseActivity<ActivityNewPrintingBinding> {
    /**
     * Content of the QR code, both in the preview and on the printed label; if it is empty, no
     * code is made.
     */
    private String serialNumber;
    /**
     * Filled from the intent extra named "cateId", but it holds the category text shown after "类别"
     * and "类型".
     */
    private String cateName;
    private String weight;
    private String time;
    private int wasteRecordId;
    private int cateId;
    private Bitmap bitmap;
    /**
     * A value of 1 from the intent adds this record to the signing queue.
     */
    private int types;
    /**
     * Item count; when it is 0, the printed weight line leaves out the "(n个)" part.
     */
    private int num;
    private String strListValue;
    private String NewstrListValue2;
    private String type;
    /**
     * Queue string read once in onCreate, after any append; the sign buttons pass it on, while the
     * count check in the batch sign handler reads the queue again into NewstrListValue2.
     */
    private String NewstrListValue;//批量签名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_printing);

        // Registered before the sticky printer event can be delivered, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        setTitle("打印");

        setRightTitle("清空签名队列");

        serialNumber = getIntent().getStringExtra("serialNumber");
        wasteDeviceName = getIntent().getStringExtra("wasteDeviceName");
        wasteRecordId = getIntent().getIntExtra("wasteRecordId", 0);
        // The category name comes from the extra "cateId", not from a separate name extra.
        cateName = getIntent().getStringExtra("cateId");
        types = getIntent().getIntExtra("types",0);
        num = getIntent().getIntExtra("num",0);
        printerAddress = getIntent().getStringExtra("printerAddress");
        type = getIntent().getStringExtra("type");
        // With types 1 this record id is appended to the "allsign" queue, always followed by a
        // comma. For example "1,2," with id 7 becomes "1,2,7,". An id already queued is not
        // appended again.
        if (types == 1){
            strListValue = SPUtils.getString("allsign","");//1,2,3,4,5,
            if (!(","+strListValue).contains(","+wasteRecordId+",")){
                SPUtils.putString("allsign",strListValue+wasteRecordId+",");
            }

        }
        NewstrListValue = SPUtils.getString("allsign","");
        // String.split drops trailing empty strings, so "1,2,7," gives three items, "1", "2" and
        // "7", and the size is the number of queued ids.
        List strList = Arrays.asList(NewstrListValue.split(","));//先根据逗号分割字符串，转换成集合Arrays.asList(strValue.split(","));是新建一个长度不可变的集合，List<String> strList= Arrays.asList(str.split(",")); 学名是定长集合
        List arraylist = new ArrayList(strList);
        // An empty queue still splits into one empty item, so this case is checked on its own to
        // show 0 instead of 1.
        if (NewstrListValue.equals("")){
            bindingView.tvSignAll.setText("批量签名（0个）");
        }else {
            bindingView.tvSignAll.setText("批量签名（"+arraylist.size() +"个）");
        }
        Log.e("ALL_SIGN1", "onCreate: "+strList.size() );
        Log.e("ALL_SIGN2", "onCreate: "+strList.toString() );
        Log.e("ALL_SIGN3", "onCreate: "+NewstrListValue );
        weight = getIntent().getStringExtra("weight");
        time = getIntent().getStringExtra("time");

        isPrint = getIntent().getIntExtra("isPrint", 0);
        Log.d(getTag(), "" + time.length());
        // The time must be at least 16 characters long, for example "2020-01-02 08:30:00":
        // characters 0 to 9 give the date and 11 to 15 give hours and minutes; a shorter string
        // makes substring throw and stops onCreate.
        ymd = time.substring(0, 10);
        hm = time.substring(11, 16);
        try {
            Bitmap b = BitmapFactory.decodeStream(getResources().getAssets().open(
                    "pad_logo.jpg"));
            Matrix matrix = new Matrix();
            // A factor of 0.8 on both axes turns, for example, a 100x50 logo into 80x40.
            matrix.postScale(0.8f, 0.8f);//改变显示图片大小，1为原始图片大小
            logo = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(),
                    matrix, true);//创建新的图片
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Print handling is wired first, then the texts, dialogs and preview QR code are set up.
        onClick();
        initView();
    }

    private void initView() {
        //设置相应值
        bindingView.tvName.setText(SPUtils.getString("orgName", ""));
        bindingView.tvDepartment.setText("科室：" + wasteDeviceName);
        bindingView.tvCategory.setText("类别：" + cateName);
        bindingView.tvWeight.setText("重量：" + weight + " Kg" + "(" + num + "个)");
        bindingView.tvTime.setText("时间：" + time);

        //右上角
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Asks for confirmation before the "allsign" queue is cleared.
                showAlterDialog();
            }
        });
        //返回
        bindingView.tvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //签名
        bindingView.tvSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Signs only this record: the record id goes as the "cateId" extra with type 1,
                // and the current queue goes along with it.
                Intent intent = new Intent(NewPrintingActivity.this, MedicalSignatureActivity.class);
                intent.putExtra("cateId", wasteRecordId+"");
                intent.putExtra("NewstrListValue",NewstrListValue);
                intent.putExtra("type",1);
                startActivity(intent);
                finish();
            }
        });

        // isPrint 1 from the intent marks a record that was already printed, so the button reads
        // "重复打印".
        if (isPrint == 1) {
            bindingView.tvPrint.setText("重复打印");
        } else {
            bindingView.tvPrint.setText("打印");
        }
        bindingView.tvSignAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                NewstrListValue2 = SPUtils.getString("allsign", "");

                // The queue is read again here, so after the dialog clears it this shows the
                // empty-queue toast.
                if (NewstrListValue2.equals("")){
                    Toast.makeText(NewPrintingActivity.this,"暂无签名数据",Toast.LENGTH_SHORT).show();
                }else {
                    // Drops the trailing comma, so "1,2,7," becomes the id list "1,2,7", which is
                    // sent with type 2 for batch signing.
                    String wasteRecordIds = NewstrListValue.substring(0, NewstrListValue.length() - 1);
                    Intent intent2 = new Intent(NewPrintingActivity.this, MedicalSignatureActivity.class);
                    intent2.putExtra("cateId", wasteRecordIds);

                    intent2.putExtra("type",2);
                    startActivity(intent2);
                    finish();
                }


            }
        });
        //二维码
        bitmap = createQRCodeBitmap(serialNumber, 320, 320,
                "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
        // createQRCodeBitmap returns null for an empty serial number, so the preview stays without
        // a code and only a toast is shown.
        if (bitmap == null) {
            CommonUtils.showToastLong("生成二维码失败！");
            return;
        }
        bindingView.ivCode.setImageBitmap(bitmap);
    }

    private void onClick() {
        bindingView.tvPrint.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Printing blocks for up to 30 seconds while waiting for the print result, so it
                // runs off the main thread.
                new Thread(new Runnable() { // 新起线程
                    @Override
                    public void run() {
                        print();
                    }
                }).start();

            }
        });
    }


    private Pointer pointer1;
    private Bitmap logo;
    private String ymd;
    private String hm;
    private SimpleDateFormat dateFormat;
    private int isPrint;
    private String printerAddress;
    private String wasteDeviceName;

    /**
     * Draws the label on a white width by height canvas: the organisation name centred at size 30
     * on baseline 50, then four size-18 lines at x 30 for department, category, weight and date,
     * with the QR code in the lower right.
     */
    public Bitmap getPrintBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        //二维码
        Bitmap bitmap2;
        int codeLength = 150;
        bitmap2 = createQRCodeBitmap(serialNumber, codeLength, codeLength,
                "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
        int left = 10;
        // For the 400x320 label used by print, the 150 pixel code is drawn at x 400-150-10-10 =
        // 230 and y 320-150-5 = 165.
        canvas.drawBitmap(bitmap2, width - codeLength - left - 10, height - codeLength - 5, paint);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "Zfull-GB.ttf");
        paint.setTypeface(typeface);

        int lineSpacing = 5;//行间距
        //计算一个文字的上下高度
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height is taken from the font metrics before the text size is set, so it follows
        // the paint's default size with the loaded typeface and is not recalculated after
        // setTextSize(18).
        int height2 = (int) Math.abs(fm.leading) + (int) Math.abs(fm.ascent) + (int) Math.abs(fm.descent);
        int textX = 30;
        String name = SPUtils.getString("orgName", "");
        //居中即 X坐标为 (width-paint.measureText(name))/2;
        paint.setTextSize(30);
        canvas.drawText(name, (width - paint.measureText(name)) / 2, 50, paint);
        paint.setTextSize(18);
        int y = 50;
        // Each line moves the baseline down by twice that height plus 5; for example, with a
        // height of 15 the lines sit at 85, 120, 155 and 190.
        y += height2 * 2 + lineSpacing;
        canvas.drawText("科室:" + wasteDeviceName, textX, y, paint);
        y += height2 * 2 + lineSpacing;
        canvas.drawText("类型:" + cateName, textX, y, paint);
        if (num == 0) {
            y += height2 * 2 + lineSpacing;
            canvas.drawText("重量:" + weight + " Kg", textX, y, paint);
        } else {
            y += height2 * 2 + lineSpacing;
            canvas.drawText("重量:" + weight + " Kg" + "(" + num + "个)", textX, y, paint);
        }

        y += height2 * 2 + lineSpacing;
        // Only the date part (ymd) is printed; the preview shows the full time.
        canvas.drawText("时间:" + ymd, textX, y, paint);

        canvas.save();
        return bitmap;
    }

    /**
     * Renders a 400x320 label bitmap, sends it as one label page on pointer1, prints one copy and
     * waits up to 30000 ms for the result. Only a confirmed result leads to the server request; a
     * false result ends the method with no message.
     */
    private void print() {
        try {
            Bitmap bitmap = getPrintBitmap(400, 320);
            AutoReplyPrint.INSTANCE.CP_Label_PageBegin(pointer1, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 0);
            // The bitmap fills the whole page from the origin, so the page size and image size
            // always match.
            AutoReplyPrint.CP_Label_DrawImageFromData_Helper.DrawImageFromBitmap(pointer1, 0, 0, bitmap.getWidth(), bitmap.getHeight(), bitmap, 2, 0);
            AutoReplyPrint.INSTANCE.CP_Label_PagePrint(pointer1, 1);
            int timout = 30000; //30s
            boolean bRet_QueryPrintResult = AutoReplyPrint.INSTANCE.CP_Pos_QueryPrintResult(pointer1, timout);
            if (bRet_QueryPrintResult) {
                PostRequest<String> wasteDataListRequest = HttpUtil.getInstance()
                        .doPost("http://waste.example/api/v1/WasteRecord/printRecord")//打印成功
                        .tag(this)
                        .params("id", wasteRecordId);

                // The callback runs after the request completes; code 0 counts as success, and any
                // other code shows the server's message.
                wasteDataListRequest.execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();

                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                        } else {
                            bindingView.tvPrint.setText("重复打印");
                            //刷新数据
                            EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs on both success and failure, so any progress indicator is closed
                        // either way.
                        closeProgress();
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param url
     * @param width
     * @param height
     * @return
     */
    public static Bitmap createQRCodeBitmap(String url, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white) {
        // 判断URL合法性
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if ((width < 0 || height < 0)) {
            return null;
        }
        try {
            Map<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            if (!TextUtils.isEmpty(character_set)) {
                // 字符转码格式设置
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                // 容错级别设置
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                // 空白边距设置
                hst.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // 生成二维码矩阵信息
            int[] pixels = new int[width * height];
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            for (int y = 0; y < height; y++) {
                // 从行开始迭代矩阵
                for (int x = 0; x < width; x++) {
                    // 迭代列
                    if (matrix.get(x, y)) {
                        // 如果有黑块点，记录信息
                        pixels[y * width + x] = color_black;
                        // 记录黑块信息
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
            return null;

        }

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventPointer messageEvent) {
        Log.d("CollectWastePointer===", "messageEvent:" + messageEvent.gethPointer().toString());
        if (messageEvent.getTag().equals("CollectWastePointer")) {
            pointer1 = messageEvent.gethPointer();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 清空签名队列弹框
     *
     * @param listener
     * @param title
     * @return
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener listener, String title) {
        AreaDialogDel dialog = new AreaDialogDel(this, R.style.transparentFrameWindowStyle, listener, title, "清空签名队列");
        dialog.show();
        return dialog;


    }

    private void showAlterDialog() {
        areaDialogButton(v -> {
            // Clearing the saved string empties the queue for every screen that reads "allsign",
            // and the label is reset to 0 here to match.
            SPUtils.putString("allsign","");
            bindingView.tvSignAll.setText("批量签名（0个）");
        }, "提示");

    }
}
