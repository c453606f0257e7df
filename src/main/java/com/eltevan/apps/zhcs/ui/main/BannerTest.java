/*
 * Runs an endlessly looping carousel of video players, where each page shows a cover image and a
 * video chosen by its position modulo the array length. The adapter reports Integer.MAX_VALUE
 * pages, and onCreate starts at a middle position that is a multiple of the array length, so both
 * swipe directions have room and the first page shown maps to index 0. A Handler drives
 * auto-advance: START schedules UPDATE after 15 seconds, UPDATE moves the pager one page, STOP
 * cancels pending UPDATEs and RECORD stores the selected position. Each page selection records the
 * position, restarts the timer, releases all videos and starts the player on the page tagged with
 * that position.
 */
package com.eltevan.apps.zhcs.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.pagetransformer.MagicTransformer;
import com.eltevan.apps.zhcs.pagetransformer.TransitionEffect;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.PlayerContainer;

import java.util.ArrayList;
import java.util.List;

public class BannerTest extends AppCompatActivity {
    /**
     * Cover images; index i pairs with videoUrl[i], and the array length sets the loop period and
     * the offscreen page limit.
     */
    String[] imageUrls = new String[]{
            "http://bmob-cdn-982.b0.upaiyun.com/2017/03/11/74ef38b3409b3eaf804f88a21b599d42.jpg",
            "http://bmob-cdn-982.b0.upaiyun.com/2017/02/24/f387251e4038bf4380169a6c5e5d64f9.jpg",
            "http://bmob-cdn-982.b0.upaiyun.com/2017/03/11/86f8a6bf40b27c9d80f5b3e4a733c0b1.jpg",
            "http://bmob-cdn-982.b0.upaiyun.com/2017/03/11/609a7ba94018c5858029c43b28a1d263.jpg",
            "https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1537443391&di=8d2e108ed8291eb61e2636087551e35f&src=http://photos.tuchong.com/59312/l/1665258.jpg",
            "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1537453479123&di=edbaef81f65be84dcdf7e21b97d4e169&imgtype=0&src=http%3A%2F%2Fimg.25pp.com%2Fuploadfile%2Fapp%2Ficon%2F20161115%2F1479184037434877.jpg",
            "http://bmob-cdn-982.b0.upaiyun.com/2017/03/11/74ef38b3409b3eaf804f88a21b599d42.jpg",
            "http://bmob-cdn-982.b0.upaiyun.com/2017/02/24/f387251e4038bf4380169a6c5e5d64f9.jpg",
            "http://bmob-cdn-982.b0.upaiyun.com/2017/03/11/86f8a6bf40b27c9d80f5b3e4a733c0b1.jpg"
    };
    /**
     * Indexed with the same modulo index as imageUrls in instantiateItem, so it must be at least
     * as long.
     */
    String[] videoUrl = new String[]{
            "http://video-output.example/news/181008wushui1008phone1200k/181008wushui1008phone1200k.m3u8",
            "http://video-output.example/news/181008jianfeipin1008/181008jianfeipin1008.m3u8",
            "http://video-output.example/news/181008huahuati1008/181008huahuati1008.m3u8",
            "http://video-output.example/news/181008danbaifen1008/181008danbaifen1008.m3u8",
            "http://gslb.miaopai.com/stream/ed5HCfnhovu3tyIQAiv60Q__.mp4",
            "http://video-output.example/news/181008jianfeipin1008/181008jianfeipin1008.m3u8",
            "http://video-output.example/news/181008huahuati1008/181008huahuati1008.m3u8",
            "http://video-output.example/news/181008danbaifen1008/181008danbaifen1008.m3u8",
            "http://video-output.example/news/181008wushui1008phone1200k/181008wushui1008phone1200k.m3u8"
    };
    /**
     * Pages currently instantiated, added in instantiateItem and removed in destroyItem;
     * onPageSelected uses only its size, as a check that any page exists.
     */
    List<View> bannerView = new ArrayList<>();
    public static final int START = -1;
    public static final int STOP = -2;
    public static final int UPDATE = -3;
    public static final int RECORD = -4;
    /**
     * Tracks the pager's absolute position: set in onCreate, overwritten by RECORD and incremented
     * by UPDATE.
     */
    private int mCount = 0;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so messages
     * are handled on the main thread where the pager may be touched.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START:
                    // UPDATE does not reschedule itself; the next one comes from the START that
                    // onPageSelected sends when setCurrentItem changes the page.
                    handler.sendEmptyMessageDelayed(UPDATE,15000);
                    break;

                case STOP:
                    // Removes only queued UPDATE messages, so a pending auto-advance is dropped
                    // whenever the selection changes.
                    handler.removeMessages(UPDATE);
                    break;

                case UPDATE:
                    mCount++;
                    // Example: from 1073741823 (index 0), mCount becomes 1073741824, which the
                    // adapter maps to index 1.
                    viewPager.setCurrentItem(mCount);
                    break;
                case RECORD:
                    // arg1 carries the absolute position passed by onPageSelected.
                    mCount = msg.arg1;
                    break;
                default:
                    break;
            }

        }

    };

    ViewPager viewPager = null;

    /**
     * Maps the effectively unbounded pager positions onto the String array by modulo and builds a
     * video player page for each one.
     */
    public class MyAdapter extends PagerAdapter {
        String[] mList = null;

        MyAdapter(String[] tempList) {
            this.mList = tempList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Example: position 1073741825 with 9 entries gives index 2.
            int positionTemp = position % mList.length;
            // Inflated without a parent; the container supplies layout params in addView below.
            View itemView = LayoutInflater.from(BannerTest.this).inflate(R.layout.layout_item_zoom, null);
            JZVideoPlayerStandard jzVideoPlayerStandard = (JZVideoPlayerStandard) itemView.findViewById(R.id.player);
            PlayerContainer mPlayerContainer = (PlayerContainer) itemView.findViewById(R.id.adapter_video_container);
            jzVideoPlayerStandard.setVisibility(View.VISIBLE);
            mPlayerContainer.setVisibility(View.VISIBLE);
            // Glide loads the cover asynchronously into the player's own cover view.
            Glide.with(BannerTest.this).load(imageUrls[positionTemp]).into(jzVideoPlayerStandard.coverImageView);
            jzVideoPlayerStandard.positionInList = positionTemp;
            jzVideoPlayerStandard.setUp(videoUrl[positionTemp],
                    0, "aaa");
            // Only the current page starts playback on creation; other pages start from
            // onPageSelected.
            if (viewPager.getCurrentItem() == position) {
                jzVideoPlayerStandard.startButton.performClick();
            }
            // Every instantiated page is appended in creation order, and destroyItem removes it
            // again.
            itemView.setTag(position);
            bannerView.add(itemView);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public int getCount() {
            // A huge count makes the loop look endless; positions are never used directly as array
            // indices.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are their own keys, because instantiateItem returns the inflated view itself.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View views = (View) object;
            container.removeView(views);
            bannerView.remove(views);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_top_banner);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Width is 85% of the screen width and height is half the screen width; for example, a
        // 1080 px screen gives 918 x 540 px.
        RelativeLayout.LayoutParams pager = new RelativeLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.85f),
                (int) (getResources().getDisplayMetrics().widthPixels * 0.5f));
        pager.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Margins are raw pixels, not dp.
        pager.setMargins(0, 30, 0, 30);
        viewPager.setLayoutParams(pager);
        int positionAll = Integer.MAX_VALUE / 2;
        // Aligns the start to a multiple of the length: 1073741823 % 9 is 0, so the start stays
        // 1073741823 and maps to index 0.
        int positionAll0 = positionAll - positionAll % imageUrls.length;
        viewPager.setAdapter(new MyAdapter(imageUrls));
        viewPager.setCurrentItem(positionAll0);
        // Keeps the handler's counter in step with the pager before the first UPDATE fires.
        mCount = positionAll0;
        // Sent before the listener is added, so this first START alone schedules the first advance
        // after 15 s.
        handler.sendEmptyMessage(START);
        viewPager.setPageTransformer(true, MagicTransformer.getPageTransformer(TransitionEffect.Zoom));
        // Keeps up to one full loop of pages on each side alive, so neighbouring players are not
        // destroyed and recreated on every swipe.
        viewPager.setOffscreenPageLimit(imageUrls.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int positionTemp) {
                // The three messages are queued in this order, so the position is stored, the
                // pending UPDATE is removed and a fresh 15 s UPDATE is scheduled.
                handler.sendMessage(Message.obtain(handler, RECORD, positionTemp, 0));
                handler.sendEmptyMessage(STOP);
                handler.sendEmptyMessage(START);
                if (bannerView.size() > 0) {
                    // Stops any playing video before starting the one on the selected page.
                    JZVideoPlayer.releaseAllVideos();
                    // The lookup uses the absolute-position tag set in instantiateItem.
                    JZVideoPlayerStandard jzVideoPlayerStandard = (JZVideoPlayerStandard) viewPager.findViewWithTag(positionTemp).findViewById(R.id.player);
                    jzVideoPlayerStandard.startButton.performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i1) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears every pending START and UPDATE so that no page change runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
