/*
 * Binds the reviews layout. Each setter stores its variable, sets a dirty bit and asks for a
 * rebind, and executeBindings later reads and clears the bits under the lock. When any bit is set
 * and both the view model and the handler are present, the view model's error message goes to the
 * handler's showDialog.
 */
package com.obvador.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.BR;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModel;

/**
 * Binds the reviews screen: the list, and the view model's error messages shown through the
 * system message handler as dialogs.
 */
public class ActivityReviewsBindingImpl extends ActivityReviewsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 viewModel replaced, 2 systemMessageHandler replaced, 4 full rebind.
     */
    private long mDirtyFlags;

    public ActivityReviewsBindingImpl(DataBindingComponent databindingComponent, View root) {
        // mapBindings collects one view from root, and the private constructor takes bindings[0]
        // as the list.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityReviewsBindingImpl(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        super(databindingComponent, root, 0, (RecyclerView) bindings[0]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 4, so the first
        // executeBindings always has work to do.
        this.mDirtyFlags = -1;
        this.activityReviewsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSystemMessageHandler(MessageDisplay SystemMessageHandler) {
        this.mSystemMessageHandler = SystemMessageHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.systemMessageHandler);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 4 from invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than these two return false, which tells the caller the variable is not part
        // of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ReviewsViewModel) variable);
            return true;
        }
        if (BR.systemMessageHandler == variableId) {
            setSystemMessageHandler((MessageDisplay) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a setter that runs afterwards sets
        // a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewsViewModel viewModel = this.mViewModel;
        MessageDisplay systemMessageHandler = this.mSystemMessageHandler;
        // 7 covers all three bits. For example, flags of 2 after setSystemMessageHandler pass this
        // test, but nothing is shown while either variable is still null.
        if ((dirtyFlags & 7) != 0 && viewModel != null && systemMessageHandler != null) {
            systemMessageHandler.showDialog(viewModel.getErrorMessage());
        }
    }
}
