package app.platform.product.detail.view.gallery.page.presenter

/**
 * Presenter of the product detail image gallery (inline or full screen).
 */
class ProductDetailGalleryPresenter
