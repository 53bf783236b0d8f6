/*
 * Holds the app-wide constants: string keys for locally stored account, organisation and settings
 * values and for values passed between screens, integer request codes and mode values that are
 * compared against server fields, runtime permission groups, storage paths, and start and end
 * calendar bounds. The two storage paths are built once, when the class is first loaded, from the
 * external storage directory. Many int groups reuse the same small numbers, so an int here only
 * has meaning together with the field it is compared against.
 */
package com.renrerex.gyndsupport;

import android.Manifest;
import android.os.Environment;

import java.io.File;
import java.util.Calendar;

public class Constants {
    /**
     * Each key is a plain string, and a value is only found again if it is read with the same
     * constant it was saved under. Changing a string stops it matching values already saved under
     * the old one.
     */
    public static final String TOKEN = "token" ;
    public static final String ACCID = "accid" ;
    public static final String ACCTOKEN = "acctoken" ;
    /*本地数据库*/
    public static final String ACCOUNT = "UserAccount" ;
    public static final String ACCOUNT_NAME = "accountName" ;
    public static final String HEAD_IMG = "headimg" ;
    public static final String ROLE = "role" ;
    public static final String PHONE = "phone" ;
    public static final String TYPE = "type" ;
    public static final String REAL_NAME = "realName" ;
    public static final String ROLES_TYPE = "rolesType" ;//本地数据库
    public static final String DEPT_ORG_ID = "deptOrgId" ;//本地数据库
    public static final String ROLE_ORG_ID = "roleOrgId" ;//本地数据库
    public static final String ROLE_ID = "rolesId" ;//本地数据库
    public static final String ROLE_NAME = "roleName" ;//本地数据库
    public static final String DEPT_NAME = "deptName" ;//本地数据库
    public static final String DEPT_PARENT_ID = "deptParentId" ;//本地数据库
    public static final String ROLES_USER_ID = "rolesUserId" ;//本地数据库
    public static final String DEPT_CONTENT = "deptContent" ;//本地数据库
    public static final String IS_HOUSE = "isHouse" ;//本地数据库
    public static final String IS_SUPERVISE_USER = "is_supervise_user" ;//本地数据库
    public static final String ORG_ID = "orgId" ;//本地数据库
    public static final String ORG_NAME = "orgName" ;//本地数据库
    public static final String STATION = "station" ;//本地数据库
    public static final String ORG_PHONE = "orgPhone" ;//本地数据库
    public static final String USER_TYPE = "userType" ;//本地数据库
    public static final String ROLE_MODE = "roleMode" ;//本地数据库 1/2/3/4/5/9
    public static final String PROPERTY_NUM = "property_num" ;//本地数据库
    public static final String NET_WORK_READY = "NetworkReady" ;
    public static final String LOGIN_STATUS_TIME_OUT = "login_status_time_out" ;
    public static final String ORG_BY_TOKEN = "OrgByToken" ;
    public static final String IS_TWO_DISPATCH = "isTwoDispatch" ;
    public static final String IS_GRAB_SINGLE = "isGrabSingle" ;
    public static final String ORG_SCAN_QRCODE = "orgScanQrcode" ;
    public static final String ORG_SIGN = "orgSign" ;
    public static final String TWO_DISPATCH_OFF = "twoDispatchOff" ;//1关闭
    public static final String WASTE_WEIGH_OFF = "wasteWeighOff" ;//0开启，2关闭，1手动输入
    public static final String WASTE_WEIGH_ERROR = "wasteWeighError" ;//0物理秤，1电子秤
    public static final String ORG_SEND_ORDER0 = "orgSendOrder0" ;
    public static final String ORG_SEND_ORDER1 = "orgSendOrder1" ;
    public static final String ORG_SEND_ORDER2 = "orgSendOrder2" ;
    public static final String ORG_SEND_ORDER3 = "orgSendOrder3" ;
    public static final String ORG_SEND_ORDER4 = "orgSendOrder4" ;
    /**
     * ADMIN is the String "18", not an int, so it must be compared with equals against string role
     * values.
     */
    public static final String ADMIN = "18" ;
    /*  AES配置秘钥key  */
    public static final String AES_KEY = "AES_KEY_16_BYTES";
    // PushMessage
    public static final String BODY = "body" ;
    public static final int TODO_ID_0 = 0 ;
    public static final int TODO_ID_1 = 1 ;
    public static final String GYNDJT= "gyndjt" ; //传递过来该派单时的数据
    // SharedPreferences
    public static final String DEVICE_SN = "deviceSn" ;
    public static final String ALL_START_ORDER_TIME = "all_start_order_time" ;
    public static final String ALL_END_ORDER_TIME = "all_end_order_time" ;
    public static final String DISCLAIMER = "disclaimer" ;
    public static final String PRIVACY_AGREED_KEY = "privacy_agreed";


    public static final String H5_PRE = "h5pre" ;
    public static final String H5_DEV = "h5dev" ;

    /*跳转返回请求码*/
    public static final int MEDICAL_POP = 1011 ;
    /**
     * The request codes 778 to 786 are consecutive and distinct, so a result or permission
     * callback can tell which flow returned. A new code must not reuse any of them or MEDICAL_POP.
     */
    public static final int CAMERA_REQUEST_CODE = 778;//拍照请求码
    public static final int SMS_REQUEST_CODE = 779;//短信权限请求码
    public static final int STORAGE_REQUEST_CODE = 780;//读写权限请求码
    public static final int RECORD_REQUEST_CODE = 781;//录音权限请求码
    public static final int CROP_REQUEST_CODE = 782;//裁剪请求码
    public static final int ALBUM_REQUEST_CODE = 783;//访问相册请求码
    public static final int CHOOSE_REQUEST_CODE1 = 784;//选择文件请求码1
    public static final int CHOOSE_REQUEST_CODE2 = 785;//选择文件请求码2
    public static final int MEDIA_REQUEST_CODE = 786;//多媒体请求码

    /**
     * Evaluated once at class load. It ends with a slash, so a file name can be appended directly.
     */
    public static final String path = Environment.getExternalStorageDirectory() + "/" + "gynd" + "/";

    /**
     * Each permission group is an array so the whole set can be requested in one call; the storage
     * group asks for read and write together.
     */
    public static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    public static final String[] SMS_PERMISSION = {Manifest.permission.SEND_SMS};
    public static final String[] STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] RECORD_PERMISSION = {Manifest.permission.RECORD_AUDIO};

    /*控件传值*/
    public static final int LOGIN_PASSWORD = 1 ;
    /**
     * LOGIN_PASSWORD is 1 and LOGIN_VERIFICATION is 2, so a login mode value of 2 selects the
     * verification-code path.
     */
    public static final int LOGIN_VERIFICATION = 2 ;

    /**
     * LOADING_TIME, JPUSH_ALIAS and ROLE_OTHER all hold 100, so a bare 100 cannot say which group
     * it came from.
     */
    public static final int LOADING_TIME = 100 ;
    public static final int BANNER_TIME = 4000 ;
    public static final int JPUSH_ALIAS = 100 ;
    /**
     * Role codes step by 100, from ROLE_OTHER at 100 up to ROLE_GRABSHEET at 400, and never
     * overlap the work-type or order-mode values.
     */
    public static final int ROLE_OTHER = 100 ;/*其他*/
    public static final int ROLE_WORKER = 200 ;/*工人*/
    public static final int ROLE_DISPATCH = 300 ;/*派单员*/
    public static final int ROLE_GRABSHEET = 400 ;/*抢单员*/

    /**
     * Work-type modes 0 to 8 run consecutively, then jump to 9, 15 and 19. Code that checks a
     * range such as 1 to 8 would miss the later three.
     */
    public static final int WORK_TYPE_MODE_0 = 0 ;    /*二次分拣不需要使用该值，传空*/
    public static final int WORK_TYPE_MODE_1 = 1 ;    /*上午*/
    public static final int WORK_TYPE_MODE_2 = 2 ;    /*下午*/
    public static final int WORK_TYPE_MODE_3 = 3 ;    /*全科*/
    public static final int WORK_TYPE_MODE_4 = 4 ;    /*隔离*/
    public static final int WORK_TYPE_MODE_5 = 5 ;    /*上午，下午，全科，隔离*/
    public static final int WORK_TYPE_MODE_6 = 6 ;    /*立即*/
    public static final int WORK_TYPE_MODE_7 = 7 ;    /*急诊*/
    public static final int WORK_TYPE_MODE_8 = 8 ;    /*急诊立即加急上午下午全科隔离立即*/

    public static final int WORK_TYPE_MODE_9 = 9 ;    /*预约*/
    public static final int WORK_TYPE_MODE_15 = 15 ;    /*医废取货*/
    public static final int WORK_TYPE_MODE_19 = 19 ;    /*医废（预约）*/
    /**
     * The key used to pass or store one of the WORK_TYPE_MODE ints above.
     */
    public static final String WORK_TYPE_MODE = "workTypeMode" ;

    /**
     * 待处理消息类型:orderMode
     * 1 新派单
     * 2 已被接单
     * 3 已取货
     * 4 加急
     * 5 已取消
     * 6 已评价
     * 8 安全事故
     */
    public static final int TODO_MODE_1 = 1 ;
    public static final int TODO_MODE_2 = 2 ;
    public static final int TODO_MODE_3 = 3 ;
    public static final int TODO_MODE_4 = 4 ;
    public static final int TODO_MODE_5 = 5 ;
    public static final int TODO_MODE_6 = 6 ;
    public static final int TODO_MODE_7 = 7 ;
    public static final int TODO_MODE_8 = 8 ;
    /**
     * ADDR_ID, USER_ID and PASS_WORD are key names in snake case, unlike the camel-case keys used
     * near the top of the class.
     */
    public static final String ADDR_ID = "addr_Id" ;
    public static final String USER_ID = "user_id" ;
    public static final String PASS_WORD = "pass_word" ;

    /*个人中心底部*/
    public static final String WORK = "work" ;
    public static final String ALL_SIGN = "allsign" ;
    public static final String TASK_SAVE_TIME = "task_save_time" ;
    public static final String JPUSH_ALIAS_TAG = "jpush_alias_tag" ;
    public static final String VersionTitle = "VersionTitle" ;
    public static final String PRIVACY_POLICY = "privacyPolicy" ;
    public static final String ABOUT_US = "aboutUs" ;
    /*扫码开柜*/
    public static final int JPUSHTYPE_1 = 1 ;// 1 更新设备状态(正常，屏幕破损，无法开锁，无法关锁)
    public static final int JPUSHTYPE_2 = 2 ;// 2 强制开锁、关锁或不开关锁完成工单
    public static final int JPUSHTYPE_3 = 3 ;// 3 设备开/关锁状态成功上传给消防
    public static final int JPUSHTYPE_7 = 7 ;// 7 开锁后自动关锁成功的状态上传后台
    public static final int JPUSHTYPE_8 = 8 ;// 8 强制开锁、关锁或不开关锁成功状态上传后台


    /**
     * PATROL_MODE and ORDER_MODE both start at 1, so the same number means different states
     * depending on which field holds it.
     */
    public static final int PATROL_MODE_1 = 1;  /*一键巡检*/
    public static final int PATROL_MODE_2 = 2;  /*故障*/
    public static final int PATROL_MODE_3 = 3;  /*巡检检查退回*/
    public static final int PATROL_MODE_4 = 4;  /*安全事故*/
    /**
     * ORDER_MODE_1 to ORDER_MODE_6 are compile-time constants, which lets AllOrderAdapter use them
     * as switch case labels when it picks a status icon.
     */
    public static final int ORDER_MODE_1 = 1;   /*待处理*/
    public static final int ORDER_MODE_2 = 2;   /*已取消*/
    public static final int ORDER_MODE_3 = 3;   /*退回工单*/
    public static final int ORDER_MODE_4 = 4;   /*已派单*/
    public static final int ORDER_MODE_5 = 5;   /*待评价*/
    public static final int ORDER_MODE_6 = 6;   /*已结束*/

    /**
     * These six bounds are not final, so any code can change them at run time. The months use
     * Calendar's zero-based constants (JANUARY is 0, DECEMBER is 11), while the days are
     * one-based.
     */
    public static int SYEAR = 2022;
    public static int SMONTH = Calendar.JANUARY;
    public static int SDAY = 1;
    public static int EYEAR = 2045;
    public static int EMONTH = Calendar.DECEMBER;
    public static int EDAY = 1;


    /**
     * Unlike path above, FILE_PATH uses the absolute path and has no trailing separator, so a
     * caller must add File.separator before a file name.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "GyndSupport";

    /**
     * Three distinct codes for a picture, a sound and a video. A handler can switch on them to
     * tell the media kind apart.
     */
    public static final int OSS_PIC=111;
    public static final int OSS_SOUND=222;
    public static final int OSS_VIDEO=333;


}
