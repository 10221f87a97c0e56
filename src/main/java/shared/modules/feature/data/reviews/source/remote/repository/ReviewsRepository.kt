package shared.modules.feature.data.reviews.source.remote.repository

/**
 * The product reviews source, resolved from Koin by PdpModule.
 */
interface ReviewsRepository
