/*
 * Applies a SearchPresenter to the search screen, whose root LinearLayout includes an action bar
 * layout with its own binding. The presenter is passed down to that included binding, and refresh,
 * pending checks, lifecycle owner and execution are all forwarded to it, so the outer and inner
 * bindings move together. The screen's other views are resolved by id but receive no bound values
 * here.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.search.SearchPresenter;
import com.obvador.search.binding.SearchActionBarViewModel;

public class SearchActivityBinding extends SearchActivityBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots in all. The include on slot 0, the root, places the action bar
        // binding in slot 1, and the views found by id fill slots 2 to 7, matching the indices
        // read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                8);
        sIncludes.setIncludes(0,
                new String[]{"actionbar_search_component"},
                new int[]{1},
                new int[]{R.layout.actionbar_search_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_search_v2_empty_view, 2);
        sViewsWithIds.put(R.id.activity_search_v2_empty_text_view, 3);
        sViewsWithIds.put(R.id.activity_search_v2_title_layout, 4);
        sViewsWithIds.put(R.id.activity_search_v2_title_text_view, 5);
        sViewsWithIds.put(R.id.activity_search_v2_clear, 6);
        sViewsWithIds.put(R.id.activity_search_v2_recycler, 7);
    }

    // views
    @NonNull
    private final SearchActionBarViewModel actionBarSearch;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 means presenter set and 0x2 means full refresh.
     */
    private long dirtyFlags = -1L;

    public SearchActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                  @NonNull final Object[] bindings) {
        // Arguments follow the base constructor order: clear (slot 6), empty text (3), empty view
        // (2), recycler (7), title layout (4), title text (5).
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
        );
        this.actionBarSearch = (SearchActionBarViewModel) bindings[1];
        // Links the included binding to this one so it rebinds as part of this binding.
        setContainedBinding(this.actionBarSearch);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable final SearchPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // Pending work in the included action bar also counts, so callers waiting on this binding
        // also wait for it.
        if (actionBarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is refreshed too, so after a full refresh the action bar does not
        // keep stale values.
        actionBarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionBarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((SearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SearchPresenter viewModel = this.viewModel;


        // Mask 0x3 is the presenter bit or the refresh bit, so a new presenter or a full refresh
        // hands it to the action bar; a null presenter is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionBarSearch.setPresenter(viewModel);
        }
        // Runs the action bar's pending bindings in the same pass, after it has received the
        // presenter, so it draws with the current value.
        executeBindingsOn(actionBarSearch);
    }
}
