/*
 * Declares two int constants whose names and values match entries in AppAttrIds.
 */
package app.resource.ids.feature;

public final class AppFeatureIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int usePredictiveSearchV2 = 2131034165;
}
