/*
 * Shows a list of past orders with a search box that narrows it by order number. onCreate injects
 * dependencies, finds the views and starts one asynchronous load. The result either fills the list
 * and turns on search, or shows the empty state. The full list stays in orders, and every
 * keystroke filters it again and hands the result to the same adapter, so clearing the text
 * restores all orders. Services come from Koin, while the navigator is field-injected.
 */
package com.obvador.app.client.view.orderHistory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.domain.order.model.BagModel;
import com.obvador.app.platform.domain.service.OrderService;
import com.obvador.app.platform.domain.tracking.view.order.TrackingService;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.helper.DrawableHelper;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.platform.core.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import org.koin.java.KoinJavaComponent;

/**
 * {@link MissguidedOrderHistoryActivity} is responsible for showing the customers order history.
 *
 */

public class MissguidedOrderHistoryActivity extends BaseActivity {

    // --------------------------------------------------------------------------------------------
    // Member
    // --------------------------------------------------------------------------------------------
    private List<BagModel> filteredOrders;
    /**
     * Holds the full list from a successful non-empty load. It stays null until then, which the
     * search listener checks.
     */
    private List<BagModel> orders;
    private OrderHistoryAdapter adapter;
    private EditText searchView;
    private ProgressBar progressBar;
    private View emptyView;
    private TextView emptyTitleView;
    private ImageView emptyImageView;
    private OrderService orderService;
    private TrackingService trackingService;

    @Inject
    Navigator analytics;

    { // Initialize inner reference
        // The instance initializer runs at construction, before onCreate, so both services are
        // ready when loadOrders and trackView use them.
        orderService = KoinJavaComponent.get(OrderService.class);
        trackingService = KoinJavaComponent.get(TrackingService.class);
        filteredOrders = new ArrayList<>();
    }


    /**
     * An empty constraint returns the activity's full list itself, not a copy. Otherwise it builds
     * a new list of orders whose number contains the text, matching case-sensitively and skipping
     * orders with no number. For example, "12" keeps A1203 and 9912 but not A1324.
     */
    private List<BagModel> filterOrders(List<BagModel> orders, CharSequence constraint) {
        List<BagModel> filteredOrders;
        if (constraint.length() == 0) {
            filteredOrders = MissguidedOrderHistoryActivity.this.orders;
        } else {
            final String constraintString = constraint.toString();
            filteredOrders = new ArrayList<>();
            for (BagModel order : orders) {
                if (order.getOrderNumber() != null && order.getOrderNumber().contains(constraintString)) {
                    filteredOrders.add(order);
                }
            }
        }
        return filteredOrders;
    }

    /**
     * Initialize the {@link MissguidedOrderHistoryActivity} views.
     */
    private void initViews() {
        // Find views
        progressBar = findViewById(R.id.activity_orderHistory_progress);
        emptyView = findViewById(R.id.activity_orderHistory_empty_include);
        emptyTitleView = findViewById(R.id.activity_orderHistory_empty_title_text_view);
        emptyImageView = findViewById(R.id.activity_orderHistory_empty_image_view);
        searchView = findViewById(R.id.order_search_view);
    }

    /**
     * @param context used to create an intent for this activity.
     * @return a new Intent of this activity.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, MissguidedOrderHistoryActivity.class);
    }

    /**
     * Loads the orders
     */
    private void loadOrders() {
        // doOnTerminate hides the progress bar on both success and error, and the null check
        // guards the view.
        final Disposable s = orderService.getOrders().doOnTerminate(() -> {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }).subscribe(response -> {
            // Failures arrive as unsuccessful responses and are shown in a dialog rather than
            // raised as stream errors.
            if (response.isSuccessful()) {
                onOrdersLoaded(response.getData());
            } else {
                showError(response.getError());
            }
        });

        // The subscription is kept in the inherited disposables collection alongside the
        // activity's other subscriptions.
        disposables.add(s);
    }

    /**
     * Only makes the empty view visible; hiding it again is left to the search listener. The title
     * and the tinted image both use the empty-screen title color.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);

        // Apply color to title
        emptyTitleView.setTextColor(ContextCompat.getColor(this, R.color.emptyScreenTitleColor));

        // Apply tint to image
        Drawable tintedDrawable = DrawableHelper.getTintedDrawable(this, R.drawable.ic_not_found, R.color.emptyScreenTitleColor);
        emptyImageView.setImageDrawable(tintedDrawable);
    }

    /**
     * Layout the orders as a list of selectable items.
     *
     * @param orders orders to be shown.
     */
    private void showOrders(final List<BagModel> orders) {
        // Show the list of orders
        final RecyclerView recyclerView = findViewById(R.id.activity_orderHistory_recyclerView);

        // A new adapter is created on each call. The navigator is passed to it so that tapping a
        // row opens that order's details.
        adapter = new OrderHistoryAdapter(orders, analytics);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setupSearch() {
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Guards the listener against running before orders is set.
                if (orders == null) {
                    // search for an order before orders have been loaded
                    return;
                }

                filteredOrders = filterOrders(orders, s);

                // An empty result shows the empty state and still passes the empty list to the
                // adapter, which clears the rows.
                if (!filteredOrders.isEmpty()) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    showEmptyState();
                }

                adapter.setOrders(filteredOrders);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so the navigator field is set before
        // the base activity starts.
        injectDependencies();
        super.onCreate(savedInstanceState);

        // Set activity content view
        setContentView(R.layout.missguided_activity_order_history);

        // initViews must run before loadOrders, because the load's callbacks use the progress bar,
        // the search box and the empty views.
        initViews();
        loadOrders();
        trackingService.trackView();
    }

    /**
     * @param orders the loaded orders
     */

    private void onOrdersLoaded(final List<BagModel> orders) {
        // An empty result hides the search box and shows the empty state without setting orders,
        // so no search listener is added. A non-empty result stores the list, shows it and then
        // registers the search listener.
        if (!orders.isEmpty()) {
            searchView.setVisibility(View.VISIBLE);
            this.orders = orders;
            showOrders(orders);
            setupSearch();
        } else {
            searchView.setVisibility(View.GONE);
            showEmptyState();
        }
    }

    /**
     * Show error Dialog.
     *
     * @param message error message to be shown.
     */
    private void showError(final String message) {
        // Shows a modal dialog with the error title, the text StringUtils.getMessage derives from
        // message, and an OK button.
        DialogHelper.showDialog(this,
                R.string.title_error,
                StringUtils.getMessage(message),
                R.string.action_ok);
    }


}
