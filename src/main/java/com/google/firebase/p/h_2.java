/*
 * Creates components that each add one f_2 entry to the container's f_2 set, which c.b() collects
 * into the user agent. a(name, version) contributes a fixed entry. b(name, provider) requires
 * Context and defers the version until creation, when g_2's factory calls access$600 to run the
 * container's Context through the callback interface a.
 */
package com.google.firebase.p;

import android.content.Context;

import com.google.firebase.components.Dependency;

public class h_2
{
    public static com.google.firebase.components.Component<?> a(final String name, final String version) {
        return com.google.firebase.components.Component.intoSet(f_2.a(name, version), f_2.class);
    }
    
    public static com.google.firebase.components.Component<?> b(final String name, final a<Context> provider) {
        final com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.intoSetBuilder(f_2.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(g_2.b(name, provider));
        return builder.build();
    }
    
    static f_2 access$600(final String name, final a<Context> provider, final com.google.firebase.components.ComponentContainer container) {
        return f_2.a(name, provider.a((Context) container.get(Context.class)));
    }
    
    public interface a<T>
    {
        String a(T value);
    }
}
