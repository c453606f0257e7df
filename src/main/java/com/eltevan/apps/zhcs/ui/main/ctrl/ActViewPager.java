/*
 * Shows a five-page swipeable guide, then opens ActMainActivity. onCreate sets the layout,
 * initView finds the pager and two buttons and builds the dot indicator, and setGuidancePager
 * fills listviews with five pages, hands them to MyPagerAdapter and attaches the indicator to the
 * pager's parent. The activity is its own page-change listener: onPageSelected moves the indicator
 * and shows btn_directTo instead of btn_jump2 on the last page. jump and toMain do the same thing:
 * open the main activity and finish this one.
 */
package com.eltevan.apps.zhcs.ui.main.ctrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.viewgroup.ImageIndexUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次登陆引导页
 *
 */
public class ActViewPager extends Activity implements ViewPager.OnPageChangeListener{

    private ViewPager guidance_pager;//引导界面Pager
    private ImageView pager_iv1,pager_iv2,pager_iv3,pager_iv4,pager_iv5;
    private Button btn_directTo;
    private Button btn_jump2;
    /**
     * Shared by MyPagerAdapter and onPageSelected, so the page count and the last-page index both
     * come from this list.
     */
    private List<View> listviews;
    private View view1,view2,view3,view4,view5;

    private ImageIndexUtil mAdIndicater; // 轮播图下方点点控件(方便自己增加圆点图片，设计此组件)
    private LinearLayout mAdIndicaterContainer;

    /**
     * One params object, configured once in setGuidancePager, places the indicator container under
     * the pager's parent.
     */
    private final RelativeLayout.LayoutParams adIndicaterContainerParam = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    private int mIndicaterMargin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View content = LayoutInflater.from(this).inflate(R.layout.act_main_viewpager, null, false);
        setContentView(content);
        super.onCreate(savedInstanceState);
        // initView must run first: it creates listviews, mAdIndicater and the pager that
        // setGuidancePager fills.
        initView();
        setGuidancePager();
    }

    private void initView(){
        mAdIndicaterContainer = new LinearLayout(getApplicationContext());
        mAdIndicater = new ImageIndexUtil(getApplicationContext());
        mAdIndicater.setImageBitmap(R.drawable.dotwhite, R.drawable.dotgray);

        listviews = new ArrayList<View>();
        guidance_pager = (ViewPager) findViewById(R.id.guidance_pager);
        btn_jump2 = (Button) findViewById(R.id.btn_jump2);
        btn_directTo = (Button) findViewById(R.id.btn_directTo);
    }

    /**
     * 引导页
     *
     */
    private void setGuidancePager(){

        // Every page inflates the same layout and differs only in its background image, p1 to p5.
        view1 = getLayoutInflater().inflate(R.layout.act_my_pager_view, null);
        pager_iv1 = (ImageView) view1.findViewById(R.id.pager_iv);
        pager_iv1.setBackgroundResource(R.drawable.p1);
        view2 = getLayoutInflater().inflate(R.layout.act_my_pager_view, null);
        pager_iv2 = (ImageView) view2.findViewById(R.id.pager_iv);
        pager_iv2.setBackgroundResource(R.drawable.p2);
        view3 = getLayoutInflater().inflate(R.layout.act_my_pager_view, null);
        pager_iv3 = (ImageView) view3.findViewById(R.id.pager_iv);
        pager_iv3.setBackgroundResource(R.drawable.p3);
        view4 = getLayoutInflater().inflate(R.layout.act_my_pager_view, null);
        pager_iv4 = (ImageView) view4.findViewById(R.id.pager_iv);
        pager_iv4.setBackgroundResource(R.drawable.p4);
        view5 = getLayoutInflater().inflate(R.layout.act_my_pager_view, null);
        pager_iv5 = (ImageView) view5.findViewById(R.id.pager_iv);
        pager_iv5.setBackgroundResource(R.drawable.p5);

        listviews.add(view1);
        listviews.add(view2);
        listviews.add(view3);
        listviews.add(view4);
        listviews.add(view5);

        // The adapter keeps the list itself, so the five views are built once here and reused as
        // the pager adds and removes them.
        MyPagerAdapter adapter = new MyPagerAdapter(listviews);

        guidance_pager.setAdapter(adapter);

        mAdIndicaterContainer.addView(mAdIndicater);
        mAdIndicater.setTotal(listviews.size());
        // With five pages the indicator is always shown; it would hide only for zero or one page.
        mAdIndicater
                .setVisibility(listviews.size() <= 1 ? android.view.View.GONE
                        : android.view.View.VISIBLE);
        // -1 is RelativeLayout.TRUE, so the rule centers the container horizontally.
        adIndicaterContainerParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Converts 3dp to pixels with rounding, e.g. density 2.0 gives 6 + 0.5 = 6.5, cast to 6
        // px; rightMargin below is raw pixels.
        mIndicaterMargin = (int) (dm.density * 3 + 0.5f);
        adIndicaterContainerParam.bottomMargin = mIndicaterMargin;
        adIndicaterContainerParam.topMargin = mIndicaterMargin;
        adIndicaterContainerParam.rightMargin = 10;
        ((ViewGroup) guidance_pager.getParent()).addView(mAdIndicaterContainer, adIndicaterContainerParam);

        // Registered only after the adapter is set, so onPageSelected always sees a filled
        // listviews.
        guidance_pager.setOnPageChangeListener(this);
    }
    /**
     * 跳过进入服务大厅主页面
     *
     */
    public void jump(View v){

        // finish() removes the guide from the back stack, so Back from the main screen does not
        // return here.
        overridePendingTransition(R.anim.appear, 0);
        startActivity(new Intent(ActViewPager.this,ActMainActivity.class));
        finish();
    }

    /**
     * 直接进入服务大厅主页面
     */
    public void toMain(View v){
        overridePendingTransition(R.anim.appear, 0);
        startActivity(new Intent(ActViewPager.this,ActMainActivity.class));
        finish();
    }

    public class MyPagerAdapter extends PagerAdapter {

        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(mListViews.get(position));
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        /**
         * The view itself is the page key; isViewFromObject relies on this identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions run 0 to 4 here, so the modulo leaves them unchanged.
        mAdIndicater.setSelectIndex(position % listviews.size());
        // Only page 4, the last of five, shows btn_directTo; every other page shows btn_jump2.
        if(position ==listviews.size()-1){
            btn_directTo.setVisibility(View.VISIBLE);
            btn_jump2.setVisibility(View.GONE);
        }else{
            btn_directTo.setVisibility(View.GONE);
            btn_jump2.setVisibility(View.VISIBLE);
        }
    }
}
