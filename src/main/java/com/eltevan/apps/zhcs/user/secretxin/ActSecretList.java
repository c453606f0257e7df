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

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信会话列表（本地库 secret_xin_senduser）：每个会话显示对方、最近内容和未读数，点开进入 ActSecretQQ。
 * 收到新私信时由 ActivityBox.ActSecretList.getModels 刷新。
 */
public class ActSecretList extends ActBase {
    private final List<SendUserModel> models = new ArrayList<SendUserModel>();
    private ArrayAdapter<SendUserModel> adapter;
    private SecretXinListDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_secret_list, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, false, "私信", this, "", 0);
        ActivityBox.ActSecretList = this;
        dao = new SecretXinListDao(this);
        ListView lvSecret = (ListView) findViewById(R.id.lv_secret);
        adapter = new ArrayAdapter<SendUserModel>(this, android.R.layout.simple_list_item_2, android.R.id.text1, models) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                SendUserModel model = getItem(position);
                String unread = model.getNoreadnum();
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
                startActivityForResult(new Intent(ActSecretList.this, ActSecretQQ.class)
                        .putExtra("item", models.get(position)).putExtra("pos", position), 1);
            }
        });
        getModels(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getModels(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ActivityBox.ActSecretList == this) {
            ActivityBox.ActSecretList = null;
        }
    }

    /** 从本地库重新读取会话列表（send 为刚收到私信的会话，列表整体重读即可包含它） */
    public void getModels(SendUserModel send) {
        models.clear();
        List<SendUserModel> list = dao.getAllModellist(appS.customerId);
        if (list != null) {
            models.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
