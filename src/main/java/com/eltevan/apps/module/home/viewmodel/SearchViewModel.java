/*
 * Holds the search bar state. Text edits update edtText and editTextVisibility, and an empty text
 * fires resetSearchFragment. When the editor action listener reports action code 0 or 3, the
 * current text is saved to history and sent to upadteSearchKeyWord. It is also posted on RxBus as
 * a sticky SearchRefresh that carries currentSearchType.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.res.subscriptions.SearchRefresh;

public class SearchViewModel extends BaseViewModel<HomeModel> {

    /**
     * 更新搜索关键字
     */
    public SingleLiveEvent<String> upadteSearchKeyWord = new SingleLiveEvent<>();

    //重置当前Fragemnt
    public SingleLiveEvent<String> resetSearchFragment = new SingleLiveEvent<>();

    //返回
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand<String> edtSearchChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            edtText.set(text);
            // TextUtils.isEmpty treats null and an empty string alike: both hide the flag and
            // reset the search fragment.
            if (TextUtils.isEmpty(text)) {
                editTextVisibility.set(View.GONE);
                resetSearchFragment.setValue("");
            } else {
                editTextVisibility.set(View.VISIBLE);
            }
        }
    });

    /**
     * Set by edtSearchChanged: GONE for empty text, VISIBLE otherwise.
     */
    public ObservableInt editTextVisibility = new ObservableInt(View.GONE);

    //清空搜索
    public BindingCommand deleteEditText = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            edtText.set("");
        }
    });

    public ObservableField<String> edtText = new ObservableField<>();

    public ObservableField<String> editTextHint = new ObservableField<>();

    public BindingCommand<Integer> searchActionListener = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Any other action code does nothing.
            if (integer == 0 || integer == 3) {
                //获取到所搜关键字
                model.addSearchHistory(edtText.get());
                upadteSearchKeyWord.setValue(edtText.get());
                // The sticky post carries the text and search type for SearchResultViewModel,
                // which reads both from SearchRefresh.
                SearchRefresh refresh = new SearchRefresh(edtText.get(), currentSearchType);
                RxBus.getDefault().postSticky(refresh);
            }
        }
    });

    //当前搜索类型
    public String currentSearchType;

    public SearchViewModel(@NonNull Application application, HomeModel model) {
        super(application, model);
    }
}
