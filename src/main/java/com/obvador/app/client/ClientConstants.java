/*
 * Declares three public static boxed Integer constants that are read through the class name.
 */
package com.obvador.app.client;

public final class ClientConstants {
    public static final Integer FIRST_CODE = 4253;
    public static final Integer SECOND_CODE = 4507;
    public static final Integer THIRD_CODE = 31;
}
