/*
 * Hosts a billing-address picker for a Klarna checkout: onCreate binds the injected view model and
 * places an AddressSelectionFragment in fragment_container, passing it the filter flag from the
 * launch intent built by createIntent. An address comes back in one of two ways: submitAddress is
 * called directly, or onActivityResult receives it after the add-address screen returns under
 * request code 3. Both paths pass the address and the CheckoutDetails extra to the view model, so
 * the intent must carry that extra before any address is submitted.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.view.checkout.addresses.AddressSelectionFragment
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.safeSetVariable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class KlarnaAddressActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModel: KlarnaAddressViewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Read again from the intent on every access; the cast throws if the activity was started
     * without the CheckoutDetails extra, as createIntent always adds it.
     */
    val checkoutDetails: CheckoutDetails
        get() = intent.getSerializableExtra("CheckoutDetails") as CheckoutDetails

    val activityTitle: String
        get() = getString(R.string.title_activity_add_billing_address)

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3 is the request code used when opening the add address screen
        if (requestCode == 3 &&
            resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("resultCheckoutAddress") as Address?)?.let {
                // A RESULT_OK reply that has no resultCheckoutAddress extra is ignored.
                submitAddress(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit viewModel is set before it is
        // bound below.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_activity_select_billing_address))

        // 12 is the binding variable id of the view model
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_klarna_address).apply {
            safeSetVariable(12, viewModel)
        }

        // The fragment is replaced on every onCreate, including after recreation, unlike
        // KlarnaPaymentActivity, which checks savedInstanceState.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container,
                        AddressSelectionFragment.newInstance(getString(R.string.matching_message_select_billing_address),
                    intent.getBooleanExtra("shouldFilterCurrentCountry", false)
                )
            )
            commit()
        }
    }

    fun submitAddress(address: Address) {
        viewModel.submitAddress(address, checkoutDetails)
    }

    override fun onCreateOptionsMenu(menu: Menu) = true

    companion object {

        fun createIntent(context: Context, checkoutDetails: CheckoutDetails, shouldFilterCurrentCountry: Boolean) =
            Intent(context, KlarnaAddressActivity::class.java).apply {
                putExtra("CheckoutDetails", checkoutDetails)
                putExtra("shouldFilterCurrentCountry", shouldFilterCurrentCountry)
        }
    }
}
