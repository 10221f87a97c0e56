package com.obvador.app.platform.view.product.filters

import android.os.Bundle
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity

/**
 * Host of the product list filters: the filters navigation graph (the filters screen and the detail
 * of one multi-selection filter).
 */
class FiltersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
    }
}
