/*
 * Shows one page of a paged icon grid: the constructor copies the slice of SubSystem entries for
 * the given page index, at most APP_PAGE_SIZE of them, and getView binds each entry to an icon and
 * a name through a ViewHolder kept on recycled rows. Icons come from a network path first, then a
 * bundled resource, and otherwise the image is cleared.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.SubSystem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class PageGridViewAdapter extends BaseAdapter {
    /**
     * Page size: page n covers indexes n*8 up to but not including (n+1)*8.
     */
    public static final int APP_PAGE_SIZE = 8;
    private Context mContext;
    private List<SubSystem> mData;
    private LayoutInflater mInflater;

    public PageGridViewAdapter(Context context, List<SubSystem> objects, int pageIndex) {
        mContext = context;
        mData = new ArrayList<>();
        // Copying stops at the page end or the list end: with 19 objects and pageIndex 2 the range
        // 16..23 yields indexes 16 to 18, so 3 items; a page past the end yields an empty adapter.
        int pageStart = pageIndex * APP_PAGE_SIZE;
        int pageEnd = (pageIndex + 1) * APP_PAGE_SIZE;
        for(int i=pageStart; i<objects.size() && i<pageEnd; i++) {
            mData.add(objects.get(i));
        }
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * Ids are positions within this page, not within the full list.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated and its views cached in a ViewHolder tag only when there is no view to
        // recycle; recycled rows read that tag back.
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.act_home_ico_item,parent, false);
            viewHolder = new ViewHolder();
            viewHolder.checkedImageView = (ImageView) convertView.findViewById(R.id.ItemImageView);
            viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.itemTextView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //获取数据
        SubSystem subSystem = mData.get(position);
        // getAa0208 gives the icon path; a non-empty one is loaded with the service placeholder
        // shown while loading and on error.
        String iconPath = subSystem.getAa0208();
        //判断icon仍在 优先级 网络图片->默认图片
        if(!TextUtils.isEmpty(iconPath)){
            //图片加载处理逻辑
            Glide.with(mContext)
                    .load(iconPath)
                    .placeholder(R.drawable.act_service_defalt_ico)
                    .error(R.drawable.act_service_defalt_ico)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.checkedImageView);
        }else{
            // With no icon path and no positive resource id, the icon is cleared, so a recycled row
            // does not keep its previous icon.
            if (subSystem.getmMoreResoure() > 0) {
                Glide.with(mContext).load(subSystem.getmMoreResoure()).into(viewHolder.checkedImageView);
            } else {
                Glide.with(mContext).load((String) null).into(viewHolder.checkedImageView);
            }
        }
        // getAa0202 supplies the label text.
        String aa0202 = subSystem.getAa0202();
        viewHolder.nameTextView.setText(aa0202);
        return convertView;
    }

    static class ViewHolder {
        ImageView checkedImageView;
        TextView nameTextView;
    }
}
