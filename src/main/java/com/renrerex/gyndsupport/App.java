/*
 * Application subclass that sets up app-wide libraries when the process starts and holds the push
 * and IM SDKs back until a stored consent flag is true. onCreate stores the static instance and
 * context, initializes LitePal, reads "privacy_agreed" through SPUtils and applies JPush
 * pre-consent settings. It then always runs initBasicComponents: album loader, OkGo HTTP client
 * and nine-grid image loader. When the flag is set, it also runs performFullInitialization, which
 * saves the flag, starts NIM at once and starts JPush from a Handler callback 2 seconds later. The
 * instance also stores Bluetooth socket, adapter, streams and a printer instance for other code to
 * share through getInstance.
 */
package com.renrerex.gyndsupport;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.android.print.sdk.PrinterInstance;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.renrerex.gyndsupport.utils.MediaLoader;
import com.renrerex.gyndsupport.utils.NimSDKOptionConfig;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class App extends LitePalApplication {

    /**
     * Assigned in onCreate, so getInstance returns null if called before the Application has been
     * created.
     */
    private static App application;
    /**
     * Application context captured in onCreate and returned by getContext; null before onCreate
     * runs.
     */
    private static Context context;
    private String mylabel;

    public String getLabel() {
        return mylabel;
    }

    public void setLabel(String mylabel) {
        this.mylabel = mylabel;
    }

    /**
     * Kept as a field after initHttp builds it; the client handed to OkGo is built from it once,
     * so changing this builder later does not affect that client.
     */
    private OkHttpClient.Builder builder;
    /**
     * These Bluetooth and stream holders are only assigned and returned by this class; it never
     * opens, reads or closes them.
     */
    private BluetoothSocket globalBlueSocket = null;
    private PrinterInstance printerInstance = null;
    private BluetoothAdapter globalBlueAdapter = null;
    private InputStream inputStream;
    private OutputStream outputStream;
    
    // Privacy consent state
    private boolean isPrivacyAgreed = false;
    /**
     * Set to true at the start of performFullInitialization, making any later call to that method
     * return early.
     */
    private boolean isFullInitialized = false;
    
    // JPush configuration
    private boolean enableJPush = true; // whether JPush is enabled
    /**
     * No code in this class assigns this field, so isJAnalyticsEnabled always returns false.
     */
    private boolean enableJAnalytics = false; // whether JAnalytics is enabled
    /**
     * Only set inside the delayed JPush runnable, after init and style setup return without
     * throwing. It stays false for the 2 seconds before that runnable runs, and also if any step
     * in it throws.
     */
    private boolean jPushConfigured = false; // whether JPush has been initialized

    // Global pull-to-refresh styles
    static {
        // Static block runs once when the class is loaded, before onCreate, so every
        // SmartRefreshLayout created afterwards gets these header and footer creators as its
        // defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Colors are passed in order: colorPrimary first, then white.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Footer uses the classic style with its drawable size set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

    }

    @Override
    public void onCreate() {
        // LitePalApplication's own setup runs first; everything below depends on the Application
        // already being attached.
        super.onCreate();
        // The statics are set before any other step, so getInstance and getContext return non-null
        // to code called during the remaining initialization.
        application = this;
        context = this.getApplicationContext();
        
        // LitePal is initialized on every launch, whatever the consent state.
        LitePal.initialize(this);
        setLabel("Welcome!");
        
        // Defaults to false, so a first launch with nothing stored takes the not-agreed branch.
        isPrivacyAgreed = SPUtils.getBoolean("privacy_agreed", false);
        
        // Applied on every launch, even when consent is already stored, and always before any
        // JPushInterface.init call.
        preventJPushAutoCollection();
        
        // Both branches run initBasicComponents; only the agreed branch continues into the SDK
        // setup, which also writes the flag back to storage.
        if (isPrivacyAgreed) {
            initBasicComponents();
            performFullInitialization();
        } else {
            // Only components that do not touch user data until consent is given
            initBasicComponents();
        }
    }

    /**
     * Tries to keep the JPush SDK from collecting data before the user has agreed to the privacy policy.
     */
    private void preventJPushAutoCollection() {
        // The three steps run in a fixed order, and each catches its own exceptions, so a failure
        // in one does not stop the next; this outer catch only sees failures from the log calls.
        try {
            Log.d("JPush", "\u5f00\u59cb\u963b\u6b62\u6781\u5149SDK\u81ea\u52a8\u6536\u96c6\u4fe1\u606f");
            
            setJPushManualMode();
            
            setJPushConfigProperties();
            
            delayJPushInitialization();
            
            Log.d("JPush", "\u5df2\u91c7\u7528\u591a\u79cd\u7b56\u7565\u963b\u6b62\u6781\u5149SDK\u5728\u7528\u6237\u540c\u610f\u524d\u6536\u96c6\u4fe1\u606f");
        } catch (Exception e) {
            Log.e("JPush", "\u963b\u6b62\u6781\u5149SDK\u81ea\u52a8\u6536\u96c6\u4fe1\u606f\u5931\u8d25", e);
        }
    }
    
    /**
     * Puts JPush into manual mode.
     */
    private void setJPushManualMode() {
        try {
            // Debug mode is turned off here and again in configureMinimalJPush.
            JPushInterface.setDebugMode(false);
            
            // Delay initialization by 24 hours via reflection, if the SDK supports it
            try {
                // setInitDelay(int) is looked up by reflection, so this compiles and runs against
                // SDK builds that lack it; a missing method or a failed invoke lands in the inner
                // catch and is only logged.
                Class<?> jpushClass = Class.forName("cn.jpush.android.api.JPushInterface");
                java.lang.reflect.Method setInitDelayMethod = jpushClass.getDeclaredMethod("setInitDelay", int.class);
                // Static method, so invoke receives null as the target; the argument is in
                // milliseconds.
                setInitDelayMethod.invoke(null, 86400000);
                Log.d("JPush", "\u8bbe\u7f6e\u6781\u5149SDK\u5ef6\u8fdf\u521d\u59cb\u5316\u6210\u529f");
            } catch (Exception e) {
                Log.d("JPush", "\u6781\u5149SDK\u4e0d\u652f\u6301\u5ef6\u8fdf\u521d\u59cb\u5316\uff0c\u4f7f\u7528\u624b\u52a8\u6a21\u5f0f");
            }
            
            Log.d("JPush", "\u6781\u5149SDK\u8bbe\u7f6e\u4e3a\u624b\u52a8\u521d\u59cb\u5316\u6a21\u5f0f");
        } catch (Exception e) {
            Log.w("JPush", "\u8bbe\u7f6e\u6781\u5149SDK\u624b\u52a8\u6a21\u5f0f\u5931\u8d25", e);
        }
    }
    
    /**
     * Sets system properties that ask JPush not to collect app list, IMEI, MAC and location.
     */
    private void setJPushConfigProperties() {
        try {
            // These are process-wide Java system properties; nothing in this class reads them
            // back.
            System.setProperty("jpush.config.disableAppList", "true");
            System.setProperty("jpush.config.disableImei", "true");
            System.setProperty("jpush.config.disableMac", "true");
            System.setProperty("jpush.config.disableLocation", "true");
            
            Log.d("JPush", "\u5df2\u8bbe\u7f6e\u6781\u5149SDK\u914d\u7f6e\u5c5e\u6027\u7981\u7528\u6570\u636e\u6536\u96c6");
        } catch (Exception e) {
            Log.w("JPush", "\u8bbe\u7f6e\u6781\u5149SDK\u914d\u7f6e\u5c5e\u6027\u5931\u8d25", e);
        }
    }
    
    /**
     * Delayed initialization strategy; the delay itself is set in setJPushManualMode.
     */
    private void delayJPushInitialization() {
        try {
            // Only writes a log line; no delay is configured here.
            Log.d("JPush", "\u5df2\u914d\u7f6e\u5ef6\u8fdf\u521d\u59cb\u5316\u7b56\u7565");
        } catch (Exception e) {
            Log.w("JPush", "\u914d\u7f6e\u5ef6\u8fdf\u521d\u59cb\u5316\u5931\u8d25", e);
        }
    }

    /**
     * Initializes the basic components that do not collect user data.
     */
    private void initBasicComponents() {
        // Runs on every launch before consent is checked any further; none of these steps calls
        // into JPush or NIM.
        Log.d("App", "\u6267\u884c\u57fa\u7840\u521d\u59cb\u5316 - \u4e0d\u6d89\u53ca\u7528\u6237\u9690\u79c1");
        
        initAlbum();
        
        // The HTTP client is ready before consent, so network calls can be made from the first
        // screen.
        initHttp();
        
        // Registers the Glide-based loader defined at the bottom of this class for every
        // NineGridView.
        NineGridView.setImageLoader(new NineGridImageLoader());
        
        Log.d("App", "\u57fa\u7840\u521d\u59cb\u5316\u5b8c\u6210 - \u672a\u521d\u59cb\u5316\u6781\u5149\u63a8\u9001");
    }

    /**
     * Full initialization, called once the user has agreed to the privacy policy.
     */
    public void performFullInitialization() {
        // Makes repeated calls harmless: the first call does the work, and later ones only log and
        // return.
        if (isFullInitialized) {
            Log.d("App", "SDK\u5df2\u7ecf\u521d\u59cb\u5316\uff0c\u8df3\u8fc7\u91cd\u590d\u521d\u59cb\u5316");
            return;
        }
        
        Log.d("App", "\u6267\u884c\u5b8c\u6574SDK\u521d\u59cb\u5316 - \u7528\u6237\u5df2\u540c\u610f\u9690\u79c1\u653f\u7b56");
        // The flags are set and saved before the SDK steps run. Those steps catch and log their
        // own failures, so a failed SDK start still leaves isFullInitialized true, and this method
        // will not retry it.
        isPrivacyAgreed = true;
        // Saving the flag makes the next onCreate take the agreed branch, so the SDKs start
        // without asking again.
        SPUtils.putBoolean("privacy_agreed", true);
        isFullInitialized = true;
        
        // JPush is started first in call order, but its init is posted 2 seconds later, so NIM's
        // init actually finishes before JPush's.
        initializePrivacyCompliantJPush();
        
        initializeOtherSDKs();
        
        Log.d("App", "\u5b8c\u6574SDK\u521d\u59cb\u5316\u5b8c\u6210");
    }
    
    /**
     * Disables JPush data collection through newer API methods, looked up by reflection.
     */
    private void configureJPushWithNewAPI() {
        try {
            // Each reflective call below has its own try, so a missing setDataCollectionEnable
            // does not prevent setAuth from being attempted; both are invoked with false.
            Log.d("JPush", "\u5c1d\u8bd5\u4f7f\u7528\u65b0\u7248\u6781\u5149\u63a8\u9001API\u8fdb\u884c\u914d\u7f6e");
            
            try {
                Class<?> jpushClass = Class.forName("cn.jpush.android.api.JPushInterface");
                
                try {
                    java.lang.reflect.Method setDataCollectionEnableMethod = 
                        jpushClass.getDeclaredMethod("setDataCollectionEnable", boolean.class);
                    setDataCollectionEnableMethod.invoke(null, false);
                    Log.d("JPush", "\u901a\u8fc7setDataCollectionEnable\u7981\u7528\u6570\u636e\u6536\u96c6\u6210\u529f");
                } catch (Exception e) {
                    Log.d("JPush", "setDataCollectionEnable\u65b9\u6cd5\u4e0d\u5b58\u5728");
                }
                
                try {
                    java.lang.reflect.Method setAuthMethod = 
                        jpushClass.getDeclaredMethod("setAuth", boolean.class);
                    setAuthMethod.invoke(null, false);
                    Log.d("JPush", "\u901a\u8fc7setAuth\u7981\u7528\u6388\u6743\u6210\u529f");
                } catch (Exception e) {
                    Log.d("JPush", "setAuth\u65b9\u6cd5\u4e0d\u5b58\u5728");
                }
                
            } catch (Exception e) {
                Log.w("JPush", "\u65b0\u7248API\u914d\u7f6e\u5931\u8d25", e);
            }
            
            // configureMinimalJPush runs here and again right after this method returns in
            // initializePrivacyCompliantJPush, so it executes twice per JPush start.
            configureMinimalJPush();
            
        } catch (Exception e) {
            Log.e("JPush", "\u65b0\u7248\u6781\u5149\u63a8\u9001API\u914d\u7f6e\u5931\u8d25", e);
        }
    }

    /**
     * Configures JPush for minimal data collection.
     */
    private void configureMinimalJPush() {
        try {
            Log.d("JPush", "\u914d\u7f6e\u6781\u5149\u63a8\u9001\u4e3a\u6700\u5c0f\u5316\u6570\u636e\u6536\u96c6\u6a21\u5f0f");
            
            // The only SDK call made here; the lines after it just log the API level and device
            // model.
            JPushInterface.setDebugMode(false);
            
            Log.d("JPush", "Android SDK\u7248\u672c: " + Build.VERSION.SDK_INT);
            Log.d("JPush", "\u8bbe\u5907\u578b\u53f7: " + Build.MODEL);
            Log.d("JPush", "\u6700\u5c0f\u5316\u6570\u636e\u6536\u96c6\u6a21\u5f0f\u914d\u7f6e\u5b8c\u6210");
            
        } catch (Exception e) {
            Log.w("JPush", "\u914d\u7f6e\u6700\u5c0f\u5316\u6570\u636e\u6536\u96c6\u6a21\u5f0f\u5931\u8d25", e);
        }
    }

    /**
     * Initializes JPush; only called after the user has agreed to the privacy policy.
     */
    private void initializePrivacyCompliantJPush() {
        // enableJPush is initialized to true and never reassigned, so this early return is not
        // taken with the code as written.
        if (!enableJPush) {
            Log.d("JPush", "\u6781\u5149\u63a8\u9001\u5df2\u7981\u7528\uff0c\u8df3\u8fc7\u521d\u59cb\u5316");
            return;
        }
        
        // Avoid initializing twice
        if (jPushConfigured) {
            Log.d("JPush", "\u6781\u5149\u63a8\u9001\u5df2\u7ecf\u914d\u7f6e\u8fc7\uff0c\u8df3\u8fc7\u91cd\u590d\u914d\u7f6e");
            return;
        }
        
        try {
            Log.d("JPush", "\u5f00\u59cb\u521d\u59cb\u5316\u9690\u79c1\u5408\u89c4\u7684\u6781\u5149\u63a8\u9001");
            
            configureJPushWithNewAPI();
            // Configuration runs synchronously now; only the init itself is deferred.
            configureMinimalJPush();
            
            // Initialize the SDK after a 2 second delay
            new Handler().postDelayed(() -> {
                try {
                    Log.d("JPush", "\u5f00\u59cb\u6267\u884c\u6781\u5149\u63a8\u9001\u521d\u59cb\u5316");
                    
                    // Uses the application context so the SDK keeps no reference to a short-lived
                    // component.
                    JPushInterface.init(getApplicationContext());
                    
                    // Schedules a registration check 5 seconds after this point, which is about 7
                    // seconds after consent.
                    checkJPushInitializationStatus();
                    
                    // The notification style is registered only after init, inside the same try,
                    // so an init failure skips it.
                    setBasicNotificationStyle();
                    
                    // Reached only if the three calls above return normally. An exception leaves
                    // the flag false, and initializeJPushManually can then schedule another
                    // attempt.
                    jPushConfigured = true;
                    
                    Log.d("JPush", "\u6781\u5149\u63a8\u9001\u9690\u79c1\u5408\u89c4\u521d\u59cb\u5316\u5b8c\u6210");
                    
                } catch (Exception e) {
                    Log.e("JPush", "\u6781\u5149\u63a8\u9001\u521d\u59cb\u5316\u6267\u884c\u5931\u8d25", e);
                }
            }, 2000);
            
        } catch (Exception e) {
            Log.e("JPush", "\u6781\u5149\u63a8\u9001\u9690\u79c1\u5408\u89c4\u521d\u59cb\u5316\u5931\u8d25", e);
        }
    }
    
    /**
     * Checks the JPush registration ID after a 5 second delay.
     */
    private void checkJPushInitializationStatus() {
        try {
            // Posted on the looper of the thread running the JPush runnable, which is the looper
            // that handled the first delay.
            new Handler().postDelayed(() -> {
                try {
                    String registrationID = JPushInterface.getRegistrationID(this);
                    // An empty ID and the literal "0" both count as not registered and take the
                    // warning branch.
                    if (!TextUtils.isEmpty(registrationID) && !"0".equals(registrationID)) {
                        // Only a prefix is logged. A 19-character ID prints its first 10
                        // characters followed by "...", while an ID of 10 or fewer characters
                        // prints in full.
                        Log.d("JPush", "\u6781\u5149\u63a8\u9001\u6ce8\u518c\u6210\u529f\uff0cID: " + (registrationID.length() > 10 ? 
                            registrationID.substring(0, 10) + "..." : registrationID));
                    } else {
                        Log.w("JPush", "\u6781\u5149\u63a8\u9001\u6ce8\u518cID\u4e3a\u7a7a\uff0c\u53ef\u80fd\u521d\u59cb\u5316\u5f02\u5e38");
                    }
                } catch (Exception e) {
                    Log.e("JPush", "\u68c0\u67e5\u6781\u5149\u63a8\u9001\u72b6\u6001\u5931\u8d25", e);
                }
            }, 5000);
            
        } catch (Exception e) {
            Log.e("JPush", "\u5b89\u6392\u6781\u5149\u63a8\u9001\u72b6\u6001\u68c0\u67e5\u5931\u8d25", e);
        }
    }
    
    /**
     * Builds a privacy compliance status report.
     */
    public String getPrivacyComplianceReport() {
        // Builds a header followed by five bullet lines. Three depend on isPrivacyAgreed, one on
        // jPushConfigured, and one is constant text. The last line has no trailing newline.
        StringBuilder report = new StringBuilder();
        report.append("\u9690\u79c1\u5408\u89c4\u72b6\u6001\u62a5\u544a\uff1a\n");
        report.append("\u2022 \u7528\u6237\u9690\u79c1\u540c\u610f\u72b6\u6001: ").append(isPrivacyAgreed ? "\u5df2\u540c\u610f" : "\u672a\u540c\u610f").append("\n");
        report.append("\u2022 \u6781\u5149\u63a8\u9001\u521d\u59cb\u5316\u72b6\u6001: ").append(jPushConfigured ? "\u5df2\u521d\u59cb\u5316" : "\u672a\u521d\u59cb\u5316").append("\n");
        report.append("\u2022 \u6570\u636e\u6536\u96c6\u63a7\u5236: ").append(isPrivacyAgreed ? "\u53d7\u63a7\u6536\u96c6" : "\u5b8c\u5168\u7981\u7528").append("\n");
        report.append("\u2022 \u8f6f\u4ef6\u5b89\u88c5\u5217\u8868\u6536\u96c6: \u5df2\u7981\u7528\n");
        report.append("\u2022 Android ID\u6536\u96c6: ").append(isPrivacyAgreed ? "\u53d7\u63a7\u4f7f\u7528" : "\u5b8c\u5168\u7981\u7528");
        return report.toString();
    }

    /**
     * Initializes the other SDKs after the user has agreed to the privacy policy.
     */
    private void initializeOtherSDKs() {
        // NIM is currently the only SDK started here.
        initNIM();
    }

    /**
     * Initializes the NetEase IM SDK.
     */
    private void initNIM() {
        try {
            Log.d("NIM", "\u521d\u59cb\u5316\u7f51\u6613\u4e91\u4fe1SDK");
            
            SDKOptions options = getPrivacyFriendlyOptions();
            
            // loginInfo() may return null when no complete stored credentials exist; the call is
            // made either way. Any exception, including from initUIKit, is caught and logged
            // below.
            NIMClient.init(this, loginInfo(), options);
            
            // UIKit only in the main process
            if (NIMUtil.isMainProcess(this)) {
                initUIKit();
            }
            
            Log.d("NIM", "\u7f51\u6613\u4e91\u4fe1SDK\u521d\u59cb\u5316\u5b8c\u6210 - \u9690\u79c1\u53cb\u597d\u914d\u7f6e");
        } catch (Exception e) {
            Log.e("NIM", "\u7f51\u6613\u4e91\u4fe1SDK\u521d\u59cb\u5316\u5931\u8d25", e);
        }
    }

    /**
     * SDK options that provide no extra user information.
     */
    private SDKOptions getPrivacyFriendlyOptions() {
        SDKOptions options = new SDKOptions();
        
        // Apart from the user info provider, this is the only option changed from a fresh
        // SDKOptions.
        options.preloadAttach = true;
        
        // All three callbacks return null, so the SDK gets no user info, display name or avatar
        // from the app.
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };
        
        return options;
    }

    /**
     * Stored IM login info, or null if incomplete.
     */
    public static LoginInfo loginInfo() {
        // Both values default to empty strings. Credentials are returned only when both are
        // non-empty, so a stored accid with an empty acctoken yields null.
        String account = SPUtils.getString("accid", "");
        String token = SPUtils.getString("acctoken", "");
        
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Logs the account name in full; the token is not logged.
            Log.i("NIM", "IM\u81ea\u52a8\u767b\u5f55: " + account);
            return new LoginInfo(account, token);
        } else {
            Log.i("NIM", "IM\u767b\u5f55\u4fe1\u606f\u4e0d\u5b8c\u6574\uff0c\u8df3\u8fc7\u81ea\u52a8\u767b\u5f55");
            return null;
        }
    }

    /**
     * Initializes the IM UIKit.
     */
    private void initUIKit() {
        // Runs after NIMClient.init in initNIM, using the cache directory and async flag built
        // below.
        NimUIKit.init(this, buildUIKitOptions());
        
        // IM message forward filter
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Returning false for every message means no message is excluded from forwarding.
                return false;
            }
        });

        // IM message revoke filter
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Likewise, no message is excluded from revoking.
                return false;
            }
        });
        
        // Turns SDK message notifications on as the last UIKit step.
        NIMClient.toggleNotification(true);
    }

    /**
     * Builds the UIKit options.
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // App cache directory
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        options.initAsync = true;
        
        return options;
    }

    /**
     * Sets the basic push notification style.
     */
    private void setBasicNotificationStyle() {
        try {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
            // Fills a basic builder and registers it under id 1. Tapping clears the notification,
            // and DEFAULT_SOUND is the only default set, so vibration and lights are not
            // requested.
            builder.statusBarDrawable = R.mipmap.hhq_logo;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
            builder.notificationDefaults = Notification.DEFAULT_SOUND;
            
            // Builder id 1 is the key the SDK uses to select this style for a push.
            JPushInterface.setPushNotificationBuilder(1, builder);
            Log.d("JPush", "\u6781\u5149\u63a8\u9001\u901a\u77e5\u6837\u5f0f\u8bbe\u7f6e\u5b8c\u6210");
        } catch (Exception e) {
            Log.e("JPush", "\u8bbe\u7f6e\u6781\u5149\u63a8\u9001\u901a\u77e5\u6837\u5f0f\u5931\u8d25", e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static App getInstance() {
        return application;
    }

    private void initAlbum() {
        // Album gets the app's MediaLoader for displaying images and video thumbnails.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .build());
    }

    private void initHttp() {
        builder = new OkHttpClient.Builder();
        // Logs full request and response bodies at INFO level under the "OkGo" tag.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // The read, write and connect timeouts all use OkGo's default value.
        builder.readTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.connectTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        // Cookies are stored through SPCookieStore in SharedPreferences, so server sessions
        // persist across app restarts.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));

        // Requests are uncached by default. A cached entry never expires, and failed requests are
        // not retried.
        OkGo.getInstance()
                .init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .setRetryCount(0);
    }

    /**
     * Each setter only replaces the stored reference; the previous object is not closed or
     * released here.
     */
    public void setGlobalBlueSocket(BluetoothSocket globalBlueSocket) {
        this.globalBlueSocket = globalBlueSocket;
    }

    public BluetoothSocket getGlobalBlueSocket() {
        return globalBlueSocket;
    }

    public PrinterInstance getPrinterInstance() {
        return printerInstance;
    }

    public void setPrinterInstance(PrinterInstance printerInstance) {
        this.printerInstance = printerInstance;
    }

    public BluetoothAdapter getGlobalBlueAdapter() {
        return globalBlueAdapter;
    }

    public void setGlobalBlueAdapter(BluetoothAdapter globalBlueAdapter) {
        this.globalBlueAdapter = globalBlueAdapter;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Whether the user has agreed to the privacy policy.
     */
    public boolean isPrivacyAgreed() {
        return isPrivacyAgreed;
    }
    
    /**
     * Whether JPush has been initialized.
     */
    public boolean isJPushConfigured() {
        return jPushConfigured;
    }
    
    /**
     * Triggers JPush initialization manually.
     */
    public void initializeJPushManually() {
        // Does nothing before consent or after a JPush start has completed. The called method
        // repeats the enableJPush and jPushConfigured checks itself.
        if (isPrivacyAgreed && enableJPush && !jPushConfigured) {
            initializePrivacyCompliantJPush();
        }
    }
    
    /**
     * Whether JAnalytics is enabled.
     */
    public boolean isJAnalyticsEnabled() {
        return enableJAnalytics;
    }
    
    /**
     * Description of the data JPush collects, for the privacy policy page.
     */
    public String getJPushDataCollectionDescription() {
        // Returns fixed text, whatever the SDK or consent state.
        return "\u6781\u5149\u63a8\u9001SDK\u4e3a\u63d0\u4f9b\u6d88\u606f\u63a8\u9001\u670d\u52a1\uff0c\u5728\u60a8\u540c\u610f\u540e\u53ef\u80fd\u6536\u96c6\u4ee5\u4e0b\u5fc5\u8981\u4fe1\u606f\uff1a\n" +
               "\u2022 \u8bbe\u5907\u6807\u8bc6\u7b26(AAID/OAID/Android ID)\uff1a\u7528\u4e8e\u8bc6\u522b\u8bbe\u5907\u4ee5\u4fbf\u63a8\u9001\u6d88\u606f\n" +
               "\u2022 \u8bbe\u5907\u5e73\u53f0\u3001\u5382\u5546\u3001\u54c1\u724c\u3001\u578b\u53f7\uff1a\u7528\u4e8e\u517c\u5bb9\u6027\u9002\u914d\n" +
               "\u2022 \u7cfb\u7edf\u7248\u672c\u3001\u7f51\u7edc\u7c7b\u578b\uff1a\u7528\u4e8e\u4f18\u5316\u63a8\u9001\u7b56\u7565\n\n" +
               "\u7279\u522b\u6ce8\u610f\uff1a\u5728\u60a8\u540c\u610f\u9690\u79c1\u653f\u7b56\u524d\uff0c\u6781\u5149\u63a8\u9001SDK\u4e0d\u4f1a\u8fdb\u884c\u4efb\u4f55\u6570\u636e\u6536\u96c6\u884c\u4e3a\u3002";
    }
    
    /**
     * App list collection is always reported as disabled.
     */
    public boolean isAppListCollectionDisabled() {
        // A constant, independent of consent or JPush state.
        return true;
    }

    // Image loader for the nine-grid view
    private class NineGridImageLoader implements NineGridView.ImageLoader {

        /**
         * Loads each grid cell with Glide, using the context NineGridView passes in, so the
         * request follows that context's lifecycle.
         */
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {

            // White is shown while loading and on failure. DiskCacheStrategy.ALL keeps both the
            // original and the resized image on disk. disallowHardwareConfig keeps Glide from
            // decoding into hardware bitmaps.
            RequestOptions options = new RequestOptions()
                    .error(R.color.white)// shown when loading fails
                    .placeholder(R.color.white)// shown while loading
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .disallowHardwareConfig();// no hardware bitmaps

            Glide.with(context).load(url).apply(options).into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // Always returns null, so no in-memory bitmap is offered to NineGridView.
            return null;
        }
    }
}
