/*
 * ChatRoom: the replacement server's chat socket /websocket/chat/{id} (the older live screens'
 * DanMuFactory). A Java-WebSocket server on its own free loopback port, started with AppServer, which
 * answers the app's GET /websocket/... with a 307 to here: the app still needs only "app.server.url".
 * A frame {msgtype, priority, msgbody:{...}} with msgtype 1-8 goes to everyone in its room (1 text,
 * 2 gift, 3 join, 8); the room itself sends 4 (leave) and 5 ({viewed, online}) to all. A user listed
 * in table "live_mutes" (ad0101 = room, customerid) gets 6 ({customerid, nospeeked}) when he joins,
 * and his texts are refused with {"success":"false","msg":..}, which DanMuFactory shows him.
 */
package com.eltevan.apps.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChatRoom extends WebSocketServer {

    private final AppServer s;
    /** joins per room since the server started */
    private final Map<String, Integer> viewed = new HashMap<>();

    ChatRoom(AppServer s) throws IOException {
        super(bound());
        this.s = s;
    }

    private static ServerSocketChannel bound() throws IOException {
        ServerSocketChannel c = ServerSocketChannel.open();
        c.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        return c;
    }

    /** http://<loopback>:<port>, where AppServer redirects the socket's GET */
    String base() {
        return "http://" + getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    @Override
    public void onStart() {
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        String[] path = AppServer.split(conn.getResourceDescriptor().split("\\?")[0]);
        if (path.length != 3 || !"websocket".equals(path[0]) || !"chat".equals(path[1])) {
            conn.close(1008, "no such room");
            return;
        }
        JsonObject member = new JsonObject();
        member.addProperty("room", path[2]);
        conn.setAttachment(member);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        JsonObject member = conn.getAttachment();
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        JsonObject body = frame.has("msgbody") ? frame.getAsJsonObject("msgbody") : new JsonObject();
        String room = AppServer.str(member, "room");
        String type = AppServer.str(frame, "msgtype", "");
        String customerid = AppServer.str(body, "customerid", "");
        boolean muted = muted(room, customerid);
        if ("3".equals(type)) {
            member.add("user", body);
            viewed.merge(room, 1, Integer::sum);
            send(room, text);
            if (muted) {
                JsonObject m = new JsonObject();
                m.addProperty("customerid", customerid);
                m.addProperty("nospeeked", "1");
                conn.send(frame("6", m));
            }
            counts(room);
        } else if ("1".equals(type) && muted) {
            JsonObject no = new JsonObject();
            no.addProperty("success", "false");
            no.addProperty("msg", "您已被禁言，暂时不能发言");
            conn.send(no.toString());
        } else if (type.matches("[1-8]")) {
            send(room, text);
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        JsonObject member = conn.getAttachment();
        if (member != null && member.has("user")) {
            String room = AppServer.str(member, "room");
            send(room, frame("4", member.getAsJsonObject("user")));
            counts(room);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        AppServer.log("chat: " + ex);
    }

    private boolean muted(String room, String customerid) {
        synchronized (s) {
            return !s.where("live_mutes", r -> room.equals(AppServer.str(r, "ad0101"))
                    && customerid.equals(AppServer.str(r, "customerid"))).isEmpty();
        }
    }

    /** the members of a room who have joined (sent their msgtype 3) */
    private List<WebSocket> joined(String room) {
        List<WebSocket> out = new ArrayList<>();
        for (WebSocket c : getConnections()) {
            JsonObject m = c.getAttachment();
            if (c.isOpen() && m != null && m.has("user") && room.equals(AppServer.str(m, "room"))) {
                out.add(c);
            }
        }
        return out;
    }

    private void send(String room, String text) {
        broadcast(text, joined(room));
    }

    private void counts(String room) {
        JsonObject c = new JsonObject();
        c.addProperty("viewed", String.valueOf(viewed.getOrDefault(room, 0)));
        c.addProperty("online", String.valueOf(joined(room).size()));
        send(room, frame("5", c));
    }

    private static String frame(String type, JsonObject body) {
        JsonObject f = new JsonObject();
        f.addProperty("msgtype", type);
        f.addProperty("priority", "1");
        f.add("msgbody", body);
        return f.toString();
    }
}
