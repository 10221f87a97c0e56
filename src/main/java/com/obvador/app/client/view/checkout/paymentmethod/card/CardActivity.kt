package com.obvador.app.client.view.checkout.paymentmethod.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.view.checkout.addresses.AddressSelectionFragment
import com.obvador.app.client.view.checkout.paymentmethod.card.configuration.StripeCardInputFragment
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * View allowing the user to create a new credit card payment.
 *
 * @see BaseActivity
 * @see HasAndroidInjector
 */
class CardActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Injection annotation property for DispatchingAndroidInjector
     */
    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Injection annotation property for Navigator
     */
    @Inject
    internal lateinit var checkoutAnalytics: Navigator

    /**
     * Injection annotation property for CardViewModel
     */
    @Inject
    internal lateinit var viewModel: CardViewModel


    /**
     * @return the current checkout details
     */
    internal val checkoutDetails: CheckoutDetails
        get() = intent.getSerializableExtra("CheckoutDetails") as CheckoutDetails

    /**
     * @return the title for adding a billing address.
     */
    internal val billingTitle: String
        get() = getString(R.string.title_activity_add_billing_address)

    /**
     * {@inheritDoc}
     */
    override fun androidInjector(): AndroidInjector<Any> {
        // Fragments shown here get their dependencies through this injector. That includes the
        // Stripe card input added later.
        return fragmentDispatchingAndroidInjector
    }

    /**
     * {@inheritDoc}
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 3 must match the code CardAddressNavigator uses to open address entry. Card
        // entry only moves on after RESULT_OK and a returned "resultCheckoutAddress". A cancelled
        // entry leaves the address list showing.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            data?.getSerializableExtra("resultCheckoutAddress")?.let {
                // The returned address is passed to deleteAddress before the card input replaces
                // the list. The cast throws if the extra is not an Address.
                viewModel.addressSelectionViewModel.selectAddress(it as Address)
                showConfigurationFragment()
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_activity_select_billing_address))
        setContentView(R.layout.activity_with_fragment)
        val fragment = supportFragmentManager.beginTransaction()
        fragment.replace(R.id.fragment_container,
                AddressSelectionFragment.newInstance(getString(R.string.matching_message_select_billing_address),
                        false))
        fragment.commitAllowingStateLoss()
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    /**
     * Show the card configuration fragment
     */
    internal fun showConfigurationFragment() {
        // This runs after a new address is entered and also when an existing address is chosen
        // through the navigator. The empty title leaves card entry without a toolbar title.
        setToolbarTitle("")
        val fragment = supportFragmentManager.beginTransaction()
        fragment.replace(R.id.fragment_container, StripeCardInputFragment.newInstance())
        fragment.addToBackStack(null)
        fragment.commitAllowingStateLoss()
    }

    /**
     * IntentFactory companion object
     */
    companion object IntentFactory {

        /**
         * Create a new intent containing required bundle
         * @param context calling context
         * @param checkoutDetails checkout details
         * @return a new [Intent]
         */
        fun createIntent(context: Context, checkoutDetails: CheckoutDetails): Intent {
            // The key must match the checkoutDetails getter. That getter throws if the extra is
            // missing.
            val intent = Intent(context, CardActivity::class.java)
            intent.putExtra("CheckoutDetails", checkoutDetails)
            return intent
        }
    }
}
