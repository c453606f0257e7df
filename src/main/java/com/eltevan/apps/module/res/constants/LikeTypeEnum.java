package com.eltevan.apps.module.res.constants;

/**
 * What a like is given to; the type goes into the like route as its {likeType} part.
 */
public enum LikeTypeEnum {
    TYPE_NEWS("1"),
    TYPE_VIDEO("2"),
    TYPE_COMMONT("3"),
    TYPE_ASKLAW("4"),
    TYPE_SHORTVIDEO("5");

    private final String type;

    LikeTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
