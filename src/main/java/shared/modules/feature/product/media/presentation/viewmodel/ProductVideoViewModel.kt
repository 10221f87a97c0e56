package shared.modules.feature.product.media.presentation.viewmodel

/**
 * The video row of the product page.
 */
interface ProductVideoViewModel
