/*
 * Hosts a web checkout in a WebView and decides when the user may leave it. onCreate injects
 * dependencies, sets the layout and finds the views. A subclass then calls loadCheckoutContent,
 * which creates the presenter and loads the page through PageLoader with this activity as
 * listener. The page callbacks update currentUrl and webTitle, forward events to the presenter,
 * inject configured scripts and track pages. Those callbacks use presenter, so loadCheckoutContent
 * must run before any page loads. Back and up navigation exit at once when the exit policy reports
 * completion. Otherwise they go back in web history or ask for confirmation.
 */
package com.obvador.app.platform.view.checkout;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.obvador.app.platform.AppStringResourceIds;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.WebViewIds;
import com.obvador.app.platform.domain.common.Cookie;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.domain.feature.checkout.CheckoutPresenter;
import com.obvador.app.platform.domain.feature.checkout.CheckoutWebListener;
import com.obvador.app.platform.domain.feature.checkout.ExitPolicy;
import com.obvador.app.platform.domain.feature.checkout.JsResultCallback;
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;
import com.obvador.app.platform.domain.order.model.BagModel;
import com.obvador.app.platform.domain.order.bag.Header;
import com.obvador.app.platform.view.permission.model.PermissionStatus.PermissionGranted;
import com.obvador.app.platform.domain.tracking.CheckoutTracker;
import com.obvador.app.platform.domain.tracking.PageTracker;
import com.obvador.app.platform.domain.tracking.analytics.events.EventTracker;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.model.PoqAppCloudSettings;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.helper.SessionHelper;
import com.obvador.app.platform.util.web.PageLoader;
import com.obvador.platform.core.ui.BaseActivity;

import java.util.List;

import javax.inject.Inject;
import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.koin.java.KoinJavaComponent;

public abstract class CheckoutBaseActivity extends BaseActivity implements PageLoader.PageLoadListener,
        CheckoutWebListener {

    /**
     * Null until loadPresenter runs, which is why onDestroy checks it.
     */
    private CheckoutPresenter presenter;
    protected WebView webView;
    protected ProgressBar progressBar;
    protected ProgressBar horizontalProgressBar;
    /**
     * Both start empty rather than null, so isCheckoutComplete can be asked before any page has
     * started or finished.
     */
    protected String webTitle = "";
    protected String currentUrl = "";
    protected String checkoutUrl;
    /**
     * Read once from cloud settings when the activity is constructed.
     */
    private String continueShoppingUrl = PoqAppCloudSettings.getInstance().getString(AppStringResourceIds.checkoutContinueShoppingURL);
    private PageTracker pageTracker = KoinJavaComponent.get(PageTracker.class);
    protected EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    protected AppConfig appConfig = KoinJavaComponent.get(AppConfig.class);
    protected CheckoutTracker checkoutTracker = KoinJavaComponent.get(CheckoutTracker.class);
    @Inject
    Lazy<CheckoutPresenter> presenterProvider;
    @Inject
    ExitPolicy exitPolicy;
    @Inject
    LocationPermissionRequester permissionRequester;

    private void initViews() {
        webView = findViewById(WebViewIds.activity_poq_web_view_the_web_view);
        horizontalProgressBar = findViewById(WebViewIds.activity_poq_web_view_horizontal_progress_bar);
        progressBar = findViewById(WebViewIds.activity_poq_web_view_progress_bar);
    }

    private void loadPresenter() {
        // Errors are observed on the main thread because showError builds a dialog.
        presenter = presenterProvider.get();
        disposables.add(
                presenter.observeErrors()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showError)
        );
    }

    private void loadCheckoutPage(String url, String userId, String sessionId,
                                  List<Cookie> cookies, List<Header> headers) {
        checkoutUrl = url;
        // Cookies are stored for the checkout URL before PageLoader starts loading it.
        SessionHelper.saveCookies(url, cookies);
        new PageLoader(this, url, userId, sessionId, webView, horizontalProgressBar, headers)
                .load();
    }

    private boolean isContinueShoppingUrl(String url) {
        // This is a substring test, so any URL that contains the configured value counts as a
        // match, query strings included.
        return !StringUtils.isEmpty(url) && url.contains(continueShoppingUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showToolbar = true;
        // Dependencies are injected before super.onCreate, so the @Inject fields are set before
        // the base class setup runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_poq_web_view);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is still null if loadCheckoutContent never ran, for example when the
        // checkout request failed.
        if (presenter != null) {
            presenter.detachView();
            presenter.destroy();
        }
        super.onDestroy();
    }

    private void showError(String error) {
        DialogHelper.showAlert(this, AppStringResourceIds.title_error, error, AppStringResourceIds.action_ok);
    }

    public abstract BagModel getCheckoutData();

    protected void exitCheckout() {
        BaseApplication.getActivityScope(this).close();
    }

    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        // This runs on every progress update, so the configured CSS and JavaScript are injected
        // repeatedly while a page loads.
        CheckoutScriptInjector.injectScripts(view);
        presenter.onPageLoadProgress();
    }

    protected boolean isCheckoutComplete() {
        // Uses the latest URL from onPageStarted and the latest title from onPageFinished.
        return exitPolicy.isComplete(currentUrl, webTitle);
    }

    @Override
    public void evaluateScript(String script, JsResultCallback resultCallback) {
        // The script's result reaches the callback as the string evaluateJavascript delivers,
        // after being logged.
        webView.evaluateJavascript(script, result -> {
            Log.d("CheckoutActivity", "Web Checkout Javascript result: " + result);
            resultCallback.onResult(result);
        });
    }

    protected void showCloseDialog() {
        DialogHelper.showConfirmation(this,
                AppStringResourceIds.title_close_checkout,
                AppStringResourceIds.message_close_checkout,
                AppStringResourceIds.action_close,
                AppStringResourceIds.action_cancel,
                new DialogHelper.AlertDialogListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        navigateUp();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {
                    }
                }
        );
    }

    @Override
    public void onCheckoutClosed() {
        exitCheckout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If checkout is incomplete, the confirm dialog shows and the event is consumed. If it is
        // complete, exitCheckout runs and the event still goes to super.
        if (item.getItemId() == android.R.id.home) {
            if (!isCheckoutComplete()) {
                showCloseDialog();
                return true;
            } else {
                exitCheckout();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The order matters: a completed checkout exits even when web history exists, and the
        // dialog only shows when there is no page to go back to.
        if (isCheckoutComplete()) {
            exitCheckout();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            showCloseDialog();
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        Log.d("CheckoutActivity", "Web Checkout New url: " + url);
        // Returning true reports the continue-shopping URL as handled after leaving checkout;
        // false leaves the URL to the WebView.
        if (isContinueShoppingUrl(url)) {
            exitCheckout();
            return true;
        }
        return false;
    }

    protected void loadCheckoutContent(String url, String userId, String sessionId,
                                       List<Cookie> cookies, List<Header> headers) {
        // The presenter must exist before the page loads, since onPageStarted and
        // onProgressChanged call it.
        loadPresenter();
        loadCheckoutPage(url, userId, sessionId, cookies, headers);
    }

    @Override
    public void onGeolocationPermission(String origin, GeolocationPermissions.Callback callback) {
        // Only a PermissionGranted result allows geolocation for the origin. The false third
        // argument tells the WebView not to retain the decision.
        disposables.add(permissionRequester.request(this)
                .subscribe(permission -> callback.invoke(origin, permission instanceof PermissionGranted, false)));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        currentUrl = url;
        presenter.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        String title = webView.getTitle();
        // A null title is stored as an empty string, so the presenter and exit policy never see
        // null.
        this.webTitle = title != null ? title : "";
        presenter.setPageTitle(webTitle);
        // The tracker receives the raw title, which may still be null.
        pageTracker.trackPage(url, title);
        eventTracker.trackUrl(url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // no-op method
    }

}
