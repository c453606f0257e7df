/*
 * Reuses the inspection-mark replacement form as a driving-licence replacement request by swapping
 * its business type, code and title.
 */
package com.eltevan.apps.zhcs.cgs;

import android.os.Bundle;

/**
 * 补领驾驶证（车管所业务 21）：与补领检验合格标志同一表单，不填车牌号。
 */
public class ActBuJSZ extends ActBuJY {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These must be set before super.onCreate, which reads them to set the title, hide the
        // plate field and choose the picker type.
        bsnType = "2";
        bsnCode = "21";
        bsnTitle = "补领驾驶证";
        super.onCreate(savedInstanceState);
    }
}
