/*
 * Binds a ProductSizesProvider into a product info section: gallery, main image, prices, reviews,
 * share and video icons, a title view holding brand and title, a sizes text, a favourite text and
 * a button. executeBindings rereads only the observables whose bits are set. Two of them are
 * reached through nested objects: sizes visibility and sizes text come from
 * getProductSizesSectionViewModel, and the favourite flag is LiveData taken from
 * getFavouriteViewModel().isFavourite(). The on-change handlers set bits, and the flags are copied
 * and cleared under the lock before each pass. A click on the button goes through ClickListener to
 * onClick, which calls onButtonClicked on the view model.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.product.pdp.ProductSizesProvider;
import com.obvador.app.platform.domain.product.model.PriceData;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.data.product.model.ProductPicture;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.modularPDP.ProductSizesPresenter;
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel;

import java.util.List;

/**
 * Binds a ProductSizesProvider into the product info layout. Each observed field owns one dirty
 * bit, 1 << localFieldId, and every field block in executeBindings also tests 0x200 and 0x400, so
 * a new view model or a full invalidate rereads everything.
 */
public class ProductInfoBindingImpl extends ProductDetailBinding2 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;
    // one bit per observed field, 0x200 for the view model, 0x400 for the first bind
    private long dirtyFlags;

    static {
        // The favourite view has an id but no binding expression; mapBindings stores it at slot
        // 11, and the first bind links favouriteText to it.
        viewsWithIds.put(R.id.product_info_section_favorite_icon_view, 11);
    }

    public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 is the root, 1 to 10 are the bound views and 11 is the favourite view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, localFieldIds 0 to 8, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.Button) bindings[8]
                , (com.obvador.platform.favouriteview.view.PoqFavouriteView) bindings[11]
                , (com.obvador.app.client.view.product.pdp.FavoriteTextView) bindings[9]
                , (com.obvador.app.platform.view.modularPDP.ProductInfoGallery) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (com.obvador.app.platform.view.common.ProductImageView) bindings[2]
                , (com.obvador.app.platform.view.prices.PricesView) bindings[3]
                , (com.obvador.app.platform.view.reviews.ReviewsView) bindings[10]
                , (com.obvador.app.platform.view.modularPDP.ShareImageView) bindings[4]
                , (com.obvador.app.platform.view.modularPDP.ProductInfoTitleView) bindings[6]
                , (com.obvador.app.platform.view.modularPDP.VideoIconImageView) bindings[5]
        );
        // Overwritten right away by invalidateAll, which leaves only 0x400 set.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.favouriteText.setTag(null);
        this.infoGallery.setTag(null);
        this.titleText.setTag(null);
        this.productImage.setTag(null);
        this.pricesView.setTag(null);
        this.reviewsView.setTag(null);
        this.shareImage.setTag(null);
        this.infoTitle.setTag(null);
        this.videoIcon.setTag(null);
        setRootTag(root);
        // Created once with source id 1; it is attached to the button only when bit 0x400 is set.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400. Assigning it drops other pending bits, which is harmless because
            // every mask in executeBindings includes 0x400.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBrand((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReviews((ObservableField<List<ProductPicture>>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProduct((ObservableField<Product>) object, fieldId);
            case 5 :
                // Slot 5 is the only LiveData slot; executeBindings registers it through
                // updateLiveDataRegistration rather than updateRegistration.
                return onChangeViewModelFavorite((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPrice((ObservableField<PriceData>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedSize((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 belongs to slot 0, which executeBindings registers for the sizes presenter's
     * getVisible, not a field of the view model itself. Only fieldId 0, the observable's own
     * value, marks it dirty.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to slot 1, registered for getBrand.
     */
    private boolean onChangeViewModelBrand(ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to slot 2, which executeBindings registers for getPictures, the list handed
     * to the gallery.
     */
    private boolean onChangeViewModelReviews(ObservableField<List<ProductPicture>> ViewModelReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to slot 3, registered for getImageUrl.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to slot 4, registered for getProduct; one product value feeds three views.
     */
    private boolean onChangeViewModelProduct(ObservableField<Product> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to slot 5, the LiveData returned by isFavourite on the favourite view
     * model.
     */
    private boolean onChangeViewModelFavorite(LiveData<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to slot 6, registered for getTitle.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to slot 7, registered for getPrice.
     */
    private boolean onChangeViewModelPrice(ObservableField<PriceData> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to slot 8, which executeBindings registers for the sizes presenter's
     * getSizesText.
     */
    private boolean onChangeViewModelSelectedSize(ObservableField<java.lang.String> ViewModelSelectedSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ProductSizesProvider ViewModel) {
        // Written outside the lock; executeBindings and onClick each copy it into a local once.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // 12 is the variable id that setVariable also accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((ProductSizesProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSizesVisibleValue = false;
        java.lang.String viewModelTitleTitle = null;
        java.lang.String viewModelBrandBrand = null;
        java.lang.String viewModelImageUrlImageUrl = null;
        List<ProductPicture> viewModelPicturesList = null;
        java.lang.String viewModelSelectedSizeText = null;
        ObservableField<Product> viewModelProduct = null;
        Product viewModelProduct1 = null;
        ObservableField<java.lang.String> viewModelSelectedSize = null;
        LiveData<java.lang.Boolean> viewModelFavorite = null;
        FavouriteViewModel viewModelFavouriteViewModel = null;
        ObservableBoolean viewModelVisible = null;
        ProductSizesPresenter viewModelSizesPresenter = null;
        ObservableField<java.lang.String> viewModelBrand = null;
        java.lang.String viewModelSelectedSizeResourcesGetString = null;
        ObservableField<List<ProductPicture>> viewModelPictures = null;
        ObservableField<java.lang.String> viewModelImageUrl = null;
        ProductSizesProvider viewModel = this.viewModel;
        java.lang.Boolean viewModelFavoriteValue = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<PriceData> viewModelPrice = null;
        PriceData viewModelPriceValue = null;

        // 0x7ff spans all nine field bits plus 0x200 and 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x602 is brand bit 0x2 plus 0x200 and 0x400. For example, after a brand change the
            // flags are 0x2; this block runs, while the title block (0x640) is skipped.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.getBrand()
                    viewModelBrand = ((viewModel != null) ? viewModel.getBrand() : null);
                    updateRegistration(1, viewModelBrand);


                    // read viewModel.getBrand().get()
                    viewModelBrandBrand = ((viewModelBrand != null) ? viewModelBrand.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.getPictures()
                    viewModelPictures = ((viewModel != null) ? viewModel.getPictures() : null);
                    // Re-registering slot 2 on every reread makes it follow the list observable of
                    // the current view model.
                    updateRegistration(2, viewModelPictures);


                    // read viewModel.getPictures().get()
                    viewModelPicturesList = ((viewModelPictures != null) ? viewModelPictures.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.getImageUrl()
                    viewModelImageUrl = ((viewModel != null) ? viewModel.getImageUrl() : null);
                    updateRegistration(3, viewModelImageUrl);


                    // read viewModel.getImageUrl().get()
                    viewModelImageUrlImageUrl = ((viewModelImageUrl != null) ? viewModelImageUrl.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.getProduct()
                    viewModelProduct = ((viewModel != null) ? viewModel.getProduct() : null);
                    updateRegistration(4, viewModelProduct);


                    // read viewModel.getProduct().get()
                    viewModelProduct1 = ((viewModelProduct != null) ? viewModelProduct.get() : null);
            }
            // The favourite view model is read on every pass through this block, so a view model
            // returning a new favourite view model is only noticed when 0x20, 0x200 or 0x400 is
            // set.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.getFavouriteViewModel()
                    viewModelFavouriteViewModel = ((viewModel != null) ? viewModel.getFavouriteViewModel() : null);


                    // read viewModel.getFavouriteViewModel().isFavourite()
                    viewModelFavorite = ((viewModelFavouriteViewModel != null) ? viewModelFavouriteViewModel.isFavourite() : null);
                    // LiveData getValue returns null before any value is set, so setFavorite below
                    // can receive null.
                    updateLiveDataRegistration(5, viewModelFavorite);


                    // read viewModel.getFavouriteViewModel().isFavourite().getValue()
                    viewModelFavoriteValue = ((viewModelFavorite != null) ? viewModelFavorite.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.getTitle()
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
                    updateRegistration(6, viewModelTitle);


                    // read viewModel.getTitle().get()
                    viewModelTitleTitle = ((viewModelTitle != null) ? viewModelTitle.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.getPrice()
                    viewModelPrice = ((viewModel != null) ? viewModel.getPrice() : null);
                    updateRegistration(7, viewModelPrice);


                    // read viewModel.getPrice().get()
                    viewModelPriceValue = ((viewModelPrice != null) ? viewModelPrice.get() : null);
            }
            // 0x701 is the union of the two nested masks below; the presenter is fetched once per
            // pass and shared by both nested reads.
            if ((dirtyFlags & 0x701L) != 0) {

                    // read viewModel.getProductSizesSectionViewModel()
                    viewModelSizesPresenter = ((viewModel != null) ? viewModel.getProductSizesSectionViewModel() : null);

                // 0x601 leaves out 0x100, so a change to the sizes text alone skips rereading
                // visibility, and 0x700 leaves out 0x1 for the reverse case.
                if ((dirtyFlags & 0x601L) != 0) {

                        // read viewModel.getProductSizesSectionViewModel().getSizesVisible()
                        viewModelVisible = ((viewModelSizesPresenter != null) ? viewModelSizesPresenter.getVisible() : null);
                        updateRegistration(0, viewModelVisible);


                        // read viewModel.getProductSizesSectionViewModel().getSizesVisible().get()
                        viewModelSizesVisibleValue = ((viewModelVisible != null) ? viewModelVisible.get() : false);
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        // read viewModel.getProductSizesSectionViewModel().getSizesText()
                        viewModelSelectedSize = ((viewModelSizesPresenter != null) ? viewModelSizesPresenter.getSizesText() : null);
                        // The sizes text, null included, is formatted into the pdp_sizes string,
                        // so titleText shows that formatted string and not the product title.
                        updateRegistration(8, viewModelSelectedSize);


                        // read viewModel.getProductSizesSectionViewModel().getSizesText().get()
                        viewModelSelectedSizeText = ((viewModelSelectedSize != null) ? viewModelSelectedSize.get() : null);


                        // read @string/pdp_sizes
                        viewModelSelectedSizeResourcesGetString = this.titleText.getResources().getString(R.string.pdp_sizes, viewModelSelectedSizeText);
                }
            }
        }

        // Runs only on a full invalidate, such as the first bind; the button listener and the link
        // from favouriteText to favouriteView are set once and not redone on setViewModel.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(clickCallback);
            this.favouriteText.setFavoriteImageView(this.favouriteView);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Receives the LiveData's current value, which is null when there is no view model, no
            // favourite view model or no value yet.
            this.favouriteText.setFavorite(viewModelFavoriteValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The pictures list goes straight to the gallery; with no view model it is null.
            BindingAdapters.setGalleryPictures(this.infoGallery, viewModelPicturesList);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelSelectedSizeResourcesGetString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // titleText visibility comes from the sizes presenter; with no presenter the flag
            // stays false.
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.titleText, viewModelSizesVisibleValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Only the image URL varies between calls; every other argument is fixed at FALSE or
            // null.
            com.obvador.app.client.binding.BindingAdapters.loadImage(this.productImage, viewModelImageUrlImageUrl, null, java.lang.Boolean.FALSE, null, java.lang.Boolean.FALSE, null, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The price is passed as read, null when there is no view model or no price.
            this.pricesView.setPrice(viewModelPriceValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // One product read feeds the reviews, share and video views together, so they always
            // get the same value in a pass.
            this.reviewsView.setProduct(viewModelProduct1);
            this.shareImage.setProduct(viewModelProduct1);
            this.videoIcon.setProduct(viewModelProduct1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Brand and title go to the same infoTitle under separate masks, so a brand change
            // does not rewrite the title and the reverse.
            this.infoTitle.setBrand(viewModelBrandBrand);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.infoTitle.setTitle(viewModelTitleTitle);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final ProductSizesProvider viewModel = this.viewModel;


        // A click with no view model set does nothing; otherwise the current view model's
        // onButtonClicked runs.
        if (viewModel != null) {



            viewModel.onButtonClicked();
        }
    }
}
