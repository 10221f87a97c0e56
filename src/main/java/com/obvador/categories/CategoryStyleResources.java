package com.obvador.categories;

/**
 * Text appearances of the category rows, read from the linked resources.
 */
public final class CategoryStyleResources {

    public static final int OpenedCategoryTextAppearance = R.style.OpenedCategoryTextAppearance;

    public static final int ClosedCategoryTextAppearance = R.style.ClosedCategoryTextAppearance;

    public static final int OpenedSubCategoryTextAppearance = R.style.OpenedSubCategoryTextAppearance;

    public static final int ClosedSubCategoryTextAppearance = R.style.ClosedSubCategoryTextAppearance;

    private CategoryStyleResources() {
    }
}
