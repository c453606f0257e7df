/*
 * Binding-collection pager adapter whose items are Fragment objects. onBindBinding and destroyItem
 * only forward to the base class, so each item is bound into its page layout and pages are torn
 * down exactly as the base adapter does.
 */
package com.eltevan.apps.module.news.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class NewsPagerBindingAdapter extends BindingViewPagerAdapter<Fragment> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Fragment item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);

    }
}
