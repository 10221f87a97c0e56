/*
 * Bag screen that adds voucher handling and a formatted bag total to the inherited bag activity.
 * onCreate finds the views, attaches itself to the presenter, binds the add-voucher and
 * remove-voucher view models to the voucher view and registers six property callbacks, which
 * onDestroy removes again. Loading flags show or hide the voucher view and refresh the presenter,
 * error flags show a voucher error, and content flags show success toasts. The two showBag
 * overloads apply a Bag to the checkout button and a CheckoutOrder to the voucher models and total
 * text.
 */
package com.obvador.app.client.view.modularbag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.checkout.tracking.CheckoutTracker
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.view.modularbag.voucher.RemoveVoucherViewModel
import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionViewModel
import com.obvador.app.client.view.modularbag.voucher.VoucherView
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.domain.bag.model.Bag
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.modularBag.ModularBagActivity
import javax.inject.Inject
import org.koin.android.ext.android.get

class MsgModularBagActivity : ModularBagActivity(), ModularBagView {

  companion object {
    /**
     * @param context android context
     * @return the [Intent] for launching this activity
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, MsgModularBagActivity::class.java)
    }
  }

  /**
   * Field-injected; it must be set before onCreate, which calls it straight away.
   */
  @Inject lateinit var nativeCheckoutTracker: CheckoutAnalyticsTracker
  @Inject lateinit var removeVoucherViewModel: RemoveVoucherViewModel
  @Inject lateinit var voucherSelectionViewModel: VoucherSelectionViewModel
  @Inject lateinit var bagTracker: CheckoutTracker

  /**
   * Assigned in onCreate, so onBackNavigation, onResume or onPause running before that would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var voucherView: VoucherView
  private lateinit var totalTextView: TextView

  /**
   * Fires on every change of contentVisible, but only a change to true shows the add-success
   * toast.
   */
  private val voucherSelectionObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, id: Int) {
      if (voucherSelectionViewModel.contentVisible.get()) {
        showVoucherToast(true)
      }
    }
  }

  private val removeVoucherObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, id: Int) {
      if (removeVoucherViewModel.contentVisible.get()) {
        showVoucherToast(false)
      }
    }
  }

  /**
   * Registered on loadingVisible, so the cast holds: true shows the voucher view, false hides it,
   * and the presenter is refreshed only if content is visible at that moment.
   */
  private val voucherSelectionStateObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, id: Int) {
      handleVoucherState(observable as ObservableBoolean)
      if (voucherSelectionViewModel.contentVisible.get()) {
        presenter.refresh()
      }
    }
  }

  /**
   * Registered on errorVisible; clearing the flag back to false shows nothing.
   */
  private val voucherErrorObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, id: Int) {
      if ((observable as ObservableBoolean).get()) {
        showError(getString(R.string.voucher_error))
      }
    }
  }

  private val removeVoucherStateObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, id: Int) {
      handleVoucherState(observable as ObservableBoolean)
      if (removeVoucherViewModel.contentVisible.get()) {
        presenter.refresh()
      }
    }
  }

  private val removeVoucherErrorObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, id: Int) {
      if ((observable as ObservableBoolean).get()) {
        showError(getString(R.string.voucher_error))
      }
    }
  }

  private fun handleVoucherState(observable: ObservableBoolean) {
    if (observable.get()) {
      showVoucherView()
    } else {
      hideVoucherView()
    }
  }

  private fun showVoucherToast(isAddVoucher: Boolean) {
    val message = if (isAddVoucher) {
      R.string.add_voucher_success_message
    } else {
      R.string.remove_voucher_success_message
    }
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
  }

  /**
   * The base class renders the bag first, then the button state is set; the !! throws if the
   * layout lacks the button.
   */
  override fun showBag(bag: Bag) {
    super.showBag(bag)
    val checkoutButton = findViewById<Button>(R.id.activity_modular_bag_checkout_button)!!
    // Checkout is only possible when the bag is valid and every item is available
    checkoutButton.isEnabled = bag.isValid && bag.items.all { it.isAvailable }
  }

  /**
   * While a voucher dialog is showing, back does not navigate; the voucher view is collapsed in
   * both cases.
   */
  override fun onBackNavigation() {
    if (!voucherView.isDialogShowing()) {
      super.onBackNavigation()
    }

    voucherView.collapse()
  }

  override fun showBag(checkoutDetails: CheckoutOrder) {
    // The remove-voucher model gets the order first, then login state is refreshed before the
    // selected voucher index is set.
    removeVoucherViewModel.onCheckoutDetailsLoaded(checkoutDetails)
    voucherView.updateLoginState()
    voucherSelectionViewModel.setSelectedVoucherIndex(checkoutDetails.orderNumber)

    // The order total is formatted with the app's price format string, and the result fills the
    // total title string.
    totalTextView.text = getString(
      R.string.title_total_bag,
      String.format(get<AppConfig>().productPriceStringFormat, checkoutDetails.total)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every onCreate, including when the activity is recreated.
    nativeCheckoutTracker.trackReviewBag()
    voucherView = findViewById(R.id.activity_modular_bag_voucher_view)!!
    totalTextView = findViewById(R.id.activity_modular_bag_total_text_view)!!
    (presenter as ModularBagPresenter).attachView(this)

    // The view models are bound to the view before the activity adds its own callbacks to their
    // flags.
    voucherView.bindViewModels(removeVoucherViewModel, voucherSelectionViewModel)
    voucherSelectionViewModel.loadingVisible.addOnPropertyChangedCallback(voucherSelectionStateObserver)
    voucherSelectionViewModel.errorVisible.addOnPropertyChangedCallback(voucherErrorObserver)
    voucherSelectionViewModel.contentVisible.addOnPropertyChangedCallback(voucherSelectionObserver)

    removeVoucherViewModel.loadingVisible.addOnPropertyChangedCallback(removeVoucherStateObserver)
    removeVoucherViewModel.errorVisible.addOnPropertyChangedCallback(removeVoucherErrorObserver)
    removeVoucherViewModel.contentVisible.addOnPropertyChangedCallback(removeVoucherObserver)
  }

  override fun onDestroy() {
    // Mirrors onCreate so the view models, which outlive no reference here, stop calling into a
    // destroyed activity.
    super.onDestroy()
    (presenter as ModularBagPresenter).detachView(this)
    voucherSelectionViewModel.loadingVisible.removeOnPropertyChangedCallback(voucherSelectionStateObserver)
    voucherSelectionViewModel.errorVisible.removeOnPropertyChangedCallback(voucherErrorObserver)
    voucherSelectionViewModel.contentVisible.removeOnPropertyChangedCallback(voucherSelectionObserver)

    removeVoucherViewModel.loadingVisible.removeOnPropertyChangedCallback(removeVoucherStateObserver)
    removeVoucherViewModel.errorVisible.removeOnPropertyChangedCallback(removeVoucherErrorObserver)
    removeVoucherViewModel.contentVisible.removeOnPropertyChangedCallback(removeVoucherObserver)

    voucherView.detachDialogObserver()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_edit) {
      // The edit action is tracked, then super still handles the item, so default behaviour and
      // the return value come from the base class.
      bagTracker.trackCheckoutCompleted()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * The user may have signed in or out on another screen (the login that checkout opens).
   */
  override fun onResume() {
    super.onResume()
    // Login state is refreshed on each return to the screen.
    voucherView.updateLoginState()
  }

  override fun onPause() {
    super.onPause()
    // The voucher view is hidden whenever the screen is paused.
    hideVoucherView()
  }
}
