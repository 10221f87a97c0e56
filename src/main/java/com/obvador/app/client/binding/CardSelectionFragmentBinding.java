/*
 * Binds a CardSelectionViewModel to a frame holding three included card layouts. It passes the
 * model down to each include and drives the selection container's loading state from the model's
 * loading observable. Changes are recorded as bits in dirtyFlags under the binding's lock: bit 1
 * when the observed loading value changes, bit 2 when a view model is set and bit 4 on
 * invalidateAll. executeBindings takes and clears those bits, applies what they call for, then
 * executes the three included bindings so their own pending work runs in the same pass.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;
import com.obvador.app.platform.binding.ViewBindingAdapters;
import com.obvador.app.platform.missguided.R;

/**
 * Shows the no-card, saved-card and new-card layouts; the selection area (saved and new card)
 * shows only while the view model's flag says a card is stored.
 */
public class CardSelectionFragmentBinding extends CardSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven binding slots: 0 is the frame, 1 the selection LinearLayout, 2 to 4 the included
        // layouts, and 5 and 6 the guideline and title found through VIEW_IDS. Layout 0 hosts the
        // no-card include in slot 2; layout 1 hosts the saved-card and new-card includes in slots
        // 3 and 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"view_card_selection_no_card"}, new int[]{2}, new int[]{R.layout.view_card_selection_no_card});
        INCLUDES.setIncludes(1, new String[]{"view_item_card_selection", "view_card_selection_new_card"}, new int[]{3, 4}, new int[]{R.layout.view_item_card_selection, R.layout.view_card_selection_new_card});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cs_text_guideline, 5);
        VIEW_IDS.put(R.id.cs_title, 6);
    }

    @NonNull
    private final FrameLayout container;
    @NonNull
    private final LinearLayout selectionContainer;

    @NonNull
    private final AbstractCardSelectionBinding noCardBinding;
    @NonNull
    private final CardSelectionBindingBase itemCardBinding;

    @NonNull
    private final CardSelectionBinding2 newCardBinding;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4, which
     * executeBindings treats as a full rebind.
     */
    private long dirtyFlags = -1L;

    public CardSelectionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * Only change id 0 marks the loading bit; any other id returns false, telling the framework
     * the change was not handled.
     */
    private boolean onStateChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CardSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 12 is the id setVariable routes to setViewModel, so observers of that variable are told
        // it changed before the rebind is scheduled.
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
        if (this.noCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.itemCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.newCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 4 alone replaces any earlier bits, since every mask in
            // executeBindings includes it.
            this.dirtyFlags = 4L;
        }
        this.noCardBinding.invalidateAll();
        this.itemCardBinding.invalidateAll();
        this.newCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.noCardBinding.setLifecycleOwner(owner);
        this.itemCardBinding.setLifecycleOwner(owner);
        this.newCardBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((CardSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        ObservableBoolean loading = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardSelectionViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        // Example: after setViewModel only, dirtyFlags is 2; 2 & 7 re-reads loading and 2 & 6
        // pushes the model to the includes. A loading toggle alone gives 1, so 1 & 6 is 0 and only
        // the selection container's loading state is refreshed.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Moves the local field 0 listener to the current loading observable so its later
            // changes reach onStateChanged; with a null model there is nothing to observe and
            // isLoading stays false.
            updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.noCardBinding.setViewModel(viewModel);
            this.itemCardBinding.setViewModel(viewModel);
            this.newCardBinding.setSelection(viewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapters.setLoading(this.selectionContainer, isLoading);
        }
        // Runs whatever the flags say, so changes pending inside any include are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.noCardBinding);
        ViewDataBinding.executeBindingsOn(this.itemCardBinding);
        ViewDataBinding.executeBindingsOn(this.newCardBinding);
    }

    private CardSelectionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[5], (TextView) bindings[6]);
        this.noCardBinding = (AbstractCardSelectionBinding) bindings[2];
        setContainedBinding(this.noCardBinding);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.selectionContainer = (LinearLayout) bindings[1];
        this.selectionContainer.setTag(null);
        this.itemCardBinding = (CardSelectionBindingBase) bindings[3];
        setContainedBinding(this.itemCardBinding);
        this.newCardBinding = (CardSelectionBinding2) bindings[4];
        setContainedBinding(this.newCardBinding);
        setRootTag(root);
        invalidateAll();
    }
}
