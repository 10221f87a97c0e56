package core.ui.product.detail.section.share.viewmodel

/**
 * View model of the share section of the product page.
 */
interface ShareViewModel
