/*
 * Wires clicks on a Klarna installment option row to a KlarnaSliceIn3ViewModel: a tap on the root
 * layout calls openDetails, and a tap on installmentsLabel calls close. No model value is observed
 * or written to a view; the only bound work is attaching the two listeners, which happens on the
 * full refresh the constructor requests through invalidateAll. setViewModel only stores the model
 * and sets bit 0x1, and both listeners read the stored model when clicked, so a new model takes
 * effect without rebinding.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3ViewModel;
import com.obvador.app.platform.missguided.R;

public class KlarnaSliceInstallmentsBinding2 extends AbstractKlarnaSliceSelectionBinding implements ClickListener.ClickCallback {

    // Views that are included in the binding.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 7; the root in slot 0 and the installments label in slot 1
     * are not looked up by id.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new model and 0x2 a full refresh; executeBindings acts only on 0x2.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ks_icon_guideline_beginning, 2);
        sViewsWithIds.put(R.id.ks_icon_guideline_end, 3);
        sViewsWithIds.put(R.id.ks_text_guideline, 4);
        sViewsWithIds.put(R.id.ks_icon, 5);
        sViewsWithIds.put(R.id.ks_title, 6);
        sViewsWithIds.put(R.id.description, 7);
    }

    public KlarnaSliceInstallmentsBinding2(DataBindingComponent _bindingComponent, View root) {
        // mapBindings fills 8 slots: slot 0 for the root plus slots 1 to 7.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KlarnaSliceInstallmentsBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so there is nothing for onFieldChange to handle and it returns
        // false.
        super(_bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[5]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (TextView) bindings[1]
                , (Guideline) bindings[4]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.installmentsLabel.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The second argument is the source id passed to onClick: 1 for the root, 2 for the label,
        // as attached in executeBindings.
        mCallback2 = new ClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setViewModel(KlarnaSliceIn3ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Assigns rather than ORs, dropping a pending 0x1; no work is lost, because 0x1
            // triggers none.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((KlarnaSliceIn3ViewModel) variable);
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
        // Listeners are set only when the full-refresh bit is present; a model change alone skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.installmentsLabel.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int _sourceModuleId, android.view.View callbackArg_0) {
        // The source id picks the action; any id other than 1 or 2 does nothing.
        switch (_sourceModuleId) {
            case 1: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                KlarnaSliceIn3ViewModel ViewModel = this.viewModel;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // With no model set, the tap is ignored.
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.openDetails();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                KlarnaSliceIn3ViewModel ViewModel = this.viewModel;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.close();
                }
                break;
            }
        }
    }
}
