/*
 * Holds the app's server addresses as static string constants. APP_HOST is joined with a relative
 * path at each use, such as APP_HOST + "Login/checkLogin", which gives the full request URL for
 * login. Every joined field is a compile-time constant, so Java copies its value into each class
 * that reads it. Changing APP_HOST or a path therefore needs those callers to be recompiled.
 * SCALE_SERVER is a separate WebSocket address and is not built from the base. PATH is the one
 * value worked out at run time, when the class is first loaded.
 */
package com.renrerex.gyndsupport.http;

import android.os.Environment;

public class HttpApi {
    private static final String APP_HOST = "http://api.service.example/api/v1/";
    /**
     * Uses the same "/api/v1/" layout and trailing slash as APP_HOST, so any of the relative paths
     * below would append to it the same way. No constant in this class is built on it; every
     * endpoint field joins APP_HOST instead.
     */
    private static final String APP_HOST_TEST = "http://test.service.example/api/v1/";
    /**
     * Unlike the URL fields, this is not a compile-time constant, because it calls
     * Environment.getExternalStorageDirectory(). Its value is therefore fixed once, when HttpApi
     * is first loaded, and is not copied into callers. Joining the returned File with a string
     * uses its path text. If that directory were "/storage/emulated/0", PATH would be
     * "/storage/emulated/0/appdata/". It ends with "/", so a file name can be appended directly.
     */
    public static final String PATH = Environment.getExternalStorageDirectory() + "/appdata/";
    //登录
    public final static String LOGIN = APP_HOST + "Login/checkLogin";
    //登录短信
    public static final String SMS_LOGIN = APP_HOST + "Login/sendSms";
    //今日服务
    public static final String TASK_COUNT = APP_HOST + "task/taskCount";
    //查询任务订单列表
    public static final String TASK_QUERY_ORDER_LISTS = APP_HOST + "task/queryOrderList";
    //得到登录人信息
    public static final String QUERY_USER_INFO = APP_HOST + "User/info";
    //得到信息列表
    public static final String QUERY_APP_ICON = APP_HOST + "AppIcon/lists";
    //轮询
    public static final String NEW_APP_MGR = APP_HOST + "common/newAppMgr";
    //查询未读消息
    public static final String QUERY_NOTICE_COUNT = APP_HOST + "Notice/queryNoticeCount";
    //未读、已读
    public static final String UPDATE_TYPE_OR_VIEW = APP_HOST + "Record/updateTypeOrView";

    //查询物流类型
    public static final String QUERY_CONVEY_TYPE = APP_HOST + "ConveyCate/treeList";
    //查询物流二级列表
    public static final String QUERY_CONVEY_LIST = APP_HOST + "OrderConveyType/getCate";
    //查询地址
    public static final String QUERY_CONVEY_ADDR = APP_HOST + "OrderConveyType/getAddress";
    //物流设备二级联动三级
    public static final String QUERY_DEVICE_LIST = APP_HOST + "OrderConveyType/getDevice";

    //发短信
    public static final String SEND_SMS = APP_HOST + "send/sms";
    //轮播图和通知
    public static final String BANNER_NOTICE = APP_HOST + "AppIcon/notice";
    //签到
    public static final String SIGN_IN = APP_HOST + "ConveyPlan/sign";
    //签到列表
    public static final String SIGN_IN_LIST = APP_HOST + "ConveyPlan/lists";
    //签到记录
    public static final String SIGN_RECORD = APP_HOST + "ConveyPlan/signlist";

    /** 称量 **/
    //称重服务
    public static final String SCALE_SERVER = "ws://scale.service.example:8081/scaleServer";
    //查询废物类型
    public static final String WASTE_TYPE = APP_HOST + "WasteType/lists";
    //查询装袋数据
    public static final String WASTE_RECORD_YFLIS = APP_HOST + "WasteRecord/yflist";
    //查询打印设备
    public static final String QUERY_SCALE_SN = APP_HOST + "WasteScale/queryScaleSn";
    //查询定位里面的科室
    public static final String QUERY_TEL_BY_DEP = APP_HOST + "Dep/list";
    //扫码接口床号和上次的一样存
    public static final String WASTE_RECORD_SAVE = APP_HOST + "WasteRecord/save";
    //扫码接口床号和上次的不同打印
    public static final String WASTE_RECORD_PRINT_RECORD = APP_HOST + "WasteRecord/printRecord";
    //保存记录
    public static final String WASTE_RECORD_SAVE_RECORD = APP_HOST + "WasteRecord/saveRecord";
    //上传图片
    public static final String UP_IMG = APP_HOST + "Upload/upimg";
    //删除评论
    public static final String DEL_REVIEW_FRIENDS_LIST = APP_HOST + "PostReply/delReplay";
    //点赞
    public static final String LIKE_FRIENDS_LIST = APP_HOST + "PostLike/like";
    //装袋记录
    public static final String MEDICAL_RECORD_LIST = APP_HOST + "WasteRecord/recordLists";
    //医废签收列表
    public static final String MEDICAL_SIGN_LIST = APP_HOST + "WasteRecord/lists";
    //查询医废记录列表
    public static final String QUERY_WASTE_RECORD_LIST = APP_HOST + "WasteRecord/queryWasteRecordList";
    //查询装袋详情
    public static final String WASTE_RECORD_DETAIL = APP_HOST + "WasteRecord/detail";
    //称量
    public static final String WASTE_RECORD_WEIGH = APP_HOST + "WasteRecord/weigh";
    //未转运列表查询
    public static final String QUERY_UN_TRANSPORT_LIST = APP_HOST + "WasteRecord/queryUnTransportList";
    //签收图片list
    public static final String PHONE_LIST = APP_HOST + "TakePhoto/lists";
    //获取定位（在线的定位）
    public static final String QUERY_TEL_BY_USERDEP = APP_HOST + "Dep/userByDep";
    //签收保存
    public static final String PHONE_SAVE = APP_HOST + "TakePhoto/save";
    //查询设备分组
    public static final String WASTE_DEVICE_GROUP_LIST = APP_HOST + "WasteDevice/groupList";
    //查询设备列表
    public static final String WASTE_DEVICE_LIST = APP_HOST + "WasteDevice/list";
    //打印列表
    public static final String PRINT_WASTE_LIST = APP_HOST + "WasteRecord/printList";
    //废物扫设备号二维码
    public static final String WASTE_DEVICE_SWEEP_CODE = APP_HOST + "WasteDevice/sweepCode";
    //修改待办状态
    public static final String WORK_UPDATE_STATE = APP_HOST + "todo/updateState";
    //医废签收上传图片
    public static final String UP_MED_PIC = APP_HOST + "WasteRecord/sign";
    //医废删除医废袋
    public static final String DEL_PACKAGE_LIST = APP_HOST + "WasteRecord/delpackage";
    //工业生活装袋
    public static final String ZY_PACKAGE = APP_HOST + "WasteRecord/zypackage";
    //医疗废物装袋
    public static final String SAVE_PACKAGE = APP_HOST + "WasteRecord/savePackage";
    //交接班装袋
    public static final String JJ_PACKAGE = APP_HOST + "WasteRecord/jjpackage";
    //打印
    public static final String PRINT_WASTE = APP_HOST + "WasteRecord/print";
    //查询装袋列表
    public static final String PACKAGE_LIST = APP_HOST + "WasteRecord/packages";
    //分科室日统计
    public static final String WASTE_BY_DEP_DAY_LIST = APP_HOST + "WasteRecord/getByDepDayList";

    /** 智能取样柜 **/
    //查询取样订单
    public static final String MATEAPPLY_LIST = APP_HOST + "MateApply/lists";
    //查询取样详情
    public static final String MATEAPPLY_DETAIL = APP_HOST + "MateApply/detail";
    //查询取样报单
    public static final String MATEAPPLY_APPLY = APP_HOST + "MateApply/apply";
    //取消取样订单
    public static final String MATEAPPLY_BACK = APP_HOST + "MateApply/back";
    //查询取样小匣详情
    public static final String MATEGOODS_LIST = APP_HOST + "MateGoods/lists";
    //扫码物品
    public static final String SCAN_GOODS = APP_HOST + "MateGoods/scanGoods";
    //扫码订单状态查询
    public static final String CODE_STATUS = APP_HOST + "orders/scanSample";
    //扫码删除状态
    public static final String CODE_DEL_STATUS = APP_HOST + "orders/delSample";
    //待办列表
    public static final String MY_TODO_LIST = APP_HOST + "todo/lists";
    //待办详情
    public static final String TODO_DETAIL = APP_HOST + "todo/detail";
    //手动录入
    public static final String ADD_STORAGE = APP_HOST + "MateGoods/addStorage";
    //记录列表
    public static final String STORAGE_LIST = APP_HOST + "MateGoods/storageList";
    //记录详情
    public static final String STORAGE_DETAIL = APP_HOST + "MateGoods/storageDetail";
    //判断请选择标本，提交下单
    public static final String ORDERS_ADD = APP_HOST + "orders/add";
    //获取订单列表
    public static final String ORDER_LIST = APP_HOST + "orders/lists";
    //查询订单列表
    public static final String ORDER_QUERY_ORDER_LISTS = APP_HOST + "orders/queryOrderList";
    //获取订单详情
    public static final String ORDER_DETAIL = APP_HOST + "orders/detail";
    //取消订单
    public static final String CANCEL_ORDER = APP_HOST + "orders/updateOrderModeByUser";
    //获取全部订单
    public static final String ALL_ORDER = APP_HOST + "orders/queryAllOrder";
    //获取个人订单
    public static final String MY_ORDER = APP_HOST + "orders/queryUserOrdersByMode";
    //抢单列表
    public static final String GRAB_LIST = APP_HOST + "orders/queryGrabOrders";
    //抢单
    public static final String GRAB_ORDERS = APP_HOST + "orders/grabOrders";
    //今日服务（任务、未处理单据等统计）
    public static final String GET_TODO_COUNT = APP_HOST + "todo/getOrdersCount";

    /** 签收收发 **/
    //查询签收订单
    public static final String WARE_CODE_LIST = APP_HOST + "SpdDeliver/list";
    //订单扫码
    public static final String WARE_CODE_SCAN = APP_HOST + "SpdDeliver/scan";
    //明细扫码
    public static final String WARE_CODE_SCAN_DETAIL = APP_HOST + "SpdDeliver/scanDetail";
    //查询SPD跟单
    public static final String WARE_CODE_DETAIL = APP_HOST + "SpdDeliver/detail";

    /**
     * 探视订单管理
     */
    //访客端扫码
    public static final String VISIT_SCAN = APP_HOST + "visitorOrder/scan";

    /** 陪护订单相关 **/
    //床护任务detail
    public static final String ESCORT_TODO_DETAIL = APP_HOST + "PhOrders/todoDetail";
    //床护任务列表
    public static final String ESCORT_TODO_LIST = APP_HOST + "PhOrders/todoList";
    //床护完成
    public static final String ESCORT_FINISH = APP_HOST + "PhOrders/finish";
    //订单列表
    public static final String ESCORT_ORDER_LIST = APP_HOST + "PhOrders/orderList";
    //订单详情
    public static final String ESCORT_ORDER_DETAIL = APP_HOST + "PhOrders/detail";
    //任务添加
    public static final String ESCORT_TASK_ADD = APP_HOST + "PhOrders/add";
    //任务发送
    public static final String ESCORT_SEND = APP_HOST + "PhOrders/send";
    //订单支付
    public static final String ESCORT_PAY_ORDER = APP_HOST + "PhOrders/payOrder";
    //订单退款
    public static final String ESCORT_REFUND = APP_HOST + "PhOrders/refund";
    //订单取消
    public static final String ESCORT_CANCEL = APP_HOST + "PhOrders/cancel";
    //查询类型
    public static final String ESCORT_CATE_LIST = APP_HOST + "Cate/cateList";
    //查询获取当前陪护人员
    public static final String ESCORT_WORKERS_LIST = APP_HOST + "PhOrders/getWorkerAll";

    /*****会议室相关*******/
    //预约
    public static final String METTING_APPLY = APP_HOST + "meetingApply/list";
    //预约查询详情
    public static final String METTING_APPLY_DETAIL = APP_HOST + "meetingApply/details";
    //审核通过
    public static final String METTING_APPLY_YES = APP_HOST + "meetingApply/confirm";
    //审核未通过
    public static final String METTING_APPLY_NO = APP_HOST + "meetingApply/reject";
    //预约列表
    public static final String METTING_APPLY_LIST = APP_HOST + "meetingApply/search";
    //我的预约
    public static final String METTING_MY_RESERVE = APP_HOST + "meetingApply/myReserve";
    //取消预约
    public static final String METTING_MY_CANCEL = APP_HOST + "meetingApply/cancelReserve";
    //预定
    public static final String METTING_SAVE = APP_HOST + "meetingRoom/book";
    //获取审批人
    public static final String METTING_SELECT = APP_HOST + "meetingRoom/checkApprover";
    //获取会议室详情
    public static final String METTING_DETAIL = APP_HOST + "meetingRoom/detail";
    //获取会议室列表
    public static final String METTING_LIST = APP_HOST + "meetingRoom/rooms";
    //预约管理列表
    public static final String METTING_MANAGE_LIST = APP_HOST + "meetingApply/serviceMeetList";
    //获取会议室当前周
    public static final String METTING_GETWEEK = APP_HOST + "MeetingRoom/getWeek";

    /*****智能快递柜*******/
    // 加入我的物品
    public static final String ADD_MY_GOODS = APP_HOST + "todo/favGoods";
    // 我的小匣
    public static final String MY_SMALL_BAG = APP_HOST + "MateUserGoods/lists";
    // 我的物品列表
    public static final String MY_GOODS_LIST = APP_HOST + "todo/favList";
    // 智能快递柜列表
    public static final String GOODS_LIST = APP_HOST + "todo/getMateGoods";
    //取件记录
    public static final String TRANSPORT_FINISH_LIST = APP_HOST + "TodoConvey/finishList";
    //签收表
    public static final String TRANSPORT_SIGN_LIST = APP_HOST + "TodoConvey/signList";
    //签收中的照片
    public static final String TRANSPORT_UP_MED_PIC = APP_HOST + "todoConvey/saveSign";
    //签收照片
    public static final String TRANSPORT_ALL_UP_MED_PIC = APP_HOST + "TodoConvey/batchSaveSign";
    //全部取件
    public static final String SWEEP_NEW_CODE = APP_HOST + "server/todoConvey/sweepNewCode";
    //修改状态
    public static final String TODO_UPDATE_STATE = APP_HOST + "todo/updateState";
    //根据编号更新巡检记录
    public static final String UPDATE_BY_SN = APP_HOST + "PatrolRecord/updateBySn";

    /*****车位*******/
    // 添加车辆
    public static final String ADD_CAR = APP_HOST + "server/Car/add";
    //车位列表
    public static final String CAR_LIST = APP_HOST + "server/Car/carList";
    //我的车库
    public static final String USER_CARPORT = APP_HOST + "server/Car/userCarport";
    //删除
    public static final String CAR_DEL = APP_HOST + "server/Car/del";
    // 物品详情
    public static final String GOODS_DETAIL = APP_HOST + "MateGoods/goodsDetail";
    // 转运地址详情
    public static final String CONVEY_ADDR_DETAIL = APP_HOST + "server/conveyAddr/detail";


    //获取清洗项目
    public static final String GET_WASH_ITEMS = APP_HOST + "Wash/getWashItems";
    //获取首页数据
    public static final String GET_INDEX_DATA = APP_HOST + "task/getIndexData";
    //首页今日服务
    public static final String GET_ORDERS_COUNT = APP_HOST + "orders/getOrdersCount";

    /*****房管家******/
    //费用周期列表
    public static final String CYCLE_LIST = APP_HOST + "server/House/expensList";
    //房屋数据
    public static final String HOUSE_DATA = APP_HOST + "server/House/houseData";

    //微信支付接口
    public static final String WX_PAY = APP_HOST + "server/House/pay";

    //房屋缴费
    public static final String HOUSE_PAY = APP_HOST + "server/House/housePay";
    //租赁待收费用缴费记录
    public static final String HOUSE_PAY_RECORD_LIST = APP_HOST + "server/House/housePayRecordList";
    //绑定新房子
    public static final String BIND_HOUSE = APP_HOST + "server/House/bind";
    //房管家所有列表
    public static final String CARPORT_PAY = APP_HOST + "server/House/listAll";

    //有效租客列表
    public static final String HOUSE_LIST = APP_HOST + "houseBuilding/houseTurnList";
    //有效租客详情列表
    public static final String HOUSE_DETAIL_LIST = APP_HOST + "houseBuilding/houseTurnDetails";


    //获取楼栋列表
    public static final String HOUSE_ALL = APP_HOST + "houseBuilding/blist";
    //获取房间列表
    public static final String HOUSE_CHECKIN_LIST = APP_HOST + "houseTurnLessee/list";
    //获取楼层列表
    public static final String HOUSE_LEVEL_LIST = APP_HOST + "houseBuilding/houseFloor";


    //运营中房子列表
    public static final String RUN_HOUSE_LIST = APP_HOST + "house/houseList";
    //运营中房子详情列表
    public static final String RUN_HOUSE_DETAIL_LIST = APP_HOST + "house/detail";

    //租赁合同列表
    public static final String HOUSE_PACT_LIST = APP_HOST + "houseContract/listByHouse";
    //租赁合同详情列表
    public static final String HOUSE_PACT_DETAIL_LIST = APP_HOST + "houseContract/detail";


    //合同缴费列表
    public static final String HOUSE_TOLL_DETAIL_LIST = APP_HOST + "houseContractPay/list";
    //房子违约单列表
    public static final String BREAK_LIST = APP_HOST + "houseContractDefault/list";

    //报修列表
    public static final String MAIN_TAIN_LIST = APP_HOST + "houseRepair/list";

    //物管员电话
    public static final String CALL_PROPERTY = APP_HOST + "server/orgPhone/queryPhone";

    //待办转运生成单据
    public static final String CREATE_NT_BO = APP_HOST + "server/todo/createNtbo";

    //员工列表
    public static final String ALL_WORKER = APP_HOST + "MeetingApply/getAllWorker";

    //查询机构列表
    public static final String GET_ORG_BY_TOKEN = APP_HOST + "Org/lists";
    //查询二级调度角色
    public static final String GET_TWO_DISPATCH = APP_HOST + "User/getTwoDispatchRoles";
    //根据重量计算钱数（调度）
    public static final String ORDER_TRANSFER_TYPE = APP_HOST + "Orders/orderTransferType";
    //发单
    public static final String ORDER_SEND = APP_HOST + "Orders/send";
    //待取件发单（调度）
    public static final String ORDER_ZD_SEND = APP_HOST + "Orders/zdSend";
    //取消订单（调度）
    public static final String ORDER_DISPATCH_CANCEL = APP_HOST + "orders/updateOrderModeByDispatch";
    //调度签收
    public static final String DISPATCH_ADD = APP_HOST + "orders/dispatchAdd";
    //添加监督任务
    public static final String SUPERVISE_ADD = APP_HOST + "SuperviseRecord/add";
    //查询待办详情
    public static final String QUERY_DETAIL = APP_HOST + "server/orders/queryDetail";
    //修改登录密码
    public static final String RETRIEVE_PSD = APP_HOST + "user/updatePwd";
    //后台管理系统
    public static final String STATIC_URL = APP_HOST + "Login/staticUrl";
    //领导打分，查询对象
    public static final String SUP_QUERY_DEP = APP_HOST + "DepAssess/deptList";

    /*****设备*******/
    //保存订单转运
    public static final String SAVE_ORDER_CONVEY = APP_HOST + "server/orders/saveOrderConvey";
    //查询设备信息
    public static final String DEVICE_INFO = APP_HOST + "Device/deviceInfo";
    //查询设备维修记录
    public static final String DEVICE_REPAIR_LIST = APP_HOST + "DeviceWxRecord/queryRecordList";
    //查询设备维修记录详情
    public static final String DEVICE_REPAIR_DETAILS = APP_HOST + "DeviceWxRecord/queryRecordDetails";
    //查询是否有延期的巡检任务
    public static final String DEVICE_DELAY_LIST = APP_HOST + "Device/delayLists";
    //取消延期
    public static final String CANCEL_DELAY = APP_HOST + "Device/cancelDelay";

    //发布朋友圈
    public static final String ISSUE_FRIENDS = APP_HOST + "Post/add";
    //查询朋友圈
    public static final String FRIENDS_LIST = APP_HOST + "Post/lists";
    //删除朋友圈
    public static final String DEL_FRIENDS_LIST = APP_HOST + "Post/del";
    //发表评论回复
    public static final String REVIEW_FRIENDS_LIST = APP_HOST + "PostReply/addReply";
    //保存转运订单
    public static final String SAVE_CONVEY_ORDER = APP_HOST + "server/orders/saveConveyOrder";
    //建议或投诉
    public static final String FEEDBACK_ADD = APP_HOST + "Feedback/add";
    //查询文章列表
    public static final String QUERY_ARTICAL = APP_HOST + "Article/queryArticleList";
    //工单分类类型列表
    public static final String QUERY_REPAIR_TYPE = APP_HOST + "server/orderType/list";
    //查询报修地址
    public static final String REPAIR_ADDRESS = APP_HOST + "orderType/getOrderAddress";
    //查询报修事项
    public static final String REPAIR_MATTER = APP_HOST + "orderType/getOrderMatter";
    //添加设备维修记录
    public static final String DEVICE_REPAIR_ADD = APP_HOST + "DeviceWxRecord/add";
    //评论列表
    public static final String COMMENT_LIST = APP_HOST + "Comment/list";
    //薪资列表
    public static final String SALARY_LIST = APP_HOST + "Salary/list";
    //薪资详情
    public static final String SALARY_DETAIL = APP_HOST + "Salary/detail";
    //设备点巡检设备二维码扫描
    public static final String DEVICE_INSP_SWEEP_CODE = APP_HOST + "Device/sweepCode";
    //查询清洗科室
    public static final String WASH_CODE = APP_HOST + "Wash/getWashDep";
    //查询清洗详情
    public static final String WASH_DETAIL = APP_HOST + "Wash/getWashDetail";
    //清洗操作
    public static final String WASH_DETAIL_OPTION = APP_HOST + "Wash/optionWash";
    //提交
    public static final String WASH_ADD = APP_HOST + "Wash/add";
    //查询清洗列表
    public static final String WASH_LIST = APP_HOST + "Wash/getWashList";

    //物管查询查询待办
    public static final String QUERYMY_TODO_LIST = APP_HOST + "server/todo/queryMyTodoList";
    //查询待办详情
    public static final String QUERY_TODO_DETAIL = APP_HOST + "server/todo/queryDetail";
    //查询全部巡检线路
    public static final String PATROL_TASK_QUERY_TOTAL_TASK = APP_HOST + "server/patrolTask/queryTotalTask";
    //查询异常巡检线路
    public static final String PATROL_TASK_QUERY_EXCEPTION_TASK = APP_HOST + "server/patrolTask/queryExceptionTask";

    /**
     * 设备接口
     */
    //设备延期
    public static final String DEVICE_DELAY = APP_HOST + "Device/delay";
    //查询巡检表单
    public static final String QUERY_FORMS = APP_HOST + "PatrolTask/queryForms";
    //生成设备点巡检记录；
    public static final String DEVICER_ECORD_ADD = APP_HOST + "DeviceRecord/add";
    //查询设备点巡检记录详情；
    public static final String QUERY_RECORD_DETAILS = APP_HOST + "DeviceRecord/queryRecordDetails";
    //查询设备点巡检记录；
    public static final String QUERY_RECORD_LIST = APP_HOST + "DeviceRecord/queryRecordList";
    //获取点巡检首页报表数据；
    public static final String DEVICE_TASK_ADDR_ALL = APP_HOST + "Device/taskAddrAll";
    //查询/更新 任务点信息；
    public static final String DEVICE_MY_PLAN = APP_HOST + "Device/myTaskRecord";
    //查询地点巡检首页报表数据；
    public static final String DAILY_TASK_ADDR_ALL = APP_HOST + "Daily/taskAddrAll";
    //查询/更新 任务点信息；
    public static final String DAILY_MY_PLAN = APP_HOST + "Daily/myTaskRecord";
    //根据编号查看任务信息，跟新状态；
    public static final String PATROAL_UPDATE_STATUS = APP_HOST + "PatrolTask/updateStatus";
    //查询巡检任务列表
    public static final String PATROL_LIST = APP_HOST + "PatrolTask/lists";
    //添加巡检记录
    public static final String PATROL_RECORD_ADD = APP_HOST + "PatrolRecord/add";
    //查询日常巡检类型；
    public static final String DAILY_INFO = APP_HOST + "Daily/dailyInfo";
    //点检表扫码接口，获取巡检类型详情；
    public static final String DAILY_RECORD_QRCODE = APP_HOST + "Daily/sweepCode";
    //生成地点巡检记录，
    public static final String DAILY_RECORD_ADD = APP_HOST + "DailyRecord/add";
    //查询地点巡检路线
    public static final String QUERY_ADDR_LIST = APP_HOST + "PatrolTask/queryAddrList";
    /**
     * 宣教考试
     */
    //发表评论
    public static final String NEW_COMMENT_ADD = APP_HOST + "comment/add";
    //查询宣教考试积分
    public static final String SEL_SCORE_COUNT = APP_HOST + "UserScoreLog/selScoreCount";
    //查询宣教分类
    public static final String DANG_JIAN_FEN_LEI = APP_HOST + "NewsCate/lists";
    //查询宣教列表
    public static final String ARTICLE_LIST = APP_HOST + "News/lists";
    //查询配置
    public static final String QUERY_CONFIG = APP_HOST + "Org/queryConfig";
    //搜索文章
    public static final String ARTICLE_SEARCH = APP_HOST + "News/search";
    //查询类型学分
    public static final String QUERY_TYPE_SCORE = APP_HOST + "server/orders/queryTypeScore";
    //查询文章详情
    public static final String QUERY_ARTICLE_DETAIL = APP_HOST + "Article/queryArticleDetail";
    //提交考试
    public static final String ARTICLE_ARTICLERECORD_COMMIT = APP_HOST + "ArticleRecord/commit";
    //查询考试题目
    public static final String ARTICLE_QUESTION_LIST = APP_HOST + "ArticleQuestion/list";
    //查询文章考试详情
    public static final String ARTICLE_ARTICLERECORD_DETAIL = APP_HOST + "ArticleRecordAnswer/answerSheet";
    //查询文章考试列表
    public static final String ARTICLE_ARTICLERECORD_LIST = APP_HOST + "ArticleRecord/list";
    //查询评论详情
    public static final String COMMENT_DETAIL = APP_HOST + "comment/detail";
    //查询宣教考试试卷
    public static final String QUERY_PAPER_LIST = APP_HOST + "ArticlePaper/queryPaperList";
    //查询个人月积分
    public static final String QUERY_USER_MOTH_SCORE = APP_HOST + "server/userScoreLog/queryUserMonthScore";
    //查询用户是否自主
    public static final String USER_IS_SPONTANEOUS = APP_HOST + "User/isSpontaneous";
    //查询积分明细
    public static final String USER_SCORELOG_DETAIL = APP_HOST + "UserScoreLog/detail";
    //离职人员列表
    public static final String USER_EXUSERS = APP_HOST + "User/exusers";
    //查询地点评分
    public static final String QUERY_ADDR_SCORE = APP_HOST + "server/orders/queryAddrScore";
    //查询消息公告详情
    public static final String NOTICE_DETAIL = APP_HOST + "notice/details";
    //查询消息公告列表
    public static final String NOTICE_LIST = APP_HOST + "notice/lists";

    //上传文件
    public static final String UP_FILE = APP_HOST + "Upload/upfile";
    //修改头像
    public static final String UPDATE_HEAD_IMG = APP_HOST + "User/updateHeadImage";
    //查询宣教考试试卷记录的限制
    public static final String ARTICLE_RECORD_PAPER_RECORD_LIMIT = APP_HOST + "ArticleRecord/paperRecordLimit";
    //点巡检获取清洁任务表
    public static final String CLEANFORM_QUERY_ADD_BY_FORM = APP_HOST + "CleanForm/queryAddByForm";
    //提交清洁任务
    public static final String CLEAN_TASK_COMMIT = APP_HOST + "CleanTask/commit";
    /**
     * 清洁任务
     */
    //查询清洁任务列表
    public static final String CLEAN_TASK_LIST = APP_HOST + "CleanTask/list";
    //查询清洁任务详情
    public static final String CLEAN_TASK_DETAIL = APP_HOST + "CleanTask/detail";
    //更新清洁任务状态
    public static final String CLEAN_TASK_UPDATE_STATUS = APP_HOST + "CleanTask/updateStatus";

    /**
     * 科室考核
     */
    //查询科室考核任务列表
    public static final String DEP_ASSESS_LIST = APP_HOST + "DepAssess/list";
    //查询科室考核记录列表
    public static final String DEP_ASSESS_RECORD_LIST = APP_HOST + "DepAssessRecord/list";
    //添加科室考核记录
    public static final String DEP_ASSESS_ADD = APP_HOST + "DepAssessRecord/add";
    //查询科室考核记录详情
    public static final String DEP_ASSESS_RECORD_DETAIL = APP_HOST + "DepAssessRecord/detail";

    /**
     * 监督表
     */
    //查询监督表列表
    public static final String SUPERVISE_LIST = APP_HOST + "Supervise/list";
    //查询监督表记录列表
    public static final String SUPERVISE_RECORD_LIST = APP_HOST + "SuperviseRecord/list";
    //查询监督表记录详情
    public static final String SUPERVISE_RECORD_DETAIL = APP_HOST + "SuperviseRecord/detail";

    //查询巡检任务详情
    public static final String QUERY_TASK_DEATIL = APP_HOST + "PatrolTask/queryTaskDeatil";
    //查询抢单列表
    public static final String QUERY_GRAB_ORDERS = APP_HOST + "server/orders/queryGrabOrders";
    //查询订单列表
    public static final String QUERY_ORDER_LIST = APP_HOST + "server/orders/queryOrderList";
    //查询转运类型
    public static final String QUERY_ORDER_CONVEY_TYPE = APP_HOST + "server/orderConveyType/octList";
    //查询耗材分类列表
    public static final String QUERY_CONS_CATE_LIST = APP_HOST + "server/consItems/queryConsCateList";
    //查询耗材列表
    public static final String QUERY_CONS_LIST = APP_HOST + "server/consItems/queryConsList";
    //根据编码查询耗材
    public static final String CONS_CONSITEMS_QUERY_ITEMS_BY_CODE = APP_HOST + "server/consItems/queryItemsByCode";
    //查询耗材原因列表
    public static final String CONS_REASON_LIST = APP_HOST + "server/consReason/list";
    //查询用户耗材列表
    public static final String CONS_USER_ITEMS_LIST = APP_HOST + "server/consUserItems/list";

    //查询常用耗材
    public static final String CONS_OFTEN_ITEMS_LIST = APP_HOST + "server/consOftenItems/list";
    //添加常用耗材
    public static final String CONS_OFTEN_ITEMS_ADD = APP_HOST + "server/consOftenItems/add";
    //查询内部收据列表
    public static final String CONS_INRECEIPT_RECORD_LIST = APP_HOST + "server/consInreceiptRecord/list";
    //查询内部收据详情
    public static final String CONS_INRECEIPT_RECORD_RECORD_DETAIL = APP_HOST + "server/consInreceiptRecord/recordDetail";
    //同意转运订单
    public static final String CONS_WORKER_RECORD_AGREE_RECORD = APP_HOST + "server/consWorkerRecord/agreeRecord";
    //未接单的转运订单列表
    public static final String CONS_WORKER_RECORD_APPLICATION_LIST = APP_HOST + "server/consWorkerRecord/applicationList";
    //未接单的转运订单列表拒绝接单
    public static final String CONS_WORKER_RECORD_CONS_WORKER_RECORD_REFUSE_GET_WORK_RECORD = APP_HOST + "server/consWorkerRecord/refuseGetWorkRecord";
    //待办接单
    public static final String CONS_WORKER_RECORD_PICKING_UP = APP_HOST + "server/consWorkerRecord/pickingUp";
    //确认记录
    public static final String CONS_WORKER_RECORD_CONS_WORKER_RECORD_CONFIRM_RECORD = APP_HOST + "server/consWorkerRecord/confirmRecord";
    //同意退库记录
    public static final String CONS_WORKER_RECORD_AGREE_TK_RECORD = APP_HOST + "server/consWorkerRecord/agreeTkRecord";
    //拒绝记录
    public static final String CONS_WORKER_RECORD_REFUSE_WORK_RECORD = APP_HOST + "server/consWorkerRecord/refuseWorkRecord";
    //查询转运任务详情
    public static final String CONS_WORKER_RECORD_DETAIL = APP_HOST + "server/consWorkerRecord/detail";
    //查询转运任务列表
    public static final String CONS_WORKER_RECORD_LIST = APP_HOST + "server/consWorkerRecord/list";
    //查询转运地址
    public static final String CONVEY_ADDR = APP_HOST + "todo/conveyAddr";
    //查询人员记录详情
    public static final String CONS_WORKER_RECORD_WORKER_RECORD_DETAIL = APP_HOST + "server/consWorkerRecord/workerRecordDetail";
    //查询记录扩展详情
    public static final String CONS_WORKER_RECORD_EXT_DETAIL = APP_HOST + "server/consWorkerRecordExt/detail";
    //转运任务添加接口
    public static final String CONS_WORKER_RECORD_ADD = APP_HOST + "server/consWorkerRecord/add";
    //查询外部收据列表
    public static final String CONS_OUTRECEIPT_RECORD_LIST = APP_HOST + "server/consOutreceiptRecord/list";
    //批量完成
    public static final String BATCH_FINISH = APP_HOST + "TodoConvey/batchFinish";
    //完成待办
    public static final String WORK_FINISH_TODO = APP_HOST + "todo/finishTodo";
    //批量获取分类
    public static final String BATCH_CATES = APP_HOST + "Todo/getBatchCates";
    //批量获取转运地址
    public static final String BATCH_CONVEY_ADDR = APP_HOST + "Todo/batchConveyAddr";
    //转运扫码
    public static final String WORK_SWEEP_CODE = APP_HOST + "TodoConvey/sweepCode";
    //扫码结束
    public static final String SWEEP_END_CODE = APP_HOST + "server/todoConvey/sweepEndCode";
    //查询外部收据详情
    public static final String CONS_OUTRECEIPT_RECORD_DETAIL = APP_HOST + "server/consOutreceiptRecord/detail";
    //添加外部收据
    public static final String CONS_CONS_OUTRECEIPT_RECORD_ADD = APP_HOST + "server/consOutreceiptRecord/add";
    //打印机列表
    public static final String CONS_CONS_PRINTER_LIST = APP_HOST + "server/consPrinter/list";
    //生成内部收据单
    public static final String CONS_INRECEIPT_RECORD_SAVE_RECORD = APP_HOST + "server/consInreceiptRecord/saveRecord";
    //查询是否可打印
    public static final String QUERY_IS_PRINT = APP_HOST + "server/wasteRecord/queryIsPrint";
    //投诉提交
    public static final String COMPLAINT_ADD = APP_HOST + "Complain/add";
    //投诉列表
    public static final String QUERY_COMPLAINT_LIST = APP_HOST + "complain/selectAllByOrgId";
    //投诉详情
    public static final String QUERY_COMPLAINT_DETAIL = APP_HOST + "Complain/detail";
    //投诉评论提交
    public static final String TS_COMMENT_ADD = APP_HOST + "Complain/commentComplain";
    //查询垃圾分类表单
    public static final String GREEN_QUERY_FROMS = APP_HOST + "GreenTask/queryForms";
    //垃圾分类任务列表
    public static final String GREEN_TASK_LISTS = APP_HOST + "GreenTask/lists";
    //扫描垃圾分类点巡检	;
    public static final String GREEN_SWEEP_CODE = APP_HOST + "GreenAddr/sweepCode";
    //	垃圾分类地址详情
    public static final String GREEN_GET_ADDR_INFO = APP_HOST + "GreenAddr/getAddrInfo";
    //	垃圾分类任务详情
    public static final String GREEN_QUERY_TASK_DETAIL = APP_HOST + "GreenTask/queryTaskDetail";
    //	垃圾分类地址列表
    public static final String GREEN_QUERY_ADDR_LIST = APP_HOST + "GreenTask/queryAddrList";
    //	垃圾分类记录列表
    public static final String GREEN_RECORD_LIST = APP_HOST + "GreenRecord/recordList";
    //	垃圾分类任务提交
    public static final String GREEN_TASK_ADD = APP_HOST + "GreenTaskRecord/add";
    //	垃圾分类任务地址列表
    public static final String GREEN_TASK_ADDR_LIST = APP_HOST + "GreenTaskRecord/taskAddrList";
    //	垃圾分类类别列表
    public static final String GREEN_CATE_LISTS = APP_HOST + "GreenCate/lists";
    //	垃圾分类提交
    public static final String GREEN_ADD_RECORD = APP_HOST + "GreenRecord/addRecord";
    //	垃圾分类记录详情
    public static final String GREEN_DAILY_DETAILS = APP_HOST + "GreenRecord/details";
    //工单转运
    public static final String TODO_REJECT = APP_HOST + "todo/createNtbo";
    //工单暂停
    public static final String TODO_PAUSE = APP_HOST + "todo/pause";
    //SPD取消
    public static final String SPD_APPLY_CANCEL = APP_HOST + "SpdApply/cancel";

    //SPD列表
    public static final String SPD_APPLY_LIST = APP_HOST + "SpdApply/list";
    //SPD添加
    public static final String SPD_APPLY_ADD = APP_HOST + "SpdApply/add";
    //查询SPD详情
    public static final String SPD_APPLY_DETAIL = APP_HOST + "SpdApply/detail";
    //查询SPD商品
    public static final String SPD_APPLY_GOODS_LIST = APP_HOST + "SpdApply/selectGoods";
    //查询标本
    public static final String SPECIMEN_LIS = APP_HOST + "ConveyPlan/sample";
    //查询可用打卡地点
    public static final String AVAILABLE_ADDR_LIST = APP_HOST + "server/attendanceAddr/userAddrList";
    //上传打卡
    public static final String ATTENDANCE_RECORD_BYDATE_SAVE = APP_HOST + "AttendanceRecord/save";
    //打卡记录
    public static final String ATTENDANCE_RECORD_BYDATE_NEW = APP_HOST + "AttendanceGroupUser/mygroup";
    //偶发服务类型
    public static final String SPORADIC_TYPE = APP_HOST + "SporadicCate/lists";
    //偶发服务添加
    public static final String SPORADIC_ADD = APP_HOST + "SporadicOrders/add";
    //偶发服务列表
    public static final String SPORADIC_LIST = APP_HOST + "SporadicOrders/lists";
    //偶发服务详情
    public static final String SPORADIC_DETAIL = APP_HOST + "SporadicOrders/detail";
    //偶发服务结算
    public static final String SPORADIC_CHECK_PAY = APP_HOST + "SporadicOrders/checkPay";
    //绑定打卡设备
    public static final String ATTENDANCE_RECORD_BYDATE_BUNDLEDEVICE = APP_HOST + "AttendanceRecord/bundleDevice";
    //查询巡检记录列表
    public static final String DAILY_RECORD_MORE = APP_HOST + "DailyRecord/queryDailyRecordlist";
    //转运类型列表
    public static final String ORDER_CONVEY_TYPE_LIST = APP_HOST + "server/orderConveyType/list";
    //查询巡检记录详情
    public static final String DAILY_RECORD_DETAILS = APP_HOST + "DailyRecord/queryDailyDetails";
    //查询耗材基础列表
    public static final String CONS_BASE_LIST = APP_HOST + "server/consBase/list";
}
