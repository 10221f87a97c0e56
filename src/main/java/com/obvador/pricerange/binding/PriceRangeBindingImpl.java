/*
 * Binds a PriceRangeViewModel to the price-range layout: it puts the maximum and minimum price
 * texts into two TextViews and shows or hides the range container from an observable boolean. Both
 * setViewModel and the observable callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-reads and re-registers each observable whose bit is set, and writes only the
 * affected views. The RangeBar is mapped but not bound to any value.
 */
package com.obvador.pricerange.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.pricerange.BindingIds;
import com.obvador.pricerange.IdResourceIds;

public class PriceRangeBindingImpl extends com.obvador.pricerange.binding.PriceRangeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 max text changed, 0x2 min text changed, 0x4 visibility changed, 0x8 new view
     * model, 0x10 invalidate all. Starting at -1 means work is pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResourceIds.range_bar, 3);
    }

    public PriceRangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PriceRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observables registered at indexes 0, 1 and 2 in executeBindings.
        // The slot order puts bindings[2] into minPriceLabel and bindings[1] into maxPriceLabel.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.obvador.platform.core.ui.rangebar.RangeBar) bindings[3]
        );
        this.minPriceLabel.setTag(null);
        this.maxPriceLabel.setTag(null);
        this.rangeContainer.setTag(null);
        setRootTag(root);
        // With every binding dirty, the first pass fills both labels and the visibility even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough, because 0x10 lies in every mask that
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PriceRangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises 0x8, which is in all three masks, so the next pass re-reads and re-registers all
     * three observables. With a null model, the pass registers nothing, sets both labels to null
     * and passes false for visibility.
     */
    public void setViewModel(PriceRangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is maxPriceText, 1 is
        // minPriceText, 2 is rangeVisible. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabelOne((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLabelTwo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIntValue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLabelOne(androidx.databinding.ObservableField<String> ViewModelLabelOne, int fieldId) {
        // Only a change reported as BindingIds.all counts; any other property id returns false and
        // requests no rebind.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabelTwo(androidx.databinding.ObservableField<String> ViewModelLabelTwo, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntValue(androidx.databinding.ObservableBoolean ViewModelIntValue, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelOne = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelTwo = null;
        boolean viewModelIntValue = false;
        java.lang.String viewModelLabelOneGet = null;
        PriceRangeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIntValueObj = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the invalidate, new-model and max-text bits. For example, a max-text
            // change alone gives 0x1: 0x1 & 0x19 is nonzero, so this block runs, while 0x1 & 0x1a
            // and 0x1 & 0x1c are both zero, so the min label and visibility are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxPriceText
                        viewModelLabelOne = viewModel.getMaxPriceText();
                    }
                    // Registering again on every pass moves the listener to the observable the
                    // current model returns, so callbacks from a replaced model's field stop.
                    updateRegistration(0, viewModelLabelOne);


                if (viewModelLabelOne != null) {
                    // read viewModel.maxPriceText.get()
                    viewModelLabelOneGet = viewModelLabelOne.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minPriceText
                        viewModelLabelTwo = viewModel.getMinPriceText();
                    }
                    updateRegistration(1, viewModelLabelTwo);


                if (viewModelLabelTwo != null) {
                    // read viewModel.minPriceText.get()
                    viewModelLabelTwoGet = viewModelLabelTwo.get();
                }
            }
            // When the model or its field is null, viewModelIntValue stays false and the container
            // is hidden.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rangeVisible
                        viewModelIntValueObj = viewModel.isRangeVisible();
                    }
                    updateRegistration(2, viewModelIntValueObj);


                if (viewModelIntValueObj != null) {
                    // read viewModel.rangeVisible.get()
                    viewModelIntValue = viewModelIntValueObj.get();
                }
            }
        }
        // Each view is written under the same mask as its read, so it is only touched when its
        // value was read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceLabel, viewModelLabelTwoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceLabel, viewModelLabelOneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisible(this.rangeContainer, viewModelIntValue);
        }
    }
}
