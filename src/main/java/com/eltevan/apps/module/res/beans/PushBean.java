/*
 * Nests a payload three levels deep: PushBean holds a Body, Body holds a Custom, and Custom
 * carries an int actionType and a content string.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class PushBean implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private Custom custom;

        public Custom getCustom() {
            return custom;
        }

        public static class Custom implements Serializable {
            /**
             * Reading it takes getBody().getCustom().getActionType(), and either outer getter can
             * return null; an unset actionType reads as 0.
             */
            private int actionType;
            private String content;

            public int getActionType() {
                return actionType;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
