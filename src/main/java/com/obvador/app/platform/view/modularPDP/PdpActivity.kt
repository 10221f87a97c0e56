package com.obvador.app.platform.view.modularPDP

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.Observable as BindingObservable
import app.menu.MenuHandler
import com.obvador.app.client.recommendations.view.RecommendationsView
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.feature.bag.add.AddToBagViewModel
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.product.sizeselector.SizeSelectorListener
import com.obvador.app.platform.view.product.sizeselector.SizeSelectorView
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.catalogue.pdp.navigation.ProductNavigation
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The product page: the product's gallery, title, prices and sizes, loaded by [presenter]. Add to
 * bag asks for a size and puts it into the bag; add to wishlist keeps the product in the wish list.
 * [pdpViewModel] (the presenter with the recommendations and Klarna rows) shows the products
 * recommended for the one shown.
 */
class PdpActivity : BaseActivity() {

    lateinit var menuHandler: MenuHandler
    lateinit var navigator: Navigator
    lateinit var productNavigation: ProductNavigation
    lateinit var presenter: PdpPresenterContract
    lateinit var sizeSelectorView: SizeSelectorView
    lateinit var messageDisplay: MessageDisplay
    lateinit var addToBagViewModel: AddToBagViewModel
    lateinit var pdpViewModel: ModularPdpView

    private val wishListRepository: WishListRepository by inject()

    private lateinit var gallery: ProductInfoGallery
    private lateinit var title: TextView
    private lateinit var price: TextView
    private lateinit var specialPrice: TextView
    private lateinit var sizes: TextView
    private lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdp)
        gallery = requireViewById(R.id.pdp_gallery)
        title = requireViewById(R.id.pdp_title)
        price = requireViewById(R.id.pdp_price)
        specialPrice = requireViewById(R.id.pdp_special_price)
        sizes = requireViewById(R.id.pdp_sizes)
        progress = requireViewById(R.id.pdp_progress)
        requireViewById<Button>(R.id.pdp_add_to_bag).setOnClickListener { presenter.product.get()?.let(::chooseSize) }
        requireViewById<Button>(R.id.pdp_add_to_wishlist).setOnClickListener { presenter.product.get()?.let(::addToWishList) }

        val recommendations = requireViewById<RecommendationsView>(R.id.pdp_recommendations)
        recommendations.viewModel = pdpViewModel.recommendationsViewModel
        pdpViewModel.recommendationsViewModel.products.observe(this) { recommendations.setRecommendations(it) }

        presenter.product.addOnPropertyChangedCallback(onChange {
            presenter.product.get()?.let(::show)
            pdpViewModel.onPdpShown()
        })
        presenter.showLoadingFlag.addOnPropertyChangedCallback(onChange {
            progress.visibility = if (presenter.showLoadingFlag.get()) View.VISIBLE else View.GONE
        })
        messageDisplay.showDialog(presenter.overlayMessage)
        presenter.loadProduct()
    }

    override fun onResume() {
        super.onResume()
        pdpViewModel.onPdpShown()
    }

    private fun onChange(block: () -> Unit) = object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) = block()
    }

    private fun show(product: Product) {
        val prices = product.getPriceData()
        gallery.setProductPictures(product.getPictures())
        title.text = product.title
        price.text = formatPrice(prices.currency(), prices.regularPrice())
        specialPrice.text = if (prices.hasSpecialPrice()) formatPrice(prices.currency(), prices.specialPrice()) else ""
        sizes.text = presenter.productSizesPresenter.sizesText.get()
        sizes.visibility = if (presenter.productSizesPresenter.visible.get()) View.VISIBLE else View.GONE
    }

    private fun formatPrice(currency: String, value: Double) = currency + String.format("%.2f", value)

    private fun chooseSize(product: Product) {
        sizeSelectorView.show(product.sizes, object : SizeSelectorListener {
            override fun onSizeSelected(index: Int) = addToBag(product, index)
        })
    }

    private fun addToBag(product: Product, sizeIndex: Int) =
        report(addToBagViewModel.addToBag(product, sizeIndex), getString(R.string.pdp_added_to_bag))

    private fun addToWishList(product: Product) =
        report(wishListRepository.postWishList(product), getString(R.string.pdp_added_to_wishlist))

    /** Shows [done] when the call succeeds, else the server's message. */
    private fun report(call: Observable<RepositoryModel<Void>>, done: String) {
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showMessage(if (result.isSuccessful) done else result.message)
            }, { error -> showMessage(error.message.orEmpty()) }))
    }

    private fun showMessage(message: String) =
        messageDisplay.showSnackBar(requireViewById(android.R.id.content), Observable.just(message))

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuHandler.inflateMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        menuHandler.onMenuItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }
}
