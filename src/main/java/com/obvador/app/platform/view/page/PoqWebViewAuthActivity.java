/*
 * WebView screen that needs an account session before loading. The parent's onCreate calls
 * startPageLoader, which here calls loadAuthSession instead. That shows a second progress bar,
 * fetches the session, applies its access token to the url through SessionHelper, and only then
 * runs the parent's page loader. If the session fetch fails, an error is shown and the page is
 * never loaded. bindViews runs before startPageLoader in the parent's onCreate, so progressBar2 is
 * set by the time it is used.
 */
package com.obvador.app.platform.view.page;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.obvador.app.platform.R;
import com.obvador.app.platform.repository2.AccountRepository;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.helper.SessionHelper;

import io.reactivex.disposables.Disposable;
import org.koin.java.KoinJavaComponent;

public class PoqWebViewAuthActivity extends PoqWebViewActivity {

    private ProgressBar progressBar2;

    public static Intent createTitledIntent(@NonNull Context context, final String title, final String navUrl) {
        return createTitledIntentFor(PoqWebViewAuthActivity.class, context, title, navUrl);
    }

    /**
     * Obtains an auth session then starts page loader
     */
    private void loadAuthSession() {
        progressBar2.setVisibility(View.VISIBLE);

        AccountRepository accountRepository = KoinJavaComponent.get(AccountRepository.class);
        // doOnTerminate hides the extra progress bar whether the fetch succeeds or fails.
        Disposable disposable = accountRepository.fetchSession().doOnTerminate(() -> progressBar2.setVisibility(View.GONE)).subscribe(result -> {
            // api call done
            if (result.isSuccess()) {
                // got auth session, can continue
                SessionHelper.applySession(url, result.getData().getAccessToken());

                // The call goes to the parent's startPageLoader; the override here would only
                // start another session fetch.
                super.startPageLoader();
            } else {
                // load error
                showError(result.getErrorMessage());
            }
        });
        disposables.add(disposable);
    }

    private void showError(final String message) {
        DialogHelper.showAlert(this, R.string.title_error, StringUtils.toErrorText(message), R.string.action_ok);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // This second bar covers the session fetch, separate from the parent's page-load progress
        // bar.
        progressBar2 = (ProgressBar) findViewById(R.id.activity_poq_web_view_progress_bar);
    }

    @Override
    protected void startPageLoader() {
        loadAuthSession();
    }
}
