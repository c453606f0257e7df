/*
 * Declares two callbacks: one takes a reply count string, the other an image list and the clicked
 * index.
 */
package com.eltevan.apps.zhcs.news.tuwen;

import java.util.ArrayList;

public interface TuwenvideoInterface {
    void clearCallBack(String replyCount);

    void goToImageCallBack(ArrayList<String> items,int clickPosition);
}
