/*
 * Loads one rights-protection record by id and exposes it to a detail screen as observable fields.
 * Its attachments are shown as a list, with one LegalRightsImgItemViewModel per attachment URL.
 * initData must be called with the record id, since the constructor loads nothing. A response with
 * code "0" fills the title, the prefixed labels, the content, the image list and the review icon.
 * Other codes leave the defaults in place. A failed request shows a toast.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.library.media.audioplayer.utils.ToastUtil;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.Utils;
import com.eltevan.apps.module.res.beans.LegalRightsDetailBean;

import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LegalRightsDetailViewModel extends BaseViewModel<MineModel> {
    //列表的Item布局
    public ItemBinding<LegalRightsImgItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_legalrights_item_image);
    //列表的数据源
    public ObservableList<LegalRightsImgItemViewModel> items = new ObservableArrayList<>();
    //title
    public ObservableField<String> tvTitleOb = new ObservableField<>();
    //date
    public ObservableField<String> tvDateOb = new ObservableField<>();

    //reporter 明星记者
    public ObservableField<String> reporterOb = new ObservableField<>();

    //location
    public ObservableField<String> tvLocationOb = new ObservableField<>();
    //content
    public ObservableField<String> tvContentOb = new ObservableField<>();
    //image visible
    public ObservableInt imageListVisiblie = new ObservableInt(View.GONE);
    //是否通过审核
    public ObservableInt passOb = new ObservableInt(R.drawable.icon_checking);


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public LegalRightsDetailViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
    }

    /**
     * Requires the record id. All fields stay at their defaults until the response arrives.
     */
    public void initData(String id) {
        model.getLegalRightsDetail(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<LegalRightsDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<LegalRightsDetailBean> response) throws Exception {
                        // Only code "0" updates the screen. Any other code is dropped silently,
                        // with no toast.
                        if (response.getCode().equals("0")) {
                            // For example, three attachments make the list visible and add three
                            // items in response order, each holding that attachment's URL.
                            if(response.getResult().getSgrAttachList().size()>0) {//有图片，先设置图片列表可见
                                imageListVisiblie.set(View.VISIBLE);
                                for (LegalRightsDetailBean.SgrAttachListBean bean : response.getResult().getSgrAttachList()) {
                                    items.add(new LegalRightsImgItemViewModel(LegalRightsDetailViewModel.this, bean.getAttachUrl()));
                                }
                            }else {
                                imageListVisiblie.set(View.GONE);
                            }
                            tvTitleOb.set(response.getResult().getSgrTitle());
                            // The date, location and reporter values are shown with fixed label
                            // prefixes. For example, crtDate "X" becomes "维权时间：X". The title and
                            // content are shown unchanged.
                            tvDateOb.set("维权时间："+response.getResult().getCrtDate());
                            tvLocationOb.set("维权位置："+response.getResult().getSgrAddr());
                            reporterOb.set("明星记者："+response.getResult().getOldDriver());
                            tvContentOb.set(response.getResult().getSgrContent());

                            // Any isShow value other than "1" keeps the checking icon.
                            if(response.getResult().getIsShow().equals("1")) {
                                passOb.set(R.drawable.icon_pass);
                            }else {
                                passOb.set(R.drawable.icon_checking);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Handles request failures. It is also reached if the success consumer
                        // throws, because RxJava routes that exception to this error consumer. The
                        // fields keep whatever values they had.
                        ToastUtil.showTextToast(Utils.getContext(),"获取维权详情失败");
                    }
                });
    }

}
