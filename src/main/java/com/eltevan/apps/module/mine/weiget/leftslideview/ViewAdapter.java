/*
 * Data-binding adapter that forwards LeftSlideView listener callbacks to BindingCommands:
 * onSlidingCommand gets the view whose menu opened, and onDownOrMoveCommand gets the view being
 * touched. With requireAll false either attribute may be left out, which leaves its command null
 * and its callback a no-op.
 */
package com.eltevan.apps.module.mine.weiget.leftslideview;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mine.weiget.LeftSlideView;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public final class ViewAdapter {

    @BindingAdapter(value = {"onSlidingCommand", "onDownOrMoveCommand"}, requireAll = false)
    public static void onSlidingCommand(LeftSlideView leftSlideView, final BindingCommand<View> onMenuOpenCommand, final BindingCommand<LeftSlideView> onDownOrMoveCommand) {
        // Replaces any earlier listener, since the view holds only one.
        leftSlideView.setSlidingButtonListener(new LeftSlideView.IonSlidingButtonListener() {
            @Override
            public void onMenuIsOpen(View view) {
                if (onMenuOpenCommand != null) {
                    onMenuOpenCommand.execute(view);
                }
            }

            @Override
            public void onDownOrMove(LeftSlideView currentView) {
                if (onDownOrMoveCommand != null) {
                    onDownOrMoveCommand.execute(currentView);
                }
            }
        });
    }


}
