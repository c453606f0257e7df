/*
 * Builds the home sub-app module as a LinearLayout: up to three featured slots filled from
 * mMySubAppGD, and a ViewPager of five-column RecyclerView grids over list with a row of page
 * dots. The list constructor runs initView, initDots and setAdapter in that order, because
 * initDots fixes viewPager_size, which setAdapter uses to make one grid page per screen. Slot taps
 * and grid-item taps both copy a SubSystem into a SubInfoTemp inside a HomeClickEventModule and
 * pass it to HomeOnClickEvent.NewsCellOnClickEvent. Both share lastClickTime, so a tap within a
 * second of the last accepted one is dropped.
 */
package com.eltevan.apps.zhcs.ui.main.ctrl;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.SubSystem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.main.adapter.ViewPager_GV_ItemAdapter;
import com.eltevan.apps.zhcs.ui.main.adapter.ViewPager_GridView_Adapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.SubInfoTemp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
 * ViewPager+GridView
 * 主页子应用模块
 */
public class GridViewGallery extends LinearLayout implements View.OnClickListener{
    public static final String TAG = "GridViewGallery";
    private Context context;

    /**
     * Page count set by initDots; it is either 0, meaning one screen holds everything, or at least
     * 2.
     */
    private int viewPager_size;

    private ViewPager viewPager;

    private LinearLayout ll_dot;
    /**
     * One entry per page, taken from ll_dot's children; built only when viewPager_size is nonzero.
     */
    private ImageView[] dots;
    private int currentIndex;

    private List<View> list_Views;
    private List<SubSystem> list;
    LinearLayout leftLayout = null;
    LinearLayout rightOne = null;
    LinearLayout rightTwo = null;

    /*三个表示子应用的模块*/
    private ImageView imgSubAppGDOne, imgSubAppGDTwo, imgSubAppGDThree;//模块背景
    private TextView tvSubAppGDOne,tvSubAppGDTwo,tvSubAppGDThree;//标题
    private TextView tvSubAppGDOneIntro,tvSubAppGDTwoIntro,tvSubAppGDThreeIntro;//简介
    private List<SubSystem> mMySubAppGD;

    private int pageItemCount = 8; // 每一屏items，每一屏有多少个item
    /**
     * Minimum gap in milliseconds between two accepted taps, checked against lastClickTime.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    /**
     * Reassigned for each page in getViewPagerItem, so after construction this and adapter refer
     * to the last page's grid.
     */
    private RecyclerView gridView = null;
    private ViewPager_GV_ItemAdapter adapter = null;
    /**
     * Both lists are cast unchecked; their elements are read as SubSystem, so any other element
     * type fails when it is used.
     */
    public GridViewGallery(Context context, List<?> mList, List<?> mMySubAppGD) {
        super(context);
        this.context = context;
        this.list = (List<SubSystem>) mList;
        this.mMySubAppGD = (List<SubSystem>) mMySubAppGD;
        initView();
        initDots();
        setAdapter();

    }

    /**
     * Only inflates the layout: list and mMySubAppGD stay null, so initView skips the slot block
     * and no dots or pages are built.
     */
    public GridViewGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Log.e(TAG, "进入默认的构造方法");
        this.context = context;
        this.list = null;
        mMySubAppGD = null;
        initView();
        Log.e(TAG, "initView()方法完成");

    }

    private void setAdapter() {
        list_Views = new ArrayList<View>();
        // A viewPager_size of 0 still needs one page, so it is raised to 1; with 20 items
        // viewPager_size is 3 and three pages are built.
        int pageCount = viewPager_size;
        if (pageCount == 0) {
            pageCount = 1;
        }

        for (int i = 0; i < pageCount; i++) {
            list_Views.add(getViewPagerItem(i));
        }
        ViewPager_GridView_Adapter adapter = new ViewPager_GridView_Adapter(
                list_Views);
        viewPager.setAdapter(adapter);
    }


    private void initView() {
        //获取更多服务子应用布局
        View moreSubAppServiceView = LayoutInflater.from(context).inflate(R.layout.channel_activity, null);
        viewPager = (ViewPager) moreSubAppServiceView.findViewById(R.id.vPager);
        ll_dot = (LinearLayout) moreSubAppServiceView.findViewById(R.id.ll_channel_dots);
        LinearLayout   mySubAppLayout = (LinearLayout) moreSubAppServiceView.findViewById(R.id.sub_app_layout);
        rightTwo = (LinearLayout)moreSubAppServiceView.findViewById(R.id.home_right_sub_info_two);
        rightOne = (LinearLayout)moreSubAppServiceView.findViewById(R.id.home_right_sub_info_one);
        leftLayout = (LinearLayout)moreSubAppServiceView.findViewById(R.id.home_left_sub_info);
        rightOne.setOnClickListener(this);
        rightTwo.setOnClickListener(this);
        leftLayout.setOnClickListener(this);
        imgSubAppGDOne = (ImageView) moreSubAppServiceView.findViewById(R.id.img_postion_one);
        imgSubAppGDTwo = (ImageView)moreSubAppServiceView.findViewById(R.id.img_postion_two);
        imgSubAppGDThree = (ImageView)moreSubAppServiceView.findViewById(R.id.img_postion_three);
        tvSubAppGDOne = (TextView) moreSubAppServiceView.findViewById(R.id.tv_postion_one_title);
        tvSubAppGDTwo = (TextView) moreSubAppServiceView.findViewById(R.id.tv_postion_two_title);
        tvSubAppGDThree = (TextView)moreSubAppServiceView.findViewById(R.id.tv_postion_three_title);
        tvSubAppGDOneIntro= (TextView)moreSubAppServiceView.findViewById(R.id.tv_intro_one);
        tvSubAppGDTwoIntro= (TextView)moreSubAppServiceView.findViewById(R.id.tv_intro_two);
        tvSubAppGDThreeIntro= (TextView)moreSubAppServiceView.findViewById(R.id.tv_intro_three);

        // With the attribute constructor mMySubAppGD is null and the slot layout keeps its
        // inflated visibility.
        if(mMySubAppGD!=null){
            if(mMySubAppGD.size()>0){
                mySubAppLayout.setVisibility(View.VISIBLE);
                // Slots are filled only when there are one to three entries; with more, the layout
                // is shown but no slot gets text, image or tag.
                if(mMySubAppGD.size()<3||mMySubAppGD.size()==3){
                    for(int i = 0;i<mMySubAppGD.size();i++){
                        SubSystem temp = mMySubAppGD.get(i);
                        // labeladd picks the slot: 1001 fills the left slot, 1002 the first right
                        // slot and 1003 the second.
                        if(temp.getLabeladd().equals("1001")){//高端位
                            tvSubAppGDOne.setText(temp.getAa0202());
                            tvSubAppGDOneIntro.setText(temp.getIntro());
                            // The tag stores the entry's index in mMySubAppGD; onClick reads it
                            // back and startActvity uses it.
                            leftLayout.setTag(i);
                            if(!TextUtils.isEmpty(temp.getAa0208())){
                                Glide.with(context).load(temp.getAa0208())
                                        .placeholder(R.drawable.act_service_defalt_ico)
                                        .error(R.drawable.act_service_defalt_ico)
                                        .into(imgSubAppGDOne);

                            }
                        }else if(temp.getLabeladd().equals("1002")){
                            rightOne.setTag(i);
                            tvSubAppGDTwo.setText(temp.getAa0202());
                            tvSubAppGDTwoIntro.setText(temp.getIntro());
                            if(!TextUtils.isEmpty(temp.getAa0208())){
                                Glide.with(context).load(temp.getAa0208())
                                        .placeholder(R.drawable.act_service_defalt_ico)
                                        .error(R.drawable.act_service_defalt_ico)
                                        .into(imgSubAppGDTwo);
                            }
                        }else if(temp.getLabeladd().equals("1003")){
                            rightTwo.setTag(i);
                            tvSubAppGDThree.setText(temp.getAa0202());
                            tvSubAppGDThreeIntro.setText(temp.getIntro());
                            if(!TextUtils.isEmpty(temp.getAa0208())){
                                Glide.with(context).load(temp.getAa0208())
                                        .placeholder(R.drawable.act_service_defalt_ico)
                                        .error(R.drawable.act_service_defalt_ico)
                                        .into(imgSubAppGDThree);
                            }
                        }
                    }
                }
            }else{
                mySubAppLayout.setVisibility(View.GONE);
            }

        }
        // The inflated tree becomes this layout's only child.
        addView(moreSubAppServiceView);
    }

    private void initDots() {
        pageItemCount = 8;// 设置每屏幕显示个数
        //确定viewpager页数
        if (list.size() <= pageItemCount) {
            viewPager_size = 0;
        } else if ((list.size() % pageItemCount) == 0) {
            viewPager_size = list.size() / pageItemCount;
        } else {
            viewPager_size = list.size() / pageItemCount + 1;
        }
        int radioButtonCount = viewPager_size;
        // A count of 1 cannot occur, so the dots are either hidden for 0 or one gray dot is added
        // per page.
        if (radioButtonCount >= 0) {
            ll_dot.removeAllViews();// 清空dotslayout
            if (radioButtonCount == 0) {
                ll_dot.setVisibility(View.GONE);
            } else if (1 < radioButtonCount) {
                ll_dot.setVisibility(View.VISIBLE);
                for (int i = 0; i < radioButtonCount; i++) {
                    ImageView imageView = new ImageView(context);
                    // Dot size and margins are in raw pixels, not dp.
                    LayoutParams params = new LayoutParams(12, 12);
                    params.setMargins(5, 0, 5, 0);
                    imageView
                            .setBackgroundResource(R.drawable.dotgray);
                    ll_dot.addView(imageView, params);
                }
                if (ll_dot.getChildCount() == 0) {
                    ll_dot.setVisibility(View.GONE);
                } else {
                    ll_dot.setVisibility(View.VISIBLE);
                }
            }
        }
        if (viewPager_size != 0) {
            dots = new ImageView[viewPager_size];

            for (int i = 0; i < viewPager_size; i++) {
                dots[i] = (ImageView) ll_dot.getChildAt(i);
            }
            currentIndex = 0;
            // Page 0 starts blue; setCurDot later turns the others gray.
            dots[currentIndex]
                    .setBackgroundResource(R.drawable.dotblue);// 默认显示第一个页面

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    setCurDot(position);

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
    /**
     * Together these hold the x position of the last ACTION_DOWN and the drag distance beyond
     * which a move counts as a horizontal swipe.
     */
    private float mPrevX;
    private int mTouchSlop;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = MotionEvent.obtain(event).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // Once the finger has moved sideways past the slop, this layout declines to
                // intercept so the ViewPager and grids below get the move.
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }

        // Down events and short moves fall back to the default LinearLayout behaviour.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * 设置选中的dot
     */
    private void setCurDot(int positon) {
        // Ignores positions outside 0..viewPager_size-1 and reselecting the current page, so no
        // redraw happens then.
        if (positon < 0 || positon > viewPager_size - 1
                || currentIndex == positon) {
            return;
        }
        // Every dot goes gray before the selected one turns blue, so exactly one dot is blue
        // afterward.
        for (int i = 0; i < dots.length; i++) {
            ImageView view = dots[i];
            view.setBackgroundResource(R.drawable.dotgray);
        }
        dots[positon]
                .setBackgroundResource(R.drawable.dotblue);
        currentIndex = positon;
    }

    /**
     * 获取GridView Adapter
     *
     * @return ViewPager_GV_ItemAdapter
     */
    public ViewPager_GV_ItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * 获取GridView
     *
     * @return RecyclerView
     */
    public RecyclerView getGridView() {
        return gridView;
    }

    /**
     * 生成显示一个ViewPager的GridView
     *
     * @param position
     *            每一页的位置,从第零页开始
     * @return 显示一屏的GridView
     */
    private View getViewPagerItem(int position) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ll = inflater.inflate(R.layout.channel_viewpage_gridview, null);//实例化每一页的view

        gridView = (RecyclerView) ll.findViewById(R.id.vp_gv);
        // Five columns per row; how many items each page shows is decided by
        // ViewPager_GV_ItemAdapter from position and pageItemCount.
        GridLayoutManager manager = new GridLayoutManager(context,5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        gridView.setLayoutManager(manager);
        adapter = new ViewPager_GV_ItemAdapter(context, list, position,
                pageItemCount);
        gridView.setAdapter(adapter);
        gridView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // position here is the item's index within this page's adapter, not the ViewPager
                // page passed to getViewPagerItem.
                SubSystem temp = (SubSystem) mAdapter.getItem(position);
                String aa0201 = temp.getAa0201();
                String aa0202 = temp.getAa0202();
                String aa0216 = temp.getAa0216();
                String web_link = temp.getWeb_link();//外链网址
                HomeClickEventModule newsModule = new HomeClickEventModule();
                SubInfoTemp newsInfo = new SubInfoTemp();
                // An empty aa0216 takes the external-link branch, which leaves aa0216 and
                // news_defflag unset; otherwise both are set, news_defflag to an empty string.
                if(TextUtils.isEmpty(aa0216)){//外链情况
                    newsInfo.setAa0201(aa0201);
                    newsInfo.setAa0202(aa0202);
                    newsInfo.setBtn_type(temp.getBtn_type());
                    newsInfo.setWeb_link(web_link);
                    newsInfo.setOther_fun_id(temp.getOther_fun_id());
                    newsInfo.setIsuseneedlogin(temp.getIsuseneedlogin());
                    newsInfo.setSharepic(temp.getSharepic());
                    newsInfo.setSharetitle(temp.getSharetitle());
                    newsInfo.setOutline(temp.getOutline());
                    newsInfo.setSubImageUrl(temp.getAa0208());
                    newsModule.setSubInfo(newsInfo);
                }else{
                    newsInfo.setAa0201(aa0201);
                    newsInfo.setAa0202(aa0202);
                    newsInfo.setAa0216(aa0216);
                    newsInfo.setNews_defflag("");
                    newsInfo.setOther_fun_id(temp.getOther_fun_id());
                    newsInfo.setBtn_type(temp.getBtn_type());
                    newsInfo.setWeb_link(web_link);
                    newsInfo.setIsuseneedlogin(temp.getIsuseneedlogin());
                    newsInfo.setSharepic(temp.getSharepic());
                    newsInfo.setSharetitle(temp.getSharetitle());
                    newsInfo.setOutline(temp.getOutline());
                    newsInfo.setSubImageUrl(temp.getAa0208());
                    newsModule.setSubInfo(newsInfo);
                }

                // Debounce: with lastClickTime 4500, a tap at 5000 is a 500 ms gap and is ignored
                // without updating lastClickTime; a tap at 5600 is 1100 ms and opens the item.
                long thisClickTime = Calendar.getInstance()
                        .getTimeInMillis();
                if (thisClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {

                    lastClickTime = thisClickTime;
                    HomeOnClickEvent.NewsCellOnClickEvent(context,newsModule);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        return gridView;
    }

    @Override
    public void onClick(View v) {
        // slots without an assigned sub app carry no index
        if (v.getTag() == null) {
            return;
        }
        // The tag was stored as an Integer in initView and is unboxed here.
        int index = (int) v.getTag();
        switch (v.getId()){
            case R.id.home_left_sub_info://高端位1
                startActvity(index);
                break;
            case R.id.home_right_sub_info_one://高端位2
                startActvity(index);
                break;
            case R.id.home_right_sub_info_two://高端位3
                startActvity(index);
                break;
        }
    }
    /**
     * Builds the event from the mMySubAppGD entry at index, the position saved in the slot's tag.
     */
    private void startActvity(int index){
        HomeClickEventModule newsModule = new HomeClickEventModule();
        SubInfoTemp newsInfo = new SubInfoTemp();
        newsInfo.setAa0201(mMySubAppGD.get(index).getAa0201());
        newsInfo.setAa0202(mMySubAppGD.get(index).getAa0202());
        newsInfo.setAa0216(mMySubAppGD.get(index).getAa0216());
        newsInfo.setNews_defflag("");
        newsInfo.setBtn_type(mMySubAppGD.get(index).getBtn_type());
        newsInfo.setWeb_link(mMySubAppGD.get(index).getWeb_link());
        newsInfo.setIsuseneedlogin(mMySubAppGD.get(index).getIsuseneedlogin());
        newsInfo.setSharepic(mMySubAppGD.get(index).getSharepic());
        newsInfo.setSharetitle(mMySubAppGD.get(index).getSharetitle());
        newsInfo.setOutline(mMySubAppGD.get(index).getOutline());
        newsModule.setSubInfo(newsInfo);
        long thisClickTime = Calendar.getInstance()
                .getTimeInMillis();
        // Shares lastClickTime with the grid taps, so a slot tap right after a grid tap is dropped
        // as well.
        if (thisClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {

            lastClickTime = thisClickTime;
            HomeOnClickEvent.NewsCellOnClickEvent(context,newsModule);
        }
    }
}
