/*
 * Binds one story item. setViewModel, or a change to the view model's story field, raises a dirty
 * bit and requests a rebind. executeBindings then re-reads the story, writes its title to the text
 * view and to the image's content description, and loads its image URL with Glide. The story field
 * is watched as observable slot 0. The row's click listener is rebuilt only when the view model
 * changes or on a full rebind.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.domain.stories.model.StoryItem;
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselItemImageView;
import com.obvador.app.platform.ui.home.stories.factory.StoryItemFactory;

/**
 * stories_carousel_item_view: the story image (binding_1) loads viewModel.story's image, the title
 * (binding_2) shows its title and a tap on the row calls viewModel.onClick(). Dirty bits: 0x1 story
 * changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class StoriesCarouselItemViewBindingImpl extends StoriesCarouselItemViewBinding {

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoriesCarouselItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, located with no id table: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private StoriesCarouselItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (StoriesCarouselItemImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags now that the views are held in fields.
        this.storiesCarouselItemViewImageView.setTag(null);
        this.storiesCarouselItemViewTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StoryItemFactory.StoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StoryItemFactory.StoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id returns false.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset under one lock, so a change arriving mid-bind sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final StoryItemFactory.StoryItemViewModel viewModel = mViewModel;
        ObservableField<StoryItem> viewModelStory = viewModel != null ? viewModel.getStory() : null;
        // Moves the slot 0 listener to the current view model's story field on each pass, or drops
        // it when there is none.
        updateRegistration(0, viewModelStory);
        StoryItem story = viewModelStory != null ? viewModelStory.get() : null;
        // Any of the three bits (0x7) refreshes the content. With a null story, the title,
        // description and image keep their previous values. Example: the story field changes, the
        // flags become 0x1, this block runs and the listener block below does not.
        if ((dirtyFlags & 0x7L) != 0 && story != null) {
            this.storiesCarouselItemViewTitleTextView.setText(story.getTitle());
            this.storiesCarouselItemViewImageView.setContentDescription(story.getTitle());
            // Glide.with on the view ties the request to that view's lifecycle, and into()
            // replaces any earlier load aimed at the same view.
            Glide.with(this.storiesCarouselItemViewImageView).load(story.getImageUrl()).into(this.storiesCarouselItemViewImageView);
        }
        // 0x6 means view model replaced or full rebind. A story-only change keeps the existing
        // listener, since that listener calls the captured view model.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener sits on the root frame, so a tap anywhere in the item counts; a null
            // view model removes it.
            this.mboundView0.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onClick();
                }
            });
        }
    }
}
