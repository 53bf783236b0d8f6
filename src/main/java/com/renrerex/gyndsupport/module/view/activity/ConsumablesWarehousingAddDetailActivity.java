/*
 * Shows the details of one consumables warehousing record and prints a label for any of its items
 * on a Bluetooth printer. onCreate first asks the server for the printer bound to the current org
 * and user, then builds the list, then loads the record. A successful printer lookup stores the
 * printer's MAC and runs the location-permission and GPS checks before Bluetooth is opened and a
 * connection is started. Connection results come back through a Handler as codes 101 and 102,
 * which mark every row printable or not. Tapping print on a row runs a worker thread that writes
 * the item name and spec, a QR code of the item code, and the code as text; onDestroy unregisters
 * the ACL receiver, stops discovery and closes the printer.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.print.sdk.PrinterInstance;
import com.android.print.sdk.bluetooth.BluetoothPort;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesWarehousingAddDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesWarehousingAddDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesPrinterBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesWarehousingAddDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.Hashtable;

//耗材打印机
public class ConsumablesWarehousingAddDetailActivity extends BaseActivity<ActivityConsumablesWarehousingAddDetailBinding> {
    /**
     * Holds the item rows; the connection handler in initLanYa flips each row's print flag and
     * redraws through it.
     */
    private ConsumablesWarehousingAddDetailAdapter adapter;
    /**
     * Created in initLanYa and passed to BluetoothPort, which reports the connection outcome to it
     * as message 101 or 102.
     */
    private Handler mHandler;
    /**
     * Stays null until initLanYa runs; connectPrinter calls it without a null check, so it may
     * only be reached after initLanYa has assigned it.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Record id taken from the "id" extra, 0 when the extra is missing; it is sent as recordId in
     * getData.
     */
    private int id;

    //以下是是打印的使用的方法
    private PrinterInstance mPrinter;//打印机
    /**
     * Holds the QR code built for the most recent print job.
     */
    private Bitmap bitmap;//bitmap 对象
    /**
     * Replaced by the first MAC returned from getMac; the ACL receiver compares device addresses
     * against it.
     */
    private String printerAddress = "02:12:A2:37:44:77";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_warehousing_add_detail);
        setTitle("入库详情");
        // The lookups are asynchronous, but initRecycleView runs synchronously in this same call,
        // so the adapter and receiver exist before either server callback is handled.
        id = getIntent().getIntExtra("id",0);

        getMac();
        initRecycleView();
        getData();
    }
    private void initRecycleView() {
        //注册广播接收者
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // The receiver listens to both ACL connect and disconnect; it is unregistered in
        // onDestroy, so every registration here has a matching release.
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        registerReceiver(receiver, filter);
        adapter = new ConsumablesWarehousingAddDetailAdapter(this);
        //创建并设置Adapter
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        //打印机点击事件
        adapter.setPrintingLiner(position -> {
            // The adapter hands back only the row position; print reads the row itself from the
            // adapter's data.
            print(position);
        });
    }

    private void getData() {
        showProgress("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consInreceiptRecord/recordDetail").tag(this)
                .params("recordId",id).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ConsumablesWarehousingAddDetailBean bean = new Gson().fromJson(response.body(), ConsumablesWarehousingAddDetailBean.class);
                // A nonzero code means failure: the server message is toasted and the header and
                // list stay empty.
                if (bean.getCode() != 0){
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                initView(bean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success and failure alike, so the progress shown at the
                // start of getData is always closed.
                closeProgress();
            }
        });

    }
    private void initView(ConsumablesWarehousingAddDetailBean.DataBean data){
        bindingView.tvName.setText(data.getCbName());
        bindingView.tvOperator.setText(data.getOperator());
        bindingView.tvCode.setText(data.getBatchNumber());
        // Keeps the first 10 characters, so a "yyyy-MM-dd HH:mm:ss" string shows as "yyyy-MM-dd";
        // substring throws if createTime is shorter than 10 characters.
        bindingView.tvTime.setText(data.getCreateTime().substring(0,10));
        // addAll adds the rows to the adapter's data, and the next line redraws the list.
        adapter.addAll(data.getItemList());
        adapter.notifyDataSetChanged();
    }
    //绑定获取到的蓝牙MAC地址
    private void getMac() {
        // orgId and user_id come from SPUtils and default to 0 when not stored.
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/consPrinter/list").tag(this)
                .params("orgId", SPUtils.getInt("orgId",0))
                .params("userId", SPUtils.getInt("user_id",0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ConsumablesPrinterBean bean = new Gson().fromJson(response.body(), ConsumablesPrinterBean.class);
                        // On a nonzero code or an empty list, Bluetooth setup is never started, so
                        // mPrinter stays null and every print attempt reports the printer as not
                        // connected.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToastLong("无法获取到此用户绑定的打印机！请联系管理员配置");
                            return;
                        }
                        if (bean.getData().size() == 0){
                            CommonUtils.showToastLong("无法获取到此用户绑定的打印机！请联系管理员配置");
                        }else {
                            // Only the first bound printer is used when several are returned.
                            printerAddress = bean.getData().get(0).getMac();
                            requestPermissions();
                        }
                    }
                });
    }
    //检查蓝牙权限
    private void requestPermissions() {
        //判断是否拥有某个权限
        boolean hasPermissions = AndPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Android needs location permission for Bluetooth device discovery, so both coarse and
        // fine location are required before any connection.
        if (hasPermissions){
            if (!checkGPSEnabled()){
                CommonUtils.showToastLong("请打开GPS服务，再次点击连接");
            }else {
                //权限检查完毕，初始化蓝牙连接
                initLanYa();
            }
        }else {
            // When either permission is missing, both are requested at runtime; granting runs the
            // same GPS check as above, and denial closes the screen.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(permissions -> {
                        // 定位权限已允许
                        if (!checkGPSEnabled()){
                            CommonUtils.showToastLong("请打开GPS服务，再次点击连接");
                        }else {
                            //权限检查完毕，初始化蓝牙连接
                            initLanYa();
                        }
                    })
                    .onDenied(permissions -> {
                        // 定位权限被拒绝
                        CommonUtils.showToastLong("无法获取定位权限，请手动开启");
                        finish();
                    })
                    .start();
        }
    }
    /**
     * Returns true when the GPS provider is on; otherwise it opens the system location settings
     * with request code 0x02 and returns false, so the caller stops before initLanYa.
     */
    private boolean checkGPSEnabled(){
        LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0x02);
            return false;
        }else {
            return true;
        }
    }
    private void initLanYa(){
        // The callback returns false, so each message is still passed on to the Handler's own
        // handleMessage.
        mHandler = new Handler(msg -> {
            //连接结果：101成功  102失败
            switch (msg.what) {
                case 101:
                    //连接打印机成功
                    CommonUtils.showToastLong("打印机连接成功");
                    bindingView.tvPrinter.setText("打印机连接成功");
                    bindingView.tvPrinter.setTextColor(getResources().getColor(R.color.color27B934));
                    bindingView.ivLanYa.setImageResource(R.mipmap.icon_lanya_2);
                    // Reads back the instance that connectPrinter stored in App, so print uses the
                    // connected printer.
                    mPrinter = ((App) getApplication()).getPrinterInstance();
                    //设置打印图标状态
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // Marks every row printable so the adapter shows its print icon as active.
                        adapter.getData().get(i).setPrint(true);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 102:
                    // The button is re-enabled only on failure, letting the user retry; after a
                    // success it stays disabled.
                    bindingView.tvPrinter.setEnabled(true);
                    //连接打印机失败
                    CommonUtils.showToastLong("打印机连接失败");
                    bindingView.tvPrinter.setText("打印机连接失败");
                    bindingView.tvPrinter.setTextColor(getResources().getColor(R.color.colorF20606));
                    bindingView.ivLanYa.setImageResource(R.mipmap.icon_lanya);
                    //设置打印图标状态
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setPrint(false);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
            return false;
        });

        /**
         * 点击连接打印机按钮调用这个事件
         */
        bindingView.tvPrinter.setOnClickListener(view -> {
            // Disabling the button first stops repeated taps from starting overlapping connection
            // attempts.
            bindingView.tvPrinter.setEnabled(false);
            connectPrinter();
        });

        // getDefaultAdapter returns null on devices without Bluetooth, which is handled in the
        // else branch.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            boolean enabled = bluetoothAdapter.isEnabled();
            if (!enabled) {
                CommonUtils.showToastLong("蓝牙未打开或被占用！");
                bindingView.tvPrinter.setText("连接失败");
            } else {
                ((App) getApplication()).setGlobalBlueAdapter(bluetoothAdapter); //蓝牙可用的情况下存全局
                // The adapter is stored in App only when it is enabled, and only then does the
                // first connection attempt start automatically.
                connectPrinter();
            }
        } else {
            CommonUtils.showToastLong("设备不支持蓝牙！");
        }
    }
    private void connectPrinter(){
        bluetoothAdapter.startDiscovery();//开始检测
        bindingView.tvPrinter.setEnabled(false);
        bindingView.tvPrinter.setText("打印机连接中");
        // btConnnect returns the instance at once, while the outcome arrives later on mHandler;
        // storing it in App lets the 101 case fetch it again.
        mPrinter = new BluetoothPort().btConnnect(this, printerAddress, bluetoothAdapter, mHandler);
        ((App) getApplication()).setPrinterInstance(mPrinter);
    }

    /**
     * 以文本的方式输出
     */
    private void print(int position) {
        // Progress is shown on the UI thread, while the printer writes run on the new thread so
        // they stay off the main thread.
        runOnUiThread(() -> showProgress("正在打印..."));
        new Thread(() -> {
            /* 实际存在用户未连接打印机直接点击打印按钮的情况，这里需要判断一下 */
            if (mPrinter == null) {
                runOnUiThread(() ->{
                    closeProgress();
                    CommonUtils.showToastLong("打印机未连接！");
                });
            }else {
                /* 初始化打印机 */
                mPrinter.init();
                mPrinter.setFont(1, 1, 1, 0);
                // Prints "<item name>  <spec>" for the row at the tapped position.
                mPrinter.printText(adapter.getData().get(position).getItemName() + "  " + adapter.getData().get(position).getSpecif());
                mPrinter.setPrinter(1, 2);
                // Builds a 320 by 320 QR code of the item code with UTF-8 text, error correction
                // level "L", margin "1", and black modules on white.
                bitmap = createQRCodeBitmap(adapter.getData().get(position).getCode(), 320, 320, "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
                if (bitmap == null) {
                    CommonUtils.showToastLong("生成二维码失败！");
                }
                //使用 bitmap object 打印
                mPrinter.printImage(bitmap);
                mPrinter.setFont(2, 1, 0, 0);
                // The code is printed under the QR image with four leading spaces, and the two
                // "\n\n" writes that follow feed paper past the label.
                mPrinter.printText("    " + adapter.getData().get(position).getCode());
                mPrinter.printText("\n\n");
                mPrinter.printText("\n\n");
                // Progress is closed on the UI thread once all writes for this label have been
                // issued.
                runOnUiThread(() -> closeProgress());
            }

        }).start();

    }
    /**
     * 生成二维码方法
     *
     * @param content              需要生成二维码的文字内容
     * @param widthPix             二维码的宽度
     * @param heightPix            二维码的高度
     * @param character_set        编码
     * @param error_correction     容错率
     * @param margin               空白边距
     * @param color_black          黑色色块
     * @param color_white          白色色块
     * @return Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String character_set, String error_correction, String margin, int color_black, int color_white) {
        /** 1.判断文字内容是否为空 */
        if (TextUtils.isEmpty(content)) {
            // Empty or null content returns null instead of encoding.
            return null;
        }

        /** 2.判断图片宽高是否合格 */
        if (widthPix < 0 || heightPix < 0) {
            // Only negative sizes are rejected, so a width or height of 0 still reaches the
            // encoder.
            return null;
        }

        try {
            /** 3.生成二维码的时候，根据设置的内容而设置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            /** 参数分别为: 编码、容错率、空白边距 */
            if (!TextUtils.isEmpty(character_set)) {
                // Each hint is added only when its string is non-empty; missing hints fall back to
                // the encoder's defaults.
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            /** 4.生成二维阵列 */
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // encode returns a BitMatrix with one cell per pixel of the requested size; a
            // WriterException is caught below and yields null.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            /** 5.生成二维码每个点的颜色值 */
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = color_black;
                    } else {
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }

            /** 6.生成二维码图片的格式，使用ARGB_8888 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride passed here is widthPix, the same row length used to fill the array
            // above.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            /** 7.返回二维码图片 */
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only logs ACL connect and disconnect events for the device whose address equals
     * printerAddress; it changes neither the UI nor mPrinter.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            /** 当前蓝牙连接状态 */
            String action = intent.getAction();
            if (action != null) {
                /** 已断开 */
                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                    BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (remoteDevice.getAddress().equals(printerAddress))
                        Log.e("discovery","检测到当前绑定的打印机断开");
                } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                    /** 已连接 */
                    BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (remoteDevice.getAddress().equals(printerAddress))
                        Log.e("discovery","检测到当前绑定的打印机重新连接");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the receiver registered in initRecycleView.
        unregisterReceiver(receiver);
        if (bluetoothAdapter != null) {
            /** 关闭搜索设备 */
            bluetoothAdapter.cancelDiscovery();
            // Clearing the field lets the null checks elsewhere see that Bluetooth has been torn
            // down.
            bluetoothAdapter = null;
        }
        if (mPrinter != null) {
            /** 断开与当前打印机连接 */
            mPrinter.closeConnection();
            // The connection is closed before the field is cleared, so a later print on this
            // instance finds no printer.
            mPrinter = null;
        }
        super.onDestroy();
    }
}
