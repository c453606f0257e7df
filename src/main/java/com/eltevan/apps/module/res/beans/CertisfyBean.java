/*
 * Wraps a single token string, readable only through its getter.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class CertisfyBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
