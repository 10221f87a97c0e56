/*
 * Opens the base product list screen as this subclass and adds a localized item count label to it.
 * Each static factory first builds its Intent with one of ProductListActivity's helpers, so the
 * extras come from the base class. It then retargets that Intent at MsgProductListActivity. The
 * two overrides let the base class handle an empty search or a loaded page first, then write the
 * count label. An empty search shows 0, and a loaded page shows its pagination total.
 */
package com.obvador.app.client.view.product.plp;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.obvador.app.platform.domain.category.model.Category;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.domain.product.model.ProductListPage;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.product.plp.ProductListActivity;

import java.util.List;

public class MsgProductListActivity extends ProductListActivity {

    /**
     * Creates a new {@link Intent} to this activity.
     *
     * @return the {@link Intent}
     */
    public static Intent newIntentFromStrings(Context context, String primaryFilterName,
                                              String secondaryFilterName, String tertiaryFilterName) {
        Intent intent = ProductListActivity.createIntentForFilters(context, primaryFilterName, secondaryFilterName, tertiaryFilterName);

        // setClass keeps the extras the base helper put in and only changes the target component,
        // so the subclass starts with the same arguments the base screen would read.
        intent.setClass(context, MsgProductListActivity.class);

        return intent;
    }

    /**
     * Creates a new {@link Intent} to this activity.
     *
     * @return the {@link Intent}
     */
    public static Intent newIntentFromFilter(Context context, Category filter, String filterValue) {
        // No query string is passed here, so the list is driven only by the category and its
        // value.
        Intent intent = ProductListActivity.createIntentForCategory(context, null, filter, filterValue);

        intent.setClass(context, MsgProductListActivity.class);

        return intent;
    }

    /**
     * Creates a new {@link Intent} to this activity.
     *
     * @return the {@link Intent}
     */
    public static Intent newIntentFromCategory(Context context, Product category) {
        Intent intent = ProductListActivity.createIntentForProduct(context, category);

        intent.setClass(context, MsgProductListActivity.class);

        return intent;
    }

    /**
     * Creates a new {@link Intent} to this activity.
     *
     * @return the {@link Intent}
     */
    public static Intent newIntentForQuery(Context context, String query, int page, String sort) {
        // The query goes in as both the query argument and the third field of the synthetic
        // Category, and page is its fourth field. The other fields are zeros, empty strings, false
        // or null.
        return newIntentWithFilter(context, query, new Category(0, 0, query, page, 0, "", "", false, "", null), sort);
    }

    /**
     * Creates a new {@link Intent} to this activity.
     *
     * @return the {@link Intent}
     */
    public static Intent newIntentWithFilter(Context context, String query, Category queryFilter, String sort) {
        // The sort string takes the base helper's last argument, the same slot that
        // newIntentFromFilter fills with a filter value.
        Intent intent = ProductListActivity.createIntentForCategory(context, query, queryFilter, sort);

        intent.setClass(context, MsgProductListActivity.class);

        return intent;
    }

    /**
     * Creates a new {@link Intent} to this activity.
     *
     * @return the {@link Intent}
     */
    public static Intent newIntentFromList(Context context, String param, List<Product> products) {
        Intent intent = ProductListActivity.createIntentForProducts(context, param, products);

        intent.setClass(context, MsgProductListActivity.class);

        return intent;
    }

    /**
     * Returns 0 for a null page. Otherwise it reads the total from the pagination and casts it to
     * int, so a total above Integer.MAX_VALUE would wrap.
     */
    private int getItemCount(ProductListPage productList) {
        // For example, a page whose pagination reports 37 gives 37, and a null page gives 0
        // without touching getPagination().
        return productList == null ? 0 : (int)productList.getPagination().getTotalCount();
    }

    @Override
    public void showEmptySearchResult(String query) {
        // super runs first so the base class sets up the empty-search layout before its views are
        // looked up here.
        super.showEmptySearchResult(query);

        TextView emptyTextView = (TextView)findViewById(R.id.plp_empty_search_result_text_view);
        // The query string fills the placeholder in the no-results message.
        emptyTextView.setText(getString(R.string.message_search_no_results, query));
        TextView itemsCount = (TextView) findViewById(R.id.plp_items_count);
        // Quantity 0 picks the plural form the current locale uses for zero and also formats the
        // number as 0.
        itemsCount.setText(getResources().getQuantityString(R.plurals.items_count, 0, 0));
    }

    @Override
    public void onProductListLoaded(ProductListPage productList) {
        super.onProductListLoaded(productList);

        // The same count both picks the plural form and fills the number. For example, 12 uses the
        // locale's form for 12 and shows 12.
        int count = getItemCount(productList);
        TextView itemsCount = (TextView) findViewById(R.id.plp_items_count);
        itemsCount.setText(getResources().getQuantityString(R.plurals.items_count, count, count));
    }
}
