/*
 * List rows for a set of Index entries. Each row shows a fixed icon chosen by row position, plus
 * the entry's title, its zs value and a description built as tipt:des.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.Index;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

public class DressingIndexAdapter extends BaseAdapter {

    private List<Index> mIndexs = null;

    /**
     * Icons are matched to rows purely by position, so only six entries have an icon; a seventh
     * row would index past this array.
     */
    private int[] resoure = new int[]{R.drawable.wear, R.drawable.car, R.drawable.travel,
            R.drawable.heath, R.drawable.exercise, R.drawable.sun};

    public DressingIndexAdapter(List<Index> indices) {
        this.mIndexs = indices;
    }

    @Override
    public int getCount() {
        return mIndexs.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mIndexs.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        View v = arg1;
        if (v == null) {
            // Rows are inflated with the application context obtained from TinkerManager, not with
            // the parent's context.
            v = LayoutInflater.from(TinkerManager.getApplication().getApplicationContext()).inflate(
                    R.layout.act_dressing_index_item, arg2, false);
        }

        ImageView weatherIconView = BaseViewHolder.get(v, R.id.dressing_weather_ico);
        TextView uvTv = BaseViewHolder.get(v, R.id.dressing_uv);
        TextView uvDescriptionTv = BaseViewHolder.get(v, R.id.dressing_uv_description);
        TextView descriptionTv = BaseViewHolder.get(v, R.id.description);

        weatherIconView.setImageResource(resoure[arg0]);
        uvTv.setText(mIndexs.get(arg0).getTitle());
        uvDescriptionTv.setText(mIndexs.get(arg0).getZs());
        // Tip and description are joined with a colon; for example, tipt "Advice" and des "wear a
        // coat" give "Advice:wear a coat".
        descriptionTv.setText(mIndexs.get(arg0).getTipt() + ":" + mIndexs.get(arg0).getDes());

        return v;
    }

}
