/*
 * Declares compile-time int constants in ascending value order; the first and last names and
 * values also appear in AppFeatureIds.
 */
package app.resource.ids.main;

public final class AppAttrIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int run_javascript_on_progress_changed = 2131034142;
    public static final int usePredictiveSearchV2 = 2131034165;
}
