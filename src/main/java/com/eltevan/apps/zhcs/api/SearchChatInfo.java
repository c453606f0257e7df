/*
 * Fetches a page of chat entries with a GET request and turns each row of the reply into a
 * ChatInfoItem. getInstance sets the query parameters, including push IDs read from the
 * application singleton, then calls the overridden connect. That connect runs the inherited
 * request first and then copies the "root" rows into Items, which size and get read.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchChatInfo extends CSDataDefault{
    /**
     * Filled only by connect, one item per "root" row in reply order; it is never cleared, so
     * calling connect again appends new rows after the old ones.
     */
    private List<ChatInfoItem> Items = new ArrayList<ChatInfoItem> ();

    protected SearchChatInfo() {
        super("SearchChatInfo");
    }


    /**
     * Sends the request and parses the reply before returning, so size() and get() are ready.
     */
    public static SearchChatInfo getInstance(Context context, String chatType, String odertype, String start) {
        SearchChatInfo api = new SearchChatInfo();
        api.putParameter("ah2502", chatType);
        api.putParameter("odertype", odertype);
        api.putParameter("start", start);
        MyActApplicationLike app = (MyActApplicationLike.getInstance());
        api.putParameter("y0102", app.channelId);                       // 设备推送ID
        api.putParameter("y0103",app.userPushId);								// 用户推送ID
        api.putParameter("y0105","ANDROID");									// 设备类型
        api.setMethod(HttpData.Method.GET);
        api.setContext(context);
        api.connect();
        return api;
    }

    @Override
    public void connect() {
        super.connect();
        // If "root" is null, Items stays empty and size() returns 0.
        List<Map<String, Object>> list = (List<Map<String, Object>>) super.get("root");
        if(list != null){
            for(Map<String, Object> obj : list) {
                ChatInfoItem item = new ChatInfoItem();
                // A failed cast skips the remaining setters, but the
                // half-filled item is still added.
                try {
                    // A key missing from a row gives null, and casting null to String succeeds, so
                    // that field just stays null.
                    item.setNo((String)obj.get("ah2501"));
                    item.setType((String)obj.get("ah2502"));
                    String strContents = (String)obj.get("ah2503");
                    // Only the exact lowercase tag is replaced: "a<br>b" becomes "a\nb", while
                    // "<BR>" is kept.
                    if (strContents != null) strContents = strContents.replace("<br>","\n");
                    item.setContents(strContents);
                    item.setData((String)obj.get("ah2516"));
                    item.setcommentscount((String)obj.get("commentscount"));
                    item.setUrl((String)obj.get("ac0126"));
                    item.setuserName((String)obj.get("ac0102"));
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e );
                }
                this.Items.add(item);
            }
        }
    }

    public Integer size() {
        return this.Items.size();
    }

    public ChatInfoItem get(int index ) {
        // ArrayList throws IndexOutOfBoundsException for an index outside 0 to size()-1.
        return this.Items.get(index);
    }
}
