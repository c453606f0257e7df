/*
 * Shows the photos attached to one road entry in a grid and lets the user add or remove that road
 * as a favourite. onCreate reads the JtydpItem from the intent extras, sets the title and posts
 * message 2, which turns the item's image maps into MainPagerItems and binds them through
 * GridviewRoadAdapter. Work is routed through mHandler message codes: worker threads call the
 * remote APIs and post codes back, with 6 and 7 toggling the loading view and 28 and 30 applying
 * favourite results. Fields such as Favorites, cancelFav and strMsg are written by one step and
 * read by the next. Tapping a cell's image opens ActJtydpDetail with the same item and that cell's
 * position.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchSjlk;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint({"HandlerLeak", "InflateParams"})
public class ActJtydpGridView extends ActBase {
    private GridView gv_Real;
    //进度条
    View llLoading, llFailure;

    // Result of the last add-favourite call; ThreadFavorites writes it before posting 28, and
    // handler case 28 reads its first entry.
    AddFavorites Favorites;
    // Result of the last cancel-favourite call; ThreadCancelFavorites writes it before posting 30,
    // which setCancelData reads.
    CancelFavorites cancelFav;

    // Rows for the grid, filled by setData; the adapter constructor copies from this list, so it
    // must be filled before the adapter is created.
    List<MainPagerItem> Items;

    // Road entry from the launching screen: its image list feeds the grid, its road name is the
    // title and the API key, and its favourite flag is set to "1" or "0" after each toggle.
    JtydpItem item;

    int position;

    String strCurrentRoad;
    // Toast text chosen by case 28 or setCancelData and then read by a posted Runnable.
    String strMsg;

    // Result of the road search run by ThreadGetData; setData builds the grid from item, not from
    // this field.
    SearchSjlk Sjlk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_road_gridview, null, false));
        // The "list" extra is expected: item is read by the title, setData and both favourite
        // threads.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            item = (JtydpItem) extras.getSerializable("list");
            position = extras.getInt("position");
            strCurrentRoad = item.getROAD_NAME();
        }

        // The right-hand title text doubles as state: the click handler compares it with
        // R.string.field_fav to choose add or cancel, so any other label, including this initial
        // one, leads to the cancel path.
        initTitle(false, true, strCurrentRoad, this, "取消收藏", 0);
        actTitleRight.setOnClickListener(btnClickListener);
        Items = new ArrayList<>();
        MyActApplicationLike.getInstance().addActivity(this);
        iv_Backup.setOnClickListener(btnClickListener);
        gv_Real = (GridView) findViewById(R.id.gridview);
        llLoading = findViewById(R.id.ll_loading);
        llFailure = findViewById(R.id.loading_failure_layout);
        llFailure.setOnClickListener(btnReLoadClickListener);
        // With no network only the retry view is shown; otherwise the grid is built after 500 ms
        // through message 2, without the search request that the retry path makes.
        if (!appS.hasNetWork()) {
            llFailure.setVisibility(View.VISIBLE);
        } else {
            mHandler.sendEmptyMessageDelayed(2, 500);
        }

    }

    // Created with the no-argument constructor in a field initializer, so it is bound to the
    // looper of the thread that constructs the activity; worker threads post codes here instead of
    // touching views.
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 23:
                    new ThreadGetData().start();
                    break;

                case 2:
                    setData();
                    break;
                case 6:

                    llLoading.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    llLoading.setVisibility(View.INVISIBLE);
                    break;
                case 27:
                    new ThreadFavorites().start();
                    break;
                case 28:
                    // Favorites is non-empty here because ThreadFavorites posts 28 only after its
                    // size check; the first entry's success flag decides whether the item is
                    // marked "1" and the title switches to the cancel label.
                    if (Favorites.get(0).getSuccess()) {
                        item.setbFav("1");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initTitle(false, true, strCurrentRoad, ActJtydpGridView.this, getResources().getString(R.string.field_fav_cancel), 0);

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
                    new ThreadCancelFavorites().start();
                    break;
                case 30:
                    setCancelData();
                    break;
            }
        }
    };

    private void setCancelData() {
        // Reached through message 30, which ThreadCancelFavorites posts only when cancelFav is
        // non-empty, so index 0 exists.
        AddLogHistory response = cancelFav.get(0);
        if (response.getSuccess() == true) {
            item.setbFav("0");
            strMsg = getResources().getString(R.string.msg_cancel_fav_sucess);
        } else {
            strMsg = getResources().getString(R.string.msg_cancel_fav_err);
        }
        // On success the right-hand text becomes field_fav, so the next click takes the add path
        // (message 27).
        if (response.getSuccess() == true) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initTitle(false, true, strCurrentRoad, ActJtydpGridView.this, getResources().getString(R.string.field_fav), 0);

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

    // Each map in the item's image list supplies its "URL" and "YDIMAGE_NAME" entries to a
    // MainPagerItem; a missing key gives a null argument, and the adapter is then created over the
    // whole Items list.
    private void setData() {
        List<Map<String, Object>> Images = item.getList();
        for (int i = 0; i < Images.size(); i++) {
            Map<String, Object> m = Images.get(i);
            MainPagerItem Item = new MainPagerItem((String) m.get("URL"),
                    (String) m.get("YDIMAGE_NAME"));
            Items.add(Item);
        }

        GridviewRoadAdapter adapter = new GridviewRoadAdapter(Items, this);
        gv_Real.setAdapter(adapter);
    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_backup:
                    finish();
                    break;
                case R.id.tv_reg:
                    // Example: if the label equals field_fav, message 27 starts ThreadFavorites;
                    // after a successful add, case 28 swaps in field_fav_cancel, so the next click
                    // sends 29.
                    if (actTitleRight.getText().toString().equals(getResources().getString(R.string.field_fav))) {
                        mHandler.sendEmptyMessage(27);
                    } else {
                        mHandler.sendEmptyMessage(29);
                    }

                    break;
            }
        }
    };

    // Retry handler for the failure view: it checks the network again before hiding the failure
    // view and showing the loading view.
    private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!appS.hasNetWork()) {
                llFailure.setVisibility(View.VISIBLE);
            } else {
                llFailure.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
                // The retry path fetches through ThreadGetData first. That thread then posts 2,
                // which builds the grid from the item's images.
                mHandler.sendEmptyMessageDelayed(23,
                        500);
            }
        }
    };

    // Runs the road search off the main thread and posts 2 whichever way the size check goes; the
    // finally block runs after either return, so the messages arrive as 6, 2, 7 and the loading
    // view is hidden after the grid is built.
    private class ThreadGetData extends Thread {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            Sjlk = SearchSjlk.getInstance(ActJtydpGridView.this, strCurrentRoad, "0");

            try {
                if (Sjlk == null || Sjlk.size() == 0) {
                    mHandler.sendEmptyMessage(2);
                    return;
                } else {
                    mHandler.sendEmptyMessage(2);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    // Calls AddFavorites with the road name, customer id and type "JTYD". A null or empty result
    // shows the error toast here; otherwise message 28 evaluates the response.
    public class ThreadFavorites extends Thread {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            Favorites = AddFavorites.getInstance(ActJtydpGridView.this, item.getROAD_NAME(),
                    appS.customerId, "JTYD", "", "", "", "");
            try {
                if (Favorites == null || Favorites.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getResources().getString(R.string.msg_fav_err));
                        }
                    });
                    // Message 7 is also posted by the finally block, so the loading view may be
                    // hidden twice; a second INVISIBLE call changes nothing.
                    mHandler.sendEmptyMessage(7);
                    return;
                } else {
                    mHandler.sendEmptyMessage(28);
                    return;
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }

    }

    // Same flow as ThreadFavorites but through CancelFavorites, handing a non-empty result to
    // message 30 and setCancelData.
    public class ThreadCancelFavorites extends Thread {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            cancelFav = CancelFavorites.getInstance(ActJtydpGridView.this, item.getROAD_NAME(),
                    appS.customerId, "JTYD", "", "", "", "");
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
                } else {
                    mHandler.sendEmptyMessage(30);
                    return;
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }

    }

    /**
     * GridView数据绑定
     */
    public class GridviewRoadAdapter extends BaseAdapter {
        /**
         * One Picture per Items entry, in the same order, indexed by grid position in getView.
         */
        private List<Picture> pictures;
        //定义Context
        Context context;
        private LayoutInflater inflater;

        /**
         * Cell model; getView reads only title and imageId.
         */
        class Picture {

            private String Id;
            private String title;
            private String imageId;

            public Picture() {
            }

            /**
             * The cell title comes from the item's NEWS_ID and the image address from its IMG_URL.
             */
            public Picture(MainPagerItem m) {
                title = m.NEWS_ID;
                imageId = m.IMG_URL;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setId(String id2) {
                Id = id2;
            }

            public String getId() {
                return Id;
            }

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

        }

        /**
         * Builds pictures by reading the enclosing activity's Items field, so setData's loop must
         * finish before this constructor runs.
         */
        public GridviewRoadAdapter(List<MainPagerItem> objects, Context context) {
            this.context = context;
            pictures = new ArrayList<Picture>();
            inflater = LayoutInflater.from(context);
            for (int i = 0; i < Items.size(); i++) {
                MainPagerItem roadItem = Items.get(i);
                pictures.add(new Picture(roadItem));
            }
        }

        @Override
        public int getCount() {
            if (pictures != null) {
                return pictures.size();
            }
            return 0;
        }

        //获取指定位置的图片
        @Override
        public Object getItem(int arg0) {
            return pictures.get(arg0);
        }

        //获取图片ID
        @Override
        public long getItemId(int arg0) {
            // The position serves as the row id; no separate identifier exists.
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoder viewHoder = null;
            // Recycled cells reuse the holder kept in the view tag, so findViewById runs only when
            // a new cell is inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.gridview_item, null);
                viewHoder = new ViewHoder();
                viewHoder.images = (ImageView) convertView.findViewById(R.id.images);
                viewHoder.title = (TextView) convertView.findViewById(R.id.titles);
                convertView.setTag(viewHoder);

            } else {
                viewHoder = (ViewHoder) convertView.getTag();
            }

            // The image view's id is replaced with the position so the click listener can recover
            // the tapped cell; for example, tapping the third cell sends position 2 to
            // ActJtydpDetail.
            viewHoder.images.setId(position);

            viewHoder.images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActJtydpGridView.this, ActJtydpDetail.class);
                    Bundle extras = new Bundle();
                    extras.putSerializable("list", item);
                    extras.putInt("position", v.getId());
                    intent.putExtras(extras);
                    startActivityForResult(intent, 1);
                }
            });

            //按控件尺寸请求图片
            String imgUrl = pictures.get(position).getImageId() + "?w=" + viewHoder.images.getWidth() + "&h=" + viewHoder.images.getHeight();
            // imgUrl appends the view's current size, which is 0 for a cell not yet laid out; for
            // example, a.jpg in a 120 by 90 view becomes a.jpg?w=120&h=90. Glide shows
            // default_icon while loading and on error.
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(context).load(imgUrl).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(viewHoder.images);
            }

            // Set on every bind because recycled cells still show the previous position's title.
            viewHoder.title.setText(pictures.get(position).getTitle());
            return convertView;
        }

        /**
         * Caches the two child views of one inflated cell; it is stored in the cell's tag.
         */
        class ViewHoder {
            public TextView title;
            public ImageView images;
        }

    }
}
