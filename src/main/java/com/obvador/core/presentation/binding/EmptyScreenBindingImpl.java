/*
 * Concrete binding for the empty screen, with no variables or observed fields. The public
 * constructor has ViewDataBinding.mapBindings fill a five-slot view array, and the private one
 * casts those slots to their widget types for the base class. executeBindings only clears the
 * dirty flags, and mDirtyFlags, guarded by synchronizing on this, is what hasPendingBindings
 * reports.
 */
package com.obvador.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.presentation.ViewIds;

public class EmptyScreenBindingImpl extends EmptyScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public EmptyScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the root FrameLayout and 1 to 4 for the ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                    this.mDirtyFlags = 0;
        }
        // batch finished
    }

    private EmptyScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the message parameter and slot 2 to the title parameter. This matches the
        // indices given to those ids in the static table, not their order in the argument list.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[4]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.empty_screen_image_view, 1);
        sViewsWithIds.put(ViewIds.empty_screen_title_text_view, 2);
        sViewsWithIds.put(ViewIds.empty_screen_message_text_view, 3);
        sViewsWithIds.put(ViewIds.start_shopping_button, 4);
    }
}
