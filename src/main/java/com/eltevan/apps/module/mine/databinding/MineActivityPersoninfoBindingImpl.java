/*
 * Binds the personal-info screen's views to a PersonInfoViewModel. Twelve observables on the view
 * model feed text, colours, backgrounds, visibility and images, and nine click or text-change
 * commands are attached to views. All changes pass through one long of dirty bits: bits 0–11 stand
 * for the twelve observable slots, bit 12 for a new view model and bit 13 for a full invalidation.
 * Observable callbacks and setViewModel only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the object lock and writes only the affected values into the
 * views.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.eltevan.apps.module.mine.viewmodel.PersonInfoViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;
import com.eltevan.apps.module.res.weiget.CircleImageView;

public class MineActivityPersoninfoBindingImpl extends MineActivityPersoninfoBinding {

    /**
     * No included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only rlytTop is found by id rather than by a binding tag; it is given slot 15, the last
        // of the 16 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 15);
    }

    private final RelativeLayout layoutRoot;
    private final TextView tvHomeAddress;
    private final EditText etIdCard;
    private final TextView tvSave;
    private final LinearLayout layoutLoading;
    private final ImageView imgLoading;
    private final LinearLayout layoutHead;
    private final CircleImageView imgHead;
    private final EditText etNickName;
    private final TextView tvMan;
    private final TextView tvWoman;
    private final RelativeLayout layoutBirthday;
    private final TextView tvBirthday;
    private final RelativeLayout layoutHomeAddress;
    /**
     * Dirty bits: 0x1–0x800 are observable slots 0–11, 0x1000 is a new view model and 0x2000 is a
     * full invalidation. It starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public MineActivityPersoninfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the view array: slots 0–14 come from tagged views in the layout and
        // slot 15 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MineActivityPersoninfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable registration slots, matching cases 0–11 in onFieldChange;
        // slot 1 (imgBack) and slot 15 (rlytTop) are handed to the parent constructor instead of
        // being stored here.
        super(bindingComponent, root, 12, (ImageView) bindings[1], (RelativeLayout) bindings[15]);
        // Each tagged view's tag is cleared once the view sits in its slot, so the tag is free for
        // other use.
        imgBack.setTag(null);
        layoutRoot = (RelativeLayout) bindings[0];
        layoutRoot.setTag(null);
        tvHomeAddress = (TextView) bindings[10];
        tvHomeAddress.setTag(null);
        etIdCard = (EditText) bindings[11];
        etIdCard.setTag(null);
        tvSave = (TextView) bindings[12];
        tvSave.setTag(null);
        layoutLoading = (LinearLayout) bindings[13];
        layoutLoading.setTag(null);
        imgLoading = (ImageView) bindings[14];
        imgLoading.setTag(null);
        layoutHead = (LinearLayout) bindings[2];
        layoutHead.setTag(null);
        imgHead = (CircleImageView) bindings[3];
        imgHead.setTag(null);
        etNickName = (EditText) bindings[4];
        etNickName.setTag(null);
        tvMan = (TextView) bindings[5];
        tvMan.setTag(null);
        tvWoman = (TextView) bindings[6];
        tvWoman.setTag(null);
        layoutBirthday = (RelativeLayout) bindings[7];
        layoutBirthday.setTag(null);
        tvBirthday = (TextView) bindings[8];
        tvBirthday.setTag(null);
        layoutHomeAddress = (RelativeLayout) bindings[9];
        layoutHomeAddress.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some observable changed.
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty and requests a new rebind to reflect the new data.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 is part of every mask tested in executeBindings, so
            // this single bit already forces every block to run, including rereading the commands.
            mDirtyFlags = 8192L;
        }
        // The rebind request is made outside the lock; only the flag write needs it.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 13 from invalidateAll, counts as pending work; the flags
            // return to zero only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false so the caller
        // knows this layout has no such variable; an object of another type passed under this id
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.PersonInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 12 is part of every mask in executeBindings, so a new view model rereads all
            // twelve observables, moves every registration onto the new object and reattaches all
            // commands. Null is allowed: every value then falls back to 0 or null.
            mDirtyFlags |= 4096L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // slot must always hold the same observable for these casts to hold; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTvManBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTvWomanBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTvWomanManTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelTvHomeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelTvManTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelTvBrithday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelTvNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelLoadingOb((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelTvIDCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTvManBg(androidx.databinding.ObservableInt ViewModelTvManBg, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableInt and ObservableField
        // report on set, marks the bit. Returning true tells the framework to schedule a rebind.
        // The methods below follow the same pattern, each setting 1 shifted left by its own slot
        // number.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvWomanBg(androidx.databinding.ObservableInt ViewModelTvWomanBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvWomanManTextColor(androidx.databinding.ObservableInt ViewModelTvWomanManTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvHomeAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelTvHomeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 controls the loading container's visibility, separate from slot 8, which sets the
     * loading image.
     */
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableInt ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvManTextColor(androidx.databinding.ObservableInt ViewModelTvManTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvBrithday(androidx.databinding.ObservableField<java.lang.String> ViewModelTvBrithday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelTvNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingOb(androidx.databinding.ObservableInt ViewModelLoadingOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 9 and 10 share one block in executeBindings, so a change to either one rereads both.
     */
    private boolean onChangeViewModelPlaceHolder(androidx.databinding.ObservableInt ViewModelPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvIDCard(androidx.databinding.ObservableField<java.lang.String> ViewModelTvIDCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or 0, and those defaults are what gets written when the
        // view model or an observable is null.
        java.lang.String viewModelTvNickNameGet = null;
        com.eltevan.apps.module.mine.viewmodel.PersonInfoViewModel viewModel = mViewModel;
        int viewModelLoadingObGet = 0;
        java.lang.String viewModelHeadUrlGet = null;
        int viewModelTvWomanManTextColorGet = 0;
        int viewModelTvWomanBgGet = 0;
        BindingCommand clickHomeAdressMViewModelClickHomeAdressClickHomeAdress = null;
        int viewModelTvManBgGet = 0;
        BindingCommand<String> IDCardChangeMViewModelIDCardChangeIDCardChange = null;
        int viewModelLoadingVisibleGet = 0;
        BindingCommand clickSexWomanMViewModelClickSexWomanClickSexWoman = null;
        java.lang.String viewModelTvIDCardGet = null;
        BindingCommand clickSexManMViewModelClickSexManClickSexMan = null;
        int viewModelTvManTextColorGet = 0;
        BindingCommand backCommandMViewModelBackCommandBackCommand = null;
        java.lang.String viewModelTvBrithdayGet = null;
        java.lang.String viewModelTvHomeAddressGet = null;
        BindingCommand saveCommandMViewModelSaveCommandSaveCommand = null;
        BindingCommand<String> nickNameChangeMViewModelNickNameChangeNickNameChange = null;
        int viewModelPlaceHolderGet = 0;
        BindingCommand clickHeadMViewModelClickHeadClickHead = null;
        BindingCommand clickBirthdayMViewModelClickBirthdayClickBirthday = null;

        // 0x3fff covers all fourteen bits; the view model is read only if at least one of them is
        // set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is one observable bit plus 0x3000, so a block runs when its own observable
            // changed, the view model was replaced, or everything was invalidated. Example: after
            // tvNickName changes, dirtyFlags is 0x80, so only the 0x3080 block here and the
            // matching setText below run.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt viewModelTvManBg = null;
                if (viewModel != null) {
                    // read viewModel.tvManBg
                    viewModelTvManBg = viewModel.tvManBg;
                }
                // Moves slot 0's listener onto the current observable, or drops it when the view
                // model or field is null, so that later changes arrive through onFieldChange case
                // 0.
                updateRegistration(0, viewModelTvManBg);
                if (viewModelTvManBg != null) {
                    viewModelTvManBgGet = viewModelTvManBg.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableInt viewModelTvWomanBg = null;
                if (viewModel != null) {
                    // read viewModel.tvWomanBg
                    viewModelTvWomanBg = viewModel.tvWomanBg;
                }
                updateRegistration(1, viewModelTvWomanBg);
                if (viewModelTvWomanBg != null) {
                    viewModelTvWomanBgGet = viewModelTvWomanBg.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableInt viewModelTvWomanManTextColor = null;
                if (viewModel != null) {
                    // read viewModel.tvWomanManTextColor
                    viewModelTvWomanManTextColor = viewModel.tvWomanManTextColor;
                }
                updateRegistration(2, viewModelTvWomanManTextColor);
                if (viewModelTvWomanManTextColor != null) {
                    viewModelTvWomanManTextColorGet = viewModelTvWomanManTextColor.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelTvHomeAddress = null;
                if (viewModel != null) {
                    // read viewModel.tvHomeAddress
                    viewModelTvHomeAddress = viewModel.tvHomeAddress;
                }
                updateRegistration(3, viewModelTvHomeAddress);
                if (viewModelTvHomeAddress != null) {
                    viewModelTvHomeAddressGet = viewModelTvHomeAddress.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.loadingVisible;
                }
                updateRegistration(4, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableInt viewModelTvManTextColor = null;
                if (viewModel != null) {
                    // read viewModel.tvManTextColor
                    viewModelTvManTextColor = viewModel.tvManTextColor;
                }
                updateRegistration(5, viewModelTvManTextColor);
                if (viewModelTvManTextColor != null) {
                    viewModelTvManTextColorGet = viewModelTvManTextColor.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelTvBrithday = null;
                if (viewModel != null) {
                    // read viewModel.tvBrithday
                    viewModelTvBrithday = viewModel.tvBrithday;
                }
                updateRegistration(6, viewModelTvBrithday);
                if (viewModelTvBrithday != null) {
                    viewModelTvBrithdayGet = viewModelTvBrithday.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> viewModelTvNickName = null;
                if (viewModel != null) {
                    // read viewModel.tvNickName
                    viewModelTvNickName = viewModel.tvNickName;
                }
                updateRegistration(7, viewModelTvNickName);
                if (viewModelTvNickName != null) {
                    viewModelTvNickNameGet = viewModelTvNickName.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableInt viewModelLoadingOb = null;
                if (viewModel != null) {
                    // read viewModel.loadingOb
                    viewModelLoadingOb = viewModel.loadingOb;
                }
                updateRegistration(8, viewModelLoadingOb);
                if (viewModelLoadingOb != null) {
                    viewModelLoadingObGet = viewModelLoadingOb.get();
                }
            }
            // Placeholder and head URL share the mask 0x3600 (bits 9 and 10) because setImageUri
            // below takes both values; a change to either rereads and rewrites both.
            if ((dirtyFlags & 0x3600L) != 0) {
                ObservableInt viewModelPlaceHolder = null;
                ObservableField<String> viewModelHeadUrl = null;
                if (viewModel != null) {
                    // read viewModel.placeHolder
                    viewModelPlaceHolder = viewModel.placeHolder;
                    // read viewModel.headUrl
                    viewModelHeadUrl = viewModel.headUrl;
                }
                updateRegistration(9, viewModelPlaceHolder);
                updateRegistration(10, viewModelHeadUrl);
                if (viewModelPlaceHolder != null) {
                    viewModelPlaceHolderGet = viewModelPlaceHolder.get();
                }
                if (viewModelHeadUrl != null) {
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> viewModelTvIDCard = null;
                if (viewModel != null) {
                    // read viewModel.tvIDCard
                    viewModelTvIDCard = viewModel.tvIDCard;
                }
                updateRegistration(11, viewModelTvIDCard);
                if (viewModelTvIDCard != null) {
                    viewModelTvIDCardGet = viewModelTvIDCard.get();
                }
            }
            // Commands are not observable, so they are reread only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickHomeAdress
                        clickHomeAdressMViewModelClickHomeAdressClickHomeAdress = viewModel.clickHomeAdress;
                        // read viewModel.clickBirthday
                        clickBirthdayMViewModelClickBirthdayClickBirthday = viewModel.clickBirthday;
                        // read viewModel.saveCommand
                        saveCommandMViewModelSaveCommandSaveCommand = viewModel.saveCommand;
                        // read viewModel.backCommand
                        backCommandMViewModelBackCommandBackCommand = viewModel.backCommand;
                        // read viewModel.clickHead
                        clickHeadMViewModelClickHeadClickHead = viewModel.clickHead;
                        // read viewModel.clickSexMan
                        clickSexManMViewModelClickSexManClickSexMan = viewModel.clickSexMan;
                        // read viewModel.IDCardChange
                        IDCardChangeMViewModelIDCardChangeIDCardChange = viewModel.IDCardChange;
                        // read viewModel.clickSexWoman
                        clickSexWomanMViewModelClickSexWomanClickSexWoman = viewModel.clickSexWoman;
                        // read viewModel.nickNameChange
                        nickNameChangeMViewModelNickNameChangeNickNameChange = viewModel.nickNameChange;
                    }
            }
        }
        // Text-change commands go on the two EditText fields and click commands on the other seven
        // views; with a null view model every command is null and is passed to the adapters as
        // null.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewAdapter.onClickCommand(this.imgBack, backCommandMViewModelBackCommandBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etIdCard, IDCardChangeMViewModelIDCardChangeIDCardChange);
            ViewAdapter.onClickCommand(this.tvSave, saveCommandMViewModelSaveCommandSaveCommand, false, false);
            ViewAdapter.onClickCommand(this.layoutHead, clickHeadMViewModelClickHeadClickHead, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNickName, nickNameChangeMViewModelNickNameChangeNickNameChange);
            ViewAdapter.onClickCommand(this.tvMan, clickSexManMViewModelClickSexManClickSexMan, false, false);
            ViewAdapter.onClickCommand(this.tvWoman, clickSexWomanMViewModelClickSexWomanClickSexWoman, false, false);
            ViewAdapter.onClickCommand(this.layoutBirthday, clickBirthdayMViewModelClickBirthdayClickBirthday, false, false);
            ViewAdapter.onClickCommand(this.layoutHomeAddress, clickHomeAdressMViewModelClickHomeAdressClickHomeAdress, false, false);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeAddress, viewModelTvHomeAddressGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.etIdCard, viewModelTvIDCardGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The int goes straight to setVisibility; with no view model it is 0, which is
            // View.VISIBLE, so the loading layout shows.
            this.layoutLoading.setVisibility(viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Slot 8's value is passed as the image argument, and the third argument is fixed at
            // 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgLoading, viewModelLoadingObGet, 0);
        }
        if ((dirtyFlags & 0x3600L) != 0) {
            // Both values come from the combined 0x3600 block above; with no view model the URL is
            // null and the placeholder is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgHead, viewModelHeadUrlGet, viewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.etNickName, viewModelTvNickNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // tvMan takes its colour from slot 5, while tvWoman below takes its colour from slot
            // 2; each colour and background is rewritten only when its own bit or 0x3000 is set.
            this.tvMan.setTextColor(viewModelTvManTextColorGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setBackgroundResource(this.tvMan, viewModelTvManBgGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.tvWoman.setTextColor(viewModelTvWomanManTextColorGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setBackgroundResource(this.tvWoman, viewModelTvWomanBgGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Text comes from slot 6 (tvBrithday) and is written to tvBirthday.
            TextViewBindingAdapter.setText(this.tvBirthday, viewModelTvBrithdayGet);
        }
    }
}
