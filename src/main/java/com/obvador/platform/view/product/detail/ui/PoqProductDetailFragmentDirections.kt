/*
 * Builds the navigation directions that lead from the product detail screen to a web view, an HTML
 * content page, a full-screen gallery or a video screen. Callers get them only through the static
 * factories in the companion. Each factory returns a NavDirections that pairs a fixed action id
 * with a Bundle of that destination's arguments.
 */
package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvador.platform.view.product.detail.R
import com.obvador.platform.view.video.model.ProductVideo
import java.io.Serializable

class PoqProductDetailFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same url and title are equal, and the same holds
     * for the other private direction classes.
     */
    private data class ActionProductDetailFragmentToWebViewFragment(
        private val url: String,
        private val title: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_productDetailFragment_to_webViewFragment

        override fun getArguments() : Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionProductDetailFragmentToHtmlContentFragment(
        private val content: String,
        private val title: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_productDetailFragment_to_htmlContentFragment

        override fun getArguments() : Bundle {
            val result = Bundle()
            result.putString("content", this.content)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionProductDetailFragmentToVideoFragment(
        private val productVideo: ProductVideo
    ) : NavDirections {
        override fun getActionId() = R.id.action_productDetailFragment_to_videoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments() : Bundle {
            val result = Bundle()
            // The bundle type is chosen at runtime from what ProductVideo implements. Parcelable
            // is checked before Serializable, and a class implementing neither makes getArguments
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ProductVideo::class.java)) {
                result.putParcelable("productVideo", this.productVideo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductVideo::class.java)) {
                result.putSerializable("productVideo", this.productVideo as Serializable)
            } else {
                throw UnsupportedOperationException(ProductVideo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        @JvmStatic
        fun actionToWebViewFragment(url: String, title: String): NavDirections = ActionProductDetailFragmentToWebViewFragment(url, title)

        @JvmStatic
        fun actionToFullScreenGalleryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_productDetailFragment_to_fullScreenGalleryFragment)

        @JvmStatic
        fun actionToHtmlContentFragment(content: String, title: String): NavDirections = ActionProductDetailFragmentToHtmlContentFragment(content, title)

        @JvmStatic
        fun actionToVideoFragment(productVideo: ProductVideo): NavDirections = ActionProductDetailFragmentToVideoFragment(productVideo)
    }
}
