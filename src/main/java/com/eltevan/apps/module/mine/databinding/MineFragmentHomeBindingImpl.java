/*
 * Connects the mine_fragment_home layout to a MineHomeViewModel. The constructor maps 25 view
 * slots, and every later change only records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads just the marked view-model values and pushes them into the views. The
 * nine observable fields (local ids 0 to 8) own bits 0x1 to 0x100, the viewModel variable owns
 * 0x200 and a full refresh owns 0x400. The bits are taken and cleared under the object lock at the
 * start of each pass, so a change that arrives mid-pass sets fresh bits for the next pass.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineFragmentHomeBindingImpl extends MineFragmentHomeBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by a binding tag, each paired with
     * its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvEdit carries no binding expression, so it is located by id and placed in the last
        // slot, 24, of the 25-slot array.
        sViewsWithIds.put(R.id.tvEdit, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. Those with a click
     * command, visibility or background binding are used again in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 25 slots (0 to 24) from the
     * layout's binding tags and sViewsWithIds. The private constructor then casts each slot.
     */
    public MineFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching ids 0 to 8 in onFieldChange and
        // updateRegistration. Slots 2, 24, 3 and 6 become imgHead, tvEdit, tvName and tvSignIn in
        // the parent class.
        super(bindingComponent, root, 9
            , (com.eltevan.apps.module.res.weiget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the layout used to mark this view for mapping, now that the view is held
        // in a field.
        this.imgHead.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvSignIn.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        // Sets only the full-refresh bit, replacing the initial all-ones value, so the first
        // executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because bit 0x400 lies inside every mask tested in executeBindings
     * (0x600, 0x601 through 0x700). One bit therefore forces every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The bits stay set from a change until executeBindings takes and
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
     * A value that is not a MineHomeViewModel throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.eltevan.apps.module.mine.BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MineHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MineHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.eltevan.apps.module.mine.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave the observable in updateRegistration, so
     * each case knows the field's exact type. A true result tells the base class a rebind is
     * needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvSignTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUnfinished((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUnSignVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAlreadyFinished((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHeadPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSignVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A set() on an ObservableField or ObservableInt reports BR._all, so any other fieldId is
     * ignored and returns false. Bit 0x20 shares the 0x6a0 mask with the placeholder, so a new
     * head image re-applies both.
     */
    private boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the visibility of mboundView16.
     */
    private boolean onChangeViewModelAlreadyFinished(androidx.databinding.ObservableInt ViewModelAlreadyFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of mboundView7.
     */
    private boolean onChangeViewModelUnSignVisible(androidx.databinding.ObservableInt ViewModelUnSignVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 drives only the text of tvSignIn.
     */
    private boolean onChangeViewModelTvSignTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTvSignTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the visibility of mboundView1.
     */
    private boolean onChangeViewModelSignVisible(androidx.databinding.ObservableInt ViewModelSignVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the text of tvName.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the background of mboundView5.
     */
    private boolean onChangeViewModelSignBg(androidx.databinding.ObservableInt ViewModelSignBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting headPlaceHolder gives bit 0x80. In executeBindings, 0x80 & 0x6a0 is
     * nonzero, so both headImg and headPlaceHolder are re-read and setImageUri runs. 0x80 & 0x600
     * is zero, so no click command is re-applied.
     */
    private boolean onChangeViewModelHeadPlaceHolder(androidx.databinding.ObservableInt ViewModelHeadPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of mboundView17.
     */
    private boolean onChangeViewModelUnfinished(androidx.databinding.ObservableInt ViewModelUnfinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads values for every dirty group from the view model; the
     * second applies them to views. Each apply block tests the same mask as its read block, so a
     * default local is only pushed when its read actually ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change that lands during
        // this pass sets new bits. That change is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        com.eltevan.apps.module.mine.viewmodel.MineHomeViewModel viewModel = mViewModel;
        // Every local starts as null or 0. With a null viewModel these defaults are what reach the
        // views.
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelPinglunCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTestEntrance = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoginCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelWeiquanCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBaoliaoCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelMyAddCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelQiandaoCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRealPersonAuthentication = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelActivitiesCenterCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShoucangCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGiftCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelEditPersonInfoCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGoBaoliaoCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSetingCenterCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelInviteCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRenwuCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelFeedBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvSignTip = null;
        androidx.databinding.ObservableInt viewModelSignBg = null;
        androidx.databinding.ObservableInt viewModelUnfinished = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableInt viewModelUnSignVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImg = null;
        androidx.databinding.ObservableInt viewModelHeadPlaceHolder = null;
        androidx.databinding.ObservableInt viewModelAlreadyFinished = null;
        androidx.databinding.ObservableInt viewModelSignVisible = null;
        java.lang.String viewModelTvSignTipGet = null;
        int viewModelSignBgGet = 0;
        int viewModelUnfinishedGet = 0;
        java.lang.String viewModelUserNameGet = null;
        int viewModelUnSignVisibleGet = 0;
        java.lang.String viewModelHeadImgGet = null;
        int viewModelHeadPlaceHolderGet = 0;
        int viewModelAlreadyFinishedGet = 0;
        int viewModelSignVisibleGet = 0;

        // 0x7ff covers all eleven bits. With none set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // The commands are plain fields, not observables, so they are re-read only for a new
            // viewModel (0x200) or a full refresh (0x400), and no listener is registered for them.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModel != null) {
                        viewModelPinglunCommand = viewModel.pinglunCommand;
                        viewModelTestEntrance = viewModel.testEntrance;
                        viewModelLoginCommand = viewModel.loginCommand;
                        viewModelWeiquanCommand = viewModel.weiquanCommand;
                        viewModelBaoliaoCommand = viewModel.baoliaoCommand;
                        viewModelMyAddCommand = viewModel.myAddCommand;
                        viewModelQiandaoCommand = viewModel.qiandaoCommand;
                        viewModelRealPersonAuthentication = viewModel.realPersonAuthentication;
                        viewModelActivitiesCenterCommand = viewModel.activitiesCenterCommand;
                        viewModelShoucangCommand = viewModel.shoucangCommand;
                        viewModelGiftCommand = viewModel.myGiftCommand;
                        viewModelEditPersonInfoCommand = viewModel.editPersonInfoCommand;
                        viewModelGoBaoliaoCommand = viewModel.goBaoliaoCommand;
                        viewModelSetingCenterCommand = viewModel.setingCenterCommand;
                        viewModelInviteCommand = viewModel.inviteCommand;
                        viewModelRenwuCommand = viewModel.renwuCommand;
                        viewModelFeedBackCommand = viewModel.feedBackCommand;
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvSignTip
                    viewModelTvSignTip = viewModel.tvSignTip;
                }
                // Links local id 0 to the current observable, so its later changes arrive in
                // onFieldChange case 0 and set bit 0x1. This runs even when the value is null, so
                // the id always tracks the current model.
                updateRegistration(0, viewModelTvSignTip);


                // A null observable, or a null get(), leaves the text null for setText below.
                if (viewModelTvSignTip != null) {
                    // read viewModel.tvSignTip.get()
                    viewModelTvSignTipGet = viewModelTvSignTip.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signBg
                    viewModelSignBg = viewModel.signBg;
                }
                // Local id 1 leads back to bit 0x2. A missing observable leaves the background
                // value at 0.
                updateRegistration(1, viewModelSignBg);


                if (viewModelSignBg != null) {
                    // read viewModel.signBg.get()
                    viewModelSignBgGet = viewModelSignBg.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unfinished
                    viewModelUnfinished = viewModel.unfinished;
                }
                updateRegistration(2, viewModelUnfinished);


                if (viewModelUnfinished != null) {
                    // read viewModel.unfinished.get()
                    viewModelUnfinishedGet = viewModelUnfinished.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(3, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unSignVisible
                    viewModelUnSignVisible = viewModel.unSignVisible;
                }
                updateRegistration(4, viewModelUnSignVisible);


                if (viewModelUnSignVisible != null) {
                    // read viewModel.unSignVisible.get()
                    viewModelUnSignVisibleGet = viewModelUnSignVisible.get();
                }
            }
            // The head image and its placeholder are read together because setImageUri needs both.
            // A change to either one (0x20 or 0x80) refreshes the pair.
            if ((dirtyFlags & 0x6a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headImg
                    viewModelHeadImg = viewModel.headImg;
                    // read viewModel.headPlaceHolder
                    viewModelHeadPlaceHolder = viewModel.headPlaceHolder;
                }
                updateRegistration(5, viewModelHeadImg);
                // Local id 7 does not follow the order of the reads; it maps to bit 0x80, while
                // headImg's id 5 maps to 0x20.
                updateRegistration(7, viewModelHeadPlaceHolder);


                if (viewModelHeadImg != null) {
                    // read viewModel.headImg.get()
                    viewModelHeadImgGet = viewModelHeadImg.get();
                }
                if (viewModelHeadPlaceHolder != null) {
                    // read viewModel.headPlaceHolder.get()
                    viewModelHeadPlaceHolderGet = viewModelHeadPlaceHolder.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alreadyFinished
                    viewModelAlreadyFinished = viewModel.alreadyFinished;
                }
                updateRegistration(6, viewModelAlreadyFinished);


                if (viewModelAlreadyFinished != null) {
                    // read viewModel.alreadyFinished.get()
                    viewModelAlreadyFinishedGet = viewModelAlreadyFinished.get();
                }
            }
            // Mask 0x700 is the signVisible bit 0x100 plus the model and refresh bits.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signVisible
                    viewModelSignVisible = viewModel.signVisible;
                }
                updateRegistration(8, viewModelSignVisible);


                if (viewModelSignVisible != null) {
                    // read viewModel.signVisible.get()
                    viewModelSignVisibleGet = viewModelSignVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6a0L) != 0) {

            // Receives the head image string and the placeholder int. With a null model these are
            // null and 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgHead, viewModelHeadImgGet, viewModelHeadPlaceHolderGet);
        }
        // All click bindings share mask 0x600, since the commands change only with the model. A
        // null model passes null commands to every view.
        if ((dirtyFlags & 0x600L) != 0) {

            // imgHead and mboundView4 are both given editPersonInfoCommand, so either view runs
            // the same command.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHead, viewModelEditPersonInfoCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRenwuCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelPinglunCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelBaoliaoCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelWeiquanCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelShoucangCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelRealPersonAuthentication, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelActivitiesCenterCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelGiftCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelMyAddCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelInviteCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelFeedBackCommand, false, false);
            // mboundView23 gets two bindings: testEntrance on long click and setingCenterCommand
            // on click.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView23, viewModelTestEntrance);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelSetingCenterCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelEditPersonInfoCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelQiandaoCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelLoginCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelGoBaoliaoCommand, false, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The ObservableInt value goes straight to setVisibility. Example: a null model leaves
            // it 0, which is View.VISIBLE, so mboundView1 is shown.
            this.mboundView1.setVisibility(viewModelSignVisibleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView16.setVisibility(viewModelAlreadyFinishedGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView17.setVisibility(viewModelUnfinishedGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // signBg's int is handed unchanged to setBackgroudRes for mboundView5; a null model
            // passes 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter.setBackgroudRes(this.mboundView5, viewModelSignBgGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView7.setVisibility(viewModelUnSignVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The userName value may be null here when the model or the field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, viewModelTvSignTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
