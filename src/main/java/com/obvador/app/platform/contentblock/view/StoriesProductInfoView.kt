package com.obvador.app.platform.contentblock.view

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.getActivityScope
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.core.presentation.product.price.PriceViewModel
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import io.reactivex.disposables.Disposable

/**
 * This class is the View for product info block shown in stories
 */
open class StoriesProductInfoView constructor(
    context: Context,
    parent: ViewGroup?,
    favouriteViewModel: FavouriteViewModel,
    customSnackBar: CustomSnackBar,
    priceViewModel: PriceViewModel
) : ProductInfoBlockView(
    context,
    parent, favouriteViewModel, customSnackBar, priceViewModel
) {

    /** The picture tap subscription of the last bind; a new bind replaces it. */
    private var pictureSubscription: Disposable? = null

    /**
     * Inflates the layout for the content block
     * @param context the activity context
     * @param parent the parent view
     */
    override fun inflateLayout(context: Context, parent: ViewGroup?) {
        inflateView(context, LayoutIds.content_block_product_info_stories, parent)
    }

    /**
     * Binds the product
     */
    override fun bindProduct() {
        super.bindProduct()
        // This runs after the base bind, so the gallery already has the product's pictures.
        observePictures()
    }


    /**
     * Observes the picture click
     */
    private fun observePictures() {
        // Swiping is off, so a tap is the only gallery gesture, and it always opens the product
        // page with source "stories".
        gallery.setSwipeEnabled(false)
        // The subscription is cleared by the base dispose when the view detaches. The context must
        // be an Activity, otherwise the cast throws on tap.
        // remove also disposes the last bind's subscription.
        pictureSubscription?.let { disposables.remove(it) }
        pictureSubscription = gallery.getPictureObservable().subscribe {
            (context as Activity).getActivityScope()
                .navigateToProduct(
                    product,
                    "stories",
                    null
                )
        }.also { disposables.add(it) }
    }
}
