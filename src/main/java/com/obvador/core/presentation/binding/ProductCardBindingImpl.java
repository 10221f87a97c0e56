/*
 * Binds a ProductCardViewModel's product card LiveData onto a PoqProductCardView. Setting the
 * viewModel variable marks a dirty bit and requests a rebind. executeBindings then reads
 * getProductCardData(), registers that LiveData in local field slot 0 and passes its current value
 * to ProductCardViewBindingAdapter.bindData. Later emissions from the LiveData arrive through
 * onFieldChange, which marks its own bit so the next rebind reads the new value; mDirtyFlags is
 * only touched inside synchronized (this) blocks.
 */
package com.obvador.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.core.presentation.BR;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardViewBindingAdapter;

import com.obvador.platform.productcard.model.ProductCardData;
import platform.ui.components.productcard.presentation.viewmodel.ProductCardViewModel;

public class ProductCardBindingImpl extends ProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 view model data, 0x2 view model, 0x4 full rebind.
    private long mDirtyFlags;

    public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the one registered by updateLiveDataRegistration(0,
        // ...) in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<ProductCardData>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductCardViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    this.mDirtyFlags = 0;
        }
        ProductCardViewModel viewModel = this.mViewModel;
        ProductCardData viewModelDataValue = null;
            // Mask 7 is 0x1 | 0x2 | 0x4, so a data change, a new view model or a full invalidate
            // each triggers a re-read. For example, flags of 0x2 give 0x2 & 7 = 2, which is not
            // zero.
            if ((dirtyFlags & 7) != 0) {
                LiveData<ProductCardData> viewModelData = null;

                        if (viewModel != null) {
                            // read viewModel.productCardData
                            viewModelData = viewModel.getProductCardData();
                        }
                    // This runs even when viewModelData is null, so slot 0 follows the LiveData of
                    // the current view model, including none once the view model is cleared.
                    updateLiveDataRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.productCardData.getValue()
                        viewModelDataValue = viewModelData.getValue();
                    }
            }
        // batch finished
            if ((dirtyFlags & 7) != 0) {

                // bindData can receive null here: when there is no view model, no LiveData or no
                // value yet.
                ProductCardViewBindingAdapter.bindData(this.productCard, viewModelDataValue);
            }
    }

    public void setViewModel(ProductCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
                    // OR-ing keeps any bits already pending, so a data change marked before the
                    // new view model arrives is not lost.
                    mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 for the single LiveData slot, and the card itself is element 0 of
        // the one-slot array from mapBindings.
        super(bindingComponent, root, 1, (PoqProductCardView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.productCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    private boolean onChangeViewModelData(LiveData<ProductCardData> viewModelData, int fieldId) {
        // Only BR._all changes mark bit 0x1; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
