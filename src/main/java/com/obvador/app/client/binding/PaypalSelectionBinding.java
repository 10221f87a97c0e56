/*
 * Binds a tappable PayPal option row. Its root layout's visibility follows the view model's
 * payPalEnabled flag, and taps go to the view model's startLogin. The constructor maps seven
 * slots, with the root at 0 and the guidelines, icon, title and description found by id at 1–6,
 * and creates one click listener. The enabled flag is registered as local slot 0. Changes to it, a
 * new view model or a full rebind set bits in a shared mask that executeBindings snapshots, clears
 * and acts on.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.missguided.R;

public class PaypalSelectionBinding extends PaypalSelectionBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Every child is found by id, and these indices fix the casts in the private constructor.
        // For example, slot 6, the description, is the first view passed to the superclass.
        VIEWS_WITH_IDS.put(R.id.csnc_icon_guideline_beginning, 1);
        VIEWS_WITH_IDS.put(R.id.csnc_icon_guideline_end, 2);
        VIEWS_WITH_IDS.put(R.id.csnc_text_guideline, 3);
        VIEWS_WITH_IDS.put(R.id.csnc_icon, 4);
        VIEWS_WITH_IDS.put(R.id.csnc_title, 5);
        VIEWS_WITH_IDS.put(R.id.csnc_description, 6);
    }

    /**
     * Created once, with this binding as the callback and source id 1. It is attached to the root
     * only on a full rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    public PaypalSelectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private PaypalSelectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, matching the single case in onFieldChange and the updateRegistration
        // call on slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (TextView) bindings[5]
        );
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass, which always carries bit 0x4, has a
        // listener to attach.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and only this bit attaches the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Other ids return false.
        if (12 == variableId) {
            setViewModel((PayPalSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedFlag(final ObservableBoolean object, final int fieldId) {
        // fieldId 0 sets bit 0x1, which re-reads the flag and re-applies visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final PayPalSelectionViewModel viewModel) {
        // Bit 0x2 causes payPalEnabled to be re-read from the new model and moves the slot 0
        // registration to that model's flag.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelPayPalEnabledGet = false;
        ObservableBoolean viewModelPayPalEnabled = null;
        PayPalSelectionViewModel viewModel = this.viewModel;

        // 0x7 means any of the three bits is set. With a null model or a null flag, the value
        // stays false.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.payPalEnabled
                viewModelPayPalEnabled = viewModel.isPayPalEnabled();
            }
            // Runs even when the flag is null, which drops any registration to a previous model's
            // flag.
            updateRegistration(0, viewModelPayPalEnabled);


            if (viewModelPayPalEnabled != null) {
                // read viewModel.payPalEnabled.get()
                viewModelPayPalEnabledGet = viewModelPayPalEnabled.get();
            }
        }
        // The listener never changes, so it is set once per full rebind rather than on every flag
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied to the root itself, so the flag governs the whole row,
            // including the tap target.
            BindingAdapters.setVisibleIf(this.rootLayout, viewModelPayPalEnabledGet);
        }
    }

    /**
     * sourceId is ignored because the only listener uses id 1. A tap does nothing while no view
     * model is set.
     */
    @Override
    public final void onClick(final int sourceId, final android.view.View callbackArg_0) {
        // localize variables for thread safety
        final PayPalSelectionViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {


            viewModel.startLogin();
        }
    }

    // Bits 0x1: payPalEnabled, 0x2: view model, 0x4: full rebind.
    private long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
}
