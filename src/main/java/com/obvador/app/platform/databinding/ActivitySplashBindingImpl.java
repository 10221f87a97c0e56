/*
 * Keeps the splash progress bar in step with the view state's observable loading flag and hands
 * the state's messages to the message handler. Variable setters and the loading observer set bits
 * in a lock-guarded dirty word; executeBindings takes and clears that word, then updates only what
 * the set bits affect.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewState;

/**
 * activity_splash: the progress bar (binding_1) shows while viewModel.loading is set; the message
 * handler shows the view state's messages. Dirty bits: 0x1 loading changed, 0x2 view model
 * replaced, 0x4 message handler replaced, 0x8 full rebind.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root fills slot 0 and the progress bar slot 1; with no id map, the progress bar is
        // found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved, used for the loading flag.
        super(bindingComponent, root, 1, (ProgressBar) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, included in both masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewState) variable);
        } else if (BR.systemMessageHandler == variableId) {
            setSystemMessageHandler((MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SplashViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setSystemMessageHandler(@Nullable MessageDisplay SystemMessageHandler) {
        this.mSystemMessageHandler = SystemMessageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.systemMessageHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a change reported as BR._all marks 0x1 and asks for a rebind; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while binding runs are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewState viewModel = mViewModel;
        MessageDisplay systemMessageHandler = mSystemMessageHandler;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0xb covers loading changed, view model replaced and full rebind; a loading change alone
        // is 0x1, which passes here but not the 0xe mask, so the bar updates and no dialog is
        // shown.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Points slot 0 at the current loading object, so its changes arrive in onFieldChange
            // as localFieldId 0; with a null view model this is null.
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            // A null view model or loading object leaves the flag false, so the bar is GONE and
            // takes no space.
            viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.splashProgress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers view model replaced, handler replaced and full rebind; the dialog needs
            // both objects, so setting only one of them shows nothing until the other is set.
            if (systemMessageHandler != null && viewModel != null) {
                systemMessageHandler.showDialog(viewModel.getMessages());
            }
        }
    }
}
