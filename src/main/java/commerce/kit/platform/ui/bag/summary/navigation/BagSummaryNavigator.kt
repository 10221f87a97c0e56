package commerce.kit.platform.ui.bag.summary.navigation

/**
 * Where the bag summary leads.
 */
interface BagSummaryNavigator {

    fun openShop()
}
