/*
 * Binds one banner item. Both setViewModel and a change to the view model's banner field end in
 * executeBindings, which re-reads the banner and refreshes the image view. The banner
 * ObservableField is tracked as observable slot 0; when it fires, onFieldChange raises its bit and
 * the base class schedules a rebind. A new click listener is built only when the view model itself
 * changes or on a full rebind.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.domain.entity.banner.Banner;
import com.obvador.app.platform.presentation.main.banners.view.HomeBannerImageView;
import com.obvador.app.platform.ui.home.banners.viewmodel.HomeItemViewModel;

/**
 * home_banner_item_view (alias homeListItemLayout): the banner image (id slot 1) shows
 * viewModel.banner and a tap on it calls viewModel.onClick(). Dirty bits: 0x1 banner changed,
 * 0x2 view model replaced, 0x4 full rebind.
 */
public class HomeBannerItemViewBindingImpl extends HomeBannerItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the banner image at bindings[1], matching the cast in the private constructor;
        // bindings[0] is the root.
        sViewsWithIds.put(R.id.home_banner_item_view_image_view, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBannerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeBannerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the banner field.
        super(bindingComponent, root, 1, (HomeBannerImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false, telling the base class no
        // rebind is needed.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under one lock, so a change that lands during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeItemViewModel viewModel = mViewModel;
        ObservableField<Banner> viewModelBanner = viewModel != null ? viewModel.getBanner() : null;
        // Re-registers slot 0 on every pass, so when the view model is swapped the listener moves
        // from the old banner field to the new one; a null field drops the old registration.
        updateRegistration(0, viewModelBanner);
        Banner banner = viewModelBanner != null ? viewModelBanner.get() : null;
        // 0x7 covers all three bits, so any change repaints. A null banner leaves the image and
        // its description as they were; for example, a view model whose banner field is still
        // empty draws nothing.
        if ((dirtyFlags & 0x7L) != 0 && banner != null) {
            this.homeBannerItemViewImageView.setHomeBanner(banner);
            this.homeBannerItemViewImageView.setContentDescription(banner.getContentDescription());
        }
        // 0x6 means view model replaced or full rebind. A banner-only change (0x1) keeps the
        // existing listener, because that listener calls the captured view model, not the banner.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model removes the click listener.
            this.homeBannerItemViewImageView.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // viewModel is the final local captured when the listener was built; a later
                    // setViewModel rebuilds the listener because it sets 0x2.
                    viewModel.onClick();
                }
            });
        }
    }
}
