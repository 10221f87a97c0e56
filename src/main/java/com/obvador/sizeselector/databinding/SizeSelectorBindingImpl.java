/*
 * Binds one SizeItemModel to a size row of four views (container, label, hintLabel, infoLabel) and
 * forwards clicks on the container to the item. Setting the item, an observable change on its
 * title, disabled or selected field, or a full invalidation each sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of those bits and updates only the
 * views whose bits are set. Bits: 1 is the title, 2 is disabled, 4 is selected, 8 is a new item
 * and 16 is a full invalidation; each view mask includes 8 and 16.
 */
package com.obvador.sizeselector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.presentation.product.size.model.SizeItemModel;
import com.obvador.sizeselector.BindingIds;
import com.obvador.sizeselector.generated.callback.SizeSelectorClickHandler;

/**
 * Implements the click listener interface itself so that the SizeSelectorClickHandler built in the
 * constructor can call back into onClick.
 */
public class SizeSelectorBindingImpl extends SizeSelectorBinding implements SizeSelectorClickHandler.SizeSelectorClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Assigned to the container only when bit 16 is set, so it is attached on the first binding
     * and not again on later item changes.
     */
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;
    private final FrameLayout container;
    private final TextView hintLabel;
    private final TextView infoLabel;

    public SizeSelectorBindingImpl(DataBindingComponent databindingComponent, View root) {
        // mapBindings is asked for 4 views; the private constructor reads them as index 0
        // container, 1 label, 2 hintLabel, 3 infoLabel.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Reacts only when fieldId equals BindingIds.all, setting dirty bit 2 so the enabled state and
     * infoLabel are rebound; any other fieldId returns false and nothing is marked.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean itemDisabled, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern as the disabled handler but sets bit 4, which only the hintLabel update checks.
     */
    private boolean onChangeSelectedFlag(ObservableBoolean itemSelected, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 1, which is included only in mask 25, so a title change re-reads the title and
     * leaves the other views alone.
     */
    private boolean onChangeTitleField(ObservableField<String> itemTitle, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 8 is in masks 25, 26 and 28, so a new item re-reads all three observables and
     * re-registers them, but not the click listener, which depends on bit 16 alone.
     */
    public void setItem(SizeItemModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Both arguments are ignored; the item is read at click time, so clicks reach whichever item
     * is current, and a click with no item does nothing.
     */
    @Override // com.obvador.sizeselector.generated.callback.SizeSelectorClickHandler.SizeSelectorClickListener
    public final void onClick(int unusedNumber, View unusedView) {
        SizeItemModel item = this.mItem;
        boolean unusedModel = item != null;
        if (unusedModel) {
            item.onItemClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTitleField((ObservableField) observable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeEnabledFlag((ObservableBoolean) observable, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSelectedFlag((ObservableBoolean) observable, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.item != variableId) {
            return false;
        }
        setItem((SizeItemModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean itemSelectedGet;
        boolean itemDisabledGet;
        boolean itemEnabledGet;
        long dirtyFlags = 0;
        ObservableField<String> itemTitleField = null;
        ObservableBoolean itemSelected = null;
        // Reading and clearing the bits together under the lock means a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SizeItemModel sizeItemModel = this.mItem;
        String itemTitleGet;
        // 31 is every bit; when none of them is set, the else branch leaves defaults and the view
        // updates below are all skipped as well.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (sizeItemModel != null) {
                    itemTitleField = sizeItemModel.getTitle();
                }
                // With a null item this registers null, which drops the listener on any earlier
                // title field.
                updateRegistration(0, itemTitleField);
                if (itemTitleField != null) {
                    itemTitleGet = itemTitleField.get();
                } else {
                    itemTitleGet = null;
                }
            } else {
                itemTitleGet = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean itemDisabled;
                if (sizeItemModel != null) {
                    itemDisabled = sizeItemModel.getDisabled();
                } else {
                    itemDisabled = null;
                }
                updateRegistration(1, itemDisabled);
                if (itemDisabled != null) {
                    itemDisabledGet = itemDisabled.get();
                } else {
                    itemDisabledGet = false;
                }
                // A missing item or a missing disabled field counts as not disabled, so the
                // container ends up enabled.
                itemEnabledGet = !itemDisabledGet;
            } else {
                itemDisabledGet = false;
                itemEnabledGet = false;
            }
            if ((dirtyFlags & 28) != 0) {
                if (sizeItemModel != null) {
                    itemSelected = sizeItemModel.getSelected();
                }
                updateRegistration(2, itemSelected);
                itemSelectedGet = itemSelected != null ? itemSelected.get() : false;
            } else {
                itemSelectedGet = false;
            }
        } else {
            itemSelectedGet = false;
            itemTitleGet = null;
            itemDisabledGet = false;
            itemEnabledGet = false;
        }
        if ((dirtyFlags & 26) != 0) {
            // Example: after setItem with disabled true, dirty is 8 and 8 & 26 is nonzero, so the
            // container is disabled and true is passed to BindingAdapters.setVisible for
            // infoLabel.
            this.container.setEnabled(itemEnabledGet);
            BindingAdapters.setVisible(this.infoLabel, itemDisabledGet);
        }
        if ((16 & dirtyFlags) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 28) != 0) {
            // With no item or no selected field, false is passed for hintLabel.
            BindingAdapters.setVisible(this.hintLabel, itemSelectedGet);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTitleGet);
        }
    }

    private SizeSelectorBindingImpl(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by onFieldChange and updateRegistration; index
        // 1 of bindings becomes label.
        super(databindingComponent, root, 3, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.hintLabel = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.infoLabel = textView2;
        textView2.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        this.clickListener = new SizeSelectorClickHandler(this, 1);
        // invalidateAll replaces the -1 with 16, which falls inside every mask, so the first pass
        // binds all views and attaches the click listener.
        invalidateAll();
    }
}
