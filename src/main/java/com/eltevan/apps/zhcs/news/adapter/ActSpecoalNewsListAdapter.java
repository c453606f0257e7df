/*
 * Binds a sectioned news list to a RecyclerView, one section per entry of allTagList, each with a
 * "typename" header and a "newslist" of row maps. setData swaps in the list and refreshes. The
 * base SectionedRecyclerViewAdapter then asks for section and item counts and calls the create and
 * bind methods here. Every row uses one inflated layout, and onBindItemViewHolder shows one of six
 * sub-layouts chosen by the row's "newstype" and "subject_sign", filling text, images and click
 * handlers from that row's map. setImage and setBestlistValue are helpers used only during item
 * binding.
 */
package com.eltevan.apps.zhcs.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.entry.SpecoalEntity;
import com.eltevan.apps.zhcs.news.special.DescHolder;
import com.eltevan.apps.zhcs.news.special.HeaderHolder;
import com.eltevan.apps.zhcs.news.special.SectionedRecyclerViewAdapter;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.StarVideoClassifyFragment;
import com.eltevan.apps.zhcs.ui.main.adapter.BestlistAdapter;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.frament.entry.BestListEntry;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.CornerTransform;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Header holders are HeaderHolder, item holders are DescHolder, and footers use the plain
 * RecyclerView.ViewHolder type, but this adapter never builds a footer.
 */
public class ActSpecoalNewsListAdapter
        extends
        SectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {
    /**
     * Each entry is one section: "typename" is read as the header text and "newslist" is cast to a
     * list of row maps. Row maps are read by key (newstype, ab0102, ab0104 and others) and some
     * are changed in place by click handlers.
     */
    public List<Map<String, Object>> allTagList;
    private LayoutInflater mInflater;
    /**
     * Stored from the constructor; used for preferences, Glide loads in the ad branch, drawables,
     * size helpers and click navigation.
     */
    public Context mContext = null;

    /**
     * The inflater is made once from the given context and reused for every header and item view.
     */
    public ActSpecoalNewsListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }
    /**
     * Keeps the caller's list by reference rather than copying it, so later edits made by this
     * adapter (view counts, removed ad rows) change the caller's data too. notifyDataSetChanged
     * makes the base adapter recount sections and rows.
     */
    public void setData(List<Map<String, Object>> allTagList) {
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }
    @Override
    public int getSectionCount() {
        // Gives zero sections when SpecoalEntity.isEmpty reports the list empty, so the other
        // methods are not asked about sections that do not exist.
        return SpecoalEntity.isEmpty(allTagList) ? 0 : allTagList.size();
    }
    @Override
    public int getItemCountForSection(int section) {
        // Precondition: every section map holds a non-null "newslist" list, or this throws. Its
        // size is the number of rows drawn under that header.
        List<Map<String, String>> newsItem=(List<Map<String, String>>) allTagList.get(section).get("newslist");
        return newsItem.size();
    }
    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer; onCreateSectionFooterViewHolder and
        // onBindSectionFooterViewHolder are left empty to match.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent,
                                                                     int viewType) {
        View view = mInflater.inflate(R.layout.specoal_title_item, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent,
                                                                      int viewType) {
        // No footer view is built, which matches hasFooterInSection returning false for every
        // section.
        return null;
    }
    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view;
            // Every item type inflates the same layout. onBindItemViewHolder then decides which
            // sub-layout is visible, so item types do not change the holder.
            view = mInflater.inflate(R.layout.act_home_news_layout, parent, false);
        DescHolder holder = new DescHolder(view);
        return holder;
    }


    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        // With only one section the header strip and title are hidden, because a single group
        // needs no heading. The text is still set, so "typename" must be non-null in both branches
        // or toString throws.
        if(allTagList.size()==1){
            holder.specoal_top_layout.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.GONE);
            holder.titleView.setText(allTagList.get(section).get("typename").toString());
        }else{
            holder.specoal_top_layout.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(allTagList.get(section).get("typename").toString());
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }
    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {
        // Final so the click listeners below can capture it. It is the same list object held in
        // allTagList, so edits through it change the adapter's data.
        final List<Map<String,Object>> newsItem=(List<Map<String,Object>>) allTagList.get(section).get("newslist");

        // The row map is stored as the view tag, and the listener reads it back from the clicked
        // view instead of capturing it.
        holder.rootItem.setTag(newsItem.get(position));
        holder.rootItem.setOnClickListener(new View.OnClickListener() {  //启动新闻点击处理
            @Override
            public void onClick(View v) {
                Map<String, Object> map = (Map<String, Object>) v.getTag();

                // Rows whose subject_sign is "1003" and rows of newstype "ad" ignore a click on
                // the whole row. Ads use their own image listener further down.
                if(!"1003".equals(map.get("subject_sign"))) {  //最佳榜单和广告不处理点击事件
                    if(!"ad".equals(map.get("newstype"))){
                        HomeClickEventModule module=new HomeClickEventModule();
                        int clickNumber;
                        try {
                            // A missing or non-numeric ab0402 makes parseInt throw
                            // NumberFormatException. The handler then returns early, so the click
                            // opens nothing at all, not even the article.
                            clickNumber=Integer.parseInt((String)map.get("ab0402"));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The count is raised by one and stored back as a string, for example "41"
                        // becomes "42". The whole list is refreshed so the pageviews text shows
                        // the new value when rows rebind.
                        map.put("ab0402",String.valueOf(clickNumber+1));
                        newsItem.get(position).putAll(map);
                        notifyDataSetChanged();//刷新浏览量

                        module.setAd0101((String)map.get("ad0101"));
                        module.setAb0102((String)map.get("ab0102"));
                        module.setNewstype((String)map.get("newstype"));
                        module.setNewsid((String)map.get("ab0101"));
                        module.setAd0106((String)map.get("ad0106"));
                        module.setSubject_sign((String)map.get("subject_sign"));
                        module.setWeb_link((String)map.get("web_link"));
                        // Row clicks always pass "0" here, while the ad image handler below passes
                        // the row's classifyid.
                        module.setAa0216("0");
                        module.setShare((String)map.get("share_link"));
                        module.setList((List<Map<String, Object>>)map.get("list"));
                        module.setAb0117((String)map.get("ab0117"));
                        // classifyid and ab0104 are copied only when the key is present, so the
                        // module keeps its own defaults otherwise. ab0104 goes through toString
                        // and so must be non-null when the key exists.
                        if(map.containsKey("classifyid")) {
                            module.setClassifyid((String)map.get("classifyid"));
                        }
                        if(map.containsKey("ab0104")){
                            module.setmPic(map.get("ab0104").toString());
                        }
                        // Navigation is handed to HomeOnClickEvent with the filled module and the
                        // adapter's context.
                        HomeOnClickEvent.NewsCellOnClickEvent(mContext, module);
                    }

                }

            }
        });


        //判断前后两种查看模式，点击或者默认模式。
        String flag= PreferenceUtils.getPrefString(mContext, (String)newsItem.get(position).get("ab0101"),"0");

        // The flag read just above comes from preferences stored under the row's ab0101 key and
        // defaults to "0"; a value of "1" greys the title in the branches below. newstype must be
        // non-null, because each branch test calls equals on it. Branches are tried in order:
        // three-picture, big picture, big picture with title, the "1003" best list, ad, and
        // finally the default layout.
        String newstype=(String)newsItem.get(position).get("newstype");
        // Each branch sets all six sub-layout containers, because holders are reused. Leaving one
        // unset would let a layout from a previously bound row stay visible.
        if (newstype.equals("photo")||newstype.equals("virtualphoto")) {  //三张图片的
            holder.photoType.setVisibility(View.VISIBLE);
            holder.defaultType.setVisibility(View.GONE);
            holder.bigphototType.setVisibility(View.GONE);
            holder.bigType.setVisibility(View.GONE);
            holder.bestlistLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);

            // "list" holds up to three image maps whose "ab1303" entries are the picture URLs,
            // filled in order into imgOne, imgTwo and imgThree.
            List<Map<String,String>> tp=(List<Map<String,String>>)newsItem.get(position).get("list");

            if(tp!=null&&tp!=null&&tp.size()>0){

                // Each slot is filled only if that list entry exists and is non-empty. With two
                // entries, imgThree is not touched and keeps whatever it last showed.
                if(tp.get(0).size()>0){

                    setImage(tp.get(0).get("ab1303"),holder.imgOne);//获取第一张图片

                    holder.imgOne.setCropType(1);
                    // The static StarVideoClassifyFragment.pos is applied as the view id of each
                    // image here and in the other branches.
                    holder.imgOne.setId(StarVideoClassifyFragment.pos);
                    Utils.setDefaultFullImageRate(mContext,holder.imgOne);
                }

                if(tp.size()>1&&tp.get(1).size()>0){//获取第二张图片

                    setImage(tp.get(1).get("ab1303"),holder.imgTwo);

                    holder.imgTwo.setCropType(1);
                    holder.imgTwo.setId(StarVideoClassifyFragment.pos);
                    Utils.setDefaultFullImageRate(mContext,holder.imgTwo);
                }

                if(tp.size()>2&&tp.get(2).size()>0){//获取第三张图片

                    setImage(tp.get(2).get("ab1303"),holder.imgThree);

                    holder.imgThree.setCropType(1);
                    holder.imgThree.setId(StarVideoClassifyFragment.pos);
                    Utils.setDefaultFullImageRate(mContext,holder.imgThree);
                }

            }

            //标题赋值
            String title=(String)newsItem.get(position).get("ab0102");
            holder.newsTitle.setText(title);
            // A stored flag of "1" paints the title #919191 grey; any other value, including the
            // default "0", paints it black.
            if(flag.equals("1")){
                holder.newsTitle.setTextColor(Color.parseColor("#919191"));
            }else{
                holder.newsTitle.setTextColor(Color.BLACK);
            }

            //文章类型赋值
            String vote = (String) newsItem.get(position).get("ab0116");
            String subType=(String)newsItem.get(position).get("ab0204");

            // When ab0116 is empty or the literal text "null", the label becomes "ab0204 |
            // formatted aa0007" with no icon. This happens only if ab0204, aa0007 and the
            // formatted time are all non-empty; otherwise the label is not written.
            if("null".equals(vote)||TextUtils.isEmpty(vote)){
                if(!TextUtils.isEmpty(subType)&&!TextUtils.isEmpty((String)newsItem.get(position).get("aa0007"))){
                    String timeStr=NewsTimesUtils.format((String)newsItem.get(position).get("aa0007"));
                    if(!TextUtils.isEmpty(timeStr)){
                        holder.tv_news_type.setText(subType+" | "+timeStr);
                        holder.tv_news_type.setCompoundDrawables(null,null,null,null);
                    }

                }


            }else{
                // Any other ab0116 value is mapped to a drawable. Bounds must be set because
                // setCompoundDrawables draws nothing for a drawable without bounds, and the label
                // then ends with " | " followed by the icon on the right.
                Drawable drawable=UIUtils.getNewsTypeResoure(mContext,vote);
                if (drawable!=null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_news_type.setText(subType+" | ");
                    holder.tv_news_type.setCompoundDrawables(null,null,drawable,null);
                }
            }
            //浏览量赋值
            if(!TextUtils.isEmpty((String)newsItem.get(position).get("ab0402"))){
                // The pageviews text is written only when ab0402 is non-empty, so an empty value
                // leaves the previous text in the reused view.
                holder.tv_pageviews.setText((String)newsItem.get(position).get("ab0402"));
            }
        } else if((newstype.equals("bigphoto") || newstype.equals("bigurl") || newstype.equals("bigvideo"))){  //大图

            // Used for bigphoto, bigurl and bigvideo rows; only bigvideo shows the video overlay
            // frame.
            holder.photoType.setVisibility(View.GONE);
            holder.defaultType.setVisibility(View.GONE);
            holder.bigphototType.setVisibility(View.GONE);
            holder.bigType.setVisibility(View.VISIBLE);
            holder.bestlistLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);
            if(newstype.equals("bigvideo") ){
                holder.flayout_video_bg.setVisibility(View.VISIBLE);
            }else{
                holder.flayout_video_bg.setVisibility(View.GONE);
            }
            // When StarVideoClassifyFragment.pos is 0 the big layout gets a top margin of 8
            // instead of 15, with 15 at the bottom in both cases. New LinearLayout params are
            // built on every bind, which replaces any earlier params.
            if(StarVideoClassifyFragment.pos==0){ //如果是第一个则layout的布局有点不一样
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 8, 0, 15);
                holder.bigType.setLayoutParams(lp);
            }else{
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 15, 0, 15);
                holder.bigType.setLayoutParams(lp);
            }
            //标题赋值
            holder.tv_big_pic_title.setText((String)newsItem.get(position).get("ab0102"));

            //图片赋值
            String bstr=(String)newsItem.get(position).get("ab0104");
            // With an empty ab0104, setImage shows the local default picture. Otherwise the size
            // query is added, for example "a.jpg" becomes "a.jpg?h=405&w=720".
            if(TextUtils.isEmpty(bstr)){
                setImage("",holder.iv_bigcover);
            }else{
                setImage(bstr+"?h=405&w=720",holder.iv_bigcover);
            }
            holder.iv_bigcover.setCropType(1);
            holder.iv_bigcover.setId(StarVideoClassifyFragment.pos);
            Utils.setFullImageRate(mContext,holder.iv_bigcover);

        }else if(newstype.equals("bigurlt") || newstype.equals("bigphotot") || newstype.equals("bigvideot")) { //大图带标题新闻
            // Used for bigurlt, bigphotot and bigvideot rows: the big picture plus a title and the
            // ab0107 text.
            holder.photoType.setVisibility(View.GONE);
            holder.defaultType.setVisibility(View.GONE);
            holder.bigphototType.setVisibility(View.VISIBLE);
            holder.bigType.setVisibility(View.GONE);
            holder.bestlistLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);


            //标题赋值
            holder.tv_big_news_title.setText((String)newsItem.get(position).get("ab0102"));
            // An empty or null ab0107 is shown as an empty string, so the text view is always
            // cleared or set.
            holder.tv_big_title_content.setText(TextUtils.isEmpty((String)newsItem.get(position).get("ab0107"))?"":(String)newsItem.get(position).get("ab0107"));
                if(newstype.equals("bigvideot") ){
                    holder.flayout_big_pic_video_bg.setVisibility(View.VISIBLE);
                    Utils.setFullImageRate(mContext,holder.flayout_big_pic_video_bg);
                }else{
                    holder.flayout_big_pic_video_bg.setVisibility(View.GONE);
                }
                if(flag.equals("1")){
                    holder.tv_big_news_title.setTextColor(Color.parseColor("#919191"));
                }else{
                    holder.tv_big_news_title.setTextColor(Color.BLACK);
                }
                // Only when StarVideoClassifyFragment.pos is 0 does iv_cover get FrameLayout
                // params with a top margin of 15. For other values the params already on the
                // reused view are kept.
                if(StarVideoClassifyFragment.pos==0){ //如果是第一个则layout的布局有点不一样
                    FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0,15,0,0);
                    holder.iv_cover.setLayoutParams(lp);
                }


            //图片赋值
            String url=(String)newsItem.get(position).get("ab0104");
            if(TextUtils.isEmpty(url)){
                setImage("",holder.iv_cover);
            }else{
                setImage(url+"?h=405&w=720",holder.iv_cover);
            }
            holder.iv_cover.setCropType(1);
            holder.iv_cover.setId(StarVideoClassifyFragment.pos);
            Utils.setFullImageRate(mContext,holder.iv_cover);

            //文章类型赋值
            String voteTitle = (String) newsItem.get(position).get("ab0116");
            String subTypeTitle=(String)newsItem.get(position).get("ab0204");
            // Same label rules as the three-picture branch, written to tv_big_news_form.
            if("null".equals(voteTitle)||TextUtils.isEmpty(voteTitle)){
                if(!TextUtils.isEmpty(subTypeTitle)&&!TextUtils.isEmpty((String)newsItem.get(position).get("aa0007"))){
                    String timeStr=NewsTimesUtils.format((String)newsItem.get(position).get("aa0007"));
                    if(!TextUtils.isEmpty(timeStr)){
                        holder.tv_big_news_form.setText(subTypeTitle+" | "+timeStr);
                        holder.tv_big_news_form.setCompoundDrawables(null,null,null,null);
                    }

                }


            }else{
                Drawable drawable=UIUtils.getNewsTypeResoure(mContext,voteTitle);
                if (drawable!=null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_big_news_form.setText(subTypeTitle+" | ");
                    holder.tv_big_news_form.setCompoundDrawables(null,null,drawable,null);
                }
            }
            //浏览量赋值
            if(!TextUtils.isEmpty((String)newsItem.get(position).get("ab0402"))){
                holder.tv_big_news_pageviews.setText((String)newsItem.get(position).get("ab0402"));
            }
        }else if ("1003".equals(newsItem.get(position).get("subject_sign")) && "bestnews".equals(newstype)) {  //最佳榜单
            // Reached only if newstype matched none of the earlier picture types. It needs both
            // subject_sign "1003" and newstype "bestnews"; a "1003" row of another type falls
            // through to the later branches.
            holder.photoType.setVisibility(View.GONE);
            holder.defaultType.setVisibility(View.GONE);
            holder.bigphototType.setVisibility(View.GONE);
            holder.bigType.setVisibility(View.GONE);
            holder.bestlistLayout.setVisibility(View.VISIBLE);
            holder.adLayout.setVisibility(View.GONE);
            // Rebuilds the horizontal best-list pager for this row on every bind.
            setBestlistValue(holder, newsItem.get(position));
        } else if(newstype.equals("ad")){  //广告
            // Ad row: the title text comes from ab0204, the name text from ab0102, and the picture
            // from ab0104.
            holder.photoType.setVisibility(View.GONE);
            holder.defaultType.setVisibility(View.GONE);
            holder.bigphototType.setVisibility(View.GONE);
            holder.bigType.setVisibility(View.GONE);
            holder.bestlistLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.VISIBLE);
            // Empty or null ab0204 becomes an empty string, so the ad title is always written.
            holder.ad_title.setText(TextUtils.isEmpty((String)newsItem.get(position).get("ab0204"))?"":(String)newsItem.get(position).get("ab0204"));
            holder.img_ad.setCropType(1);
            Utils.setFullImageRate(mContext,holder.img_ad);

            //裁角度
            CornerTransform transformation = new CornerTransform(mContext, ScreenUtils.dp2px(mContext, 5));
            // The corner radius is 5 dp, converted to pixels for this screen, and all four
            // exception flags are passed as false before the transform is applied to the ad
            // picture.
            transformation.setExceptCorner(false, false, false, false);

            // The ad picture skips Glide's memory cache and uses default_news_ico while loading
            // and on error. A null ab0104 therefore falls back to that same icon.
            Glide.with(mContext)
                    .asBitmap()
                    .load((String)newsItem.get(position).get("ab0104"))
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.default_news_ico)
                    .error(R.drawable.default_news_ico)
                    .transform(transformation) //裁圆角
                    .into(holder.img_ad);
            // This listener reads the row from newsItem by the position captured at bind time, not
            // from a view tag. Unlike the row click it passes ab0104 and ab0107 through
            // String.valueOf, so a missing value becomes the text "null" rather than null.
            holder.img_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeClickEventModule module=new HomeClickEventModule();
                    module.setAd0101((String)newsItem.get(position).get("ad0101"));
                    module.setAb0102((String)newsItem.get(position).get("ab0102"));
                    module.setNewstype((String)newsItem.get(position).get("newstype"));
                    module.setNewsid((String)newsItem.get(position).get("ab0101"));
                    module.setClassifyid((String)newsItem.get(position).get("classifyid"));
                    module.setAd0106((String)newsItem.get(position).get("ad0106"));
                    module.setSubject_sign((String)newsItem.get(position).get("subject_sign"));
                    module.setWeb_link((String)newsItem.get(position).get("web_link"));
                    // The ad path sets aa0216 from classifyid, where the normal row click uses
                    // "0".
                    module.setAa0216((String)newsItem.get(position).get("classifyid"));
                    module.setShare((String)newsItem.get(position).get("share_link"));
                    module.setList((List<Map<String, Object>>)newsItem.get(position).get("list"));
                    module.setAb0117((String)newsItem.get(position).get("ab0117"));
                    module.setImgUrl(String.valueOf(newsItem.get(position).get("ab0104")));
                    module.setContent(String.valueOf(newsItem.get(position).get("ab0107")));
                    module.setmPic(String.valueOf(newsItem.get(position).get("ab0104")));
                    HomeOnClickEvent.NewsCellOnClickEvent(mContext,module);
                }
            });
            // The delete button removes the row at the position captured when it was bound,
            // straight from the section's list, and then refreshes every row.
            holder.del_ad_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newsItem.remove(position);
                    notifyDataSetChanged();

                }
            });
            // ab0102 must be non-null for ad rows, because toString is called on it.
            holder.tv_ad_name.setText(newsItem.get(position).get("ab0102").toString());

        }else{  //默认形式
            // Fallback for every newstype not matched above, such as "textnews" and "video".
            holder.photoType.setVisibility(View.GONE);
            holder.defaultType.setVisibility(View.VISIBLE);
            holder.bigphototType.setVisibility(View.GONE);
            holder.bigType.setVisibility(View.GONE);
            holder.bestlistLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);

            // Rows that are not text news show the thumbnail frame, loaded with the same size
            // query rule as the big picture branches.
            if(!newstype.equals("textnews")){  //如果不为文字新闻
                holder.fl_icon.setVisibility(View.VISIBLE);
                //图片选择赋值
                String bstr=(String)newsItem.get(position).get("ab0104");
                if(TextUtils.isEmpty(bstr)){
                    setImage("",holder.iv_news);
                }else{
                    setImage(bstr+"?h=405&w=720",holder.iv_news);
                }


                holder.iv_news.setCropType(1);
                holder.iv_news.setId(StarVideoClassifyFragment.pos);
                Utils.setDefaultFullImageRate(mContext,holder.iv_news);


                // When StarVideoClassifyFragment.pos is 0 the thumbnail's top margin is 10 instead
                // of 15; the left margin of 6 and bottom margin of 15 stay the same.
                if(StarVideoClassifyFragment.pos==0){//如果是第一个则layout的布局有点不一样
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(6, 10, 0, 15);
                    holder.fl_icon.setLayoutParams(lp);
                }else{
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(6, 15, 0, 15);
                    holder.fl_icon.setLayoutParams(lp);
                }

                // Only video rows with a non-empty ab0110 show the duration overlay; every other
                // row hides it, so a reused holder does not keep an old duration.
                if(newstype.equals("video")){
                    String videoTime= (String)newsItem.get(position).get("ab0110");
                    if(!TextUtils.isEmpty(videoTime)){
                        holder.flayout_big_news_defult_bg.setVisibility(View.VISIBLE);
                        holder.news_defult_video_flag.setText((String)newsItem.get(position).get("ab0110"));
                        // An eight-character duration that starts with "00" loses its hour part,
                        // for example "00:03:25" is shown as "03:25". "01:03:25" and shorter
                        // values such as "3:25" are shown as given.
                        if(videoTime.length()==8){
                            //时长小时位为00时只显示分秒
                            if(videoTime.substring(0,2).equals("00")){
                                holder.news_defult_video_flag.setText(videoTime.substring(3,videoTime.length()));
                            }else{
                                holder.news_defult_video_flag.setText(videoTime);
                            }
                        }else{
                            holder.news_defult_video_flag.setText(videoTime);
                        }
                    }else{
                        holder.flayout_big_news_defult_bg.setVisibility(View.GONE);
                    }
                }else{
                    holder.flayout_big_news_defult_bg.setVisibility(View.GONE);
                }
            } else{ //文字型新闻
                // Text news hides both the thumbnail and the video overlay and gives the title its
                // own 15/15 vertical margins.
                holder.flayout_big_news_defult_bg.setVisibility(View.GONE);
                holder.fl_icon.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 15, 0, 15);
                holder.tv_news_defult_title.setLayoutParams(lp);

            }
            //标题赋值
            holder.tv_news_defult_title.setText((String)newsItem.get(position).get("ab0102"));
            // Same read-state colouring as the other branches, applied to the default title.
            if(flag.equals("1")){
                holder.tv_news_defult_title.setTextColor(Color.parseColor("#919191"));
            }else{
                holder.tv_news_defult_title.setTextColor(Color.BLACK);
            }
            //文章类型赋值
            String vote2 = (String) newsItem.get(position).get("ab0116");
            String subType2=(String)newsItem.get(position).get("ab0204");
            // Same label rules as above, written to tv_news_default_type.
            if("null".equals(vote2)||TextUtils.isEmpty(vote2)){
                if(!TextUtils.isEmpty(subType2)&&!TextUtils.isEmpty((String)newsItem.get(position).get("aa0007"))){
                    String timeStr=NewsTimesUtils.format((String)newsItem.get(position).get("aa0007"));
                    if(!TextUtils.isEmpty(timeStr)){
                        holder.tv_news_default_type.setText(subType2+" | "+timeStr);
                        holder.tv_news_default_type.setCompoundDrawables(null,null,null,null);
                    }

                }


            }else{
                Drawable drawable=UIUtils.getNewsTypeResoure(mContext,vote2);
                if (drawable!=null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv_news_default_type.setText(subType2+" | ");
                    holder.tv_news_default_type.setCompoundDrawables(null,null,drawable,null);
                }
            }
            //浏览量赋值
            if(!TextUtils.isEmpty((String)newsItem.get(position).get("ab0402"))){
                holder.tv_news_default_pageviews.setText((String)newsItem.get(position).get("ab0402"));
            }
        }
    }

    /**
     * Loads a URL into the view, or shows the local default_news_ico when the URL is null or
     * empty, without starting a Glide load.
     */
    private void setImage(String url, ImageView view){
        if(!TextUtils.isEmpty(url)){
            // The check ignores case, so ".GIF" also counts. Such URLs are decoded as animated
            // GIFs, and everything else is loaded as a still image.
            if(url.toLowerCase().contains(".gif")){

                // Loads use the application context from TinkerManager, so Glide ties them to the
                // application's lifecycle rather than to an Activity. DiskCacheStrategy.RESOURCE
                // stores the decoded result on disk, and default_icon is shown while loading and
                // on error.
                Glide.with(TinkerManager.getApplication().getApplicationContext())
                        .asGif()
                        .load(url)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(view);
            }else{
                Glide.with(TinkerManager.getApplication().getApplicationContext())
                        .load(url)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(view);
            }
        }else{
            // This is a different icon from the Glide placeholder, so an empty URL and a failed
            // load look different.
            view.setImageResource(R.drawable.default_news_ico);
        }


    }

    /**
     * Turns the row's "bestlist" maps into BestListEntry objects and puts them in a new
     * BestlistAdapter on the holder's pager.
     */
    private void setBestlistValue(final DescHolder holder,Map<String, Object> map) {
        Utils.setHeadRate(mContext,holder.viewPager_bestlist);
        holder.tv_bestlist_title.setText(map.get("ab0102").toString());
        // Precondition: the row holds a non-null "bestlist" list; an empty list gives an adapter
        // with no pages.
        List<Map<String, String>> bestlist = (List<Map<String, String>>) map.get("bestlist");
        List<BestListEntry> listObjects = new ArrayList<>();
        // Sixteen string fields are copied from each map into a new entry, in list order, so page
        // order follows the server list.
        for (int i = 0; i < bestlist.size(); i++) {
            BestListEntry entity = new BestListEntry();
            entity.setAa0007(bestlist.get(i).get("aa0007"));
            entity.setAb0101(bestlist.get(i).get("ab0101"));
            entity.setAb0102(bestlist.get(i).get("ab0102"));
            entity.setAb0104(bestlist.get(i).get("ab0104"));
            entity.setAb0107(bestlist.get(i).get("ab0107"));
            entity.setAb0110(bestlist.get(i).get("ab0110"));
            entity.setAb0116(bestlist.get(i).get("ab0116"));
            entity.setAb0204(bestlist.get(i).get("ab0204"));
            entity.setAb0302(bestlist.get(i).get("ab0302"));
            entity.setAb0402(bestlist.get(i).get("ab0402"));
            entity.setAd0101(bestlist.get(i).get("ad0101"));
            entity.setAd0106(bestlist.get(i).get("ad0106"));
            entity.setClassifyid(bestlist.get(i).get("classifyid"));
            entity.setNewstype(bestlist.get(i).get("newstype"));
            entity.setSubject_sign(bestlist.get(i).get("subject_sign"));
            entity.setWeb_link(bestlist.get(i).get("web_link"));
            listObjects.add(entity);
        }
        // A new adapter is built on each bind, replacing whatever the reused pager showed for an
        // earlier row.
        final BestlistAdapter adapter = new BestlistAdapter(mContext, listObjects);
        holder.viewPager_bestlist.setAdapter(adapter);
        // Pages are spaced 9 dp apart, converted to pixels by ScreenUtils.dp2px.
        holder.viewPager_bestlist.setPageMargin(ScreenUtils.dp2px(mContext,9));
    }
}
