/*
 * Binds a product list item layout to one nullable ProductItemViewModel, pushing the image, colour
 * swatch flags, price, promotion, badge, brand and title into custom views. A click on the root is
 * routed to the model's onItemClick. Ten observables from the model use registration slots 0 to 9
 * with dirty bits 0x1 to 0x200. Replacing the model sets 0x400 and a full invalidation sets 0x800.
 * executeBindings takes and clears the bits under the instance lock, re-reads and re-registers
 * only the observables whose bits are set, then updates the matching views.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.platform.domain.product.model.PriceData;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.ui.productlist.item.model.ColorSwatchItem;
import com.obvador.app.platform.feature.product.listing.viewmodel.ProductItemViewModel;
import com.obvador.app.platform.ui.productlist.promotion.viewmodel.PromotionViewModel;
import com.obvador.app.platform.view.common.ShimmerProgressImageViewAspectRatio;
import com.obvador.app.platform.view.modularPDP.ProductInfoTitleView;
import com.obvador.app.platform.view.prices.PricesView;
import com.obvador.app.platform.view.product.plp.PlpColorsView;
import com.obvador.app.platform.view.product.thumbnail.PoqExpandablePromotionBar;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;

/**
 * Extends PlpProductBinding, whose fields the private constructor fills with the views found by
 * mapBindings, and receives root clicks through ClickCallback.
 */
public class ProductItemBinding2 extends PlpProductBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids that mapBindings resolves by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the favourite icon view into slot 6, the last of the seven slots requested below.
        sViewsWithIds.put(R.id.product_item_view_favourite_icon, 6);
    }

    @NonNull
    private final FrameLayout mRoot;
    /**
     * Created once and attached to the root only on a full invalidation.
     */
    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views, with slot 0 being the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable registration slots, matching cases 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10
                , (PoqFavouriteView) bindings[6]
                , (ShimmerProgressImageViewAspectRatio) bindings[1]
                , (PlpColorsView) bindings[5]
                , (PricesView) bindings[3]
                , (PoqExpandablePromotionBar) bindings[2]
                , (ProductInfoTitleView) bindings[4]
        );
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the five tagged child views.
        this.mRoot.setTag(null);
        this.shimmerImage.setTag(null);
        this.colorsView.setTag(null);
        this.pricesView.setTag(null);
        this.promotionBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Comes after mCallback is assigned so the first pass can attach the listener and bind
        // every view.
        invalidateAll();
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
            // 0x800 is in every mask that executeBindings tests (0xfff, 0xc01 to 0xc80, 0xc00,
            // 0xd00, 0xe00 and 0x800), so this one bit forces a complete pass.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration in executeBindings; for example,
        // a change in slot 8, the badge, sets 0x100. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasMoreColors((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelHasColorSwatches((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelColorSwatches((ObservableField<ColorSwatchItem>) object, fieldId);
            case 3:
                return onChangeViewModelBrand((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPrice((ObservableField<Product>) object, fieldId);
            case 6:
                return onChangeViewModelPromotion((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelBadge((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelHasMoreThanMaxColors((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the slot dirty and returns true; other ids return false. The nine
     * handlers below repeat this for bits 0x2 to 0x200.
     */
    private boolean onChangeViewModelHasMoreColors(ObservableBoolean ViewModelHasMoreColors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasColorSwatches(ObservableBoolean ViewModelHasColorSwatches, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelColorSwatches(ObservableField<ColorSwatchItem> ViewModelColorSwatches,
                                                   int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBrand(ObservableField<String> ViewModelBrand,
                                           int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage,
                                           int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<Product> ViewModelPrice,
                                           int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPromotion(ObservableField<String> ViewModelPromotion,
                                               int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle,
                                           int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBadge(ObservableBoolean ViewModelBadge,
                                           int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasMoreThanMaxColors(ObservableBoolean ViewModelHasMoreThanMaxColors,
                                                          int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted and cast to ProductItemViewModel; every other id returns
        // false.
        if (12 == variableId) {
            setViewModel((ProductItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductItemViewModel ViewModel) {
        // Bit 0x400 is in every mask except the bare 0x800 check, so a new model re-reads all
        // values but does not reattach the root click listener.
        this.mModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed together, so a change raised during the pass sets
        // new bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemViewModel viewModel = mModel;
        boolean viewModelHasMoreColorsGet = false;
        boolean viewModelHasColorSwatchesGet = false;
        ColorSwatchItem viewModelColorSwatchesSelectionGet = null;
        String viewModelBrandGet = null;
        String viewModelImageUrlGet = null;
        PriceData viewModelPriceGetPriceData = null;
        String viewModelPromotionGet = null;
        PromotionViewModel promotionViewModel = null;
        String viewModelTitleGet = null;
        boolean viewModelBadgeGet = false;
        boolean viewModelHasMoreThanMaxColorsGet = false;

        // 0xfff covers all twelve bits in use, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: a change in slot 0 sets 0x1, which passes only the 0xc01 mask, so only
            // hasMoreColors is re-read and only setHasMoreColors runs below.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean viewModelHasMoreColors = null;
                if (viewModel != null) {
                    // read viewModel.hasMoreColors()
                    viewModelHasMoreColors = viewModel.hasMoreColors();
                }
                // Re-registering moves the slot listener to the current observable, or drops it
                // when null, so later changes route back through onFieldChange.
                updateRegistration(0, viewModelHasMoreColors);

                // read viewModel.hasMoreColors().get()
                viewModelHasMoreColorsGet = ((viewModelHasMoreColors) != null) ? viewModelHasMoreColors.get() : false;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableBoolean viewModelHasColorSwatches = null;
                if (viewModel != null) {
                    // read viewModel.hasColorSwatches()
                    viewModelHasColorSwatches = viewModel.hasColorSwatches();
                }
                updateRegistration(1, viewModelHasColorSwatches);

                // read viewModel.hasColorSwatches().get()
                viewModelHasColorSwatchesGet = ((viewModelHasColorSwatches) != null) ? viewModelHasColorSwatches.get() : false;
            }
            // The selected ColorSwatchItem is passed as is, and may be null, to the colors view.
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<ColorSwatchItem> viewModelSelection = null;
                if (viewModel != null) {
                    // read viewModel.colorSwatchesSelection()
                    viewModelSelection = viewModel.colorSwatchesSelection();
                }
                updateRegistration(2, viewModelSelection);

                // read viewModel.colorSwatchesSelection().get()
                viewModelColorSwatchesSelectionGet = ((viewModelSelection) != null) ? viewModelSelection.get() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelBrand = null;
                if (viewModel != null) {
                    // read viewModel.brand()
                    viewModelBrand = viewModel.brand();
                }
                updateRegistration(3, viewModelBrand);

                // read viewModel.brand().get()
                viewModelBrandGet = ((viewModelBrand) != null) ? viewModelBrand.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl()
                    viewModelImageUrl = viewModel.imageUrl();
                }
                updateRegistration(4, viewModelImageUrl);

                // read viewModel.imageUrl().get()
                viewModelImageUrlGet = ((viewModelImageUrl) != null) ? viewModelImageUrl.get() : null;
            }
            // Both a null observable and a null Product give null PriceData, which is passed
            // straight to pricesView.setPrice.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<Product> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price()
                    viewModelPrice = viewModel.price();
                }
                updateRegistration(5, viewModelPrice);

                // read viewModel.price().get()
                Product viewModelPriceGet = ((viewModelPrice) != null) ? viewModelPrice.get() : null;

                // read viewModel.price().get().getPriceData()
                viewModelPriceGetPriceData = ((viewModelPriceGet) != null) ? viewModelPriceGet.getPriceData() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelPromotion = null;
                if (viewModel != null) {
                    // read viewModel.promotion()
                    viewModelPromotion = viewModel.promotion();
                }
                updateRegistration(6, viewModelPromotion);

                // read viewModel.promotion().get()
                viewModelPromotionGet = ((viewModelPromotion) != null) ? viewModelPromotion.get() : null;
            }
            // promotionViewModel is a plain value that is never registered, so it is refreshed
            // only when the model is replaced or everything is invalidated (0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionViewModel()
                    promotionViewModel = viewModel.promotionViewModel();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(7, viewModelTitle);

                // read viewModel.getTitle().get()
                viewModelTitleGet = ((viewModelTitle) != null) ? viewModelTitle.get() : null;
            }
            // 0xd00 is 0x800, 0x400 and the badge bit 0x100 together.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewModelBadge = null;
                if (viewModel != null) {
                    // read viewModel.badge()
                    viewModelBadge = viewModel.badge();
                }
                updateRegistration(8, viewModelBadge);

                // read viewModel.badge().get()
                viewModelBadgeGet = ((viewModelBadge) != null) ? viewModelBadge.get() : false;
            }
            // 0xe00 is 0x800, 0x400 and the bit 0x200 for slot 9 together.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableBoolean viewModelHasMoreThanMaxColors = null;
                if (viewModel != null) {
                    // read viewModel.hasMoreThanMaxColors()
                    viewModelHasMoreThanMaxColors = viewModel.hasMoreThanMaxColors();
                }
                updateRegistration(9, viewModelHasMoreThanMaxColors);

                // read viewModel.hasMoreThanMaxColors().get()
                viewModelHasMoreThanMaxColorsGet = ((viewModelHasMoreThanMaxColors) != null) ? viewModelHasMoreThanMaxColors.get() : false;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Set only on a full invalidation, since the listener instance never changes.
            mRoot.setOnClickListener(mCallback);
        }
        // Each view update reuses the mask of the value it reads, so a view is left alone unless
        // its input may have changed; colorsView takes four separate inputs.
        if ((dirtyFlags & 0xc10L) != 0) {
            shimmerImage.setImage(viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            colorsView.setColorSwatchesSelection(viewModelColorSwatchesSelectionGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            colorsView.setHasColorSwatches(viewModelHasColorSwatchesGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            colorsView.setHasMoreColors(viewModelHasMoreColorsGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            colorsView.setHasMoreThanMaxNumberOfColors(viewModelHasMoreThanMaxColorsGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            pricesView.setPrice(viewModelPriceGetPriceData);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            promotionBar.setBadge(viewModelBadgeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            promotionBar.setPromotion(viewModelPromotionGet);
        }
        // Re-sent on every model replacement or full invalidation, because no observable tracks
        // this value.
        if ((dirtyFlags & 0xc00L) != 0) {
            promotionBar.setViewModel(promotionViewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            titleView.setBrand(viewModelBrandGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            titleView.setTitle(viewModelTitleGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local; with no model set the click is ignored, and
        // sourceId is not used.
        ProductItemViewModel viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }

}
