package com.eltevan.apps.zhcs.hudong.fragment.biz;

import android.content.Intent;

/**
 * 宿主 Activity 把 onActivityResult 转给其中的 Fragment
 */
public interface onActivityResultListener {
    void onFragmentActivityResult(int requestCode, int resultCode, Intent data);
}
