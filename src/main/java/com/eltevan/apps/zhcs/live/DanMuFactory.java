/*
 * Keeps one WebSocket chat connection for a live ID's danmaku and leaves subclasses to consume
 * incoming messages through getMessage. start opens the socket and, once it is open, sends a login
 * message built by the shared DanMuViewHelp. Each text frame is parsed as JSON; a frame whose
 * success is false is toasted, and code -1 also clears the stored login and offers a re-login
 * dialog. Other frames go both to the caller's Handler as message 76 after 100 ms and directly to
 * getMessage. sendDanMu writes only while connected, and disConnect closes and drops the
 * connection object.
 */
package com.eltevan.apps.zhcs.live;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.user.ActLogin;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;
import de.tavendo.autobahn.WebSocketOptions;

import java.nio.channels.NotYetConnectedException;

/**
 * 弹幕交互工厂类，socket连接，接口封装
 */
public abstract class DanMuFactory {

    /**
     * Static, so each new DanMuFactory replaces the helper shared by all instances; here it only
     * builds JSON, so its click hook is empty.
     */
    private static DanMuViewHelp dmhelper;
    /**
     * Filled from MyActApplicationLike.getInstance() in start and read in onOpen to build the
     * login message.
     */
    private static MyActApplicationLike app;

    private int ismyConnect = 0;

    /**
     * Created in the constructor; disConnect sets it to null, after which start and isConnect need
     * a new one from setWsC.
     */
    private WebSocketConnection wsC = null;

    public DanMuFactory() {
        wsC = new WebSocketConnection();
        dmhelper = new DanMuViewHelp() {
            @Override
            public void dmClickListenner(View v) {
            }
        };
    }

    /**
     * liveID is substituted into the socket path through %s; connection errors are caught and
     * printed, so the caller gets no failure signal.
     */
    public void start(final Handler mHandler, final Context context, final String liveID) {
        try {
            app = MyActApplicationLike.getInstance();

            wsC.connect(String.format("ws://chat.example:10082/websocket/chat/%s", liveID), new WebSocketHandler() {

                @Override
                public void onRawTextMessage(byte[] payload) {
                    super.onRawTextMessage(payload);
                }

                @Override
                public void onBinaryMessage(byte[] payload) {
                    super.onBinaryMessage(payload);
                }

                @Override
                public void onOpen() {
                    try {
                        if (wsC != null) {
                            boolean isonline = wsC.isConnected();
                            System.out.println("isConnected():" + isonline + "-----------");

                            // Type 3 with empty data is the login body from getMyJson, which goes
                            // out as a guest when no customerId is stored.
                            sendDanMu(dmhelper.getMyJson("", app, "3", "1", "2", "1", ""));

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTextMessage(String payload) {
                    ismyConnect = 1;
                    final Message msg = new Message();
                    msg.what = 76;
                    JSONObject data = null;
                    try {
                        data = JSON.parseObject(payload);
                        // A success value of "false" stops dispatch entirely: msg is toasted if
                        // present, and code -1 also logs the user out.
                        if (!TextUtils.isEmpty(data.getString("success"))
                                && "false".equals(data.getString("success"))) {
                            if (!TextUtils.isEmpty(data.getString("msg"))) {
                                Toast.makeText(context, data.getString("msg"),
                                        Toast.LENGTH_SHORT).show();

                            }
                            if (!TextUtils.isEmpty(data.getString("code"))
                                    && "-1".equals(data.getString("code"))) {

                                // Clears the stored login fields and app data before the dialog
                                // offers a fresh login.
                                MyActApplicationLike myappA = MyActApplicationLike.getInstance();
                                myappA.setPrefBoolean("prefLogin", false);
                                myappA.setPrefString("userId", "");
                                myappA.setPrefString("customerId", "");
                                myappA.setPrefString("jifen", "");
                                myappA.setPrefString("userName", "");
                                myappA.setPrefString("iconfile", "");
                                myappA.setPrefString("sIconFileName", "");
                                myappA.setPrefString("isinoutmanger", "");
                                myappA.setPrefString("isreporter", "");
                                myappA.setPrefString("myuserinfo", "");
                                myappA.setPrefString("isbundle", "");
                                myappA.ClearData();

                                new AlertDialog.Builder(context)
                                        .setTitle("下线通知")
                                        .setMessage("您的账号已在另一台手机上登录，如非本人操作，则密码可能已泄露。")
                                        .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                context.startActivity(new Intent(context, ActLogin.class));
                                            }
                                        })
                                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                            return;
                        }

                        // The same Message, with what 76 and the parsed JSONObject as obj, is
                        // queued to the handler with a 100 ms delay and also passed to getMessage
                        // straight away.
                        msg.obj = data;
                        if (mHandler != null) {
                            mHandler.sendMessageDelayed(msg, 100);
                        }
                        getMessage(msg);

                    } catch (Exception e1) {
                        // Any error while parsing or handling the frame ends in a generic
                        // server-error toast.
                        Toast.makeText(context, "服务器异常，请稍候再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                @Override
                public void onClose(int code, String reason) {
                    System.out.println("wsc:close:" + reason);
                }

            }, new WebSocketOptions());

        } catch (WebSocketException e) {
            e.printStackTrace();
        } catch (NotYetConnectedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires wsC to be non-null; afterwards sendDanMu silently does nothing.
     */
    public void disConnect() {
        if (wsC.isConnected()) {
            wsC.disconnect();
        }
        wsC = null;
    }

    /**
     * Messages are dropped silently when there is no open connection, and send errors are only
     * printed.
     */
    public void sendDanMu(String str) {
        try {
            if (wsC != null && wsC.isConnected()) {
                wsC.sendTextMessage(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WebSocketConnection getWsC() {
        return wsC;
    }

    public void setWsC(WebSocketConnection wsC) {
        this.wsC = wsC;
    }

    // 返回消息监听
    public abstract void getMessage(Message message);

    /**
     * Reports the connection's own isConnected state; wsC must be set, so after disConnect a new
     * one is needed through setWsC.
     */
    public boolean isConnect() {
        if (wsC.isConnected()) {
            return true;
        } else return false;
    }
}
