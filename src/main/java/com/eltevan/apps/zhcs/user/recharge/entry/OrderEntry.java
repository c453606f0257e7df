/*
 * A Serializable holder for one recharge order's fields, all kept as strings, so the whole order
 * can be put into an Intent or Bundle as one extra.
 */
package com.eltevan.apps.zhcs.user.recharge.entry;

import java.io.Serializable;

/**
 * 充值订单：payid、paytype、标题、日期、payfee
 */
public class OrderEntry implements Serializable {
    /**
     * All five fields are plain strings with no parsing or checks; price and date keep whatever
     * text was set, and each field is null until it is set.
     */
    private String id;
    private String payType;
    private String title;
    private String date;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
