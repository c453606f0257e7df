/*
 * Event object carrying one public boolean, isShow, set by the constructor but not final.
 */
package com.eltevan.apps.zhcs.update.eventbus;

import java.io.Serializable;

public class UpdateTabEventBus implements Serializable {
    public boolean isShow;

    public UpdateTabEventBus(boolean isShow) {
        this.isShow = isShow;
    }
}
