/*
 * Binds a Klarna date-of-birth payment layout to a KlarnaDateOfBirthViewModel and a
 * MessageDisplay. Setters and observable change callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the flags and re-reads only the observables
 * whose bits are set. From that it enables the pay button when a date is selected, passes the
 * formatted date field to the included date-of-birth input binding, and binds a loading overlay on
 * the root. The included binding shares this binding's lifecycle owner, pending state,
 * invalidation and execution pass. Clicking pay calls onDateConfirmed on the view model.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;

public class KlarnaWidgetBinding2 extends KlarnaPaymentBinding implements ClickListener.ClickCallback {
    /**
     * Describes the one included layout: slot 0, the root, embeds the date-of-birth input layout,
     * which lands in bindings slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots in the bindings array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with source id 1. It routes pay button clicks to onClick.
     */
    private final View.OnClickListener callback;
    // Bits: 0x1 date selected, 0x2 included input binding, 0x4 loading, 0x8 formatted date,
    // 0x10 view model, 0x20 message display, 0x40 full rebind.
    private long dirtyFlags;
    private final ConstraintLayout root;

    /**
     * The lock is held only while reading dirtyFlags. After it is released, the included input
     * binding is checked as well, so pending work there counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.klarnaBinding.hasPendingBindings())
            return true;
        return false;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] { "layout_klarna_dob_input" }, new int[] { 2 }, new int[] { R.layout.layout_klarna_dob_input });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.kc_start_guideline, 3);
        sViewsWithIds.put(R.id.kc_end_guideline, 4);
        sViewsWithIds.put(R.id.kc_klarna_widget, 5);
    }

    public KlarnaWidgetBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the view tree into a six-slot array: slot 0 root, 1 pay button, 2
        // included binding, 3 and 4 guidelines, 5 web view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private KlarnaWidgetBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the local field count and matches the four observable ids, 0 to 3, handled in
        // onFieldChange. The slot order here must match the static maps above.
        super(bindingComponent, view, 4, (Button)bindings[1], (AbstractKlarnaDobInputBinding)bindings[2], (Guideline)bindings[4], (WebView)bindings[5], (Guideline)bindings[3]);
        // Every bit is set until invalidateAll below replaces the flags with just the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.payButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange helper reacts only to fieldId 0, meaning the whole observable changed. It sets
     * its dirty bit under the lock and returns true so the framework schedules a rebind.
     */
    private boolean onChangeViewModel(AbstractKlarnaDobInputBinding inputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDobText(ObservableField<String> dobText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDobValid(ObservableBoolean dobValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWidget(MessageDisplay messageDisplay) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // display. The 0x20 bit falls in the 0x74 mask, so a new display re-binds the loading
        // overlay.
        this.widgetViewModel = messageDisplay;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // The id 7 matches the one setVariable routes to setWidget.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setKlarnaViewModel(KlarnaDateOfBirthViewModel viewModel) {
        this.klarnaViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.klarnaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 routes to the view model setter and id 7 to the message display. Any other id
        // returns false so the caller knows the variable was not handled here.
        if (12 == variableId) {
            setKlarnaViewModel((KlarnaDateOfBirthViewModel)variable);
        } else {
            if (7 != variableId)
                return false;
            setWidget((MessageDisplay)variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots in executeBindings: 0 date selected,
        // 1 the input binding, 2 loading, 3 formatted date.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3)
                        return false;
                    return onChangeDobText((ObservableField<String>)object, fieldId);
                }
                return onChangeLoading((ObservableBoolean)object, fieldId);
            }
            return onChangeViewModel((AbstractKlarnaDobInputBinding)object, fieldId);
        }
        return onChangeDobValid((ObservableBoolean)object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-rebind bit. It is included in every mask in executeBindings, so
            // all views are refreshed and the click listener is attached.
            this.dirtyFlags = 64L;
        }
        this.klarnaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KlarnaDateOfBirthViewModel klarnaDateOfBirthViewModel = this.klarnaViewModel;
        MessageDisplay messageDisplay = this.widgetViewModel;
        ObservableField<String> formattedDateOfBirth;
        boolean loading;
        boolean dateSelected;
        // 0x7D is the union of the three masks below. If only loading changed (dirty 0x4), the
        // date and text branches default without reading, and only the overlay is rebound.
        if ((0x7DL & dirty) != 0L) {
            // 0x51 combines full rebind, view model and date selected. A new or null view model
            // forces a re-read.
            if ((dirty & 0x51L) != 0L) {
                ObservableBoolean dateSelectedField = null;
                if (klarnaDateOfBirthViewModel != null)
                    dateSelectedField = klarnaDateOfBirthViewModel.getDateSelected();
                // Registering under local id 0 makes later changes come back through
                // onFieldChange(0), which sets 0x1. A null field drops the earlier registration
                // for that slot.
                updateRegistration(0, dateSelectedField);
                if (dateSelectedField != null) {
                    dateSelected = dateSelectedField.get();
                } else {
                    dateSelected = false;
                }
            } else {
                dateSelected = false;
            }
            // 0x74 combines full rebind, message display, view model and loading.
            if ((dirty & 0x74L) != 0L) {
                ObservableBoolean loadingField = null;
                if (klarnaDateOfBirthViewModel != null)
                    loadingField = klarnaDateOfBirthViewModel.getLoading();
                updateRegistration(2, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // 0x58 combines full rebind, view model and formatted date.
            if ((dirty & 0x58L) != 0L) {
                formattedDateOfBirth = klarnaDateOfBirthViewModel != null ? klarnaDateOfBirthViewModel.getFormattedDateOfBirth() : null;
                updateRegistration(3, formattedDateOfBirth);
                if (formattedDateOfBirth != null) {
                    String dateText = formattedDateOfBirth.get();
                }
            } else {
                formattedDateOfBirth = null;
            }
        } else {
            formattedDateOfBirth = null;
            loading = false;
            dateSelected = false;
        }
        // Guarded by the same mask that read dateSelected, so the false default from a skipped
        // branch never reaches the button.
        if ((dirty & 0x51L) != 0L)
            this.payButton.setEnabled(dateSelected);
        // Only on a full rebind, because the listener object never changes after construction.
        if ((dirty & 0x40L) != 0L)
            this.payButton.setOnClickListener(this.callback);
        if ((dirty & 0x58L) != 0L)
            this.klarnaBinding.setViewModel(formattedDateOfBirth);
        if ((0x74L & dirty) != 0L) {
            ViewGroup group = this.root;
            // The loading message text is resolved from the root's resources on each overlay
            // rebind.
            ProcessingOverlayUtils.bindLoading(group, loading, group.getResources().getString(R.string.message_loading), messageDisplay);
        }
        // Runs the included binding's pending updates, including the field passed just above, in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.klarnaBinding);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local. If no view model has been set, the click does nothing.
        KlarnaDateOfBirthViewModel klarnaDateOfBirthViewModel = this.klarnaViewModel;
        if (klarnaDateOfBirthViewModel != null)
            klarnaDateOfBirthViewModel.onDateConfirmed();
    }
}
