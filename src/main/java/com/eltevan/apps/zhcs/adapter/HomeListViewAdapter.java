/*
 * Binds the home feed's section rows: each HomeNewInfo becomes a header with a remotely loaded
 * background image, a nested list of News cells and a refresh button. convert wires the three
 * parts. setNewsAdapter picks one of five cell layouts for each News by its newstype. The refresh
 * button marks a request as pending in the shared isRequest flag, spins an icon and asks the
 * updateSpecoalData callback for new items. updateCell later swaps the returned list into the
 * on-screen row and stops the spin. Row positions are stored in view tags and are one ahead of the
 * index into mList, so every lookup subtracts one.
 */
package com.eltevan.apps.zhcs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.entry.HomeNewInfo;
import com.eltevan.apps.zhcs.entry.News;
import com.eltevan.apps.zhcs.entry.SubSystem;
import com.eltevan.apps.zhcs.news.special.updateSpecoalData;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListViewAdapter;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.ui.main.utils.SubInfoTemp;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter over the same ArrayList that is handed to the base adapter. Click handlers and
 * updateCell read and change sections through mList, so both see the same data.
 */
@SuppressLint("InflateParams")
public class HomeListViewAdapter extends BaseQuickAdapter<HomeNewInfo,BaseViewHolder> {
    private Context mContext;
    /**
     * Same list object that is passed to super. Any section change made here is seen by the base
     * adapter without a copy.
     */
    ArrayList<HomeNewInfo> mList = null;
    /**
     * Key for View.setTag(int, Object), which keeps a second value apart from the plain tag. On
     * the header title it holds the pending Glide target. On the refresh button it holds the row
     * position, while the plain tag holds the HomeNewInfo.
     */
    private static final int TAGPOS=83886080;
    /**
     * The last loaded refresh animation. It is replaced on every refresh click and is never read
     * elsewhere here.
     */
    private Animation animation = null;
    /**
     * One flag shared by every row, so while any refresh is pending, clicks on all refresh buttons
     * are ignored. It is cleared when the spin animation ends or when updateCell runs.
     */
    public boolean isRequest = false;
    /**
     * Receives refresh requests. When it is null, a refresh click still spins the icon and counts
     * the click, but nothing is requested.
     */
    private updateSpecoalData mUpdate = null;
    /**
     * Reused by every setFullImageRate call. It holds whichever view's LayoutParams were edited
     * last.
     */
    ViewGroup.LayoutParams params = null;

    /**
     * The list is kept both by the base adapter and in mList, so callers must not swap it for
     * another list. They should change it in place.
     */
    public HomeListViewAdapter(ArrayList<HomeNewInfo> list, Context context, updateSpecoalData update) {
        super(R.layout.view_home_news_content_item, list);
        mContext = context;
        mUpdate = update;
        mList = list;
    }

    /**
     * Called for each section row. The listeners and tags set here are rebound every time, so a
     * recycled row never acts on its previous section.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeNewInfo item, final int pos) {
        final NestFullListView gridView = helper.getView(R.id.home_newsListInfo);
                // The position is stored on the view rather than captured by the listener. The
                // handler always reads the position most recently bound to this row.
                gridView.setTag(pos);
        LinearLayout fl_refresh = helper.getView(R.id.fl_refresh);
        TextView newTitle = helper.getView(R.id.news_type_title);
              // Handles a tap on a News cell. It bumps the shown count, greys the title to mark it
              // read, then passes the item's fields to HomeOnClickEvent.
              gridView.setOnItemClickListener(new NestFullListView.OnItemClickListener() {

                    @Override
                    public void onItemClick(NestFullListView parent, View view, int position) {
                        int index =(int) (gridView.getTag());
                        // Tags hold the adapter position, which is one ahead of mList, so pos 1
                        // maps to mList.get(0). A row bound at pos 0 would give index -1.
                        HomeNewInfo bean = mList.get(index - 1);

                        News mNew = bean.getList().get(position);
                        // The count is changed in the model before it is displayed. A rebind then
                        // shows the same value, e.g. "12" becomes "13". The string must parse as a
                        // decimal int.
                        if (!TextUtils.isEmpty(mNew.getCommentscount())) {
                            mNew.setCommentscount(String.valueOf(Integer.parseInt(mNew.getCommentscount()) + 1));
                        }//+1
                        String wds = mNew.getCommentscount();

                        // The type tests follow the layout choice in setNewsAdapter's onBind. Each
                        // branch therefore writes to the TextView ids of the layout that is
                        // actually visible for that cell.
                        if (mNew.getNewstype().equals("photo") || mNew.getNewstype().equals("virtualphoto")) {
                            if (!TextUtils.isEmpty(wds)) {
                                TextView mPageviews = (TextView) parent.getChildAt(position).findViewById(R.id.tv_pageviews);
                                // Non-empty counts get a leading space, so "13" shows as " 13". An
                                // empty count is written as it stands.
                                mPageviews.setText(" " + wds);
                            } else {
                                TextView mPageviews = (TextView) parent.getChildAt(position).findViewById(R.id.tv_pageviews);
                                mPageviews.setText(wds);
                            }
                            TextView mTitle = (TextView) parent.getChildAt(position).findViewById(R.id.tv_title);
                            // #919191 is the same grey that onBind uses when the item's stored
                            // read flag is "1".
                            mTitle.setTextColor(Color.parseColor("#919191"));
                        } else if (mNew.getNewstype().equals("bigphotot") || mNew.getNewstype().equals("bigurlt") || mNew.getNewstype().equals("piclivenew") || mNew.getNewstype().equals("bigvideot")) {
                            if (!TextUtils.isEmpty(wds)) {
                                TextView mPageviews = (TextView) parent.getChildAt(position).findViewById(R.id.tv_big_news_pageviews);
                                mPageviews.setText(" " + wds);

                            } else {
                                TextView mPageviews = (TextView) parent.getChildAt(position).findViewById(R.id.tv_big_news_pageviews);
                                mPageviews.setText(wds);

                            }
                            TextView mTitle = (TextView) parent.getChildAt(position).findViewById(R.id.tv_big_news_title);
                            mTitle.setTextColor(Color.parseColor("#919191"));
                        } else if (!(mNew.getNewstype().equals("bigphoto") || mNew.getNewstype().equals("bigvideo") || mNew.getNewstype().equals("bigurl"))) {
                            if (!TextUtils.isEmpty(wds)) {
                                TextView mPageviews = (TextView) parent.getChildAt(position).findViewById(R.id.tv_news_default_pageviews);
                                mPageviews.setText(" " + wds);

                            } else {
                                TextView mPageviews = (TextView) parent.getChildAt(position).findViewById(R.id.tv_news_default_pageviews);
                                mPageviews.setText(wds);

                            }
                            TextView mTitle = (TextView) parent.getChildAt(position).findViewById(R.id.tv_news_defult_title);
                            mTitle.setTextColor(Color.parseColor("#919191"));
                        }
                        // Copies the News fields, plus aa0216 from the section, into the module
                        // that HomeOnClickEvent consumes.
                        HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                        homeClickEventModule.setAd0101(mNew.getAd0101());
                        homeClickEventModule.setAb0102(mNew.getAb0102());
                        homeClickEventModule.setNewstype(mNew.getNewstype());
                        homeClickEventModule.setNewsid(mNew.getNewsid());
                        homeClickEventModule.setClassifyid(mNew.getClassifyid());
                        homeClickEventModule.setAd0106(mNew.getAd0106());
                        homeClickEventModule.setSubject_sign(mNew.getSubject_sign());
                        homeClickEventModule.setWeb_link(mNew.getWeb_link());
                        homeClickEventModule.setAa0216(bean.getAa0216());
                        homeClickEventModule.setShare(mNew.getShare_link());
                        homeClickEventModule.setList(mNew.getList());
                        homeClickEventModule.setAb0117(mNew.getAb0117());
                        homeClickEventModule.setmPic(mNew.getImgurl());
                        HomeOnClickEvent.NewsCellOnClickEvent(mContext, homeClickEventModule);
                    }
                });
        newTitle.setText(item.getAa0202());
        // As with the nested list, the position goes in the tag so the click handler uses the
        // current binding.
        newTitle.setTag(pos);
        newTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same one-ahead rule: the tag pos minus one is the mList index.
                int index =(int)v.getTag();
                HomeNewInfo bean = mList.get(index -1);
                HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                SubInfoTemp subInfo = new SubInfoTemp();

                // Only the first SubSystem is used. With an empty sub list, the module is
                // dispatched without any SubInfoTemp set.
                if (bean.getSubList().size() > 0) {
                    SubSystem subSystem = bean.getSubList().get(0);
                    subInfo.setAa0201(subSystem.getAa0201());
                    subInfo.setAa0202(subSystem.getAa0202());
                    subInfo.setAa0216(subSystem.getAa0216());
                    subInfo.setNews_defflag(bean.getNews_defflag());
                    subInfo.setBtn_type(bean.getSubList().get(0).getBtn_type());
                    subInfo.setWeb_link(bean.getSubList().get(0).getWeb_link());
                    subInfo.setSubImageUrl(bean.getSubList().get(0).getAa0208());
                    homeClickEventModule.setSubInfo(subInfo);
                }

                HomeOnClickEvent.NewsCellOnClickEvent(mContext, homeClickEventModule);

            }
        });


        // Clears the old background and cancels any earlier Glide load stored under TAGPOS.
        // Without this, a recycled row could get the previous section's image when a slow load
        // finished.
        if (newTitle != null) {
            newTitle.setBackground(null);
            Object oldTarget = newTitle.getTag(TAGPOS);
            if (oldTarget instanceof CustomTarget) {
                Glide.with(mContext).clear((CustomTarget<?>) oldTarget);
            }
            // The request is scaled to 78 by 20 pixels, and the RESOURCE strategy caches the
            // decoded, resized bitmap on disk. The returned target is stored under TAGPOS so the
            // next bind can cancel it.
            newTitle.setTag(TAGPOS, Glide.with(mContext).asBitmap().load(item.getImgurl())
                    .override(78, 20)
                    .placeholder(R.drawable.main_sub_title_news)
                    .error(R.drawable.main_sub_title_news)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is wrapped as a drawable so it can be the title's
                            // background instead of an ImageView's content.
                            Drawable drawable = new BitmapDrawable(resource);
                            newTitle.setBackground(drawable);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            newTitle.setBackground(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            newTitle.setBackground(errorDrawable);
                        }

                        // Nothing is done on clear. The next bind resets the background to null
                        // before it loads again.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    }));
        }


        // Only a section with at least one News gets a working refresh button, because the request
        // needs the last item's ab0302.
        if(item.getList()!=null && item.getList().size()>0){

            // The plain tag holds the section and TAGPOS holds the row position. The click handler
            // reads only the position.
            fl_refresh.setTag(item);
            fl_refresh.setTag(TAGPOS,pos);
            if(gridView !=null){
                setNewsAdapter(gridView, item.getList());
            }
            fl_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinearLayout tag = (LinearLayout) v;
                    final ImageView mImageView = (ImageView) tag.findViewById(R.id.iv_refresh);

                    // The guard drops repeated taps, and taps on other rows, until isRequest is
                    // cleared.
                    if (!isRequest) {
                        isRequest = true;
                        // The spin starts on a 5 ms delay, but the request below is sent at once,
                        // in the same click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animation = AnimationUtils.loadAnimation(mContext, R.anim.refresh_loading);//加载动画
                                LinearInterpolator lin = new LinearInterpolator();
                                animation.setInterpolator(lin);
                                mImageView.startAnimation(animation);//开始动画
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Ending the animation also ends the pending state. So
                                        // isRequest can be cleared either here or by updateCell,
                                        // whichever comes first.
                                        isRequest = false;

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }
                                });
                            }
                        }, 5);
                        // Example: the button bound at pos 3 reads 3 and uses mList.get(2). The
                        // same 3 is passed to getNewsRefresh, and updateCell expects that pos
                        // back.
                        int tag1 =(int)v.getTag(TAGPOS);
                        HomeNewInfo bean = mList.get(tag1 -1);
                        if(mUpdate !=null){
                            String aa0201= bean.getAa0201();
                            // The last shown item's ab0302 goes with the section id aa0201 as the
                            // request's reference point.
                            News mNews = bean.getList().get(bean.getList().size() - 1);
                            String ab0302 = mNews.getAb0302();
                            mUpdate.getNewsRefresh(aa0201,ab0302 ,tag1);
                        }
                        //统计刷新次数
                        StatisticsClickUtil sc = new StatisticsClickUtil(mContext, "1002","2007", "");
                        // Records one refresh click through StatisticsClickUtil with fixed event
                        // codes. This runs even when mUpdate is null.
                        sc.start();


                    }



                }
            });
        } else {
            // Removes any listener left from a section this recycled row showed before, so an
            // empty section cannot trigger a refresh.
            fl_refresh.setOnClickListener(null);
            if(gridView !=null){
                // A null list is bound as an empty list, so the nested list still gets an adapter
                // and shows no cells.
                setNewsAdapter(gridView, item.getList() != null ? item.getList() : new ArrayList<News>());
            }
        }
    }


    /**
     * Applies refreshed items to the row at adapter position pos. The row is found among the
     * RecyclerView's children, so only a row that is on screen is updated. If it is off screen,
     * mList is left as it was and the new list is not kept.
     */
    public void updateCell(int pos,RecyclerView recyclerView, List<News> list) {
        // Converts the adapter position into a child index. For example, pos 5 with the first
        // visible item at 3 gives child 2. getChildAt returns null for an index out of range.
        View coverView = recyclerView.getChildAt(pos - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        final ImageView mImageView = coverView != null ? (ImageView) coverView.findViewById(R.id.iv_refresh) : null;
        // The pending state is cleared whatever the result, so refresh can be tapped again.
        isRequest = false;
        cancelAcimation(mImageView);
        if (coverView != null) {
            NestFullListView mListView = (NestFullListView) coverView.findViewById(R.id.home_newsListInfo);
            if(mListView !=null){
                  // An empty result leaves the old items in place and only shows a toast.
                  if(list.size() ==0){
                      Toast.makeText(mContext,"暂无最新推荐",Toast.LENGTH_LONG ).show();
                  }else{
                      // The section's old items are replaced with the new list and the nested list
                      // is rebound. The next refresh then sends the new last item's ab0302.
                      mList.get(pos-1).getList().clear();
                      mList.get(pos-1).setList(list);
                      setNewsAdapter(mListView, mList.get(pos-1).getList());
                  }
            }
        }

    }
    /**
     * Stops the refresh icon's spin after one second, so a very quick answer still shows a short
     * spin. A null view, as when the row is off screen, is ignored.
     */
    public void  cancelAcimation(final ImageView mImageView){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mImageView !=null){
                    mImageView.clearAnimation();
                }
            }
        }, 1000);
    }

    /**
     * Makes the view full screen width with a 16:9 height using integer division. For example, a
     * 1080-pixel screen gives 1080 by 607, since 9720 / 16 = 607.5.
     */
    private void setFullImageRate(int resId,NestFullViewHolder holder){

        params = holder.getView(resId).getLayoutParams();
        params.width= ScreenUtils.getScreenW(mContext);
        params.height = (ScreenUtils.getScreenW(mContext)* 9)/16;
        holder.setViewLayoutParams(resId, params);
    }


    /**
     * An empty or null url shows the default news icon. Any url containing ".gif", in any case,
     * goes to the GIF loader, and other urls go to the regular image loader. With a null context
     * nothing is loaded.
     */
    private void setImage(String url, ImageView view) {

        if(!TextUtils.isEmpty(url)){

            if(url.toLowerCase().contains(".gif")){
                if (mContext != null) {
                    ImageLoaderUtils.loadGif(mContext, view, url,R.drawable.default_icon);
                }
            }else{
                if (mContext != null) {
                    ImageLoaderUtils.loadImage(mContext, view, url,R.drawable.default_icon,-1);

                }
            }
        }else{
            //显示默认图片
            view.setImageResource(R.drawable.default_news_ico);
        }
    }



    /**
     * Builds a new NestFullListViewAdapter for every call. onBind shows exactly one of five
     * layouts per News and hides the other four.
     */
    private void setNewsAdapter(NestFullListView gridView, List<News> testinfo) {
        gridView.setAdapter(new NestFullListViewAdapter<News>(R.layout.act_home_news_layout,testinfo) {

            @Override
            public void onBind(int pos, News mNew, NestFullViewHolder holder) {
                final LinearLayout newsLayout = holder.getView(R.id.news_item_defalut_layout);
                LinearLayout photoLayout = holder.getView(R.id.layout_photo);
                LinearLayout newsBigLayout = holder.getView(R.id.layout_big_news_item);
                LinearLayout actBigNewsLayout = holder.getView(R.id.act_big_news_layout);
                LinearLayout bigNewsVideoLayout = holder.getView(R.id.news_video_big);
                // A per-item flag stored under the newsid. Only the value "1" greys the title, and
                // a missing entry defaults to "0", which keeps it black.
                String index = PreferenceUtils.getPrefString(mContext, mNew.getNewsid(), "0");

                // Mixed photo cells show up to three thumbnails. Each one comes from the "ab1303"
                // entry of the matching map in the item's list.
                if ((mNew.getNewstype().equals("photo") ||mNew.getNewstype().equals("virtualphoto"))) {
                    //小图套图混合新闻
                    newsLayout.setVisibility(View.GONE);
                    newsBigLayout.setVisibility(View.GONE);
                    actBigNewsLayout.setVisibility(View.GONE);
                    bigNewsVideoLayout.setVisibility(View.GONE);
                    photoLayout.setVisibility(View.VISIBLE);
                    List<Map<String, Object>> tempList = mNew.getList();
                    // Each slot is filled only if the list has that many maps and the map is not
                    // empty. A list of two fills the first two slots and leaves the third as it
                    // was.
                    if (tempList != null && tempList.size() > 0) {
                        if (tempList.get(0).size() > 0) {
                            CropImageView mImg = holder.getView(R.id.iv_news_one);
                            setImage((String) tempList.get(0).get("ab1303"), mImg);
                            mImg.setCropType(1);
                            mImg.setId(pos);
                        }
                        if (tempList.size() > 1 && tempList.get(1).size() > 0) {
                            CropImageView mImg = holder.getView(R.id.iv_news_two);
                            setImage((String) tempList.get(1).get("ab1303"), mImg);
                            mImg.setCropType(1);


                        }
                        if (tempList.size() > 2 && tempList.get(2).size() > 0) {
                            CropImageView mImg = holder.getView(R.id.iv_news_three);
                            setImage((String) tempList.get(2).get("ab1303"), mImg);
                            mImg.setCropType(1);



                        }
                    }
                    // The title is trimmed before display, so surrounding whitespace from the data
                    // never shows.
                    holder.setText(R.id.tv_title, mNew.getAb0102().trim());
                    if(index.equals("1")){
                        TextView mTitle = holder.getView(R.id.tv_title);
                        mTitle.setTextColor(Color.parseColor("#919191"));
                    }else{
                        TextView mTitle= holder.getView(R.id.tv_title);
                        mTitle.setTextColor(Color.BLACK);
                    }

                    /*ab0116 取新闻类型*/
                    if (mNew.getAb0116().equals("null") || TextUtils.isEmpty(mNew.getAb0116())) {
                        // With no type marker, the line shows "classify | time". Without a time,
                        // the line is not touched at all.
                        if (!TextUtils.isEmpty(mNew.getTime())) {
                            String times = NewsTimesUtils.format(mNew.getTime());/*取时间*/
                            // An unchanged result means NewsTimesUtils.format did not convert the
                            // value. The time is then re-parsed and shown as yyyy-MM-dd, and if
                            // that fails the raw string stays.
                            if (times.equals(mNew.getTime())) {
                                try {
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                    times = formatter.format(NewsTimesUtils.ConverToDate(mNew.getTime()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            TextView tv_velue = (TextView) holder.getView(R.id.tv_news_type);
                            tv_velue.setText(mNew.getClassify() + " | " + times);
                            // Any type icon left from an earlier bind is removed.
                            tv_velue.setCompoundDrawables(null, null, null, null);

                        }
                    } else {
                        String strType = mNew.getAb0116();
                        Drawable type = UIUtils.getNewsTypeResoure(mContext, strType);
                        if (type != null) {
                            // setCompoundDrawables draws nothing for a drawable with empty bounds.
                            // The bounds are therefore set to its minimum size first. If no
                            // drawable exists for the type, the line is left unchanged.
                            type.setBounds(0, 0, type.getMinimumWidth(), type.getMinimumHeight());
                            TextView tv_velue = (TextView) holder.getView(R.id.tv_news_type);
                            tv_velue.setText(mNew.getClassify() + " | ");
                            tv_velue.setCompoundDrawables(null, null, type, null);
                        }
                    }

/*pageviews 浏览量	*/				if (!TextUtils.isEmpty(mNew.getCommentscount())) {
                        // An empty count leaves the view's current text unchanged.
                        holder.setText(R.id.tv_pageviews, mNew.getCommentscount());
                    }
                }

                else if (mNew.getNewstype().equals("bigphotot") || mNew.getNewstype().equals("bigurlt")
                        || mNew.getNewstype().equals("piclivenew") || mNew.getNewstype().equals("bigvideot")) {

                    // This layout is the large picture with title and summary. It is chosen for
                    // the t-suffixed big types and piclivenew.
                    photoLayout.setVisibility(View.GONE);
                    newsLayout.setVisibility(View.GONE);
                    newsBigLayout.setVisibility(View.VISIBLE);
                    actBigNewsLayout.setVisibility(View.GONE);
                    bigNewsVideoLayout.setVisibility(View.GONE);
                    if (index.equals("1")) {
                        TextView mTitle = holder.getView(R.id.tv_big_news_title);
                        mTitle.setTextColor(Color.parseColor("#919191"));
                    } else {
                        TextView mTitle = holder.getView(R.id.tv_big_news_title);
                        mTitle.setTextColor(Color.BLACK);
                    }

                    // Only bigvideot shows the 16:9 video overlay on top of the cover.
                    if (mNew.getNewstype().equals("bigvideot")) {
                        holder.getView(R.id.flayout_big_pic_video_bg).setVisibility(View.VISIBLE);
                        setFullImageRate(R.id.flayout_big_pic_video_bg, holder);
                    } else {
                        holder.getView(R.id.flayout_big_pic_video_bg).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.tv_big_news_title, mNew.getAb0102().trim());

                    // An empty or null summary is shown as an empty string, so no stale text
                    // remains.
                    holder.setText(R.id.tv_big_title_content,
                            TextUtils.isEmpty(mNew.getAb0107()) ? "" : mNew.getAb0107());

                    final CropImageView url = holder.getView(R.id.iv_cover);
                    // The first cell gets a 10 top margin and the others 15. New params are set on
                    // each bind, so a reused view does not keep old margins.
                    if (pos == 0) {

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 10, 0, 0);
                        holder.setViewLayoutParams(R.id.iv_cover, params);
                        url.setLayoutParams(params);
                    } else {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 15, 0, 0);
                        holder.setViewLayoutParams(R.id.iv_cover, params);
                        url.setLayoutParams(params);
                    }
                    if (TextUtils.isEmpty(mNew.getImgurl())) {
                        setImage("",url);
                    } else {
                        // Asks for 720 by 405, the same 16:9 ratio that setFullImageRate gives the
                        // view, since 405 / 720 = 9 / 16.
                        String rul =mNew.getImgurl()+"?h=405&w=720";
                        setImage(rul,url);
                    }
                    url.setCropType(1);
                    url.setId(pos);
                    // The cover is sized after the margins are set. This replaces its width and
                    // height with the full-screen 16:9 size.
                    setFullImageRate(R.id.iv_cover, holder);

                 /*ab0116 取新闻类型*/
                    if (mNew.getAb0116().equals("null") || TextUtils.isEmpty(mNew.getAb0116())) {

                        if (!TextUtils.isEmpty(mNew.getTime())) {
                            String times = NewsTimesUtils.format(mNew.getTime());/*取时间*/
                            if (times.equals(mNew.getTime())) {
                                try {
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                    times = formatter.format(NewsTimesUtils.ConverToDate(mNew.getTime()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            TextView tv_velue = (TextView) holder.getView(R.id.tv_big_news_form);
                            tv_velue.setText(mNew.getClassify() + " | " + times);
                            tv_velue.setCompoundDrawables(null, null, null, null);

                        }
                    } else if (!mNew.getAb0116().equals("null") && !TextUtils.isEmpty(mNew.getAb0116())) {


                        String strType = mNew.getAb0116();
                        Drawable type = UIUtils.getNewsTypeResoure(mContext, strType);
                        if (type != null) {
                            type.setBounds(0, 0, type.getMinimumWidth(), type.getMinimumHeight());
                            TextView tv_velue = (TextView) holder.getView(R.id.tv_big_news_form);
                            tv_velue.setText(mNew.getClassify() + " | ");
                            tv_velue.setCompoundDrawables(null, null, type, null);
                        }
                    }
/*pageviews 浏览量	*/			if (!TextUtils.isEmpty(mNew.getCommentscount())) {
                        holder.setText(R.id.tv_big_news_pageviews, mNew.getCommentscount());
                    }

                } else if (mNew.getNewstype().equals("bigphoto") || mNew.getNewstype().equals("bigvideo") || mNew.getNewstype().equals("bigurl")) {

                    // Large picture cells without title text under the image, for bigphoto,
                    // bigvideo and bigurl.
                    photoLayout.setVisibility(View.GONE);
                    newsLayout.setVisibility(View.GONE);
                    newsBigLayout.setVisibility(View.GONE);
                    actBigNewsLayout.setVisibility(View.VISIBLE);
                    bigNewsVideoLayout.setVisibility(View.GONE);
                    /*如果是视频显示视频图标，否则不显示*/
                    if (mNew.getNewstype().equals("bigvideo") || mNew.getNewstype().equals("bigvideot")) {
                        // In this branch only bigvideo can match, so the video icon shows for
                        // bigvideo alone.
                        holder.setVisible(R.id.flayout_video_bg, true);
                    } else {
                        holder.setVisible(R.id.flayout_video_bg, false);
                    }
                    // The outer layout gets fresh margins each bind: top 10 for the first cell and
                    // 15 otherwise, with bottom 15 for both.
                    if (pos == 0) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 10, 0, 15);
                        holder.setViewLayoutParams(R.id.act_big_news_layout, params);
                    } else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 15, 0, 15);
                        holder.setViewLayoutParams(R.id.act_big_news_layout, params);
                    }
                    holder.setText(R.id.tv_big_pic_title, mNew.getAb0102().trim());

                    CropImageView url = holder.getView(R.id.iv_bigcover);
                    if (TextUtils.isEmpty(mNew.getImgurl())) {
                        setImage("",url);
                    } else {
                        String rul = mNew.getImgurl()+"?h=405&w=720";
                        setImage(rul,url);
                    }
                    url.setCropType(1);
                    url.setId(pos);
                    setFullImageRate(R.id.iv_bigcover, holder);

                } else if (mNew.getNewstype().equals("bigvideot")) {

                    // Large video layout with cover, duration badge, title, source line and count.
                    photoLayout.setVisibility(View.GONE);
                    newsLayout.setVisibility(View.GONE);
                    newsBigLayout.setVisibility(View.GONE);
                    actBigNewsLayout.setVisibility(View.GONE);
                    bigNewsVideoLayout.setVisibility(View.VISIBLE);
                    // Only cells after the first get new margins, so the first cell keeps whatever
                    // params it already had.
                    if (pos > 0) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 15, 0, 15);
                        holder.getView(R.id.news_video_big).setLayoutParams(params);
                    }

                    CropImageView mViewImg = holder.getView(R.id.iv_big_video_cover);

                    if (TextUtils.isEmpty(mNew.getImgurl())) {
                        setImage("",mViewImg);
                    }else{
                        setImage(mNew.getImgurl(),mViewImg);
                    }
                    mViewImg.setCropType(1);
                    setFullImageRate(R.id.iv_big_video_cover, holder);
                    // Both the cover and its overlay frame are sized to the full-screen 16:9 size
                    // so they match.
                    setFullImageRate(R.id.flayout_big_video_bg, holder);
                    /*value 时间*/
                    if (!TextUtils.isEmpty(mNew.getAb0110())) {
                        holder.setVisible(R.id.flayout_news_defult_bg, true);
                        // An eight-character duration in HH:MM:SS form has a zero hour removed.
                        // For example, "00:04:47" becomes substring(3), "04:47", while "01:04:47"
                        // is shown as it is.
                        if (mNew.getAb0110().length() == 8) {
                                    /*00:04:47*/
                            if (mNew.getAb0110().substring(0, 2).equals("00")) {
                                String newTime = mNew.getAb0110().substring(3, mNew.getAb0110().length());
                                holder.setText(R.id.news_defult_big_video_flag, newTime);
                            } else {
                                holder.setText(R.id.news_defult_big_video_flag, mNew.getAb0110());

                            }
                        } else {
                            holder.setText(R.id.news_defult_big_video_flag, mNew.getAb0110());
                        }
                    } else {
                        holder.setVisible(R.id.flayout_news_defult_bg, false);
                    }

                    if (index.equals("1")) {
                        TextView mTitle = holder.getView(R.id.tv_big_video_title);
                        mTitle.setTextColor(Color.parseColor("#919191"));
                    } else {
                        TextView mTitle = holder.getView(R.id.tv_big_video_title);
                        mTitle.setTextColor(Color.BLACK);
                    }

                    holder.setText(R.id.tv_big_video_title, mNew.getAb0102().trim());

                    // Unlike the other layouts, there is no yyyy-MM-dd fallback here. The source
                    // line is written only when the formatted time is not empty.
                    String times = NewsTimesUtils.format(mNew.getTime());/*取时间*/
                    if (!TextUtils.isEmpty(times)) {
                        holder.setText(R.id.tv_big_video_form, mNew.getClassify() + " | " + times);
                    }
					/**Ab0107属性标题内容
					 */
                    holder.setText(R.id.tv_big_video_title_content,
                            TextUtils.isEmpty(mNew.getAb0107()) ? "" : mNew.getAb0107());
				/*pageviews 浏览量	*/if (!TextUtils.isEmpty(mNew.getCommentscount())) {
                        holder.setText(R.id.tv_big_video_pageviews, mNew.getCommentscount());
                    }

                } else {

                    // The default layout covers every type not matched above, such as textnews and
                    // video.
                    photoLayout.setVisibility(View.GONE);
                    newsLayout.setVisibility(View.VISIBLE);
                    newsBigLayout.setVisibility(View.GONE);
                    actBigNewsLayout.setVisibility(View.GONE);
                    bigNewsVideoLayout.setVisibility(View.GONE);

                    // Any type other than textnews shows a thumbnail. The first cell's icon gets
                    // margins (6, 8, 0, 15) and later cells get (6, 15, 0, 15).
                    if (!mNew.getNewstype().equals("textnews")) {
                           holder.getView(R.id.fl_icon).setVisibility(View.VISIBLE);
                        CropImageView url = holder.getView(R.id.iv_news);
                        if (TextUtils.isEmpty(mNew.getImgurl())) {
                            setImage("",url);
                        }else{

								String rul = mNew.getImgurl()+"?h=405&w=720";
								setImage(rul,url);
                        }
                        url.setCropType(1);
                        url.setId(pos);
                        if (pos == 0) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(6, 8, 0, 15);
                            holder.setViewLayoutParams(R.id.fl_icon, params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(6, 15, 0, 15);
                            holder.setViewLayoutParams(R.id.fl_icon, params);
                        }
                        // Only the video type shows a duration badge, shortened by the same
                        // zero-hour rule as the large video layout. For other types the badge is
                        // hidden.
                        if (mNew.getNewstype().equals("video")) {
                            if (!TextUtils.isEmpty(mNew.getAb0110())) {
                                holder.setVisible(R.id.flayout_big_news_defult_bg, true);
                                if (mNew.getAb0110().length() == 8) {
                                            /*00:04:47*/
                                    if (mNew.getAb0110().substring(0, 2).equals("00")) {
                                        String newTime = mNew.getAb0110().substring(3, mNew.getAb0110().length());
                                        holder.setText(R.id.news_defult_video_flag, newTime);
                                    } else {
                                        holder.setText(R.id.news_defult_video_flag, mNew.getAb0110());

                                    }
                                } else {
                                    holder.setText(R.id.news_defult_video_flag, mNew.getAb0110());
                                }
                            } else {
                                holder.setVisible(R.id.flayout_big_news_defult_bg, false);
                            }

                        } else {
                            holder.setVisible(R.id.flayout_big_news_defult_bg, false);
                        }

                    }else{
                        // Text-only cells hide the thumbnail and give the title margins (0, 15, 0,
                        // 15) instead.
                        holder.getView(R.id.fl_icon).setVisibility(View.GONE);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 15, 0, 15);
                        holder.setViewLayoutParams(R.id.tv_news_defult_title, params);
                    }
                    if (index.equals("1")) {
                        TextView mTitle = holder.getView(R.id.tv_news_defult_title);
                        mTitle.setTextColor(Color.parseColor("#919191"));
                    } else {
                        TextView mTitle = holder.getView(R.id.tv_news_defult_title);
                        mTitle.setTextColor(Color.BLACK);
                    }

                    holder.setText(R.id.tv_news_defult_title, mNew.getAb0102().trim());

                    // Same type and time rule as the photo layout, written into the default
                    // layout's type line.
                    if (mNew.getAb0116().equals("null") || TextUtils.isEmpty(mNew.getAb0116())) {

                        if (!TextUtils.isEmpty(mNew.getTime())) {
                            String times = NewsTimesUtils.format(mNew.getTime());/*取时间*/
                            if (times.equals(mNew.getTime())) {
                                try {
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                    times = formatter.format(NewsTimesUtils.ConverToDate(mNew.getTime()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            TextView tv_velue = (TextView) holder.getView(R.id.tv_news_default_type);
                            tv_velue.setText(mNew.getClassify() + " | " + times);
                            tv_velue.setCompoundDrawables(null, null, null, null);

                        }
                    } else if (!mNew.getAb0116().equals("null") && !TextUtils.isEmpty(mNew.getAb0116())) {


                        String strType = mNew.getAb0116();

                        Drawable type = UIUtils.getNewsTypeResoure(mContext, strType);
                        if (type != null) {
                            // Bounds are set first because setCompoundDrawables needs them to draw
                            // the icon to the right of the text.
                            type.setBounds(0, 0, type.getMinimumWidth(), type.getMinimumHeight());
                            TextView tv_velue = (TextView) holder.getView(R.id.tv_news_default_type);
                            tv_velue.setText(mNew.getClassify() + " | ");
                            tv_velue.setCompoundDrawables(null, null, type, null);
                        }
                    }
                    // As in the other layouts, an empty count leaves the previous text in place.
                    if (!TextUtils.isEmpty(mNew.getCommentscount())) {
                        holder.setText(R.id.tv_news_default_pageviews, mNew.getCommentscount());
                    }

                }
            }
        });
    }

}
