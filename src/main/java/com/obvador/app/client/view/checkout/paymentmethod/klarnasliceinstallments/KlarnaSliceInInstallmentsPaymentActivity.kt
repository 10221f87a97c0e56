/*
 * Hosts the Klarna slice-in-installments payment flow. It reads the order from its launch intent
 * and titles the toolbar by the Klarna payment method. It binds the view model and message handler
 * to the layout and adds the installments fragment on first creation. It also serves as the Dagger
 * injector source for its fragments and clears the view model when destroyed.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.safeSetVariable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class KlarnaSliceInInstallmentsPaymentActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Read and cast from the intent on every access, so the activity must be started with
     * createIntent; a missing extra makes the cast fail.
     */
    val checkoutDetails: CheckoutDetails
        get() = intent.getSerializableExtra(CHECKOUT_DETAILS_KEY) as CheckoutDetails

    @Inject
    lateinit var viewModel: KlarnaSliceInstallmentsViewModel

    @Inject
    lateinit var messageHandler: MessageDisplay

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    companion object {

        private const val CHECKOUT_DETAILS_KEY = "CheckoutDetails"

        /**
         * Stores the order under CHECKOUT_DETAILS_KEY, the key the checkoutDetails getter reads
         * back.
         */
        fun createIntent(context: Context, checkoutDetails: CheckoutDetails): Intent {
            val intent = Intent(context, KlarnaSliceInInstallmentsPaymentActivity::class.java)
            intent.putExtra(CHECKOUT_DETAILS_KEY, checkoutDetails)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)

        // Any other payment method leaves the toolbar title unchanged.
        when (checkoutDetails.paymentMethod) {
            is KlarnaSliceIn3PaymentMethod -> setToolbarTitle(getString(R.string.title_klarna_slicein3_configuration))
            is KlarnaSliceIn4PaymentMethod -> setToolbarTitle(getString(R.string.title_klarna_slicein4_configuration))
        }

        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_klarna_sliceininstallments_payment)
        // Data binding variable ids of the view model and the message handler
        dataBinding.safeSetVariable(12, viewModel)
        dataBinding.safeSetVariable(7, messageHandler)
        // Runs only on first creation; on recreation the fragment manager restores the existing
        // fragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, KlarnaSliceInstallmentsFragment.newInstance())
                .commit()
        }
    }

    override fun onDestroy() {
        // Clears the view model, which unregisters its observer from the configuration updates,
        // before the activity is torn down.
        viewModel.onCleared()
        super.onDestroy()
    }

    /**
     * Returns true without inflating any menu, so no items are added here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
