/*
 * Binds the views of a new-address form to a NewAddressViewModel: click commands, text-change
 * listeners, text values and two visibilities. All state runs through one bit mask, mDirtyFlags,
 * which starts at all ones. Setters and observable-change callbacks set bits under a lock and ask
 * for a rebind. executeBindings then takes and clears the mask, re-reads only the view-model
 * values whose bits are set, and applies them to the views. Bits 0–6 stand for the seven
 * observable fields, bit 7 (0x80) for the view-model reference and bit 8 (0x100) for a full
 * invalidation, and every mask tested in executeBindings includes bits 7 and 8.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.NewAddressViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;

public class MineNewAddressActivityBindingImpl extends MineNewAddressActivityBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression: rlytTop goes to slot 12 and tv_detail to slot 13, which the constructor passes
     * to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Delete target: it gets viewModel.deleteCommand as a click command.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Save button, bound to viewModel.uploadCommand.
     */
    @NonNull
    private final Button mboundView11;
    /**
     * Shows viewModel.titleText.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receiver input: it shows tvReceiver and reports edits through receiverChange.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Phone input: it shows tvPhone and reports edits through phoneChange.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Clicking this row runs clickHomeAdress, and mboundView6 inside it shows tvArea.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Detail input: it shows tvAddDetail and reports edits through addDetailChange.
     */
    @NonNull
    private final EditText mboundView7;
    /**
     * Takes both its visibility (openDefaultVisible) and its click (openDefaultCommand) from the
     * view model; mboundView9 does the same with the close-default pair.
     */
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 14 slots, placing tagged
     * views by their binding index and the views listed in sViewsWithIds by the slots given there.
     */
    public MineNewAddressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineNewAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields the binding can listen to, which matches local
        // field ids 0–6 in onFieldChange; slot 1 becomes imgBack.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            );
        // The view tags were used only to find each view in bindings, so they are cleared once the
        // view is held in a field.
        this.imgBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every block in
                // executeBindings: for example 0x100 & 0x184 is non-zero, so the open-default
                // visibility is re-applied.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id leaves the binding
        // unchanged and returns false so the caller can tell it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((NewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewAddressViewModel ViewModel) {
        // The reference is stored before bit 7 (0x80) is set, so a rebind triggered by the flag
        // always reads the new view model; every block in executeBindings tests 0x80, so commands,
        // texts and visibilities are all refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding know that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings (0 for
        // titleText through 6 for tvAddDetail); an unknown id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseDefaultVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOpenDefaultVisible((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTvArea((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTvPhone((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTvReceiver((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTvAddDetail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        // A change to the whole value arrives as BR._all. Any other fieldId is ignored, and false
        // tells the base class that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), so the next pass re-runs only the closeDefaultVisible block and the
     * visibility of mboundView9.
     */
    private boolean onChangeViewModelCloseDefaultVisible(ObservableInt ViewModelCloseDefaultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which selects the openDefaultVisible read and the visibility of
     * mboundView8.
     */
    private boolean onChangeViewModelOpenDefaultVisible(ObservableInt ViewModelOpenDefaultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which selects the tvArea read and the text of mboundView6.
     */
    private boolean onChangeViewModelTvArea(ObservableField<String> ViewModelTvArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which selects the tvPhone read and the text of mboundView4.
     */
    private boolean onChangeViewModelTvPhone(ObservableField<String> ViewModelTvPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which selects the tvReceiver read and the text of mboundView3.
     */
    private boolean onChangeViewModelTvReceiver(ObservableField<String> ViewModelTvReceiver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which selects the tvAddDetail read and the text of mboundView7.
     */
    private boolean onChangeViewModelTvAddDetail(ObservableField<String> ViewModelTvAddDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and gets a later pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. With a null viewModel, the views get null commands,
        // null texts and visibility 0, which is View.VISIBLE.
        String viewModelTitleTextGet = null;
        BindingCommand viewModelCloseDefaultCommand = null;
        BindingCommand viewModelClickHomeAdress = null;
        NewAddressViewModel viewModel = mViewModel;
        BindingCommand viewModelPhoneChange = null;
        BindingCommand viewModelUploadCommand = null;
        BindingCommand viewModelBackCommand = null;
        int viewModelCloseDefaultVisibleGet = 0;
        ObservableInt viewModelCloseDefaultVisible = null;
        int viewModelOpenDefaultVisibleGet = 0;
        String viewModelTvReceiverGet = null;
        BindingCommand viewModelOpenDefaultCommand = null;
        BindingCommand viewModelAddDetailChange = null;
        ObservableField<String> viewModelTitleText = null;
        String viewModelTvPhoneGet = null;
        String viewModelTvAreaGet = null;
        String viewModelTvAddDetailGet = null;
        ObservableInt viewModelOpenDefaultVisible = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelReceiverChange = null;
        ObservableField<String> viewModelTvArea = null;
        ObservableField<String> viewModelTvPhone = null;
        ObservableField<String> viewModelTvReceiver = null;
        ObservableField<String> viewModelTvAddDetail = null;

        // 0x1ff covers bits 0–8, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x180 means the view-model reference changed or everything was invalidated. The
            // commands are plain fields rather than observables, so they are read again only then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickHomeAdress
                        viewModelClickHomeAdress = viewModel.clickHomeAdress;
                        // read viewModel.closeDefaultCommand
                        viewModelCloseDefaultCommand = viewModel.closeDefaultCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.uploadCommand
                        viewModelUploadCommand = viewModel.uploadCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.receiverChange
                        viewModelReceiverChange = viewModel.receiverChange;
                        // read viewModel.phoneChange
                        viewModelPhoneChange = viewModel.phoneChange;
                        // read viewModel.openDefaultCommand
                        viewModelOpenDefaultCommand = viewModel.openDefaultCommand;
                        // read viewModel.addDetailChange
                        viewModelAddDetailChange = viewModel.addDetailChange;
                    }
            }
            // 0x181 is bit 0 plus 0x180. For example, a change to titleText sets 0x1, and 0x1 &
            // 0x181 is non-zero, so only this read and the title text run again.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Listens on the current titleText under local id 0, in place of whatever
                    // object was registered before. It runs even when the value is null, so a
                    // field from a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // Each block that follows uses the same mask pattern, its field's bit plus 0x180;
            // 0x182 selects closeDefaultVisible.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.closeDefaultVisible
                        viewModelCloseDefaultVisible = viewModel.closeDefaultVisible;
                    }
                    updateRegistration(1, viewModelCloseDefaultVisible);


                    if (viewModelCloseDefaultVisible != null) {
                        // read viewModel.closeDefaultVisible.get()
                        viewModelCloseDefaultVisibleGet = viewModelCloseDefaultVisible.get();
                    }
            }
            // 0x184 = 0x4 | 0x180, for openDefaultVisible.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.openDefaultVisible
                        viewModelOpenDefaultVisible = viewModel.openDefaultVisible;
                    }
                    updateRegistration(2, viewModelOpenDefaultVisible);


                    if (viewModelOpenDefaultVisible != null) {
                        // read viewModel.openDefaultVisible.get()
                        viewModelOpenDefaultVisibleGet = viewModelOpenDefaultVisible.get();
                    }
            }
            // 0x188 = 0x8 | 0x180, for tvArea.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tvArea
                        viewModelTvArea = viewModel.tvArea;
                    }
                    updateRegistration(3, viewModelTvArea);


                    if (viewModelTvArea != null) {
                        // read viewModel.tvArea.get()
                        viewModelTvAreaGet = viewModelTvArea.get();
                    }
            }
            // 0x190 = 0x10 | 0x100 | 0x80, for tvPhone.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tvPhone
                        viewModelTvPhone = viewModel.tvPhone;
                    }
                    updateRegistration(4, viewModelTvPhone);


                    if (viewModelTvPhone != null) {
                        // read viewModel.tvPhone.get()
                        viewModelTvPhoneGet = viewModelTvPhone.get();
                    }
            }
            // 0x1a0 = 0x20 | 0x180, for tvReceiver.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tvReceiver
                        viewModelTvReceiver = viewModel.tvReceiver;
                    }
                    updateRegistration(5, viewModelTvReceiver);


                    if (viewModelTvReceiver != null) {
                        // read viewModel.tvReceiver.get()
                        viewModelTvReceiverGet = viewModelTvReceiver.get();
                    }
            }
            // 0x1c0 = 0x40 | 0x180, for tvAddDetail.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tvAddDetail
                        viewModelTvAddDetail = viewModel.tvAddDetail;
                    }
                    updateRegistration(6, viewModelTvAddDetail);


                    if (viewModelTvAddDetail != null) {
                        // read viewModel.tvAddDetail.get()
                        viewModelTvAddDetailGet = viewModelTvAddDetail.get();
                    }
            }
        }
        // Commands and text-change listeners are applied only when the view model itself changes
        // or on a full invalidation. An update to a single observable field does not apply them
        // again.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelDeleteCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelUploadCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelReceiverChange);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelPhoneChange);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelClickHomeAdress, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView7, viewModelAddDetailChange);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOpenDefaultCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelCloseDefaultCommand, false, false);
        }
        // Title text, applied on bit 0 or 0x180.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGet);
        }
        // Writes tvReceiver back into the same EditText that reports edits through receiverChange.
        // TextViewBindingAdapter.setText returns early when the contents are unchanged, so writing
        // back identical text leaves the field as it is.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTvReceiverGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelTvPhoneGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelTvAreaGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTvAddDetailGet);
        }
        // The ObservableInt is passed straight to setVisibility, so it has to hold one of the View
        // visibility constants.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView8.setVisibility(viewModelOpenDefaultVisibleGet);
        }
        // The same rule holds for the close-default row, driven by bit 1 (0x2).
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView9.setVisibility(viewModelCloseDefaultVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.closeDefaultVisible
        flag 2 (0x4L): viewModel.openDefaultVisible
        flag 3 (0x8L): viewModel.tvArea
        flag 4 (0x10L): viewModel.tvPhone
        flag 5 (0x20L): viewModel.tvReceiver
        flag 6 (0x40L): viewModel.tvAddDetail
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
