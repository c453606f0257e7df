/*
 * Shows the search screen's history words, top-ten list and results, with its own view model
 * scoped to this fragment. The history words come from that view model and are drawn into a drag
 * flow layout through historyAdapter. Each item view carries its keyword as its tag. That tag is
 * how a click knows which word to search again. A click writes the word into the activity's
 * SearchViewModel, so the bar shows it, and then refreshes results here. Two events keep the
 * layout in step: a refresh redraws the given list, and a clear empties it.
 */
package com.eltevan.apps.module.home.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.HomeFragmentSearchresultBinding;
import com.eltevan.apps.module.home.viewmodel.SearchResultViewModel;
import com.eltevan.apps.module.home.viewmodel.SearchViewModel;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.List;

/**
 * Search history, the top-ten list and the paged results of the search screen.
 */
@Route(path = "/home/searchresult")
public class SearchResultFragment extends BaseFragment<HomeFragmentSearchresultBinding, SearchResultViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_fragment_searchresult;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchResultViewModel initViewModel() {
        // Scoped to this fragment, not to the activity, so it is separate from the SearchViewModel
        // the activity observes.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getActivity().getApplication()))
                .get(SearchResultViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // historyAdapter is a field initializer, so it exists here; it must be set before
        // showHistory adds items.
        binding.flSearchHistory.setDragAdapter(historyAdapter);
        // A history word goes into the search bar and is searched again.
        binding.flSearchHistory.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout parent, View view, MotionEvent e, int position) {
                // The tag was set in onBindData, so it is the word drawn on that item.
                String keyWord = (String) view.getTag();
                // Looked up with the activity as owner, which returns the SearchActivity's
                // instance; setting edtText there updates the shared search bar.
                ViewModelProviders.of(getActivity(), HomeViewModelFactory.getInstance(getActivity().getApplication()))
                        .get(SearchViewModel.class).edtText.set(keyWord);
                viewModel.refreshSearchResult(keyWord);
                return true;
            }
        });
        // An empty history hides both the title and the list; a non-empty one leaves their
        // visibility as the view model holds it.
        List<String> histories = viewModel.getSearchHistoryList();
        if (histories.isEmpty()) {
            viewModel.historyTitleVisible.set(View.GONE);
            viewModel.historyVisible.set(View.GONE);
        }
        // Runs even for an empty list, which just leaves the layout cleared.
        showHistory(histories);
        viewModel.getTopTenNews();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshHistoryEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> histories) {
                showHistory(histories);
            }
        });
        viewModel.clearHistoryEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the on-screen items are removed here; the stored history belongs to the
                // view model.
                binding.flSearchHistory.getDragItemManager().clearItems();
            }
        });
    }

    private void showHistory(List<String> histories) {
        // Clearing first makes each call replace the shown words instead of appending a second
        // copy.
        binding.flSearchHistory.getDragItemManager().clearItems();
        binding.flSearchHistory.getDragItemManager().addItems(histories);
    }

    /**
     * Keeps each word on its view's tag so clicks and getData read it back without an index
     * lookup.
     */
    private DragAdapter<String> historyAdapter = new DragAdapter<String>() {
        @Override
        public int getItemLayoutId() {
            return R.layout.home_item_search_history;
        }

        @Override
        public void onBindData(View view, int position, String keyWord) {
            // The tag is what the click listener and getData read later, so it must always match
            // the text.
            view.setTag(keyWord);
            ((TextView) view.findViewById(R.id.tvHistory)).setText(keyWord);
        }

        @Override
        public String getData(View view) {
            return (String) view.getTag();
        }
    };
}
