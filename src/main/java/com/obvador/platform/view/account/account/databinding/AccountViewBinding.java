/*
 * Binds an AccountViewModel's loading flag to the account screen: while the flag is true the
 * shimmer shows and the list hides, and otherwise the reverse. setViewModel, invalidateAll and
 * LiveData callbacks arriving through onFieldChange record changes as bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views they cover.
 */
package com.obvador.platform.view.account.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.account.account.StringResources;
import com.obvador.platform.view.account.account.ui.ShimmerAccountView;

public class AccountViewBinding extends AccountListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 means the loading LiveData changed, 0x2 means the view model was replaced, and 0x4
     * means a full refresh. The field starts at -1, and the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long dirtyFlags = -1;
    public AccountViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the root FrameLayout, 1 the shimmer, 2 the list and 3
        // the error screen, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which holds the loading
        // LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ErrorScreen) bindings[3]
            , (ShimmerAccountView) bindings[1]
            );
        this.accountList.setTag(null);
        this.errorScreen.setTag(null);
        this.shimmerView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. Nothing is lost,
                // because 0x4 alone passes both checks in executeBindings.
                dirtyFlags = 0x4L;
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
        // Slot 0 is the only slot, so any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<Boolean>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<Boolean> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets 0x1 and returns true, which makes the base class
            // schedule a rebind.
            case com.obvador.platform.view.account.account.BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type under that id throws
        // ClassCastException at the cast.
        if (com.obvador.platform.view.account.account.BR.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.obvador.platform.view.account.account.viewmodel.AccountViewModel ViewModel) {
        // A null view model is allowed: the next pass then finds no LiveData, shows the list and
        // hides the shimmer.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obvador.platform.view.account.account.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obvador.platform.view.account.account.viewmodel.AccountViewModel ViewModel = this.viewModel;
                Boolean viewModelDataValue = null;
        boolean viewModelDataValueBooleanTrueViewModelDataValueBooleanFalse = false;
        boolean viewModelDataValueBooleanFalse = false;
        LiveData<Boolean> ViewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isLoading
                    ViewModelData = ViewModel.getLoadingState();
                }
                // This runs on every pass, even with null, so slot 0 follows whichever LiveData
                // the current view model returns.
                updateLiveDataRegistration(0, ViewModelData);


                if (ViewModelData != null) {
                    // read ViewModel.isLoading.value
                    viewModelDataValue = ViewModelData.getValue();
                }


                // read ViewModel.isLoading.value == true
                viewModelDataValueBooleanTrueViewModelDataValueBooleanFalse = ViewDataBinding.safeUnbox(!(viewModelDataValue == null) ? viewModelDataValue : false);
                // read ViewModel.isLoading.value ? false : true
                viewModelDataValueBooleanFalse = (viewModelDataValue != null ? viewModelDataValue : false) == true ? false : true;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value counts as false. For example, a value of null or false shows the list
            // and hides the shimmer, while true hides the list and shows the shimmer.
            BindingAdapters.setVisible(this.accountList, viewModelDataValueBooleanFalse);
            BindingAdapters.setVisible(this.shimmerView, viewModelDataValueBooleanTrueViewModelDataValueBooleanFalse);
        }
        // Only the 0x4 bit reloads the title, because the text comes from a resource and not from
        // the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(StringResources.account_error_screen_title));
        }
    }
}
