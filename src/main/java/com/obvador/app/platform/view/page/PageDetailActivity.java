/*
 * Shows a content page chosen by the id and title extras that createPageIntent writes. onCreate
 * tracks the title, shows the progress bar and calls loadPage, which subscribes to PageService. On
 * success, bindPage stores the page and sets up the toolbar title, swipe refresh, banner, action
 * button and WebView HTML. On failure, the progress bar and banner are hidden and an alert is
 * shown. A swipe calls loadPage again with refresh set and the current page's id. Every
 * subscription goes into the inherited disposables container.
 */
package com.obvador.app.platform.view.page;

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

import androidx.annotation.NonNull;

import com.obvador.app.platform.R;
import com.obvador.app.platform.domain.services.history.remote.HistoryService;
import com.obvador.app.platform.domain.page.model.Page;
import com.obvador.app.platform.view.permission.model.PermissionStatus.PermissionGranted;
import com.obvador.app.platform.core.service.page.PageService;
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.platform.core.ui.BaseActivity;
import com.obvador.app.platform.view.common.ProgressImageView;
import com.obvador.platform.view.content.links.navigation.LinkNavigator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import lib.shared.core.domain.links.action.mapper.LinkUrlMapper;
import com.obvador.platform.view.content.links.navigation.ActionRequest;
import com.obvador.platform.view.content.links.navigation.ActionResult;
import lib.shared.core.domain.links.action.usecase.ActionUseCase;
import com.obvador.platform.poqresult.Result;
import com.obvador.platform.poqresult.ResultError;
import io.reactivex.disposables.Disposable;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;

/**
 * Shows one content page: loads it by id, renders its HTML in the WebView and adds an optional
 * banner and action button. It is also the swipe refresh listener for onRefresh().
 */
public class PageDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = PageDetailActivity.class.getSimpleName();

    /**
     * original title - BEFORE refresh applied
     */
    private String title;

    private PageService pageService = KoinJavaComponent.get(PageService.class);
    private HistoryService historyService = KoinJavaComponent.get(HistoryService.class);
    private LinkNavigator linkNavigator;
    private LinkUrlMapper linkBuilder;
    private ActionUseCase actionUseCase;

    @Inject
    LocationPermissionRequester permissionManager;

    @Inject
    Navigator navigator;

    private SwipeRefreshLayout swipeContainer;
    private WebView webView;
    private ProgressBar progressBar;
    private Button actionButton;
    private ProgressImageView bannerImageView;

    /**
     * The page we are currently showing - swipe refresh can replace it
     */
    public Page page;

    private void initViews() {
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        progressBar = (ProgressBar) findViewById(R.id.activity_page_detail_content_progress_bar);
        bannerImageView = (ProgressImageView) findViewById(R.id.activity_page_detail_banner_image_view);
        actionButton = (Button) findViewById(R.id.activity_page_detail_action_button);
        webView = (WebView) findViewById(R.id.activity_page_detail_webview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_detail);
        // May be null when the extra is absent; bindPage then falls back to the loaded page's
        // title.
        title = getPageTitle();
        setToolbarTitle(title);

        historyService.track(title);

        initViews();

        showLoading();
        loadPage(getPageId(), false);

        // These three are fetched after loadPage has started. That still works if the page result
        // arrives synchronously, because setupActionButton only touches them inside the click
        // listener.
        linkNavigator = KoinJavaComponent.get(LinkNavigator.class, null, () -> DefinitionParametersKt.parametersOf(this));
        linkBuilder = KoinJavaComponent.get(LinkUrlMapper.class);
        actionUseCase = KoinJavaComponent.get(ActionUseCase.class);
    }

    private int getPageId() {
        // Falls back to 0 when the intent carries no page id.
        return getIntent().getIntExtra("keyPageId", 0);
    }

    private String getPageTitle() {
        return getIntent().getStringExtra("keyPageTitle");
    }

    /**
     * The extra keys here must match the ones read by getPageId and getPageTitle.
     */
    public static Intent createPageIntent(@NonNull Context context, final int pageId, final String pageTitle) {
        Intent pageIntent = new Intent(context, PageDetailActivity.class);
        pageIntent.putExtra("keyPageId", pageId);
        pageIntent.putExtra("keyPageTitle", pageTitle);
        return pageIntent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);

        // Hides the "more pages" entry that the base menu adds, so it does not appear on a single
        // page.
        hideMenuItem(menu, R.id.action_more_pages);

        return result;
    }

    private void loadPage(final int pageId, boolean refresh) {
        // doOnTerminate runs after both success and error, so the swipe spinner is cleared
        // whichever way the request ends.
        Disposable disposable = pageService.getPage(pageId, refresh).doOnTerminate(() -> {
            // refresh is done - remove the loader
            if (swipeContainer != null) {
                swipeContainer.setRefreshing(false);
            }
        }).subscribe(result -> {
            // api call done
            if (result.isSuccess()) {
                // save page
                page = result.getData();

                // show it
                bindPage();
            } else {
                // load error
                hideContent();
                showError(result.getErrorMessage());
            }
        });
        // Tracked with the activity's other subscriptions so the request is not left running on
        // its own.
        disposables.add(disposable);
    }

    private void showLoading() {
        // The WebView stays hidden until onPageFinished makes it visible, so a half-rendered page
        // is not shown.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void initChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // ask for location permission, then allow or reject
                disposables.add(permissionManager.request(PageDetailActivity.this).subscribe(result -> {
                    // Any status other than PermissionGranted denies the origin. The false third
                    // argument tells the WebView not to remember the decision, so the next prompt
                    // asks again.
                    boolean isAllowed = result instanceof PermissionGranted;
                    callback.invoke(origin, isAllowed, false);
                }));
            }

            /**
             * Progress has changed, display the progress bar
             * @param view The current web view
             * @param progress The number of the web view progress
             */
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Values 0 to 99 show the bar and set its level; for example, 40 shows it at 40.
                // Reaching 100 hides it, and onPageFinished then removes it from layout.
                if (progress >= 0 && progress < 100){
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initWebViewClient() {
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
                // The error is logged and shown as a message, and the progress bar is removed.
                messageHelper.showMessage(view, getString(R.string.app_api_load_error));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto: and tel: links go to UrlIntentHandler and every other URL goes to the
                // navigator. Because both paths return true, the WebView never follows a link
                // itself.
                if (new UrlIntentHandler(PageDetailActivity.this).handleUrl(url)) {
                    return true;
                }

                PageDetailActivity.this.navigator.openUrl(url);

                return true;
            }
        });
    }

    /**
     * Appends the path and an encoded title query to the page URL. For example, url "base", path
     * "faq" and title "Q&A" give "base/faq?title=Q%26A". When path or title is empty, that part is
     * skipped.
     */
    private String buildPageUrl(Page page) {
        String urlBase = page.getUrl();

        if (!StringUtils.isNullOrEmpty(page.getPath())) {
            urlBase += "/" + page.getPath();
        }

        if (!StringUtils.isNullOrEmpty(page.getTitle())) {
            urlBase += "?title=" + Uri.encode(page.getTitle());
        }

        return urlBase;
    }

    private void setupActionButton() {
        // The button is shown only when both the label and the URL are non-empty. Otherwise it
        // stays GONE from bindPage.
        boolean hasLabel = !page.getActionLabel().isEmpty();
        boolean hasUrl = !page.getUrl().isEmpty();
        if (hasLabel && hasUrl) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(page.getActionLabel());
            actionButton.setOnClickListener(view -> {
                // The click maps the built page URL into a link, then runs it as an action. Only a
                // Result.Success is navigated, and any other result leaves the screen unchanged.
                Result<ActionResult, ResultError> result = actionUseCase.execute(new ActionRequest(linkBuilder.map(buildPageUrl(page)), null));
                if (result instanceof Result.Success) {
                    linkNavigator.navigate((ActionResult) ((Result.Success) result).getValue());
                }
            });
        }
    }

    private void setupBanner() {
        // do not set up banner for urls containing urltoignore
        if (!StringUtils.isNullOrEmpty(page.getBannerUrl()) && !page.getBannerUrl().contains(getString(R.string.page_urltoignore))) {
            // The banner view loads the image from the URL; the else branch collapses the view
            // instead.
            bannerImageView.setImage(page.getBannerUrl());
        } else {
            bannerImageView.setVisibility(View.GONE);
        }
    }

    private void setupRefresh() {
        // The listener is attached only once a page is bound, so onRefresh() always finds page set.
        swipeContainer.setOnRefreshListener(this);
    }

    private void showError(final String message) {
        // toErrorText turns the raw message into the text shown in the alert.
        DialogHelper.showAlert(this, R.string.title_error, StringUtils.toErrorText(message), R.string.action_ok);
    }

    private void bindPage() {
        // Reset on every bind, so a refreshed page without an action hides a button that an
        // earlier page had shown.
        actionButton.setVisibility(View.GONE);

        // if the title is empty, then display the title from page
        if (StringUtils.isNullOrEmpty(title)) {
            setToolbarTitle(page.getTitle());
        }

        // Attaching the refresh listener here is what keeps onRefresh from running before page is
        // set.
        setupRefresh();
        setupBanner();
        setupActionButton();
        loadContent();
    }

    private void loadContent() {

        // Empty content hides both the WebView and the progress bar, and no WebView clients are
        // installed. The screen then shows only the banner and button.
        if (StringUtils.isNullOrEmpty(page.getContent())){
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }

        // JavaScript and both clients are set on each load, so each refresh installs fresh client
        // instances.
        webView.getSettings().setJavaScriptEnabled(true);
        initWebViewClient();
        initChromeClient();

        // With a null base URL the HTML has no page origin, so relative links in the content have
        // nothing to resolve against. The charset is given both in the MIME type and as the
        // encoding.
        webView.loadDataWithBaseURL(null, buildHtmlContent(), "text/html; charset=utf-8", "utf-8", null);
    }

    private String buildHtmlContent(){
        // Used unchanged when the css_style_url string is empty.
        String htmlContent = page.getContent();
        String cssUrl = getString(R.string.css_style_url);
        if (!cssUrl.isEmpty()){
            // Rebuilds the document around the raw content so the stylesheet link sits in the head
            // and the body carries the "page" class for the CSS to target.
            htmlContent = "<html>";
            htmlContent += "<head>";
            htmlContent += String.format("<link href=\"%s\" rel=\"stylesheet\">", cssUrl);
            htmlContent += "</head>";
            htmlContent += "<body class=\"page\">";
            htmlContent += page.getContent();
            htmlContent += "</body>";
            htmlContent += "</html>";
            Log.d(TAG, "htmlContent: " + htmlContent);
        }
        return htmlContent;
    }

    /**
     * The WebView is left as it is; only the progress bar and banner are collapsed.
     */
    private void hideContent() {
        progressBar.setVisibility(View.GONE);
        bannerImageView.setVisibility(View.GONE);
    }

    // swipe refresh listener

    @Override
    public void onRefresh() {
        // Passes refresh true so the service fetches the page again rather than returning a stored
        // copy.
        loadPage(page.getId(), true);
    }
}
