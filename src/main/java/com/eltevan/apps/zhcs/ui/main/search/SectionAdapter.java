/*
 * Binds the rows of a sectioned search result list. Each section head shows a title and an
 * optional "more" control, and each content row carries one of three result kinds: apps in a grid,
 * news in a nested list, or phone numbers in a nested list. convert picks the kind from whichever
 * of the item's lists is non-null first and switches the three row layouts to match. App and news
 * taps become a HomeClickEventModule that is passed to HomeOnClickEvent.NewsCellOnClickEvent,
 * after which the host is asked through the callback to close its popup. A tap on a number row's
 * call button fills the shared phoneNums list and opens a bottom dialog that lists those numbers
 * and starts a call from them.
 */
package com.eltevan.apps.zhcs.ui.main.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.ui.main.ctrl.MyGridView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListViewAdapter;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseSectionQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.search.entity.MySection;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchApp;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchNews;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchNum;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.SubInfoTemp;
import com.eltevan.apps.zhcs.user.ActPhoneNumRecovererror;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Heads and content rows come from MySection items; the head and row layout ids are passed
 * straight to the base adapter, which calls convertHead or convert for each row.
 */
public class SectionAdapter extends BaseSectionQuickAdapter<MySection,BaseViewHolder>{
    /**
     * Used for inflation, resources, Glide and startActivity; every cast to Activity in this class
     * assumes it is an Activity, so a plain Context would fail on those paths.
     */
    public Context mContext = null;
    /**
     * Holds the app list of the most recently bound app row; AppAdapter and the grid click
     * listener read it through this field at call time rather than through a per-row copy.
     */
    List<SearchApp> appList = null;
    /**
     * Optional host hooks; every use checks for null, so passing null just skips closing the popup
     * and hiding the soft keyboard.
     */
    ActHomeSearch.ClickEventCallBack callBack = null;
    List<MySection> list = null;
    /**
     * Numbers for the dialog opened by the last call-button tap; cleared and refilled on each tap,
     * and handed to the dialog's list adapter by reference.
     */
    private ArrayList<String> phoneNums;
    public SectionAdapter(Context mContext,int layoutResId,int sectionHeadResId, List data,ActHomeSearch.ClickEventCallBack callBack) {
        super(layoutResId, sectionHeadResId, data);
        this.mContext=mContext;
        this.phoneNums=new ArrayList<>();
        this.callBack = callBack;
        // Keeps the same list reference that the base adapter received.
        this.list = data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        // The "more" view is shown only when isMore() is true, and its click is registered on the
        // holder whether or not it is visible.
        helper.setText(R.id.tv_search_content_title,item.header);
        helper.setVisible(R.id.more,item.isMore());
        helper.addOnClickListener(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item, int position) {
        // One of three layouts is made visible, chosen in the order apps, news, numbers by the
        // first non-null list; if all three lists are null, no visibility is changed and the row
        // keeps whatever state it had.
        final HomeSearchNews t = item.t;
        final LinearLayout appLayout = (LinearLayout) helper.getView(R.id.search_app_layout);
        final LinearLayout newsLayout = (LinearLayout) helper.getView(R.id.search_news_item_layout);
        LinearLayout numLayout = (LinearLayout) helper.getView(R.id.layout_numlist);

        if(t.getAppList()!=null)
        {
            appLayout.setVisibility(View.VISIBLE);
            newsLayout.setVisibility(View.GONE);
            numLayout.setVisibility(View.GONE);

            // The field is set before the grid adapter is created, because AppAdapter sizes and
            // fills itself from appList.
            appList = t.getAppList();
            final MyGridView grid = (MyGridView) helper.getView(R.id.rv_search_app);
            // A transparent selector removes the default press highlight on grid cells.
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setAdapter(new AppAdapter());

            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  // Copies the tapped app's fields into a SubInfoTemp, with news_defflag forced
                  // empty and aa0208 carried as the sub image URL. It then hands the module to the
                  // shared click dispatcher and asks the host to close the popup.
                  HomeClickEventModule module  = new HomeClickEventModule();
                    SearchApp app = appList.get(position);
                    SubInfoTemp temp = new SubInfoTemp();
                    temp.setAa0201(app.getAa0201());
                    temp.setAa0202(app.getAa0202());
                    temp.setAa0216(app.getAa0216());
                    temp.setOther_fun_id(app.getOther_fun_id());
                    temp.setNews_defflag("");
                    temp.setBtn_type(app.getBtn_type());
                    temp.setAa0201zt(app.getAa0201zt());
                    temp.setWeb_link(app.getWeb_link());
                    temp.setSharepic(app.getSharepic());
                    temp.setOutline(app.getOutline());
                    temp.setSharetitle(app.getSharetitle());
                    temp.setSubImageUrl(app.getAa0208());
                    module.setSubInfo(temp);
                    HomeOnClickEvent.NewsCellOnClickEvent(mContext,module);
                    if (callBack != null){
                        callBack.onClosePoup();
                    }
                }
            });

        }else if (t.getNewsList()!=null) {
            appLayout.setVisibility(View.GONE);
            numLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);

            NestFullListView listView = (NestFullListView) helper.getView(R.id.home_search_news_lv);

            final List<SearchNews> mDataList = t.getNewsList();
            // The background is applied only when there is at least one news item; an empty list
            // leaves the view's background unchanged.
            if (mDataList.size()>0){
                listView.setBackgroundResource(R.drawable.act_search_news_bg);
            }
            listView.setAdapter(new NestFullListViewAdapter<SearchNews>(R.layout.act_home_search_news, mDataList) {
                @Override
                public void onBind(int pos, SearchNews searchNews, NestFullViewHolder holder) {
                    holder.setText(R.id.tv_search_title, searchNews.getAb0102());
                    // Hides the separator under the last item: with three items, only pos 2 loses
                    // its line.
                    if (pos==mDataList.size()-1){
                        holder.setVisible(R.id.searh_news_item_line,false);
                    }
                }
            });
            listView.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
                @Override
                public void onItemClick(NestFullListView parent, View view, final int position) {
                    // Builds the module from the tapped news item. newsid comes from ab0101,
                    // aa0216 is set empty, and the share link and the ab0104 image are carried
                    // along before dispatching.
                    HomeClickEventModule module  = new HomeClickEventModule();
                    module.setAd0101(mDataList.get(position).getAd0101());
                    module.setNewstype(mDataList.get(position).getNewstype());
                    module.setAb0102(mDataList.get(position).getAb0102());
                    module.setNewsid(mDataList.get(position).getAb0101());
                    module.setAd0106(mDataList.get(position).getAd0106());
                    module.setSubject_sign(mDataList.get(position).getSubject_sign());
                    module.setAb0117(mDataList.get(position).getAb0117());
                    module.setWeb_link(mDataList.get(position).getWeb_link());
                    module.setAa0216("");
                    //分享链接
                    module.setShare(mDataList.get(position).getShare_link());
                    //图片连接
                    module.setmPic(mDataList.get(position).getAb0104());
                    module.setClassifyid(mDataList.get(position).getClassifyid());
                    HomeOnClickEvent.NewsCellOnClickEvent(mContext,module);
                    if (callBack != null){
                        callBack.onClosePoup();
                    }
                }
            });
        }else if (t.getNumList()!=null) {
            appLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.GONE);
            numLayout.setVisibility(View.VISIBLE);

            NestFullListView listView = (NestFullListView) helper.getView(R.id.home_search_num_lv);

            final List<SearchNum> mDataList = t.getNumList();
            // As with news, the background appears only for a non-empty number list.
            if (mDataList.size()>0){
                listView.setBackgroundResource(R.drawable.act_search_news_bg);
            }
            listView.setAdapter(new NestFullListViewAdapter<SearchNum>(R.layout.act_home_search_num_item, mDataList) {
                @Override
                public void onBind(int pos, final SearchNum searchNews, NestFullViewHolder holder) {
                    holder.setText(R.id.tv_depname, searchNews.getDep_name());
                    // A number string may hold several numbers separated by commas, and the row
                    // shows only the first: "110,120" shows "110". An empty or null number shows a
                    // placeholder text instead.
                    String[] ss = null;
                    if (searchNews.getNumber()!=null&&searchNews.getNumber().contains(",")){
                        ss = searchNews.getNumber().split(",");
                    }
                    if (!TextUtils.isEmpty(searchNews.getNumber())){
                        //需要对号码进行处理
                        if (searchNews.getNumber().contains(",")){
                            if (ss!=null){
                                holder.setText(R.id.tv_dep_num,ss[0]);
                            }
                        }else {
                            holder.setText(R.id.tv_dep_num,searchNews.getNumber());
                        }
                    }else {
                        holder.setText(R.id.tv_dep_num,"暂无号码");
                    }
                    final ImageButton layoutCall = (ImageButton) holder.getView(R.id.img_call);
                    // The last number row hides its divider line.
                    if (pos==mDataList.size()-1){
                        holder.setVisible(R.id.searh_num_item_line,false);
                    }
                    layoutCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // phoneNums is rebuilt from this row's number on each tap: "110,120"
                            // becomes two entries, and a number without commas becomes one entry.
                            if (phoneNums.size()>0){
                                phoneNums.clear();
                            }
                            if (searchNews.getNumber()!=null&&searchNews.getNumber().contains(",")){
                                String[] ss = searchNews.getNumber().split(",");
                                if (ss.length>0){
                                    for (int i = 0;i<ss.length;i++){
                                        phoneNums.add(ss[i]);
                                    }
                                }
                            }else {
                                phoneNums.add(searchNews.getNumber());
                            }
                            // The dialog opens only for a non-empty number; otherwise a toast is
                            // shown. Posting through runOnUiThread requires mContext to be an
                            // Activity.
                            if (!TextUtils.isEmpty(searchNews.getNumber())&&searchNews.getNumber()!=null){
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The icon is switched to the selected state while the
                                        // dialog is open. Closing the dialog switches it back.
                                        layoutCall.setImageResource(R.drawable.act_phone_selected);
                                        if (callBack != null){
                                            callBack.hideSoftInputFromWindow();
                                        }
                                        showBottomPoup(layoutCall);
                                    }
                                });
                            }else {
                                Utils.ShowToast(mContext,"很抱歉，暂时没有可用号码");
                            }
                        }
                    });

                    // The correction button opens ActPhoneNumRecovererror with the department name
                    // and a fixed title as extras, then asks the host to close the popup.
                    ImageButton layoutJiuCuo = (ImageButton) holder.getView(R.id.img_jiucuo);
                    layoutJiuCuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //纠错
                            Intent intent = new Intent((Activity)mContext, ActPhoneNumRecovererror.class);
                            intent.putExtra("mytitle",searchNews.getDep_name());
                            intent.putExtra("title","号码通");
                            ((Activity)mContext).startActivity(intent);
                            if (callBack != null){
                                callBack.onClosePoup();
                            }
                        }
                    });
                }

            });
        }
    }

    /**
     * Builds a cancelable bottom dialog that lists phoneNums. btn is the call icon of the row that
     * opened it, and the dismiss listener resets it to the normal image however the dialog closes:
     * cancel button, outside touch, back key or a number tap.
     */
    private void showBottomPoup(final ImageButton btn) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                btn.setImageResource(R.drawable.act_phone_normal);
            }
        });
        // Reuses a date list layout: the week column in each item is hidden below, and the divider
        // view and cancel button are forced visible.
        View view = View.inflate(mContext, R.layout.act_select_date_listview, null);
        dialog.setView(view, 0, 0, 0, 0);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_main);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        ll.setBackground(mContext.getResources().getDrawable(R.color.phonenum_white));
        ListView lvGroup = (ListView) view.findViewById(R.id.lvGroup);
        View myview = view.findViewById(R.id.myview);
        myview.setVisibility(View.VISIBLE);
        bt_cancel.setVisibility(View.VISIBLE);
        // Resets the icon directly as well, before dismiss, which also fires the dismiss listener.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btn.setImageResource(R.drawable.act_phone_normal);
                        dialog.dismiss();
                    }
                });
            }
        });
        // The adapter reads phoneNums directly, so it shows whatever the last tap put there.
        lvGroup.setAdapter(new CommonAdapter<String>(mContext, phoneNums, R.layout.act_select_date_listview_item) {
            @Override
            public void convert(ViewHolder holder, String o) {
                holder.getView(R.id.groupWeek).setVisibility(View.GONE);
                final TextView tv = (TextView)holder.getView(R.id.groupDate);
                // Each number cell gets 13sp blue text and a fixed height of 37dp with no padding.
                // ScreenUtils.dp2px converts that height to pixels for the screen density.
                tv.setTextSize(13);
                tv.setTextColor(mContext.getResources().getColor(R.color.phonenum_blue));
                holder.setText(R.id.groupDate, o);
                LinearLayout.LayoutParams layoutparam = (LinearLayout.LayoutParams) tv.getLayoutParams();
                layoutparam.height = ScreenUtils.dp2px(mContext,37);
                tv.setLayoutParams(layoutparam);
                tv.setPadding(0,0,0,0);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which Android allows only with the CALL_PHONE permission. The cell's
                        // text is appended to the tel: scheme as shown.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+tv.getText()));
                        ((Activity)mContext).startActivity(intent);
                        if (callBack != null){
                            callBack.onClosePoup();
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        lvGroup.setDivider(mContext.getResources().getDrawable(R.color.phonenum_diver));
        // The divider height of 2 is in pixels, not dp.
        lvGroup.setDividerHeight(2);

        // Window gravity, animation, alpha and width are set after show(), then written back with
        // setAttributes so that they take effect on the visible dialog.
        dialog.show();
        Window dialog_window = dialog.getWindow();
        dialog_window.setGravity(Gravity.BOTTOM);
        dialog_window.setWindowAnimations(R.style.personal_info_bottom_dialog);
        WindowManager.LayoutParams lp = dialog_window.getAttributes();
        // An alpha of 0.8 makes the whole dialog window 80% opaque. The width is the full display
        // width in pixels, so the sheet spans the screen.
        lp.alpha = (float) 0.8;
        lp.width = ((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth();

        dialog_window.setAttributes(lp);

    }

    /**
     * Grid adapter over the appList field: count, items and views all read the field when called,
     * and item ids are just positions.
     */
    private class AppAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return appList.size();
        }

        @Override
        public Object getItem(int position) {
            return appList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated only when none is offered.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.act_home_search_app, parent, false);
            }

            LinearLayout layout = (LinearLayout) com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder.get(convertView, R.id.home_ico_bg);
            CropImageView imageview = (CropImageView) com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder.get(convertView, R.id.ItemImageView);
            TextView textview = (TextView) com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder.get(convertView, R.id.itemTextView);
            // With an image URL, Glide loads it and uses the default icon as both placeholder and
            // error image. Without a URL, clear cancels any load still attached to a recycled view
            // before the default icon is set, so an older request cannot replace it.
            if (!TextUtils.isEmpty(appList.get(position).getAa0208())) {
                Glide.with(mContext).load(appList.get(position).getAa0208()).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).into(imageview);
            } else {
                Glide.with(mContext).clear(imageview);
                imageview.setImageResource(R.drawable.act_service_defalt_ico);
            }
            // Crop type 1, white label text and a transparent tile background are applied on every
            // bind, whether the view is new or recycled.
            imageview.setCropType(1);
            textview.setText(appList.get(position).getAa0202());
            textview.setTextColor(Color.WHITE);
            layout.setBackgroundColor(Color.TRANSPARENT);

            return convertView;
        }
    }

}
