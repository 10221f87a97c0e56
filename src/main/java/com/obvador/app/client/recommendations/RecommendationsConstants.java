/*
 * Holds two shared integer defaults: index 0 and span 12.
 */
package com.obvador.app.client.recommendations;

public class RecommendationsConstants {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_SPAN = 12;
}
