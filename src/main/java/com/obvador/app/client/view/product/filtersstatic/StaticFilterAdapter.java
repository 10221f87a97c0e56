/*
 * Lists the values of one filter kind at a time (colors, sizes, categories, brands or styles) from
 * a shared Filter, chosen by the current ListMode; each row is a name with a checkbox. Binding
 * checks the box when the value is in the matching selected list. Tapping a row flips the box and
 * adds or removes the value in that list, changing the Filter in place. Brands and styles are
 * matched by their shown name, categories by the id held in the checkbox tag, and colors and sizes
 * by equals on the tagged object. setFilterType swaps the kind and rebinds every row.
 */
package com.obvador.app.client.view.product.filtersstatic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.domain.category.model.Category;
import com.obvador.app.platform.core.filter.model.Color;
import com.obvador.app.platform.domain.product.models.Filter;
import com.obvador.app.platform.core.filter.model.Size;
import com.obvador.app.platform.missguided.R;

class StaticFilterAdapter extends RecyclerView.Adapter<StaticFilterAdapter.FilterViewHolder> {
    /**
     * Shared with the caller; row clicks mutate its selected lists directly.
     */
    private Filter filterData;
    /**
     * Chooses which Filter list backs the rows, both for the item count and for binding and
     * clicks.
     */
    private MissguidedStaticFilterActivity.ListMode filterType;

    public StaticFilterAdapter(Filter filter, MissguidedStaticFilterActivity.ListMode filterType) {
        this.filterData = filter;
        this.filterType = filterType;
    }

    private void setBoxChecked(CheckBox checkBox, boolean show) {
        checkBox.setChecked(show);
    }

    /**
     * Delegates to the holder, which also reinstalls its click listener on each bind.
     */
    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false));
    }

    public void setFilterType(MissguidedStaticFilterActivity.ListMode filterType) {
        this.filterType = filterType;
        // Both the count and the contents change with the mode, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Each mode counts its own list; any mode not listed here yields no rows.
        switch (this.filterType) {
            case COLOR:
                return this.filterData.colors().size();
            case SIZE:
                return this.filterData.sizes().size();
            case CATEGORY:
                return this.filterData.categories().size();
            case BRAND:
                return this.filterData.brands().size();
            case STYLE:
                return this.filterData.styles().size();
            default:
                return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it follows the slot rather than the value shown in it.
        return (long) position;
    }

    /**
     * Holds one row's container, name label and checkbox; taps land on the container rather than
     * on the checkbox alone.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private final View container;
        private final TextView nameView;
        private final CheckBox checkBox;

        public FilterViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.filter_item_container);
            this.nameView = (TextView) itemView.findViewById(R.id.filter_item_name);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.filter_item_checkbox);
        }

        /**
         * Brands are keyed by the label text set in bindBrand. When checked, the name is added
         * unless it is already present, which keeps the list free of duplicates. When unchecked,
         * the first equal entry is removed and the loop exits at once, before the iterator is used
         * again.
         */
        private void updateSelectedNames(CheckBox checkBox) {
            if (checkBox.isChecked()) {
                for (String name : filterData.selectedBrands()) {
                    if (name.equals(this.nameView.getText())) {
                        return;
                    }
                }
                filterData.selectedBrands().add(this.nameView.getText().toString());
                return;
            }
            for (String name2 : filterData.selectedBrands()) {
                if (name2.equals(this.nameView.getText())) {
                    filterData.selectedBrands().remove(name2);
                    return;
                }
            }
        }

        /**
         * Categories are keyed by the id that bindCategory stores as the checkbox tag, not by the
         * shown name, so two categories with the same name stay distinct.
         */
        private void updateSelectedTags(CheckBox checkBox) {
            if (checkBox.isChecked()) {
                for (String tag : StaticFilterAdapter.this.filterData.selectedCategories()) {
                    if (tag.equals(checkBox.getTag())) {
                        return;
                    }
                }
                StaticFilterAdapter.this.filterData.selectedCategories().add((String) checkBox.getTag());
                return;
            }
            for (String tag2 : StaticFilterAdapter.this.filterData.selectedCategories()) {
                if (tag2.equals(checkBox.getTag())) {
                    StaticFilterAdapter.this.filterData.selectedCategories().remove(tag2);
                    return;
                }
            }
        }

        private void updateSelectedItems(CheckBox checkBox) {
            // The tag is the Color set in bindColor, so selection relies on Color.equals.
            Color color = (Color) checkBox.getTag();
            if (checkBox.isChecked()) {
                for (Color selectedItem : StaticFilterAdapter.this.filterData.selectedColors()) {
                    if (selectedItem.equals(color)) {
                        return;
                    }
                }
                StaticFilterAdapter.this.filterData.selectedColors().add(color);
                return;
            }
            for (Color selectedItem2 : StaticFilterAdapter.this.filterData.selectedColors()) {
                if (selectedItem2.equals(color)) {
                    StaticFilterAdapter.this.filterData.selectedColors().remove(selectedItem2);
                    return;
                }
            }
        }

        private void updateSelectedOptions(CheckBox checkBox) {
            // Follows the same pattern as colors, keyed by the Size object stored in the tag.
            Size size = (Size) checkBox.getTag();
            if (checkBox.isChecked()) {
                for (Size selectedOption : StaticFilterAdapter.this.filterData.selectedSizes()) {
                    if (selectedOption.equals(size)) {
                        return;
                    }
                }
                StaticFilterAdapter.this.filterData.selectedSizes().add(size);
                return;
            }
            for (Size selectedOption2 : StaticFilterAdapter.this.filterData.selectedSizes()) {
                if (selectedOption2.equals(size)) {
                    StaticFilterAdapter.this.filterData.selectedSizes().remove(selectedOption2);
                    return;
                }
            }
        }

        /**
         * Like brands, styles are keyed by the label text.
         */
        private void updateSelectedLabels(CheckBox checkBox) {
            if (checkBox.isChecked()) {
                for (String name : filterData.selectedStyles()) {
                    if (name.equals(this.nameView.getText())) {
                        return;
                    }
                }
                filterData.selectedStyles().add(this.nameView.getText().toString());
                return;
            }
            for (String name2 : filterData.selectedStyles()) {
                if (name2.equals(this.nameView.getText())) {
                    filterData.selectedStyles().remove(name2);
                    return;
                }
            }
        }

        /**
         * Reapplies the label text appearance after each bind and toggle.
         */
        private void updateLabelStyle() {
            if (this.checkBox.isChecked()) {
                TextViewCompat.setTextAppearance(this.nameView, R.style.DynamicFilterLabelStyle);
            } else {
                TextViewCompat.setTextAppearance(this.nameView, R.style.DynamicFilterLabelStyle);
            }
        }

        /**
         * Brand rows set no tag. The checkbox is set explicitly in both outcomes because the
         * holder is recycled and would otherwise keep the previous row's state.
         */
        private void bindBrand(int position) {
            String name = (String) filterData.brands().get(position);
            this.nameView.setText(name);
            for (String selectedName : StaticFilterAdapter.this.filterData.selectedBrands()) {
                if (selectedName.equals(name)) {
                    StaticFilterAdapter.this.setBoxChecked(this.checkBox, true);
                    return;
                }
            }
            StaticFilterAdapter.this.setBoxChecked(this.checkBox, false);
        }

        private void bindCategory(int position) {
            Category label = (Category) StaticFilterAdapter.this.filterData.categories().get(position);
            this.nameView.setText(label.name());
            // The id goes in the tag so that updateSelectedTags can read it back on click.
            this.checkBox.setTag(label.id());
            for (String selectedName : StaticFilterAdapter.this.filterData.selectedCategories()) {
                if (selectedName.equals(label.id())) {
                    StaticFilterAdapter.this.setBoxChecked(this.checkBox, true);
                    return;
                }
            }
            StaticFilterAdapter.this.setBoxChecked(this.checkBox, false);
        }

        private void bindColor(int position) {
            Color color = (Color) filterData.colors().get(position);
            this.nameView.setText(color.name());
            // The Color itself is the tag; a selected entry must be equal to it for the box to be
            // checked.
            this.checkBox.setTag(color);
            for (Color selectedName : StaticFilterAdapter.this.filterData.selectedColors()) {
                if (selectedName.equals(color)) {
                    StaticFilterAdapter.this.setBoxChecked(this.checkBox, true);
                    return;
                }
            }
            StaticFilterAdapter.this.setBoxChecked(this.checkBox, false);
        }

        private void bindSize(int position) {
            Size size = (Size) StaticFilterAdapter.this.filterData.sizes().get(position);
            this.nameView.setText(size.name());
            // Tagged with the Size object for updateSelectedOptions.
            this.checkBox.setTag(size);
            for (Size selectedName : StaticFilterAdapter.this.filterData.selectedSizes()) {
                if (selectedName.equals(size)) {
                    StaticFilterAdapter.this.setBoxChecked(this.checkBox, true);
                    return;
                }
            }
            StaticFilterAdapter.this.setBoxChecked(this.checkBox, false);
        }

        private void bindStyle(int position) {
            // Matched against selectedStyles by string equality.
            String label = (String) filterData.styles().get(position);
            this.nameView.setText(label);
            for (String selectedName : StaticFilterAdapter.this.filterData.selectedStyles()) {
                if (selectedName.equals(label)) {
                    StaticFilterAdapter.this.setBoxChecked(this.checkBox, true);
                    return;
                }
            }
            StaticFilterAdapter.this.setBoxChecked(this.checkBox, false);
        }

        private void setupClickListener() {
            // The whole row is the tap target. The box is flipped first so that each update method
            // reads the new state, and filterType is read at click time, so the listener always
            // follows the current mode.
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FilterViewHolder.this.checkBox.setChecked(!FilterViewHolder.this.checkBox.isChecked());
                    FilterViewHolder.this.updateLabelStyle();
                    switch (filterType) {
                        case COLOR:
                            FilterViewHolder.this.updateSelectedItems(checkBox);
                            return;
                        case SIZE:
                            FilterViewHolder.this.updateSelectedOptions(checkBox);
                            return;
                        case CATEGORY:
                            FilterViewHolder.this.updateSelectedTags(checkBox);
                            return;
                        case BRAND:
                            FilterViewHolder.this.updateSelectedNames(checkBox);
                            return;
                        case STYLE:
                            FilterViewHolder.this.updateSelectedLabels(checkBox);
                            return;
                        default:
                            return;
                    }
                }
            });
        }

        public void bind(int position) {
            // Modes outside the five cases bind no data but still get the style and the click
            // listener.
            switch (filterType) {
                case COLOR:
                    bindColor(position);
                    break;
                case SIZE:
                    bindSize(position);
                    break;
                case CATEGORY:
                    bindCategory(position);
                    break;
                case BRAND:
                    bindBrand(position);
                    break;
                case STYLE:
                    bindStyle(position);
                    break;
            }
            updateLabelStyle();
            // Replaces any listener left from an earlier bind of this holder.
            setupClickListener();
        }
    }
}
