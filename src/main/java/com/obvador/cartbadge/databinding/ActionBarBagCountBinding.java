/*
 * Keeps a cart badge in step with a CartBadgeViewModel: the badge text and the root's content
 * description follow getCount(), and the badge's visibility follows isBadgeVisible(). Each source
 * of change sets a bit in mDirtyFlags and requests a rebind: 0x1 for the count LiveData, 0x2 for
 * the visibility LiveData, 0x4 for a new view model, 0x8 for invalidateAll. executeBindings later
 * takes and clears those bits and refreshes only the views their masks hit. LiveData slots 0 and 1
 * are registered again on each pass, so swapping the view model moves observation to its LiveData.
 */
package com.obvador.cartbadge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cart.badge.viewmodel.CartBadgeViewModel;

import com.obvador.app.platform.binding.ViewBindingAdapters;
import com.obvador.cartbadge.BR;
import com.obvador.cartbadge.IdResources;
import com.obvador.cartbadge.StringResources;

public class ActionBarBagCountBinding extends BaseCartBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();

    static {
        // The icon id maps to index 2 of the three-slot array filled by mapBindings. The
        // constructor reads bindings[0] as the root layout and bindings[1] as the badge.
        sViewsWithIds.put(IdResources.actionbar_bag_count_icon, 2);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags =   -1;
    private final RelativeLayout rootLayout;


    public ActionBarBagCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notification marks the count dirty and returns true. Any other fieldId
     * returns false, and no rebind is requested.
     */
    private boolean onChangeViewModelCount(LiveData<String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    /**
     * Bit 0x4 lies in both masks 0xd and 0xe, so the next pass re-reads count and visibility from
     * the new model.
     */
    public void setViewModel(CartBadgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }

    }

    /**
     * Assigns 0x8 rather than ORing it in; that bit lies in both masks, so the next pass refreshes
     * everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for the count, 1 for
     * visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {

            setViewModel((CartBadgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartBadgeViewModel viewModel = this.viewModel;
        LiveData<String> viewModelCount = null;
        String viewModelCountGet = null;
        String androidStringAccessibilityBagBadgeViewModelCountGet = null;
        LiveData<Boolean> viewModelVisible = null;
        boolean viewModelVisibleSafeUnbox = false;
        Boolean viewModelVisibleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8: a count change, a new view model or full invalidation. A
                // visibility-only change (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCount()
                            viewModelCount = viewModel.getCount();
                        }
                        // With a null view model this registers null in slot 0, dropping
                        // observation of the previous count LiveData.
                        updateLiveDataRegistration(0, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.getCount().getValue()
                            viewModelCountGet = viewModelCount.getValue();
                        }
                    // read android.content.res.Resources.getString(int, java.lang.Object...)
                    androidStringAccessibilityBagBadgeViewModelCountGet = this.rootLayout.getResources().getString(StringResources.accessibility_bag_badge, viewModelCountGet);
                }
                // 0xe is 0x2|0x4|0x8, the visibility counterpart of 0xd.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBadgeVisible()
                            viewModelVisible = viewModel.isBadgeVisible();
                        }
                        updateLiveDataRegistration(1, viewModelVisible);


                        // A null LiveData or null value leaves viewModelVisibleGet null, which
                        // safeUnbox turns into false.
                        if (viewModelVisible != null) {
                            // read viewModel.isBadgeVisible().getValue()
                            viewModelVisibleGet = viewModelVisible.getValue();
                        }
                    // read ViewDataBinding.safeUnbox(viewModel.isBadgeVisible().getValue())
                    viewModelVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                }
        }

        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.bagBadge, viewModelCountGet);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                this.rootLayout.setContentDescription(androidStringAccessibilityBagBadgeViewModelCountGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.setVisible(this.bagBadge, viewModelVisibleSafeUnbox);
        }
    }

    private ActionBarBagCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.obvador.app.platform.view.modularBag.BagBadgeTextView) bindings[1]
            );
        this.bagBadge.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 0x8 set here makes the first pass bind both count and visibility.
        invalidateAll();
    }

}
