/*
 * Shows one user's profile page, chosen by the customerid intent extra, with a collapsing header
 * and three paged tabs of that user's content. onCreate reads the extras, binds the views, wires
 * the app-bar and pull-down listeners, builds the tab fragments and then asks the server for the
 * header data. getABnexus fills personInfo, and setAbnexusData then paints the name, avatar,
 * badges and follow bar from it. The follow button calls concern, which updates the relation code
 * in personInfo locally once the server reports success. Most visibility code repeats one rule:
 * the top-right report button is hidden on one's own page or when customerid is empty, and shown
 * otherwise.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.baoliao.Person;
import com.eltevan.apps.zhcs.baoliao.db.AtUserManager;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.report.ActReport;
import com.flyco.tablayout.CommonTabLayout;
import com.eltevan.apps.zhcs.tablayout.TabEntity;
import com.eltevan.apps.zhcs.tablayout.behavior.AppBarLayoutOverScrollViewBehavior;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevan.apps.zhcs.tablayout.widget.DisInterceptNestedScrollView;
import com.eltevan.apps.zhcs.tablayout.widget.NoScrollViewPager;
import com.eltevan.apps.zhcs.tablayout.widget.RoundProgressBar;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonHeadItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.fragment.BasePsersonalFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.fragment.DynamicsFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.fragment.PersonalFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.ImageDownloadUtils;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.PersonnalHomePageInterface;
import com.eltevan.apps.zhcs.ui.main.utils.GlideCircleTransform;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.secretxin.ActSecretQQ;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalHomePage extends ActBaseFragmentActivity implements View.OnClickListener, PersonnalHomePageInterface {


    /**
     * Tab titles. Index i pairs with tabIcons[i] in getNames and with fragment i in getFragments,
     * so these three must keep the same order and length.
     */
    private static final String[] titlearr = new String[]{"跟帖", "动态", "话题"};

    /**
     * Fragment instances created once in initTabPageIndicator. Pull-down refresh and result
     * forwarding cast entries by index: 0 to PersonalFragment, 1 and 2 to DynamicsFragment.
     */
    private List<Fragment> fragments;
    /**
     * Read from the intent extras in onCreate. When a bundle exists but lacks the key, getString
     * without a default leaves it null rather than "".
     */
    String byreportUserName;
    String byreportid;
    private AppBarLayout mAppBarLayout;
    private TextView mSettingIv;
    private RoundProgressBar progressBar;
    private CommonTabLayout mTablayout;
    private NoScrollViewPager mViewPager;
    /**
     * Title group whose alpha follows how far the app bar has collapsed, from 0 when expanded to 1
     * when collapsed.
     */
    private ViewGroup titleCenterLayout;
    SecretXinListDao secretxinlistdao;
    /**
     * Each icon is passed as both the selected and the unselected image of its tab.
     */
    private int[] tabIcons = new int[]{R.drawable.tab_gt, R.drawable.tab_dt, R.drawable.tab_ht};
    CoordinatorLayout mLayout = null;
    ImageView imgBack = null;
    CircleImageView imgUserIco = null;
    TextView titleUc;

    TextView user_ac0133 = null;
    FrameLayout ac0133Layout = null;
    TextView userName = null;

    TextView tvMyat;
    TextView tvAtmy;

    TextView tvFollow = null;

    LinearLayout mBotomLayout = null;

    /**
     * Tab index to open first, taken from the "postion" extra; 0 when there are no extras.
     */
    int postion = 0;

    /**
     * Header data of the viewed user, set only from a getABnexus response with a non-empty root.
     * It stays null until then, and setAbnexusData and the follow-button handlers dereference it,
     * so they run only after a successful load.
     */
    PersonHeadItem personInfo = null;

    /**
     * 修复滚动冲突布局
     */
    DisInterceptNestedScrollView contentLayout = null;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ImageView mBackGroundImg = null;
    /**
     * Index of the page last selected in the pager, updated by onPageSelected.
     */
    int pos = 0;

    /**
     * One-element list rebuilt by each setAbnexusData call. GoToSecretTask reads its first entry
     * to prefill a new conversation; null if the header never loaded.
     */
    List<Person> personArray = null;

    /**
     * Id of the user shown on this page. Empty means no user, which hides the header content and
     * the report button. It is also cleared to "" when the header request returns success=false.
     */
    public String customerid = "";


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_personal_homepage);


        // Extras may be null when the activity is started without them; each read below then falls
        // back to "" or 0.
        Bundle bundle = getIntent().getExtras();

        customerid = bundle == null ? "" : bundle.getString("customerid", "");
        byreportid = bundle == null ? "" : bundle.getString("byreportid");
        byreportUserName = bundle == null ? "" : bundle.getString("byreportuserName");
        postion = bundle == null ? 0 : bundle.getInt("postion");


        // findId must run after customerid is read, because it decides the report button's
        // visibility from it. It must also run before initListener and initTabPageIndicator, which
        // use the views it binds.
        findId();
        initListener();
        initTabPageIndicator();
        // The request is posted with a 500 ms delay inside getABnexus, so the views and tabs above
        // are already set up when the response arrives.
        getABnexus();

        // With no user id there is nothing to show, so the header content and the report button
        // are hidden.
        if (TextUtils.isEmpty(customerid)) {
            contentLayout.setVisibility(View.GONE);
            mSettingIv.setVisibility(View.GONE);
        }


        // Sends one of two statistic click events, depending on whether the page belongs to the
        // logged-in user.
        if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
            StatisticsClickUtil clickUtil = new StatisticsClickUtil(this, "1003", "3001", "");
            clickUtil.start();
        } else {
            StatisticsClickUtil clickUtil = new StatisticsClickUtil(this, "1005", "5002", "");
            clickUtil.start();
        }

    }

    @Override
    protected void onRestart() {
        // Runs when the activity returns from another screen. The header is reloaded and the
        // report button re-evaluated, because login state and follow counts may have changed
        // meanwhile.
        super.onRestart();
        getABnexus();
        if (!TextUtils.isEmpty(customerid)) {

            if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                mSettingIv.setVisibility(View.GONE);
            } else {
                mSettingIv.setVisibility(View.VISIBLE);
                mSettingIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reporting needs a logged-in user; otherwise the login screen opens
                        // instead and no report is started.
                        if (MyActApplicationLike.getInstance().bLogin) {

                            startActivity(new Intent(PersonalHomePage.this, ActReport.class)
                                    .putExtra("comefrom", "1005")
                                    .putExtra("byreportuser", customerid)
                                    .putExtra("byreportid", "")
                                    .putExtra("byreportuserName", userName.getText())
                            );


                        } else {
                            startActivity(new Intent(PersonalHomePage.this, ActLogin.class));
                        }
                    }
                });
            }

        } else {
            mSettingIv.setVisibility(View.GONE);

        }

    }

    /**
     * Binds all views and sets the back and counter click handlers. It also applies the same
     * report-button rule as onRestart, so the button is correct before the first header response.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void findId() {
        mBackGroundImg = (ImageView) findViewById(R.id.uc_zoomiv);
        contentLayout = (DisInterceptNestedScrollView) findViewById(R.id.scroll_content_head);

        mLayout = (CoordinatorLayout) findViewById(R.id.container);
        titleUc = (TextView) findViewById(R.id.title_uc_title);

        mBotomLayout = (LinearLayout) findViewById(R.id.botom_layout);
        tvFollow = (TextView) findViewById(R.id.guanzhu);
        imgUserIco = (CircleImageView) findViewById(R.id.uc_avater);
        tvMyat = (TextView) findViewById(R.id.myat);
        tvAtmy = (TextView) findViewById(R.id.atmy);

        // Both counters share the activity's onClick, which tells them apart by view id.
        tvMyat.setOnClickListener(this);
        tvAtmy.setOnClickListener(this);

        user_ac0133 = (TextView) findViewById(R.id.user_ac0133);
        ac0133Layout = (FrameLayout) findViewById(R.id.user_ac0133_layout);
        userName = (TextView) findViewById(R.id.tv_name);

        imgBack = (ImageView) findViewById(R.id.home_back);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);

        titleCenterLayout = (ViewGroup) findViewById(R.id.title_center_layout);
        progressBar = (RoundProgressBar) findViewById(R.id.uc_progressbar);
        mSettingIv = (TextView) findViewById(R.id.uc_msg_iv);
        mTablayout = (CommonTabLayout) findViewById(R.id.uc_tablayout);
        mViewPager = (NoScrollViewPager) findViewById(R.id.uc_viewpager);



        // The back arrow only closes this screen; no result is set.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (!TextUtils.isEmpty(customerid)) {

            if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                mSettingIv.setVisibility(View.GONE);
            } else {
                mSettingIv.setVisibility(View.VISIBLE);
                mSettingIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report intent passes the name currently shown in userName, which may
                        // be the truncated form produced by setAbnexusData.
                        if (MyActApplicationLike.getInstance().bLogin) {

                            startActivity(new Intent(PersonalHomePage.this, ActReport.class)
                                    .putExtra("comefrom", "1005")
                                    .putExtra("byreportuser", customerid)
                                    .putExtra("byreportid", "")
                                    .putExtra("byreportuserName", userName.getText())
                            );


                        } else {
                            startActivity(new Intent(PersonalHomePage.this, ActLogin.class));
                        }
                    }
                });
            }

        } else {
            mSettingIv.setVisibility(View.GONE);

        }


    }


    private void initTabPageIndicator() {

        fragments = getFragments();
        // getNames() is evaluated as a constructor argument and fills mTabEntities, so setTabData
        // on the next line receives three entries. Reordering these lines would hand the tab
        // layout an empty list.
        TabPageIndicatorAdapter tabPageIndicatorAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager(),fragments, getNames());
        mTablayout.setTabData(mTabEntities);
        mViewPager.setAdapter(tabPageIndicatorAdapter);
        // Tab strip and pager are both moved to postion so they start on the same page.
        mTablayout.setCurrentTab(postion);
        mViewPager.setCurrentItem(postion);
    }

    public List<Fragment> getFragments() {

        // Each fragment gets this activity through setUtils, which connects it to the
        // PersonnalHomePageInterface callbacks below (updateUserInfo, onSnackbar, onPanelOpened).
        // The type tags "gt", "dt" and "ht" follow the order of titlearr.
        List<Fragment> fragments = new ArrayList<>();
        PersonalFragment utils1 = PersonalFragment.newInstance("gt", customerid);
        utils1.setUtils(this);
        fragments.add(utils1);

        DynamicsFragment articleListFragment2 = DynamicsFragment.newInstance("dt", customerid);
        articleListFragment2.setUtils(this);

        DynamicsFragment articleListFragment3 = DynamicsFragment.newInstance("ht", customerid);
        articleListFragment3.setUtils(this);

        fragments.add(articleListFragment2);
        fragments.add(articleListFragment3);

        return fragments;
    }

    /**
     * Appends one TabEntity per title to mTabEntities on every call, so a second call would double
     * the tabs. Only initTabPageIndicator calls it.
     */
    public String[] getNames() {
        int i = 0;
        for (String title : titlearr) {
            mTabEntities.add(new TabEntity(title, tabIcons[i], tabIcons[i]));
            i++;
        }
        return titlearr;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initListener() {

        // Maps the app bar's collapse offset to three states: fully expanded, fully collapsed and
        // in between. Each state sets title alpha, back icon, report-button look and whether the
        // pager may swipe.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {


                Handler handler = new Handler();
                // The update is posted to the current thread's message queue, so it runs after the
                // offset callback returns rather than inside it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        float overallScrollRange = appBarLayout.getTotalScrollRange();
                        float verticalOffsets = Float.valueOf(Math.abs(verticalOffset));
                        // The ratio runs from 0 when fully expanded to 1 when fully collapsed. For
                        // example, a total range of 600 px at offset -150 gives 150/600 = 0.25,
                        // which takes the intermediate branch.
                        float alpha = verticalOffsets / overallScrollRange;
                        if (titleCenterLayout != null && mSettingIv != null) {
                            titleCenterLayout.setAlpha(alpha);

                            //全展开
                            if (alpha == 0) {
                                //title可滑动
                                groupChange(1.0f, 1);
                            }
                            //全折叠
                            else if (alpha == 1) {
                                // Fully collapsed: the report button gets black text, the back
                                // icon switches to home_backup, and groupChange mode 2 re-enables
                                // paging at full alpha.
                                if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                                    mSettingIv.setVisibility(View.GONE);
                                } else {
                                    if (TextUtils.isEmpty(customerid)) {
                                        contentLayout.setVisibility(View.GONE);
                                        mSettingIv.setVisibility(View.GONE);
                                    } else {
                                        mSettingIv.setTextColor(Color.parseColor("#000000"));
                                        mSettingIv.setVisibility(View.VISIBLE);
                                    }

                                }
                                imgBack.setImageResource(R.drawable.home_backup);
                                groupChange(1.0f, 2);
                            } else {
                                //中间状态
                                imgBack.setImageResource(R.drawable.backup);
                                // Intermediate: the back icon is backup and the report button has
                                // white text. The button's alpha follows the collapse ratio
                                // through groupChange, and paging is locked.
                                if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                                    mSettingIv.setVisibility(View.GONE);
                                } else {
                                    if (TextUtils.isEmpty(customerid)) {
                                        contentLayout.setVisibility(View.GONE);
                                        mSettingIv.setVisibility(View.GONE);
                                    } else {
                                        mSettingIv.setTextColor(Color.parseColor("#ffffff"));
                                        mSettingIv.setVisibility(View.VISIBLE);
                                    }
                                }

                                groupChange(alpha, 0);
                            }
                        }
                    }
                });
            }
        });


        // Requires the app bar's CoordinatorLayout behavior to be an
        // AppBarLayoutOverScrollViewBehavior; the cast inside relatedScrollView throws otherwise.
        relatedScrollView();


        // A tab tap moves the pager, and the page listener below moves the tab strip on swipes,
        // keeping the two in sync both ways.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                mTablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Becomes true when a pull-down refresh is dispatched, and false again 1.5 s after
     * setDefaultState. This stops a held full pull from starting another refresh each time
     * progress reports 1.0.
     */
    boolean isUploding = false;

    private void relatedScrollView() {

        ((AppBarLayoutOverScrollViewBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior()).setOnProgressChangeListener(new AppBarLayoutOverScrollViewBehavior.onProgressChangeListener() {
            @Override
            public void onProgressChange(float progress, boolean bottomState) {
                // Progress from 0 to 1 is drawn as degrees of the ring; for example, 0.5 gives 180
                // of 360.
                progressBar.setProgress((int) (360 * progress));
                progressBar.setVisibility(View.VISIBLE);
                // The report button is hidden while pulling so it does not overlap the progress
                // ring.
                mSettingIv.setVisibility(View.GONE);

                // A refresh fires only at a full pull (progress exactly 1.0), while the ring is
                // not spinning, and only when bottomState is true.
                if (progress == 1.0f && !progressBar.isSpinning) {
                    //下拉刷新
                    if ((bottomState)) {
                        // The header is also re-requested if the title is still empty, that is, if
                        // no name has been loaded yet.
                        if (TextUtils.isEmpty(titleUc.getText().toString())) {
                            getABnexus();
                        }

                        if (!isUploding) {
                            isUploding = true;
                            // The current tab chooses which fragment refreshes. Each receives a
                            // callback that calls setDefaultState when its refresh ends, and that
                            // is what eventually clears isUploding.
                            switch (mTablayout.getCurrentTab()) {
                                case 0:
                                    ((PersonalFragment) fragments.get(0)).onRefresh(new BasePsersonalFragment.RefreshCallBackEvent() {
                                        @Override
                                        public void refreshEnd() {
                                            setDefaultState();
                                        }
                                    });
                                    break;
                                case 1:
                                    ((DynamicsFragment) fragments.get(1)).onRefresh(new BasePsersonalFragment.RefreshCallBackEvent() {
                                        @Override
                                        public void refreshEnd() {
                                            setDefaultState();
                                        }
                                    });
                                    break;
                                case 2:
                                    ((DynamicsFragment) fragments.get(2)).onRefresh(new BasePsersonalFragment.RefreshCallBackEvent() {
                                        @Override
                                        public void refreshEnd() {
                                            setDefaultState();
                                        }
                                    });
                                    break;
                            }
                        }

                    }
                }
                if (mSettingIv != null) {
                    // Back at rest (progress 0, ring not spinning), the report button returns
                    // under the usual own-page/empty-id rule.
                    if (progress == 0.00f && !progressBar.isSpinning) {
                        if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                            mSettingIv.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(customerid)) {
                                mSettingIv.setVisibility(View.GONE);
                            } else {
                                mSettingIv.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (progress > 0.00f) {
                        if (mSettingIv.getVisibility() == View.VISIBLE) {
                            mSettingIv.setVisibility(View.INVISIBLE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Ends a pull-down refresh: hides the ring, restores the report button under the usual rule,
     * and schedules the refresh guard to reopen.
     */
    private void setDefaultState() {
        progressBar.setVisibility(View.GONE);

        if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
            mSettingIv.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(customerid)) {
                contentLayout.setVisibility(View.GONE);
                mSettingIv.setVisibility(View.GONE);
            } else {
                mSettingIv.setVisibility(View.VISIBLE);
            }
        }
        progressBar.setVisibility(View.GONE);
        // isUploding is cleared only after 1500 ms, so the bar's settling motion right after a
        // refresh cannot start a new one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isUploding = false;
            }
        }, 1500);
    }


    /**
     * Sets the report button's alpha and pager swiping. Mode 0 (intermediate) locks horizontal
     * paging; modes 1 (expanded) and 2 (collapsed) unlock it. Both end states pass alpha 1.0f.
     */
    public void groupChange(float alpha, int disNoScroll) {
        mSettingIv.setAlpha(alpha);
        switch (disNoScroll) {
            case 0:
                mViewPager.setNoScroll(true);
                break;
            case 1:
                mViewPager.setNoScroll(false);
                break;
            case 2:
                mViewPager.setNoScroll(false);
                break;
        }
    }


    @Override
    public void onClick(View v) {

        // Each counter opens ActFans for the viewed user, with type "gz" for the follow count and
        // "fs" for the fan count. Request codes 281 and 288 make onActivityResult reload the
        // header, so counts changed there show up here. Logged-out users go to login instead.
        switch (v.getId()) {
            case R.id.myat:

                if (MyActApplicationLike.getInstance().bLogin) {
                    startActivityForResult(new Intent(PersonalHomePage.this, ActFans.class)
                            .putExtra("customerid", customerid)
                            .putExtra("type", "gz"), 281);
                } else {

                    startActivity(new Intent(PersonalHomePage.this, ActLogin.class));
                }
                break;
            case R.id.atmy:
                if (MyActApplicationLike.getInstance().bLogin) {
                    startActivityForResult(new Intent(PersonalHomePage.this, ActFans.class)
                            .putExtra("customerid", customerid)
                            .putExtra("type", "fs"), 288);
                } else {
                    startActivity(new Intent(PersonalHomePage.this, ActLogin.class));
                }
                break;
        }
    }


    @Override
    public void updateUserInfo() {
        //检查用户头像信息
        if (TextUtils.isEmpty(titleUc.getText().toString())) {
            getABnexus();
        }
    }

    @Override
    public void onSnackbar() {

        // Anchored on the bottom bar so the message appears within this page's layout.
        Snackbar.make(mBotomLayout, "原内容已经删除", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onPanelOpened() {
        // Callback from the fragments; closes this page.
        finish();
    }


    /**
     * Pager adapter over the activity's fragments list, which it keeps by reference, with titles
     * from names. A null names array gives empty page titles.
     */
    class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {

        private String[] names;
        private List<Fragment> fragments = new ArrayList<Fragment>(0);

        public TabPageIndicatorAdapter(FragmentManager fm, List<Fragment> fragments, String[] names) {
            super(fm);
            this.fragments = fragments;
            this.names = names;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (names != null) {
                return names[position];
            }
            return "";
        }

        /**
         * Because the superclass is not called, pages leaving the range are not removed. The
         * instances in the activity's fragments list therefore remain the pages the activity casts
         * and calls.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept, nothing is destroyed here
        }
    }


    /**
     * Loads the header for customerid and fills personInfo through setAbnexusData. The request is
     * sent 500 ms after the call via a Handler bound to the calling thread. Each call sends its
     * own request, so calls close together are not merged.
     */
    private void getABnexus() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RequestParams params = new RequestParams();
                // Here A is the viewed user and B the logged-in user; concern sends the same two
                // ids the other way round.
                params.put("customeridA", customerid);
                params.put("customeridB", MyActApplicationLike.getInstance().customerId);


                VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(),
                        String.format("https://api.example/csserver/%s.action", "ABnexus"),
                        String.class, params, new RequestJsonListener<String>() {

                            @Override
                            public void requestSuccess(final String result) {

                                if (result != null) {
                                    // Three outcomes follow. "success" true parses the root list,
                                    // "success" false resets the page, and a body without a
                                    // "success" key is parsed as if it succeeded.
                                    JSONObject js = (JSONObject) JSON.parse(result);
                                    if (js.containsKey("success")) {
                                        if (Boolean.parseBoolean(js.getString("success"))) {
                                            JsonToObjectUtils json = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<PersonHeadItem>>() {
                                            });
                                            // Only the first root element is used, and only when
                                            // the root list is non-empty; an empty list leaves the
                                            // previous header unchanged.
                                            if (json.getRoot() != null && json.getRoot().size() > 0) {


                                                personInfo = (PersonHeadItem) json.getRoot().get(0);
                                                tvMyat.setText("关注 " + personInfo.getMyat());
                                                tvAtmy.setText("粉丝 " + personInfo.getAtmy());
                                                setAbnexusData();

                                            }
                                        } else {
                                            // On success=false the page shows a default avatar,
                                            // empty names and zero counts, and hides the report
                                            // button and level badge. customerid is cleared, so
                                            // later checks, such as in onRestart, treat the page
                                            // as having no user.
                                            imgUserIco.setImageResource(R.drawable.act_default_user_ico);
                                            userName.setText("");
                                            titleUc.setText("");
                                            tvMyat.setText("关注 0");
                                            tvAtmy.setText("粉丝 0");
                                            mSettingIv.setVisibility(View.GONE);
                                            ac0133Layout.setVisibility(View.GONE);

                                            customerid = "";
                                        }

                                    } else {
                                        JsonToObjectUtils json = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<PersonHeadItem>>() {
                                        });
                                        if (json.getRoot() != null && json.getRoot().size() > 0) {
                                            personInfo = (PersonHeadItem) json.getRoot().get(0);
                                            tvMyat.setText("关注 " + personInfo.getMyat());
                                            tvAtmy.setText("粉丝 " + personInfo.getAtmy());
                                            setAbnexusData();
                                        }
                                    }


                                }

                            }

                            @Override
                            public void requestError(VolleyError e) {
                                // A network failure only shows a toast; whatever header was shown
                                // before stays.
                                Toast.makeText(PersonalHomePage.this, "连接服务器异常", Toast.LENGTH_LONG).show();

                            }
                        });
            }
        }, 500);
    }

    /**
     * Precondition: personInfo is non-null, which getABnexus ensures before calling. The user
     * block runs only if the response carried user details; the follow bar below is set up either
     * way.
     */
    private void setAbnexusData() {
        personArray = new ArrayList<>();

        personArray = new ArrayList<>();
        if (personInfo.getUserArray() != null) {
            // 用户头像
            PersonHeadItem.UserInfoItem userinfo = personInfo.getUserArray();
            if (!TextUtils.isEmpty(userinfo.getPicture())) {
                // Image loads start only on the main thread; otherwise the avatar keeps its
                // current image.
                if (Util.isOnMainThread())
                    ImageLoaderUtils.loadImage(this.getApplicationContext(), imgUserIco, userinfo.getPicture(), R.drawable.act_default_user_ico, 0);
            } else {
                imgUserIco.setImageResource(R.drawable.act_default_user_ico);
            }

            // A non-empty attestation shows the authorised label and badge image and hides the
            // level label. Without attestation, the level label is set only when both graden and
            // ac0133 are non-empty.
            if (!TextUtils.isEmpty(userinfo.getAttestation())) {
                ((TextView) findViewById(R.id.tv_authorised)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_authorised)).setText(userinfo.getAttestationname());
                ImageView imgAuthorised = (ImageView) findViewById(R.id.img_authorised);
                user_ac0133.setVisibility(View.GONE);
                imgAuthorised.setVisibility(View.VISIBLE);
                if (Util.isOnMainThread())
                    Glide.with(this.getApplicationContext()).load(userinfo.getAttestation()).error(R.drawable.act_default_user_ico).into(imgAuthorised);

            } else {
                ((TextView) findViewById(R.id.tv_authorised)).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(userinfo.getGraden()) && !TextUtils.isEmpty(userinfo.getAc0133())) {
                    if (Util.isOnMainThread()) {
                        // The graden image is loaded as a bitmap and used as the level label's
                        // background. For example, ac0133 "5" shows "Lv5" drawn over it.
                        Glide.with(this.getApplicationContext()).asBitmap().load(userinfo.getGraden()).
                                into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        BitmapDrawable drawable = new BitmapDrawable(resource);
                                        user_ac0133.setBackground(drawable);
                                    }
                                });
                    }
                    ac0133Layout.setVisibility(View.VISIBLE);
                    user_ac0133.setText("Lv" + userinfo.getAc0133());
                }
            }

            String name = userinfo.getAc0102();
            if (!TextUtils.isEmpty(name)) {
                // A name longer than 22 by Utils.calculateLength is cut to
                // Utils.getNickNameLength(name) characters for display. The Person saved below
                // keeps the full name.
                if (Utils.calculateLength(name) > 22) {

                    name = name.substring(0, Utils.getNickNameLength(name));
                }
            }
            userName.setText(name);


            titleUc.setText(name);
            // The viewed user is cached through AtUserManager under customerid, and kept in
            // personArray for GoToSecretTask.
            Person person = new Person();
            person.setAc0101(customerid);
            person.setAc0102(userinfo.getAc0102());
            person.setAc0133(userinfo.getAc0133());
            person.setGraden(userinfo.getGraden());
            person.setAttestationn(userinfo.getAttestation());
            person.setAc0126(userinfo.getPicture());
            personArray.add(person);
            AtUserManager.getManage(MyActApplicationLike.getInstance().getSQLHelper()).saveUser(personArray);

        }


        // On one's own page there is no follow bar.
        if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
            mBotomLayout.setVisibility(View.GONE);
        } else {

            if (MyActApplicationLike.getInstance().bLogin) {
                // Final button state: codes "1" and "4" show "+  关注" in orange. Any other
                // non-empty code, and an empty one, shows "已关注" in black, because the if/else
                // after the switch sets the text last.
                if (!TextUtils.isEmpty(personInfo.getAbnexus())) {
                    switch (personInfo.getAbnexus()) {
                        case "1":
                            tvFollow.setText("+  关注");
                            break;
                        case "2":
                            tvFollow.setText("已关注");
                            break;
                        case "3":
                            tvFollow.setText("互相关注");
                            break;
                        case "4":
                            tvFollow.setText("+  关注");
                            break;
                    }
                    if (personInfo.getAbnexus().equals("4") || personInfo.getAbnexus().equals("1")) {
                        tvFollow.setText("+  关注");
                        tvFollow.setTextColor(Color.parseColor("#ffa825"));
                    } else {

                        tvFollow.setText("已关注");
                        tvFollow.setTextColor(Color.parseColor("#000000"));
                    }
                } else {
                    tvFollow.setText("已关注");
                    tvFollow.setTextColor(Color.parseColor("#000000"));
                }
            } else {
                // Logged-out viewers are always offered a follow; tapping sends them to login.
                tvFollow.setText("+  关注");
                tvFollow.setTextColor(Color.parseColor("#ffa825"));
            }

            mBotomLayout.setVisibility(View.VISIBLE);
            // Leaves 90 px at the pager's bottom for the follow bar that is now shown.
            mViewPager.setPadding(0, 0, 0, 90);
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyActApplicationLike.getInstance().bLogin) {
                        // Codes "0", "1" and "4" follow at once with concern(false). Any other
                        // code first asks for confirmation in an action sheet, and only "确定" calls
                        // concern(true).
                        if (personInfo.getAbnexus().equals("4") || personInfo.getAbnexus().equals("0") || personInfo.getAbnexus().equals("1")) {
                            //关注
                            concern(false);
                        } else {


                            new ActionSheetDialog(PersonalHomePage.this)
                                    .builder()
                                    .setTitle("确定不再关注此人?")
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("确定", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            //执行取消关注
                                            concern(true);
                                        }
                                    }).show();

                        }
                    } else {
                        startActivity(new Intent(PersonalHomePage.this, ActLogin.class));
                    }


                }
            });


        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the private-message screen with the viewed user. The lookup of an existing
     * conversation runs in GoToSecretTask, off the main thread; logged-out users go to login.
     */
    public void LeavingMesg(View view) {

        if (MyActApplicationLike.getInstance().bLogin) {

            MyActApplicationLike app = MyActApplicationLike.getInstance();
            // The DAO is created on every call and read by the task started below, so it must be
            // assigned before execute.
            secretxinlistdao = new SecretXinListDao(this);

            // An empty id in memory is refilled from preferences before it becomes part of the
            // conversation key.
            if (TextUtils.isEmpty(app.customerId)) {
                app.customerId = app.getPrefString("customerId");

            }

            new GoToSecretTask(app.customerId).execute();

        } else {

            startActivity(new Intent(PersonalHomePage.this, ActLogin.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 281:
                // Returning from the follow or fan lists reloads the header so counts and follow
                // state match any change made there.
                case 288:
                    getABnexus();
                    break;

                default:

                    // Other request codes go to the DynamicsFragment of the current tab. Tab 0
                    // receives nothing.
                    switch (mTablayout.getCurrentTab()) {
                        case 0:
                            break;
                        case 1:
                            if (fragments != null)
                                ((DynamicsFragment) fragments.get(1)).onResultData(requestCode, resultCode, data);

                            break;
                        case 2:
                            if (fragments != null)
                                ((DynamicsFragment) fragments.get(2)).onResultData(requestCode, resultCode, data);
                            break;
                    }


                    break;
            }
        }
    }


    /**
     * 关注
     */
    public void concern(boolean type) {
        RequestParams params = new RequestParams();
        // Here A is the logged-in user and B the viewed user, the reverse of getABnexus.
        params.put("customeridA", MyActApplicationLike.getInstance().customerId);
        params.put("customeridB", customerid);

        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(),
                String.format("https://api.example/csserver/%s.action", type ? "AunatB" : "AatB"),
                Root.class, params, new RequestJsonListener<Root>() {

                    @Override
                    public void requestSuccess(Root rt) {

                        if (rt != null) {

                            // The relation changes only when success parses as true; an empty or
                            // other value leaves state as is, though the server message is still
                            // shown.
                            if (!TextUtils.isEmpty(rt.success)) {
                                if (Boolean.parseBoolean(rt.success)) {
                                    //枚举关系处理
                                    switch (personInfo.getAbnexus()) {
                                        case "0":
                                            personInfo.setAbnexus("2");
                                            tvFollow.setText("已关注");
                                            tvFollow.setTextColor(Color.parseColor("#000000"));
                                            break;
                                        case "1":
                                            personInfo.setAbnexus("3");
                                            tvFollow.setText("互相关注");
                                            tvFollow.setTextColor(Color.parseColor("#000000"));
                                            break;
                                        case "2":
                                            personInfo.setAbnexus("4");
                                            tvFollow.setText("+  关注");
                                            tvFollow.setTextColor(Color.parseColor("#ffa825"));
                                            break;
                                        case "3":
                                            personInfo.setAbnexus("1");
                                            tvFollow.setText("+  关注");
                                            tvFollow.setTextColor(Color.parseColor("#ffa825"));
                                            break;


                                        case "4":
                                            personInfo.setAbnexus("2");
                                            tvFollow.setText("已关注");
                                            tvFollow.setTextColor(Color.parseColor("#000000"));
                                            break;
                                    }
                                }


                            }

                            // The server's message is shown whether or not the change succeeded. A
                            // network error shows nothing and changes nothing.
                            Toast.makeText(PersonalHomePage.this, rt.msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void requestError(VolleyError e) {


                    }
                });
    }


    /**
     * Main-thread message handler. Message 1 starts an ImageDownloadUtils for the viewed user that
     * draws the returned avatar URL. Message 10 draws a cached avatar file and then sends message
     * 7 to this same handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // ImageDownloadUtils receives this handler. loadImageUrl draws a circular
                    // avatar with a white border, and an empty URL falls back to the "man"
                    // drawable.
                    new ImageDownloadUtils(PersonalHomePage.this, customerid, handler) {
                        @Override
                        public void loadImageUrl(String url) {
                            if (!TextUtils.isEmpty(url)) {
                                imgUserIco.setImageDrawable(null);
                                Glide.with(PersonalHomePage.this).load(url).placeholder(R.drawable.man)
                                        .error(R.drawable.man).transform(new GlideCircleTransform(PersonalHomePage.this, 1, getResources().getColor(R.color.white))).into(imgUserIco);
                            } else {
                                imgUserIco.setImageDrawable(null);
                                imgUserIco.setImageResource(R.drawable.man);
                            }

                        }
                    };

                    break;
                case 10:
                    try {
                        imgUserIco.setImageDrawable(null);
                        // The cache file name is the MD5 of sIconFileName plus ".jpge", in the
                        // cache directory. Any exception here is printed and leaves the avatar
                        // cleared.
                        File file = new File(getCacheDir(), MD5.md5(MyActApplicationLike.getInstance().sIconFileName) + ".jpge");
                        Glide.with(PersonalHomePage.this).load(file).placeholder(R.drawable.man)
                                .error(R.drawable.man).transform(new GlideCircleTransform(PersonalHomePage.this, 1, getResources().getColor(R.color.white))).into(imgUserIco);
                        handler.sendEmptyMessage(7);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Returning false lets Handler fall back to its own handleMessage after this callback,
            // as Handler.Callback defines.
            return false;
        }
    });


    /**
     * Looks up an existing private conversation between the viewed and logged-in users, then opens
     * ActSecretQQ either with that conversation or with a new one built from the page's data.
     */
    class GoToSecretTask extends AsyncTask<Void, Integer, Integer> {
        SendUserModel info = null;
        String mcustomerid = "";

        GoToSecretTask(String mcustomerid) {
            this.mcustomerid = mcustomerid;
        }


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(Void... params) {
            try {
                // The conversation key is the viewed id followed by the logged-in id; for example,
                // "12" and "34" give "1234". An exception is printed and leaves info null, which
                // leads to the new-conversation path.
                info = secretxinlistdao.haveUserInfo(customerid + mcustomerid);

            } catch (Exception e) {
                e.printStackTrace();

            }
            // The return value is not used; onPostExecute decides from the info field set here.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Integer integer) {
            if (info != null) {

                Intent intent = new Intent(PersonalHomePage.this, ActSecretQQ.class);
                intent.putExtra("item", info);
                intent.putExtra("comefrom", "homepage");
                startActivity(intent);

            } else {
                // New conversation: empty idn, the logged-in id as both userget and usersend, and
                // the name taken from the displayed label, which may be truncated.
                SendUserModel item = new SendUserModel();
                item.setIdn("");
                item.setAc0101(customerid);
                item.setAc0102(userName.getText().toString());
                item.setUserget(mcustomerid);
                item.setUsersend(mcustomerid);
                item.setSendandgetid(customerid + mcustomerid);


                // Level, picture and badge fields are copied only if the header has loaded;
                // otherwise they stay unset.
                if (personArray != null && personArray.size() != 0) {
                    item.setAc0133(personArray.get(0).getAc0133());
                    item.setAc0132(personArray.get(0).getAc0132());
                    item.setPicture(personArray.get(0).getAc0126());
                    item.setGraden(personArray.get(0).getGraden());
                    item.setAttestation(personArray.get(0).getAttestationn());
                }

                Intent intent = new Intent(PersonalHomePage.this, ActSecretQQ.class);
                intent.putExtra("item", item);
                intent.putExtra("comefrom", "homepage");
                startActivity(intent);
            }
        }
    }


    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }


}
