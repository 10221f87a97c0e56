/*
 * Base binding for one story in the carousel. It exposes the story image view and the title text
 * view from the layout. It also holds the item's StoryItemViewModel for subclasses to bind.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselItemImageView;
import com.obvador.app.platform.ui.home.stories.factory.StoryItemFactory;

public abstract class StoriesCarouselItemViewBinding extends ViewDataBinding {

    @NonNull
    public final StoriesCarouselItemImageView storiesCarouselItemViewImageView;

    @NonNull
    public final TextView storiesCarouselItemViewTitleTextView;

    @Nullable
    protected StoryItemFactory.StoryItemViewModel mViewModel;

    /**
     * Parameter order matters: the subclass passes slot 1 as the image and slot 2 as the title.
     */
    protected StoriesCarouselItemViewBinding(Object bindingComponent, View root, int localFieldCount,
            StoriesCarouselItemImageView storiesCarouselItemViewImageView, TextView storiesCarouselItemViewTitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.storiesCarouselItemViewImageView = storiesCarouselItemViewImageView;
        this.storiesCarouselItemViewTitleTextView = storiesCarouselItemViewTitleTextView;
    }
}
