/*
 * Shows a fixed list of fragments as pages. Each fragment is added to the FragmentManager on first
 * use, and its root view is then placed directly into the ViewPager. Pages are identified by that
 * view object, so removing a page only detaches the view; the fragment stays added and is reused
 * when the page comes back. Titles come from a parallel list, which needs at least as many entries
 * as there are fragments.
 */
package com.eltevan.apps.zhcs.update.ui.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MarketViewpageAdapter extends PagerAdapter {
    private List<Fragment> array = new ArrayList<>();
    private FragmentManager fm;
    private List<String> titles;

    public MarketViewpageAdapter(List<Fragment> array, FragmentManager fm,List<String> titles) {
        this.array = array;
        this.fm = fm;
        this.titles=titles;

    }


    public List<Fragment> getArray() {
        return array;
    }

    public  List<String> getTitles() {
        return titles;
    }

    /**
     * Replaces all three inputs, then asks the pager to refresh against the new count.
     */
    public void setData(List<Fragment> array, FragmentManager fm,List<String> titles) {
        this.array = array;
        this.fm = fm;
        this.titles=titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }



    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = array.get(position);
        // The fragment is added with no container, tagged with its class's simple name, so its
        // view is not attached anywhere yet.
        if (!fragment.isAdded()) { // 如果fragment还没有added
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();

            // Running the transaction now creates the fragment's view, so getView below returns it
            // within this same call.
            fm.executePendingTransactions();
        }

        // A view still attached from an earlier visit is not added again; adding a view that
        // already has a parent throws.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView()); // 为viewpager增加布局
        }
        return fragment.getView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is detached. The fragment stays added, so the next instantiateItem skips
        // the transaction and reattaches the same view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
        return view == object;
    }

}
