/*
 * Shows the recently viewed products in a two-column grid and lets the user clear them after
 * confirming. onCreate injects the fields, shows a loading layout and starts an asynchronous load.
 * The load result either fills the products field and shows the grid or the empty layout, or shows
 * an error dialog. The products field is the shared state. Clearing, resuming and showing the grid
 * all read or reset it. Each screen change calls setContentView, so the whole layout is replaced
 * and the grid is set up again each time. Every subscription is added to disposables.
 */
package com.obvador.app.client.view.product.recent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.repository2.RecentProductsRepository;
import com.obvador.app.platform.recentproducts.ProductDetailUseCase;
import com.obvador.app.platform.recentproducts.RecentProductsLoader;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.ui.list.adapter.CategoryListAdapter;
import com.obvador.app.platform.missguided.R;
import com.obvador.platform.core.ui.ActionBarIndicatorsKt;
import com.obvador.platform.core.ui.ActivityUtils;
import com.obvador.platform.core.ui.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import dagger.android.AndroidInjection;

public class MissguidedRecentProductsActivity extends BaseActivity {

    @Inject
    CategoryListAdapter<Product> productsAdapter;

    @Inject
    RecentProductsLoader recentProductsStore;

    @Inject
    ProductDetailUseCase recentProductsCache;

    @Inject
    RecentProductsRepository recentProductsClearer;


    /**
     * Set only in onCreateOptionsMenu, so it can still be null when showEmptyState runs before the
     * menu exists.
     */
    private MenuItem clearMenuItem;

    /**
     * Null means nothing is loaded yet or the list was cleared. hasNoProducts treats null and
     * empty the same way.
     */
    private List<Product> products;

    private void showError(String error) {
        DialogHelper.showInfoDialog(this, R.string.title_error, StringUtils.format(error), R.string.action_ok);
    }

    // Drops the shown products when the recent products have been cleared meanwhile
    private void clearStaleProducts() {
        if (products != null) {
            // Nothing is checked while products is null. A true result drops the list and switches
            // to the empty layout.
            disposables.add(recentProductsCache.areProductsCleared(products).subscribe(model -> {
                if (model.getData()) {
                    products = null;
                    showEmptyState();
                }
            }));
        }
    }

    /**
     * Creates a new Intent to this activity.
     *
     * @return the Intent
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MissguidedRecentProductsActivity.class);

        return intent;
    }

    private boolean hasNoProducts() {
        return products == null || products.isEmpty();
    }

    private void notifyAdapter() {
        // The adapter is refreshed only when a non-empty list is loaded.
        if (!hasNoProducts() && productsAdapter != null) {
            productsAdapter.notifyDataSetChanged();
        }
    }

    private void clearRecentProducts() {
        // The loading layout stays up until the clear result arrives. Success ends in the empty
        // state with the list dropped; failure shows the list again with an error.
        showLoadingState();

        Disposable disposable = recentProductsClearer.clearRecentProducts().subscribe(model-> {
            if (model.isSuccess()) {
                products = null;
                showEmptyState();
            }
            else {
                showProducts();
                showError(model.getErrorMessage());
            }
        });

        // Kept in disposables like the other subscriptions.
        disposables.add(disposable);
    }

    private void loadRecentProducts() {
        showLoadingState();

        // On success, showProducts still falls back to the empty layout if the returned list is
        // empty. On failure, only a dialog is shown and the loading layout stays up.
        Disposable disposable = recentProductsStore.getRecentProducts().subscribe(model-> {
            if (model.isSuccess()) {
                products = model.getData();
                showProducts();
            }
            else {
                showError(model.getErrorMessage());
            }
        });

        disposables.add(disposable);
    }

    private void showEmptyState() {
        // Replaces the whole content view and hides the clear action, since there is nothing left
        // to clear.
        setContentView(R.layout.activity_recent_products_empty);

        if (clearMenuItem != null) {
            clearMenuItem.setVisible(false);
        }
    }

    private void showLoadingState() {
        setContentView(R.layout.content_loading);
    }

    private void setupActionBar() {
        // The action bar can be absent, so the title and indicator are set only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(ActivityUtils.getScreenName(this));

            ActionBarIndicatorsKt.showTintedModalIndicator(getSupportActionBar(), this, R.color.action_bar_back_arrow_color);
        }
    }

    private void setupRecyclerView() {
        // This must run after the grid layout has been set, because the view is looked up in
        // activity_recent_products.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_recent_products_recycler_view);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The adapter gets the current list each time the grid is rebuilt.
        productsAdapter.setItems(products);

        recyclerView.setAdapter(productsAdapter);
    }

    private void showProducts() {
        // The empty check comes first, so the grid layout is never set for a null or empty list.
        if (hasNoProducts()) {
            showEmptyState();
            return;
        }

        setContentView(R.layout.activity_recent_products);

        setupRecyclerView();
    }

    private void confirmClear() {
        DialogHelper.showConfirmDialog(this,
                R.string.message_product_list_clear_title,
                R.string.message_product_list_clear_text,
                R.string.action_yes,
                R.string.action_no,
                new DialogHelper.AlertDialogListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        // Clearing starts only after the positive answer, and the outer instance
                        // is named explicitly from inside the anonymous listener.
                        MissguidedRecentProductsActivity.this.clearRecentProducts();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {
                    }
                });
    }

    // =================================
    // Activity lifecycle metodss
    // =================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects the @Inject fields
        AndroidInjection.inject(this);

        // Injection runs before super.onCreate, so the fields are already set when the base
        // activity starts.
        super.onCreate(savedInstanceState);

        setupActionBar();
        // The loading layout is set here and again at the start of loadRecentProducts.
        showLoadingState();
        loadRecentProducts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recent_products, menu);

        // Kept so showEmptyState can hide the action later.
        clearMenuItem = menu.findItem(R.id.activity_recent_products_clear_action_button);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.activity_recent_products_clear_action_button) {
            this.confirmClear();
        }

        // The super result is returned for every item, including the clear action.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The stale check finishes asynchronously, so notifyAdapter runs first and refreshes the
        // grid that is still shown.
        clearStaleProducts();
        notifyAdapter();
    }
}
