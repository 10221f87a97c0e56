package app.platform.product.detail.view.gallery.model.item

/**
 * Model of the product detail image gallery.
 */
class ProductDetailGalleryModel
