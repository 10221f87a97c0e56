/*
 * Concrete binding for the error screen, with no variables or observed fields. mapBindings
 * collects six views into an array, the private constructor casts them into the base class's
 * parameters, and executeBindings does nothing beyond clearing mDirtyFlags. Construction sets
 * every flag bit, then invalidateAll narrows them to 0x1 and requests a rebind, so
 * hasPendingBindings stays true until that rebind runs.
 */
package com.obvador.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.presentation.ViewIds;

public class ErrorScreenBindingImpl extends ErrorScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 plus the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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


    private ErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the static table, not the parameter order. The message is slot
        // 4, the container 1, the title 3, the image 2 and the retry button 5, with slot 0 as the
        // root.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[2], (Button) bindings[5]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.error_screen_text_container, 1);
        sViewsWithIds.put(ViewIds.imageView, 2);
        sViewsWithIds.put(ViewIds.error_screen_title_text_view, 3);
        sViewsWithIds.put(ViewIds.error_screen_message_text_view, 4);
        sViewsWithIds.put(ViewIds.retry_button, 5);
    }
}
