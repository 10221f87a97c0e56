/*
 * A text label whose wording follows the favourite state. A tap on it is forwarded to a
 * FavouriteView, so the label and the icon share one toggle.
 */
package com.obvador.app.client.view.product.pdp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obvador.app.platform.missguided.R
import com.obvador.platform.favouriteview.view.FavouriteView

class FavoriteTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    /**
     * Both false and null show the add-to-wishlist text; only true shows the remove text.
     */
    fun setFavorite(isFavorite: Boolean?) {
        text = context.getString(
            if (isFavorite == true) {
                R.string.remove_from_wishlist
            } else {
                R.string.add_to_wishlist
            }
        )
    }

    /**
     * A null view leaves any earlier click listener in place.
     */
    fun setFavoriteImageView(favouriteView: FavouriteView?) {
        favouriteView?.let {
            setOnClickListener(ClickListener(it))
        }
    }

    private class ClickListener(val favouriteView: FavouriteView) : View.OnClickListener {
        /**
         * Replays a click on the favourite view, so its own toggle logic runs.
         */
        override fun onClick(view: View?) {
            (favouriteView as View).performClick()
        }
    }
}
