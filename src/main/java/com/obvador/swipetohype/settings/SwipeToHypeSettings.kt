/*
 * Declares the persisted Swipe to Hype state: an information flag, the page size, a category id
 * and two last product ids.
 */
package com.obvador.swipetohype.settings

interface SwipeToHypeSettings {

  fun hideInformation()

  fun shouldShowInformation(): Boolean

  fun getNumberOfProductsToFetch(): Int

  fun setLastNonSwipeProductId(productId: Int)

  fun setLastSwipeProductId(productId: Int)

  fun getLastNonSwipeProductId(): Int

  fun setProductCategoryId(categoryId: Int)

  fun getProductCategoryId(): Int

  fun setNumberOfProductsToFetch(count: Int)

  fun getLastSwipeProductId(): Int
}
