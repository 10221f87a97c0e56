/*
 * Hosts the checkout confirmation screen: it injects the view model, binds it to the layout and
 * feeds a horizontal bag carousel from the view model's carousel state. Back and the home arrow
 * both hand closing to the view model. createIntent stores the order under the same extra key that
 * checkoutDetails reads back.
 */
package com.obvador.app.client.view.checkout.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.binding.ConfirmationBinding
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.view.checkout.BagCarouselAdapter
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import javax.inject.Inject

class CheckoutConfirmationActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: CheckoutConfirmationViewModel

    lateinit var binding: ConfirmationBinding

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setLogo(R.drawable.logo)
        // An empty title leaves only the logo showing in the action bar.
        supportActionBar?.title = ""
    }

    private fun setupRecyclerView() {
        binding.carouselBinding.recyclerView?.apply {
            // improve performance if you know that changes in content
            // do not change the layout size of the RecyclerView
            setHasFixedSize(true)
            // A horizontal, non-reversed layout makes the bag items scroll sideways from the
            // start.
            layoutManager = LinearLayoutManager(this@CheckoutConfirmationActivity, RecyclerView.HORIZONTAL, false)
            adapter = BagCarouselAdapter(viewModel.carouselViewModel)
        }
    }

    /**
     * Throws if the extra is missing, because null cannot be cast to the non-null type. The key
     * must match the one written in createIntent.
     */
    val checkoutDetails: CheckoutDetails
        get() = intent.getSerializableExtra("Checkout details") as CheckoutDetails

    /**
     * Replaces the default finish with the view model's close, so leaving this screen goes through
     * the navigator.
     */
    override fun onBackPressed() {
        viewModel.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the binding and recycler setup, which both read viewModel.
        // Reading it earlier throws for an uninitialised lateinit property.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_confirmation)
        binding.apply { viewModel = this@CheckoutConfirmationActivity.viewModel }
        setupActionBar()
        setupRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.close()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Creates the [Intent] for the [CheckoutConfirmationActivity].
         *
         * @param context a context
         * @param checkoutDetails the checkout details
         * @return the intent
         */
        fun createIntent(context: Context, checkoutDetails: CheckoutDetails): Intent {
            val intent = Intent(context, CheckoutConfirmationActivity::class.java)
            intent.putExtra("Checkout details", checkoutDetails)
            return intent
        }
    }
}
