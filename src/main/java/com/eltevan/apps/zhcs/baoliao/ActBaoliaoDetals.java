/*
 * Shows the details of one report. onCreate reads the "ab0101" extra, binds the views and posts
 * that key to the FindNewsInfo action. The JSON reply is parsed into a list of BaoliaoDetailsItem,
 * and only the first item fills the title, time and content. The item's ab0114 value picks the
 * media area: "bigvideot" shows a video cover that opens VideoPreviewActivity. Otherwise the
 * comma-separated pic string is shown as one full-width image or as a three-column grid. Image
 * taps copy picArray into the application instance's arryImg and start ActHDTpDetail at the tapped
 * position, so picArray must be set before any tap.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.entry.BaoliaoDetailsItem;
import com.eltevan.apps.zhcs.baoliao.photo.VideoPreviewActivity;
import com.eltevan.apps.zhcs.cgs.ActHDTpDetail;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/***
 *
 *
 * 爆料-->详情界面
 *
 */
public class ActBaoliaoDetals extends ActActivity {

    TextView title = null;
    TextView time = null;
    TextView content = null;
    RecyclerView picGridView = null;
    CropImageView videoImage = null;
    LinearLayout picLayout = null;
    FrameLayout videLayout = null;
    FrameLayout videoFlag = null;
    ViewGroup.LayoutParams params = null;
    /**
     * Key read from the launch extras and posted as the request's only parameter; it stays empty
     * without extras, and is null when extras exist but lack the key.
     */
    String ab0101 = "";
    Bundle mBundle = null;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Image URLs split from the item's pic string. Both the grid adapter and the tap handler read
     * it, and it stays null until a reply with a non-empty pic string arrives.
     */
    List<String> picArray = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.act_baoliao_details,null,false);
        setContentView(view);
        setTitleLeft(R.drawable.home_backup,"");
        setTitleMid("详情");
        setTitleRight(0,"");
        mBundle  = this.getIntent().getExtras();
        ab0101 = mBundle != null ? mBundle.getString("ab0101") : "";
        initView();
        getDetailsData();
    }

    private void initView() {
        title = (TextView) this.findViewById(R.id.title_details);
        time = (TextView) this.findViewById(R.id.time);
        content = (TextView) this.findViewById(R.id.act_baoliao_conent);
        videoFlag = (FrameLayout)this.findViewById(R.id.video_flag);
        picLayout = (LinearLayout)this.findViewById(R.id.pic_layout);
        videLayout = (FrameLayout)this.findViewById(R.id.video_layout);
        picGridView = (RecyclerView)this.findViewById(R.id.gv_pic_info);
        // Three columns per row; each picture cell is filled by BaoliaoPicAdapter.
        picGridView.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        videoImage = (CropImageView)this.findViewById(R.id.video_iv);
        videoImage.setCropType(6);
        // A grid tap passes the adapter position straight through, so the index in the detail
        // screen matches the order in picArray.
        picGridView.addOnItemTouchListener(new OnItemClickListener(){
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                 startActHDTpDetail(position);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


    }

    /**
     * Posts the key and expects a String body; all parsing and view updates happen inside the
     * listener.
     */
    private void getDetailsData(){
        RequestParams params = new RequestParams();
        params.put("ab0101", ab0101);
        VolleyRequest.post(this,
                String.format("https://news.example/csserver/%s.action", "FindNewsInfo"),
                String.class,
                params,
                "", new RequestJsonListener<String>(){
                    @Override
                    public void requestSuccess(String result) {
                        if (result == null){
                            return;
                        }
                        final String jsonString = result;
                        // The reply is read as a wrapper whose root holds a list of items;
                        // malformed JSON makes parseObject throw inside this callback.
                        JsonToObjectUtils<BaoliaoDetailsItem> jsontoobj = JSON.parseObject(jsonString, new TypeReference<JsonToObjectUtils<BaoliaoDetailsItem>>(){});
                        final List<BaoliaoDetailsItem> detailsInfo = jsontoobj.getRoot();
                        // A missing or empty root leaves every view unchanged.
                        if (detailsInfo == null || detailsInfo.isEmpty()){
                            return;
                        }
                        // Handler() binds to the looper of the thread running this callback, so
                        // the zero-delay post runs the view updates after the current message
                        // finishes.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // 标题
                                title.setText(detailsInfo.get(0).getAb0102());
                                // 时间
                                try {
                                    time.setText(df.format(NewsTimesUtils.ConverToDate(detailsInfo.get(0).getAa0001())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // 内容
                                content.setText(detailsInfo.get(0).getAb0205());

                                //图片

                                if (!TextUtils.isEmpty(detailsInfo.get(0).getAb0114())){
                                    // Video mode hides the grid and shows the cover; a tap on the
                                    // flag opens the ab0109 path in the video preview.
                                    if (detailsInfo.get(0).getAb0114().equals("bigvideot")){
                                        picLayout.setVisibility(View.GONE);
                                        videLayout.setVisibility(View.VISIBLE);
                                        videoFlag.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                startPlayVido(detailsInfo.get(0).getAb0109());

                                            }
                                        });
                                        // The same sizing call is applied to the overlay and to
                                        // the cover image.
                                        Utils.setFullImageRate(ActBaoliaoDetals.this,videoFlag);
                                        Utils.setFullImageRate(ActBaoliaoDetals.this,videoImage);
                                        // runOnUiThread runs the load at once when already on the
                                        // UI thread and posts it otherwise.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ImageLoaderUtils.loadImage(ActBaoliaoDetals.this,videoImage,detailsInfo.get(0).getAb0104(), R.drawable.default_icon,-1);
                                            }
                                        });
                                    }else{
                                        String picStr = detailsInfo.get(0).getPic();

                                        if (!TextUtils.isEmpty(picStr)){
                                            // For example "a,b" gives two entries and the grid,
                                            // while "a" gives one entry and the single-image view.
                                            String[] pic = detailsInfo.get(0).getPic().split(",");
                                            picArray = Arrays.asList(pic);
                                            if (picArray != null){
                                                // A single picture reuses the video area with the
                                                // play flag hidden. The image shown comes from
                                                // ab0104, while a tap opens index 0 of picArray in
                                                // the detail screen.
                                                if (picArray.size() == 1){
                                                    picLayout.setVisibility(View.GONE);
                                                    videLayout.setVisibility(View.VISIBLE);
                                                    videoFlag.setVisibility(View.GONE);
                                                    Utils.setFullImageRate(ActBaoliaoDetals.this,videoImage);
                                                    Glide.with(ActBaoliaoDetals.this).load(detailsInfo.get(0).getAb0104())
                                                            .placeholder(R.drawable.default_icon)
                                                            .error(R.drawable.default_icon)
                                                            .into(videoImage);
                                                    videoImage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActHDTpDetail(0);

                                                        }
                                                    });
                                                }else {
                                                    picLayout.setVisibility(View.VISIBLE);
                                                    videLayout.setVisibility(View.GONE);
                                                    // The adapter takes picArray in its constructor, so
                                                    // picArray is assigned before this line.
                                                    picGridView.setAdapter(new BaoliaoPicAdapter());
                                                }
                                            }
                                        }
                                    }

                                }




                            }
                        }, 0);
                    }

                    // Network errors are ignored, and the views keep their layout defaults.
                    @Override
                    public void requestError(VolleyError e) {

                    }

                });
    }

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        this.finish();
    }

    @Override
    public void onPanelOpened() {
        this.finish();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * Binds one grid cell per entry of picArray.
     */
    private class BaoliaoPicAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        public BaoliaoPicAdapter() {
            // Built over picArray, so picArray must be set before the adapter is created.
            super(R.layout.act_baoliao_details_pic,picArray);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item,int pos) {
            final CropImageView image = helper.getView(R.id.details_image);

            image.setCropType(1);
            // Empty entries, such as the middle one from "a,,b", keep the cell but load nothing
            // into it.
            if (!TextUtils.isEmpty(item)){
                ImageLoaderUtils.loadImage(ActBaoliaoDetals.this,image, item,R.drawable.default_icon,-1);
            }
        }

    }

    /**
     * Stores the whole picture list on the application instance as an array and passes only the
     * start index, under the key "postion". picArray must be non-null here.
     */
    private void startActHDTpDetail(int postion){
        String[] arryImg = picArray.toArray(new String[0]);
        MyActApplicationLike.getInstance().arryImg = arryImg;
        Bundle bundle = new Bundle();
        bundle.putInt("postion",postion);
        startActivity(new Intent(this, ActHDTpDetail.class).putExtras(bundle));
    }

    /**
     * Opens the preview for the given path; showRight false is passed along with it.
     */
    private void startPlayVido(String path){
        Intent intent = new Intent(this, VideoPreviewActivity.class);
        intent.putExtra("videopath", path);
        intent.putExtra("showRight", false);
        this.startActivity(intent);
    }

}
