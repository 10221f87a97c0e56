/*
 * Binds a WishListItemViewModel to a LinearLayout that only hosts the included wish list content
 * layout. All visible work happens in the include, which receives the view model and is executed
 * on every pass. dirtyFlags holds bit 1 for a change reported by the include on local field 0, bit
 * 2 for a new view model and bit 4 for invalidateAll.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.presentation.wishlist.viewmodel.WishListItemViewModel;
import com.obvador.wishlist.databinding.WishListContentBinding;

public class WishListItemBinding extends WishListBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Two slots: 0 the container, which hosts the content include in slot 1; both go to the
        // superclass constructor.
        INCLUDES = new IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"item_wish_list_content"}, new int[]{1}, new int[]{R.layout.item_wish_list_content});
        VIEW_IDS = null;
    }

    private long dirtyFlags = -1L;

    public WishListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    /**
     * Only change id 0 sets bit 1, which falls outside mask 6, so such a change re-runs the
     * include without handing it the view model again.
     */
    private boolean onWishListChanged(WishListContentBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public void setWishListViewModel(@Nullable WishListItemViewModel wishListViewModel) {
        this.viewModel = wishListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 12 is the id setVariable routes to setWishListViewModel.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.wishListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces earlier bits and the include is invalidated too, so both rebind fully
            // on the next pass.
            this.dirtyFlags = 4L;
        }
        this.wishListContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWishListChanged((WishListContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.wishListContent.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setWishListViewModel((WishListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WishListItemViewModel viewModel = this.viewModel;
        // Example: a new view model gives 2, and 2 & 6 is 2, so the include receives it; an
        // invalidation gives 4 and re-pushes the same model.
        if ((6 & dirtyFlags) != 0) {
            this.wishListContent.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.wishListContent);
    }

    private WishListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WishListContentBinding) bindings[1], (LinearLayout) bindings[0]);
        // container is the root view, set by the superclass from slot 0; its binding tag is
        // cleared here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
