/*
 * Adapts a list of news groups into rows, each with a collapsible header (icon plus title) above a
 * nested NestFullListView of news items. getView binds one group. It first shows or hides the
 * nested list by checking the group id against hideList, which updateHideList toggles. It then
 * gives the nested list a fresh adapter whose onBind picks one of four item layouts by newstype
 * and fills in titles, images, source, time and view count. A click on a nested item raises that
 * item's stored view count, updates the visible row for most types and passes the item's fields to
 * HomeOnClickEvent. setImage and setFullImageRate are shared helpers for loading images through
 * Glide and sizing views to full screen width.
 */
package com.eltevan.apps.zhcs.news.special;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListViewAdapter;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description: 专题新闻列表Adapter
 */
public class ActSpecoalNewsListAdapter extends BaseAdapter {
    /**
     * Group maps read by getView through the keys "id", "typename" and "newslist", where
     * "newslist" holds the nested news item maps. The adapter keeps this reference rather than a
     * copy, so the caller's later changes show on the next bind.
     */
    public List<Map<String, Object>> newsItem = null;
    private Context mContext = null;
    private updateSpecoalData mUpdate = null;
    /**
     * Ids of groups whose nested list is collapsed. getView reads it and updateHideList toggles
     * it, so an id is either absent (expanded) or present once (collapsed).
     */
    ArrayList<String> hideList = null;
    /**
     * Scratch holder that setFullImageRate overwrites on every call. It carries no state from one
     * bind to the next.
     */
    ViewGroup.LayoutParams params = null;
    /**
     * Set by updateHideList: true when the last call removed the id (expanding the group), false
     * when it added the id (collapsing it).
     */
    boolean delete = false;

    /**
     * Stores the group list and context that getView uses for inflating, preferences and image
     * loading, and starts with every group expanded because hideList is empty.
     */
    public ActSpecoalNewsListAdapter(List<Map<String, Object>> newsItem, Context ctx, updateSpecoalData update) {
        this.newsItem = newsItem;
        mContext = ctx;
        mUpdate = update;
        hideList = new ArrayList<>();
    }

    /**
     * Toggles one group between collapsed and expanded. For example, with hideList ["a"],
     * updateHideList("a") leaves it empty and sets delete to true, and a second call adds "a" back
     * with delete false. The method doesn't refresh the list itself, so a row changes only when
     * getView runs for it again.
     */
    public void updateHideList(String id) {
        if (hideList != null) {
            delete = false;
            // Linear search that removes only the first match and stops. Because an id is added
            // only when no match was found, the list never holds duplicates through this method.
            for (int i = 0; i < hideList.size(); i++) {
                if (hideList.get(i).equals(id)) {
                    hideList.remove(i);
                    delete = true;
                    break;
                }
            }
            if (!delete) {
                hideList.add(id);
            }
        }
    }

    @Override
    public int getCount() {
        // One row per group map, and the nested items don't add to this count.
        return newsItem.size();
    }

    @Override
    public Object getItem(int position) {
        return newsItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and aren't stable when groups
        // are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row. Every view state below is therefore set
        // again on each call, because a reused row still carries the previous group's visibility,
        // icons and text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.act_specoal_news_list_item, null, false);
        }
        LinearLayout topLayout = BaseViewHolder.get(convertView, R.id.specoal_top_layout);
        ImageView img = BaseViewHolder.get(convertView, R.id.extend_ico);
        TextView title = BaseViewHolder.get(convertView, R.id.specoal_title);
        final NestFullListView listView = BaseViewHolder.get(convertView, R.id.act_specoal_news_item_lv);
        // A group whose id equals this fixed string gets no header at all. Any other id shows the
        // header and, unless the id is in hideList, the expanded list with the open icon.
        if (!((String) newsItem.get(index).get("id")).equals("00000000000000")) {
            topLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.act_specoal_open);
            // The list view and icon are reset to visible and open first because convertView may
            // be a recycled row. They are then hidden and closed only if this group's id is in
            // hideList.
            for (int i = 0; i < hideList.size(); i++) {
                if (hideList.get(i).equals(newsItem.get(index).get("id"))) {
                    listView.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.act_specoal_close);
                    break;
                }
            }
        } else {
            // Only the header is hidden here, and the nested list's visibility is left as the
            // earlier binding of this row set it.
            topLayout.setVisibility(View.GONE);
        }
        title.setText((String) newsItem.get(index).get("typename"));
        // Every group map must carry a non-null "newslist" list, because size() is called on it
        // directly. An empty list clears the nested adapter in the else branch below.
        List<Map<String, Object>> list = (List<Map<String, Object>>) newsItem.get(index).get("newslist");
        if (list.size() > 0) {
            // Each getView builds a fresh nested adapter over this group's items. onBind fills one
            // item and makes exactly one of the four sub-layouts visible: photo types use the
            // three-thumbnail layout, the "…t" big types use bigphototType, the plain big types
            // use bigType, and everything else uses the default layout.
            listView.setAdapter(new NestFullListViewAdapter<Map<String, Object>>(R.layout.act_home_news_layout, list) {
                @Override
                public void onBind(int pos, Map<String, Object> obj, NestFullViewHolder holder) {
                    LinearLayout defaultType = holder.getView(R.id.news_item_defalut_layout);
                    LinearLayout photoType = holder.getView(R.id.layout_photo);
                    LinearLayout bigphototType = holder.getView(R.id.layout_big_news_item);
                    LinearLayout bigType = holder.getView(R.id.act_big_news_layout);
                    // Read state is a preference keyed by the item's ab0101 with "0" as default.
                    // Only the value "1" turns the title gray (#919191), and any other value
                    // leaves it black.
                    String hadRead = PreferenceUtils.getPrefString(mContext, (String) obj.get("ab0101"), "0");
                    String newsType = (String) obj.get("newstype");
                    if (newsType.equals("photo") || newsType.equals("virtualphoto")) {
                        photoType.setVisibility(View.VISIBLE);
                        defaultType.setVisibility(View.GONE);
                        bigphototType.setVisibility(View.GONE);
                        bigType.setVisibility(View.GONE);
                        // Up to three thumbnails come from the first three entries of "list", each
                        // taking its URL from "ab1303". A missing list, a shorter list or an empty
                        // entry map leaves that image view untouched.
                        List<Map<String, Object>> list = (List<Map<String, Object>>) obj.get("list");
                        if (list != null) {
                            if (list != null && list.size() > 0) {
                                if (list.get(0).size() > 0) {
                                    CropImageView imgOne = holder.getView(R.id.iv_news_one);
                                    setImage((String) list.get(0).get("ab1303"), imgOne);
                                    imgOne.setCropType(1);
                                    imgOne.setId(pos);
                                }
                                // The size check comes before get(1) so that a one-entry list
                                // doesn't throw. The third image uses the same guard with size() >
                                // 2.
                                if (list.size() > 1 && list.get(1).size() > 0) {
                                    CropImageView imgTwo = holder.getView(R.id.iv_news_two);
                                    setImage((String) list.get(1).get("ab1303"), imgTwo);
                                    imgTwo.setCropType(1);
                                    imgTwo.setId(pos);
                                }
                                if (list.size() > 2 && list.get(2).size() > 0) {
                                    CropImageView imgThree = holder.getView(R.id.iv_news_three);
                                    setImage((String) list.get(2).get("ab1303"), imgThree);
                                    imgThree.setCropType(1);
                                    imgThree.setId(pos);
                                }
                            }
                        }
                        holder.setText(R.id.tv_title, (String) obj.get("ab0102"));
                        if (hadRead.equals("1")) {
                            ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor("#919191"));
                        } else {
                            ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.BLACK);
                        }
                        // Source line: when ab0116 is set and isn't the literal text "null", the
                        // type icon from UIUtils is drawn at the right of "from | ". Otherwise,
                        // with a source and a time that formats to something non-empty, the text
                        // becomes "from | date" with no icon. If neither case applies, the
                        // TextView keeps whatever it showed before.
                        String ab0116 = (String) obj.get("ab0116");
                        String from = (String) obj.get("ab0204");
                        if (!TextUtils.isEmpty(ab0116) && !ab0116.equals("null")) {
                            Drawable drawable = UIUtils.getNewsTypeResoure(mContext, ab0116);
                            if (drawable != null) {
                                // Compound drawables need explicit bounds before
                                // setCompoundDrawables draws them, so the drawable's own minimum
                                // size is used.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                TextView tv = (TextView) holder.getView(R.id.tv_news_type);
                                tv.setText(from + " " + "|" + " ");
                                tv.setCompoundDrawables(null, null, drawable, null);
                            }
                        } else if (!TextUtils.isEmpty(from)) {
                            String time = (String) obj.get("aa0007");
                            if (!TextUtils.isEmpty(time)) {
                                String strDate = NewsTimesUtils.format((String) obj.get("aa0007"));
                                if (!TextUtils.isEmpty(strDate)) {
                                    TextView tv = (TextView) holder.getView(R.id.tv_news_type);
                                    tv.setText(from + " " + "|" + " " + strDate);
                                    tv.setCompoundDrawables(null, null, null, null);
                                }
                            }
                        }
                        // The view count is written with a leading space and only when ab0402 is
                        // non-empty, so an item without a count shows the text left from an
                        // earlier binding.
                        if (!TextUtils.isEmpty((String) obj.get("ab0402"))) {
                            holder.setText(R.id.tv_pageviews, " " + (String) obj.get("ab0402"));
                        }
                    } else {
                        // Big layout for "bigphotot", "bigurlt" and "bigvideot": title, summary
                        // from ab0107 (empty shown as ""), a cover image and the source line.
                        if (newsType.equals("bigphotot") || newsType.equals("bigurlt") || newsType.equals("bigvideot")) {
                            photoType.setVisibility(View.GONE);
                            defaultType.setVisibility(View.GONE);
                            bigphototType.setVisibility(View.VISIBLE);
                            bigType.setVisibility(View.GONE);
                            holder.setText(R.id.tv_big_news_title, (String) obj.get("ab0102")); //title
                            holder.setText(R.id.tv_big_title_content, TextUtils.isEmpty((String) obj.get("ab0107")) ? "" : (String) obj.get("ab0107"));
                            // The video overlay appears only for "bigvideot", and it is also
                            // stretched to full screen width so it covers the whole cover image.
                            if (newsType.equals("bigvideot")) {
                                holder.getView(R.id.flayout_big_pic_video_bg).setVisibility(View.VISIBLE);
                                setFullImageRate(R.id.flayout_big_pic_video_bg, holder);
                            } else {
                                holder.getView(R.id.flayout_big_pic_video_bg).setVisibility(View.GONE);
                            }
                            if (hadRead.equals("1")) {
                                ((TextView) holder.getView(R.id.tv_big_news_title)).setTextColor(Color.parseColor("#919191"));
                            } else {
                                ((TextView) holder.getView(R.id.tv_big_news_title)).setTextColor(Color.BLACK);
                            }
                            // Only the first nested item gets a 15-pixel top margin on its cover,
                            // and later items keep the layout's own params unless a recycled view
                            // carried these over.
                            if (pos == 0) {
                                //第一条添加marging
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, 15, 0, 0); //margins (left, top, right, bottom);
                                holder.setViewLayoutParams(R.id.iv_cover, lp);
                            }
                            String url = (String) obj.get("ab0104");
                            CropImageView imageBigPhotot = holder.getView(R.id.iv_cover);
                            if (TextUtils.isEmpty(url)) {
                                setImage("", imageBigPhotot);
                            } else {
                                // The size query is appended to the stored URL as is, e.g. "a.jpg"
                                // becomes "a.jpg?h=405&w=720", before it goes to setImage. An
                                // empty URL goes to setImage as "", which shows the default icon.
                                url = url + "?h=405&w=720";
                                setImage(url, imageBigPhotot);
                            }
                            imageBigPhotot.setCropType(1);
                            imageBigPhotot.setId(pos);
                            // Runs after setImage, so the cover's final size is full screen width
                            // at a 16:7 ratio rather than the size from the layout.
                            setFullImageRate(R.id.iv_cover, holder);
                            String ab0116 = (String) obj.get("ab0116");
                            String from = (String) obj.get("ab0204");
                            if (!TextUtils.isEmpty(ab0116) && !ab0116.equals("null")) {
                                Drawable drawable = UIUtils.getNewsTypeResoure(mContext, ab0116);
                                if (null != drawable) {
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    TextView tv = (TextView) holder.getView(R.id.tv_big_news_form);
                                    tv.setText(from + " " + "|" + " ");
                                    tv.setCompoundDrawables(null, null, drawable, null);
                                }
                            } else if (!TextUtils.isEmpty(from)) {
                                String time = (String) obj.get("aa0007");
                                if (!TextUtils.isEmpty(time)) {
                                    String strDate = NewsTimesUtils.format((String) obj.get("aa0007"));
                                    if (!TextUtils.isEmpty(strDate)) {
                                        TextView tv = (TextView) holder.getView(R.id.tv_big_news_form);
                                        tv.setText(from + " " + "|" + " " + strDate);
                                        tv.setCompoundDrawables(null, null, null, null);
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty((String) obj.get("ab0402"))) {
                                holder.setText(R.id.tv_big_news_pageviews, " " + (String) obj.get("ab0402"));
                            }
                        } else if (newsType.equals("bigphoto") || newsType.equals("bigurl") || newsType.equals("bigvideo")) {
                            photoType.setVisibility(View.GONE);
                            defaultType.setVisibility(View.GONE);
                            bigphototType.setVisibility(View.GONE);
                            bigType.setVisibility(View.VISIBLE);
                            if (newsType.equals("bigvideo")) {
                                holder.setVisible(R.id.flayout_video_bg, true);
                            } else {
                                holder.setVisible(R.id.flayout_video_bg, false);
                            }
                            // New LinearLayout params replace the item container's params each
                            // time: top 8 and bottom 15 for the first item, 15 and 15 for the
                            // others, so recycled views always get one of the two.
                            if (pos == 0) {
                                //第一条添加marging
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, 8, 0, 15); //margins (left, top, right, bottom);
                                holder.setViewLayoutParams(R.id.act_big_news_layout, lp);
                            } else {
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, 15, 0, 15); //margins (left, top, right, bottom);
                                holder.setViewLayoutParams(R.id.act_big_news_layout, lp);
                            }
                            holder.setText(R.id.tv_big_pic_title, (String) obj.get("ab0102"));
                            String url = (String) obj.get("ab0104");
                            CropImageView bigImageView = holder.getView(R.id.iv_bigcover);
                            if (TextUtils.isEmpty(url)) {
                                setImage("", bigImageView);
                            } else {
                                url = url + "?h=405&w=720";
                                setImage(url, bigImageView);
                            }
                            bigImageView.setCropType(1);
                            bigImageView.setId(pos);

                            // The big cover is also resized to full width with height width*7/16.
                            setFullImageRate(R.id.iv_bigcover, holder);

                        } else {
                            // Default layout covers every newstype not matched above, including
                            // "textnews" and "video".
                            photoType.setVisibility(View.GONE);
                            defaultType.setVisibility(View.VISIBLE);
                            bigphototType.setVisibility(View.GONE);
                            bigType.setVisibility(View.GONE);
                            // Types other than "textnews" show a left thumbnail with the same size
                            // query added. The first item's icon gets a 10-pixel top margin and
                            // the others 15, with 6 on the left and 15 at the bottom.
                            if (!newsType.equals("textnews")) {
                                holder.getView(R.id.fl_icon).setVisibility(View.VISIBLE);
                                String url = (String) obj.get("ab0104");
                                CropImageView imageView = holder.getView(R.id.iv_news);
                                if (TextUtils.isEmpty(url)) {
                                    setImage("", imageView);
                                } else {
                                    url = url + "?h=405&w=720";
                                    setImage(url, imageView);
                                }
                                imageView.setCropType(1);
                                imageView.setId(pos);
                                if (pos == 0) {
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(6, 10, 0, 15); //margins (left, top, right, bottom);
                                    holder.setViewLayoutParams(R.id.fl_icon, lp);
                                } else {
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(6, 15, 0, 15); //margins (left, top, right, bottom);
                                    holder.setViewLayoutParams(R.id.fl_icon, lp);
                                }
                                // The duration overlay shows only for "video" items with a
                                // non-empty ab0110. Every other type hides it, so a recycled view
                                // never keeps an old duration.
                                if (newsType.equals("video")) {
                                    String ab0110 = (String) obj.get("ab0110");
                                    if (!TextUtils.isEmpty(ab0110)) {
                                        holder.setVisible(R.id.flayout_big_news_defult_bg, true);
                                        holder.setText(R.id.news_defult_video_flag, (String) obj.get("ab0110"));
                                        //判断「时长」类型是否为时分秒，最终显示为00:11:11，如果「时长」为00:11:11，那么「格式化显示时间」就为11:11
                                        if (ab0110.length() == 8) {
                                            // Only eight-character values whose first two
                                            // characters are "00" are trimmed, by substring(3),
                                            // which also drops the colon. A value like "01:02:03"
                                            // stays whole, and shorter values such as "11:11" take
                                            // the outer else unchanged.
                                            String temp = ab0110.substring(0, 2);
                                            if (temp.equals("00")) {
                                                holder.setText(R.id.news_defult_video_flag, ab0110.substring(3, ab0110.length()));
                                            } else {
                                                holder.setText(R.id.news_defult_video_flag, ab0110);
                                            }
                                        } else {
                                            holder.setText(R.id.news_defult_video_flag, ab0110);
                                        }
                                    } else {
                                        holder.setVisible(R.id.flayout_big_news_defult_bg, false);
                                    }
                                } else {
                                    holder.setVisible(R.id.flayout_big_news_defult_bg, false);
                                }
                            } else {
                                // Text-only items hide both the icon and the duration overlay and
                                // give the title its own vertical margins of 15, since no icon
                                // sits beside it.
                                holder.setVisible(R.id.flayout_big_news_defult_bg, false);
                                holder.getView(R.id.fl_icon).setVisibility(View.GONE);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, 15, 0, 15); //margins (left, top, right, bottom);
                                holder.setViewLayoutParams(R.id.tv_news_defult_title, lp);
                            }
                            holder.setText(R.id.tv_news_defult_title, (String) obj.get("ab0102"));   //title
                            if (hadRead.equals("1")) {
                                ((TextView) holder.getView(R.id.tv_news_defult_title)).setTextColor(Color.parseColor("#919191"));
                            } else {
                                ((TextView) holder.getView(R.id.tv_news_defult_title)).setTextColor(Color.BLACK);
                            }
                            String ab0116 = (String) obj.get("ab0116");
                            String from = (String) obj.get("ab0204");   //来源
                            // Same choice between icon and date as in the photo branch, except
                            // that the source and the raw time are both tested in a single
                            // condition before formatting.
                            if (!TextUtils.isEmpty(ab0116) && !ab0116.equals("null")) {
                                Drawable drawable = UIUtils.getNewsTypeResoure(mContext, ab0116);
                                if (drawable != null) {
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    TextView tv = (TextView) holder.getView(R.id.tv_news_default_type);
                                    tv.setText(from + " " + "|" + " ");
                                    tv.setCompoundDrawables(null, null, drawable, null);
                                }
                            } else if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty((String) obj.get("aa0007"))) {
                                String strDate = NewsTimesUtils.format((String) obj.get("aa0007"));
                                if (!TextUtils.isEmpty(strDate)) {
                                    TextView tv = (TextView) holder.getView(R.id.tv_news_default_type);
                                    tv.setText(from + " " + "|" + " " + strDate);
                                    tv.setCompoundDrawables(null, null, null, null);
                                }
                            }
                            if (!TextUtils.isEmpty((String) obj.get("ab0402"))) {
                                holder.setText(R.id.tv_news_default_pageviews, " " + (String) obj.get("ab0402"));
                            }
                        }
                    }
                }
            });
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous group's items
            // when this group has none.
            listView.setAdapter(null);
        }
        // A new listener is set on every bind. index is captured as final, so a click always
        // refers to the group this row was last bound to.
        listView.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
            @Override
            public void onItemClick(NestFullListView parent, View view, int position) {

                // Reads the group's list again at click time, so the item map changed here is the
                // same one onBind reads on the next bind.
                List<Map<String, Object>> list = (List<Map<String, Object>>) newsItem.get(index).get("newslist");
                Map<String, Object> item = list.get(position);
                // Bumps the view count in the backing map before anything else, so a later rebind
                // of this row shows the new number too. A missing or empty ab0402, which onBind
                // shows as no count, counts as 0; any other value must hold decimal digits for
                // Integer.parseInt.
                String views = (String) item.get("ab0402");
                item.put("ab0402", String.valueOf((TextUtils.isEmpty(views) ? 0 : Integer.parseInt(views)) + 1));      //浏览量+1
                // Parsing the just-written string again gives the same number, e.g. ab0402 "41"
                // becomes "42" and count is "42", shown without the leading space onBind adds.
                String count = String.valueOf(Integer.parseInt((String) item.get("ab0402")));
                String newsType = (String) item.get("newstype");
                // Updates the clicked row in place through parent.getChildAt(position) instead of
                // rebinding. Photo types update the photo layout's views and "bigphotot",
                // "bigurlt" and "bigurl" update the big-title views. Any other type except
                // "bigphoto" and "bigvideo" updates the default layout's views.
                if (newsType.equals("photo") || newsType.equals("virtualphoto")) {
                    ((TextView) parent.getChildAt(position).findViewById(R.id.tv_pageviews)).setText(count);
                    ((TextView) parent.getChildAt(position).findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#919191"));
                } else {
                    if (newsType.equals("bigphotot") || newsType.equals("bigurlt") || newsType.equals("bigurl")) {
                        ((TextView) parent.getChildAt(position).findViewById(R.id.tv_big_news_pageviews)).setText(count);
                        ((TextView) parent.getChildAt(position).findViewById(R.id.tv_big_news_title)).setTextColor(Color.parseColor("#919191"));
                    } else if (!newsType.equals("bigphoto") && !newsType.equals("bigvideo")) {
                        ((TextView) parent.getChildAt(position).findViewById(R.id.tv_news_default_pageviews)).setText(count);
                        ((TextView) parent.getChildAt(position).findViewById(R.id.tv_news_defult_title)).setTextColor(Color.parseColor("#919191"));
                    }
                }
                // Copies the item's routing and display fields into a HomeClickEventModule, which
                // HomeOnClickEvent then receives. aa0216 is always "0" here.
                HomeClickEventModule homeModult = new HomeClickEventModule();

                homeModult.setAd0101((String) item.get("ad0101"));
                homeModult.setAb0102((String) item.get("ab0102"));
                homeModult.setNewstype((String) item.get("newstype"));
                homeModult.setNewsid((String) item.get("ab0101"));
                homeModult.setAd0106((String) item.get("ad0106"));
                homeModult.setSubject_sign((String) item.get("subject_sign"));
                homeModult.setWeb_link((String) item.get("web_link"));
                homeModult.setAa0216("0");
                homeModult.setShare((String) item.get("share_link"));
                homeModult.setList((List<Map<String, Object>>) item.get("list"));
                homeModult.setAb0117((String) item.get("ab0117"));
                // classifyid and the picture are set only when their keys exist, so items without
                // them leave those fields at the module's defaults.
                if (item.containsKey("classifyid")) {
                    homeModult.setClassifyid((String) item.get("classifyid"));
                }

                if (item.containsKey("ab0104")) {
                    // toString() is used rather than a cast, so any non-null value stored under
                    // ab0104 is accepted.
                    homeModult.setmPic(item.get("ab0104").toString());
                }

                // Navigation or other handling happens in HomeOnClickEvent after the count and
                // colors above are already updated.
                HomeOnClickEvent.NewsCellOnClickEvent(mContext, homeModult);

            }
        });

        return convertView;
    }

    /**
     * Sizes a view to full screen width at a 16:7 ratio, using integer arithmetic. For example, a
     * 1080-pixel screen gives 1080 × 472, since 7560 / 16 is truncated from 472.5. The view's
     * existing LayoutParams object is changed and then set back through the holder.
     */
    private void setFullImageRate(int viewId, NestFullViewHolder holder) {
        params = holder.getView(viewId).getLayoutParams();
        params.width = ScreenUtils.getScreenW(mContext);
        params.height = (ScreenUtils.getScreenW(mContext)) * 7 / 16;
        holder.setViewLayoutParams(viewId, params);
    }

    /**
     * Loads url into imageView with Glide, showing default_icon while loading and on error. A null
     * or empty url skips Glide and shows default_news_ico directly.
     */
    private void setImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            // The GIF check is case-insensitive and matches ".gif" anywhere in the URL, so the
            // size query added by onBind doesn't stop a match.
            if (url.toLowerCase().contains(".gif")) {
                // Glide is given the application context, so the request follows the application's
                // lifecycle rather than the screen holding this list. DiskCacheStrategy.RESOURCE
                // stores the decoded, transformed image rather than the source.
                Glide.with(TinkerManager.getApplication().getApplicationContext())
                        .asGif().load(url).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            } else {
                Glide.with(TinkerManager.getApplication().getApplicationContext())
                        .load(url).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            }
        } else {
            // This static icon also serves as the image for items that have no picture URL.
            imageView.setImageResource(R.drawable.default_news_ico);
        }

    }
}
