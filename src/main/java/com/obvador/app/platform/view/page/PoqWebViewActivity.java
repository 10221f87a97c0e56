/*
 * Full-screen WebView screen. onCreate reads the url and title extras, binds the views, starts a
 * PageLoader and fetches the CSS and JS to inject. PageLoader reports WebView events back through
 * the PageLoadListener callbacks here. Each progress update re-applies the CSS and JS once their
 * fetches have finished. Subclasses build intents through createIntentFor and
 * createTitledIntentFor with their own class, and may override bindViews and startPageLoader,
 * which onCreate calls in that order. Back steps through the web history before leaving the
 * screen.
 */
package com.obvador.app.platform.view.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.obvador.app.platform.R;
import com.obvador.app.platform.view.permission.model.PermissionStatus.PermissionGranted;
import com.obvador.app.platform.session.assets.GetAssetTextUseCase;
import com.obvador.app.platform.session.assets.GetAssetUrlUseCase;
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.helper.WebViewInjector;
import com.obvador.app.platform.helper.web.PageLoader;
import com.obvador.platform.core.ui.BaseActivity;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import org.koin.java.KoinJavaComponent;

public class PoqWebViewActivity extends BaseActivity implements PageLoader.PageLoadListener {

    @Inject
    LocationPermissionRequester permissionManager;

    protected WebView webView;

    protected String url;
    private String title;

    private ProgressBar progressBar;

    protected String injectedCss;
    protected String injectedJs;

    private GetAssetUrlUseCase cssProvider = KoinJavaComponent.get(GetAssetUrlUseCase.class);
    private GetAssetTextUseCase jsProvider = KoinJavaComponent.get(GetAssetTextUseCase.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // turn hide on, then initialise base - then all remaining operations
        hideNavigation = true;
        // hideNavigation is set first so it is already in place while the base class's onCreate
        // runs.
        super.onCreate(savedInstanceState);
        injectDependencies();

        setContentView(R.layout.activity_poq_web_view);

        // Must run before the toolbar title and the page loader, because both read url and title.
        readIntentExtras();

        // set title
        setToolbarTitle(StringUtils.isNullOrEmpty(title) ? url : title);

        bindViews();

        // Loading starts before the injections are fetched. Progress events that arrive before the
        // CSS or JS is ready simply skip that injection.
        startPageLoader();

        loadInjections();
    }

    private void readIntentExtras() {
        Bundle b = getIntent().getExtras();
        // With no extras at all, url and title both stay null.
        if (b != null) {
            url = b.getString("url");
            title = b.getString("title");
        }
    }

    public static Intent createIntent(@NonNull Context context, final String navUrl) {
        return createIntentFor(PoqWebViewActivity.class, context, navUrl);
    }

    public static Intent createTitledIntent(@NonNull Context context, final String title, final String navUrl) {
        return createTitledIntentFor(PoqWebViewActivity.class, context, title, navUrl);
    }

    /**
     * Takes the target class so subclasses get intents with the same "url" and "title" keys this
     * activity reads.
     */
    protected static Intent createIntentFor(
            @NonNull Class<?> derivedActivity,
            @NonNull Context context,
            final String navUrl) {
        Intent i = new Intent(context, derivedActivity);
        i.putExtra("url", navUrl);
        return i;
    }

    protected static Intent createTitledIntentFor(
            @NonNull Class<?> derivedActivity,
            @NonNull Context context,
            final String title,
            final String navUrl) {
        Intent i = new Intent(context, derivedActivity);
        i.putExtra("url", navUrl);
        i.putExtra("title", title);
        return i;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without calling super or inflating anything, so none of the base menu items
        // are added.
        return true;
    }

    private void showError(final String message) {
        DialogHelper.showAlert(this, R.string.title_error, StringUtils.toErrorMessage(message), R.string.action_ok);
    }

    protected void bindViews() {
        webView = (WebView) findViewById(R.id.activity_poq_web_view_the_web_view);
        progressBar = (ProgressBar) findViewById(R.id.activity_poq_web_view_horizontal_progress_bar);
    }

    /**
     * Loads active injections (CSS / JS)
     */
    protected void loadInjections() {
        // The two fetches run independently. One failing shows an error dialog but does not stop
        // the other from setting its field.
        Disposable cssDisposable = cssProvider.getAssetUrl().subscribe(result -> {
            // api call done
            if (result.isSuccess()) {
                injectedCss = result.getData();
            } else {
                // load error
                showError(result.getErrorMessage());
            }
        });

        Disposable jsDisposable = jsProvider.getAssetText().subscribe(result -> {
            // api call done
            if (result.isSuccess()) {
                injectedJs = result.getData();
            } else {
                // load error
                showError(result.getErrorMessage());
            }
        });

        disposables.addAll(cssDisposable, jsDisposable);
    }

    /**
     * Spin up page loader to get content to show
     */
    protected void startPageLoader() {
        // This activity is passed as the listener, so the WebView events come back to the
        // callbacks below.
        new PageLoader(this, url, webView, progressBar).load();
    }

    // PageLoader.PageLoadListener

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Anything other than PermissionGranted denies the origin, and false asks the WebView not
        // to retain the choice.
        disposables.add(permissionManager.request(this).subscribe(result -> {
            boolean isAllowed = result instanceof PermissionGranted;
            callback.invoke(origin, isAllowed, false);
        }));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) { }

    @Override
    public void onPageFinished(WebView view, String url) { }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // inject css first if exists
        if (!StringUtils.isNullOrEmpty(injectedCss)) {
            // Runs on every progress change, so the same CSS and JS can be applied several times
            // during one load. CSS always goes in before JS.
            WebViewInjector.injectCss(webView, injectedCss, 0);
        }

        if (!StringUtils.isNullOrEmpty(injectedJs)) {
            WebViewInjector.injectJavaScript(webView, injectedJs, 0);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // if the title is empty, then display the title from page
        if (StringUtils.isNullOrEmpty(this.title)) {
            setToolbarTitle(title);
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns true only for mailto: and tel: links, which UrlIntentHandler has already handed
        // off; any other URL gives false.
        return new UrlIntentHandler(this).handleUrl(url);
    }

    // BaseActivity

    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the WebView before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up button skips the WebView history and leaves the screen at once.
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
