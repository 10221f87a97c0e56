/*
 * Binds an AccountLinkViewModel's title LiveData to a TextView inside the item's root FrameLayout.
 * The title is observed in observable slot 0. A title change, a new view model or invalidateAll
 * each sets a dirty bit and requests a rebind. executeBindings then re-reads the title and sets
 * the text, doing the same single update whichever bit was set.
 */
package com.obvador.platform.view.account.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class ItemAccountLinkBinding extends AccountFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    /**
     * This field is held only here, not in AccountFrameBinding, so only this class can reach it.
     */
    private final TextView titleView;
    /**
     * Bits: 0x1 means the title LiveData changed, 0x2 means the view model was replaced, and 0x4
     * means a full refresh.
     */
    private long dirtyFlags = -1;
    public ItemAccountLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAccountLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits, which is harmless because 0x4 alone passes the
                // 0x7 checks.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the title dirty and returns true to schedule a
            // rebind.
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
        // A value of another type under BR.viewModel throws ClassCastException, and any other id
        // returns false.
        if (com.obvador.platform.view.account.account.BR.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.obvador.platform.view.account.account.viewmodel.AccountLinkViewModel ViewModel) {
        // A null view model is allowed, and the next pass then passes a null title to setText.
        super.viewModel = ViewModel;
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
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock so that a change arriving during
            // binding leads to another pass.
            this.dirtyFlags = 0;
        }
        com.obvador.platform.view.account.account.viewmodel.AccountLinkViewModel ViewModel = super.viewModel;
                String viewModelTitleValue = null;
        LiveData<String> ViewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.getTitle();
                }
                // This runs on every pass, so slot 0 follows whichever title LiveData the current
                // view model returns.
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.value
                    viewModelTitleValue = ViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is null when there is no view model, no LiveData or no value yet.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
    }
}
