package app.di.search

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps a list of network reviews to domain reviews.
 */
class ReviewMapper : ListMapper<Review, NetworkReview>(ReviewItemMapper())
