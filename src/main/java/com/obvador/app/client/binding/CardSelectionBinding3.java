/*
 * Binds the add-card row of the card selection layout to a CardSelectionViewModel held in the
 * inherited selection field. Setting the model, a change of the model's loading flag and
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-subscribes to the loading ObservableBoolean and shows or hides the row
 * from its value. On a full invalidate it also attaches the click listener that forwards taps to
 * onAddCardClick.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.missguided.R;

public class CardSelectionBinding3 extends CardSelectionBinding2 implements ClickListener.ClickCallback {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views with ids but no binding expressions, each keyed to its slot in the
        // bindings array. Slot 0 is the root ConstraintLayout, so the three guidelines take slots
        // 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_icon_guideline_beginning, 1);
        sViewsWithIds.put(R.id.cs_icon_guideline_end, 2);
        sViewsWithIds.put(R.id.cs_text_guideline, 3);
    }
    /**
     * Bit 0x1 marks a change of the observed loading flag, 0x2 a new selection model and 0x4 a
     * full invalidate. The constructor's invalidateAll replaces the starting -1L with 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public CardSelectionBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable, the loading flag, is tracked under local
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 1);
        // invalidateAll comes last because the pass it schedules attaches clickListener, which
        // must already exist. That listener carries source id 1, and onClick ignores the id
        // because it is the only one.
        invalidateAll();
    }
    /**
     * Field id 0 is what an ObservableBoolean reports when its value changes. Only that id marks
     * bit 0x1 and returns true, which makes the library request a rebind.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setSelection(CardSelectionViewModel Selection) {
        // The model is assigned before bit 0x2 is marked, so the rebind requested below reads the
        // new model. 12 is the same variable id that setVariable accepts.
        this.selection = Selection;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x4 alone still matches the 0x7 masks in
            // executeBindings, so a full invalidate redoes everything, including the click
            // listener.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel selection = this.selection;
        boolean selectionJavaLangObjectNull = false;

        // The selection is read at tap time, and a tap made while no model is set does nothing.
        selectionJavaLangObjectNull = (selection) != (null);
        if (selectionJavaLangObjectNull) {
            selection.onAddCardClick();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the selection
        if (12 == variableId) {
            setSelection((com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change arriving during the
        // update sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelCardsAvailableValue = false;
        ObservableBoolean viewModelCardsAvailable = null;
        com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel viewModel = this.selection;

        // Any of the three bits causes the flag to be re-read. updateRegistration moves the local
        // field 0 listener to the current model's flag, or drops it when the model or the flag is
        // null, in which case setVisible receives false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCardsAvailable = viewModel.getLoading();
            }
            updateRegistration(0, viewModelCardsAvailable);

            if (viewModelCardsAvailable != null) {
                viewModelCardsAvailableValue = viewModelCardsAvailable.get();
            }
        }
        // For example, after setSelection dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so visibility
        // is recomputed, but 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, viewModelCardsAvailableValue);
        }
    }
}
