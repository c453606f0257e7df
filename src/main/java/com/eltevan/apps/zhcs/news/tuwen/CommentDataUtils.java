/*
 * Wraps two POST requests for news comments, a comment search and a like or dislike on one
 * comment, and reports results through CommentDataCallBack. A SearchNewsParams object carries the
 * ids and the callback. Whether its ab0601 is empty picks a top-level query with limit 10, parsed
 * as CommentItem and sent to requestSuccess, or a child query with limit 999, parsed as
 * ChildComment and sent to updateChilidComment. The commentItems and myNum fields keep the last
 * results, so they are shared by all calls on one instance.
 */
package com.eltevan.apps.zhcs.news.tuwen;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;

import java.util.List;

/**
 * 封装一些请求事件
 */

public class CommentDataUtils {
    /**
     * Only set by a top-level search; the child branch uses a local list of the same name.
     */
    List<CommentItem> commentItems = null;
    /**
     * Holds the num of the last successful parse, from either branch.
     */
    String myNum = "";

    Context mContext = null;


    public CommentDataUtils(Context context) {
        mContext = context;
    }

    /**
     * 请求数据公共接口
     */
    public void SearchNewsComments(final SearchNewsParams params) {
        RequestParams p = new RequestParams();
        p.put("ab0101", params.getAb0101());//新闻文章Id
        p.put("ab0606", params.getAb0606());//直播ID
        p.put("ab0601", params.getAb0601());//父评论Id，非空时查询子评论
        p.put("ordertype", "1");
        p.put("customerid", MyActApplicationLike.getInstance().customerId);
        p.put("ab0302", params.getAb0302());//父节点
        // Start is fixed at 0, so each call reads from the first record.
        p.put("start", "0");
        // An empty or null ab0601 gives "10"; any other value, such as "5", gives "999".
        p.put("limit", TextUtils.isEmpty(params.getAb0601()) ? "10" : "999");
        VolleyRequest.post(mContext, String.format("https://portal.example/appserver/%s.action", "searchnewscommentsnew"), String.class, p, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String json) {
                // This is the same test as for the limit, so the parsed type matches the query
                // that was sent.
                if (TextUtils.isEmpty(params.getAb0601())) {
                    JsonToObjectUtils<CommentItem> jsonToObjectUtils = JSON.parseObject(json, new TypeReference<JsonToObjectUtils<CommentItem>>() {
                    });
                    // If parsing yields null, no callback is made at all.
                    if (jsonToObjectUtils != null) {
                        commentItems = jsonToObjectUtils.getRoot();
                        myNum = jsonToObjectUtils.getNum();
                        //回调接口
                        if (params.getCallBack() != null) {
                            // Integer.valueOf throws NumberFormatException when total is null or
                            // not numeric.
                            params.getCallBack().requestSuccess(commentItems, Integer.valueOf(jsonToObjectUtils.getTotal()), myNum);
                        }
                    }
                } else {
                    JsonToObjectUtils<ChildComment> jsonToObjectUtils = JSON
                            .parseObject(
                                    json,
                                    new TypeReference<JsonToObjectUtils<ChildComment>>() {
                                    });
                    if (jsonToObjectUtils != null) {
                        // A local list; the commentItems field is left as it was.
                        List<ChildComment> commentItems = jsonToObjectUtils
                                .getRoot();
                        myNum = jsonToObjectUtils.getNum();
                        if (params.getCallBack() != null) {
                            params.getCallBack().updateChilidComment(commentItems, myNum);
                        }
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // A null error returns without calling the callback.
                if (error == null) {
                    return;
                }
                if (params.getCallBack() != null) {
                    params.getCallBack().requestFaild("服务器连接异常");
                }
            }
        });
    }

    /**
     * 表扬或者批评一条评论
     */
    public void isLike(String ab0601, String isLike, final CommentDataCallBack callBack) {
        // The isLike value is sent as given, with no check.
        RequestParams requestParams = new RequestParams();
        requestParams.put("ab0601", ab0601);
        requestParams.put("customerid", MyActApplicationLike.getInstance().customerId);
        requestParams.put("islike", isLike);

        VolleyRequest.post(mContext, String.format("https://portal.example/appserver/%s.action", "UpdateNewsLike"),
                Root.class, requestParams, new RequestJsonListener<Root>() {
                    @Override
                    public void requestSuccess(Root root) {
                        if (root != null) {
                            // An empty success string calls neither method. "true" in any letter
                            // case calls requestSuccess(null, 0, ""); any other text calls
                            // requestFaild with root.msg.
                            if (!TextUtils.isEmpty(root.success)) {
                                if (Boolean.parseBoolean(root.success)) {
                                    if (callBack != null) {
                                        callBack.requestSuccess(null, 0, "");
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.requestFaild(root.msg);
                                    }
                                }
                            }

                        }
                    }

                    // Network errors are passed to the callback with a fixed message.
                    @Override
                    public void requestError(VolleyError volleyError) {
                        if (callBack != null) {
                            callBack.requestFaild("服务器连接异常");
                        }
                    }
                });
    }


    /**
     * 参数属性封装
     */
    public class SearchNewsParams {
        String ab0101;//新闻文章Id
        String ab0606;//直播ID
        String ab0302;//父节点
        /**
         * Empty or null makes SearchNewsComments run the top-level query; TextUtils.isEmpty treats
         * both the same.
         */
        String ab0601;
        /**
         * May be null; each use in SearchNewsComments checks it first.
         */
        CommentDataCallBack callBack;

        public void setAb0101(String ab0101) {
            this.ab0101 = ab0101;
        }

        public void setAb0606(String ab0606) {
            this.ab0606 = ab0606;
        }

        public void setAb0302(String ab0302) {
            this.ab0302 = ab0302;
        }

        public void setAb0601(String ab0601) {
            this.ab0601 = ab0601;
        }

        public void setCallBack(CommentDataCallBack callBack) {
            this.callBack = callBack;
        }

        public String getAb0101() {
            return ab0101;
        }

        public String getAb0606() {
            return ab0606;
        }

        public String getAb0302() {
            return ab0302;
        }

        public String getAb0601() {
            return ab0601;
        }

        public CommentDataCallBack getCallBack() {
            return callBack;
        }
    }

    /**
     * requestSuccess serves both top-level searches and isLike (with null, 0, "");
     * updateChilidComment serves child searches, and requestFaild reports failures.
     */
    public interface CommentDataCallBack {
        void requestSuccess(List<CommentItem> commentItems, int total, String num);

        void requestFaild(String msg);

        void updateChilidComment(List<ChildComment> commentItems, String num);
    }
}
