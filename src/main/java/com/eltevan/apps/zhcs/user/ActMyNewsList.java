/*
 * Counts come from preferences on each onResume, so changes made elsewhere appear when the user
 * returns. Only the notification badge comes from in-memory state, pushUnseen, which a result from
 * ActPushList or a call to initPushDom sets. The static ActivityBox reference, set in onCreate and
 * cleared in onDestroy, lets other code reach the live instance.
 */
package com.eltevan.apps.zhcs.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.user.secretxin.ActSecretList;

/**
 * 我的消息：通知、@我的、评论回复、私信四个入口，各带未读数（推送时写入的 pushAtNumber、pushCommentsNumber、
 * pushGFreplyNumber、pushSxNumber）。收到推送或新私信时由 ActivityBox.ActMyNewsList 刷新。
 */
public class ActMyNewsList extends ActBase implements View.OnClickListener {
    /**
     * Request code that marks a result as coming from the notification list.
     */
    private static final int REQUEST_PUSH = 1;
    private TextView tvPushNum, tvAiteNum, tvCommentNum, tvSixinNum;
    /** 通知里有未查看的消息 */
    private boolean pushUnseen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_my_news_list, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, false, "我的消息", this, "", 0);
        // Registered so push handling can call the refresh methods on this screen while it exists.
        ActivityBox.ActMyNewsList = this;
        tvPushNum = (TextView) findViewById(R.id.tv_push_num);
        tvAiteNum = (TextView) findViewById(R.id.tv_aite_num);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        tvSixinNum = (TextView) findViewById(R.id.tv_sixin_num);
        findViewById(R.id.ll_push).setOnClickListener(this);
        findViewById(R.id.ll_aite).setOnClickListener(this);
        findViewById(R.id.ll_comment).setOnClickListener(this);
        findViewById(R.id.ll_sixin).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initMessageView();
        initSiXinMessage();
        // The notification badge shows 1 as a marker rather than a real count, since it comes from
        // a flag.
        showNum(tvPushNum, pushUnseen ? 1 : 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer instance that has replaced it stays
        // reachable.
        if (ActivityBox.ActMyNewsList == this) {
            ActivityBox.ActMyNewsList = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_push) {
            startActivityForResult(new Intent(this, ActPushList.class), REQUEST_PUSH);
        } else if (id == R.id.ll_aite) {
            startActivity(new Intent(this, ActAiteMe.class));
        } else if (id == R.id.ll_comment) {
            // The extra comefrom is set to 3 for ActCommentReply to read.
            startActivity(new Intent(this, ActCommentReply.class).putExtra("comefrom", 3));
        } else if (id == R.id.ll_sixin) {
            startActivity(new Intent(this, ActSecretList.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves pushUnseen as it was. Otherwise bSeeItem replaces it,
        // so false clears the marker.
        if (requestCode == REQUEST_PUSH && resultCode == RESULT_OK && data != null) {
            pushUnseen = data.getBooleanExtra("bSeeItem", false);
            showNum(tvPushNum, pushUnseen ? 1 : 0);
        }
    }

    /** 刷新 @我的、评论回复的未读数 */
    public void initMessageView() {
        showNum(tvAiteNum, prefNum("pushAtNumber"));
        // Two counters share one badge. Example: 60 and 50 give 110, shown as 99+.
        showNum(tvCommentNum, prefNum("pushCommentsNumber") + prefNum("pushGFreplyNumber"));
    }

    /** 来了新通知：通知入口标红 */
    public void initPushDom() {
        pushUnseen = true;
        showNum(tvPushNum, 1);
    }

    /** 刷新私信未读数 */
    public void initSiXinMessage() {
        showNum(tvSixinNum, prefNum("pushSxNumber"));
    }

    private int prefNum(String key) {
        // A missing, empty or non-numeric preference counts as 0.
        String value = appS.getPrefString(key);
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showNum(TextView tv, int num) {
        // Zero or a negative count hides the badge; above 99 the text is capped at 99+.
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tv.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
