/*
 * Bluetooth variant of the handover label screen: it shows the same intent-supplied fields,
 * renders them into a 400×200 bitmap and prints it through a BluetoothPrinter, followed by a feed
 * byte. The printer instance comes from a sticky MessageEventBluetoothPrinter tagged
 * "CollectWastePointer" and is delivered when onCreate registers with EventBus. Printing runs on a
 * worker thread started by the print button. Once both printer calls return without an exception,
 * the button is relabelled and a "refreshList" event is posted.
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
import android.view.View;
import android.widget.Toast;

import com.android_print_sdk.bluetooth.BluetoothPrinter;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagMsgPrinting2Binding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventBluetoothPrinter;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BagMsgPrintingActivity2 extends BaseActivity<ActivityBagMsgPrinting2Binding> {
    private String total;
    private String createTime;

    private String address;
    private String addressUser;
    private String userName;

    private String desc;
    /**
     * Set only by onRefresh on the main thread and used by print on a worker thread; it stays null
     * until a matching sticky event is delivered.
     */
    private BluetoothPrinter bluetoothPrinter;
    private Pointer pointer1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_msg_printing2);
        EventBus.getDefault().register(this);
        setTitle("打印");
        address=getIntent().getStringExtra("address");
        addressUser=getIntent().getStringExtra("addressUser");
        userName=getIntent().getStringExtra("userName");
        desc=getIntent().getStringExtra("desc");
        createTime=getIntent().getStringExtra("createTime");
        total=getIntent().getStringExtra("total");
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
                // print is kept off the main thread because it sends the image and feed bytes to
                // the Bluetooth printer before returning.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        print();
                    }
                }).start();
            }
        });
    }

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
        // lineHeight above was measured at the paint's default size, before this setTextSize, so
        // the row spacing does not follow sizes 28 or 18.
        paint.setTextSize(28);
        String textBh = SPUtils.getString("orgName", "");
        float textBhWidth = paint.measureText(textBh);
        float xBh = (width - textBhWidth) / 2;
        canvas.drawText(textBh, xBh, 25, paint);
        paint.setTextSize(18);
        float startY = 25;

        // Rows are lineSpacing apart with no extra offset: with lineHeight 15, lineSpacing is 30,
        // the four rows sit at baselines 55, 85, 115 and 145, and y ends at 175 for the
        // description.
        float lineSpacing = lineHeight*2;
        // 逐行绘制文字
        float y = startY + lineSpacing;
        canvas.drawText("科室:" + address, 30, y, paint);
        y += lineSpacing;
        canvas.drawText("科室人员:" + addressUser, 30, y, paint);
        y += lineSpacing;
        canvas.drawText("回收人员:" + userName, 30, y, paint);
        y += lineSpacing;
        canvas.drawText("交接时间:" + createTime, 30, y, paint);

        y += lineSpacing;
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
        // The layout wraps the description to width - 30 with no extra line spacing, so its
        // getHeight is the combined height of all wrapped lines.
        StaticLayout staticLayout = new StaticLayout(textDesc, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
// 计算绘制位置，并绘制文字
        canvas.save();  // 保存画布的状态
        // The description top is placed so that its first baseline falls at y.
        canvas.translate(30, y + fontMetricsDesc.ascent);  // 设置文字的绘制位置
        staticLayout.draw(canvas);  // 绘制文字
        // Restoring drops the translation so the total is drawn in label coordinates; since the
        // first description baseline is at y, with y at 175 and a layout height of 42 the total's
        // baseline lands at 217.
        canvas.restore(); // 恢复画布的状态

        // The total sits below the description, after however many lines it wraps into.
        canvas.drawText("总计:" + total, 30, y + staticLayout.getHeight(), paint);
        canvas.save();

        return bitmap;
    }

    private void print() {
        try {
            int labelwidth = 400;
            int labelheight = 200;
            Bitmap bitmap = getPrintBitmap(labelwidth, labelheight);
            // The bitmap goes out through printGSImage and then the feed byte; an exception from
            // either call skips the success path and shows the failure toast instead.
            bluetoothPrinter.printGSImage(bitmap);
            // 换页指令
            byte[] bites = new byte[]{0x0C};
            bluetoothPrinter.printByteData(bites);
            // No print result is queried here, so reaching this line only means both printer calls
            // returned; the UI update goes through runOnUiThread because this is the worker
            // thread.
            runOnUiThread(() -> bindingView.tvPrint.setText("重复打印"));
            EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(BagMsgPrintingActivity2.this, "打印失败", Toast.LENGTH_SHORT).show());
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEventBluetoothPrinter messageEvent) {
        // Only events tagged "CollectWastePointer" replace the printer; being sticky, the last
        // such event posted before this screen opened is delivered at registration.
        if (messageEvent.getTag().equals("CollectWastePointer")){
            bluetoothPrinter=messageEvent.getBluetoothPrinter();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
