package com.obvador.platform.view.checkout.zenvovo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.platform.core.ui.BaseActivity

/**
 * The screen of the web checkout over the JavaScript bridge (useZenvoVoBridge), opened by
 * CheckoutNavigationDelegate: it holds a [PoqZenvoVoView] and hands it the back request.
 */
class ZenvoVoActivity : BaseActivity() {

    private lateinit var zenvoVoView: PoqZenvoVoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zenvoVoView = PoqZenvoVoView(this, null)
        setContentView(zenvoVoView)
    }

    override fun onBackPressed() {
        zenvoVoView.onBackPressed()
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ZenvoVoActivity::class.java)
    }
}
