package com.eltevan.apps.module.res.constants;

/**
 * Kind of a favourite; the same codes come back as CollectBean.favorType ("1" news, "2" video).
 */
public enum FavoriteEnum {
    TYPE_NEWS("1"),
    TYPE_VIDEO("2");

    private final String type;

    FavoriteEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
