/*
 * Shows the current customer's private-letter conversations from the local database. onCreate
 * registers this instance in ActivityBox so other code can call getModels, binds the adapter to
 * the shared models list and shows local rows at once, then asks the server for conversations.
 * sendRequest stores each returned row twice, as a conversation and as a single letter, and then
 * reloads. Coming back from a conversation also reloads, and onDestroy removes the registration.
 */
package com.eltevan.apps.zhcs.user.secretxin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.user.secretxin.model.ChatModel;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信会话列表（本地库 secret_xin_senduser，打开时先由服务器的 PrivateLetterList 补入）：每个会话显示对方、最近内容和未读数，点开进入 ActSecretQQ。
 * 收到新私信时由 ActivityBox.ActSecretList.getModels 刷新。
 */
public class ActSecretList extends ActBase {
    /**
     * This is the adapter's backing list. getModels clears and refills it in place and never
     * replaces it, because the ArrayAdapter holds this same list instance.
     */
    private final List<SendUserModel> models = new ArrayList<SendUserModel>();
    private ArrayAdapter<SendUserModel> adapter;
    private SecretXinListDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_secret_list, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, false, "私信", this, "", 0);
        // Static hook through which code elsewhere refreshes this screen; onDestroy clears it only
        // while it still points at this instance.
        ActivityBox.ActSecretList = this;
        dao = new SecretXinListDao(this);
        ListView lvSecret = (ListView) findViewById(R.id.lv_secret);
        // simple_list_item_2 gives two text lines per row: the other party's name with any unread
        // count, and the latest content.
        adapter = new ArrayAdapter<SendUserModel>(this, android.R.layout.simple_list_item_2, android.R.id.text1, models) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                SendUserModel model = getItem(position);
                String unread = model.getNoreadnum();
                // The count is shown only when it is non-empty and not "0". For example, name N
                // with count "3" shows N（3）, while "0" or empty shows just N.
                boolean hasUnread = !TextUtils.isEmpty(unread) && !"0".equals(unread);
                ((TextView) view.findViewById(android.R.id.text1)).setText(model.getAc0102() + (hasUnread ? "（" + unread + "）" : ""));
                ((TextView) view.findViewById(android.R.id.text2)).setText(model.getContent());
                return view;
            }
        };
        lvSecret.setAdapter(adapter);
        lvSecret.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The conversation is opened for a result, so returning from it always reaches
                // onActivityResult and reloads the list.
                startActivityForResult(new Intent(ActSecretList.this, ActSecretQQ.class)
                        .putExtra("item", models.get(position)).putExtra("pos", position), 1);
            }
        });
        // Local rows show at once; the server reply later merges into the database and triggers a
        // second reload.
        getModels(null);
        sendRequest();
    }

    /** 服务器上的会话写入本地库（同 ActSecretPersonList.sendRequest），换号登录清空本地库后也能列出 */
    private void sendRequest() {
        // A separate DAO for single letters, used only inside the response handler.
        final SecretXinDetailDao detail = new SecretXinDetailDao(this);
        RequestParams params = new RequestParams();
        params.put("customerid", appS.customerId);
        VolleyRequest.post(this, String.format("https://app.example/csserver/%s.action", "PrivateLetterList"), Root.class, params,
                new RequestJsonListener<Root>() {
                    @Override
                    public void requestSuccess(Root response) {
                        try {
                            // response.root is parsed as a JSON array string. A parse error stops
                            // the loop at that row, but rows already stored stay, and the list is
                            // still reloaded below.
                            JSONArray rows = new JSONArray(response.root);
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject row = rows.getJSONObject(i);
                                // getJSONObject throws when senduser is missing, which ends
                                // processing of every row after it.
                                JSONObject who = row.getJSONObject("senduser");
                                SendUserModel user = new SendUserModel();
                                user.setIdn(row.optString("idn"));
                                user.setAc0101(who.optString("ac0101"));
                                user.setAc0102(who.optString("ac0102"));
                                user.setAc0133(who.optString("ac0133"));
                                user.setAc0132(who.optString("ac0132"));
                                user.setPicture(who.optString("picture"));
                                user.setUserget(appS.customerId);
                                // The conversation key is the other party's id followed by the
                                // current customer's id; for example, 12 and 34 give 1234.
                                user.setSendandgetid(who.optString("ac0101") + appS.customerId);
                                user.setUsersend(row.optString("usersend"));
                                user.setContent(row.optString("content"));
                                user.setTypes(row.optString("type_chat"));
                                user.setCtimes(row.optString("ctimes"));
                                user.setIsdelete("0");
                                dao.isAddOrupdate(user);
                                // 信也存进会话的本地库（同 ActSecretPersonList.setListData），会话从本地库按先后列出
                                ChatModel letter = new ChatModel();
                                letter.setIdn(row.optString("idn"));
                                letter.setUsersend(row.optString("usersend"));
                                letter.setUserget(row.optString("userget"));
                                letter.setContent(row.optString("content"));
                                letter.setType(row.optString("type_chat"));
                                letter.setCtimes(row.optString("ctimes"));
                                letter.setSend_ac0102(row.optString("sendac0102"));
                                letter.setSend_picture(row.optString("picture"));
                                // The letter key joins sender and receiver ids in send order, so
                                // it matches the conversation key only when the current customer
                                // is the receiver.
                                letter.setSendandgetid(row.optString("usersend") + row.optString("userget"));
                                letter.setOther(row.optString("other"));
                                letter.setIsread("0");
                                letter.setUploading_type(2);
                                // Each letter is checked by idn before it is added, so one that is
                                // already stored is neither added again nor changed.
                                if (!detail.haveChatInfo(letter.getIdn())) {
                                    detail.addChatModel(letter);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The reload runs after success and after a JSON error alike; a failed
                        // request leaves the list as it was already shown.
                        getModels(null);
                    }

                    @Override
                    public void requestError(VolleyError error) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request code or result.
        getModels(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The hook is cleared only if a newer instance has not already replaced it.
        if (ActivityBox.ActSecretList == this) {
            ActivityBox.ActSecretList = null;
        }
    }

    /** 从本地库重新读取会话列表（send 为刚收到私信的会话，列表整体重读即可包含它） */
    public void getModels(SendUserModel send) {
        // The list is cleared first, so a null result from the DAO leaves an empty list rather
        // than stale rows.
        models.clear();
        List<SendUserModel> list = dao.getAllModellist(appS.customerId);
        if (list != null) {
            models.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
