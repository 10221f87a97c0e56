/*
 * Base binding for the home recommendations row. It exposes the title text view and the
 * RecommendationsView from the layout and holds a RecommendationItemBinder for subclasses to bind.
 * The constructor takes the views in that order, title then recommendations view, matching slots 1
 * and 2.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.client.recommendations.binding.RecommendationItemBinder;
import com.obvador.app.client.recommendations.view.RecommendationsView;

public abstract class ViewItemRecommendationsViewContainerBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final RecommendationsView recommendationsView;

    @Nullable
    protected RecommendationItemBinder mItem;

    protected ViewItemRecommendationsViewContainerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, RecommendationsView recommendationsView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.recommendationsView = recommendationsView;
    }
}
