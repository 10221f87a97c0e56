package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of the multi-selection detail screen: the id of the filter it shows.
 */
data class FilterDetailArgs(val filterId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("filterId", filterId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterDetailArgs {
            bundle.classLoader = FilterDetailArgs::class.java.classLoader
            return FilterDetailArgs(requireNotNull(bundle.getString("filterId")) { "Argument \"filterId\" is missing" })
        }
    }
}
