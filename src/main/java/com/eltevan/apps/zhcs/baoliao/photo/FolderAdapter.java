/*
 * Feeds a list of media folders to a list view, showing for each row the first item as a cover,
 * the folder name, an item count and a check mark on the selected row. updateAdapter swaps the
 * whole folder list. The selection is an index into whatever list is current, and getSelectMedias
 * reads through that same index.
 */
package com.eltevan.apps.zhcs.baoliao.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.photo.entity.Folder;
import com.eltevan.apps.zhcs.photo.entity.Media;

import java.util.ArrayList;

/**
 * 相册目录列表（选图页底部弹出）：封面、目录名、张数，当前目录打勾。
 */
public class FolderAdapter extends BaseAdapter {
    private ArrayList<Folder> folders;
    private final Context context;
    /**
     * Starts at 0, so the first folder is checked until setSelectIndex is called. updateAdapter
     * does not reset it, so it must still fall inside the new list.
     */
    private int selectIndex;

    public FolderAdapter(ArrayList<Folder> folders, Context context) {
        this.folders = folders;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row; the selected index is kept as it is.
     */
    public void updateAdapter(ArrayList<Folder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    /** 当前选中目录中的媒体 */
    public ArrayList<Media> getSelectMedias() {
        // Throws if the current list is empty or selectIndex is past its end.
        return folders.get(selectIndex).getMedias();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Folder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_folder_item, parent, false);
        }
        Folder folder = folders.get(position);
        ArrayList<Media> medias = folder.getMedias();
        ImageView cover = (ImageView) convertView.findViewById(R.id.iv_folder_cover);
        // An empty folder clears the cover, so a recycled row does not keep the image of the
        // folder it showed before.
        if (medias.size() > 0) {
            Glide.with(context).load(medias.get(0).path).into(cover);
        } else {
            cover.setImageDrawable(null);
        }
        ((TextView) convertView.findViewById(R.id.tv_folder_name)).setText(folder.name);
        ((TextView) convertView.findViewById(R.id.tv_folder_num)).setText(medias.size() + "张");
        // INVISIBLE rather than GONE keeps the check mark's space, so checked and unchecked rows
        // lay out alike.
        convertView.findViewById(R.id.iv_folder_check).setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
