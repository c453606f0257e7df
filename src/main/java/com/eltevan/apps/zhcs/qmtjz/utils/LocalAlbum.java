/*
 * A four-column grid of the device's images where taps toggle selection in the shared checked list
 * kept by LocalImageHelper. The helper is both input and output: its currentSize tells how many
 * images the caller already has, and on leaving, the checked list and the resultOk flag are what
 * the caller reads. Back clears the selection without touching resultOk, while Finish sets
 * resultOk to whether anything is checked.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;

import java.util.List;

/**
 * 本地相册：列出本机图片，点选（连同已添加的不超过 9 张），点“完成”后把所选放进
 * LocalImageHelper.getCheckedItems() 并置 resultOk，返回调用页。
 */
public class LocalAlbum extends BaseActivity {
    private LocalImageHelper helper;
    private List<LocalImageHelper.LocalFile> images;
    private TextView tvFinish;
    private int itemSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_album);
        // init creates the helper only on the first call; later calls keep the existing instance
        // and its state.
        LocalImageHelper.init(this);
        helper = LocalImageHelper.getInstance();
        // Every visit starts with an empty selection, dropping whatever a previous visit left.
        helper.getCheckedItems().clear();
        // Queried once in onCreate on the main thread; the grid does not refresh if the gallery
        // changes while this screen is open.
        images = helper.getImages();
        // Each cell is a quarter of the screen width to match the four columns; for example, 1080
        // px gives 270 px squares.
        itemSize = getResources().getDisplayMetrics().widthPixels / 4;
        tvFinish = (TextView) findViewById(R.id.album_finish);
        findViewById(R.id.album_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.getCheckedItems().clear();
                finish();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only when at least one image is checked, so pressing Finish with nothing
                // chosen reports no result.
                helper.setResultOk(!helper.getCheckedItems().isEmpty());
                finish();
            }
        });
        GridView grid = (GridView) findViewById(R.id.album_grid);
        grid.setNumColumns(4);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are always the ImageView created below, so the cast holds.
                ImageView iv = (ImageView) convertView;
                if (iv == null) {
                    iv = new ImageView(LocalAlbum.this);
                    iv.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                LocalImageHelper.LocalFile file = images.get(position);
                // Selected images are drawn at 40% opacity. contains compares LocalFile objects by
                // identity because LocalFile does not override equals, which works because the
                // same objects come from images.
                iv.setAlpha(helper.getCheckedItems().contains(file) ? 0.4f : 1f);
                Glide.with(LocalAlbum.this).load(file.getThumbnailUri()).placeholder(R.drawable.pictures_no).into(iv);
                return iv;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocalImageHelper.LocalFile file = images.get(position);
                List<LocalImageHelper.LocalFile> checked = helper.getCheckedItems();
                if (checked.contains(file)) {
                    checked.remove(file);
                } else if (helper.getCurrentSize() + checked.size() < LocalImageHelper.MAX_SIZE) {
                    checked.add(file);
                } else {
                    showToast("最多只能选择" + LocalImageHelper.MAX_SIZE + "张图片");
                    return;
                }
                // Redraws every cell to update its opacity, then refreshes the counter.
                adapter.notifyDataSetChanged();
                showCount();
            }
        });
        showCount();
    }

    private void showCount() {
        // The counter shows already-added plus newly checked against the limit; for example, 6 + 2
        // gives "完成(8/9)".
        tvFinish.setText("完成(" + (helper.getCurrentSize() + helper.getCheckedItems().size()) + "/"
                + LocalImageHelper.MAX_SIZE + ")");
    }
}
