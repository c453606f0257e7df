package com.eltevan.apps.module.mvvm.http.interceptor.logging;

/**
 * An HTTP request/response logging level.
 */
public enum Level {
  NONE,
  BASIC,
  HEADERS,
  BODY,
}
