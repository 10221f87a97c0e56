/*
 * Presenter state for a product's share link: bind copies the share text into observables for the
 * view and keeps the URL, which openLink later hands to the navigator.
 */
package com.obvador.app.platform.view.modularPDP

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.domain.product.model.Product
import javax.inject.Inject

class ProductLinkViewModel @Inject constructor(
    private val navigator: Navigator
) : ProductLinkPresenter {

    override val visible: ObservableBoolean = ObservableBoolean()
    override val text: ObservableField<String?> = ObservableField()

    private var shareUrl: String? = null

    override fun bind(model: Product) {
        visible.set(model.shareText.isNotEmpty())
        text.set(model.shareText)
        shareUrl = model.shareUrl
    }

    override fun openLink() {
        // Does nothing before bind or when the bound product's shareUrl was null.
        shareUrl?.let { navigator.openLink(it) }
    }
}
