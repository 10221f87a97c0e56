/*
 * Applies a BagItemSummary to a frame holding a ProgressImageView and a TextView. Three observable
 * fields of the summary are watched: the count feeds the text view, the name feeds the image, and
 * the quantityVisible flag controls the text view's visibility. Replacing the summary, or a change
 * in any watched field, sets a dirty bit. executeBindings takes the bits, rereads only the
 * affected values, re-registers the observables it read and writes the results to the views.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.w.BagItemSummary;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.view.common.ProgressImageView;

public class CheckoutPaymentItemBinding extends CheckoutProgressBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray defaultViewIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    /**
     * Bits: 0x1 count changed, 0x2 quantityVisible changed, 0x4 name changed, 0x8 viewModel
     * replaced, 0x10 full refresh. Locals are named by slot rather than content, so viewModelImage
     * holds the name field and viewModelSelected holds the quantityVisible flag.
     */
    private long mDirtyFlags = -1L;

    public CheckoutPaymentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: 0 is the root frame, 1 the progress image and 2 the text view. The 3 passed
        // to super is the number of observable registration slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, defaultViewIds));
    }

    private CheckoutPaymentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                       @NonNull final Object[] bindings) {
        super(bindingComponent, root, 3
                , (ProgressImageView) bindings[1]
        );
        this.progressImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 marks the count bit, and returning
     * true tells the caller that a rebind is needed.
     */
    private boolean onChangeViewModelCount(final ObservableField<String> viewModelCount, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(final ObservableField<String> viewModelImage, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(final ObservableBoolean viewModelSelected, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final BagItemSummary viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone suffices because every mask in executeBindings (0x19, 0x1a and 0x1c)
            // contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is count, 1 is quantityVisible
        // and 2 is name. The unchecked casts rely on executeBindings registering those exact types
        // at those slots.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((BagItemSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BagItemSummary viewModel = this.viewModel;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the count, viewModel and refresh bits. Example: if only
            // quantityVisible fires, the flags are 0x2. Then 0x2 & 0x19 is 0, so the count is not
            // reread, but 0x2 & 0x1a is 0x2, so the visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Registers even when viewModelCount is null; this drops the listener on a
                // previous summary's field, so its later changes no longer mark this binding.
                updateRegistration(0, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantityVisible
                    viewModelSelected = viewModel.getQuantityVisible();
                }
                updateRegistration(1, viewModelSelected);

                // When the summary or its flag is missing, viewModelSelectedGet stays false and
                // false is what setVisible receives.
                if (viewModelSelected != null) {
                    // read viewModel.quantityVisible.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelImage = viewModel.getName();
                }
                updateRegistration(2, viewModelImage);
                if (viewModelImage != null) {

                    // read viewModel.name.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when the value it
        // shows was reread in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressImage.setImage(viewModelImageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setText(viewModelCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisible(this.mboundView2, viewModelSelectedGet);
        }
    }
}
