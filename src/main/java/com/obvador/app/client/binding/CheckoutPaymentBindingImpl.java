/*
 * Binds a CheckoutViewModelContract into a checkout payment row with name, detail and price texts,
 * an icon, a divider and a clickable root layout. Each of six observables read from the view model
 * owns one dirty bit, 1 << localFieldId (0x1 to 0x20). A change sets that bit and requests a
 * rebind, and executeBindings takes and clears the flags under the lock, rereads only the affected
 * observables and then writes their values into the views. Bit 0x40 marks a new view model and
 * 0x80 a full invalidate. Every field mask contains both (0xc0), so either one rereads and
 * re-registers every observable. A click on the root goes through ClickListener back into onClick,
 * which calls the view model's onContinue.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.CheckoutViewModelContract;
import com.obvador.app.platform.missguided.R;

public class CheckoutPaymentBindingImpl extends CheckoutItemBinding2 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Holds the views that have an id but no binding expression, keyed by id, with the slot each
     * takes in the array built by mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;
    // one bit per observed field, 0x40 for the view model, 0x80 for the first bind
    private long dirtyFlags;

    static {
        // The header is found by id and stored at slot 6, which is the index the constructor casts
        // to a TextView for the base class.
        viewsWithIds.put(R.id.checkout_payment_header, 6);
    }

    public CheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: 0 is the root ConstraintLayout, 1 to 5 are the bound views
        // and 6 is the header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private CheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching localFieldIds 0
        // to 5 in onFieldChange; the array entries are handed to the base class in its constructor
        // order.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.dirtyFlags = -1L;
        // Clears the tag each bound view carried in the layout so mapBindings could locate it.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        this.itemImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and attached to the root only on the first bind (bit
        // 0x80); each click on the root reaches onClick.
        this.clickCallback = new ClickListener(this, 1);
        // invalidateAll overwrites the -1 set above with 0x80 alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending bits are dropped; nothing is lost
            // because 0x80 is part of every mask in executeBindings.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x40 and 0x80, so a new view model or an invalidate
            // reports pending work before the next bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an id outside
        // 0 to 5 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 belongs to slot 0, which executeBindings registers for getPaymentMethodLabel. Only
     * fieldId 0, the observable's own value, marks it dirty; returning true lets the base class
     * request a rebind.
     */
    private boolean onChangeViewModelLabel(ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to slot 4, which executeBindings registers for getHasPaymentDetails.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to slot 2, registered for getLoading; it drives nameText visibility and
     * detailText margins.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to slot 3, which executeBindings registers for getAddressReady.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to slot 5, registered for getIcon.
     */
    private boolean onChangeViewModelIcon(ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to slot 1, which executeBindings registers for getAddressText.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CheckoutViewModelContract ViewModel) {
        // The field is written outside the lock; executeBindings and onClick each copy it into a
        // local once, so they use a single value throughout.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the only variable id accepted, the same id notified by setViewModel; any other id
        // returns false without changing state.
        if (8 == variableId) {
            setViewModel((CheckoutViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleTitle = null;
        java.lang.String viewModelLabelLabel = null;
        CheckoutViewModelContract viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelLabel = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingK = false;
        boolean viewModelNotLoading = false;
        float detailTextTopMargin = 0.0f;
        float detailTextBottomMargin = 0.0f;
        ObservableBoolean viewModelAddressReady = null;
        boolean viewModelAddressReadyK = false;
        boolean viewModelAddressNotReady = false;
        ObservableBoolean viewModelPaymentDetails = null;
        boolean viewModelPaymentDetailsK = false;
        boolean viewModelNoPaymentDetails = false;
        ObservableInt viewModelIcon = null;
        int viewModelIconK = 0;

        // 0xff spans the six field bits plus 0x40 and 0x80; the bits above 0x80 are only set
        // inside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is label bit 0x1 plus 0x40 and 0x80. For example, after setViewModel the flags
            // are 0x40, and 0x40 & 0xc1 is nonzero, so the label is reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.getLabel()
                    viewModelLabel = ((viewModel != null) ? viewModel.getPaymentMethodLabel() : null);
                    // Registering under slot 0 replaces whatever observable that slot watched
                    // before, so an observable from a replaced view model no longer marks this row
                    // dirty.
                    updateRegistration(0, viewModelLabel);


                    // read viewModel.getLabel().get()
                    viewModelLabelLabel = ((viewModelLabel != null) ? viewModelLabel.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.getTitle()
                    viewModelTitle = ((viewModel != null) ? viewModel.getAddressText() : null);
                    updateRegistration(1, viewModelTitle);


                    // read viewModel.getTitle().get()
                    viewModelTitleTitle = ((viewModelTitle != null) ? viewModelTitle.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.getLoading()
                    viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : null);
                    updateRegistration(2, viewModelLoading);


                    // read viewModel.getLoading().get()
                    viewModelLoadingK = ((viewModelLoading != null) ? viewModelLoading.get() : false);


                    // read !viewModel.getLoading().get()
                    viewModelNotLoading = !viewModelLoadingK;
                // marks which margin resources apply; not read afterwards
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelNotLoading) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !viewModel.getLoading().get() ? @dimen/margin_big : 0.0f
                    detailTextBottomMargin = (viewModelNotLoading) ? detailText.getResources().getDimension(R.dimen.margin_big) : 0.0f;


                    // read !viewModel.getLoading().get() ? @dimen/margin_default : @dimen/margin_small
                    detailTextTopMargin = (viewModelNotLoading) ? detailText.getResources().getDimension(R.dimen.margin_default) : detailText.getResources().getDimension(R.dimen.margin_small);
            }
            // 0xc8 covers the address-ready bit 0x8; both the value and its negation are kept
            // because two views take opposite visibility from it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.getAddressReady()
                    viewModelAddressReady = ((viewModel != null) ? viewModel.getAddressReady() : null);
                    updateRegistration(3, viewModelAddressReady);


                    // read viewModel.getAddressReady().get()
                    viewModelAddressReadyK = ((viewModelAddressReady != null) ? viewModelAddressReady.get() : false);


                    // read !viewModel.getAddressReady().get()
                    viewModelAddressNotReady = !viewModelAddressReadyK;
            }
            // 0xd0 covers bit 0x10; the flag and its negation feed the root's enabled state and
            // the divider.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.hasPaymentDetails()
                    viewModelPaymentDetails = ((viewModel != null) ? viewModel.getHasPaymentDetails() : null);
                    updateRegistration(4, viewModelPaymentDetails);


                    // read viewModel.hasPaymentDetails().get()
                    viewModelPaymentDetailsK = ((viewModelPaymentDetails != null) ? viewModelPaymentDetails.get() : false);


                    // read !viewModel.hasPaymentDetails().get()
                    viewModelNoPaymentDetails = !viewModelPaymentDetailsK;
            }
            // With no view model or no icon observable, the icon stays 0 and 0 is passed as the
            // resource id below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.getIcon()
                    viewModelIcon = ((viewModel != null) ? viewModel.getIcon() : null);
                    updateRegistration(5, viewModelIcon);


                    // read viewModel.getIcon().get()
                    viewModelIconK = ((viewModelIcon != null) ? viewModelIcon.get() : 0);
            }
        }
        // Each write below uses the same mask as the read above that produced its value, so a view
        // is only touched when its source was reread in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelTitleTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // While loading, nameText is visible and detailText gets margin_small on top and 0
            // below; otherwise margin_default on top, margin_big below, and setBottomConstraint
            // receives true.
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.nameText, viewModelLoadingK);
            BindingAdapters.setTopMargin(this.detailText, detailTextTopMargin);
            BindingAdapters.setBottomMargin(this.detailText, detailTextBottomMargin);
            BindingAdapters.setBottomConstraint(this.detailText, viewModelNotLoading);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Opposite visibility from one flag: when the address is ready, detailText shows and
            // priceText hides, and the reverse when it is not.
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.priceText, viewModelAddressNotReady);
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.detailText, viewModelAddressReadyK);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // detailText receives the payment method label; nameText holds the address text.
            TextViewBindingAdapter.setText(this.detailText, viewModelLabelLabel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.itemImage.setImageResource(viewModelIconK);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The root is enabled only when payment details exist, and the divider is visible only
            // when they do not.
            this.rootLayout.setEnabled(viewModelPaymentDetailsK);
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.divider, viewModelNoPaymentDetails);
        }
        // The click listener is attached only on a full invalidate such as the first bind;
        // setViewModel does not reattach it, since onClick reads the current view model at click
        // time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final CheckoutViewModelContract viewModel = this.viewModel;


        // A click before any view model is set, or after it is set to null, does nothing.
        if (viewModel != null) {



            viewModel.onContinue();
        }
    }
}
