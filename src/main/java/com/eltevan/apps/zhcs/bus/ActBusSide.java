/*
 * Lists shops near a bus stop and lets the user go on to a recommendation screen or to login. The
 * main-thread handler drives the flow: message 1 resets arShops and starts ThreadGetData. That
 * thread queries shops by the strJd/strWd coordinate strings and answers with messages 2 (install
 * the list's empty-view text), 6 and 7 (show and hide viewLoad), or a toast plus viewEmpty.
 * FoodPopWindow shows a string list in a drop-down and stores the picked text in title.
 * BusSideListtAdapter renders SideShopItem rows, loading shop pictures with Glide.
 */
package com.eltevan.apps.zhcs.bus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchSideShopsByDistance;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.SideShopItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActBusSide extends ActBase implements View.OnClickListener,PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    ListView lvList;
    PullToRefreshView prList;
    /**
     * Holds the text last picked in FoodPopWindow; it starts empty and is overwritten on each
     * pick.
     */
    private String title ="";
    View viewLoad,viewEmpty;
    ArrayList<SideShopItem> arShops;
    /**
     * Coordinate strings sent both to the shop query and, as extras of the same names, to
     * ActRecommend.
     */
    String strJd,strWd;
    SearchSideShopsByDistance SideShops;
    /**
     * Gates message 6 in ThreadGetData: the loading view is shown only while this is true, and
     * onHeaderRefresh sets it back to false.
     */
    boolean bDataLoad=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_bus_side, null, false));
        initTitle(false, false, getResources().getString(R.string.msg_bus_side), this, "", 0);
        iv_Backup.setOnClickListener(btnClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void setData() {
	    	 // Builds the list's empty view, with text that names the stop from the launching
	    	 // Intent's "stopName" extra, so the Intent must carry extras.
	    	 TextView tv = new TextView(this);
	         tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
	         tv.setText("抱歉,“"+getIntent().getExtras().getString("stopName")+"”站点暂无周边推荐信息");
	         tv.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	         tv.setTextColor(Color.BLUE);
	         // Starts GONE because ListView itself toggles an empty view's visibility by whether
	         // the adapter has rows.
	         tv.setVisibility(View.GONE);
	         ((ViewGroup) lvList.getParent()).addView(tv);
	         // The view has to be in the hierarchy before it can show, so it is first added to the
	         // list's own parent.
	         lvList.setEmptyView(tv);
    }

    
    private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // When bEventBlock is set, a tap is ignored.
            if (bEventBlock)
                return;
        }
    };

   private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int view_id = v.getId();
            switch (view_id) {
                case R.id.iv_backup:
                    ActBusSide.this.finish();
                    break;
                // Without the "prefLogin" preference the user is sent to ActLogin; otherwise
                // ActRecommend opens with the current coordinate strings.
                case R.id.tv_reg:
                    if(!appS.getPrefBoolean("prefLogin")){
                        startActivity(new Intent(ActBusSide.this, ActLogin.class));
                    }else{
                        Intent in = new Intent(ActBusSide.this, ActRecommend.class);
                        in.putExtra("strJd", strJd);
                        in.putExtra("strWd", strWd);
                    	startActivity(in);
                    }
                    break;
            }

        }
    };

    /**
     * The no-argument Handler binds to the thread that builds the activity, so these cases run on
     * the UI thread even when ThreadGetData posts them.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Each fetch starts from a fresh list rather than appending to the previous
                    // one.
                    arShops = new ArrayList<SideShopItem>();
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;


                case 6:
                    viewLoad.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    viewLoad.setVisibility(View.GONE);
                    break;

            }
        }
    };
       public class ThreadGetData extends Thread {

		public void run() {
            // Returns before any query when bUserCancel is set, so no hide message (7) is sent on
            // that path.
            if (bUserCancel)
                return;

            if (bDataLoad) {
                mHandler.sendEmptyMessage(6);
            }
            // Runs outside the try, so an exception thrown by getInstance leaves the thread before
            // the finally that hides the loading view.
            SideShops = SearchSideShopsByDistance.getInstance(ActBusSide.this, strJd, strWd,"3","","1","2");
            try{
            if (SideShops != null && SideShops.size()!=0) {
            	//进度条隐藏
                mHandler.sendEmptyMessage(2);
          		mHandler.sendEmptyMessage(7);
              
            } else {
            	mHandler.sendEmptyMessage(7);
              	// The toast and viewEmpty must be touched on the UI thread, and this code runs on
              	// the worker thread.
              	runOnUiThread(new Runnable() {
                	
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(), "没找到数据", Toast.LENGTH_LONG).show();	
						viewEmpty.setVisibility(View.VISIBLE);
					}
				});
				
            }
            }catch(Exception e){
            	mHandler.sendEmptyMessage(7);
            	e.printStackTrace();
            }finally{
            	// Sends 7 on every path through the try, so the loading view is hidden even after
            	// an exception. Sending 7 twice is harmless because it only sets GONE.
            	mHandler.sendEmptyMessage(7);
            }
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Clearing the flag means a later ThreadGetData run will not show viewLoad.
        bDataLoad=false;
        // Only closes the pull indicator after 500 ms; nothing is reloaded here.
        prList.postDelayed(new Runnable() {
            @Override
            public void run() {
                prList.onHeaderRefreshComplete();
            }
        }, 500);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        prList.postDelayed(new Runnable() {
            @Override
            public void run() {
                prList.onFooterRefreshComplete();
            }
        }, 500);
    }


    class FoodPopWindow extends PopupWindow {

        private View conentView;

        /**
         * Wraps each string of listItem in a map under "ItemText" so that SimpleAdapter binds it
         * to tv_zhineng_paixu in each row.
         */
        public FoodPopWindow(final Activity context, final List<String> listItem) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            conentView = inflater.inflate(R.layout.act_bus_food_popup, null);
            int h = context.getWindowManager().getDefaultDisplay().getHeight();
            final int w = context.getWindowManager().getDefaultDisplay().getWidth();
            // 设置弹出窗体的View
            this.setContentView(conentView);
            // 设置弹出窗体的宽
            this.setWidth(w / 2 + 50);
            // 设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            this.update();

            // 实例化一个ColorDrawable颜色为透明
            ColorDrawable dw = new ColorDrawable(0x00000000);
            // 设置弹出窗体的背景
            this.setBackgroundDrawable(dw);

            ListView lvList = (ListView) conentView.findViewById(R.id.lv_list);

            final ArrayList<HashMap<String, Object>> listItem1 = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < listItem.size(); i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ItemText", listItem.get(i));
                listItem1.add(map);
            }

            SimpleAdapter mSchedule = new SimpleAdapter(context, listItem1,// 数据源
                    R.layout.act_bus_foo_list_item,// ListItem的XML实现
                    // 动态数组中对应的键
                    new String[]{"ItemText"},
                    // 列表项中TextView的ID
                    new int[]{R.id.tv_zhineng_paixu});


            lvList.setAdapter(mSchedule);
            lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("MyListView4-click", (String) listItem1.get(position).get("ItemText"));
                    // The tapped position indexes listItem1, which holds the same strings in the
                    // same order as the list the window was built from.
                    title = (String) listItem1.get(position).get("ItemText");

                    updateText();
                    FoodPopWindow.this.dismiss();
                }
            });
        }

        /**
         * Toggles the popup. A second call while it is showing dismisses it.
         */
        public void showPopupWindow(View view) {
            if (!this.isShowing()) {
                // The x offset is half of the anchor's layout width. A width of 200 puts the popup
                // 100 px to the right and 18 px down. MATCH_PARENT (-1) or WRAP_CONTENT (-2) give
                // 0 or -1, because integer division truncates toward zero.
                this.showAsDropDown(view, view.getLayoutParams().width / 2, 18);
            } else {
                this.dismiss();
            }
        }
    }
    private void updateText() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_meishi:
                // This local stays in scope in the next case label, which is why that case assigns
                // it without declaring it again.
                List<String> listItem = new ArrayList<String>();
                listItem.add("美食");
                listItem.add("工作餐");
                listItem.add("火锅");
                listItem.add("聚餐");
                listItem.add("甜品饮料");
                listItem.add("酒店");
                listItem.add("商场");
                break;
            case R.id.btn_paixu:
                listItem = new ArrayList<String>();
                listItem.add("智能排序");
                listItem.add("离我最近");
                listItem.add("人气最高");
                listItem.add("评价最好");
                listItem.add("价格最高");

        }
    }
    public class BusSideListtAdapter extends ArrayAdapter<SideShopItem> {
        private ArrayList<SideShopItem> items = new ArrayList<SideShopItem>();
        LayoutInflater li;

        /**
         * Keeps _items as the live backing list, so getArray returns the same list the
         * ArrayAdapter reads.
         */
        public BusSideListtAdapter(Context _context, int textViewResourceId, ArrayList<SideShopItem> _items,
                                   List<String> listItem)// 构造器
        {
            super(_context, textViewResourceId, _items);
            items = _items;
            li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public BusSideListtAdapter(Context _context, ArrayList<SideShopItem> result) {
            super(_context, R.layout.view_side_item, result);
            this.items = result;
            li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public ArrayList<SideShopItem> getArray() {
            return this.items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row for every call and ignores convertView, so each row gets its own
            // fresh holder.
            View v = li.inflate(R.layout.view_side_item, null);
            ViewHolder holder = new ViewHolder();
            v.setTag(holder);
            SideShopItem cp = items.get(position);
           
            	holder.tvStoreName = (TextView) v.findViewById(R.id.tv_store_name);
                holder.tvDistance = (TextView) v.findViewById(R.id.tv_distance);
                holder.tvStoreAddress = (TextView) v.findViewById(R.id.tv_store_address);
                holder.tvStoreType = (TextView) v.findViewById(R.id.tv_store_type);
                holder.tvStorePic = (ImageView) v.findViewById(R.id.tv_store_pic);
                holder.tvStoreConsumption = (TextView) v.findViewById(R.id.tv_store_consumption);
                holder.tvStoreRecommendedIndex = (TextView) v.findViewById(R.id.tv_store_recommended_index);
                
                // Price, recommendation index and distance are joined straight into fixed text.
                // Distance is shown with a metre suffix.
                holder.tvStoreConsumption.setText("人均￥" + cp.getShopPrice());
                holder.tvStoreRecommendedIndex.setText("推荐指数" + cp.getTuicun());
                holder.tvStoreName.setText(cp.getShopName());
                holder.tvDistance.setText(cp.getDistance()+"米");
                holder.tvStoreAddress.setText(cp.getShopAdd());
                holder.tvStoreType.setText(cp.getShopDesc());
                // A picture is requested only for a non-empty URL. The same default_icon serves as
                // placeholder and error image, and results are disk-cached.
                if (!TextUtils.isEmpty(cp.getShopPic())){
                    Glide.with(mContext).load(cp.getShopPic()).placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.tvStorePic);
                }

            
            return v;
        }
     

        /**
         * Holds the row's view references; it is stored as the row's tag.
         */
        class ViewHolder {
            TextView tvStoreName;
            TextView tvDistance;
            TextView tvStoreAddress;
            TextView tvStoreType;
            ImageView tvStorePic;
            TextView tvStoreConsumption;
            TextView tvStoreRecommendedIndex;


        }
    }


}
