/*
 * Holds one list module: five String fields plus a list of AskingListItemBean entries, with plain
 * accessors and a toString. toString prints the list through List's own toString, which calls each
 * element's toString, so the output nests every item's full field dump inside brackets.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

import java.util.List;

public class AskingListRootBean {

    private String module_id;
    /**
     * A String, so ordering modules by it lexically puts "10" before "2". Parse it before numeric
     * sorting.
     */
    private String order_num;
    private String channel_id;
    private String name;
    private String type;

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AskingListItemBean> getList() {
        return list;
    }

    public void setList(List<AskingListItemBean> list) {
        this.list = list;
    }


    /**
     * Stored by reference and declared after its accessors. A null list prints as list=null
     * without quotes, because only the String fields are wrapped in quotes in toString.
     */
    private List<AskingListItemBean> list;

    @Override
    public String toString() {
        // With two items the list part reads list=[AskingListItemBean{...},
        // AskingListItemBean{...}], and an empty list reads list=[].
        return "AskingListRootBean{" +
                "module_id='" + module_id + '\'' +
                ", order_num='" + order_num + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", list=" + list +
                '}';
    }
}
