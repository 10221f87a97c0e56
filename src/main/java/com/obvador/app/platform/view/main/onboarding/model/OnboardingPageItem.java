package com.obvador.app.platform.view.main.onboarding.model;

import java.io.Serializable;

/**
 * One onboarding page as the pager shows it: title, description, top image and background colour
 * (a colour string, possibly empty).
 */
public class OnboardingPageItem implements Serializable {

    private final String title;
    private final String description;
    private final String imageUrl;
    private final String color;

    public OnboardingPageItem(String title, String description, String imageUrl, String color) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getColor() {
        return color;
    }
}
