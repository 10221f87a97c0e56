/*
 * Builds the rows of the reviews list: each holder inflates the review row layout and binds a
 * review's fields into its five text views.
 */
package com.obvador.app.platform.presentation.reviews.view

import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.pdp.R

/**
 * Rows of the reviews list: each review's title, rating, text, author and date.
 */
class ReviewItemViewHolderFactory : BaseViewHolderFactory<Review>() {

    /**
     * Every holder gets its own bind object, which holds on to this inflated row, so a bind only
     * writes into the row it was created with.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder<Review> {
        val row = inflate(parent, R.layout.list_item_review)
        return ViewHolder(row, 0, object : ItemViewModel<Review> {
            override fun bind(model: Review) {
                row.findViewById<TextView>(R.id.list_item_review_title)!!.text = model.title
                // The rating is shown with one decimal, rounded, in the default locale's format: 4
                // becomes "4.0" and 3.47 becomes "3.5".
                row.findViewById<TextView>(R.id.list_item_review_rating)!!.text = "%.1f".format(model.rating)
                row.findViewById<TextView>(R.id.list_item_review_text)!!.text = model.text
                row.findViewById<TextView>(R.id.list_item_review_username)!!.text = model.author
                row.findViewById<TextView>(R.id.list_item_review_date)!!.text = model.date
            }
        })
    }
}
