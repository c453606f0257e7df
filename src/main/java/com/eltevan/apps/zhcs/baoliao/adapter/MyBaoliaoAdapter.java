/*
 * Binds each BaoliaoItem to a row built from R.layout.recycler_item. It fills the title from
 * ab0102 and a formatted time from aa0001, and it sets the is_sucess_img visibility from ab0106.
 * Each bound row's delete view gets a click listener that later sets the public isDel flag.
 * Nothing in this class reads that flag, so it is for outside code to check.
 */
package com.eltevan.apps.zhcs.baoliao.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.baoliao.entry.BaoliaoItem;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyBaoliaoAdapter extends BaseQuickAdapter<BaoliaoItem, BaseViewHolder> {

    /**
     * Starts false on construction and becomes true after any row's delete click. It stays true
     * until outside code changes it.
     */
    public boolean isDel = false;
    /**
     * Output has minute precision on a 24-hour clock, and seconds are dropped.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MyBaoliaoAdapter(Context mContext, List<BaoliaoItem> data) {
        super(R.layout.recycler_item, data);
        // mContext is not declared here, so this assigns a field inherited from BaseQuickAdapter.
        this.mContext = mContext;
        this.isDel = false;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoliaoItem item, int position) {
        helper.setText(R.id.item_text, item.getAb0102());
        try {
            // If ConverToDate or format throws, the stack trace is printed and the time view keeps
            // its previous text. In a reused row, that text can belong to another item.
            helper.setText(R.id.time, df.format(NewsTimesUtils.ConverToDate(item.getAa0001())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty ab0106 leaves the image visibility as it was. Otherwise the image is
        // visible only for exactly "1002".
        if(!TextUtils.isEmpty(item.getAb0106())){
            helper.setVisible(R.id.is_sucess_img,item.getAb0106().equals("1002"));
        }

        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero delay still queues the Runnable, so isDel is set after the current click
                // dispatch returns. Handler() uses the looper of the thread that creates it, which
                // is the main thread for a click callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDel = true;
                    }
                }, 0);
            }
        });
    }
}
