/*
 * Hosts the Klarna payment flow in two steps that share fragment_container: a
 * KlarnaConfigurationFragment comes first, and showAuthorizationFragment then adds a
 * KlarnaAuthorizationFragment on top. The injected view model and message handler are bound to the
 * layout. A date of birth entered in the first step reaches the view model through submitDob, and
 * the view model is cleared in onDestroy.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfigurationFragment
import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaAuthorizationFragment
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.safeSetVariable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class KlarnaPaymentActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModel: KlarnaPaymentViewModel

    @Inject
    lateinit var messageHandler: MessageDisplay

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    /**
     * Read again from the launch intent on each access; the cast fails if the CheckoutDetails
     * extra is missing.
     */
    val checkoutDetails: CheckoutDetails
        get() = intent.getSerializableExtra("CheckoutDetails") as CheckoutDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_klarna_configuration))
        // binding variable ids: 12 is the view model, 7 the message handler
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_klarna_payment).apply {
            safeSetVariable(12, viewModel)
            safeSetVariable(7, messageHandler)
        }

        // The first fragment is added only on a fresh start, so it is not stacked over the one the
        // fragment manager restores after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, KlarnaConfigurationFragment.newInstance())
                commit()
            }
        }
    }

    override fun onDestroy() {
        // Runs on every destroy, including one caused by a configuration change.
        viewModel.clear()
        super.onDestroy()
    }

    fun showAuthorizationFragment() {
        // Using add instead of replace keeps the configuration fragment under the authorization
        // one, and the back stack entry lets Back return to it.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container, KlarnaAuthorizationFragment.FACTORY.newInstance())
            addToBackStack(null)
            commit()
        }
    }

    fun submitDob(dob: String) {
        viewModel.submitDob(dob)
    }

    override fun onCreateOptionsMenu(menu: Menu) = true

    companion object {

        fun createIntent(context: Context, checkoutDetails: CheckoutDetails) =
            Intent(context, KlarnaPaymentActivity::class.java).apply {
                putExtra("CheckoutDetails", checkoutDetails)
            }

    }
}
