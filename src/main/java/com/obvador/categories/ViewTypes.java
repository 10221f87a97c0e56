/*
 * Three int codes; the mapper reads TYPE_FIRST and TYPE_THIRD as variable ids.
 */
package com.obvador.categories;

public class ViewTypes {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 7;
    public static final int TYPE_THIRD = 12;
}
