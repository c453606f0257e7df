/*
 * Grid of four fixed entries, each pairing an icon from icon with a label from iconName at the
 * same index. Only the second entry carries a badge, which shows the application's message total.
 * The badge appears only when that total is positive, the user is logged in and isLogout has not
 * been set.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

public class MineGridItem extends BaseAdapter {
    private Context mContext = null;
    private boolean isLogout = false;
    /**
     * icon and iconName must stay the same length and in the same order, since getCount uses
     * iconName while getView indexes both.
     */
    private int[] icon = {
            R.drawable.act_personal_home_page,
            R.drawable.push_list,
            R.drawable.my_jiashizheng,
            R.drawable.my_car
    };
    private String[] iconName = {
            "主页",
            "消息",
            "驾驶证",
            "机动车"
    };

    public MineGridItem(Context context) {
        mContext = context;
        // The return value of getMsgToatal is not used.
        new ScreenUtils().getMsgToatal();
    }

    @Override
    public int getCount() {
        return iconName.length;
    }

    @Override
    public Object getItem(int i) {
        // The position itself stands in for the item, because the entries are fixed arrays rather
        // than data objects.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.act_mine_grid_item, viewGroup, false);
        }

        TextView itemTextView = BaseViewHolder.get(v, R.id.tv_item);
        ImageView itemImageView = BaseViewHolder.get(v, R.id.iv_item);
        TextView tvNewsNum = BaseViewHolder.get(v, R.id.tv_newsnum);
        // Index 1 is the 消息 entry, the only one with a badge; every other position hides it, so a
        // recycled view cannot carry a badge over.
        if(i==1){
            int msgTotal = MyActApplicationLike.getInstance().getMsgTotal();
            if(msgTotal>0){
                tvNewsNum.setVisibility(View.VISIBLE);
                // Counts above 99 are capped: 150 shows "99+" with a wrap-content badge and the
                // commentnum1 background, while 7 or 42 show the number itself. The cast requires
                // the badge's layout params to be FrameLayout.LayoutParams.
                if (msgTotal>99){
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvNewsNum.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tvNewsNum.setLayoutParams(layoutParams);
                    tvNewsNum.setText("99+");
                    tvNewsNum.setBackground(mContext.getResources().getDrawable(R.drawable.commentnum1));
                }else {
                    tvNewsNum.setText(msgTotal+"");
                    if(msgTotal>=10){
                        tvNewsNum.setBackground(mContext.getResources().getDrawable(R.drawable.commentnum2));
                    }else {
                        tvNewsNum.setBackground(mContext.getResources().getDrawable(R.drawable.commentnum2));
                    }
                }
            }else {
                tvNewsNum.setVisibility(View.GONE);
            }
            // Logout overrides the count: this check runs last, so even a positive total is hidden
            // when the user is not logged in or isLogout is set.
            if (!MyActApplicationLike.getInstance().bLogin|| isLogout){
                tvNewsNum.setVisibility(View.GONE);
            }
        }else {
            tvNewsNum.setVisibility(View.GONE);
        }
        itemImageView.setImageResource(icon[i]);
        itemTextView.setText(iconName[i]);
        return v;
    }

    /**
     * The flag is read only inside getView, so it affects only rows bound after the call.
     */
    public void isLogout(boolean isLogout){
        this.isLogout = isLogout;
    }
}
