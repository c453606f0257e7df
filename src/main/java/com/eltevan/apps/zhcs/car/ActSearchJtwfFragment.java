/*
 * Fragment that shows ActJtwfData's results and a manual refresh control. onCreate registers it as
 * the data object's completion callback and in the static JtwfFragment field, then ActJtwfData
 * binds the view and fetches. onClickRefresh spins the refresh icon and fetches again, and
 * dataCompleteCallBack stops the spin, shows the last query time or hides that row, and clears
 * isRequest.
 */
package com.eltevan.apps.zhcs.car;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;

public class ActSearchJtwfFragment extends LazyLoadFragment implements JtwfDataCompleteCallBack {
    private  Animation animation = null;
    public  boolean isRequest=false;//是否正在请求数据
    public static ActSearchJtwfFragment JtwfFragment;

    ImageView iv_refresh;
    LinearLayout ll_fresh;
    TextView tv_searchTime;//查询时间


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        ActJtwfData.getInstance(getActivity()).initOncreate(extras);
        ActJtwfData.getInstance(getActivity()).setJtwfdatacompletecallback(this);
        JtwfFragment=this;
    }

    @Override
    public void onDestroy() {
        // Only the fragment still registered clears the static field and the callback, so a newer
        // instance's registration survives an older one's destroy.
        if (JtwfFragment == this) {
            JtwfFragment = null;
            ActJtwfData.mActJTWFData.setJtwfdatacompletecallback(null);
        }
        super.onDestroy();
    }

    @Override
    public void initViews(View view) {
        ActJtwfData.getInstance(getActivity()).initWidget(view);
        tv_searchTime= (TextView) view.findViewById(R.id.tv_searchTime);
        iv_refresh= (ImageView) view.findViewById(R.id.iv_refresh);
        ll_fresh= (LinearLayout)view.findViewById(R.id.ll_fresh);
    }

    @Override
    public void loadData() {
        ActJtwfData.getInstance(getActivity()).uploadData();

    }

    public void onClickRefresh(){
        //加载动画
        final Handler dataHandler = new Handler();
        dataHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_loading);
                LinearInterpolator lin = new LinearInterpolator();     //如果想让动画连续就要使用这个
                animation.setInterpolator(lin);
                iv_refresh.startAnimation(animation);   //开始动画
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // isRequest is cleared when the animation ends as well as when data
                        // completes.
                        isRequest = false;
                    }
                });

            }



        },5);

        ActJtwfData.getInstance(getActivity()).uploadData();
    }


    @Override
    public void dataCompleteCallBack(boolean isSuccess, String searchTime) {
           // On success the spin is cancelled through ActJtwfData and searchTime is formatted into
           // the weizhang_lasttime string before the time row is shown; on failure the time row is
           // hidden.
           if(isSuccess){
               ActJtwfData.getInstance(getActivity()).cancelAcimation(iv_refresh);
               //更新时间
               tv_searchTime.setText(String.format(getResources().getString(R.string.weizhang_lasttime),searchTime));
               ll_fresh.setVisibility(View.VISIBLE);
           }else {
               ll_fresh.setVisibility(View.GONE);
           }
        isRequest=false;
    }

    @Override
    public int getLayout() {
        return R.layout.act_jtwf_result;
    }
}
