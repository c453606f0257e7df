/*
 * Callbacks a fragment registers with its adapter for post removal and snackbar notices.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

public interface RemovedCallBack {
  public void onSuccessRequest();
  public void onSnackbar();
}
