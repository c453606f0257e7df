/*
 * Drives a screen that lists the user's saved items, filtered by a tab and fetched ten per page
 * from MineModel.getCollects. Each tab command recolours the four tab labels and calls
 * refreshCollectList, which clears every list, resets the page and bumps a request counter so that
 * late responses for an earlier tab are dropped. getCollectList appends each page to
 * collectBeanList and turns it into row view models in items, picking the layout by type through
 * onItemBind. removeItem asks the server to remove a bean, then deletes its row by locating it in
 * collectBeanList.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.beans.CollectBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyCollectViewModel extends BaseViewModel<MineModel> {

    /**
     * Holds only the latest page, so setItemViewModel appends rows for that page alone instead of
     * rebuilding items.
     */
    private List<CollectBean> currentCollectList = new ArrayList<>();
    /**
     * Gathers every bean of every page on the current tab in arrival order, including beans whose
     * type gets no row; removeItem walks it to turn a bean into a row index.
     */
    private List<CollectBean> collectBeanList = new ArrayList<>();
    private String currentCollectType = "0";//0 全部 1新闻 2 视频 4 电台
    private CollectBean removeBean;
    private String colorSelected = "#000000";
    private String colorUnSelected = "#999999";
    private int currentDataPage = 1;
    /**
     * Generation counter: each refresh increments it, and a response carrying an older value is
     * ignored.
     */
    private int collectRequestId = 0;
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand clickAllCollect = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Tapping the tab already shown returns before any colour or request change; the other
            // three tabs follow the same pattern with their own type code.
            if (currentCollectType.equals("0")) return;
            tvAllTextColor.set(Color.parseColor(colorSelected));
            tvNewsTextColor.set(Color.parseColor(colorUnSelected));
            tvStationTextColor.set(Color.parseColor(colorUnSelected));
            tvVideoTextColor.set(Color.parseColor(colorUnSelected));
            currentCollectType = "0";
            refreshCollectList();
        }
    });

    public BindingCommand clickNewsCollect = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (currentCollectType.equals("1")) return;
            tvAllTextColor.set(Color.parseColor(colorUnSelected));
            tvNewsTextColor.set(Color.parseColor(colorSelected));
            tvStationTextColor.set(Color.parseColor(colorUnSelected));
            tvVideoTextColor.set(Color.parseColor(colorUnSelected));
            currentCollectType = "1";
            refreshCollectList();
        }
    });
    public BindingCommand clickVideoCollect = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (currentCollectType.equals("2")) return;
            tvAllTextColor.set(Color.parseColor(colorUnSelected));
            tvNewsTextColor.set(Color.parseColor(colorUnSelected));
            tvStationTextColor.set(Color.parseColor(colorUnSelected));
            tvVideoTextColor.set(Color.parseColor(colorSelected));
            currentCollectType = "2";
            refreshCollectList();
        }
    });
    public BindingCommand clickStationCollect = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (currentCollectType.equals("4")) return;
            tvAllTextColor.set(Color.parseColor(colorUnSelected));
            tvNewsTextColor.set(Color.parseColor(colorUnSelected));
            tvStationTextColor.set(Color.parseColor(colorSelected));
            tvVideoTextColor.set(Color.parseColor(colorUnSelected));
            currentCollectType = "4";
            refreshCollectList();
        }
    });

    /**
     * Field initializers run in declaration order before the constructor body, so these colours
     * exist before the constructor's refreshCollectList or any tab command runs; the "All" label
     * starts highlighted to match currentCollectType "0".
     */
    public ObservableInt tvAllTextColor = new ObservableInt(Color.parseColor(colorSelected));
    public ObservableInt tvNewsTextColor = new ObservableInt(Color.parseColor(colorUnSelected));
    public ObservableInt tvVideoTextColor = new ObservableInt(Color.parseColor(colorUnSelected));
    public ObservableInt tvStationTextColor = new ObservableInt(Color.parseColor(colorUnSelected));

    public ObservableInt emptyTip = new ObservableInt(R.drawable.icon_zhcs_gray);

    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshCollectList();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshCollectList();
        }
    });


    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object item) {
            // Picks the row layout from the item's view-model class; an object of none of the
            // three classes gets no layout from this binder.
            if (item.getClass().isAssignableFrom(CollectItemStationViewModel.class))
                binding.set(BR.mineItemViewModel, R.layout.mine_item_collect_station);
            else if (item.getClass().isAssignableFrom(CollectItemVideoViewModel.class))
                binding.set(BR.mineItemViewModel, R.layout.mine_item_collect_video);
            else if (item.getClass().isAssignableFrom(CollectItemNewsViewModel.class))
                binding.set(BR.mineItemViewModel, R.layout.mine_item_collect_news);
        }
    };
    /**
     * The empty panel shows until the first response that leaves items non-empty.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);
    public ObservableList<Object> items = new ObservableArrayList<>();

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Loads the next page under the current generation, so a refresh started meanwhile
            // discards its response.
            getCollectList(true);
        }
    });

    public MyCollectViewModel(Application application, MineModel model) {
        super(application, model);
        refreshCollectList();
    }

    /**
     * Maps each bean of the latest page to a row by its favor type; beans of any other type are
     * skipped, so items can hold fewer entries than collectBeanList.
     */
    private void setItemViewModel() {
        for (CollectBean bean : currentCollectList) {
            if (bean.getFavorType().equals("1")) {
                items.add(new CollectItemNewsViewModel(this, bean));
            } else if (bean.getFavorType().equals("2")) {
                items.add(new CollectItemVideoViewModel(this, bean));
            } else if (bean.getFavorType().equals("4")) {
                items.add(new CollectItemStationViewModel(this, bean));
            }
        }
    }

    /**
     * Sends the removal through addFavorites with the bean's id and type. The callback removes the
     * bean it was given, so a second call before the first response does not affect it.
     */
    public void removeItem(CollectBean bean) {

        // The field is read below to build the request and cleared in the success callback, while
        // the callback itself matches on the bean parameter.
        this.removeBean = bean;
        ApiDisposableObserver observer = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String s) {
                // A bean no longer in the list is skipped, so a repeated result for the same bean
                // does nothing.
                if (!collectBeanList.contains(bean)) return;
                // Example: collectBeanList [news, type "3", video], removing the video: news
                // counts row 0 so row becomes 1, type "3" adds nothing, the video matches and
                // items.remove(1) drops it.
                int row = 0;
                for (int i=0;i< collectBeanList.size();i++){
                    // Counts the rows built before the bean, skipping beans that got none, and
                    // removes that row from items.
                    CollectBean b = collectBeanList.get(i);
                    if (bean.equals(b)){
                        collectBeanList.remove(i);
                        if (hasRow(b)) items.remove(row);
                        break;
                    }
                    if (hasRow(b)) row++;
                }
                // The panel switches to empty only when no beans remain in collectBeanList.
                if (collectBeanList.size() == 0) {
                    emptyVisisble.set(View.VISIBLE);
                    contentVisisble.set(View.GONE);
                }
                removeBean=null;
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the bean stays in both lists.
                TipToast.showTextToas(getApplication(), "删除失败");
            }
        };
        model.addFavorites(removeBean.getItemId(), removeBean.getFavorType())
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(observer);
    }

    private void getCollectList(boolean loadMore) {
        // Example: page 1 of "All" is pending with id 1 when the news tab is tapped; refresh makes
        // the counter 2, so the old response fails this check and is dropped.
        final int requestId = collectRequestId;
        model.getCollects(currentCollectType, currentDataPage, 10).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(res -> {
            if (requestId != collectRequestId) return;
            // A code other than "0" leaves the lists and panels as they are.
            if (res.getCode().equals("0")){
                List<CollectBean> beans=res.getResult();
                // The page advances only after a non-empty page, so an empty last page is asked
                // for again on the next load-more.
                if (beans.size()>0)
                currentDataPage++;
                // Replacing currentCollectList with just this page keeps setItemViewModel from
                // adding rows twice.
                currentCollectList.clear();
                currentCollectList.addAll(beans);
                // Appending at the end keeps collectBeanList in the same order as the rows built
                // from it.
                collectBeanList.addAll(collectBeanList.size(),beans);
                setItemViewModel();
                if (items.size()>0){
                    emptyVisisble.set(View.GONE);
                    contentVisisble.set(View.VISIBLE);
                }else{
                    emptyVisisble.set(View.VISIBLE);
                    contentVisisble.set(View.GONE);
                }
            }

         }, error -> {
            // The error path does not check the generation, so a failure from an earlier tab still
            // shows its message.
            ToastUtils.showShort(error.getMessage());
        });


    }

    private void refreshCollectList() {
        // The counter is bumped before clearing so that any response still in flight cannot append
        // to the emptied lists.
        collectRequestId++;
        items.clear();
        currentDataPage=1;
        currentCollectList.clear();
        collectBeanList.clear();
        getCollectList(false);
    }

    /**
     * Must list the same types that setItemViewModel builds rows for, or removeItem counts rows
     * wrongly and removes the wrong one.
     */
    private boolean hasRow(CollectBean bean) {
        String type = bean.getFavorType();
        return type.equals("1") || type.equals("2") || type.equals("4");
    }
}
