/*
 * Stores banner layout values as integers in SharedPreferences, with one fixed key per property.
 */
package com.obvador.app.client.preferences

import android.content.SharedPreferences
import com.obvador.app.client.storage.BannerStore
import com.obvador.app.platform.data.storage.putValue as put
import javax.inject.Inject

class BannerPreferences @Inject constructor(private val preferences: SharedPreferences) :
    BannerStore {

    /**
     * Each getter returns 0 when its key has never been written, so an unset value cannot be told
     * apart from a stored 0. Each setter writes through the aliased putValue helper.
     */
    override var bannerType: Int
        get() = preferences.getInt("BANNER_TYPE", 0)
        set(value) = preferences.put("BANNER_TYPE", value)

    override var titleTopPadding: Int
        get() = preferences.getInt("BANNER_TITLE_TOP_PADDING", 0)
        set(value) = preferences.put("BANNER_TITLE_TOP_PADDING", value)

    override var bannerPosition: Int
        get() = preferences.getInt("BANNER_POSITION", 0)
        set(value) = preferences.put("BANNER_POSITION", value)

    override var descriptionBottomPadding: Int
        get() = preferences.getInt("BANNER_DESCRIPTION_BOTTOM_PADDING", 0)
        set(value) = preferences.put("BANNER_DESCRIPTION_BOTTOM_PADDING", value)
}
