/*
 * Wraps two Volley POST calls to the comment server: loading comments and switching the like
 * state. SearchNewsComments parses the string reply with fastjson into JsonToObjectUtils and
 * stores the comment list and total in fields. It then calls requestSuccess for a top-level load,
 * or updateChilidComment when ab0601 is set. isLike reports to a
 * CommentDataUtils.CommentDataCallBack according to Root.success. SearchNewsParams is an inner,
 * non-static class, so it can only be created through a NewCommentDataUtils instance.
 */
package com.eltevan.apps.zhcs.widget.newcomment;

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
import com.eltevan.apps.zhcs.news.tuwen.CommentDataUtils;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;

import java.util.List;

public class NewCommentDataUtils {
    /**
     * Hold the last parsed list and total. If a later reply parses to null, these keep their
     * earlier values and those are what get passed to the callback.
     */
    List<CommentItem> commentItems = null;
    String myNum = "";
    Context mContext = null;

    public NewCommentDataUtils(Context context) {
        mContext = context;
    }

    /**
     * 获取评论列表接口
     *
     * @param mSearchNewsParams 请求参数
     */
    public void SearchNewsComments(final SearchNewsParams mSearchNewsParams) {
        // Only ab0101, sent as csvid, and ab0302 go to the server; ab0601 only chooses which
        // callback runs.
        RequestParams params = new RequestParams();
        params.put("csvid", mSearchNewsParams.getAb0101());
        params.put("ab0302", mSearchNewsParams.getAb0302());

        VolleyRequest.post(mContext, String.format("https://news-server.example/csserver/%s.action", "vediogetpl"),
                String.class, params, new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        // The TypeReference keeps the generic type, so getComment yields
                        // CommentItem objects rather than raw JSON maps.
                        JsonToObjectUtils<CommentItem> mJsonToObjectUtils = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<CommentItem>>() {
                        });
                        if (mJsonToObjectUtils != null) {
                            //评论所有内容
                            commentItems = mJsonToObjectUtils.getComment();
                            myNum = mJsonToObjectUtils.getAllcommenttotal();
                        }
                        // An empty or null ab0601 means a top-level load, reported with size 0.
                        // Otherwise the result is delivered as child comments.
                        if (TextUtils.isEmpty(mSearchNewsParams.getAb0601())) {
                            if (mSearchNewsParams.getCallBack() != null) {
                                mSearchNewsParams.getCallBack().requestSuccess(commentItems, 0, myNum);
                            }
                        } else {
                            if (mSearchNewsParams.getCallBack() != null) {
                                mSearchNewsParams.getCallBack().updateChilidComment(commentItems, myNum);
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // A null error is dropped without calling any callback.
                        if (error == null)
                            return;
                        if (mSearchNewsParams.getCallBack() != null)
                            mSearchNewsParams.getCallBack().requestFaild("服务器连接异常");
                    }
                });

    }

    /*** 使用VolleyRequest请求框架 编写的请求接口 ******/

    /**
     * 是否喜欢的切换
     **/
    public void isLike(String ab0601, String islike, final CommentDataUtils.CommentDataCallBack callBack) {


        RequestParams params = new RequestParams();

        params.put("ab0601", ab0601);
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("islike", islike);

        // The reply is parsed as Root, and only its success and msg fields are read.
        VolleyRequest.post(mContext, String.format("https://news-server.example/csserver/%s.action", "UpdateNewsLike"),
                Root.class, params, new RequestJsonListener<Root>() {

                    @Override
                    public void requestSuccess(Root result) {
                        // A null result or an empty success field ends the call with no callback
                        // at all.
                        if (result == null || TextUtils.isEmpty(result.success))
                            return;
                        // parseBoolean accepts only "true" in any letter case, so a reply such as
                        // "1" is reported as a failure carrying msg.
                        if (Boolean.parseBoolean(result.success)) {
                            if (callBack != null)
                                callBack.requestSuccess(null, 0, "");
                        } else {
                            if (callBack != null)
                                callBack.requestFaild(result.msg);
                        }

                    }

                    // Network errors are passed to the callback as a failure.
                    @Override
                    public void requestError(VolleyError error) {
                        // Network errors go to the callback as a failure, even when error is null.
                        if (callBack != null)
                            callBack.requestFaild("服务器连接异常");
                    }
                });

    }

    /**
     * Carries the inputs of one SearchNewsComments call, including the callback that receives the
     * result.
     */
    public class SearchNewsParams {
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

        String ab0101;
        String ab0606;
        String ab0302;
        String ab0601;
        CommentDataCallBack callBack = null;

    }


    /**
     * Receives SearchNewsComments results: requestSuccess for top-level lists, updateChilidComment
     * for child lists and requestFaild for errors.
     */
    public interface CommentDataCallBack {
        /**
         * 请求成功，返回评论数据
         *
         * @param mCommentItems     ：评论数据
         * @param isAddCommentCount ：总共评论条数
         */
        void requestSuccess(List<CommentItem> mCommentItems, int size, String isAddCommentCount);

        void requestFaild(String uri);

        /**
         * 请求成功，返回子评论数据
         *
         * @param mCommentItems ：评论数据
         * @param size          ：总共评论条数
         */
        void updateChilidComment(List<CommentItem> mCommentItems, String size);


    }


}
