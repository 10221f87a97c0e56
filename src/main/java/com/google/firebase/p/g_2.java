/*
 * Factory built by h_2.b that keeps a name and an h_2.a<Context> callback. Each create call passes
 * both, with the container, to h_2.access$600, which turns the container's Context into a version
 * string wrapped in an f_2.
 */
package com.google.firebase.p;

import android.content.Context;

final class g_2 implements com.google.firebase.components.ComponentFactory
{
    private final String a;
    private final h_2.a<Context> b;
    
    private g_2(final String name, final h_2.a<Context> provider) {
        this.a = name;
        this.b = provider;
    }
    
    public static com.google.firebase.components.ComponentFactory b(final String name, final h_2.a<Context> provider) {
        return new g_2(name, provider);
    }
    
    @Override
    public Object create(final com.google.firebase.components.ComponentContainer container) {
        return h_2.access$600(this.a, this.b, container);
    }
}
