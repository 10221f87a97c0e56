/*
 * Backs the search list: it keeps its own copy of SearchItems and uses each item's type as the
 * RecyclerView view type, so types 1, 2 and 3 each get their own layout and holder. Holders
 * remember the item last bound to them and report taps to the Listener, which SearchActivity
 * implements. Type 1 rows call onSearchItemClick, type 2 rows onHistoryItemClick and type 3 rows
 * onPredictionClick. Callers replace contents wholesale with setItems or clear, each followed by a
 * full data-set refresh.
 */
package com.obvador.app.platform.view.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.domain.product.search.model.SearchItem;
import com.obvador.platform.core.ui.BindingInflater;
import com.obvador.search.R;

import java.util.ArrayList;
import java.util.List;

class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SearchItem> items;
    private Listener listener;

    SearchAdapter(Listener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // View type equals item type, so onCreateViewHolder and onBindViewHolder handle the same
        // set of values.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final SearchItem item = items.get(position);

        // Switches on the holder's view type, fixed when the holder was created, so each cast
        // matches the holder built for that type.
        switch (holder.getItemViewType()) {
            case 1:
                ((SearchItemViewHolder)holder).bind(item);
                break;
            case 2:
                ((SearchPredictionViewHolder)holder).bind(item);
                break;
            // Type 3 rows are told whether they are last so the divider can be hidden; with 5
            // items only position 4 gets true.
            case 3:
                ((PredictionViewHolder)holder).bind(item, isLastItem(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;

        // Each type inflates its own layout without attaching it to the parent; RecyclerView
        // attaches rows itself.
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.list_item_search, parent, false);
                viewHolder = new SearchItemViewHolder(itemView);
                break;
            case 2:
                itemView = inflater.inflate(R.layout.list_item_search_prediction, parent, false);
                viewHolder = new SearchPredictionViewHolder(itemView);
                break;
            case 3:
                itemView = inflater.inflate(R.layout.list_item_prediction, parent, false);
                viewHolder = new PredictionViewHolder(itemView);
                break;
        }

        return viewHolder;
    }

    private boolean isLastItem(final int position) {
        return position == items.size() - 1;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    void setItems(final List<SearchItem> items) {

        // Copies the given elements into the adapter's own list, so later changes to the caller's
        // list don't show until the next setItems.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private class SearchItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View rootView;
        private final TextView textView;

        /**
         * Reassigned on every bind so that after recycling a click reports the item currently
         * shown.
         */
        private SearchItem item;

        SearchItemViewHolder(View itemView) {
            super(itemView);
            BindingInflater.applyStyle(itemView);

            rootView = itemView.findViewById(R.id.list_item_search_root_view);
            textView = (TextView) itemView.findViewById(R.id.list_item_search_text);
            // The click listener sits on the root view, so the whole row is tappable.
            rootView.setOnClickListener(this);
        }

        public void bind(final SearchItem searchItem) {
            this.item = searchItem;
            textView.setText(searchItem.getQuery());
        }

        @Override
        public void onClick(final View v) {
            listener.onSearchItemClick(item);
        }

    }

    /**
     * Implemented by SearchActivity; each method corresponds to one row kind.
     */
    interface Listener {

        void onPredictionClick(SearchItem item);

        void onHistoryItemClick(SearchItem item);

        void onSearchItemClick(SearchItem item);

    }

    private class PredictionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View rootView;
        private final TextView textView;
        private final TextView categoryView;
        private final View dividerView;

        private SearchItem item;

        PredictionViewHolder(View itemView) {
            super(itemView);
            BindingInflater.applyStyle(itemView);

            rootView = itemView.findViewById(R.id.list_item_prediction_root_view);
            textView = (TextView) itemView.findViewById(R.id.list_item_prediction_text);
            categoryView = (TextView) itemView.findViewById(R.id.list_item_prediction_category);
            dividerView = itemView.findViewById((R.id.divider_horizontal_line));
            rootView.setOnClickListener(this);
        }

        private void setDividerVisible(final boolean isLastItem) {
            if (isLastItem) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        public void bind(final SearchItem searchItem, final boolean isLastItem) {
            this.item = searchItem;
            textView.setText(searchItem.getTitle());
            // The category line is hidden when the formatter returns an empty string; otherwise it
            // is wrapped in the category-text format.
            if (SearchItemFormatter.getCategory(searchItem, rootView.getContext()).isEmpty()) {
                categoryView.setVisibility(View.GONE);
            } else {
                categoryView.setVisibility(View.VISIBLE);
                categoryView.setText(rootView.getContext().getString(R.string.list_item_search_category_text, SearchItemFormatter.getCategory(searchItem, rootView.getContext())));
            }
            setDividerVisible(isLastItem);
        }

        @Override
        public void onClick(final View v) {
            listener.onPredictionClick(item);
        }
    }

    private class SearchPredictionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View rootView;
        private final TextView textView;
        private final TextView categoryView;

        private SearchItem item;

        SearchPredictionViewHolder(View itemView) {
            super(itemView);
            BindingInflater.applyStyle(itemView);

            rootView = itemView.findViewById(R.id.list_item_search_prediction_root_view);
            textView = (TextView) itemView.findViewById(R.id.list_item_search_prediction_text);
            categoryView = (TextView) itemView.findViewById(R.id.list_item_search_prediction_category);
            rootView.setOnClickListener(this);
        }

        public void bind(final SearchItem searchItem) {
            this.item = searchItem;
            textView.setText(searchItem.getTitle());
            String category = SearchItemFormatter.getCategory(searchItem, rootView.getContext());
            if (category.isEmpty()) {
                categoryView.setVisibility(View.GONE);
            } else {
                categoryView.setVisibility(View.VISIBLE);
                categoryView.setText(rootView.getContext().getString(R.string.list_item_search_category_text, category));
            }
        }

        @Override
        public void onClick(final View v) {
            // Type 2 rows report as history taps, which SearchActivity saves before navigating.
            listener.onHistoryItemClick(item);
        }
    }

}
