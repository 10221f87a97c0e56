package core.common.shared.domain.content.page.model

/**
 * A price a content page shows, already formatted for display.
 */
data class PriceInfo(val formattedPrice: String)
