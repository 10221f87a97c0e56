/*
 * Binds a BagCarouselViewModel's count text to the carousel's count TextView. setViewModel sets
 * dirty bit 0x2, a change in the observed count field sets 0x1 and invalidateAll sets 0x4, each
 * followed by a rebind request. executeBindings takes and clears the bits under the lock, re-reads
 * the count and writes it into countText. The count observable is registered again on every rebind
 * as local field 0, so its later changes come back through onFieldChange.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.view.checkout.BagCarouselViewModel;
import com.obvador.app.platform.missguided.R;

public class CarouselCountBinding extends CarouselBaseBinding {

    // Views that are included in the binding.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; the root takes slot 0 and countText
        // slot 1.
        sViewsWithIds.put(R.id.cc_carousel, 2);
    }

    public CarouselCountBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarouselCountBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    private boolean onChangeCount(ObservableField<String> Count, int fieldId) {
        // Only field id 0 counts as a change; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BagCarouselViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableField<String>) object, fieldId);
        }
        return false;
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
            // Replaces any pending bits with the full-refresh bit, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((BagCarouselViewModel) variable);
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
        String CountGet = null;
        ObservableField<String> Count = null;

        BagCarouselViewModel ViewModel = this.viewModel;

        // Any of the three bits re-reads the count; with no model or no count field, CountGet
        // stays null and null is what gets written to the view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.count
                    Count = ViewModel.getCount();
                }
                // Registering the current observable, even null, drops the listener on the one a
                // previous model returned.
                updateRegistration(0, Count);

                if (Count != null) {
                    // read ViewModel.count.get()
                    CountGet = Count.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.countText, CountGet);
        }
    }
}
