package app.platform.product.detail.view.gallery.page.adapter

/**
 * Page adapter of the product detail image gallery (inline or full screen).
 */
class ProductDetailGalleryAdapter
