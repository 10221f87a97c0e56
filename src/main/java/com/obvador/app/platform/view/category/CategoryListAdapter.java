/*
 * Adapts a list of Category objects to a ListView, with one row per category showing its name.
 * When the show_category_images feature flag is on, the row also shows the category's image.
 * shouldShowImages reads the flag anew on each call. The flag picks the layout when a row is first
 * inflated and decides whether the image is set on every bind.
 */
package com.obvador.app.platform.view.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvador.app.platform.domain.category.model.Category;
import com.obvador.app.platform.util.DisplayDimensions;
import com.obvador.app.platform.view.common.ProgressImageView;
import com.obvador.categories.CategoryViewIds;
import com.obvador.categories.FeatureIds;
import com.obvador.categories.ResourceIds;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {

    private final List<Category> items;
    private final Context context;

    public CategoryListAdapter(Context context, List<Category> items) {
        super();
        this.context = context;
        this.items = items;
    }

    private boolean shouldShowImages() {
        return DisplayDimensions.getInstance().getBoolean(context, FeatureIds.show_category_images);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Category, so callers index the list themselves, as
        // CategoryListActivity does.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Category category = items.get(position);

        // A recycled convertView keeps the layout chosen when it was inflated; only new rows
        // consult the flag for layout.
        if (convertView == null) {
            if (shouldShowImages())
                convertView = LayoutInflater.from(context).inflate(ResourceIds.adapter_category_list_item_with_thumbnail, parent, false);
            else
                convertView = LayoutInflater.from(context).inflate(ResourceIds.adapter_category_list_item, parent, false);
        }

        ((TextView) convertView.findViewById(CategoryViewIds.list_category_item_title)).setText(category.getName());

        // The image view is looked up only when the flag is on, which pairs with the thumbnail
        // layout chosen above.
        if (shouldShowImages()) {
            ProgressImageView productImage = (ProgressImageView) convertView.findViewById(CategoryViewIds.list_category_item_image);
            productImage.setImage(category.getImageUrl());
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }
}
