/*
 * Looks up the edit-profile screen's views in a source view, stores them in the activity's fields
 * and routes clicks from eight of them to the activity's onViewClicked. Each view that gets a
 * click listener is recorded in a list so unbind can later remove it. Every lookup is required and
 * fails if its id is absent, so the layout must already contain all ids. unbind reverses both
 * steps and may run only once.
 */
package com.eltevan.apps.zhcs.update.ui.me.editinformation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.List;

/** Binds EditInformationActivity's @BindView fields and sends the clicks of the @OnClick views to onViewClicked. */
public class EditInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditInformationActivity target;

  /**
   * Views given click listeners here, kept so unbind can detach them.
   */
  private final List<View> clicked = new ArrayList<>();

  @UiThread
  public EditInformationActivity_ViewBinding(final EditInformationActivity target, View source) {
    this.target = target;
    // Reused for each view that both fills a field and takes clicks, so each such view is looked
    // up once.
    View view;
    // The description string goes into the error message if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    click(view, target);
    // Views without click handling are found and cast in one call.
    target.ivAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatarBg, "field 'ivAvatarBg'", ImageView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sexMan, "field 'tvSexMan' and method 'onViewClicked'");
    target.tvSexMan = Utils.castView(view, R.id.tv_sexMan, "field 'tvSexMan'", TextView.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.tv_sexWoman, "field 'tvSexWoman' and method 'onViewClicked'");
    target.tvSexWoman = Utils.castView(view, R.id.tv_sexWoman, "field 'tvSexWoman'", TextView.class);
    click(view, target);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    click(view, target);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Stored as a plain View, so no cast is made.
    target.viewCover = Utils.findRequiredView(source, R.id.cover, "field 'viewCover'");
    // The submit button takes clicks but is not stored in any field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    click(view, target);
  }

  private void click(View view, final EditInformationActivity target) {
    clicked.add(view);
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight views share this one handler, which must tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInformationActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer hold the old view tree.
    target.ivBack = null;
    target.ivAvatar = null;
    target.ivAvatarBg = null;
    target.etNickname = null;
    target.tvSexMan = null;
    target.tvSexWoman = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.llArea = null;
    target.llHome = null;
    target.tvArea = null;
    target.tvHome = null;
    target.viewCover = null;
    // Removing the listeners drops their references to target, then the list is emptied.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
