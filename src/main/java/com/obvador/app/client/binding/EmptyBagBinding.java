/*
 * Binds an empty-bag screen that has no variables. It maps four views by id and hands them to
 * EmptyScreenBaseBinding. Its dirty flag only tracks whether the first bind has run. setVariable
 * accepts every id and onFieldChange ignores all changes, so once executeBindings clears the flag
 * nothing further is bound.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.missguided.R;

public class EmptyBagBinding extends EmptyScreenBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0 holds the root
     * layout, so the listed views start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_screen_title_text_view, 0x1);
        sViewsWithIds.put(R.id.empty_screen_message_text_view, 0x2);
        sViewsWithIds.put(R.id.start_shopping_button, 0x3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings; invalidateAll then narrows the flags to bit 0.
     */
    private long mDirtyFlags = -0x1L;

    public EmptyBagBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root at index 0 plus the three id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 0x4, sIncludes, sViewsWithIds));
    }

    private EmptyBagBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Entries are cast by slot (0 root layout, 1 title, 2 message, 3 button); the base
        // constructor takes the message before the title, hence index 2 before 1.
        super(dataBindingComponent, view, 0x0, (ConstraintLayout) objArr[0x0], (TextView) objArr[0x2], (TextView) objArr[0x1], (Button) objArr[0x3]);

        root.setTag(null);
        setRootTag(view);
        // Called last so the first bind is scheduled only after the views and root tag are in
        // place.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though no variable exists, so callers never get a
        // rejection.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated here; clearing the flags only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0x0L;
        }
    }
}
