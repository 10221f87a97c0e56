/*
 * Binds the Klarna slice installments screen to a KlarnaSliceInstallmentsContract and a
 * MessageDisplay, and drives a nested binding kept in includedBar. Five observables from the
 * contract (date selected, price text, loading, confirm visible and formatted date of birth) are
 * registered under local field ids. Each change, model setter or invalidateAll sets its own
 * dirtyFlags bit. executeBindings consumes the bits and updates only the views whose mask matches,
 * then always executes the nested binding. Pending checks, invalidation and the lifecycle owner
 * are passed down to includedBar as well.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.missguided.R;

public class KlarnaSliceInstallmentsBinding extends KlarnaInstallmentsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The include of layout_klarna_dob_input sits inside the view
        // in slot 2, the container, and its binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"layout_klarna_dob_input"}, new int[]{5}, new int[]{R.layout.layout_klarna_dob_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 6 to 9. Slots 0 to 4 hold the tagged views
        // bound here and the include.
        sViewsWithIds.put(R.id.kc_start_guideline, 6);
        sViewsWithIds.put(R.id.kc_end_guideline, 7);
        sViewsWithIds.put(R.id.klarna_widget, 8);
        sViewsWithIds.put(R.id.message_slice_installments, 9);
    }
    /**
     * Bits: 0x1 date selected, 0x2 price text, 0x4 loading, 0x8 confirm visible, 0x10 dob input
     * binding, 0x20 formatted date of birth, 0x40 installments model set, 0x80 payment method
     * model set and 0x100 full invalidate.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.ScrollView scrollView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KlarnaSliceInstallmentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KlarnaSliceInstallmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, match the cases in onFieldChange. Arguments follow the
        // superclass's parameter order, so slot 7 (the end guideline) comes before slot 6 (the
        // start guideline).
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.obvador.app.client.binding.AbstractKlarnaDobInputBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.installmentsTitle.setTag(null);
        this.installmentsButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Each onChange helper here and below sets one bit, and only for field id 0, the id a plain
     * observable reports on a value change. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeDobInputBinding(com.obvador.app.client.binding.AbstractKlarnaDobInputBinding DobInputBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeDobText(ObservableField<String> DobText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeBooleanField(ObservableBoolean booleanField, int fieldId) {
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
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeTextField(ObservableField<String> textField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setPaymentMethodModel(MessageDisplay PaymentMethodModel) {
        // Only bit 0x80 is set. Among the view masks, 0x80 appears only in 0x1c4, so the next pass
        // redoes just the loading overlay.
        this.paymentMethodModel = PaymentMethodModel;
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setKlarnaInstallmentsModel(KlarnaSliceInstallmentsContract KlarnaInstallmentsModel) {
        // Bit 0x40 is in every view mask, so a new contract re-reads and re-registers all five
        // observables.
        this.klarnaInstallmentsModel = KlarnaInstallmentsModel;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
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
        // The nested binding counts too, so a pending change in includedBar alone keeps this
        // binding reported as pending.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 on its own matches every mask in executeBindings. The nested binding is
            // invalidated as well, so both redo all of their work.
            this.dirtyFlags = 0x100L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDobInputBinding((com.obvador.app.client.binding.AbstractKlarnaDobInputBinding) object, fieldId);
            case 5 :
                return onChangeDobText((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the installments model, 7 the one of the payment method model
        if (12 == variableId) {
            setKlarnaInstallmentsModel((com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract) variable);
        }
        else if (7 == variableId) {
            setPaymentMethodModel((com.obvador.app.platform.feedback.MessageDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field commands
        java.lang.String klarnaInstallmentsModelUValue = null;
        // variable commands
        com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract klarnaInstallmentsModel = this.klarnaInstallmentsModel;
        boolean installmentNewOrApproved = false;
        boolean loading = false;
        boolean showConfirmDate = false;
        com.obvador.app.platform.feedback.MessageDisplay paymentMethodModel = this.paymentMethodModel;
        ObservableField<java.lang.String> viewModel = null;

        // 0x1ef is the union of the five masks below, so all reads are skipped when only bit 0x10
        // is set.
        if ((dirtyFlags & 0x1efL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                    ObservableBoolean installmentNewOrApprovedField = null;
                    // With a null contract each observable stays null, updateRegistration drops
                    // the previous listener for that local id, and the bound value falls back to
                    // false or null.
                    if (klarnaInstallmentsModel != null) {
                        installmentNewOrApprovedField = klarnaInstallmentsModel.getDateSelected();
                    }
                    // Local id 0 must match case 0 in onFieldChange, which sets bit 0x1. The same
                    // pairing holds for ids 1, 2, 3 and 5 with bits 0x2, 0x4, 0x8 and 0x20.
                    updateRegistration(0, installmentNewOrApprovedField);

                    if (installmentNewOrApprovedField != null) {
                        installmentNewOrApproved = installmentNewOrApprovedField.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    ObservableField<java.lang.String> plansSelectedPriceText = null;
                    if (klarnaInstallmentsModel != null) {
                        plansSelectedPriceText = klarnaInstallmentsModel.getPriceText();
                    }
                    updateRegistration(1, plansSelectedPriceText);

                    if (plansSelectedPriceText != null) {
                        klarnaInstallmentsModelUValue = plansSelectedPriceText.get();
                    }
            }
            // 0x1c4 includes 0x80 because bindLoading also takes paymentMethodModel. The overlay
            // is therefore redone when either the loading flag or the message display changes.
            if ((dirtyFlags & 0x1c4L) != 0) {
                    ObservableBoolean loadingField = null;
                    if (klarnaInstallmentsModel != null) {
                        loadingField = klarnaInstallmentsModel.getLoading();
                    }
                    updateRegistration(2, loadingField);

                    if (loadingField != null) {
                        loading = loadingField.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    ObservableBoolean showConfirmDateField = null;
                    if (klarnaInstallmentsModel != null) {
                        showConfirmDateField = klarnaInstallmentsModel.getConfirmVisible();
                    }
                    updateRegistration(3, showConfirmDateField);

                    if (showConfirmDateField != null) {
                        showConfirmDate = showConfirmDateField.get();
                    }
            }
            // The formatted date of birth is registered as local field 5 and is also handed to
            // includedBar below.
            if ((dirtyFlags & 0x160L) != 0) {
                if (klarnaInstallmentsModel != null) {
                    viewModel = klarnaInstallmentsModel.getFormattedDateOfBirth();
                }
                updateRegistration(5, viewModel);

                if (viewModel != null) {
                    java.lang.String dobInputBindingViewModelKValue = viewModel.get();
                }
            }
        }
        // Worked case: when priceText changes, onChangeTextField sets 0x2. 0x2 & 0x142 is nonzero,
        // while its AND with 0x141, 0x1c4, 0x148 and 0x160 is zero, so only the title text is set.
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.installmentsTitle, klarnaInstallmentsModelUValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The button's enabled state follows the contract's date-selected flag.
            this.installmentsButton.setEnabled(installmentNewOrApproved);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.includedBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // The overlay message is the message_loading string, resolved from the root layout's
            // resources on each call.
            ProcessingOverlayUtils.bindLoading(this.rootLayout, loading, this.rootLayout.getResources().getString(R.string.message_loading), paymentMethodModel);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            BindingAdapters.setVisible(this.container, showConfirmDate);
        }
        // The nested binding's pending work runs on every pass, whether or not this binding's own
        // bits touched it.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
