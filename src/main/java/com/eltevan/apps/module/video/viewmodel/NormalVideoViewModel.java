/*
 * Drives the video home screen: it loads category choices when constructed, loads pages of videos
 * for the column given through initVideoData, and exposes refresh, load-more and category-screen
 * commands to the layout. Paging uses a cursor, currentNewsId, which holds the news id of the last
 * bean received. The first page creates a single grid section titled "更多视频", and later pages are
 * appended to that section. When a page request finishes, successfully or not, loadingVisible and
 * contentVisible switch from the spinner to the content.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 视频首页
 */

public class NormalVideoViewModel extends BaseViewModel<VideoModel> {

    /**
     * Paging cursor sent with each list request; the empty string asks for the first page, and
     * only refreshCommand resets it.
     */
    private String currentNewsId = "";

    /**
     * The list fetch only ever adds one section here, the "更多视频" grid.
     */
    public ObservableList<NormalVideoItemViewModel> normalItems = new ObservableArrayList<>();
    public ItemBinding<NormalVideoItemViewModel> itemBinding = ItemBinding.of(BR.itemNomalViewModel, R.layout.video_item_normalvideo);

    public ObservableInt loadingVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisible = new ObservableInt(View.GONE);


    //类型分类选择
    public ItemBinding<VideoSelectedItemViewModel> videoTypeBinding = ItemBinding.of(BR.itemViewModel, R.layout.video_item_seleted);
    /**
     * Nothing here clears this list, so every call to getVideoCategory appends to it.
     */
    public ObservableList<VideoSelectedItemViewModel> videoTypeItems = new ObservableArrayList<>();

    public NormalVideoViewModel(Application application, VideoModel model) {
        super(application, model);
        // Categories are requested as soon as the view model exists, independent of the column
        // that is set later.
        getVideoCategory();
    }

    /**
     * 获取视频分类
     */
    public void getVideoCategory(){
        model.getVideoCategory()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<List<VideoSelectTypeBean>>>>() {
                    @Override
                    public void accept(BaseResponse<List<List<VideoSelectTypeBean>>> listBaseResponse) throws Exception {
                        // Only the third inner list of the result (index 2) becomes selectable
                        // types, so a result with fewer than three lists adds nothing. A non-"0"
                        // code is ignored silently; only a thrown error shows the toast.
                        if(listBaseResponse.getCode().equals("0") && listBaseResponse.getResult() != null
                                && listBaseResponse.getResult().size() > 2){
                            for(VideoSelectTypeBean videoSelectTypeBean : listBaseResponse.getResult().get(2)){
                                videoTypeItems.add(new VideoSelectedItemViewModel(NormalVideoViewModel.this,videoSelectTypeBean));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(getApplication(),"视频分类失败");
                    }
                });
    }


    private ColumnBean columnBean;
    /**
     * Must run before getVideoList or any command that calls it, because the request reads its
     * column id from columnBean.
     */
    public void initVideoData(ColumnBean columnBean){
        this.columnBean = columnBean;
        getVideoList(false);
    }



    public void getVideoList(final boolean loadMore){
        // Sends the column id, the cursor and 10. For a first page of 10 beans, the cursor becomes
        // the id at index 9; a following page of 4 beans then moves it to index 3 of that page.
        model.getVideoList(columnBean.getColumnId(),currentNewsId,10)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> listBaseResponse) throws Exception {
                        // The spinner is hidden before the code is checked, so a rejected or empty
                        // response still shows the content area.
                        contentVisible.set(View.VISIBLE);
                        loadingVisible.set(View.GONE);
                        if(listBaseResponse.getCode().equals("0") && listBaseResponse.getResult() != null){
                            if(loadMore){
                                // Load-more appends the page to every section titled "更多视频"; an
                                // empty page changes neither the items nor the cursor.
                                for(NormalVideoItemViewModel model :normalItems)
                                {
                                    if(model.typeTitle.get().equals("更多视频") && listBaseResponse.getResult().size() > 0){
                                        model.addGirdItems(listBaseResponse.getResult());
                                        currentNewsId = listBaseResponse.getResult().get(listBaseResponse.getResult().size()-1).getNewsId();
                                    }
                                }
                            }else{
                                // An empty first page creates no section, so the content area
                                // shows nothing and currentNewsId keeps its old value.
                                if(listBaseResponse.getResult().size()>0){
                                    normalItems.add(new NormalVideoItemViewModel(NormalVideoViewModel.this,listBaseResponse.getResult(),0,"更多视频"));
                                    currentNewsId =  listBaseResponse.getResult().get(listBaseResponse.getResult().size()-1).getNewsId();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error only reveals the content; the existing items and the cursor are
                        // kept, so the next load-more asks for the same page again.
                        contentVisible.set(View.VISIBLE);
                        loadingVisible.set(View.GONE);
                    }
                });
    }

    ////////////////绑定命令
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The cursor is reset and the sections cleared before fetching, so the reload starts
            // from the first page instead of appending to old data.
            currentNewsId = "";
            loadingVisible.set(View.VISIBLE);
            contentVisible.set(View.GONE);
            normalItems.clear();
            getVideoList(false);
        }
    });

    public BindingCommand videoSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/video/videoselect").navigation();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the current cursor. If no section titled "更多视频" exists yet, the response
            // changes nothing except the visibility fields.
            getVideoList(true);
        }
    });
}
