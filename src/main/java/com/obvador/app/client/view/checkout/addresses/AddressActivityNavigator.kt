/*
 * Starts the add-address activity in one of two ways: as a forwarding replacement of the current
 * activity, or for a result. It also hands a chosen address back to the caller as an OK result
 * before finishing.
 */
package com.obvador.app.client.view.checkout.addresses

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity
import com.obvador.app.platform.domain.address.model.Address
import javax.inject.Inject

/**
 * Open address edition screen.
 */
class AddressActivityNavigator @Inject constructor(private val activity: Activity, private val additionTitle: String): AddressNavigator {

    override fun openAddAddress() {
        with(MissguidedAddCheckoutAddressActivity.createIntent(activity, additionTitle)) {
            // With FLAG_ACTIVITY_FORWARD_RESULT and the finish below, whatever result the new
            // screen sets goes to the activity that started this one.
            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            activity.startActivity(this)
            activity.finish()
        }
    }

    override fun openAddAddressForResult(shouldFilterCurrentCountry: Boolean) {
        val intent = MissguidedAddCheckoutAddressActivity.createIntent(activity, additionTitle, shouldFilterCurrentCountry)

        // request code of the address addition
        activity.startActivityForResult(intent, 3)
    }

    override fun returnAddress(address: Address) {
        with(Intent()) {
            // The receiving activity must read the address back under this same extra key.
            putExtra("resultCheckoutAddress", address)

            activity.setResult(Activity.RESULT_OK, this)
        }
        activity.finish()
    }


}
