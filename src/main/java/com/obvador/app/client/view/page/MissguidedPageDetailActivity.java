/*
 * Shows one content page fetched by id. onCreate reads the id and title from the launching intent,
 * tracks the title, shows a loading state and requests the page. A successful result is kept in
 * page, and showPage then wires refresh, the banner, an optional action button and the web view; a
 * failure hides progress and shows an alert. Content is either a URL loaded directly or HTML
 * wrapped with a configured stylesheet, and tapped links are routed out of the web view.
 * Pull-to-refresh blanks the web view and refetches the same id with a forced refresh.
 */
package com.obvador.app.client.view.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.domain.page.model.Page;
import com.obvador.app.platform.domain.services.history.remote.HistoryService;
import com.obvador.app.platform.view.permission.model.PermissionStatus.PermissionGranted;
import com.obvador.app.platform.core.service.page.PageService;
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.model.PoqAppCloudSettings;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.platform.core.ui.BaseActivity;
import com.obvador.app.platform.view.common.ProgressImageView;
import com.obvador.app.platform.view.page.UrlIntentHandler;
import com.obvador.platform.view.content.links.navigation.LinkNavigator;

import com.obvador.platform.view.content.links.navigation.AccountTracker;
import com.obvador.platform.view.content.links.navigation.ActionRequest;
import com.obvador.platform.view.content.links.navigation.ActionResult;
import com.obvador.platform.view.content.links.navigation.AccountSettings;
import com.obvador.platform.poqresult.AppError;
import com.obvador.platform.poqresult.Result;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;

public class MissguidedPageDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = MissguidedPageDetailActivity.class.getSimpleName();
    /**
     * createIntent writes these extras, and getPageId and getPageTitle read them back, so the keys
     * must match.
     */
    private static final String KEY_PAGE_ID = "keyPageId";
    private static final String KEY_PAGE_TITLE = "keyPageTitle";

    /**
     * Set by injection or through MissguidedPageDetailActivityInjector; opens any URL that
     * UrlIntentHandler declines.
     */
    @Inject
    Navigator cacheService;
    @Inject
    LocationPermissionRequester permissionChecker;

    private String pageTitle;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private Button actionButton;
    private ProgressImageView bannerImage;
    private WebView webView;
    private PageService settingsService = KoinJavaComponent.get(PageService.class);
    private HistoryService tracker = KoinJavaComponent.get(HistoryService.class);
    /**
     * Null until the first successful load, and replaced on each successful refresh.
     */
    public Page page;
    /**
     * These three are looked up at the end of onCreate. Only the action button's click listener
     * reads them, and clicks arrive after onCreate returns.
     */
    private LinkNavigator linkHandler;
    private AccountSettings productUseCase;
    private AccountTracker urlBuilder;

    private void bindViews() {
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        progressBar = (ProgressBar) findViewById(R.id.activity_page_detail_content_progress_bar);
        bannerImage = (ProgressImageView) findViewById(R.id.activity_page_detail_banner_image_view);
        actionButton = (Button) findViewById(R.id.activity_page_detail_action_button);
        webView = (WebView) findViewById(R.id.activity_page_detail_webview);
    }

    /**
     * Appends the path and a URL-encoded title query, skipping either when it is null or empty.
     * For example, URL "base", path "faq" and title "Size guide" give
     * "base/faq?title=Size%20guide".
     */
    private String buildPageUrl(Page page) {
        String url = page.getUrl();
        if (!StringUtils.isNullOrEmpty(page.getPath())) {
            url += "/" + page.getPath();
        }
        if (!StringUtils.isNullOrEmpty(page.getTitle())) {
            url += "?title=" + Uri.encode(page.getTitle());
        }
        return url;
    }

    private String buildHtmlContent() {
        final String CSS_URL = PoqAppCloudSettings.getInstance().getString(R.string.mobileCSS);
        String htmlContent = page.getContent();
        // With no stylesheet configured, the content is used unchanged; otherwise it is wrapped in
        // a minimal document that links the stylesheet and marks the body with class page.
        if (CSS_URL.isEmpty()) {
            return htmlContent;
        }

        // Add CSS tag
        htmlContent = "<html>";
        htmlContent += "<head>";
        htmlContent += String.format("<link href=\"%s\" rel=\"stylesheet\">", CSS_URL);
        htmlContent += "</head>";
        htmlContent += "<body class=\"page\">";
        htmlContent += page.getContent();
        htmlContent += "</body>";
        htmlContent += "</html>";

        Log.d(TAG, "htmlContent: " + htmlContent);

        return htmlContent;
    }

    /**
     * Falls back to 0 when the intent has no id extra.
     */
    private int getPageId() {
        return getIntent().getIntExtra(KEY_PAGE_ID, 0);
    }

    /**
     * Null when absent; showPage then uses the loaded page's title.
     */
    private String getPageTitle() {
        return getIntent().getStringExtra(KEY_PAGE_TITLE);
    }

    public static Intent createIntent(Context context, int keyPageId, String keyPageTitle) {
        Intent intent = new Intent(context, MissguidedPageDetailActivity.class);
        intent.putExtra(KEY_PAGE_ID, keyPageId);
        intent.putExtra(KEY_PAGE_TITLE, keyPageTitle);
        return intent;
    }

    private void loadPage(int pageId, boolean forceRefresh) {
        Disposable disposable = settingsService.getPage(pageId, forceRefresh)
                .doOnTerminate(() -> {
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                })
                .subscribe(pageResult -> {
                    // A failed Result arrives as a normal item, not a stream error, so it is
                    // handled here.
                    if (pageResult.isSuccess()) {
                        page = pageResult.getData();
                        showPage();
                    } else {
                        hideProgressViews();
                        showError(pageResult.getErrorMessage());
                    }

                });
        disposables.add(disposable);
    }

    /**
     * The web view stays hidden until onPageFinished shows it.
     */
    private void showLoading() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void setupWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                    final GeolocationPermissions.Callback callback) {
                // Each prompt starts a permission request. The origin is allowed only on
                // PermissionGranted, and passing false for retain means the choice is not
                // remembered, so later prompts ask again.
                disposables.add(permissionChecker.request(MissguidedPageDetailActivity.this)
                        .subscribe(permissionResult -> {
                            boolean allow = permissionResult instanceof PermissionGranted;
                            callback.invoke(origin, allow, false);
                        }));
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Values from 0 to 99 show and update the bar. A value of 100 or one out of range
                // makes it invisible, keeping its space, until onPageFinished removes it with
                // GONE.
                if (newProgress < 100 && newProgress >= 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "onReceivedError: " + description);

                // Shown through the inherited networkErrorPresenter with a fixed string, not the
                // description.
                networkErrorPresenter.showError(view, getString(R.string.app_api_load_error));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are always handled by the app, never loaded in this web view
                final UrlIntentHandler urlHandler = new UrlIntentHandler(MissguidedPageDetailActivity.this);
                // UrlIntentHandler gets the first chance; anything it declines goes to
                // cacheService.openUrl.
                if (urlHandler.handleUrl(url)) {
                    return true;
                }

                cacheService.openUrl(url);
                return true;
            }
        });
    }

    private void setupActionButton() {
        // Both values are dereferenced directly, so they must be non-null; the button is shown
        // only when both are non-empty.
        final boolean titleEmpty = page.getActionLabel().isEmpty();
        final boolean urlEmpty = page.getUrl().isEmpty();

        if (!titleEmpty && !urlEmpty) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(page.getActionLabel());
            actionButton.setOnClickListener(v -> {
                // On click, the page URL is checked by urlBuilder and run by productUseCase. Only
                // a Success is navigated; any other result is ignored.
                ActionRequest actionRequest = new ActionRequest(urlBuilder.validate(buildPageUrl(page)), null);
                Result<ActionResult, AppError> actionResultOrError = productUseCase.execute(actionRequest);
                if (actionResultOrError instanceof Result.Success) {
                    linkHandler.navigate(((Result.Success<ActionResult, AppError>) actionResultOrError).getValue());
                }
            });
        }
    }

    private void setupBanner() {
        // Hidden when the banner URL is null, empty or contains the configured ignore string.
        if (StringUtils.isNullOrEmpty(page.getBannerUrl()) || page.getBannerUrl().contains(getString(R.string.page_urltoignore))) {
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setImage(page.getBannerUrl());

        }
    }

    private void setupRefresh() {
        // Attached only from showPage, so onRefresh runs only once a page has loaded and may read
        // page.getId() without a null check.
        swipeRefresh.setOnRefreshListener(this);
    }

    private void showError(String errorMessage) {
        DialogHelper.showAlert(this,
                R.string.title_error, StringUtils.orEmpty(errorMessage), R.string.action_ok);
    }

    private void showPage() {
        // Hidden first so that setupActionButton alone decides whether it shows for this page,
        // including after a refresh.
        actionButton.setVisibility(View.GONE);

        // A title from the intent wins; the page's own title is used only when none was passed.
        if (StringUtils.isNullOrEmpty(pageTitle)) {
            setToolbarTitle(page.getTitle());
        }

        setupRefresh();
        setupBanner();
        setupActionButton();
        loadContent();
    }

    private void loadContent() {
        // Empty content hides both views, even for a link page whose URL comes from getValue.
        if (StringUtils.isNullOrEmpty(page.getContent())) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            // Clients are installed before loading so that this load's callbacks reach them.
            webView.getSettings().setJavaScriptEnabled(true);
            setupWebViewClient();
            setupWebChromeClient();
            String contentType = page.getType();
            // The type must be non-null. A link page loads getValue as a URL; any other type
            // renders the HTML from buildHtmlContent with no base URL.
            if (contentType.equals("link")) {
                webView.loadUrl(page.getValue());
            } else {
                final String htmlContent = buildHtmlContent();
                final String mimeType = "text/html; charset=utf-8";
                final String encoding = "utf-8";
                webView.loadDataWithBaseURL(null, htmlContent, mimeType, encoding, null);
            }
        }
    }

    private void hideProgressViews() {
        // On failure the web view keeps its current visibility.
        progressBar.setVisibility(View.GONE);
        bannerImage.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Blanks the old content before the forced refetch of the same id.
        webView.loadUrl("about:blank");
        loadPage(page.getId(), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before any view work, and bindViews must follow setContentView;
        // showLoading and loadPage both need the bound views.
        injectDependencies();
        setContentView(R.layout.activity_page_detail);

        pageTitle = getPageTitle();
        setToolbarTitle(pageTitle);
        tracker.track(pageTitle);
        bindViews();
        showLoading();
        loadPage(getPageId(), false);
        linkHandler = KoinJavaComponent.get(LinkNavigator.class, null, () -> DefinitionParametersKt.parametersOf(this));
        urlBuilder = KoinJavaComponent.get(AccountTracker.class);
        productUseCase = KoinJavaComponent.get(AccountSettings.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean converted = super.onCreateOptionsMenu(menu);
        // Hides the more-pages item and returns the parent's result unchanged.
        hideMenuItem(menu, R.id.action_more_pages);
        return converted;
    }
}
