/*
 * Returns the running Kotlin version as text, or null when kotlin.KotlinVersion cannot be loaded.
 */
package com.google.firebase.p;

public final class e_2
{
    public static String a() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            return null;
        }
    }
}
