/*
 * Serves the news detail screen with a loading dialog and a popup overlay. showLoading creates a
 * CustomProgressDialog and hideLoading dismisses and drops it. showNewsPop inflates the overlay,
 * animates both frames, sizes it to the list height minus 41dp and shows it at the top of the
 * anchor's window. Tapping the content or outside it closes the overlay, and closeNewsPop nulls
 * the reference so isPopShow then reports false.
 */
package com.eltevan.apps.zhcs.news;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

/**
 * 新闻详情popUtil统一入口
 */
public class WebNewsPopUtil {

    private Context mContext;
    public WebNewsPopUtil(Context context){
        this.mContext = context;
    }

    CustomProgressDialog dialog ;

    /**
     * The shown text is fixed; the Msg argument is not passed on, and each call replaces the
     * stored dialog.
     */
    public  void  showLoading(Context context, String Msg){
        dialog = new CustomProgressDialog();
        if(dialog != null){
            dialog.showProgressDialog(context, "加载中...");
        }
    }

    public void  hideLoading(){
        // Nulling after hiding makes repeated calls harmless.
        if(dialog != null){
            dialog.hideProgressDialog();
            dialog = null;
        }
    }
    //popuwindow对象
    PopupWindow popupWindow;
    //显示新闻详情的pop
    public  void  showNewsPop(View view, int listHeight){
        //获取popu的view
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.news_poup, null);
        // Both frames get the same animation before the popup is shown.
        FrameLayout pop1_layout = (FrameLayout)contentView.findViewById(R.id.pop1);
        FrameLayout pop2_layout = (FrameLayout)contentView.findViewById(R.id.pop2);
        RelativeLayout rl_pop = (RelativeLayout)contentView.findViewById(R.id.rl_pop);

        //首先加载动画
        Animation myAlpha= AnimationUtils.loadAnimation(mContext,R.anim.toast_run);
        pop1_layout.startAnimation(myAlpha);
        pop2_layout.startAnimation(myAlpha);

        // With listHeight 800px at density 2, 41dp is 82px, giving a popup 718px tall.
        int popHeight = listHeight - ScreenUtils.dp2px(mContext,41);
        //新建一个popuwindow
        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,popHeight,true);
        //设置可以点击
        popupWindow.setTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable together with outside touchability lets touches outside the popup
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        //点击关闭
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the content closes the overlay.
                closeNewsPop();
            }
        });
        //设置新闻详情的popupWindow从上方位置弹出
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    //关闭新闻列表上部悬浮层
    public void  closeNewsPop(){
         // Nulling after dismissing lets isPopShow report false and makes repeat calls harmless.
         if(popupWindow != null && popupWindow.isShowing()){
             popupWindow.dismiss();
             popupWindow = null;
         }
    }

    /**新闻列表上部悬浮层是否展示**/
    public boolean isPopShow(){
        // False when the overlay was never shown or has been closed through closeNewsPop.
        if(popupWindow != null){
            return  popupWindow.isShowing();
        }
        return false;
    }

}
