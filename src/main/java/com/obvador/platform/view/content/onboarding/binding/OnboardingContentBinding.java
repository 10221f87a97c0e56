/*
 * Abstract data-binding holder that keeps final references to one layout's title, description,
 * image and three buttons, plus a protected view-model slot that subclasses fill and read.
 */
package com.obvador.platform.view.content.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.ui.viewmodel.OnboardingViewModel;

public abstract class OnboardingContentBinding extends ViewDataBinding {
    public final TextView title;
    public final Button primaryButton;
    public final TextView description;
    public final ImageView image;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    protected OnboardingViewModel viewModel;

    /**
     * Hands the accessor, root and local field count straight to ViewDataBinding and assigns each
     * view as received; nothing is checked for null.
     */
    protected OnboardingContentBinding(Object _contextAccessor, View _root, int _localFieldCount, TextView title, Button primaryButton, TextView description, ImageView image, Button secondaryButton, Button tertiaryButton) {
        super(_contextAccessor, _root, _localFieldCount);
        this.title = title;
        this.primaryButton = primaryButton;
        this.description = description;
        this.image = image;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }
}
