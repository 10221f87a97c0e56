/*
 * Binds activity_order_details by capturing the root frame and the recycler view, then tracks
 * variable changes in a dirty-flag word guarded by this object's lock. Setters store the variable,
 * set their bit, notify property observers and request a rebind; executeBindings only clears the
 * flags.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.ui.order.detail.viewmodel.OrderDetailsViewModel;

/**
 * activity_order_details (alias orderDetailsLayout): the recycler view (id slot 1) holding the order lines. The
 * variables are held for the screen; no view reads them. Dirty bits: 0x1 view model replaced, 0x2
 * message handler replaced, 0x4 full rebind.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the list's id at slot 1 of the array mapBindings fills; slot 0 holds the root.
        sViewsWithIds.put(R.id.activity_order_details_list, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, since the layout reads nothing observable.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still pending, including the 0x4 left by construction
            // until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else if (BR.systemMessageHandler == variableId) {
            setSystemMessageHandler((MessageDisplay) variable);
        } else {
            // Any other variable id is reported as not handled, so the caller can tell it does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setSystemMessageHandler(@Nullable MessageDisplay SystemMessageHandler) {
        this.mSystemMessageHandler = SystemMessageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.systemMessageHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view reading the variables, binding only consumes the pending bits.
            mDirtyFlags = 0;
        }
    }
}
