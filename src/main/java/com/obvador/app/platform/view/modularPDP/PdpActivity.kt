/*
 * Hosts the modular product page. onCreate injects, inflates the data-bound layout, gives it the
 * page view model and message display, wires the wishlist label and asks the presenter to load the
 * product. pdpViewModel.onPdpShown runs whenever the presenter's product field changes and on
 * every resume. Adding to the bag or wish list goes through report, which subscribes off the main
 * thread, shows the outcome in a snackbar and adds the subscription to disposables. onDestroy
 * disposes of the presenter.
 */
package com.obvador.app.platform.view.modularPDP

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable as BindingObservable
import androidx.lifecycle.MutableLiveData
import app.menu.MenuHandler
import com.obvador.app.client.binding.ModularPdpBinding
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.countrysetup.WishListHelper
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
 * The modular product page ([ModularPdpBinding] over msg_pdp_modular_view) bound to [pdpViewModel]
 * (the presenter, which loads the product, with the recommendations and Klarna rows). The info
 * section's button asks for a size and puts it into the bag; its wishlist label keeps the product in
 * the wish list.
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
    private val wishListHelper: WishListHelper by inject()

    private lateinit var binding: ModularPdpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets the lateinit fields before the binding below reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.msg_pdp_modular_view)
        // The lifecycle owner lets the layout's LiveData expressions update; the info section has
        // a binding of its own, which needs it set too.
        binding.lifecycleOwner = this
        binding.setPdpViewModel(pdpViewModel)
        binding.setMessageDisplay(messageDisplay)
        binding.infoSection.binding.lifecycleOwner = this
        // A tap does nothing while product.get() is null, that is until the presenter has bound a
        // product.
        binding.infoSection.binding.favouriteView.setOnClickListener { presenter.product.get()?.let(::addToWishList) }

        // This fires on each product set, so the page counts as shown once the product arrives,
        // not only on resume.
        presenter.product.addOnPropertyChangedCallback(object : BindingObservable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) = pdpViewModel.onPdpShown()
        })
        // Called after the callback is added, so the first product set is not missed.
        presenter.loadProduct()
    }

    override fun onResume() {
        super.onResume()
        pdpViewModel.onPdpShown()
    }

    /** Add to bag: the size sheet for [product], then the chosen size into the bag. */
    fun chooseSize(product: Product) {
        // index is the position of the chosen size in product.sizes and is passed unchanged to
        // addToBag.
        sizeSelectorView.show(product.sizes, object : SizeSelectorListener {
            override fun onSizeSelected(index: Int) = addToBag(product, index)
        })
    }

    private fun addToBag(product: Product, sizeIndex: Int) =
        report(addToBagViewModel.addToBag(product, sizeIndex), getString(R.string.pdp_added_to_bag))

    private fun addToWishList(product: Product) =
        report(wishListRepository.postWishList(product), getString(R.string.pdp_added_to_wishlist)) {
            // Runs only on success: the product id goes into the helper's cache and the favourite
            // flag turns true. The cast expects isFavourite to be a MutableLiveData and throws
            // ClassCastException otherwise.
            wishListHelper.addToCache(product.id)
            (presenter.productDetailModel.favouriteViewModel.isFavourite as MutableLiveData).value = true
        }

    /** Shows [done] when the call succeeds (after [onDone]), else the server's message. */
    private fun report(call: Observable<RepositoryModel<Void>>, done: String, onDone: () -> Unit = {}) {
        // The call runs on the io scheduler and its result arrives on the main thread, because
        // showMessage and onDone touch views.
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccessful) onDone()
                // onDone runs before the message. A failed result shows its own message, and a
                // thrown error shows its message or an empty string.
                showMessage(if (result.isSuccessful) done else result.message)
            }, { error -> showMessage(error.message.orEmpty()) }))
    }

    /**
     * android.R.id.content is the activity's content root, so the snackbar sits over the whole
     * page.
     */
    private fun showMessage(message: String) =
        messageDisplay.showSnackBar(requireViewById(android.R.id.content), Observable.just(message))

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuHandler.inflateMenu(menu)
        return true
    }

    /**
     * The menu handler answers first; any item it does not handle falls to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        menuHandler.onMenuItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onDestroy() {
        // Clears the presenter's requests before the activity goes away.
        presenter.dispose()
        super.onDestroy()
    }
}
