/*
 * Prepares one saved address row. The constructor copies the receiver, the phone and the joined
 * province, city, area and detail text into bound fields. The edit command opens the address
 * editor with this address, and the select command passes the address up to
 * MyAddressViewModel.bindAddress. Default addresses also get a tag whose text, colour and
 * background come from DataUtils, and their address text is prefixed with padding sized to the tag
 * text.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.MyAddrBean;

public class MyAddressItemViewModel extends ItemViewModel<MyAddressViewModel> {

    /**
     * shrink is the single padding character, and shrinkLenght collects copies of it to prefix a
     * default address.
     */
    private String shrink="　",shrinkLenght="";
    public ObservableField<String> tvReceiver=new ObservableField<>();
    public ObservableField<String> tvPhone=new ObservableField<>();
    public ObservableField<String> tvAddress=new ObservableField<>();

    public ObservableInt tipVisibleOb=new ObservableInt(View.GONE);
    public ObservableInt tipColorOb=new ObservableInt();
    public ObservableInt tipBgOb=new ObservableInt();
    public ObservableField<String> tipOb=new ObservableField<>("");

    //编辑命令
    public BindingCommand editCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With no address bean the edit click does nothing; otherwise the editor route gets
            // the from flag set to true and the bean as a serializable extra.
            if(currentAddressBean!=null){
                ARouter.getInstance().build("/mine/myaddressnew")
                        .withBoolean("key_my_address_from",true)
                        .withSerializable("key_my_address_bean",currentAddressBean)
                        .navigation();
            }

        }
    });

    //选择命令
    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Selection only forwards the bean, and the parent decides what to do with it.
            viewModel.bindAddress(currentAddressBean);
        }
    });

    //当前的地址
    private MyAddrBean currentAddressBean;

    public MyAddressItemViewModel(@NonNull MyAddressViewModel viewModel, MyAddrBean addrBean) {
        super(viewModel);
        this.currentAddressBean=addrBean;
        initData(addrBean);

    }

    private void initData(MyAddrBean bean) {
        if(bean!=null){
            tvReceiver.set(bean.getName());
            tvPhone.set(bean.getMobile());
            // Only an isDefault of "1" takes the tag path, using the fixed tag key "99"; any other
            // value shows the plain joined address with no tag.
            if(TextUtils.equals("1",bean.getIsDefault())){
                shrinkTitle("99",bean.getProv()+bean.getCity()+bean.getArea()+bean.getAddrDetail());
            }else {
                tvAddress.set(bean.getProv()+bean.getCity()+bean.getArea()+bean.getAddrDetail());
            }
        }

    }
    private void shrinkTitle(String bringBg,String title){
        int tipBg = DataUtils.INSTANCE.getNewsTagBg(bringBg);
        String tipStr = DataUtils.INSTANCE.getNewsTagSrc(bringBg);
        // A background of 0 from DataUtils hides the tag and leaves the address unpadded.
        if(tipBg==0){
            tipVisibleOb.set(View.GONE);
            tvAddress.set(title);
        }else{
            tipVisibleOb.set(View.VISIBLE);
            // The loop appends one padding character more than the tag text length, so a
            // two-character tag adds three.
            for (int i = 0; i < tipStr.length()+1; i++) {
                shrinkLenght=shrinkLenght+shrink;
            }
            tipOb.set(tipStr);
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(bringBg));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(bringBg));
            tvAddress.set(shrinkLenght+title);
        }
    }
}
