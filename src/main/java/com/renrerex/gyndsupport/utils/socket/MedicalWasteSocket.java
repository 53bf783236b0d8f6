/*
 * Keeps a WebSocket link to a scale server on behalf of one department. connectServer connects,
 * then sends a type "1" activation message two seconds later, built from stored user data, the
 * department fields and the first waste entry. cmdId 103 replies go out on EventBus as record
 * lists. Other replies carry a code: 0 activates and starts a 50 s type "-1000" heartbeat, 3
 * reports the scale offline and closes, and anything else re-sends activation. The UI hears about
 * outcomes only through MessageEvent posts. The client and isSuccess fields are shared by the
 * socket callbacks, the handler runnables and closeSocket.
 */
package com.renrerex.gyndsupport.utils.socket;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.hutool.json.JSONException;
import cn.hutool.json.JSONObject;

import com.google.gson.Gson;
import com.renrerex.gyndsupport.module.model.bean.MedicaRecordListBean;
import com.renrerex.gyndsupport.module.model.bean.MedicaRecordListBeanEvent;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteSocketBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteSocketInfoBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class MedicalWasteSocket {
    /**
     * OK, OFF_LINE, CLOSE and ERROR are the codes carried by the MessageEvents this class posts.
     */
    public static String TAG = "MedicalWasteSocket";
    public static String OK = "0";
    public static String OFF_LINE = "3";
    public static String CLOSE = "close";
    public static String ERROR = "404";

    private WebSocketClient client;

    private Context context;
    private String socketUrl;
    private String deptName;
    private String deptId;
    /**
     * Becomes true on the first code 0 reply. onError and onClose reset it to false, so a new
     * connection must activate again.
     */
    private boolean isSuccess;
    private MedicalWasteSocketInfoBean mMedicalWasteBean;

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setMedicalWasteBean(MedicalWasteSocketInfoBean mMedicalWasteBean) {
        this.mMedicalWasteBean = mMedicalWasteBean;
    }

    public MedicalWasteSocket(Context context, String socketUrl) {
        this.context = context;
        this.socketUrl = socketUrl;
    }

    /**
     * Handler() binds to the Looper of the thread that builds this object, so the activation and
     * heartbeat runnables run on that thread.
     */
    Handler mHandler = new Handler();
    /**
     * Times are in milliseconds: a heartbeat every 50 s and an activation delay of 2 s.
     */
    private int heartbeatTime = 50 * 1000;
    private int activationTime = 2 * 1000;

    /**
     * Needs setDeptName, setDeptId and setMedicalWasteBean (with at least one data entry) first,
     * because activation reads them. connectBlocking blocks the calling thread until the handshake
     * ends.
     */
    public void connectServer() {
        Log.d(TAG,"deptName:" + deptName);
        Log.d(TAG,"deptId:" + deptId);
        try {
            URI uri = new URI(socketUrl);
            client = new WebSocketClient(uri) {

                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    //打开通道，在里面做一些开启动作
                    Log.d(TAG + "1", "socket正在连接:" + handshakedata.getHttpStatus());
                }

                @Override
                public void onMessage(String message) {
                    //服务器返回的信息，在里面处理数据,收到消息
                    // 第二步，当收到消息返回“激活成功”时才可以去“发送周期检查码”
                    Log.d(TAG + "2", "客户端接收服务端数据:" + message);
                    // Empty or non-JSON messages are dropped before any parsing.
                    if (TextUtils.isEmpty(message)) {
                        Log.d(TAG + "21", "无效数据:" + message);
                        return;
                    }
                    if (!ValidUtil.isJSONValid(message)) {
                        Log.d(TAG + "22", "无效数据:" + message);
                        return;
                    }

                    //APP收到秤的返回数据
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // cmdId is compared as text, so a numeric 103 and the string "103" both
                        // match. A message without cmdId takes the status-code path.
                        Object cmdId = jsonObject.get("cmdId");
                        if (cmdId != null && cmdId.toString().equals("103")) {
                            MedicaRecordListBean recordListBean = new Gson().fromJson(message, MedicaRecordListBean.class);
                            EventBus.getDefault().post(new MedicaRecordListBeanEvent(recordListBean));
                        } else {
                            MedicalWasteSocketBean medicalWasteSocketBean = new Gson().fromJson(message, MedicalWasteSocketBean.class);

                            if (medicalWasteSocketBean.getCode() == 0) {
                                // 激活成功
                                // 发送心跳包
                                Log.d(TAG + "23", "激活成功:" + message);
                                // isSuccess makes the OK event fire and the heartbeat start only on
                                // the first code 0.
                                if (!isSuccess) {
                                    ping();
                                    EventBus.getDefault().post(new MessageEvent(OK, medicalWasteSocketBean.getMessage()));
                                }
                                isSuccess = true;
                            } else if (medicalWasteSocketBean.getCode() == 3) {
                                Log.d(TAG + "24", "你绑定的秤已离线!:" + message);
                                // 秤离线
                                if (isSuccess) {
                                    EventBus.getDefault().post(new MessageEvent(OFF_LINE, medicalWasteSocketBean.getMessage()));
                                    closeSocket();
                                }
                            } else {
                                // Any other code schedules activation again in 2 s. This repeats
                                // for as long as the server keeps answering with such codes.
                                activation();
                            }
                        }
                    } catch (JSONException ex) {
                        ex.getStackTrace();
                    }
                }

                @Override
                public void onError(Exception ex) {
                    //错误的时候，在里面做一些释放资源的动作
                    Log.d(TAG + "3", "socket通信发生错误:" + ex);
                    // 发送失败
                    EventBus.getDefault().post(new MessageEvent(ERROR, "连接失败"));
                    client = null;
                    isSuccess = false;
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    //关闭的时候，在里面做一些关闭动作
                    Log.d(TAG + "4", "socket客户端已关闭:" + code);
                    // CLOSE is posted only if activation never succeeded. A close after success,
                    // such as the one after OFF_LINE, adds no second event.
                    if (!isSuccess) {
                        EventBus.getDefault().post(new MessageEvent(CLOSE, "连接失败"));
                    }
                    client = null;
                    isSuccess = false;
                }
            };
            try {
                // Activation is scheduled only after the handshake succeeds. On failure the client
                // is cleared so nothing is sent on it.
                boolean connected = client.connectBlocking();
                if (connected) {
                    Log.d(TAG + "5", "socket连接成功");
                    // 第一步，发送激活码
                    activation();
                } else {
                    Log.d(TAG + "6", "socket连接失败");
                    client = null;
                }
            } catch (InterruptedException e) {
                Log.d(TAG + "7", "socket连接失败connectBlocking" + e.toString());

                e.printStackTrace();
            }
        } catch (URISyntaxException e) {
            Log.d(TAG + "8", "socket连接失败uri：" + e.toString());
            e.printStackTrace();
        }

    }

    public void closeSocket() {
        // Pending activation and heartbeat runnables are cancelled first, so none of them fires
        // after the close.
        mHandler.removeCallbacksAndMessages(null);
        if (null != client) {
            client.close();
            client = null;
            Log.d(TAG + "9", "连接已关闭");
        }
    }

    /**
     * 激活
     */
    private void activation() {
        Log.d(TAG,"deptName:" + deptName);
        Log.d(TAG,"deptId:" + deptId);
        // Fields are read when the runnable runs, not when it is scheduled. Values set during the
        // 2 s delay are therefore the ones sent.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG + "10-1", "激活");
                // 激活码
                Map<String,String> params = new HashMap<>();
                params.put("type","1");
                // opuid and userId both carry the stored user_id, which falls back to 0 when it is
                // not stored.
                params.put("opuid",SPUtils.getInt("user_id", 0) + "");
                params.put("deptName",deptName);
                params.put("opun",SPUtils.getString("realName",""));
                params.put("userId",SPUtils.getInt("user_id", 0) + "");
                params.put("gwSn",mMedicalWasteBean.getData().get(0).getScaleSn());
                params.put("depId",deptId);
                params.put("orgId",mMedicalWasteBean.getData().get(0).getOrgId() + "");
                String json = new Gson().toJson(params);
                Log.d(TAG + "11", json);
                sendMessage(json);
            }
        }, activationTime);
    }

    private void ping() {
        // Each run schedules the next heartbeat before sending. With success at t=0, heartbeats go
        // out at 50 s, 100 s and so on.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG+"10-2", "心跳");
                // When the client has been cleared, the run neither sends nor reschedules, so the
                // chain ends.
                if(client != null){
                    ping();
                    Map<String,String> params = new HashMap<>();
                    params.put("type","-1000");
                    params.put("opuid",SPUtils.getInt("user_id", 0) + "");
                    params.put("deptName",deptName);
                    params.put("opun",SPUtils.getString("realName",""));
                    params.put("userId",SPUtils.getInt("user_id", 0) + "");
                    params.put("gwSn",mMedicalWasteBean.getData().get(0).getScaleSn());
                    params.put("depId",deptId);
                    params.put("orgId",mMedicalWasteBean.getData().get(0).getOrgId() + "");
                    String json = new Gson().toJson(params);
                    Log.d(TAG + "11", json);
                    sendMessage(json);
                }
            }
        }, heartbeatTime);
    }

    public void sendMessage(String msg) {
        // The field is read into a local once, so the null check and send use the same object even
        // if a callback clears the field in between.
        WebSocketClient currentClient = client;
        if (currentClient != null) {
            try {
                currentClient.send(msg);
            } catch (WebsocketNotConnectedException e) {
                // The socket closed between the check and the send.
                CommonUtils.showToast("连接失败");
            }
        } else {
            CommonUtils.showToast("连接失败");
        }

    }

}
