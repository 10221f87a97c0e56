package shared.modules.feature.bag.addtobag.factory

import com.obvador.app.platform.feature.bag.add.AddToBagViewModel

/**
 * Makes the add-to-bag view model of a product page.
 */
interface AddToBagViewModelFactory {

    fun get(): AddToBagViewModel
}
