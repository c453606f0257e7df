/*
 * Shows the user's collected news items in a RecyclerView with one of several row layouts per
 * item, and lets the user select rows and delete them on the server. getItemViewType picks a
 * layout from the item's news_type and show_type, falling back to the AB0114 and vurl fields;
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. In selection
 * mode, every holder's checkbox listener and the bind logic share the ids list of selected AB0701
 * values. removeSelectedData posts those ids, and handleData removes the matching rows once the
 * server reports success.
 */
package com.eltevan.apps.zhcs.update.ui.me.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.me.DeleteCollectBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCollectListItemBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.home.view.MorePicView;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Implements ICallBackData so that the delete request started in removeSelectedData reports its
 * parsed response back to handleData on this same adapter.
 */
public class MyCollectListItemAdapter extends RecyclerView.Adapter<MyCollectListItemAdapter.ViewHolder> implements AsyncDataLoading.ICallBackData {

    private Context mContext;
    /**
     * Holds the very list object passed to the constructor or to setData, not a copy, so the rows
     * that handleData removes also disappear from the caller's list.
     */
    private List<MyCollectListItemBean> array = new ArrayList<>();
    private int screenWidth = 0; //可用屏幕宽度
    private int imageWidth = 0; //多图展示中图片宽度
    private int imageHeight = 0; //多图展示中图片高度
    private boolean displayChk = false; //显示选框
    private boolean chkAll = false; //是否全部选择
    private List<String> ids = new ArrayList<>(); //已选择收藏记录id

    /**
     * Keeps a reference to the caller's list and works out, once, the image size that every
     * multi-image row uses.
     */
    public MyCollectListItemAdapter(Context c, List<MyCollectListItemBean> data) {
        mContext = c;
        array = data;

        DisplayMetrics dm = ScreenUtil.getRealMetrics(mContext);
        // The screen width minus the news image gap on both sides and a further 28 pixels; the
        // three thumbnails of a multi-image row share this width.
        screenWidth = dm.widthPixels - Constants.newsImageGap * 2 - 28;
        imageWidth = screenWidth / 3;
        // Multiplying before dividing keeps a 3:2 width-to-height ratio with a single integer
        // truncation; for example, a screenWidth of 960 gives imageWidth 320 and imageHeight 640 /
        // 3 = 213.
        imageHeight = imageWidth * 2 / 3;

        notifyDataSetChanged();
    }

    /**
     * viewType为1，文字新闻
     * 为2，单图新闻
     * 为3，多图新闻样式
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType outside 1 to 8 leaves holder null. The layouts do not follow the type
        // numbers: type 3 uses item6, type 4 uses item5 and type 5 uses item4. Each layout's root
        // must be a LinearLayout, or the cast fails.
        ViewHolder holder = null;
        if (viewType == 1) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item1_adapter, parent, false);
            holder = new ViewHolder1(linearLayout);
        }
        if (viewType == 2) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item2_adapter, parent, false);
            holder = new ViewHolder2(linearLayout);
        }
        if (viewType == 3) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item6_adapter, parent, false);
            holder = new ViewHolder3(linearLayout);
        }
        if (viewType == 4) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item5_adapter, parent, false);
            holder = new ViewHolder4(linearLayout);
        }
        if (viewType == 5) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item4_adapter, parent, false);
            holder = new ViewHolder5(linearLayout);
        }
        if (viewType == 6) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item7_adapter, parent, false);
            holder = new ViewHolder6(linearLayout);
        }
        if (viewType == 7) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item8_adapter, parent, false);
            holder = new ViewHolder7(linearLayout);
        }
        if (viewType == 8) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learm_item9_adapter, parent, false);
            holder = new ViewHolder8(linearLayout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // The item is stored as a tag on both the row and the checkbox, so the click and check
        // listeners read whichever item the recycled view currently shows.
        MyCollectListItemBean item = array.get(position);
        viewHolder.chkSelect.setTag(item);
        viewHolder.itemView.setTag(item);

        // These types share the title, source-and-date and read-count views; type 1 and type 3
        // holders have no ivPic, so the image is loaded only for the types listed further down.
        if (viewHolder.getItemViewType() == 1 || viewHolder.getItemViewType() == 2 || viewHolder.getItemViewType() == 3 || viewHolder.getItemViewType() == 6 || viewHolder.getItemViewType() == 7 || viewHolder.getItemViewType() == 8) {

            viewHolder.tvTitle.setText(item.getAB0102());
            // AA0001 must be non-null. The text up to the first '-' and from the last ':' onward is
            // dropped, so "yyyy-MM-dd HH:mm:ss" shows as "MM-dd HH:mm"; with no ':' after that start
            // the rest of the value is kept.
            int dateStart = item.getAA0001().indexOf("-") + 1;
            // If AA0001 has no '-', indexOf gives -1, so dateStart is 0 and nothing is cut from
            // the front. A ':' at or before dateStart counts as no ':' at all.
            int dateEnd = item.getAA0001().lastIndexOf(":");
            // The source (AB0204) comes first, or an empty string when it is missing, followed by
            // three spaces and the shortened date.
            viewHolder.tvDataSourceAndDate.setText((TextUtils.isEmpty(item.getAB0204()) ? "" : item.getAB0204()) + "   " + item.getAA0001().substring(dateStart, dateEnd > dateStart ? dateEnd : item.getAA0001().length()));
            // AB0402 is the read count; a null or empty value shows as "0".
            if (item.getAB0402() != null && !item.getAB0402().isEmpty()) {
                viewHolder.tvReadCount.setText(item.getAB0402());
            } else {
                viewHolder.tvReadCount.setText("0");
            }

            if (item.getAB0402() != null && !item.getAB0402().isEmpty()) {
                viewHolder.tvReadCount.setText(item.getAB0402());
            } else {
                viewHolder.tvReadCount.setText("0");
            }

            if (viewHolder.getItemViewType() == 3) {
                // Recycled holders still carry the previous item's picture strip, so it is cleared
                // before anything is added; an item with no pics leaves the strip empty.
                viewHolder.hsv.removeAllViews();
                if(item.getPics() != null && !item.getPics().isEmpty())
                {
                    // Pics is a comma-separated list of image URLs; MorePicView lays them out at
                    // the imageWidth by imageHeight size computed in the constructor.
                    String[] urls = item.getPics().split(",");
                    MorePicView morePicView = new MorePicView(mContext, urls, imageWidth, imageHeight);
                    viewHolder.hsv.addView(morePicView);
                }
            }

            if (viewHolder.getItemViewType() == 2 || viewHolder.getItemViewType() == 6 || viewHolder.getItemViewType() == 7 || viewHolder.getItemViewType() == 8) {
                GlideUtil.glideLoadImageRound(mContext, viewHolder.ivPic, item.getAB0104(), 5);
            }
        } else if (viewHolder.getItemViewType() == 4) {
            // An alpha of 102 out of 255 makes the overlay about 40% opaque.
            viewHolder.view_filling.getBackground().setAlpha(102); //0~255透明度值

            // Video rows take their title, author, cover and count from the V-prefixed fields
            // instead of the AB fields used above.
            viewHolder.tvTitle.setText(item.getVtitle());
            viewHolder.tv_from.setText(item.getVauthor());
            GlideUtil.glideLoadImageRound(mContext, viewHolder.ivPic, item.getVpic(), 5);

            if (item.getVcount() != null && !item.getVcount().isEmpty()) {
                viewHolder.tvReadCount.setText(item.getVcount());
            } else {
                viewHolder.tvReadCount.setText("0");
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The item is read from the tag at click time rather than captured from this bind,
                // because the same listener object stays on the view after it is recycled.
                MyCollectListItemBean item = (MyCollectListItemBean) v.getTag();
                //跳转界面
                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                HomeClickEventModule module = new HomeClickEventModule();
                // A null news type is treated as ordinary news.
                if ("OUT_NEWS".equals(item.getNews_type())) {
                    module.setNewstype("videourl");
                    module.setNewsid("0");
                } else {
                    module.setNewstype("news");
                    module.setNewsid(item.getAB0101());
                }
                module.setAb0102(TextUtils.isEmpty(item.getAB0102())?"":item.getAB0102());
                module.setWeb_link("");
                Log.e("======", "5");
                Log.i("HomeClickEventModule", JSON.toJSONString(module));
                intent.putExtra("newsItem", module);
                // The detail screen also receives AB0101 as recordid and a fixed type of 1,
                // whatever the news type.
                intent.putExtra("recordid", item.getAB0101());
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }
        });

        // Select-all adds each bound row's id to ids, and the box is then set from ids. setChecked
        // fires the holder's listener on a state change, so an id it adds twice is removed once.
        if(displayChk) {
            viewHolder.chkSelect.setVisibility(View.VISIBLE);
            // chkAll stays true until the boxes are hidden, so while it is set, every bind puts
            // the row's id back into ids, including rows the user unchecked and then scrolled away
            // from.
            if(chkAll && !ids.contains(item.getAB0701())) {
                ids.add(item.getAB0701());
            }
            boolean selected = ids.contains(item.getAB0701());
            if(viewHolder.chkSelect.isChecked() != selected) {
                viewHolder.chkSelect.setChecked(selected);
                if(selected) {
                    // List.remove(Object) drops only the first match, which leaves exactly one
                    // copy of the id in ids.
                    ids.remove(item.getAB0701());
                }
            }
        } else {
            // Hiding the boxes resets all selection state. The setChecked(false) call that follows
            // fires the listener, but the id is already gone from the cleared list, so that
            // removal changes nothing.
            viewHolder.chkSelect.setVisibility(View.GONE);
            chkAll = false;
            ids.clear(); //清空列表
            viewHolder.chkSelect.setChecked(false);
        }
    }

    /**
     * 设置是否显示选择框，隐藏是清空选中项
     */
    public void setDisplayChk(boolean displayChk) {
        // The selection is not cleared here; onBindViewHolder clears it in its else branch when
        // the rows are rebound after this notify.
        this.displayChk = displayChk;
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Only rows bound after this call have their ids added to ids, so rows that are never
        // scrolled into view stay unselected.
        chkAll = true;
        notifyDataSetChanged();
    }

    /**
     * 从列表中移除已选数据
     */
    public void removeSelectedData() {

        // With nothing selected, the user sees a toast and no request is sent.
        if (ids == null || ids.size() == 0) {
            Toast.makeText(mContext, "请先选择需要删除的搜藏信息", Toast.LENGTH_LONG).show();
            return;
        }

        //移除数据前调用后台方法从服务器中删除
        AsyncDataLoading task = new AsyncDataLoading<>();
        task.setCallBack(mContext, this, Api.URL_COLLECT_DELETE, Api.REQUEST_POST, DeleteCollectBean.class, 1);
        List<NameValuePair> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // The selected ids are joined with commas, so ids ["a", "b"] becomes "a," and then "a,b"
        // once the trailing comma is removed.
        for(String id:ids) {
            sb.append(id).append(",");
        }
        if(sb.toString().endsWith(",")) {
            sb.deleteCharAt(sb.length()-1);
        }
        // All ids go to the server in the single recordid parameter. The string is built now, but
        // handleData later matches rows against ids as it stands when the response arrives.
        list.add(new BasicNameValuePair("recordid", sb.toString()));
        task.execute(list);
    }

    @Override
    public void handleData(Message msg, Object o, int flag) {
        // The response was parsed as DeleteCollectBean, the type given in setCallBack; the flag
        // value 1 passed there is not checked here.
        DeleteCollectBean result = (DeleteCollectBean)o;
        // Success is signalled by the string "true"; any other value shows the server's msg and
        // leaves both the list and ids unchanged.
        if(result.getSuccess().equals("true")) {
            //移除列表中已删除的列表
            Toast.makeText(mContext, "成功删除收藏的新闻", Toast.LENGTH_LONG).show();

            // Rows are removed through the iterator, because calling array.remove inside this loop
            // would throw a ConcurrentModificationException. For example, rows with AB0701 x, y
            // and z and ids [y] leave x and z.
            Iterator<MyCollectListItemBean> iterator = array.iterator();
            while (iterator.hasNext()) {
                MyCollectListItemBean b = iterator.next();
                for (String s : ids) {
                    if (s.equals(b.getAB0701())) {
                        iterator.remove();
                        break;
                    }
                }
            }
            notifyDataSetChanged();
            // ids is cleared after the notify; the rebinding that the notify schedules runs later
            // and sees the empty list.
            ids.clear();
        } else {
            Toast.makeText(mContext,"删除错误," + result.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The new mapping applies only when both news_type and show_type are non-blank. Only this
        // blank test trims, so a show_type such as " NONE" with a leading space matches nothing
        // below and falls back to the legacy mapping.
        if (array.get(position).getNews_type() != null && !array.get(position).getNews_type().trim().equals("") && array.get(position).getShow_type() != null && !array.get(position).getShow_type().trim().equals("")) {
            MyCollectListItemBean t = array.get(position);

            if (t.getNews_type().equals("GENERAL_NEWS")) {
                if (t.getShow_type().equals("NONE")) {
                    return 1; //纯文本
                } else if (t.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2; //左图，右文字
                } else if (t.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6; //右图，左文字
                } else if (t.getShow_type().equals("VIDEO")) {
                    return 8; //视频新闻
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (t.getNews_type().equals("GENERAL_NEWS")) {
                if (t.getShow_type().equals("VIDEO")) {
                    return 8; //视频新闻
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (t.getNews_type().equals("IMG_NEWS")) {
                // Image news maps MANY_IMG to the scrolling multi-image row and BIG_IMG to the
                // full-width image row; for example, IMG_NEWS with MANY_IMG gives 3.
                if (t.getShow_type().equals("MANY_IMG")) {
                    return 3; //多图新闻
                } else if (t.getShow_type().equals("BIG_IMG")) {
                    return 7; //图片全屏展示
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (t.getNews_type().equals("VIDEO_NEWS")) {
                // Video news maps only VIDEO_BIG_IMG to the video row; for example, VIDEO_NEWS
                // with LEFT_IMG_RIGHT_NEWS falls through to the legacy mapping.
                if (t.getShow_type().equals("VIDEO_BIG_IMG")) {
                    return 4; //视频播放
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (t.getNews_type().equals("AD_NEWS")) {
                if (t.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2; //左图，右文字
                } else if (t.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6; //右图，左文字
                } else if (t.getShow_type().equals("BIG_IMG")) {
                    return 7; //图片全屏展示
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (t.getNews_type().equals("LIVE_NEWS")) {
                if (t.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2; //左图，右文字
                } else if (t.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6; //右图，左文字
                } else if (t.getShow_type().equals("BIG_IMG")) {
                    return 7; //图片全屏展示
                } else {
                    return getOldVersionViewType(position);
                }
            } else {
                return getOldVersionViewType(position);
            }
        }
        return getOldVersionViewType(position);
    }

    /**
     * 旧版本中使用
     */
    private int getOldVersionViewType(int position) {
        // The checks run in order, so a non-empty vurl gives 4 before the textpic and tbigphoto
        // tests are reached; for example, an AB0114 of NEWSTYPE_textpic with a vurl gives 4, not
        // 6. Anything that matches no test becomes the plain text row, 1.
        if (array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_news)) {
            return 2;
        } else if (array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_virtualphoto)) {
            return 3;
        } else if (array.get(position).getVurl() != null && !array.get(position).getVurl().isEmpty()) {
            return 4;
        } else if (array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_textpic)) {
            return 6;
        } else if (array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_tbigphoto)) {
            return 7;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // array must not be null, since its size is read directly.
        return array.size();
    }

    /**
     * Replaces the rows by reference; ids is left as it is, so any ids still selected from the old
     * list stay in it.
     */
    public void setData(List<MyCollectListItemBean> data) {
        array = data;
        notifyDataSetChanged();
    }

    /**
     * Each subclass fills only the view fields its layout provides and leaves the rest null;
     * onBindViewHolder touches a field only for the view types whose holders set it. Every
     * subclass sets chkSelect, because each bind uses it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        HorizontalScrollView hsv;
        TextView tvTitle;
        TextView tvDataSourceAndDate;
        TextView tvReadCount;
        ImageView ivPic;
        TextView tv_from;
        View view_filling;

        CheckBox chkSelect;
    }

    /**
    视频播放
     */
    class ViewHolder8 extends ViewHolder {
        /**
         * The video news row (type 8) finds the same view ids as the single-image rows.
         */
        public ViewHolder8(View convertView) {
            super(convertView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) convertView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) convertView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            // Each change of the box adds the row's AB0701 to ids or removes it. add does not
            // check for duplicates, which is why onBindViewHolder removes the extra copy after its
            // own setChecked call.
            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
        }
    }

    /**
     图片全屏展示
     */
    class ViewHolder7 extends ViewHolder {
        /**
         * The full-width image row (type 7) uses the same views as the single-image row, just in a
         * different layout.
         */
        public ViewHolder7(View convertView) {
            super(convertView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) convertView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) convertView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
        }
    }

    /**
     右边图片左边是文字
     */
    class ViewHolder6 extends ViewHolder {
        /**
         * The right-image, left-text row (type 6) loads its picture into ivPic like type 2.
         */
        public ViewHolder6(View convertView) {
            super(convertView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) convertView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) convertView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
       }
    }

    class ViewHolder5 extends ViewHolder {
        /**
         * This holder has only a title, a picture strip and a checkbox; onBindViewHolder fills
         * neither the title nor the strip for type 5.
         */
        public ViewHolder5(View convertView) {
            super(convertView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            hsv = (HorizontalScrollView) convertView.findViewById(R.id.hsv);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The item comes from the tag that onBindViewHolder set, so a box toggled
                    // before any bind would have no item to read.
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
        }
    }

    /**
     视频播放
     */
    class ViewHolder4 extends ViewHolder {
        /**
         * The video row (type 4) has an author field and a semi-transparent overlay view, but no
         * date view, which is why it is bound in its own branch.
         */
        public ViewHolder4(View convertView) {
            super(convertView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tv_from = (TextView) convertView.findViewById(R.id.tv_from);
            tvReadCount = (TextView) convertView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            view_filling = convertView.findViewById(R.id.view_filling);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
        }
    }

    /**
     多图展示
     */
    class ViewHolder3 extends ViewHolder {
        /**
         * The multi-image row (type 3) keeps a HorizontalScrollView that receives a fresh
         * MorePicView on every bind; it has no single ivPic.
         */
        public ViewHolder3(View convertView) {
            super(convertView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) convertView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) convertView.findViewById(R.id.tv_readCount);
            hsv = (HorizontalScrollView) convertView.findViewById(R.id.hsv);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
        }
    }

    /**
     单图展示
     */
    class ViewHolder2 extends ViewHolder {
        /**
         * The single-image row (type 2) is used for news, ads and live items that have a left
         * image and text on the right, and for the legacy news type.
         */
        public ViewHolder2(View convertView) {
            super(convertView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) convertView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) convertView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // As in the other holders, unchecking removes only the first matching id from
                    // ids.
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
        }
    }

    /**
     文字新闻展示
     */
    class ViewHolder1 extends ViewHolder {
        /**
         * The text-only row (type 1) has no image view; it is also the legacy default for items
         * that match no other type.
         */
        public ViewHolder1(View convertView) {
            super(convertView);

            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) convertView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) convertView.findViewById(R.id.tv_readCount);
            chkSelect = (CheckBox) convertView.findViewById(R.id.chk_item);

            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The listener reads the current tag, so one listener set here serves every
                    // item this recycled holder shows.
                    MyCollectListItemBean item = (MyCollectListItemBean) buttonView.getTag();
                    if (isChecked) {
                        ids.add(item.getAB0701());
                    } else {
                        ids.remove(item.getAB0701());
                    }
                }
            });
        }
    }
}
