/*
 * Binds a ConstraintLayout row to a CardSelectionViewModel: the row is enabled only while the
 * model's loading flag is false, and a tap on the row calls onAddCardClick. Changes reach the
 * views through mDirtyFlags: setViewModel sets bit 0x2, a change of the observed loading value
 * sets 0x1, and invalidateAll sets 0x4, each followed by a rebind request that later runs
 * executeBindings. executeBindings takes and clears the flags under the lock, re-reads the model
 * and registers the loading observable as local field 0, so its later changes come back through
 * onFieldChange.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.binding.ViewBindingAdapters;

public class CardSelectionBinding4 extends AbstractCardSelectionBinding implements ClickListener.ClickCallback {

    // Views that are included in the binding.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout's view ids to their slots in the bindings array that mapBindings fills; slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full refresh. The -1 set in
     * the constructor is replaced by invalidateAll before any binding runs.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback;

    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csnc_icon_guideline_beginning, 1);
        sViewsWithIds.put(R.id.csnc_icon_guideline_end, 2);
        sViewsWithIds.put(R.id.csnc_text_guideline, 3);
        sViewsWithIds.put(R.id.csnc_icon, 4);
        sViewsWithIds.put(R.id.csnc_title, 5);
        sViewsWithIds.put(R.id.csnc_description, 6);
    }

    public CardSelectionBinding4(DataBindingComponent _bindingComponent, View root) {
        // Seven slots: slot 0 for the root plus the six ids listed in sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardSelectionBinding4(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only the loading observable, at index 0, is
        // tracked.
        super(_bindingComponent, root, 1
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and leaves the views
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CardSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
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
            // Assigns rather than ORs, so pending bits are replaced by the full-refresh bit, which
            // every mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean ViewModelLoading = null;
        boolean ViewModelLoadingGet = false;
        boolean ViewModelLoadingInverse = false;

        CardSelectionViewModel ViewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (ViewModel != null) {
                // read ViewModel.loading
                ViewModelLoading = ViewModel.getLoading();
            }
            // Registering here, even with null, moves the listener to whatever observable the
            // current model returns and drops the one from a previous model.
            updateRegistration(0, ViewModelLoading);

            // With no model or no loading observable the flag stays false, so the row ends up
            // enabled.
            if (ViewModelLoading != null) {
                // read ViewModel.loading.get()
                ViewModelLoadingGet = ViewModelLoading.get();
            }
            // read !ViewModel.loading.get()
            ViewModelLoadingInverse = !ViewModelLoadingGet;
        }
        // The click listener is attached only on a full refresh; it reads this.viewModel at click
        // time, so a later model change needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setEnabledState(this.mRoot, ViewModelLoadingInverse);
        }
    }

    @Override
    public final void onClick(int _sourceModuleId, android.view.View callbackArg_0) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        CardSelectionViewModel ViewModel = this.viewModel;
        // ViewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // A tap with no model set does nothing.
        if (ViewModelJavaLangObjectNull) {
            ViewModel.onAddCardClick();
        }
    }
}
