/*
 * Binds each JTDTItem to a row of view_jgdt_item, showing its title, its HTML body as flattened
 * plain text and its date.
 */
package com.eltevan.apps.zhcs.police.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.JTDTItem;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.ArrayList;

public class JTDTListtAdapter extends BaseQuickAdapter<JTDTItem,BaseViewHolder> {

    public JTDTListtAdapter(Context mcontext, ArrayList<JTDTItem> list) {
        super(R.layout.view_jgdt_item, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, JTDTItem item, int pos) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_contents = helper.getView(R.id.tv_contents);
        TextView tv_time = helper.getView(R.id.tv_date);
        tv_title.setText(item.getTitle());

        // Html.fromHtml turns the markup into styled text, and toString keeps only the characters,
        // which drops tags and resolves entities.
        String content = Html.fromHtml(item.getText()).toString();

        // Trims, removes every newline so paragraphs join into one run, then trims again to drop
        // spaces that the joining left at the ends. Example: "Line A\nLine B " becomes "Line ALine
        // B".
        tv_contents.setText(content.trim().replace("\n","").trim());

        tv_time.setText(item.getData());


    }


}
