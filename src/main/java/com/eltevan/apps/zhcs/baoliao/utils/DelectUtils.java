/*
 * Shows a cancelable confirmation sheet for deleting a comment. When its delete item is chosen and
 * the network is up, it posts the comment id and the current customer id to the server. A
 * successful reply shows the server's message and passes the parent flag and id back through
 * CommentAdapterCallBack so the list can update. A request failure or no network only shows a
 * toast.
 */
package com.eltevan.apps.zhcs.baoliao.utils;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;

public class DelectUtils {
    /**
     * ab0601 is the comment id, sent to the server and handed back to the callback; parent is not
     * sent and is passed through unchanged.
     */
    public static void DeleteComment(final Context mContext, final boolean parent, final String ab0601, final CommentAdapterCallBack adapterCallBack){
        new ActionSheetDialog(mContext).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle("删除这条评论吗")
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //删自己的评论
                                if (MyActApplicationLike.getInstance().hasNetWork()) {
                                    RequestParams params = new RequestParams();
                                    params.put("ab0601", ab0601);
                                    params.put("customerid", MyActApplicationLike.getInstance().customerId);
                                    String metohName = "DeleteNewsComments";
                                    // The action name fills the %s in the server path.
                                    String url = String.format("https://zhcs.example/csserver/%s.action", metohName);
                                    VolleyRequest.post(mContext, url, Root.class, params, "", new RequestJsonListener<Root>() {
                                        @Override
                                        public void requestSuccess(Root root) {
                                            if (root != null) {
                                                String result = root.success;
                                                String value = root.root;
                                                // Boolean.parseBoolean returns true only for the
                                                // text "true" in any letter case, so a null or any
                                                // other success value counts as failure and shows
                                                // nothing.
                                                if (Boolean.parseBoolean(result)) { //删除成功
                                                    // Both the success toast and notifyUI depend on a
                                                    // callback being given; with a null callback a
                                                    // successful deletion is silent.
                                                    if(adapterCallBack!=null){
                                                        Toast.makeText(mContext,root.msg,Toast.LENGTH_LONG).show();
                                                        adapterCallBack.notifyUI(parent,ab0601);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void requestError(VolleyError error) {
                                            Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                                        }
                                    });
                                } else {
                                    Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
                                }
                            }
                        }).show();
    }
}
