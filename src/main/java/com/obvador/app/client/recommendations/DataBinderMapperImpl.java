/*
 * Data-binding mapper for three recommendation layouts. getDataBinder translates a layout id into
 * a local index 1 to 3, checks the root view's tag string, and builds the matching binding class.
 * getLayoutId does the reverse lookup from tag to layout id. collectDependencies names the mappers
 * of the other modules this one depends on.
 */
package com.obvador.app.client.recommendations;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.recommendations.binding2.ProductPriceBindingImpl;
import com.obvador.app.client.recommendations.binding2.RecommendationCardBindingImpl;
import com.obvador.app.client.recommendations.binding2.RecommendationListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's internal binding indices.
    private static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(Layouts.item_recommendation, 1);

        layoutIds.put(Layouts.msg_recommendation_item_price_view, 2);

        layoutIds.put(Layouts.view_recommendations, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.recentlyviewed.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, Layouts.view_recommendations maps to 3. A layout id from another module
        // maps to 0, skips the block, and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose view has no tag fails immediately rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact tag string is accepted. A mismatched tag for a registered
                    // layout throws instead of falling back to null.
                    if ("layout/item_recommendation_0".equals(tag)) {
                        return new RecommendationCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/msg_recommendation_item_price_view_0".equals(tag)) {
                        return new ProductPriceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for msg_recommendation_item_price_view is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/view_recommendations_0".equals(tag)) {
                        return new RecommendationListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_recommendations is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a registered layout this method still
            // returns null once the tag is present, because no multi-view binding is built.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR.viewModel has a name here. Any other id yields null.
        return localId == BR.viewModel ? "viewModel" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, the same "not found" value the layout-index
        // array uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder, so the tag map is filled when getLayoutId first touches it, not when the
     * mapper class loads.
     */
    private static class TagLookup {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);

        static {
            tagToLayoutId.put("layout/item_recommendation_0", Layouts.item_recommendation);
            tagToLayoutId.put("layout/msg_recommendation_item_price_view_0", Layouts.msg_recommendation_item_price_view);
            tagToLayoutId.put("layout/view_recommendations_0", Layouts.view_recommendations);
        }
    }
}
