/*
 * Concrete checkout screen that fetches checkout data from CheckoutService when created. It then
 * hands the checkout URL, user id, session id, cookies and headers to the base class to load. The
 * bag total comes from the Intent extra written by createIntent and replaces the total in the
 * service's bag before tracking. Title, URL and bag are kept for the CheckoutPage getters, which
 * return null until the request succeeds.
 */
package com.obvador.app.platform.view.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvador.app.platform.AppStringResourceIds;
import com.obvador.app.platform.domain.feature.checkout.CheckoutPage;
import com.obvador.app.platform.domain.order.model.BagModel;
import com.obvador.app.platform.domain.order.checkout.model.CheckoutData;
import com.obvador.app.platform.domain.order.checkout.model.CheckoutRequestBuilder;
import com.obvador.app.platform.domain.service.CheckoutService;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.util.SchedulerProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.koin.java.KoinJavaComponent;

public class CheckoutV2Activity extends CheckoutBaseActivity implements CheckoutPage {

    public static final String KEY_BAG_TOTAL = "CheckoutActivity:BAG_TOTAL_KEY";
    private CheckoutService checkoutService = KoinJavaComponent.get(CheckoutService.class);
    private BagModel bag;
    private String title;
    private String url;

    public static Intent createIntent(Context context, float total) {
        Intent intent = new Intent(context, CheckoutV2Activity.class);
        intent.putExtra(CheckoutV2Activity.KEY_BAG_TOTAL, total);
        return intent;
    }

    private void showCheckout(CheckoutData checkoutData) {
        BagModel.Builder bagModelBuilder = new BagModel.Builder(checkoutData.getBag());
        // If the extra is missing, the total is 0; otherwise it overrides whatever total the
        // service's bag carried.
        bagModelBuilder.total(getIntent().getFloatExtra(KEY_BAG_TOTAL, 0));
        bag = bagModelBuilder.build();
        title = checkoutData.getTitle();
        url = checkoutData.getUrl();

        loadCheckoutContent(checkoutData.getCheckoutUrl(),
                checkoutData.getUserId(),
                checkoutData.getSessionId(),
                checkoutData.getCookies(),
                checkoutData.getHeaders());
        // The total is passed as text, so a total of 12.5f becomes "12.5".
        eventTracker.trackCheckout("web", String.valueOf(bag.getTotal()), appConfig.getCurrencyCode(), checkoutData.getBag().getItems());
        checkoutTracker.trackBag(bag);
    }

    private void loadCheckout() {
        // The spinner shows before the request and is hidden by the callback passed to doOnTerminate.
        progressBar.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler and the result is handled on the main thread, since
        // showCheckout and showError touch views.
        final Disposable disposable = checkoutService.getCheckout(CheckoutRequestBuilder.builder().build())
                .subscribeOn(SchedulerProvider.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> progressBar.setVisibility(View.GONE))
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        showCheckout(result.getValue());
                    } else {
                        showError(result.getError());
                    }
                });
        disposables.add(disposable);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // super.onCreate runs first so initViews has set progressBar and webView before
        // loadCheckout uses them.
        super.onCreate(savedInstanceState);
        loadCheckout();
    }

    @Override
    public BagModel getCheckoutData() {
        return bag;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Public counterpart of the base class's private showError, used for checkout request
     * failures.
     */
    public void showError(String error) {
        DialogHelper.showAlert(this, AppStringResourceIds.title_error, error, AppStringResourceIds.action_ok);
    }

    @Override
    public String getCheckoutTitle() {
        return title;
    }
}
