/*
 * Checkout screen. onCreate injects dependencies, binds activity_checkout to the injected
 * CheckoutView, subscribes five property callbacks, and fills the payment carousel and the terms
 * text. The callbacks turn view model state into UI: loading state and checkout icon go to the
 * ProgressDialogWrapper, the subtitle to a snackbar, the title to an error dialog, and the address
 * error to a dialog that closes the screen. Results from child screens return through
 * onActivityResult, which dispatches on request code to pass an address, a payment choice, a
 * Klarna failure or the submit state to the view model. The activity also hosts injection for its
 * fragments and disposes the view model on destroy.
 */
package com.obvador.app.client.view.checkout;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.Menu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.obvador.app.client.binding.CheckoutBinding;
import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionSelectionFragment;
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.model.KlarnaPayment;
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPayment;
import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.util.ProgressDialogWrapper;
import com.obvador.app.platform.missguided.R;
import com.obvador.platform.core.ui.BaseActivity;

import java.io.Serializable;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class NativeCheckoutActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * Receives the loading state and the checkout icon from the view model through the property
     * callbacks below.
     */
    @Inject
    ProgressDialogWrapper cartBinder;

    /**
     * Returned from androidInjector, so fragments attached to this activity are injected through
     * it.
     */
    @Inject
    DispatchingAndroidInjector<Object> fragmentInjector;

    @Inject
    CheckoutView viewModel;

    @Inject
    GetCurrentCountryConfig localeProvider;

    private CheckoutBinding binding;
    /**
     * Despite its name, this callback observes isLoading and copies its current value into
     * cartBinder.
     */
    private Observable.OnPropertyChangedCallback shippingAddressListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            cartBinder.setLoading(viewModel.isLoading().get());
        }
    };
    /**
     * Observes getCheckoutIcon, not a total, and passes the icon on to cartBinder.
     */
    private Observable.OnPropertyChangedCallback totalListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            cartBinder.setCheckoutIcon(viewModel.getCheckoutIcon().get());
        }
    };
    /**
     * Observes getSubtitle. Null or empty values are skipped, so clearing the subtitle shows
     * nothing. It needs binding to be set, because the snackbar is anchored to the binding root.
     */
    private Observable.OnPropertyChangedCallback errorMessageListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            final String subtitle = viewModel.getSubtitle().get();

            if (!StringUtils.isNullOrEmpty(subtitle)) {

                Snackbar.make(binding.getRoot(), subtitle, Snackbar.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Observes getAddressError. Only null is skipped, so an empty string still opens the dialog,
     * which then finishes the activity.
     */
    private Observable.OnPropertyChangedCallback paymentErrorListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            final String error = viewModel.getAddressError().get();

            if (error != null) {
                showPaymentError(error);
            }
        }
    };

    /**
     * Observes getTitle and shows it in a modal error dialog rather than a snackbar. Null or empty
     * titles are skipped.
     */
    private Observable.OnPropertyChangedCallback messageListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            final String message = viewModel.getTitle().get();

            if (!StringUtils.isNullOrEmpty(message)) {
                showError(message);
            }
        }
    };

    /**
     * Reads expiryLabel from the voucher binding, so binding must already be set.
     * LinkMovementMethod is what makes the URLSpan respond to taps.
     */
    private void setupTermsText() {

        SpannableString termsText = buildTermsText();

        TextView termsTextView = this.binding.voucherBinding.expiryLabel;
        termsTextView.setLinksClickable(true);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(termsText);
    }

    private SpannableString buildTermsText() {

        SpannableString termsText = new SpannableString(
            getString(R.string.checkout_terms_and_conditions)
        );

        // 39 to 57 are fixed character offsets into the localized terms string. The same range is
        // used for the bold style and for the link. Every translation must be at least 57
        // characters long, or setSpan throws IndexOutOfBoundsException.
        termsText.setSpan(new StyleSpan(Typeface.BOLD), 39, 57, 0);

        // The comparison with "US" is exact and case-sensitive. Any other value, such as "GB" or
        // "us", gets the default terms URL.
        if (this.localeProvider.invoke().getCountryCode().equals("US")) {
            termsText.setSpan(
                new URLSpan(getString(R.string.url_terms_and_conditions_us)),
                39,
                57,
                0
            );
        } else {
            termsText.setSpan(
                new URLSpan(getString(R.string.url_terms_and_conditions)),
                39,
                57,
                0
            );
        }

        return termsText;
    }

    private void handleAddressResult(int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. On success, the extra is read from data
        // without a null check and cast to Address.
        if (resultCode == RESULT_OK) {
            Address address = (Address) data.getSerializableExtra("resultCheckoutAddress");
            this.viewModel.showAddressDetails(address);
        }
    }

    private void handleKlarnaFailure(int resultCode, Intent data) {
        // Both conditions must hold: the result is OK and the resultKlarnaFailure extra is
        // present. Only then is the view model told the address was edited.
        if (resultCode == RESULT_OK && data.hasExtra("resultKlarnaFailure")) {
            this.viewModel.onAddressEdited();
        }
    }

    private void showPaymentError(String error) {
        Integer messageTitle = R.string.title_error;
        String messageBody = error;
        // Only the exact code "PAYMENT_DECLINED" gets the security-check title and message. Any
        // other value, for example "TIMEOUT", is shown under the generic error title with the raw
        // string as the body.
        if ("PAYMENT_DECLINED".equals(error)) {
            messageTitle = R.string.payment_card_security_check_declined_title;
            messageBody = getString(R.string.payment_card_security_check_declined_message);
        }

        DialogHelper.showDialogWithListener(
            this,

            messageTitle,
            messageBody,
            R.string.action_ok,
            new DialogHelper.AlertDialogListener() {
                // Both buttons finish the activity, so confirming a payment error leaves checkout.
                @Override
                public void onPositiveClick(DialogInterface dialog, int which) {
                    finish();
                }

                @Override
                public void onNegativeClick(DialogInterface dialog, int which) {
                    finish();
                }
            }
        );
    }


    private void handlePaymentResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Only StripePayment, KlarnaPayment and PaypalPayment are handled. A missing extra or
            // any other type falls through and is ignored. Each cast selects the matching
            // showPaymentOption overload.
            final Serializable payment = data.getSerializableExtra("PaymentSelection:PaymentExtra");

            if (payment instanceof StripePayment) {
                this.viewModel.showPaymentOption(((StripePayment) payment));
            } else if (payment instanceof KlarnaPayment) {
                this.viewModel.showPaymentOption(((KlarnaPayment) payment));
            } else if (payment instanceof PaypalPayment) {
                this.viewModel.showPaymentOption(((PaypalPayment) payment));
            }
        }
    }

    private void observeViewModel() {
        // Called after binding is set in onCreate, because errorMessageListener uses
        // binding.getRoot when it fires.
        this.viewModel.isLoading().addOnPropertyChangedCallback(shippingAddressListener);
        this.viewModel.getCheckoutIcon().addOnPropertyChangedCallback(totalListener);
        this.viewModel.getTitle().addOnPropertyChangedCallback(messageListener);
        this.viewModel.getSubtitle().addOnPropertyChangedCallback(errorMessageListener);
        this.viewModel.getAddressError().addOnPropertyChangedCallback(paymentErrorListener);
    }

    private void setupCarousel() {
        // The adapter draws its items from the view model's payment view model.
        final BagCarouselAdapter adapter = new BagCarouselAdapter(
            this.viewModel.getPaymentViewModel()
        );
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.cc_carousel);
        // Fixed size tells RecyclerView that adapter content changes do not change its own size,
        // so it can skip a full layout pass on those changes.
        recyclerView.setHasFixedSize(true);

        // Horizontal layout, not reversed, so items run from the start edge.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void showError(String error) {
        DialogHelper.showDialog(this, R.string.title_error, error, R.string.action_ok);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.fragmentInjector;
    }

    /**
     * Displays the UI for selecting the delivery method
     */
    public void showDeliveryMethodSelection() {
        // Each call creates and shows a new fragment under the tag "Delivery Method Selection".
        new DeliveryOptionSelectionFragment().show(getSupportFragmentManager(), "Delivery Method Selection");
    }

    /**
     * Request codes that match none of the branches are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 2: payment option, 1: address, 21/22: Klarna, 1212: submit state
        if (requestCode == 2) {
            handlePaymentResult(resultCode, data);
        } else if (requestCode == 1) {
            handleAddressResult(resultCode, data);
        } else if (requestCode == 21 || requestCode == 22) {
            handleKlarnaFailure(resultCode, data);
        } else if (requestCode == 1212) {
            // The result is inverted. RESULT_OK disables submit, and any other code, such as
            // RESULT_CANCELED, enables it.
            this.viewModel.setSubmitEnabled(!(resultCode == RESULT_OK));
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields and fragmentInjector are set before
        // the base class and any restored fragments use them.
        injectDependencies();
        super.onCreate(savedInstanceState);

        // The binding must exist before observeViewModel and setupTermsText, because both read it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        this.binding.setViewModel(this.viewModel);

        observeViewModel();
        setupCarousel();
        setupTermsText();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has no entries.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The view model is released here, before the base class tears the activity down.
        this.viewModel.dispose();
        super.onDestroy();
    }
}
