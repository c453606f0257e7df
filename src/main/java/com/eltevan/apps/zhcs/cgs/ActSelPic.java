/*
 * Shows every local image in a four-column grid, lets the user toggle up to MAX_PIC of them, and
 * returns the chosen paths. LocalImageHelper supplies the paths once in onCreate. selected holds
 * the choice in tap order; it dims chosen cells and drives the count shown on the title's right
 * button. Pressing that button returns selected as the "files" extra with RESULT_OK and closes the
 * screen.
 */
package com.eltevan.apps.zhcs.cgs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 从本机相册选图（最多 9 张）。extra "type" 为业务类型码；type 100 时 "list" 带入已选图片并预先选中。
 * 点“确定”以 RESULT_OK 返回，所选图片路径在 "files" 中。
 */
public class ActSelPic extends ActBase {
    private static final int MAX_PIC = 9;
    private final List<String> paths = new ArrayList<String>();
    /**
     * Chosen paths in tap order. A path cannot appear twice, because tapping a chosen path removes
     * it.
     */
    private final ArrayList<String> selected = new ArrayList<String>();
    private BaseAdapter adapter;
    private int itemSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_sel_pic, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, true, "选择图片", this, "确定", 0);
        // Preselection applies only when type is 100 and a list extra is present, so ActBuJY,
        // which passes 15 or 21, always starts with nothing selected.
        if (getIntent().getIntExtra("type", 0) == 100 && getIntent().getStringArrayListExtra("list") != null) {
            selected.addAll(getIntent().getStringArrayListExtra("list"));
        }
        // init must run before getInstance is read. Each image's default URL becomes one grid
        // path.
        LocalImageHelper.init(this);
        for (LocalImageHelper.LocalFile file : LocalImageHelper.getInstance().getImages()) {
            paths.add(file.getDefaultUrl());
        }
        // Each cell is a quarter of the screen width, matching the four columns set below.
        itemSize = getResources().getDisplayMetrics().widthPixels / 4;
        // Shows the starting count, including any preselected images, before the first tap.
        showCount();
        actTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("files", selected));
                finish();
            }
        });
        GridView gvPic = (GridView) findViewById(R.id.gv_pic);
        gvPic.setNumColumns(4);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused. A new ImageView with the square size is created only
                // when there is none to reuse.
                ImageView iv = (ImageView) convertView;
                if (iv == null) {
                    iv = new ImageView(ActSelPic.this);
                    iv.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Alpha has to be set on every bind because a recycled cell keeps the previous
                // position's state. An alpha of 0.4 marks a chosen image.
                iv.setAlpha(selected.contains(paths.get(position)) ? 0.4f : 1f);
                Glide.with(ActSelPic.this).load(paths.get(position)).into(iv);
                return iv;
            }
        };
        gvPic.setAdapter(adapter);
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                // Tapping a chosen image deselects it even at the limit. A new pick beyond MAX_PIC
                // only shows a toast and leaves the grid and the count unchanged.
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < MAX_PIC) {
                    selected.add(path);
                } else {
                    showToast("最多只能选择" + MAX_PIC + "张图片");
                    return;
                }
                // Redraws so the dimming matches the new selection, then refreshes the title
                // count.
                adapter.notifyDataSetChanged();
                showCount();
            }
        });
    }

    /**
     * With 3 chosen, the button reads 确定(3/9).
     */
    private void showCount() {
        actTitleRight.setText("确定(" + selected.size() + "/" + MAX_PIC + ")");
    }
}
