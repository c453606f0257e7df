/*
 * Backs the form for submitting a rights complaint with title, content, location, phone, SMS code
 * and up to four images, plus a like counter for the section. Text commands copy input into
 * observable fields; uploadCommand checks phone and code, then addExpose reads those fields into a
 * bean and picks the image or plain submit call. Picked images are held twice, as Uris in
 * imageList and as item view models in items, with the add-image tile kept last while fewer than
 * four images exist. The SMS button is gated by canGetSmsCode, which a 60-second timer reopens,
 * and like state is fetched on creation and on each resume.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.FileUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AskLawExposeBean;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AddAskLawViewModel extends BaseViewModel<ServiceModel> {

    /**
     * Picked image Uris in display order; index i here matches index i in items, because image
     * items always precede the single add-image tile.
     */
    public List<Uri> imageList=new ArrayList<>();
    /**
     * Attachment records rebuilt on each submit from imageList; cleared first so a repeated submit
     * does not carry the previous round's entries.
     */
    private List<AskLawExposeBean.ReAttachVO> imageUrlList=new ArrayList<>();
    private AskLawExposeBean askLawExposeBean=new AskLawExposeBean();
    /**
     * Becomes false when a code request succeeds and true again on the countdown's last tick, so
     * taps in between are ignored.
     */
    private boolean canGetSmsCode=true;

    /**
     * Next attachment id, incremented per attachment and never reset, so a second submit continues
     * the numbering, e.g. 1–2 on the first and 3–4 on the next.
     */
    private int attchId=1;

    /**
     * Seeds items with the add-image tile, which refreshImageDatas expects to be the last element,
     * then asks the view to start locating and loads the like state. Field initializers, including
     * items and the events declared further down, run before this body, so they are already set
     * here.
     */
    public AddAskLawViewModel(@NonNull Application application,ServiceModel serviceModel) {
        super(application,serviceModel);
        items.add(new AddAskLawItemDefalutViewModel(this));
        startLocationEvent.setValue("");
        getAskLawLike();
    }


    /**
     * 输入的文字变化
     */
    public BindingCommand<String> titleChangeCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String title) {
            tvTitle.set(title);
        }
    });

    /**
     * 返回上一页
     */
    public BindingCommand backCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 地址变化
     */
    public BindingCommand<String> locationChangeCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String title) {
            tvLocation.set(title);
        }
    });

    /**
     * 获取地址
     */
    public BindingCommand getLocationCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startLocationEvent.setValue("");
        }
    });

    /**
     * 输入的文字变化
     */
    public BindingCommand<String> exposeContent = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String content) {
            // The counter is the typed length over 333, e.g. 12 characters give "12/333"; this
            // command only reports the length and does not shorten the text.
            exposeCount.set(content.length()+"/333");
            tvContent.set(content);
        }
    });


    /**
     * 输入的手机号
     */
    public BindingCommand<String> exposePhoneChangeCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String title) {
            tvPhoneNum.set(title);
        }
    });


    /**
     * 输入的验证码
     */
    public BindingCommand<String> smsCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String smsCode) {
            tvSmsCode.set(smsCode);
        }
    });


    /**
     * 提交爆料
     */
    public BindingCommand uploadCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only phone and code are required; title, content and location are sent as they are,
            // even when empty or null.
            if(StringUtils.isEmpty(tvPhoneNum.get())){
                TipToast.showTextToas(getApplication(),"手机号不能为空");
                return;
            }
            if(StringUtils.isEmpty(tvSmsCode.get())){
                TipToast.showTextToas(getApplication(),"验证码不能为空");
                return;
            }
            addExpose();
        }
    });


    public ObservableField<String> smsStringOb=new ObservableField<>("获取验证码");

    /**
     * 获取短信验证码
     */
    public BindingCommand getSmsCodeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!canGetSmsCode){
                return;
            }
            // Sends whatever phone number is currently typed; no format check happens before the
            // request.
            model.getSmsCode(tvPhoneNum.get(),"2")
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(AddAskLawViewModel.this)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            TipToast.showTextToas(getApplication(),"获取验证码成功");
                            // The button is locked only after the server accepts, so a failed
                            // request leaves it usable for a retry.
                            canGetSmsCode=false;
                            startSmsCodeTimer();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TipToast.showTextToas(getApplication(),"获取验证码失败");
                        }
                    });
        }
    });


    private Disposable disposable;
    /**
     * Counts down once per second on the button label and reopens code requests when it ends.
     */
    private void startSmsCodeTimer(){
        // Cancels any running countdown so two timers never write the label at the same time.
        if(disposable!=null){
            disposable.dispose();
        }
        // interval emits 0, 1, 2… starting at once; map shifts them to 1..60 and take(60) stops
        // after sixty, so the first tick shows "59秒" and the 60th, one minute in, restores the
        // resend label and the flag. This subscription is kept in a field rather than passed to
        // doOnSubscribe, which is why onDestroy disposes it.
        disposable=io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long v) throws Exception {
                        return v+1;
                    }
                })
                .take(60)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if(aLong==60){
                            smsStringOb.set("重新发送");
                            canGetSmsCode=true;
                        }else{
                            smsStringOb.set(60-aLong+"秒");
                        }
                    }
                });
    }

    /**
     * Start values match an empty form: no characters typed and no images picked.
     */
    public ObservableField<String> exposeCount=new ObservableField<>("0/333");
    public ObservableField<String> imageCount=new ObservableField<>("0/4");

    /**
     * Chooses the layout per item by its class: image items get the image layout and the add-image
     * tile gets the add layout, both bound under the same variable.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().isAssignableFrom(AddAskLawItemImageViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_addasklaw_image);
            } else if (item.getClass().isAssignableFrom(AddAskLawItemDefalutViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_addasklaw_addimage);
            }
        }
    };

    //给RecyclerView添加ObservableList
    public ObservableList<Object> items = new ObservableArrayList<>();

    public SingleLiveEvent<String> addImageEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<String> startLocationEvent=new SingleLiveEvent<>();
    public ObservableField<String> tvLocation=new ObservableField<>();
    public ObservableField<String> tvLocationTip=new ObservableField<>("获取定位中...");
    public ObservableField<String> tvTitle=new ObservableField<>();
    public ObservableField<String> tvContent=new ObservableField<>();
    public ObservableField<String> tvSmsCode=new ObservableField<>();
    public ObservableField<String> tvPhoneNum=new ObservableField<>();
    public ObservableInt loadingVisible=new ObservableInt(View.GONE);
    public ObservableInt loadingOb=new ObservableInt(R.drawable.icon_loading);

    /**
     * 添加图片
     * @param list
     */
    public void addImages(List<Uri> list){
        //开始添加图片
        imageList.addAll(imageList.size(),list);

        // Must run after imageList.addAll, since refreshImageDatas decides whether to keep the
        // tile from the already-updated size.
        refreshImageDatas(list);

        // E.g. three images held give "3/4".
        imageCount.set(imageList.size()+"/4");
    }

    /**
     * Rebuilds the tail of items: drops the last element, expected to be the add-image tile,
     * appends one item per new Uri, and re-appends the tile only while fewer than four images are
     * held. Example: one image held and two added gives size 3, so items become three images plus
     * the tile; two held and two added gives size 4, four images and no tile.
     */
    private void refreshImageDatas(List<Uri> list){
        //先把空视图移除
        items.remove(items.size()-1);
        if(imageList.size()<4){
            for(Uri uri:list){
                items.add(new AddAskLawItemImageViewModel(this,uri));
            }
            //再把空视图添加到后面
            items.add(new AddAskLawItemDefalutViewModel(this));
        }else{
            for(Uri uri:list){
                items.add(new AddAskLawItemImageViewModel(this,uri));
            }
        }
    }

    /**
     * Removes one image by Uri. When four images are held there is no add tile, so one is appended
     * after the removal; below four the tile already exists and stays last. Example: four images,
     * delete one, giving three images plus the tile.
     */
    public void removeImageDatas(Uri pos){
        if(imageList.size()==4){
            removeImageList(pos);
            //开始添加空视图
            items.add(new AddAskLawItemDefalutViewModel(this));
        }else{
            removeImageList(pos);
        }
    }

    /**
     * Finds the first Uri equal to pos and removes that index from both imageList and items, which
     * works because image items sit at the same leading positions as their Uris. If nothing
     * matches, nothing is removed but the count label is still rewritten.
     */
    private void removeImageList(Uri pos){
        for(int i=0;i<imageList.size();i++){
            if(pos.equals(imageList.get(i))){
                imageList.remove(i);
                items.remove(i);
                break;
            }
        }
        imageCount.set(imageList.size()+"/4");
    }


    /**
     * Copies the form fields into the shared bean, turns each picked Uri into a file path with a
     * detected type, and sends the complaint with or without attachments depending on how many
     * paths qualified.
     */
    private void addExpose(){
        askLawExposeBean.setRpAddr(tvLocation.get());
        askLawExposeBean.setRpTitle(tvTitle.get());
        askLawExposeBean.setRpContent(tvContent.get());
        askLawExposeBean.setUserTel(tvPhoneNum.get());
        imageUrlList.clear();
        for(Uri uri:imageList){
            String url=FileUtils.getRealPathFromURI(getApplication(),uri);
            String type= DataUtils.getFileType(url);
            // A Uri whose path yields no file type is skipped, so it is neither uploaded nor given
            // an id.
            if(!StringUtils.isEmpty(type)){
                AskLawExposeBean.ReAttachVO reAttachVO=new AskLawExposeBean.ReAttachVO();
                reAttachVO.setAttachUrl(url);
                reAttachVO.setAttachType(type);
                reAttachVO.setAttachId(""+attchId++);
                imageUrlList.add(reAttachVO);
            }
        }
        askLawExposeBean.setRpAttachVOList(imageUrlList);

        // Branches on qualifying attachments rather than on imageList, so picked images whose type
        // could not be read lead to the plain submit.
        if(imageUrlList.size()>0){
            //有图片
            loadingVisible.set(View.VISIBLE);
            model.addExposeWithImages(imageUrlList,askLawExposeBean,tvPhoneNum.get(),tvSmsCode.get())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Consumer<BaseResponse<Boolean>>() {
                        @Override
                        public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
                            // Code "0" means accepted and the page closes; any other code keeps
                            // the page open and shows the server's message.
                            if(booleanBaseResponse.getCode().equals("0")){
                                loadingVisible.set(View.GONE);
                                TipToast.showTextToas(getApplication(),"提交维权成功");
                                finish();
                            }else if(booleanBaseResponse.getCode().equals("5001")){
                                TipToast.showTextToas(getApplication(),booleanBaseResponse.getResultMessage());
                                loadingVisible.set(View.GONE);
                                TipToast.showTextToas(getApplication(),booleanBaseResponse.getResultMessage());
                            }else{
                                loadingVisible.set(View.GONE);
                                TipToast.showTextToas(getApplication(),booleanBaseResponse.getResultMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed upload only hides the indicator; no toast is shown here,
                            // unlike the plain submit below.
                            loadingVisible.set(View.GONE);
                        }
                    });
        }else{
            //无图片
            model.addExpose(askLawExposeBean,tvPhoneNum.get(),tvSmsCode.get())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Consumer<BaseResponse<Boolean>>() {
                        @Override
                        public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
                            if(booleanBaseResponse.getCode().equals("0")){
                                TipToast.showTextToas(getApplication(),"提交维权成功");
                                finish();
                            }else{
                                TipToast.showTextToas(getApplication(),booleanBaseResponse.getResultMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TipToast.showTextToas(getApplication(),"提交维权失败");
                        }
                    });
        }

    }

    /**
     * 关闭页面返回首页
     */
    public BindingCommand closeAskLaw=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // NEW_TASK together with CLEAR_TASK clears the existing activity stack, so the home
            // route becomes the only screen and back does not return to this form.
            ARouter.getInstance().build("/home/Home")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    });


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The countdown is not registered through doOnSubscribe, so it is disposed here; otherwise
        // it would keep writing smsStringOb after the page is gone.
        if(disposable!=null){
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches like state on every resume so the count and icon follow the server each time
        // the page comes back to the foreground.
        getAskLawLike();
    }

    /**
     * 喜欢数量与图标
     */
    public ObservableField<String> likeCountOb=new ObservableField<>();
    /**
     * Red heart by default, meaning not liked; icon_hongxin_white marks the liked state.
     */
    public ObservableInt likeBgOb=new ObservableInt(R.drawable.icon_hongxin);
    /** 维权喜欢bean **/
    private AskLawLikeBean askLawLikeBean;
    public BindingCommand addLikeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a token the user is sent to login and nothing is toggled.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login")
                        .navigation();
                return;
            }
            // Count and icon change locally before addAskLawLike is sent; a failed request reverts
            // them. The white heart marks the liked state.
            if(askLawLikeBean==null){
                // The bean is only set after a successful fetch, so taps before that do nothing.
                return;
            }
            if(askLawLikeBean.isLiked()){
                askLawLikeBean.setLiked(false);
                // Example: liked with count "10" becomes not liked, "9", red icon. The count is a
                // numeric string, and Integer.parseInt throws on anything else.
                likeCountOb.set((Integer.parseInt(askLawLikeBean.getCount())-1)+"");
                askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())-1)+"");
                likeBgOb.set(R.drawable.icon_hongxin);
            }else{
                likeCountOb.set((Integer.parseInt(askLawLikeBean.getCount())+1)+"");
                askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())+1)+"");
                likeBgOb.set(R.drawable.icon_hongxin_white);
                askLawLikeBean.setLiked(true);
            }
            // The request goes out after the local change, so revertLike can undo it if the server
            // rejects it.
            addAskLawLike();
        }
    });


    /**
     * Loads the like flag and count; only a code "0" response replaces the bean and updates the
     * icon and count, while other codes leave the previous state in place.
     */
    public void getAskLawLike(){
        model.getAskLawLike()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawLikeBean> baseResponse) {
                        if(baseResponse.getCode().equals("0")){
                            askLawLikeBean=baseResponse.getResult();
                            if(askLawLikeBean.isLiked()){
                                likeBgOb.set(R.drawable.icon_hongxin_white);
                            }else{
                                likeBgOb.set(R.drawable.icon_hongxin);
                            }
                            likeCountOb.set(baseResponse.getResult().getCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(),"获取更多视频失败");
                    }
                });
    }


    public void addAskLawLike(){
        // Posts a like toggle under the ask-law like type; any code other than "0", or an error,
        // undoes the local change.
        model.addCommontLike("25", LikeTypeEnum.TYPE_ASKLAW.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) {
                        if(!baseResponse.getCode().equals("0")){
                            revertLike();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        revertLike();
                        TipToast.showTextToas(getApplication(),"获取更多视频失败");
                    }
                });
    }

    /**
     * Flips liked back and moves the count the same way: becoming liked adds 1 and becoming
     * unliked subtracts 1. Example: an unlike took 10 to 9; on failure liked returns to true and
     * the count goes back to 10.
     */
    private void revertLike(){
        askLawLikeBean.setLiked(!askLawLikeBean.isLiked());
        askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())+(askLawLikeBean.isLiked()?1:-1))+"");
        likeCountOb.set(askLawLikeBean.getCount());
        likeBgOb.set(askLawLikeBean.isLiked()?R.drawable.icon_hongxin_white:R.drawable.icon_hongxin);
    }
}
