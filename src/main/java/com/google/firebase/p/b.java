/*
 * A stateless singleton factory that c.b() registers for UserAgentPublisher; each create call
 * delegates to c.access$600, which builds a new c.
 */
package com.google.firebase.p;

final class b implements com.google.firebase.components.ComponentFactory {
    private static final b a = new b();
    
    private b() {
    }
    
    public static com.google.firebase.components.ComponentFactory b() {
        return a;
    }
    
    @Override
    public Object create(final com.google.firebase.components.ComponentContainer container) {
        return c.access$600(container);
    }
}
