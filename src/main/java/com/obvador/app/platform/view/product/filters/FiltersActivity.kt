package com.obvador.app.platform.view.product.filters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import java.io.Serializable

/**
 * Host of the product list filters: the filters navigation graph (the filters screen and the detail
 * of one multi-selection filter). It closes with the list's filters, the selections made, under
 * [EXTRA_FILTERS].
 */
class FiltersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
    }

    companion object {
        const val EXTRA_FILTERS = "filters"
        const val EXTRA_QUERY = "query"

        /**
         * The filters [filter] of the list searched with [query] (search parameter to value).
         */
        @JvmStatic
        fun createIntent(context: Context, filter: Filter, query: Map<String, String>): Intent =
            Intent(context, FiltersActivity::class.java)
                .putExtra(EXTRA_FILTERS, filter)
                .putExtra(EXTRA_QUERY, HashMap(query) as Serializable)
    }
}
