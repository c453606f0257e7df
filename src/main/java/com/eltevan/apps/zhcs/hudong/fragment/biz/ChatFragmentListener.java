/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.eltevan.apps.zhcs.hudong.fragment.biz;

public interface ChatFragmentListener {

    void chatFragment();

}
