/*
 * Sends a message to the java.util.logging logger named by the tag, choosing the logging level
 * from an android.util.Log priority.
 */
package com.eltevan.apps.module.mvvm.http.interceptor.logging;

import android.util.Log;

class I {

  protected I() {
    throw new UnsupportedOperationException();
  }

  static void log(int loggerLevel, String tag, String msg) {
    java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
    switch (loggerLevel){
      case Log.INFO:
        logger.log(java.util.logging.Level.INFO, msg);
        break;
      // Every priority other than Log.INFO, including VERBOSE, DEBUG and ERROR, is logged at
      // WARNING.
      default:
        logger.log(java.util.logging.Level.WARNING, msg);
        break;
    }
  }
}
