// Stand-in for KJFrame's AdapterHolder (not served by any registry here): one row view of a
// KJAdapter, finding and caching its child views.
package org.kymjs.kjframe.widget;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class AdapterHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    final View convertView;

    AdapterHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public AdapterHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
