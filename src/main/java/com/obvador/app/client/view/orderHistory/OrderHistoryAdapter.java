package com.obvador.app.client.view.orderHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.checkout.OrderCustomInfo;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.domain.order.model.BagModel;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.navigation.Navigator;

import java.util.List;

/**
 * {@link OrderHistoryAdapter} is responsible for showing a list of orders.
 *
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder> {

    // --------------------------------------------------------------------------------------------
    // Member
    // --------------------------------------------------------------------------------------------
    private List<BagModel> orders;
    private final Navigator navigator;

    /**
     * Create an instance of {@link OrderHistoryAdapter}.
     * @param orders the orders to be shown
     */
    public OrderHistoryAdapter(final List<BagModel> orders, final Navigator navigator) {
        // Keeps the caller's list as given; a tap on a row opens that order through the
        // navigator. The list must not be null, as getItemCount reads its size.
        this.orders = orders;
        this.navigator = navigator;
    }

    @Override
    public void onBindViewHolder(final OrderHistoryViewHolder holder, final int position) {
        // position is always below getItemCount, so get stays in range.
        holder.bind(orders.get(position));
    }

    @Override
    public OrderHistoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_view_order_history_item, parent, false);
        return new OrderHistoryViewHolder(viewItem);
    }

    /**
     * Replaces the current orders with the provided orders and updates the adapter.
     * @param orders the new orders
     */
    public void setOrders(final List<BagModel> orders) {
        this.orders = orders;
        // Redraws every row, since the new list may differ in any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * {@link OrderHistoryViewHolder} is responsible for binding the views with the data.
     */
    public class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

        // ----------------------------------------------------------------------------------------
        // Members
        // ----------------------------------------------------------------------------------------
        private TextView orderIdView;
        private TextView totalPriceView;
        private TextView stateView;
        private TextView addressLabelView;
        private TextView dateView;
        private Context context;

        /**
         * Bind the {@link OrderHistoryViewHolder} using the {@link BagModel}.
         *
         * @param order order to bind.
         */
        private void bind(final BagModel order) {
            // A null entry leaves the row showing whatever an earlier bind set.
            if (order != null) {
                // A null order number is formatted into the text as "null".
                orderIdView.setText(context.getResources().getString(R.string.title_order_history_orderID, order.getOrderNumber()));
                stateView.setText(StringUtils.nullToEmpty(order.getState()));
                // Only the label is guarded against null; getDeliveryAddress must not return null.
                addressLabelView.setText(StringUtils.nullToEmpty(order.getDeliveryAddress().getAddressName()));
                dateView.setText(StringUtils.nullToEmpty(order.getDate()));
                itemView.setOnClickListener(view -> navigator.openOrderDetails(order));

                // A preformatted total from OrderCustomInfo wins; otherwise getTotal is formatted
                // with the app's price format string.
                if (order.getCustomInfo() != null && order.getCustomInfo() instanceof OrderCustomInfo) {
                    totalPriceView.setText(((OrderCustomInfo) order.getCustomInfo()).getTotalPriceString());
                } else {
                    totalPriceView.setText(String.format(BaseApplication.getConfig().getProductPriceStringFormat(), order.getTotal()));
                }

            }
        }

        /**
         * Creates an instance of {@link OrderHistoryViewHolder} using a {@link View}.
         *
         * @param itemView {@link View} to be used by the the binder.
         */
        private OrderHistoryViewHolder(final View itemView) {
            super(itemView);
            // Kept for the resource lookup in bind.
            this.context = itemView.getContext();

            // Find views to bind from the layout
            orderIdView = itemView.findViewById(R.id.activity_orderHistory_item_orderId);

            totalPriceView = itemView.findViewById(R.id.activity_orderHistory_item_totalPrice);

            stateView = itemView.findViewById(R.id.activity_orderHistory_item_state);

            addressLabelView = itemView.findViewById(R.id.activity_orderHistory_item_addressLabel);

            dateView = itemView.findViewById(R.id.activity_orderHistory_item_date);
        }
    }
}
