/*
 * Keeps the barcode button in step with a SearchPresenter. setPresenter and invalidateAll set bits
 * in dirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits under the same lock, then reads the presenter once for the button's visibility and click
 * listener. No observable fields are watched, so the button changes only when one of those two
 * calls runs.
 */
package com.obvador.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.search.SearchPresenter;
import com.obvador.search.R;

/**
 * Binding of actionbar_search_component, included by the search screen: the presenter decides
 * whether the barcode button shows, and takes its clicks.
 */
public class SearchActionBarViewModel extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views 2 to 5 get slots in the bindings array by id, but no field keeps them.
        sViewsWithIds.put(R.id.search_toolbar, 2);
        sViewsWithIds.put(R.id.search_toolbar_edit_text, 3);
        sViewsWithIds.put(R.id.search_toolbar_clear_image_view, 4);
        sViewsWithIds.put(R.id.search_divider, 5);
    }

    @NonNull
    private final View searchToolbarContainer;

    @NonNull
    private final View searchToolbarBarcodeImageView;

    @Nullable
    private SearchPresenter presenter;

    /**
     * Bit 0x1 marks a new presenter and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long dirtyFlags = -1L;

    public SearchActionBarViewModel(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: 0 and 1 are read below as the container and the barcode view, and 2 to 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchActionBarViewModel(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                     @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchToolbarContainer = (View) bindings[0];
        this.searchToolbarContainer.setTag(null);
        this.searchToolbarBarcodeImageView = (View) bindings[1];
        this.searchToolbarBarcodeImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPresenter(@Nullable final SearchPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 12 is the search BR.presenter id, the same one setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the 0x1 bit, but 0x2 alone still falls inside the
            // 0x3 mask that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (12 == variableId) {
            setPresenter((SearchPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SearchPresenter presenter = this.presenter;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter hides the button and removes its listener; otherwise the lambda
            // keeps the presenter read in this pass until the next rebind replaces it.
            final boolean scanEnabled = presenter != null && presenter.isScanEnabled();
            searchToolbarBarcodeImageView.setVisibility(scanEnabled ? View.VISIBLE : View.GONE);
            searchToolbarBarcodeImageView.setOnClickListener(presenter == null ? null : view -> presenter.onScanClicked());
        }
    }
}
