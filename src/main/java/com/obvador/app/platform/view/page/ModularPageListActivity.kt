/*
 * Activity that shows a PagesFragment under a toolbar titled from its launch intent, reading the
 * page id and title from the extras written by createIntent. It serves as the Dagger injector host
 * for its fragments by returning the injected dispatching injector. onCreate injects dependencies
 * before setting the layout and adds the fragment only on first creation.
 */
package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.obvador.app.platform.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.app.platform.view.page.fragment.PagesFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ModularPageListActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private val pageTitle: String get() {
        // Falls back to the action_more string when the intent has no title extra.
        return intent.getStringExtra("keyPageTitle") ?: getString(R.string.action_more)
    }

    val pageId: Int get() {
        // Defaults to 0 when the extra is absent.
        return intent.getIntExtra("keyPageId", 0)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setContentView(R.layout.activity_with_fragment)

        // Only added on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PagesFragment())
                .commit()
        }

        setToolbarTitle(pageTitle)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Base result kept and returned after the more-pages item is set up.
        val onCreateOptionsMenu = super.onCreateOptionsMenu(menu)
        setUpMenuItem(menu, R.id.action_more_pages)
        return onCreateOptionsMenu
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, pageId: Int, pageTitle: String): Intent {
            val intent = Intent(context, ModularPageListActivity::class.java)
            // Keys must match the ones read by pageId and pageTitle.
            intent.putExtra("keyPageId", pageId)
            intent.putExtra("keyPageTitle", pageTitle)
            return intent
        }
    }

}
