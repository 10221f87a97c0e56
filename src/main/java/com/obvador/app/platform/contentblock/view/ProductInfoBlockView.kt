/*
 * Base view for a product info block that fills a gallery, favourite toggle, add-to-bag button,
 * title, price and a share or video icon from one Product. Subclasses choose the layout through
 * inflateLayout, and the init block then resolves the child views. bind takes the Product from the
 * block's extra data and hands it to showProduct, which stores it and runs bindProduct to push it
 * into each child. Detaching the view from its window releases the add-to-bag button, clears the
 * favourite view model and clears the shared disposables, which subclasses also add to.
 */
package com.obvador.app.platform.contentblock.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.BoolResources
import com.obvador.app.platform.R
import com.obvador.app.platform.contentblock.adapter.ContentBlockView
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.binding.TitleFormatter
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.app.platform.util.DisplayDimensions
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.app.platform.view.modularPDP.AddToBagButton
import com.obvador.app.platform.view.modularPDP.ProductInfoGallery
import com.obvador.app.platform.view.modularPDP.ShareImageView
import com.obvador.app.platform.view.modularPDP.VideoIconImageView
import com.obvador.app.platform.view.stories.StoriesContentView
import com.obvador.core.presentation.product.price.PriceViewModel
import com.obvador.core.ui.view.price.PriceView
import com.obvador.platform.favouriteview.view.FavouriteView
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * This class is the View for product info block
 */
abstract class ProductInfoBlockView constructor(
    context: Context,
    parent: ViewGroup?,
    private val favouriteViewModel: FavouriteViewModel,
    private val customSnackBar: CustomSnackBar,
    private val priceViewModel: PriceViewModel
) : ContentBlockView(context), StoriesContentView {

    /**
     * Set by showProduct before any bind helper runs, so every helper can read it.
     */
    protected lateinit var product: Product
    protected lateinit var gallery: ProductInfoGallery
    protected lateinit var favouriteView: FavouriteView
    protected lateinit var addToBagButton: AddToBagButton
    protected lateinit var titleTextView: TextView
    protected lateinit var priceView: PriceView
    protected lateinit var shareImageView: ShareImageView
    protected lateinit var videoIconImageView: VideoIconImageView
    /**
     * Subclasses add their subscriptions here so that the detach handler in bindProduct clears
     * them together.
     */
    protected val disposables = CompositeDisposable()


    init {
        // inflateLayout has to set `view` before findViews reads it. Both run during base
        // construction, before any subclass property initializers.
        inflateLayout(context, parent)
        findViews()
    }


    /**
     * Changes the existing layout params object in place, so the view must already have layout
     * params.
     */
    override fun setHeight(height: Int) {
        view.layoutParams.height = height
    }

    override fun showProduct(product: Product) {
        this.product = product
        bindProduct()
    }

    /**
     * Finds the views
     */
    protected open fun findViews() {
        gallery = view.findViewById(R.id.content_block_product_info_gallery)
        favouriteView =
            view.findViewById<View>(R.id.content_block_product_info_favorite_view) as FavouriteView
        addToBagButton = view.findViewById(R.id.content_block_product_info_add_to_bag_button)
        titleTextView = view.findViewById(R.id.content_block_product_info_title_text_view)
        priceView = view.findViewById<View>(R.id.content_block_product_info_prices_view) as PriceView
        shareImageView = view.findViewById(R.id.content_block_product_info_share_image_view)
        videoIconImageView =
            view.findViewById(R.id.content_block_product_info_video_image_view)

    }

    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)
        // The block's extra data must be a Product, or the cast throws.
        showProduct(uiContentBlock.extraData as Product)
    }

    /**
     * Inflates the layout for the content block
     * @param context the activity context
     * @param parent the parent view
     */
    protected abstract fun inflateLayout(context: Context, parent: ViewGroup?)


    /**
     * Binds the product
     */
    protected open fun bindProduct() {
        bindShareView()
        gallery.setProductPictures(product.getPictures())
        bindFavourite()
        bindPrice()
        // The context is passed so the button can act on the current screen.
        addToBagButton.bind(context, product)
        TitleFormatter.format(
            titleTextView, product.name,
            product.getBrandName(), context.getString(R.string.pdp_title_brand_format)
        )
        // The listener removes itself on the first detach and then disposes. A later bind
        // registers a new one.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                dispose()
            }

            override fun onViewAttachedToWindow(view: View) {
            }
        })
    }

    /**
     * Shows the video icon when PDP video is enabled, otherwise binds the share view.
     */
    protected open fun bindShareView() {
        // The video flag is read as a boolean resource, so the value can differ by device
        // configuration.
        if (DisplayDimensions.DisplayDimensionsFactory.create()
                .getBoolean(context, BoolResources.show_pdp_video)
        ) {
            // With video on, the share icon is hidden and the video icon takes its place. With
            // video off, the video icon is not set up at all.
            shareImageView.visibility = View.GONE
            videoIconImageView.setupView(product)
        } else {
            shareImageView.setProduct(product)
        }
    }

    /**
     * Binds the price
     */
    private fun bindPrice() {
        priceView.setViewModel(priceViewModel)
        val priceDataModel = product.getPriceData()
        val price = priceDataModel.regularPrice()
        // The special price is passed only when the price data reports one. Otherwise null tells
        // the view model there is none.
        val specialPrice =
            if (priceDataModel.hasSpecialPrice()) priceDataModel.specialPrice() else null
        val currency = priceDataModel.currency()
        val formattedPrice = priceDataModel.formattedPrice()
        // A blank currency or formatted price, such as "  ", is sent as null, so the view model
        // sees it as missing rather than as text.
        priceViewModel.bindPrices(
            price, specialPrice, currency.takeUnless { it.isBlank() },
            formattedPrice.takeUnless { it.isBlank() })
    }

    /**
     * Binds the favourite button
     */
    private fun bindFavourite() {
        // The view is bound to the view model before the product is set, so the view is already
        // attached when the product arrives.
        favouriteView.bind(favouriteViewModel, customSnackBar)
        favouriteViewModel.setProduct(product)
    }

    /**
     * Disposes the view
     */
    private fun dispose() {
        addToBagButton.release()
        favouriteViewModel.clear()
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a later bind can add
        // new subscriptions.
        disposables.clear()
    }
}
