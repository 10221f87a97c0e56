package com.google.firebase.p;

final class b implements com.google.firebase.components.g_2 {
    /**
     * Stateless, so one shared instance serves every container; b() always returns it.
     */
    private static final b a = new b();
    
    private b() {
    }
    
    public static com.google.firebase.components.g_2 b() {
        return a;
    }
    
    @Override
    public Object a(final com.google.firebase.components.e_2 container) {
        return c.access$600(container);
    }
}
