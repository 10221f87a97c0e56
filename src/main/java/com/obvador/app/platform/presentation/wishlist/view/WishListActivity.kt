/*
 * Hosts the wishlist screen. After Dagger injection it puts a fragment from the injected factory
 * into the container and shows a close button in the action bar that acts like back. It also
 * supplies the injector that the hosted fragments use.
 */
package com.obvador.app.platform.presentation.wishlist.view

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.obvador.app.platform.screen.wishlist.WishListFragment
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.setDefaultActionBarWithCloseButton
import com.obvador.wishlist.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory
import javax.inject.Inject

open class WishListActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var wishlistFragmentFactory: WishlistFragmentFactory

    private lateinit var wishlistFragment: WishListFragment


    /** Supplies the Dagger injector used for the fragments hosted by this activity. */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory and fragment injector are set
        // before any restored fragment asks to be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        setDefaultActionBarWithCloseButton()
        wishlistFragment = wishlistFragmentFactory.create()
        val transaction = supportFragmentManager.beginTransaction()
        // Uses replace rather than add, so on recreation the new fragment takes the place of any
        // restored one in the container.
        transaction.replace(R.id.fragment_container, wishlistFragment)
        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> handleHomeUp()
        else -> super.onOptionsItemSelected(item)
    }

    private fun handleHomeUp(): Boolean {
        // Calls the superclass back handling directly, skipping any onBackPressed override in
        // subclasses.
        super.onBackPressed()
        return true
    }

}
