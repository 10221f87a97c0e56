/*
 * Declares three compile-time int constants, listed in ascending value order, with no behavior.
 */
package app.resource.ids.productlist;

public final class ProductListIds {
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int product_list_page_size = 2131427374;
    public static final int status_bar_notification_info_maxnum = 2131427386;
}
