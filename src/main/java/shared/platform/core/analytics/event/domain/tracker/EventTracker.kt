package shared.platform.core.analytics.event.domain.tracker

/**
 * Tracks user events.
 */
interface EventTracker {

    /**
     * A product was added to the bag: its id and the quantity as text.
     */
    fun trackAddToBag(id: Int, quantity: String)
}
