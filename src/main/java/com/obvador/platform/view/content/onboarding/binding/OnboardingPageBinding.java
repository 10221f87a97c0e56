/*
 * Abstract data-binding holder for the onboarding page that keeps final references to its image,
 * title, description and three buttons, plus a protected view-model slot that a subclass sets and
 * reads.
 */
package com.obvador.platform.view.content.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.ui.viewmodel.OnboardingViewModel;

public abstract class OnboardingPageBinding extends ViewDataBinding {
    public final Button firstButton;
    public final ImageView image;
    public final TextView title;
    public final TextView description;
    public final Button secondButton;
    public final Button thirdButton;
    protected OnboardingViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order (container, image, title, first button,
     * description, second button, third button), which differs from the field order; swapping two
     * views of the same type still compiles but stores the wrong one.
     */
    protected OnboardingPageBinding(Object _contextAccessor, View _root, int _localFieldCount, LinearLayout buttonsContainer, ImageView image, TextView title, Button firstButton, TextView description, Button secondButton, Button thirdButton) {
        super(_contextAccessor, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.image = image;
        this.title = title;
        this.description = description;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
