/*
 * Base binding for the stories carousel. It exposes the carousel's recycler view from the layout
 * and holds a StoriesViewModel, whose setter subclasses must supply. There is no getter, so the
 * held view model is reachable only from subclasses and this package.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel;

public abstract class StoriesCarouselBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView storiesCarouselViewRecyclerView;

    @Nullable
    protected StoriesViewModel mViewModel;

    protected StoriesCarouselBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView storiesCarouselViewRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.storiesCarouselViewRecyclerView = storiesCarouselViewRecyclerView;
    }

    public abstract void setViewModel(@Nullable StoriesViewModel viewModel);
}
