/*
 * Shows chat messages (TanMu items) for a discussion area, each row built from the chat_text
 * layout. getView fills a name label, the content text and an optional icon for each message. The
 * constructor's msgtype, ismessage and liveType strings stay fixed for the adapter's life and
 * decide colors, backgrounds and whether names show. The user's own messages are picked out by
 * comparing each message's customer id with the application's customerId.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.vo.TanMu;

import java.util.ArrayList;

/**
 * 讨论区适配器
 *
 */

public class DanMuAdapter extends BaseAdapter {
    /**
     * When liveType equals this value, rows drop their background and the message text turns
     * white.
     */
    public static final String TUILIU_TYPE = "tuiliu";
    private LayoutInflater layoutinflater;
    private Context mContext;
    private ArrayList<TanMu> list;
    private String msgtype;
    //控制该条消息不用显示name
    private String ismessage;
    private String liveType;

    public DanMuAdapter(Context context, ArrayList<TanMu> list, String msgtype, String ismessage, String liveType) {
        this.list = list;
        this.mContext = context;
        this.layoutinflater = LayoutInflater.from(mContext);
        this.msgtype = msgtype;
        this.ismessage = ismessage;
        this.liveType = liveType;
    }

    @Override
    public int getCount() {

        if (list != null && list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; otherwise a position out of range throws from
        // ArrayList.get.
        Object obj = null;
        if (list != null && list.size() != 0) {
            obj = list.get(position);
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. No visibility or
        // color state carries over from one message to the next, so a name hidden with GONE for
        // one message cannot stay hidden on another.
        convertView = layoutinflater.inflate(R.layout.chat_text, null, false);
        if (TUILIU_TYPE.equals(liveType)) {
            convertView.setBackground(null);
        }
        TextView chatname = (TextView) convertView.findViewById(R.id.chat_name);
        TextView chaticon = (TextView) convertView.findViewById(R.id.chat_icon);
        TextView chatcontent = (TextView) convertView.findViewById(R.id.chat_content);
        if (list != null) {
            TanMu item = list.get(position);

            // msgtype must not be null. The "3" branch formats the name the same way as the other
            // branch and differs only by coloring it blue.
            if (msgtype.equals("3")) {
                if (!TextUtils.isEmpty(item.getName())) {
                    // Names longer than 16 characters are cut to their first 10 plus "...："; a
                    // 20-character name shows 10 characters and the ellipsis, while a 16-character
                    // name is kept whole with "：" appended.
                    if (item.getName().length() > 16) {
                        chatname.setText((String) item.getName().subSequence(0, 10) + "...：");
                    } else {
                        chatname.setText(item.getName() + "：");
                    }

                } else {// 名字为空时隐藏
                    chatname.setVisibility(View.GONE);
                }
                chatname.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else {
                if (!TextUtils.isEmpty(item.getName())) {
                    if (item.getName().length() > 16) {
                        chatname.setText((String) item.getName().subSequence(0, 10) + "...：");
                    } else {
                        chatname.setText(item.getName() + "：");
                    }

                } else {// 名字为空时隐藏
                    chatname.setVisibility(View.GONE);
                }
            }
            chatcontent.setText(item.getContent());
            if (TUILIU_TYPE.equals(liveType)) {
                chatcontent.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            // This runs after the name was filled, so it hides the name even when the name is
            // non-empty.
            if ("1002".equals(ismessage)) {
                chatname.setVisibility(View.GONE);
            }
            MyActApplicationLike context = MyActApplicationLike.getInstance();
            if (item != null) {
                // This is set after the blue color, so orange wins for any message whose customer
                // id matches the application's customerId.
                if (!TextUtils.isEmpty(item.getCusId()) && item.getCusId().equals(context.customerId)) {
                    chatname.setTextColor(mContext.getResources().getColor(R.color.color_text_orange));
                }
                // Because rows are always fresh, the icon starts at the layout's default
                // visibility and is only ever made visible here.
                if (!TextUtils.isEmpty(item.getUsergrade()) && "2".equals(item.getUsergrade())) {
                    chaticon.setVisibility(View.VISIBLE);
                }
            }

        }
        return convertView;
    }


}
