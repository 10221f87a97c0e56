/*
 * Shows recently viewed products in a two-column grid and offers a menu action that clears them
 * all. onCreate injects dependencies, shows a loading layout and calls loadProducts; the loader's
 * result either fills the products field and shows the grid, or raises an error alert. The
 * products field is the shared state: null or empty means the empty layout, and both a successful
 * clear and an availability hit set it back to null. Each screen change replaces the whole content
 * view, which is why setupList must run right after the grid layout is set. Subscriptions go into
 * the inherited disposables collection.
 */
package com.obvador.app.platform.view.product.recent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.repository2.RecentProductsRepository;
import com.obvador.app.platform.recentproducts.ProductDetailUseCase;
import com.obvador.app.platform.recentproducts.RecentProductsLoader;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.ui.list.adapter.CategoryListAdapter;
import com.obvador.platform.core.ui.ActivityUtils;
import com.obvador.platform.core.ui.BaseActivity;
import com.obvador.platform.core.ui.ContextUtils;
import com.obvador.recentlyviewed.R;

import java.util.List;

import javax.inject.Inject;
import dagger.android.AndroidInjection;

/**
 * Recent products activity.
 */
public class RecentProductsActivity extends BaseActivity {

  @Inject RecentProductsLoader loader;
  @Inject RecentProductsRepository productCatalog;

  @Inject CategoryListAdapter<Product> adapter;
  @Inject ProductDetailUseCase recentProductsStore;

  /**
   * Null until onCreateOptionsMenu runs, so any code that hides it has to check for null first.
   */
  private MenuItem clearMenuItem;
  /**
   * Null before the first successful load and again after clearing; setupList hands it to the
   * adapter.
   */
  private List<Product> products;

  private void showError(String message) {
    DialogHelper.showAlert(this, R.string.title_error, StringUtils.sanitize(message), R.string.action_ok);
  }

  private void clearIfUnavailable() {
    // Check if the products are still available, if they are not => display the empty state
    if (products != null) {
      // Runs on every resume. When the result's data is true, the list is dropped and the empty
      // layout replaces the grid.
      disposables.add(recentProductsStore.checkAvailability(products).subscribe(result -> {
        if (result.getData().booleanValue()) {
          products = null;
          showEmptyState();
        }
      }));
    }
  }

  /**
   * Create a new intent.
   *
   * @param context android context
   * @return created intent
   */
  public static Intent newIntent(final Context context) {
    return new Intent(context, RecentProductsActivity.class);
  }

  private boolean isListEmpty() {
    return products == null || products.isEmpty();
  }

  /**
   * Redraws items that are already shown. It is skipped while the list is empty or the adapter is
   * absent, because then no grid is on screen.
   */
  private void refreshAdapter() {
    if (!isListEmpty() && adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * On failure, the current products are shown again and an alert is shown.
   */
  private void clearProducts() {
    showLoading();

    // On failure the products field is still unchanged, so showProducts rebuilds the grid from it
    // before the sanitized error is shown.
    disposables.add(productCatalog.clearAll().subscribe(result -> {
      if (result.isSuccess()) {
        products = null;
        showEmptyState();
      } else {
        showProducts();
        showError(result.getErrorMessage());
      }
    }));
  }

  private void loadProducts() {
    showLoading();

    // On failure the loading layout stays behind the alert and products is not touched.
    disposables.add(loader.load().subscribe(result -> {
      if (result.isSuccess()) {
        products = result.getData();
        showProducts();
      } else {
        showError(result.getErrorMessage());
      }
    }));
  }

  /**
   * The clear item is only hidden once onCreateOptionsMenu has assigned clearMenuItem.
   */
  private void showEmptyState() {
    setContentView(R.layout.activity_recent_products_empty);
    if (clearMenuItem != null) {
      clearMenuItem.setVisible(false);
    }
  }

  private void showLoading() {
    setContentView(R.layout.content_loading);
  }

  private void setupList() {
    // The recycler view is looked up in the current layout, so this must follow
    // setContentView(R.layout.activity_recent_products).
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_recent_products_recycler_view);
    recyclerView.setHasFixedSize(true);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    recyclerView.setLayoutManager(layoutManager);
    adapter.setItems(products);
    recyclerView.setAdapter(adapter);
  }

  private void showProducts() {
    // A successful load that returns an empty list ends here and shows the empty layout instead of
    // the grid.
    if (isListEmpty()) {
      showEmptyState();
      return;
    }
    setContentView(R.layout.activity_recent_products);
    setupList();
  }

  private void confirmClear() {
    DialogHelper.showConfirmation(this,
        R.string.message_product_list_clear_title,
        R.string.message_product_list_clear_text,
        R.string.action_yes,
        R.string.action_no,
        new DialogHelper.AlertDialogListener() {
          @Override
          public void onNegativeClick(DialogInterface dialog, int which) {
            // do nothing
          }

          @Override
          public void onPositiveClick(DialogInterface dialog, int which) {
            clearProducts();
          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the fields are set before any setup in the base
    // class.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    ActivityUtils.setDefaultActionBarWithCloseButton(this);
    // loadProducts sets the same loading layout again, so the repeated call changes nothing on
    // screen.
    showLoading();
    loadProducts();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.recent_products, menu);
    clearMenuItem = menu.findItem(R.id.activity_recent_products_clear_action_button);
    clearMenuItem.setIcon(ContextUtils.getTintedDrawable(this,
        R.drawable.action_button_delete,
        R.color.color_label_top_bar));
    return true;
  }

  @Override
  protected void onDestroy() {
    // The adapter is released before the base class tears the activity down.
    adapter.release();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Clearing starts only after the user confirms in the dialog; the negative button does
    // nothing.
    if (item.getItemId() == R.id.activity_recent_products_clear_action_button) {
      confirmClear();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    clearIfUnavailable();
    refreshAdapter();
  }
}
