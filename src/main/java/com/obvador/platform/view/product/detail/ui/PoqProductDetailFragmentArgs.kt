/*
 * Carries the four navigation arguments of the product detail screen and converts them to and from
 * a Bundle under fixed string keys. toBundle always writes all four keys, even for null values, so
 * a bundle it produced passes every presence check in fromBundle.
 */
package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PoqProductDetailFragmentArgs(
    val productId: String,
    val listingId: String?,
    val source: String,
    val url: String?,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("listingId", this.listingId)
        result.putString("source", this.source)
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqProductDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = PoqProductDetailFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // productId and source must be present and non-null, or fromBundle throws
                // IllegalArgumentException.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                // listingId's key must exist, but its value may be null; url follows the same
                // rule.
                __listingId = bundle.getString("listingId")
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys are present and both required values are non-null.
            return PoqProductDetailFragmentArgs(__productId, __listingId, __source, __url)
        }
    }
}
