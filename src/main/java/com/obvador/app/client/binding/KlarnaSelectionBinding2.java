/*
 * Binds the Klarna pay-later selection row to a KlarnaSelectionViewModel held in the inherited
 * selection field. The row is shown or hidden from the model's pay-later-available
 * ObservableBoolean. A tap on the row calls onPayLaterSelected, and a tap on the title text calls
 * onDisableKlarna. Setting the model, a change of that flag and invalidateAll each set a
 * dirtyFlags bit and request a rebind. executeBindings consumes the bits, re-subscribes to the
 * flag, updates visibility and, on a full invalidate, attaches both listeners.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.missguided.R;

public class KlarnaSelectionBinding2 extends KlarnaSelectionBinding implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the title text, both bound through layout tags. Ids 2
        // to 7 are the views without expressions, so mapBindings allocates 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ks_icon_guideline_beginning, 2);
        sViewsWithIds.put(R.id.ks_icon_guideline_end, 3);
        sViewsWithIds.put(R.id.ks_text_guideline, 4);
        sViewsWithIds.put(R.id.ks_icon, 5);
        sViewsWithIds.put(R.id.ks_title, 6);
        sViewsWithIds.put(R.id.ks_description, 7);
    }
    /**
     * Bit 0x1 marks a change of the pay-later flag, 0x2 a new selection model and 0x4 a full
     * invalidate. The constructor's invalidateAll replaces the starting -1L with 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    private final android.view.View.OnClickListener clickListenerSecondary;

    public KlarnaSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KlarnaSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 7
        // (ks_description) comes first, then the icon in slot 5, the guidelines in slots 2 to 4
        // and ks_title in slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title TextView in slot 1 is kept in a field because executeBindings gives it the
        // second click listener.
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 1);
        clickListenerSecondary = new com.obvador.app.client.h.listener.ClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Bit 0x1 is set only for field id 0, the id an ObservableBoolean reports when its value
     * changes. Any other id returns false and causes no rebind.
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
    public void setSelection(KlarnaSelectionViewModel Selection) {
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean selectionJavaLangObjectNull = false;
        com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel selection = this.selection;

        // Each branch uses the selection captured above and does nothing if no model is set.
        // Source ids other than 1 and 2 match no case.
        switch(sourceId) {
            case 1: {
                selectionJavaLangObjectNull = (selection) != (null);
                if (selectionJavaLangObjectNull) {
                    selection.onPayLaterSelected();
                }
                break;
            }
            case 2: {
                selectionJavaLangObjectNull = (selection) != (null);
                if (selectionJavaLangObjectNull) {
                    selection.onDisableKlarna();
                }
                break;
            }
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
            setSelection((com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel selection = this.selection;
        ObservableBoolean selectionPayLaterAvailable = null;
        boolean selectionPayLaterAvailable1 = false;

        // When the model or its flag is null, updateRegistration(0, null) stops observing the old
        // flag and the row is bound with false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (selection != null) {
                selectionPayLaterAvailable = selection.getPayLaterAvailable();
            }
            updateRegistration(0, selectionPayLaterAvailable);

            if (selectionPayLaterAvailable != null) {
                selectionPayLaterAvailable1 = selectionPayLaterAvailable.get();
            }
        }
        // Both listeners are attached only on a full invalidate. For example, a flag change leaves
        // dirtyFlags at 0x1, which matches 0x7 but not 0x4, so only visibility is redone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListenerSecondary);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, selectionPayLaterAvailable1);
        }
    }
}
