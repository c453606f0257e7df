/*
 * Callbacks a personal page host implements for user info refreshes and post-deletion notices.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

public interface PersonnalHomePageInterface {
  /**
   * 用于更新用户信息
   */
  public void updateUserInfo();

  /**
   * 为删除帖子提供的信息
   */
  public void onSnackbar();
}
