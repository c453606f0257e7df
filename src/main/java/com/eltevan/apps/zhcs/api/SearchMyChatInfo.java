/*
 * Fetches a page of chat entries for a given customerid and ah2515 value with a GET request and
 * maps each reply row to a MyChatInfoItem. getInstance sets the parameters and push IDs, then
 * calls connect. The overridden connect runs the inherited request first and then fills Items from
 * the "root" list, which size and get expose.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.MyChatInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchMyChatInfo extends CSDataDefault {
    /**
     * Only connect adds to this list, and it never clears it, so a repeated connect call leaves
     * earlier rows in place and appends new ones.
     */
    private List<MyChatInfoItem> Items = new ArrayList<MyChatInfoItem> ();

    protected SearchMyChatInfo() {
        super("SearchMyChatInfo");
    }


    /**
     * Sends the request and parses the reply before returning.
     */
    public static SearchMyChatInfo getInstance(Context context, String customerid, String bjType, String start) {
        SearchMyChatInfo api = new SearchMyChatInfo();
        api.putParameter("customerid", customerid);
        api.putParameter("ah2515", bjType);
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
        // A null "root" adds nothing, so the caller sees size() of 0.
        List<Map<String, Object>> list = (List<Map<String, Object>>) super.get("root");
        if(list != null){
            for(Map<String, Object> obj : list) {
                MyChatInfoItem item = new MyChatInfoItem();
                // A non-String value aborts the rest of this block, yet the
                // partly set item is still added.
                try {
                    // Absent keys cast to null without error; only a value of another type, such
                    // as a number, ends the block early.
                    item.setNo((String)obj.get("ah2501"));
                    item.setType((String)obj.get("ah2502"));
                    String strContents = (String)obj.get("ah2503");
                    if (strContents != null) {
                        // Only "<br>" in this exact form turns into a newline; "x<br><br>y"
                        // becomes "x\n\ny".
                        strContents = strContents.replace("<br>","\n");
                    }
                    item.setContent(strContents);
                    item.setData((String)obj.get("ah2507"));
                    item.setBJ((String)obj.get("ah2515"));
                    item.setCommentscount((String)obj.get("commentscount"));
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e );
                }
                this.Items.add(item);
            }
        }
    }

    public Integer size() {
        // The count is returned boxed as an Integer.
        return this.Items.size();
    }

    public MyChatInfoItem get(int index ) {
        // Indexes run from 0 to size()-1, and anything else throws IndexOutOfBoundsException.
        return this.Items.get(index);
    }
}
