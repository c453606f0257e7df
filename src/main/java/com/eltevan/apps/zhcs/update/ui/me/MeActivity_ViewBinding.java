/*
 * Connects the views of the layout to MeActivity's fields and routes their clicks. The constructor
 * looks up each view by id in source and casts it to the field's type. For each clickable view it
 * registers a debounced listener that calls target.onViewClicked with the tapped view, and records
 * that view in clicked. unbind reverses all of this: it nulls every field the constructor set and
 * detaches those listeners. It may run only once per binding.
 */
package com.eltevan.apps.zhcs.update.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.R;
import java.util.ArrayList;
import java.util.List;

/** Binds MeActivity's @BindView fields and sends the clicks of the @OnClick views to onViewClicked. */
public class MeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; after that, null marks the binding as cleared.
   */
  private MeActivity target;

  /**
   * Every view that click gave a listener, so that unbind can detach exactly those.
   */
  private final List<View> clicked = new ArrayList<>();

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing any of these
    // views fails here at binding time. The description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    // castView checks the view's class and reports the field name if the type does not match.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.tv_userinfo, "field 'txtUserinfo' and method 'onViewClicked'");
    target.txtUserinfo = Utils.castView(view, R.id.tv_userinfo, "field 'txtUserinfo'", TextView.class);
    click(view, target);
    // Views that only display data are looked up and cast in one step and get no listener.
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'txtUsername'", TextView.class);
    target.llUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.tv_regist, "field 'regist'", TextView.class);
    click(view, target);
    // xian is declared as a plain View, so it needs no cast.
    target.xian = Utils.findRequiredView(source, R.id.tv_xian, "field 'xian'");
    view = Utils.findRequiredView(source, R.id.ll_weather, "field 'll_weather' and method 'onViewClicked'");
    target.ll_weather = Utils.castView(view, R.id.ll_weather, "field 'll_weather'", LinearLayout.class);
    click(view, target);
    target.city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'city'", TextView.class);
    target.tianqi = Utils.findRequiredViewAsType(source, R.id.tv_tianqi, "field 'tianqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myMessage, "field 'llMyMessage' and method 'onViewClicked'");
    target.llMyMessage = Utils.castView(view, R.id.ll_myMessage, "field 'llMyMessage'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_wenZheng, "field 'llWenZheng' and method 'onViewClicked'");
    target.llWenZheng = Utils.castView(view, R.id.ll_wenZheng, "field 'llWenZheng'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_dayTask, "field 'llDayTask' and method 'onViewClicked'");
    target.llDayTask = Utils.castView(view, R.id.ll_dayTask, "field 'llDayTask'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_myComment, "field 'llMyComment' and method 'onViewClicked'");
    target.llMyComment = Utils.castView(view, R.id.ll_myComment, "field 'llMyComment'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_shouCang, "field 'llShouCang' and method 'onViewClicked'");
    target.llShouCang = Utils.castView(view, R.id.ll_shouCang, "field 'llShouCang'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_liuLanJiLu, "field 'llLiuLanJiLu' and method 'onViewClicked'");
    target.llLiuLanJiLu = Utils.castView(view, R.id.ll_liuLanJiLu, "field 'llLiuLanJiLu'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_fuLi, "field 'llFuLi' and method 'onViewClicked'");
    target.llFuLi = Utils.castView(view, R.id.ll_fuLi, "field 'llFuLi'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_banShi, "field 'llBanShi' and method 'onViewClicked'");
    target.llBanShi = Utils.castView(view, R.id.ll_banShi, "field 'llBanShi'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_baoLiao, "field 'llBaoLiao' and method 'onViewClicked'");
    target.llBaoLiao = Utils.castView(view, R.id.ll_baoLiao, "field 'llBaoLiao'", LinearLayout.class);
    click(view, target);
  }

  /**
   * DebouncingOnClickListener ignores taps that follow one another too closely, so a quick double
   * tap reaches onViewClicked only once.
   */
  private void click(View view, final MeActivity target) {
    clicked.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All these views share one handler, which is passed the tapped view so it can tell them
        // apart by id.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once the binding is
    // released.
    target.ivAvatar = null;
    target.ivSetting = null;
    target.tvLogin = null;
    target.txtUserinfo = null;
    target.txtUsername = null;
    target.llUserinfo = null;
    target.regist = null;
    target.xian = null;
    target.ll_weather = null;
    target.city = null;
    target.tianqi = null;
    target.llMyMessage = null;
    target.llWenZheng = null;
    target.llDayTask = null;
    target.llMyComment = null;
    target.llShouCang = null;
    target.llLiuLanJiLu = null;
    target.llFuLi = null;
    target.llBanShi = null;
    target.llBaoLiao = null;
    // Each anonymous listener captures target, so detaching them removes that last hold on the
    // activity.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
