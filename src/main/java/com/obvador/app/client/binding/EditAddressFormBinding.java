/*
 * Binds an address form screen: a FormValidatorScrollView root holding a card with an included
 * address-input layout and a submit button, driven by an AddressBookViewModel. Setters, the
 * scrollTo observable and invalidateAll each set a bit in dirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the bits and refreshes only the views those bits
 * affect. Bit 0x1 is the scrollTo observable, 0x2 the view model and 0x4 a full invalidation. The
 * included binding receives the view model as an AddressBookContract and is invalidated, polled
 * for pending work and executed together with this one. A submit click calls viewModel.submit().
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.presentation.addressBook.AddressBookContract;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class EditAddressFormBinding extends FormScrollBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots in all. The card in view slot 1 hosts the included address-input
        // layout, and mapBindings stores that layout's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"msg_edit_address_info_input_view_content"},
                new int[]{3},
                new int[]{R.layout.msg_edit_address_info_input_view_content});
        // No views are mapped by id alone; every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }

    // views

    @NonNull

    private final CardView cardView;
    // included binding
    @Nullable
    private final AddressFormBinding infoInputBinding;

    /**
     * One listener instance for the submit button, created with this callback and source id 1;
     * executeBindings attaches it only on a full invalidation.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    private long dirtyFlags = -1L;

    public EditAddressFormBinding(@Nullable final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        // mapBindings walks root and fills the four-slot array: 0 the scroll view, 1 the card, 2
        // the submit button, 3 the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditAddressFormBinding(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // localFieldCount 1: only the scrollTo observable is registered, in local field 0.
        super(bindingComponent, root, 1, (Button) bindings[2],

                (FormValidatorScrollView) bindings[0]);

        // Clearing the tags removes the binding markers mapBindings read from these views.
        submitButton.setTag(null);

        scrollView.setTag(null);

        cardView = (CardView) bindings[1];
        cardView.setTag(null);

        infoInputBinding = (AddressFormBinding) bindings[3];


        // Marks the included binding as contained, so its rebind requests go through this
        // binding's scheduling.
        setContainedBinding(infoInputBinding);

        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener, reads
        // scrollTo and hands the view model to the included binding.
        invalidateAll();
    }

    private boolean onChangeLoading(final ObservableBoolean isLoadingObservableBoolean,
                                    final int propId) {

        // An ObservableBoolean reports a value change with property id 0. Any other id leaves the
        // bits alone and returns false, so no rebind follows.
        if (propId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }


        return false;
    }

    @Override
    public void setViewModel(@Nullable final AddressBookViewModel variableViewModel) {
        // Stores the model, sets bit 0x2 and notifies id 12, the same id setVariable routes here,
        // then asks for a rebind. The views change only in the next executeBindings.
        this.viewModel = variableViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts too, so waiting on this binding also waits
        // for the address inputs.
        if (infoInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: earlier bits fold into 0x4, which every mask in
            // executeBindings includes, so nothing is lost.
            dirtyFlags = 0x4L;
        }

        // The included binding is invalidated as well, so a full refresh reaches the address
        // inputs.
        infoInputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Reads the field once, so the null check and the submit call see the same reference. With
        // no view model a click does nothing, and sourceId and view are ignored.
        final AddressBookViewModel viewModelClass = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModelClass != null);
        if (viewModelJavaLangObjectNull) {


            viewModelClass.submit();
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the scrollTo observable registered in executeBindings; it is the only
        // slot, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any lifecycle-aware data in the address inputs observes with the same owner
        // as this screen.
        infoInputBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 12 is the only variable id accepted; any other id returns false to report that nothing
        // was set.
        if (12 == variableId) {
            setViewModel((AddressBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another rebind instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        final AddressBookViewModel viewModelClass = viewModel;

        // batch local variable declarations
        boolean viewModelScrollToDotGet = false;
        ObservableBoolean viewModelLoadingBoolean = null;
        AddressBookContract viewModelContract = null;

        // batch begin
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            // the included binding takes the view model as its contract
            viewModelContract = (dirtyFlagsLocal & 0x6L) != 0 && viewModelClass != null
                    ? (AddressBookContract) viewModelClass : null;

            // read viewModel.scrollTo
            if (viewModelClass != null) {
                // Re-read on any dirty bit; with a null view model the observable stays null and
                // the value false.
                viewModelLoadingBoolean = viewModelClass.getScrollTo();
            }
            // Points local field 0 at the current scrollTo observable, or drops the old
            // registration when it is null, so later changes set bit 0x1.
            updateRegistration(0, viewModelLoadingBoolean);

            if (viewModelLoadingBoolean != null) {
                viewModelScrollToDotGet = viewModelLoadingBoolean.get();
            }
        }
        // batch end

        if ((dirtyFlagsLocal & 0x4L) != 0) {

            // Only on a full invalidation: the listener instance never changes, so attaching it
            // once is enough.
            this.submitButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            // Runs on any bit and pushes false when the view model or its observable is null.
            this.scrollView.setScrollTo(viewModelScrollToDotGet);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            // Example: after setViewModel the flags are 0x2, 0x2 & 0x6 is non-zero and the
            // contract is pushed. After a scrollTo change the flags are 0x1, 0x1 & 0x6 is 0, and
            // the included binding keeps its model.
            this.infoInputBinding.setViewModel(viewModelContract);
        }
        // Runs regardless of which bits were set, so pending changes inside the included layout
        // are applied in the same pass.
        executeBindingsOn(infoInputBinding);
    }
}
