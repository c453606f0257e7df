/*
 * Shows service categories as a vertical list. Each row is built in code as a title TextView above
 * a four-column MyGridView. Binding a row gives its grid a new SimpleAdapter over the category's
 * getList() maps: "aa0202" fills the label and "aa0208" is loaded into the icon with Glide.
 * Tapping a cell copies that map's fields into a SubInfoTemp, wraps it in a HomeClickEventModule
 * and passes it to HomeOnClickEvent.NewsCellOnClickEvent.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.ui.main.ctrl.MyGridView;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.SubInfoTemp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务列表：每行一个服务分类，标题为分类名（aa0202），下面四列网格列出分类下的子应用（getList() 的各项），点子应用即打开。
 */
public class ListViewAdapter extends RecyclerView.Adapter<ListViewAdapter.ViewHolder> {
    private final ArrayList<Subappitem> mList;
    private final Context mContext;

    public ListViewAdapter(ArrayList<Subappitem> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 10 dp to whole pixels for the title padding; at a density of 3.0 that is 30 px
        // on every side.
        int pad = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        TextView title = new TextView(mContext);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setPadding(pad, pad, pad, pad);
        row.addView(title);
        MyGridView grid = new MyGridView(mContext);
        grid.setNumColumns(4);
        row.addView(grid);
        return new ViewHolder(row, title, grid);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Subappitem item = mList.get(position);
        holder.title.setText(item.getAa0202());
        // A null getList() becomes an empty list, so the grid shows nothing instead of failing.
        // The same apps list is captured by the adapter and by the click listener, so a grid
        // position means the same map in both.
        final List<Map<String, Object>> apps = item.getList() == null ? new ArrayList<Map<String, Object>>() : item.getList();
        // SimpleAdapter fills only the label from "aa0202". The override calls super first, so the
        // view already holds its text, and then adds the icon.
        holder.grid.setAdapter(new SimpleAdapter(mContext, apps, R.layout.act_home_ico_item,
                new String[]{"aa0202"}, new int[]{R.id.itemTextView}) {
            @Override
            public View getView(int pos, View convertView, ViewGroup parent) {
                View view = super.getView(pos, convertView, parent);
                // String.valueOf turns a missing "aa0208" into the string "null" instead of
                // throwing, and Glide falls back to the error drawable if that fails to load.
                Glide.with(mContext).load(String.valueOf(apps.get(pos).get("aa0208")))
                        .placeholder(R.drawable.act_service_defalt_ico)
                        .error(R.drawable.act_service_defalt_ico)
                        .into((ImageView) view.findViewById(R.id.ItemImageView));
                return view;
            }
        });
        holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Map<String, Object> app = apps.get(pos);
                SubInfoTemp temp = new SubInfoTemp();
                // Every field goes through String.valueOf, so an absent key arrives as the text
                // "null" rather than Java null. news_defflag is always set to the empty string.
                temp.setAa0201(String.valueOf(app.get("aa0201")));
                temp.setAa0202(String.valueOf(app.get("aa0202")));
                temp.setAa0216(String.valueOf(app.get("aa0216")));
                temp.setNews_defflag("");
                temp.setBtn_type(String.valueOf(app.get("btn_type")));
                temp.setWeb_link(String.valueOf(app.get("web_link")));
                temp.setSubImageUrl(String.valueOf(app.get("aa0208")));
                temp.setIsuseneedlogin(String.valueOf(app.get("isuseneedlogin")));
                HomeClickEventModule module = new HomeClickEventModule();
                module.setSubInfo(temp);
                HomeOnClickEvent.NewsCellOnClickEvent(mContext, module);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps direct references to the title and grid, because onCreateViewHolder builds them in
     * code without ids to look up later.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final MyGridView grid;

        ViewHolder(View itemView, TextView title, MyGridView grid) {
            super(itemView);
            this.title = title;
            this.grid = grid;
        }
    }
}
