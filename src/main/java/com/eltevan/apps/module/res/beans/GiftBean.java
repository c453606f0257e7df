/*
 * Read-only record of one gift entry with an id, a name and a status held as text.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class GiftBean implements Serializable {
    private String myGiftId;
    private String giftName;
    private String status;

    public String getMyGiftId() {
        return myGiftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getStatus() {
        return status;
    }
}
