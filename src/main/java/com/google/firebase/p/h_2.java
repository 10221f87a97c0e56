package com.google.firebase.p;

import android.content.Context;

import com.google.firebase.components.n_2;

public class h_2
{
    /**
     * Name and version are fixed here, while b() derives the version from the Context.
     */
    public static com.google.firebase.components.d<?> a(final String name, final String version) {
        return com.google.firebase.components.d.g(f_2.a(name, version), f_2.class);
    }
    
    public static com.google.firebase.components.d<?> b(final String name, final a<Context> provider) {
        final com.google.firebase.components.d.b builder = com.google.firebase.components.d.h(f_2.class);
        // Declares the Context that access$600 reads from the container.
        builder.b(n_2.g(Context.class));
        builder.f(g_2.b(name, provider));
        return builder.d();
    }
    
    static f_2 access$600(final String name, final a<Context> provider, final com.google.firebase.components.e_2 container) {
        return f_2.a(name, provider.a((Context) container.a(Context.class)));
    }
    
    public interface a<T>
    {
        String a(T value);
    }
}
