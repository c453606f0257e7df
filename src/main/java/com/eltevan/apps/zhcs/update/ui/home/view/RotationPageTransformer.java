/*
 * Page transformer that shrinks pages as they move off-centre and tilts them around the Y axis,
 * with pages on the left turned one way and pages on the right the other.
 */
package com.eltevan.apps.zhcs.update.ui.home.view;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class RotationPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85F;

    @Override
    public void transformPage(View page, float position) {

        // Scale falls from 1 at the centre to the 0.85 floor once the absolute position reaches
        // 0.15. Rotation is 10 degrees per page of offset, so position 0.5 gives scale 0.85 and
        // rotation -5.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float rotate = 10*Math.abs(position);
        if (position <= -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setRotationY(rotate);
        } else if (position < 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotate);
        } else if (position >= 0 && position < 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotate);
        } else if (position >= 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotate);
        }
    }
}
