/*
 * Binds one SwipeItemViewModel to a product image view inside a FrameLayout. setModel and changes
 * to the model's image URL field set bits in dirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, re-registers on the current URL field
 * and passes its value to BindingAdapters.loadImage. The constructor's invalidateAll makes the
 * first pass load the image.
 */
package com.obvador.swipetohype.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.swipetohype.BR;
import com.obvador.swipetohype.view.HeightConstrainedProductImageView;
import com.obvador.swipetohype.view.swipeviewmodel.SwipeItemViewModel;

public class ProductImageBinding extends ProductImageBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final FrameLayout container;
    // 0x1: image url field, 0x2: model, 0x4: full rebind
    private long dirtyFlags = -1L;

    private ProductImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // mapBindings covered two views: index 0 is the root FrameLayout and index 1 the image,
        // and one observable field slot is declared.
        super(bindingComponent, root, 1, (HeightConstrainedProductImageView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.image.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ProductImageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, ProductImageBinding.includes, ProductImageBinding.viewsWithIds));
    }

    /**
     * Only a whole-field notification (BR._all) marks the URL dirty; any other property id is
     * reported as not handled.
     */
    private boolean onChangeImageUrl(final ObservableField<String> observableField, final int bindingId) {
        if (bindingId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(final SwipeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int bindingId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeImageUrl((ObservableField<String>) o, bindingId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        boolean b2;
        if (BR.model == variableId) {
            this.setModel((SwipeItemViewModel) o);
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving while binding runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SwipeItemViewModel viewModel = this.viewModel;
        String imageUrl = null;
        // Any of the three bits triggers the load; after setModel alone the flags are 0x2, 0x2 & 7
        // is 2, so the image is reloaded.
        final long n = dirtyFlags & 7L;
        if (n != 0x0L) {
            ObservableField<String> observableField;
            if (viewModel != null) {
                observableField = viewModel.getImageUrl();
            } else {
                observableField = null;
            }
            // Each pass moves the slot 0 listener to the current model's field, or passes null
            // when there is no model or field, and the URL then stays null.
            this.updateRegistration(0, observableField);
            if (observableField != null) {
                imageUrl = observableField.get();
            }
        }
        if (n != 0x0L) {
            BindingAdapters.loadImage(this.image, imageUrl, null, null, null, null, null, null, null);
        }
    }
}
