/*
 * Stores Swipe to Hype state in SharedPreferences, one key per value. Setters use apply, so a
 * later getter on the same preferences sees the new value while the disk write finishes in the
 * background. Getters fall back to fixed defaults when a key has never been written.
 */
package com.obvador.swipetohype.preferences

import android.content.SharedPreferences
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import javax.inject.Inject

class SharedPreferencesSwipeToHypeSettings @Inject constructor(
    private val preferences: SharedPreferences
) : SwipeToHypeSettings {

  override fun hideInformation() {
    preferences.edit().putBoolean(Keys.SHOULD_SHOW_INFORMATION, false).apply()
  }

  override fun shouldShowInformation(): Boolean {
    // Defaults to true, so information is shown until hideInformation stores false.
    return preferences.getBoolean(Keys.SHOULD_SHOW_INFORMATION, true)
  }

  override fun getNumberOfProductsToFetch(): Int {
    // Page size sent as the count query parameter; it is 50 until set otherwise.
    return preferences.getInt(Keys.SWIPE_TO_HYPE_NUMBER_OF_PRODUCTS_TO_FETCH, 50)
  }

  override fun setLastNonSwipeProductId(productId: Int) {
    preferences.edit().putInt(Keys.LAST_NON_SWIPE_TO_HYPE_PRODUCT_ID, productId).apply()
  }

  override fun setLastSwipeProductId(productId: Int) {
    preferences.edit().putInt(Keys.LAST_SWIPE_TO_HYPE_PRODUCT_ID, productId).apply()
  }

  override fun getLastNonSwipeProductId(): Int {
    return preferences.getInt(Keys.LAST_NON_SWIPE_TO_HYPE_PRODUCT_ID, 0)
  }

  override fun setProductCategoryId(categoryId: Int) {
    preferences.edit().putInt(Keys.PRODUCT_CATEGORY_ID, categoryId).apply()
  }

  override fun getProductCategoryId(): Int {
    // Int.MIN_VALUE marks that no category has been stored, and the repository still sends it as
    // is.
    return preferences.getInt(Keys.PRODUCT_CATEGORY_ID, Int.MIN_VALUE)
  }

  override fun setNumberOfProductsToFetch(count: Int) {
    preferences.edit().putInt(Keys.SWIPE_TO_HYPE_NUMBER_OF_PRODUCTS_TO_FETCH, count).apply()
  }

  override fun getLastSwipeProductId(): Int {
    return preferences.getInt(Keys.LAST_SWIPE_TO_HYPE_PRODUCT_ID, 0)
  }

  /**
   * These are the stored key names; renaming one loses the value saved under the old key.
   */
  private object Keys {
    const val SHOULD_SHOW_INFORMATION = "shouldShowInformation"
    const val LAST_NON_SWIPE_TO_HYPE_PRODUCT_ID = "lastNonSwipeToHypeProductId"
    const val LAST_SWIPE_TO_HYPE_PRODUCT_ID = "lastSwipeToHypeProductId"
    const val SWIPE_TO_HYPE_NUMBER_OF_PRODUCTS_TO_FETCH = "swipeToHypeNumberOfProductsToFetch"
    const val PRODUCT_CATEGORY_ID = "swipeToHypeProductCategoryID"
  }
}
