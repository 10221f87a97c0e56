/*
 * Binds a KlarnaSliceIn4ViewModel to a ConstraintLayout row and routes clicks on the row and on
 * the installment text to the view model. Two ClickListener instances carry ids 1 and 2 back to
 * onClick, which calls openDetails or close on the current view model if one is set. Listeners are
 * attached only on a full invalidation. Setting the view model just marks a rebind, because no
 * view reads its data.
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
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4ViewModel;
import com.obvador.app.platform.missguided.R;

public class KlarnaSliceInstallmentsBinding3 extends KlarnaSliceInstallmentsBaseBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold the id-mapped views; slot 0 (root layout) and slot 1 (installment
        // text) are not listed here.
        sViewsWithIds.put(R.id.ks_icon_guideline_beginning, 2);
        sViewsWithIds.put(R.id.ks_icon_guideline_end, 3);
        sViewsWithIds.put(R.id.ks_text_guideline, 4);
        sViewsWithIds.put(R.id.ks_icon, 5);
        sViewsWithIds.put(R.id.ks_title, 6);
        sViewsWithIds.put(R.id.description, 7);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // Bit 0: view model changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public KlarnaSliceInstallmentsBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private KlarnaSliceInstallmentsBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order of the base constructor's parameters, so the index
        // sequence 7,5,2,3,1,4,6,0 follows that list, not the layout.
        super(dataBindingComponent, view, 0, (TextView) objArr[7], (ImageView) objArr[5], (Guideline) objArr[2], (Guideline) objArr[3], (TextView) objArr[1], (Guideline) objArr[4], (TextView) objArr[6], (ConstraintLayout) objArr[0]);
        installmentText.setTag(null);

        rootLayout.setTag(null);
        setRootTag(view);
        // Listeners are created before invalidateAll, so they exist when the first executeBindings
        // attaches them.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(KlarnaSliceIn4ViewModel klarnaSliceIn4ViewModel) {
        // Only bit 0 is set and executeBindings checks bit 1 alone, so nothing is rebound; onClick
        // reads this.viewModel at click time instead.
        this.viewModel = klarnaSliceIn4ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != ((long) 0x0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings acts on, so listeners are attached only after
            // invalidateAll or from the initial all-ones flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        boolean widgetsEmpty = false;
        switch (id) {
            case 1:
                KlarnaSliceIn4ViewModel viewModel = this.viewModel;
                // A click before setViewModel, or after it was set to null, is ignored.
                widgetsEmpty = viewModel != null ? true : false;
                if (widgetsEmpty) {
                    viewModel.openDetails();
                    break;
                }
                break;

            case 2:
                KlarnaSliceIn4ViewModel viewModel1 = this.viewModel;
                widgetsEmpty = viewModel1 != null ? true : false;
                if (widgetsEmpty) {
                    viewModel1.close();
                    break;
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean viewModel = true;
        if (12 == variableId) {
            setViewModel((KlarnaSliceIn4ViewModel) variable);
        } else {
            viewModel = false;
        }
        // Any id other than 12 returns false and leaves the variable unset.
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Read and cleared under the lock, so a setter running concurrently sets a new bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) 0x0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback2 (id 2, close) goes on the text; mCallback1 (id 1, openDetails) goes on
            // the whole row.
            installmentText.setOnClickListener(mCallback2);
            rootLayout.setOnClickListener(mCallback1);
        }
    }
}
