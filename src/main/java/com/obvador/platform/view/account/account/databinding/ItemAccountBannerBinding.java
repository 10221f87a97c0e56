/*
 * Binds an AccountBannerViewModel to one ImageView, which is also the layout's root. The imageUrl
 * LiveData feeds BindingAdapters.loadImage, and the title LiveData becomes the image's content
 * description. Each LiveData has its own observable slot and dirty bit, so a title change does not
 * reload the image and a URL change does not touch the description. setViewModel and invalidateAll
 * set bits that refresh both, and executeBindings consumes the bits under the lock.
 */
package com.obvador.platform.view.account.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.binding.BindingAdapters;

public class ItemAccountBannerBinding extends AccountImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    /**
     * Bits: 0x1 means imageUrl changed, 0x2 means title changed, 0x4 means the view model was
     * replaced, and 0x8 means a full refresh.
     */
    private long dirtyFlags = -1;
    public ItemAccountBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, the root ImageView, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccountBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for imageUrl and 1 for title.
        super(bindingComponent, root, 2
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so this refreshes the image and the
                // description alike.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<String> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the image for reload and returns true to schedule a
            // rebind.
            case com.obvador.platform.view.account.account.BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case com.obvador.platform.view.account.account.BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type under BR.viewModel throws ClassCastException, and any other id
        // returns false.
        if (com.obvador.platform.view.account.account.BR.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.obvador.platform.view.account.account.viewmodel.AccountBannerViewModel ViewModel) {
        // This writes the field declared in AccountImageBinding. Bit 0x4 is in both masks, so a
        // new view model re-reads both LiveData.
        super.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.obvador.platform.view.account.account.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock so that changes arriving mid-pass
            // trigger another pass.
            this.dirtyFlags = 0;
        }
        com.obvador.platform.view.account.account.viewmodel.AccountBannerViewModel ViewModel = super.viewModel;
                String viewModelDataValue = null;
        String viewModelTitleValue = null;
        LiveData<String> ViewModelData = null;
        LiveData<String> ViewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, flags of 0x2 from a title change give 0x2 & 0xd =
            // 0, so the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.imageUrl
                        ViewModelData = ViewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(0, ViewModelData);


                    if (ViewModelData != null) {
                        // read ViewModel.imageUrl.value
                        viewModelDataValue = ViewModelData.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2: a full refresh, a new view model or a title change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.value
                        viewModelTitleValue = ViewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // When the SDK check fails, the image keeps whatever description it already had.
                this.imageView.setContentDescription(viewModelTitleValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The URL is null when there is no view model or no value yet. The other arguments are
            // the same on every call.
            BindingAdapters.loadImage(this.imageView, viewModelDataValue, null, null, true, null, null, null, null);
        }
    }
}
