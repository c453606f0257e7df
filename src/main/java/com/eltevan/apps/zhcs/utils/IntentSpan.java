/*
 * A clickable text span: a tap either runs the caller's callback or, when no callback was given
 * and a context exists, starts ActAbout with the cached "Privacy_Policy_URL" value as "detailurl"
 * ("" if none) and "5" as "msg_about". It draws as #00a4ff text with no underline and a
 * transparent background.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.eltevan.apps.zhcs.user.ActAbout;

public class IntentSpan extends ClickableSpan {
    Context                context;
    onClickCallBack        onClickCallBack = null;
    public IntentSpan(Context context,onClickCallBack callBack) {
        this.context = context;
        this.onClickCallBack =callBack;
    }

    /**
     * The widget is cast to TextView, so the span must sit in a TextView's text or a
     * ClassCastException is thrown; with a null context and no callback a tap does nothing.
     */
    public void onClick(View widget) {

        ((TextView) widget).setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        // 没有回调时打开隐私政策页面，否则交给回调处理
        if(context != null && onClickCallBack == null){
            String strPrivacyPolicyUrl = ACache.get(context).getAsString("Privacy_Policy_URL");
            context.startActivity(new Intent(context, ActAbout.class).putExtra("detailurl", TextUtils.isEmpty(strPrivacyPolicyUrl)?"":strPrivacyPolicyUrl).putExtra("msg_about","5"));
        }else if(onClickCallBack!= null){
            onClickCallBack.onClickEvent();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#00a4ff")); // 设置超链接颜色
        ds.setUnderlineText(false);// 设置是否有下划线
        ds.bgColor = Color.TRANSPARENT; //设置点击后的背景颜色为透明
    }

    public interface onClickCallBack {
        public void onClickEvent();
    }
}
