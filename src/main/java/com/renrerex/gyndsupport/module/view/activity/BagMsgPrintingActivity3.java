/*
 * Shows a waste handover record (department, department staff, collector, handover time,
 * description and total) read from intent extras, and prints the same fields as a bitmap on a CPCL
 * printer through PrinterHelper. A tap on the print button starts a new thread that calls print,
 * which draws the 400x320 bitmap with getPrintBitmap and sends it to the printer. On a positive
 * print result, print changes the button text to reprint and posts a refreshList event on the UI
 * thread; on an exception it shows a failure toast. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, and onRefresh receives a sticky printer-handle event in
 * between.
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
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android_print_sdk.bluetooth.BluetoothPrinter;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagMsgPrinting3Binding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;

import cpcl.PrinterHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 包标签信息 打印
 */
public class BagMsgPrintingActivity3 extends BaseActivity<ActivityBagMsgPrinting3Binding> {
    /**
     * Set only by onRefresh when a sticky event tagged CollectWastePointer arrives; stays null
     * until then.
     */
    private Pointer printPointer;
    private BluetoothPrinter bluetoothPrinter;
    /**
     * Filled once from intent extras in onCreate; a missing extra stays null and string
     * concatenation shows it as the text "null".
     */
    private String address, addressUser, userName, createTime, desc,total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_msg_printing3);
        // Because onRefresh is a sticky subscriber, a MessageEventPointer posted earlier can be
        // delivered as part of this registration.
        EventBus.getDefault().register(this);//注册eventBus
        setTitle("打印");
        address = getIntent().getStringExtra("address");//科室
        addressUser = getIntent().getStringExtra("addressUser");//科室人员
        userName = getIntent().getStringExtra("userName");//回收人员
        desc = getIntent().getStringExtra("desc");//描述
        createTime = getIntent().getStringExtra("createTime");//交接时间
        total = getIntent().getStringExtra("total");
        onClick();
        initView();
    }

    private void initView() {
        bindingView.tvName.setText(SPUtils.getString("orgName", ""));
        bindingView.tvDepartment.setText("科室：" + address);
        bindingView.tvCategory.setText("科室人员：" + addressUser);
        bindingView.tvWeight.setText("回收人员：" + userName);
        bindingView.tvTime.setText("交接时间：" + createTime);
        bindingView.tvDesc.setText(desc);
        bindingView.tvTotal.setText("总计："+total);
    }

    private void onClick() {
        bindingView.tvPrint.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Printing runs on a new thread so the UI thread is not held while the bitmap is
                // drawn and the printer is driven; print posts its view changes back with
                // runOnUiThread.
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
     * Draws the centered organisation name, four labelled rows at x=30, then the wrapped
     * description and the total, all in black on a white canvas.
     */
    public Bitmap getPrintBitmap(int pngWidth, int pngHeight) {
        Bitmap bitmap = Bitmap.createBitmap(pngWidth, pngHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int startY = 25;
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "Zfull-GB.ttf"));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Measured before any setTextSize call, so the height comes from the Paint's default size,
        // not from 28 or 18; each row below moves down by twice this value, e.g. a height of 14
        // gives 28 px per row.
        int m_nFontHeight = (int) Math.abs(fm.leading) + (int) Math.abs(fm.ascent) + (int) Math.abs(fm.descent);

        paint.setTextSize(28);
        String shopName = SPUtils.getString("orgName", "");
        // Centered by measuring at size 28: for a 400 px bitmap and a 200 px wide name, x = (400 -
        // 200) / 2 = 100, with the baseline at y = 25.
        canvas.drawText(shopName, (pngWidth - paint.measureText(shopName)) / 2F, startY, paint);

        paint.setTextSize(18);
        startY += m_nFontHeight * 2;
        canvas.drawText("科室:" + address, 30, startY, paint);

        startY += m_nFontHeight * 2;
        canvas.drawText("科室人员:" + addressUser, 30, startY, paint);

        startY += m_nFontHeight * 2;
        canvas.drawText("回收人员:" + userName, 30, startY, paint);

        startY += m_nFontHeight * 2;
        canvas.drawText("交接时间:" + createTime, 30, startY, paint);

        startY += m_nFontHeight * 2;
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(18);
        textPaint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "Zfull-GB.ttf"));
        // fm now holds the size-18 metrics of textPaint, which the translate below uses to align
        // the description.
        fm = textPaint.getFontMetrics();
        int textFontHeight = (int) Math.abs(fm.leading) + (int) Math.abs(fm.ascent) + (int) Math.abs(fm.descent);
        textPaint.setAntiAlias(true);// 抗锯齿
        // The description wraps at pngWidth - 30 px, as it is drawn 30 px to the right, with no
        // extra line spacing. Unlike drawText, the layout draws from its top-left corner.
        StaticLayout layout = new StaticLayout(desc, textPaint, pngWidth - 30, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // save and restore confine the translate to the description, so the total below is drawn
        // in untranslated coordinates.
        canvas.save();
        // The description top is placed so that its first baseline falls at startY.
        canvas.translate(30, startY + fm.ascent);
        layout.draw(canvas);
        canvas.restore();
        // The total sits below the description, after however many lines it wraps into.
        canvas.drawText("总计:" + total, 30, startY + layout.getHeight(), paint);

        canvas.save();
        return bitmap;
    }

    private void print() {
        try {
            //获取打印区域bitmap.
            Bitmap directBitmap = getPrintBitmap(400, 320);

            // Area and bitmap arguments are passed to PrinterHelper as strings and ints exactly as
            // shown; Form and Print follow the bitmap in this order.
            PrinterHelper.printAreaSize("0", "0", "300", "320","1");
            int result = PrinterHelper.printBitmapCPCL(directBitmap, 0,0,0,0, 0);
            PrinterHelper.Form();
            PrinterHelper.Print();
            // Only a result above zero counts as printed; zero or a negative result changes
            // nothing and shows no message.
            if (result > 0) {
                // 视图只能在主线程更新
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindingView.tvPrint.setText("重复打印");
                        EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while drawing or printing shows a message and leaves the button text
            // unchanged.
            Log.e("BagMsgPrinting", "print failed", e);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BagMsgPrintingActivity3.this, "打印失败", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
    }

    //获取到handle
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefresh(MessageEventPointer messageEvent) {
        // The pointer is logged before the tag check, so events with any other tag are logged but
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
