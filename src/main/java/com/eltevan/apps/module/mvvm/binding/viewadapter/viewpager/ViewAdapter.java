/*
 * Turns a ViewPager's page-change callbacks into BindingCommands and sets its offscreen page limit
 * from layout attributes. One listener forwards scroll progress, the selected position and scroll
 * state changes; it also remembers the last scroll state, so each scroll update carries that state
 * inside a ViewPagerDataWrapper.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Runs the commands on the pager's scroll, page selection and scroll state changes, and sets
     * the offscreen page limit when it is above 0.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand", "offscreenPageLimit"}, requireAll = false)
    public static void onScrollChangeCommand(final ViewPager viewPager,
                                             final BindingCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand,
                                             int offscreenPageLimit) {
        // An absent attribute binds as 0, so the pager keeps its own limit unless a positive value
        // is given.
        if (offscreenPageLimit > 0) {
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
        // With no commands bound, no listener is added at all.
        if (onPageScrolledCommand == null && onPageSelectedCommand == null && onPageScrollStateChangedCommand == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0, the idle state, and is updated before the state command runs, so scroll
            // updates after a drag begins report the dragging state.
            private int state;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // A new wrapper is made for each scroll callback; the constructor widens the
                    // int position to a float.
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels, state));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                this.state = state;
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }

    /**
     * The values of one onPageScrolled call.
     */
    public static class ViewPagerDataWrapper {
        public float positionOffset;
        /**
         * Holds the page index as a float, e.g. 2.0 for page 2, while the fraction of the way to
         * the next page stays in positionOffset.
         */
        public float position;
        public int positionOffsetPixels;
        public int state;

        public ViewPagerDataWrapper(float position, float positionOffset, int positionOffsetPixels, int state) {
            this.positionOffset = positionOffset;
            this.position = position;
            this.positionOffsetPixels = positionOffsetPixels;
            this.state = state;
        }
    }
}
