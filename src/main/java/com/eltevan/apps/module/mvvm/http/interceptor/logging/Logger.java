package com.eltevan.apps.module.mvvm.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

public interface Logger {
  /**
   * The tag is ignored here; only the level and message go to OkHttp's platform logger, with no
   * throwable.
   */
  Logger DEFAULT = new Logger() {
    @Override
    public void log(int loggerLevel, String tag, String message) {
      Platform.get().log(loggerLevel, message, null);
    }
  };

  /**
   * log level listed in android.util.Log.
   * {@link android.util.Log#VERBOSE},
   * {@link android.util.Log#DEBUG},
   * {@link android.util.Log#INFO},
   * {@link android.util.Log#WARN},
   * {@link android.util.Log#ERROR}
   */
  void log(int loggerLevel, String tag, String message);
}
