/*
 * Concrete binding for the stories carousel. The constructor maps the root frame layout and the
 * recycler into two slots and schedules a full rebind, after which executeBindings only resets the
 * dirty flags. setViewModel stores the view model, and nothing in this class reads it.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel;

/**
 * stories_carousel_view: the carousel's recycler (id slot 1); the view model binds no expression.
 */
public class StoriesCarouselBindingImpl extends StoriesCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the recycler at bindings[1], matching the cast in the private constructor.
        sViewsWithIds.put(R.id.stories_carousel_view_recycler_view, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All ones until invalidateAll in the constructor sets it to 0x2, the only bit this class
     * uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoriesCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame layout and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StoriesCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Goes false once executeBindings has run and stays false until invalidateAll, since
            // setViewModel sets no bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StoriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
