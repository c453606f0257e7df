/*
 * Runs the home-page search and shows its results in a popup RecyclerView. A query goes to the
 * SearchHomePageByPara endpoint, or a cached Root is passed in through getCacheNewsList. The
 * Root's applist, numlist and newlist JSON strings become header and content sections in a
 * SectionAdapter. The loading dialog and list building are driven by messages to mHandler: 6 shows
 * the dialog, 7 hides it and 2 starts a GetListTask. Because of this, the request callback and the
 * task share list, myresult, searchContent, homeNewsSearch, saveLocal and errorInfo. The
 * empty-result path uses sectionAdapter and notDataView, which only showPopupWindow creates.
 * ClickEventCallBack receives success, error, keyboard-hide and popup-close events.
 */
package com.eltevan.apps.zhcs.ui.main.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.search.entity.MySection;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchApp;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchNews;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchNum;
import com.eltevan.apps.zhcs.user.ActPhoneNumTong;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页底部搜索列表展示
 */
public class ActHomeSearch extends OnItemClickListener {

    private View mLocation = null;
    private Context mContext = null;
    /**
     * Each GetListTask rebuilds this list from scratch. Each group it holds is a header section
     * followed by one content section.
     */
    List<MySection> list = null;
    ClickEventCallBack callBack = null;
    private PopupWindow popupWindow;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private View layout;
    SectionAdapter sectionAdapter = null;
    private View notDataView;
    String searchContent = "";
    /**
     * The last response whose list is to be built. Message 2 hands it to GetListTask.
     */
    Root myresult = null;
    boolean homeNewsSearch;
    /**
     * Scroll metrics refreshed on every onScrolled call and used only for the end-of-list check.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    private CustomProgressDialog dialog;
    /**
     * The context is cast to Activity in several places, so it must be an Activity. The given view
     * is kept in mLocation.
     */
    public ActHomeSearch(Context context, View view) {
        mContext = context;
        mLocation = view;
    }

    public void setCallBack(ClickEventCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Shows the loading dialog through message 6 before the request starts. The search text and
     * the screen width and height are always sent. searchnews=1 is added only for non-home
     * searches, and those searches also skip the app section when the list is built.
     */
    public void searchNewsList(final String content,  boolean isHomeSearch) {
        searchContent = content;
        homeNewsSearch = isHomeSearch;
        errorInfo = "";
        mHandler.sendEmptyMessage(6);
        RequestParams params = new RequestParams();
        params.put("searchpara", content);
        int windowsParams[] = MyActApplicationLike.getDisplayMetrics((Activity)mContext);
        params.put("phonewidth", Integer.toString(windowsParams[0]));
        params.put("phoneheight", Integer.toString(windowsParams[1]));
        params.put("sypictype", "0");
        if (!isHomeSearch)
            params.put("searchnews", "1");
        VolleyRequest.post(mContext, String.format("https://api.example/csserver/%s.action","SearchHomePageByPara"),
            Root.class, params, new RequestJsonListener<Root>() {
                @Override
                public void requestSuccess(Root result) {
                    try {
                        if (result != null) {
                            // Results are built only when success is empty. A non-empty success
                            // that parses as true takes neither branch, so only the finally block
                            // runs. Any value other than a case-insensitive "true", such as "0",
                            // counts as a failure.
                            if (!TextUtils.isEmpty(result.success)) {
                                boolean isSuccess = Boolean.parseBoolean(result.success);
                                // Failures are handled only when a callback is set.
                                // saveLocal=false makes GetListTask blank the cached title, and
                                // errorInfo becomes the toast shown when the built list is empty.
                                if (!isSuccess) {
                                    if (callBack != null) {
                                        saveLocal = false;
                                        // When this callback runs on mHandler's own looper thread,
                                        // message 2 is handled only after the callback returns.
                                        // myresult and errorInfo, set on the next lines, are
                                        // therefore already in place when the handler creates the
                                        // task.
                                        mHandler.sendEmptyMessage(2);
                                        myresult = result;
                                        errorInfo = result.msg;
                                        callBack.error(result.msg);
                                    }
                                }
                            }
                            else {
                                saveLocal = true;
                                // Stores the whole successful Root in ACache under
                                // home_search_list.
                                ACache.get(mContext).put("home_search_list", result);
                                mHandler.sendEmptyMessage(2);
                                myresult = result;
                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    finally {
                        // Hides the dialog on every success-callback path, including a thrown
                        // exception. hideLoading nulls the dialog, so a later 7 from GetListTask
                        // does nothing.
                        mHandler.sendEmptyMessage(7);
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    // A network error only hides the dialog. The list is not rebuilt and the
                    // callback is not told.
                    mHandler.sendEmptyMessage(7);
                }
            });
    }

    /**
     * Set false by a failed response and true by a successful one. getCacheNewsList leaves it
     * unchanged, so a cached build sees the result of the last request.
     */
    boolean saveLocal = true;
    /**
     * Cleared at the start of each search and set from result.msg when a response fails.
     */
    String errorInfo = "";
    /**
     * The str argument is ignored, and the dialog always shows the fixed loading text.
     */
    public void showLoading(Context context, String str) {
        dialog = new CustomProgressDialog();
        if (dialog != null) {
            dialog.showProgressDialog(context, "加载中...");
        }
    }

    /**
     * Setting the dialog to null makes repeated hide messages harmless.
     */
    public void hideLoading() {
        if(dialog != null){
            dialog.hideProgressDialog();
            dialog = null;
        }
    }

    /**
     * Builds the list from a Root the caller already has, with the app section included and an
     * empty search text. With that empty text, the title cache is left alone while saveLocal is
     * true and set to "" when it is false.
     */
    public  void getCacheNewsList(final Root result) {
        mHandler.sendEmptyMessage(6);
        new GetListTask(true, result, "").execute();
    }

    /**
     * Created on the thread that builds this object, so messages from the AsyncTask's background
     * thread are handled on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 6:
                    showLoading(mContext, "");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 2:
                    // Copies the current homeNewsSearch, myresult and searchContent into the task
                    // at this moment, so later searches cannot change what this task builds.
                    new GetListTask(homeNewsSearch, myresult, searchContent).execute();
                    break;
                default:
                    break;
            }
        }
    };

    public void showPopupWindow(View view, boolean isHomeSearch) {
        // Each call inflates a fresh layout and adapter. The adapter starts with the current list,
        // which is null before the first results arrive.
        layout = LayoutInflater.from(mContext).inflate(R.layout.act_home_search_recycle, null);
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.rv_home_search_list);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Inflated against the RecyclerView's parent only to get layout params, and not attached
        // (attachToRoot false). It is later used as the adapter's empty view.
        notDataView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        if (mRecyclerView != null) {
            sectionAdapter = new SectionAdapter(mContext, R.layout.act_home_search_child, R.layout.act_home_search_item, list, callBack);
            mRecyclerView.setAdapter(sectionAdapter);
        }

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = mLinearLayoutManager.getChildCount();
                totalItemCount = mLinearLayoutManager.getItemCount();
                pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                // True once the last item is on screen. For example, 5 visible children, first
                // visible position 15 and 20 items give 20 >= 20. A list that fits entirely on
                // screen also passes, so any scroll there asks for the keyboard to be hidden.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                    if (callBack != null)
                        callBack.hideSoftInputFromWindow();
                }
            }
        });

        // This object, an OnItemClickListener, is registered as the touch listener, which routes
        // taps to onSimpleItemClick and onItemChildClick below.
        mRecyclerView.addOnItemTouchListener(this);

        popupWindow = new PopupWindow();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //采用全屏的布局
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);
        // A non-focusable popup leaves key focus with the activity window, so the search field
        // underneath keeps receiving typed text while results show.
        popupWindow.setFocusable(false);
        popupWindow.setContentView(layout);

        // On N and later, the popup is placed explicitly below the anchor. On N_MR1 and later, its
        // height is also cut to the space left. For example, a decor height of 1920, a window y of
        // 200, an anchor height of 100 and a getY of 50 give a height of 1570 shown at y 350,
        // which ends exactly at 1920. On N itself marginBottom stays 0 and the height stays
        // MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] xy = new int[2];
            view.getLocationInWindow(xy);
            int marginBottom = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int screenHeight = ((Activity) mContext).getWindow().getDecorView().getHeight();
                marginBottom = (int) view.getY();
                popupWindow.setHeight(screenHeight - xy[1] - view.getHeight() - marginBottom);
            }

            int x = (int) view.getX();
            int y = xy[1] + view.getHeight() + marginBottom;
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        }
        else {
            // Before N, the popup is anchored as a plain drop-down under the view.
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * Returns false both before any popup is created and after closePpupWindow has nulled it.
     */
    public boolean getPopWindowIsShow() {
        boolean flag = false;
        if (popupWindow == null) {
            return flag;
        }
        else
        {
            if (popupWindow.isShowing())
                flag = true;
        }
        return  flag;
    }

    /**
     * The reference is cleared only when the popup is showing. The list and adapter are kept, and
     * the next showPopupWindow builds new ones.
     */
    public void closePpupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow =null;
        }
    }

    /**
     * Does nothing until showPopupWindow has created the adapter. Otherwise it gives the adapter
     * the list reference most recently built by GetListTask.
     */
    public void updateListInfo() {
        if (sectionAdapter != null)
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sectionAdapter.setNewData(list);
                }
            });
    }

    /**
     * The task's own fields shadow the outer homeNewsSearch and searchContent, so it uses the
     * values passed at creation. It writes the shared outer list, and reads saveLocal, errorInfo
     * and the adapter directly.
     */
    class GetListTask extends AsyncTask<Void,Integer,Integer> {
        boolean homeNewsSearch ;
        Root result;
        String searchContent;
        GetListTask(boolean homeNewsSearch, Root result, String searchContent) {
            this.homeNewsSearch = homeNewsSearch;
            this.result = result;
            this.searchContent = searchContent;
        }
        @Override
        protected  Integer doInBackground(Void... voids) {
            // The outer field is replaced at the start of the build, not after it, so
            // updateListInfo called mid-build would pass a partial list.
            list = new ArrayList<>();
            // The app section is added only for home searches. The number and news sections are
            // built for both kinds of search.
            if (homeNewsSearch) {
                if (!TextUtils.isEmpty(result.applist)) {
                    Root appResult = FastJsonUtil.fromJson(result.applist, Root.class);
                    if (appResult != null) {
                        List<Map<String, Object> > mapList = FastJsonUtil.getListMap(appResult.root);
                        if (mapList.size() > 0) {
                            // Each group is a header section followed by one content section
                            // holding every parsed entry as a single HomeSearchNews.
                            list.add(new MySection(true, "服务功能", false));
                            List<SearchApp> appList = new ArrayList<>();
                            for (int i = 0; i < mapList.size(); i++) {
                                Map<String, Object> temp = mapList.get(i);
                                SearchApp app = new SearchApp();
                                // String.valueOf turns a missing key into the text "null". The
                                // optional keys guarded by containsKey are left unset instead.
                                app.setAa0201(String.valueOf(temp.get("aa0201")));
                                app.setAa0202(String.valueOf(temp.get("aa0202")));
                                app.setAa0208(String.valueOf(temp.get("aa0208")));
                                app.setAa0216(String.valueOf(temp.get("aa0216")));
                                app.setBtn_type(String.valueOf(temp.get("btn_type")));
                                app.setWeb_link(String.valueOf(temp.get("web_link")));
                                if (temp.containsKey("aa0201zt"))
                                    app.setAa0201zt(String.valueOf(temp.get("aa0201zt")));
                                if (temp.containsKey("other_fun_id"))
                                    app.setOther_fun_id(String.valueOf(temp.get("other_fun_id")));
                                if (temp.containsKey("outline"))
                                    app.setOutline(String.valueOf(temp.get("outline")));
                                if (temp.containsKey("sharepic"))
                                    app.setSharepic(String.valueOf(temp.get("sharepic")));
                                if (temp.containsKey("sharetitle"))
                                    app.setSharetitle(String.valueOf(temp.get("sharetitle")));
                                app.setIsuseneedlogin(String.valueOf(temp.get("isuseneedlogin")));
                                app.setIsuselogincst(String.valueOf(temp.get("isuselogincst")));
                                appList.add(app);
                            }
                            list.add(new MySection(new HomeSearchNews(appList, null, null)));
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(result.numlist)) {
                Root appResult = FastJsonUtil.fromJson(result.numlist, Root.class);
                if (appResult != null) {
                    List<Map<String, Object> > mapList = FastJsonUtil.getListMap(appResult.root);
                    if (mapList.size() > 0) {
                        list.add(new MySection(true, "号码通", true));
                        List<SearchNum> numList =  new ArrayList<>();
                        // Shows at most 3 numbers when news results are also present, and at most
                        // 10 without them, capped by the number of entries. For example, 7 numbers
                        // with news show 3, and 7 numbers without news show all 7.
                        int nCount = 3;
                        if (TextUtils.isEmpty(result.newlist))
                            nCount = 10;
                        if (mapList.size() < nCount)
                            nCount = mapList.size();
                        for (int i = 0; i < nCount; i ++) {
                            Map<String, Object> temp = mapList.get(i);
                            SearchNum num = new SearchNum();
                            num.setId(String.valueOf(temp.get("id")));
                            num.setDep_name(String.valueOf(temp.get("dep_name")));
                            num.setNumber(String.valueOf(temp.get("number")));
                            num.setParent_id(String.valueOf(temp.get("parent_id")));
                            num.setBtn_enable(String.valueOf(temp.get("btn_enable")));
                            num.setAbstractInfo(String.valueOf(temp.get("abstract")));
                            num.setPicurl(String.valueOf(temp.get("picurl")));
                            num.setBtn_order(String.valueOf(temp.get("btn_order")));
                            numList.add(num);
                        }
                        list.add(new MySection(new HomeSearchNews(null, null, numList)));
                    }
                }
            }

            if (!TextUtils.isEmpty(result.newlist)) {
                Root appResult = FastJsonUtil.fromJson(result.newlist, Root.class);
                if (appResult != null) {
                    List<Map<String, Object> > mapList = FastJsonUtil.getListMap(appResult.root);
                    if (mapList.size() > 0) {
                        // News entries are not capped. Every parsed entry is added.
                        list.add(new MySection(true, "新闻资讯", false));
                        List<SearchNews> newsList =  new ArrayList<>();
                        for (int i = 0; i < mapList.size(); i ++) {
                            Map<String, Object> temp = mapList.get(i);
                            SearchNews news = new SearchNews();
                            news.setAb0101(String.valueOf(temp.get("ab0101")));
                            news.setAb0102(String.valueOf(temp.get("ab0102")));
                            news.setAb0104(String.valueOf(temp.get("ab0104")));
                            news.setAb0107(String.valueOf(temp.get("ab0107")));
                            news.setAa0007(String.valueOf(temp.get("aa0007")));
                            news.setAb0109(String.valueOf(temp.get("ab0109")));
                            news.setNewstype(String.valueOf(temp.get("newstype")));
                            news.setCommentscount(String.valueOf(temp.get("commentscount")));
                            news.setAb0203(String.valueOf(temp.get("ab0203")));
                            news.setAb0204(String.valueOf(temp.get("ab0204")));
                            news.setShare_link(String.valueOf(temp.get("share_link")));
                            news.setAb0302(String.valueOf(temp.get("ab0302")));
                            news.setAb0116(String.valueOf(temp.get("ab0116")));
                            news.setAb0402(String.valueOf(temp.get("ab0402")));
                            news.setAb0117(String.valueOf(temp.get("ab0117")));
                            news.setAd0101(String.valueOf(temp.get("ad0101")));
                            news.setAd0106(String.valueOf(temp.get("ad0106")));
                            news.setSubject_sign(String.valueOf(temp.get("subject_sign")));
                            news.setWeb_link(String.valueOf(temp.get("web_link")));
                            if (temp.containsKey("classifyid"))
                                news.setClassifyid(String.valueOf(temp.get("classifyid")));
                            newsList.add(news);
                        }
                        list.add(new MySection(new HomeSearchNews(null, newsList, null)));
                    }
                }
            }

            // Three cases: a successful search with non-empty text stores that text, any failure
            // stores "", and a successful build with empty text, as from the cache, leaves the
            // stored title unchanged.
            if (!TextUtils.isEmpty(searchContent) && saveLocal)
                ACache.get(mContext).put("search_news_title", searchContent);
            else if (!saveLocal)
                ACache.get(mContext).put("search_news_title", "");
            // Hides the dialog from the background thread by posting to mHandler.
            mHandler.sendEmptyMessage(7);
            return null;
        }

        @Override
        protected void onPostExecute(Integer x) {
            // An empty result clears the adapter and shows the empty view with a not-found tip. If
            // the last response failed, its message is also shown as a toast. Otherwise the built
            // list is pushed through updateListInfo.
            if (list.size() == 0) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sectionAdapter.setNewData(null);
                        TextView textView = (TextView) notDataView.findViewById(R.id.tv_empty_tips);
                        textView.setText("暂未搜索到该相关内容");
                        sectionAdapter.setEmptyView(notDataView);
                        if (!TextUtils.isEmpty(errorInfo))
                            Toast.makeText(mContext, errorInfo, Toast.LENGTH_LONG).show();
                    }
                });
            }
            else
                updateListInfo();
        }
    }

    /**
     * onSuccess fires after a successful response, before the list is built. error receives the
     * server msg of a failed response. hideSoftInputFromWindow fires when scrolling reaches the
     * end, and onClosePoup fires after a child click opens the number page.
     */
    public interface ClickEventCallBack {
        void onSuccess();

        void error(String str);

        void hideSoftInputFromWindow();

        void onClosePoup();
    }

    /**
     * Taps on whole items are ignored here.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Any child click opens ActPhoneNumTong, whatever the position or section, and then asks the
     * callback to close the popup.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, ActPhoneNumTong.class);
        intent.putExtra("title", "号码通");
        intent.putExtra("from", "home_search");
        mContext.startActivity(intent);
        if (callBack != null)
            callBack.onClosePoup();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

    }
}
