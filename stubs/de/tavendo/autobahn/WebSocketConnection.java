// Stand-in for Autobahn|Android's WebSocketConnection (not served by any registry here): a real
// WebSocket client over OkHttp 3 (served). ws/wss URLs; the host is replaced by the server of the
// system property app.server.url when it is set (the app's one server setting, BaseUrlInterceptor).
// The handler is called on the main thread.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketConnection {
    private static OkHttpClient sClient;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private WebSocket mSocket;
    private volatile boolean mConnected;

    private static synchronized OkHttpClient client() {
        if (sClient == null) sClient = new OkHttpClient.Builder().addInterceptor(new BaseUrlInterceptor()).build();
        return sClient;
    }

    /**
     * The options argument is never read here, whereas Autobahn takes frame and payload limits,
     * timeouts and its raw-text setting from it, so onRawTextMessage is never called in this stub.
     */
    public void connect(String wsUri, final WebSocketHandler handler, WebSocketOptions options) throws WebSocketException {
        if (mSocket != null) throw new WebSocketException("already connected");
        Request request;
        try {
            request = new Request.Builder().url(wsUri).build();
        } catch (IllegalArgumentException e) {
            throw new WebSocketException("invalid WebSockets URI: " + wsUri);
        }
        mSocket = client().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mConnected = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onOpen();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onTextMessage(text);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final ByteString bytes) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onBinaryMessage(bytes.toByteArray());
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(handler, WebSocketHandler.CLOSE_NORMAL, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(handler, mConnected ? WebSocketHandler.CLOSE_CONNECTION_LOST
                        : WebSocketHandler.CLOSE_CANNOT_CONNECT, String.valueOf(t.getMessage()));
            }
        });
    }

    private void closed(final WebSocketHandler handler, final int code, final String reason) {
        mConnected = false;
        mSocket = null;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onClose(code, reason);
            }
        });
    }

    private void post(Runnable r) {
        mMain.post(r);
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void sendTextMessage(String payload) {
        if (mSocket != null) mSocket.send(payload);
    }

    public void disconnect() {
        if (mSocket != null) mSocket.close(1000, null);
        mConnected = false;
    }
}
