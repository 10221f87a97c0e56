package shared.modules.feature.product.media.presentation.viewmodel

/**
 * The share row of the product page.
 */
interface ProductShareViewModel
