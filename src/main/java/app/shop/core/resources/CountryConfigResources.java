/*
 * Holds a single compile-time int constant, country_config, in its own final class.
 */
package app.shop.core.resources;

public final class CountryConfigResources {
    public static final int country_config = 2131886080;
}
