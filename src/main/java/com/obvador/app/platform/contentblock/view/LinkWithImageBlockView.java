/*
 * Row showing an optional image and title, made clickable when the block carries a link. The
 * constructor inflates the layout, finds its views and pulls three collaborators from Koin,
 * building the navigator with this row's context. On click the link is validated by
 * AccountTracker, wrapped in an ActionRequest and run through AccountSettings. Only a
 * Result.Success is passed on to LinkNavigator for navigation.
 */
package com.obvador.app.platform.contentblock.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.contentblock.adapter.ContentBlockView;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.view.common.ProgressImageView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;
import com.obvador.platform.view.content.links.navigation.LinkNavigator;

import com.obvador.platform.view.content.links.navigation.ActionRequest;
import com.obvador.platform.view.content.links.navigation.ActionResult;
import com.obvador.platform.view.content.links.navigation.AccountSettings;
import com.obvador.platform.view.content.links.navigation.AccountTracker;
import com.obvador.platform.poqresult.AppError;
import com.obvador.platform.poqresult.Result;

import org.koin.core.parameter.DefinitionParametersKt;

public class LinkWithImageBlockView extends ContentBlockView {

    private ProgressImageView imageView;
    private TextView titleView;

    private LinkNavigator linkClickListener;
    private AccountTracker linkResolver;
    private AccountSettings linkUseCase;

    public LinkWithImageBlockView(Context context, ViewGroup parent) {
        super(context);
        inflateView(context, LayoutIds.content_block_link_with_image_view, parent);
        findViews();
        this.linkClickListener = org.koin.java.KoinJavaComponent.get(LinkNavigator.class, null, () -> DefinitionParametersKt.parametersOf(context));
        this.linkResolver = org.koin.java.KoinJavaComponent.get(AccountTracker.class);
        this.linkUseCase = org.koin.java.KoinJavaComponent.get(AccountSettings.class);
    }

    @Override
    public void bind(UIContentBlock block) {
        super.bind(block);
        bindTitle();
        bindImage();
        bindLink();
    }

    protected void findViews() {
        titleView = contentView.findViewById(ViewIds.content_block_link_view_text_view);
        imageView = contentView.findViewById(ViewIds.content_block_link_image_view);
    }

    private void bindTitle() {
        if (StringUtils.isEmpty(contentBlock.title)) {
            // An empty title clears the text but leaves visibility as the layout or an earlier
            // bind set it.
            titleView.setText("");
            return;
        }

        titleView.setText(contentBlock.title);
        titleView.setVisibility(View.VISIBLE);
    }

    private void bindLink() {
        if (StringUtils.isEmpty(contentBlock.link)) {
            // Rows are recycled, so a previous block's listener is removed explicitly.
            contentView.setOnClickListener(null);
            contentView.setClickable(false);
            return;
        }

        contentView.setOnClickListener(v -> {
            // contentBlock is read when the click happens, so the click uses the block bound most
            // recently; any result other than Success is dropped without feedback.
            Result<ActionResult, AppError> result = linkUseCase.execute(new ActionRequest(linkResolver.validate(contentBlock.link), null));
            if (result instanceof Result.Success) {
                linkClickListener.navigate((ActionResult) ((Result.Success) result).getData());
            }
        });
    }

    private void bindImage() {
        if (StringUtils.isEmpty(contentBlock.pictureURL)) {
            // With no URL the image is hidden entirely.
            imageView.setVisibility(View.GONE);
            return;
        }

        imageView.setVisibility(View.VISIBLE);
        applyImageSize();
        imageView.setImage(contentBlock.pictureURL);
    }

    private void applyImageSize() {
        // Size is applied only when both dimensions are positive, e.g. a width of 0 skips it;
        // setImageSize takes height before width.
        if (contentBlock.height > 0 && contentBlock.width > 0) {
            imageView.setImageSize(contentBlock.height, contentBlock.width);
        }
    }
}
