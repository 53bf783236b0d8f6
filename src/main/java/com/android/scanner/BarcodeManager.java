/*
 * Gives an app one shared handle on a barcode scanner settings service that lives in another
 * package and is reached over Android Binder. init binds to the service, serviceConn stores the
 * IParamController it receives and tells the listener, and each getter or setter then forwards one
 * call through that object. Every accessor first checks that init has run and that a connection is
 * live; if not, it returns false, null or nothing. Any exception from the call is printed and
 * mapped to the same fallback. Calls only reach the service after the listener has reported true,
 * and release removes the binding.
 */
package com.android.scanner;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ixrivan.barcodeService.IParamController;

public class BarcodeManager {
        /**
         * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call, and class
         * initialization makes that creation thread-safe.
         */
        private static class SingletonHolder{
            private  static  final  BarcodeManager INSTANCE = new  BarcodeManager();
        }
        private  BarcodeManager(){}
        public static final  BarcodeManager getInstance(){
            return  SingletonHolder.INSTANCE;

        }
        /**
         * Set by init and read by bindService and by both serviceConn callbacks, so it must be set
         * before binding starts; calling init again replaces it.
         */
        InitResultListerner initResultListerner;
         public interface InitResultListerner{
            void initResult(boolean result );
        }

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; while it is null every
     * accessor below returns its fallback without calling out.
     */
    IParamController iParamController;

    private Context mContext;
    /**
     * Binding is asynchronous: this returns at once, and the listener reports the outcome later
     * through serviceConn, or at once with false if the bind cannot be started.
     */
    public void init(Context context, InitResultListerner initResultListerner){
        // The application context is stored, so the singleton never holds on to a caller's
        // short-lived Activity.
        mContext = context.getApplicationContext();
        this.initResultListerner=initResultListerner;
        bindService();
    }



    private  void bindService() {
        Intent service = new Intent();
        // The action and the package together make the intent explicit, which bindService requires
        // for service intents.
        service.setAction("com.ixrivan.barcodeService.service.ParamService");
        service.setPackage("com.ixrivan.barcodeService");
        // BIND_AUTO_CREATE starts the service if it is not running. A false return means the
        // system could not find or bind it, so no callback will follow and the listener is told at
        // once.
        if (!mContext.bindService(service, serviceConn, Context.BIND_AUTO_CREATE)) {
            initResultListerner.initResult(false);
        }
    }

    /**
     * The platform delivers both callbacks on the main thread after bindService has succeeded.
     */
    private final ServiceConnection serviceConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The field is cleared before the listener runs, so code reacting to false already
            // sees accessors returning fallbacks.
            iParamController = null;
            initResultListerner.initResult(false);
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            // asInterface returns the Stub itself when the service shares this process; otherwise
            // it returns a Proxy that marshals each call.
            iParamController = IParamController.Stub.asInterface(service);
            initResultListerner.initResult(true);
        }
    };

    /** 获取激活状态*/
    public boolean getActive() {
        // A false here cannot be told apart from the service reporting inactive.
        if (mContext == null || iParamController==null) return false;
        try {
            return iParamController.getActive();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /** 设置激活状态*/
    public void setActive(boolean active) {
        if ( mContext == null || iParamController==null) return ;
        try {
            iParamController.setActive(active);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** 获取条码输出模式 */
    public OutputMode getOutputMode() {
        if ( mContext == null || iParamController==null) return null;
        try {
            int outputMode=  iParamController.getOutputMode();
            // This relies on the service's int matching the enum ordinal, e.g. 1 gives BROADCAST.
            // An out-of-range int throws ArrayIndexOutOfBoundsException, which is caught below, so
            // null is returned.
            return  OutputMode.values()[outputMode];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 设置扫描完成后条码输出模式  0-键盘 1-广播  */
    public void setOutputMode (OutputMode outputMode) {
        if (mContext == null || iParamController==null) return;
        try {
            // The enum's value field is sent. A null argument throws inside the try and is only
            // printed.
            iParamController.setOutputMode(outputMode.value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /** 获取扫描完成后条码输出结尾添加方式*/
    public EndCharMode getEndCharMode() {
        if (mContext == null || iParamController==null) return null;
        try {
            int endCharMode= iParamController.getEndCharMode();
            // Same ordinal lookup, e.g. 3 gives TAB; other ints end in the catch and return null.
            return EndCharMode.values()[endCharMode];

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /** 设置扫描完成后条码输出结尾添加方式  0-无 1-回车  2-空格 3-Tab*/
    public void setEndCharMode(EndCharMode endCharMode) {
        if (mContext == null || iParamController==null) return;
        try {
            iParamController.setEndCharMode(endCharMode.value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** 设置扫描键*/
    public void setScanKey(ScanKeyMode scanKeyMode, boolean isAdd) {
        if (mContext == null || iParamController==null) return;
        try {
            // The key's string code is sent, and isAdd is passed through as the service's flag.
            iParamController.setScanKey(scanKeyMode.value, isAdd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /** 开始扫描*/
    public boolean startScan() {
        if (mContext == null || iParamController==null) return false;
        try {
            // false covers both a missing connection and the service's own refusal.
            return iParamController.startScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 停止扫描*/
    public boolean stopScan() {
        if (mContext == null || iParamController==null) return false;
        try {
            return iParamController.stopScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 设置字符编码参数*/
    public boolean setCharacterEncoding(CharacterEncodingMode characterEncodingMode) {
        if (mContext == null || iParamController==null) return false;
        try {
            return iParamController.setCharacterEncoding(characterEncodingMode.value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 设置条码添加前缀*/
    public boolean setPrefix (String str) {
        if (mContext == null || iParamController==null) return false;
        try {
            // The string is sent as is; Parcel.writeString also accepts null.
            return iParamController.setPrefix(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /** 设置条码添加后缀*/
    public boolean setSuffix(String str) {
        if (mContext == null || iParamController==null) return false;
        try {
            return iParamController.setSuffix(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 设置条码空格过滤 */
    public boolean  setFilterSpaceCharacter(boolean isFilterSpaceCharacter) {
        if (mContext == null || iParamController==null) return false;
        try {
            return iParamController.setFilterSpaceCharacter(isFilterSpaceCharacter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 设置是否连续扫描 */
    public  boolean  setSolveMultipleBarcode(boolean state ) {
        if (mContext == null || iParamController==null) return false;
        try {
            return iParamController.setSolveMultipleBarcode(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 设置连续扫描次数*/
    public boolean setMultipleBarcodeNumber(int number) {
        if (mContext == null || iParamController==null) return false;
        try {
            // The number is forwarded with no range check.
            return iParamController.setMultipleBarcodeNumber(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /** 释放资源，解绑服务*/
    public void release() {
        if (mContext == null ) return;
        // The platform does not call onServiceDisconnected for an unbind, so the listener hears
        // nothing here.
        mContext.unbindService(serviceConn);
        }


}
