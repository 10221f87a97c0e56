package com.obvador.app.client.view.checkout.deliveryaddress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.obvador.app.client.view.checkout.addresses.AddressNavigator
import com.obvador.app.client.view.checkout.addresses.AddressSelectionFragment
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Activity allowing the user to select a delivery address from its own addresses.
 * @see BaseActivity
 * @see HasAndroidInjector
 */
class DeliveryAddressSelectionActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Injection annotation property for AddressNavigator
     */
    @Inject
    internal lateinit var navigator: AddressNavigator

    /**
     * Injection annotation property for Dispatching fragment injector
     */
    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * return current address intent extra
     */
    val currentAddress: Address?
        get() = intent.getSerializableExtra("Current address") as Address?

    /**
     * return addition title intent extra
     */
    val additionTitle: String?
        get() = intent.getStringExtra("Add address")

    /**
     * return matching address intent extra
     */
    val matchingAddress: Address?
        get() = intent.getSerializableExtra("Matching address") as Address?

    /**
     * {@inheritDoc}
     */
    override fun androidInjector(): AndroidInjector<Any> {
        // Fragments attached to this activity get their dependencies from this injector, so it
        // must be injected before the address selection fragment is added.
        return fragmentDispatchingAndroidInjector
    }

    /**
     * {@inheritDoc}
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every request and result code is handled the same way. A null intent or a missing
        // "resultCheckoutAddress" extra does nothing and leaves this screen open. The cast throws
        // if the extra holds any other Serializable type.
        val checkoutAddress = data?.getSerializableExtra("resultCheckoutAddress") as Address?
        checkoutAddress?.apply {
            // What happens to the chosen address is up to the injected navigator, not this
            // activity.
            navigator.returnAddress(this)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_activity_select_delivery_address))
        setContentView(R.layout.activity_with_fragment)
        val fragment = supportFragmentManager.beginTransaction()
        fragment.replace(R.id.fragment_container,
                AddressSelectionFragment.newInstance(getString(R.string.matching_message_select_delivery_address),
                        false))
        fragment.commit()
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    /**
     * IntentFactory companion object
     */
    companion object IntentFactory {

        /**
         * Create a new intent containing required bundle
         * @param context calling context
         * @param currentAddress user address
         * @param additionTitle additionTitle
         * @param matchingAddress matchingAddress
         * @return a new [Intent]
         */
        fun createIntent(context: Context, currentAddress: Address?, matchingAddress: Address?,
                         additionTitle: String): Intent {
            // These keys must match the getters above exactly. A null address is stored as a null
            // extra, and its getter returns null.
            val intent = Intent(context, DeliveryAddressSelectionActivity::class.java)
            intent.putExtra("Current address", currentAddress)
            intent.putExtra("Add address", additionTitle)
            intent.putExtra("Matching address", matchingAddress)
            return intent
        }
    }
}
