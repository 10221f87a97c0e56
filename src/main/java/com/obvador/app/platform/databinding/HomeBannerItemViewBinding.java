/*
 * Base binding for a home banner list item. It exposes the banner image view taken from the layout
 * and holds the item's view model for subclasses to set and bind. The image view is fixed at
 * construction, while the view model may change.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.presentation.main.banners.view.HomeBannerImageView;
import com.obvador.app.platform.ui.home.banners.viewmodel.HomeItemViewModel;

public abstract class HomeBannerItemViewBinding extends ViewDataBinding {

    @NonNull
    public final HomeBannerImageView homeBannerItemViewImageView;

    @Nullable
    protected HomeItemViewModel mViewModel;

    protected HomeBannerItemViewBinding(Object bindingComponent, View root, int localFieldCount,
            HomeBannerImageView homeBannerItemViewImageView) {
        super(bindingComponent, root, localFieldCount);
        this.homeBannerItemViewImageView = homeBannerItemViewImageView;
    }
}
