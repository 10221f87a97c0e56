/*
 * Copies a network review into a domain review, field by field.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps a network review to a domain review.
 */
class ReviewItemMapper : Mapper<Review, NetworkReview> {

    /**
     * Null title, text, author and date become empty text, and id and rating are passed through as
     * they are.
     */
    override fun map(origin: NetworkReview): Review = Review(
        id = origin.id,
        title = origin.title.orEmpty(),
        text = origin.text.orEmpty(),
        rating = origin.rating,
        author = origin.author.orEmpty(),
        date = origin.date.orEmpty()
    )
}
