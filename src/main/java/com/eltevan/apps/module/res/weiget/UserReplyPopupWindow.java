/*
 * A popup that lists a comment thread in a vertical RecyclerView, with a close button and an input
 * bar, and opens from the bottom of a parent view. The constructor inflates the layout and
 * configures the window. setCommontList then fills the list and the title. Clicks are forwarded to
 * a CommontPopupWindowClickListener, which the adapter also receives. The first list entry is
 * passed to onClickInput and is left out of the reply count. A listener must be set before
 * showAtLocation(View) is called.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.R;
import com.eltevan.apps.module.res.adapter.UserCommentItemAdapter;
import com.eltevan.apps.module.res.beans.NewsCommontBean;

import java.util.ArrayList;
import java.util.List;

public class UserReplyPopupWindow extends PopupWindow implements View.OnClickListener {

    private RecyclerView ryCommont;
    private ImageView imgClose;
    private RelativeLayout rlytInput;
    private Context context;
    private UserCommentItemAdapter itemAdapter;
    private View mPopView;
    private CommontPopupWindowClickListener clickListener;
    /**
     * A copy of the last list given to setCommontList; only its first entry is read, when the
     * input bar is clicked.
     */
    private List<NewsCommontBean.UserCommontBean> commontBeanList = new ArrayList<>();
    private TextView replyTitle;

    public UserReplyPopupWindow(Context context) {
        super(context);
        this.context = context;
        init(context);
        setPopupWindow();
    }

    public void topNative(String commentId) {
        if (itemAdapter != null) {
            itemAdapter.nativeTop(commentId);
        }
    }

    public void deleteNative(String commentId) {
        if (itemAdapter != null) {
            itemAdapter.nativeDelete(commentId);
            // Subtracts one from the adapter count, as setCommontList does from the list size, so
            // the first item is not counted as a reply.
            replyTitle.setText(itemAdapter.getItemCount()-1 + "条回复");
        }
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.layout_reply, null);
        imgClose = (ImageView) mPopView.findViewById(R.id.imgClose);
        ryCommont = (RecyclerView) mPopView.findViewById(R.id.ryContent);
        replyTitle = (TextView) mPopView.findViewById(R.id.tv_pop_name);
        // clickListener is still null here, because init runs inside the constructor before any
        // listener can be set; setCommontPopupClickListener hands the real listener to the adapter
        // later.
        itemAdapter = new UserCommentItemAdapter(context, clickListener);
        ryCommont.setAdapter(itemAdapter);
        ryCommont.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        imgClose.setOnClickListener(this);
        rlytInput = (RelativeLayout) mPopView.findViewById(R.id.rlyt_input);
        rlytInput.setOnClickListener(this);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(context.getResources().getDimensionPixelSize(R.dimen.popwindowheight));
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            if (clickListener != null) {
                clickListener.onClickClose();
            }
        } else if (v.getId() == R.id.rlyt_input) {
            if (clickListener != null) {
                // Does nothing when no list has been set yet or the last list was empty.
                if (commontBeanList != null && commontBeanList.size() > 0) {
                    clickListener.onClickInput(commontBeanList.get(0));
                }
            }
        }
    }

    public void setCommontList(List<NewsCommontBean.UserCommontBean> list) {
        commontBeanList.clear();
        commontBeanList.addAll(list);
        // Two items give a title of one reply, and a single item shows the no-replies text. An
        // empty list hides the RecyclerView and leaves the title as it was.
        if (list.size() > 0) {
            ryCommont.setVisibility(View.VISIBLE);
            itemAdapter.addDatas(list);
            if (list.size() > 1) {
                replyTitle.setText(list.size() -1 + "条回复");
            } else {
                replyTitle.setText("暂无回复");
            }
        } else {
            ryCommont.setVisibility(View.GONE);
        }
    }


    public void addCommont(NewsCommontBean.UserCommontBean bean) {
        itemAdapter.addCommont(bean);
    }

    public void setCommontPopupClickListener(CommontPopupWindowClickListener listener) {
        this.clickListener = listener;
        // Throws if called before init has created the adapter; the constructor guarantees init
        // has run.
        itemAdapter.setCommontClickListener(listener);
    }

    public interface CommontPopupWindowClickListener {
        void onClickClose();

        void onClickInput(NewsCommontBean.UserCommontBean bean);

        void onClickTop(NewsCommontBean.UserCommontBean bean);

        void onClickLike(NewsCommontBean.UserCommontBean bean);

        void onClickDelete(NewsCommontBean.UserCommontBean bean);

        void onClickReply(String replys, NewsCommontBean.UserCommontBean bean);

        void onShowDialog();
    }

    public void showAtLocation(View parent) {
        // Throws a NullPointerException if no listener has been set; onShowDialog runs before the
        // window appears.
        clickListener.onShowDialog();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

}
