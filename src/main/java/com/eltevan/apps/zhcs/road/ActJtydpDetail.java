/*
 * Shows one traffic guidance entry as a swipeable gallery of images, one page per row in the
 * entry's list, with a row of small dots marking the current page, and hands the entry and the
 * last viewed page index back to the caller on exit. onCreate reads the entry, road name, source
 * type and start page from the intent extras, then posts message 2 so that setData builds the
 * pages on the main thread. Network calls for adding or cancelling a favorite, and for the road
 * search, run on worker threads. Those threads report back through mHandler codes: 6 and 7 show
 * and hide the loading dialog, 2 rebuilds the pages, and 28 and 30 apply favorite results. item,
 * position, strMsg and the API result fields are shared between those threads and the main thread.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchSjlk;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.ExtendedViewPager;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.TouchImageView;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ImageDownloader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActJtydpDetail extends ActBase implements ViewPager.OnPageChangeListener, View.OnTouchListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    /**
     * Holds one page per row of item.getList(); its page index is the same as the key of that
     * page's dot in arIndicator.
     */
    ExtendedViewPager mViewPager;

    //指示器
    private SparseArray<ImageView> arIndicator;
    LinearLayout llContents;
    /**
     * Holds the indicator dots, in row order.
     */
    LinearLayout llPoint;
    LayoutInflater li;

    MyActApplicationLike appS;

    TextView tv_TpTitle;

    ArrayList<MainImgItem> ImgList;
    SearchSjlk Sjlk;

    //信息收藏
    AddFavorites Favorites;
    //信息取消收藏
    CancelFavorites cancelFav;

    //信息收藏Text
    TextView tvFavCancel;

    /**
     * Written before each toast is queued and read when it shows, so a newer result can replace
     * the text of a pending toast.
     */
    String strMsg;

    /**
     * Page index taken from the caller at start, changed only in onPageSelected, and returned in
     * the result bundle so the caller learns the last page viewed.
     */
    int position;

    /**
     * Entry received under the "list" extra; favorite results change its bFav flag ("1" added, "0"
     * cancelled) before it is sent back.
     */
    JtydpItem item;

    //当前道路名称
    String strCurrentRoad;

    /**
     * Page models built in setData; onPageSelected reads each one's NEWS_ID for the title.
     */
    ArrayList<MainPagerItem> mainPagerItems;

    //来源类型（"00"为交通引导页）
    String type;

    /**
     * Builds the same result as the back icon: the activity chosen by type, plus item and
     * position, set with RESULT_OK before finishing so the caller receives them.
     */
    @Override
    public void onBackPressed() {

        Intent intent;
        // The constant comes first, so a null type falls into the else branch and returns to
        // ActLksjFavorites.
        if ("00".equals(type)) {
            intent = new Intent(ActJtydpDetail.this, ActJtydp.class);
        } else {
            intent = new Intent(ActJtydpDetail.this, ActLksjFavorites.class);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("list", item);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View v = LayoutInflater.from(this).inflate(R.layout.act_lksj_detail, null, false);
        setContentView(v);

        Bundle bundle = this.getIntent().getExtras();

        // Without extras, item, type and strCurrentRoad stay null and position stays 0.
        if (bundle != null) {
            item = (JtydpItem) bundle.getSerializable("list");
            type = bundle.getString("type");
            position = bundle.getInt("position");

            // The road name is both the screen title and the key sent to every API call below.
            strCurrentRoad = item.getROAD_NAME();
        }

        MyActApplicationLike.getInstance().addActivity(this);
        appS = MyActApplicationLike.getInstance();

        tv_TpTitle = (TextView) findViewById(R.id.tv_tptitle);
        //传递当前道路名称
        initTitle(false, false, strCurrentRoad, ActJtydpDetail.this, "", 0);

        // The back icon routes through btnClickListener, which builds the same result as
        // onBackPressed.
        iv_Backup.setOnClickListener(btnClickListener);

        //指示器
        arIndicator = new SparseArray<ImageView>();

        llPoint = (LinearLayout) findViewById(R.id.ll_point);
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        llContents = (LinearLayout) findViewById(R.id.ll_content);
        mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);

        // Message 2 runs setData on the main thread after 100 ms; the pages come from item, so
        // this first build makes no network call.
        mHandler.sendEmptyMessageDelayed(2, 100);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                case 1:
                /* 查询路口数据 */
                    new ThreadGetData().start();
                    break;
                case 2:
                /* 设置图片数据 */
                    setData();
                    break;
                case 27:
                /* 添加收藏 */
                    new ThreadFavorites().start();
                    break;
                case 28:
                /* 处理收藏结果 */
                    if (Favorites.get(0).getSuccess()) {
                        item.setbFav("1");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvFavCancel.setText(getResources().getString(R.string.field_fav_cancel));
                            }
                        });
                        strMsg = getResources().getString(R.string.msg_fav_sucess);
                    } else {
                        strMsg = getResources().getString(R.string.msg_fav_err);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(strMsg);
                        }
                    });
                    break;
                case 29:
                /* 取消收藏 */
                    new ThreadCancelFavorites().start();
                    break;
                case 30:
                /* 处理取消收藏结果 */
                    setCancelData();
                    break;
                case 6:
                /* ProgressDialog */
                    showLoading(ActJtydpDetail.this, ActJtydpDetail.this.getResources().getString(R.string.msg_sjlk_loading));
                    break;
                case 7:
                /* ProgressDialog */
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showToast(String msg) {
        Toast.makeText(ActJtydpDetail.this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Calls AddFavorites on a worker thread with the road name, customer id and the "JTYD"
     * category. Code 7 is sent from finally on every path; on the empty and exception paths it is
     * also sent earlier, so hideLoading runs twice.
     */
    public class ThreadFavorites extends Thread {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);

            Favorites = AddFavorites.getInstance(ActJtydpDetail.this, strCurrentRoad, appS.customerId, "JTYD", "", "", "", "");

            try {
                if (Favorites == null || Favorites.size() == 0) {

                    // Toasts must be shown on the UI thread, and this runs on the worker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getResources().getString(R.string.msg_fav_err));
                        }
                    });

                    mHandler.sendEmptyMessage(7);

                    return;
                }

                mHandler.sendEmptyMessage(28);

            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                //因为在Exception捕捉的时候，若出现异常，则会可能不执行，因此在这个地方停掉加载中dailog 。
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Same flow as ThreadFavorites, but it uses CancelFavorites and hands a non-empty result to
     * setCancelData through code 30.
     */
    public class ThreadCancelFavorites extends Thread {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);

            cancelFav = CancelFavorites.getInstance(ActJtydpDetail.this, strCurrentRoad, appS.customerId, "JTYD", "", "", "", "");

            try {
                if (cancelFav == null || cancelFav.size() == 0) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getResources().getString(R.string.msg_cancel_fav_err));
                        }
                    });

                    mHandler.sendEmptyMessage(7);

                    return;
                }
                mHandler.sendEmptyMessage(30);
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                //因为在Exception捕捉的时候，若出现异常，则会可能不执行，因此在这个地方停掉加载中dailog 。
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Runs SearchSjlk for the current road. When there is a result it posts 2, which rebuilds the
     * pages from item rather than from Sjlk. An empty result returns at once, but finally still
     * hides the loading dialog.
     */
    private class ThreadGetData extends Thread {

        public ThreadGetData() {

        }

        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);

            Sjlk = SearchSjlk.getInstance(ActJtydpDetail.this, strCurrentRoad, "0");

            try {
                if (Sjlk == null || Sjlk.size() == 0) {
                    return;
                }

                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //因为在Exception捕捉的时候，若出现异常，则会可能不执行，因此在这个地方停掉加载中dailog 。
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch to the view's own handling.
        return false;
    }


    /**
     * Rebuilds the pager and dots from scratch. It clears the old dots and views first, so calling
     * it again does not double them. For a list of n rows it makes n page models and n dots, keyed
     * 0 to n-1.
     */
    private void setData() {

        try {
            //指示器容器
            llPoint.removeAllViews();
            //储存ImageView的容器
            arIndicator.clear();
            //容器
            mViewPager.removeAllViews();

            ImageView imageView;
            LinearLayout.LayoutParams params;

            List<Map<String, Object>> list = item.getList();

            mainPagerItems = new ArrayList<MainPagerItem>();
            ImgList = new ArrayList<MainImgItem>();

            for (int i = 0; i < list.size(); ++i) {
                Map<String, Object> rowMap = list.get(i);

                if (i == 0) {
                    // The title starts with the first row's name; selecting a page later replaces
                    // it.
                    tv_TpTitle.setText((String) rowMap.get("YDIMAGE_NAME"));
                }

                MainPagerItem mainPagerItem = new MainPagerItem((String) rowMap.get("URL"), (String) rowMap.get("YDIMAGE_NAME"));
                mainPagerItems.add(mainPagerItem);

                imageView = new ImageView(getBaseContext());
                //指示器3X3像素
                params = new LinearLayout.LayoutParams(3, 3);
                //指示器左边距间距
                params.leftMargin = 20;
                params.bottomMargin = 6;
                imageView.setLayoutParams(params);
                //圆点背景
                imageView.setBackgroundResource(R.drawable.btn_point);

                //保存圆点的引用
                arIndicator.put(i, imageView);

                // The dot for the start page is disabled to mark it. If position is outside
                // 0..n-1, no dot is marked.
                if (i == position) {
                    //设置不可点击
                    arIndicator.get(position).setEnabled(false);
                }

                llPoint.addView(imageView);
            }

            // The adapter is set after the loop so its count matches the dots. The listener is
            // attached before setCurrentItem, so the jump to the start page can reach
            // onPageSelected.
            mViewPager.setAdapter(new TouchImageAdapter(mainPagerItems));
            mViewPager.setOnPageChangeListener(this);
            mViewPager.setCurrentItem(position);

        } catch (Exception e) {
            // A failure here, such as a map value that is not a String, is only printed and leaves
            // the pager partly built.
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread through code 30; ThreadCancelFavorites sends that code only when
     * cancelFav has at least one result.
     */
    private void setCancelData() {

        AddLogHistory retData = cancelFav.get(0);
        if (retData.getSuccess()) {
            // "0" marks the entry as no longer a favorite for the caller that receives item on
            // exit.
            item.setbFav("0");
            strMsg = getResources().getString(R.string.msg_cancel_fav_sucess);
        } else {
            strMsg = getResources().getString(R.string.msg_cancel_fav_err);
        }

        if (retData.getSuccess()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On success the label switches back to the add-favorite text.
                    tvFavCancel.setText(getResources().getString(R.string.field_fav));
                }
            });
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(strMsg);
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Sets the title from the selected page's NEWS_ID, disables only its dot and records the
     * index. For example, with 3 rows and page 2 selected, dots 0 and 1 are enabled, dot 2 is
     * disabled and position becomes 2.
     */
    @Override
    public void onPageSelected(int positon) {

        //标题
        tv_TpTitle.setText(mainPagerItems.get(positon).NEWS_ID);

        // arIndicator holds keys 0 to n-1, so its size is the page count and i works as both key
        // and page index.
        for (int i = 0; i < arIndicator.size(); i++) {
            if (positon == i) {
                //设置不可点击
                arIndicator.get(i).setEnabled(false);
                position = positon;
            } else {
                arIndicator.get(i).setEnabled(true);
            }
        }
    }

    /**
     * Static, so it holds only the page list and not the activity. Each page is a new
     * TouchImageView filled by Glide from IMG_URL, with default_icon as both placeholder and error
     * image; an empty URL leaves the view blank.
     */
    static class TouchImageAdapter extends PagerAdapter {

        private ArrayList<MainPagerItem> mainPagerItems = null;
        private final ImageDownloader downloader = new ImageDownloader();

        public TouchImageAdapter(ArrayList<MainPagerItem> mainPagerItems) {
            this.mainPagerItems = mainPagerItems;
            this.mainPagerItems = mainPagerItems;
        }

        @Override
        public int getCount() {
            return mainPagerItems.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            TouchImageView img = new TouchImageView(container.getContext());
            if (!TextUtils.isEmpty(mainPagerItems.get(position).IMG_URL)) {
                Glide.with(container.getContext()).load(mainPagerItems.get(position).IMG_URL).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(img);
            }

            // The image fills the whole page.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns the view itself as the page key, so it can be removed
            // directly, and isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    /**
     * Same result as onBackPressed, but it only calls finish and does not call
     * super.onBackPressed.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.iv_backup: {
                    Intent intent;
                    if ("00".equals(type)) {
                        intent = new Intent(ActJtydpDetail.this, ActJtydp.class);
                    } else {
                        intent = new Intent(ActJtydpDetail.this, ActLksjFavorites.class);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", item);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);

                    finish();
                }
                break;
                default:
                    break;
            }
        }
    };
}
