/*
 * Builds a user-agent string from the set of f_2 entries the component container collects, writing
 * each entry as its b() value, a slash, then its c() value. c.b() declares that set dependency and
 * installs the singleton factory from b, whose create calls access$600 to pair the set with d.a().
 * The constructor joins the container's entries once and keeps the result in a. getUserAgent
 * re-reads b_4.b() on every call and appends its entries after a space only when that set is not
 * empty.
 */
package com.google.firebase.p;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c implements com.google.firebase.platforminfo.UserAgentPublisher
{
    private final String a;
    private final d b_4;
    
    c(final Set<f_2> versions, final d versionSource) {
        this.a = d(versions);
        this.b_4 = versionSource;
    }
    
    public static com.google.firebase.components.Component<com.google.firebase.platforminfo.UserAgentPublisher> b() {
        final com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.builder(com.google.firebase.platforminfo.UserAgentPublisher.class);
        builder.add(Dependency.setOf(f_2.class));
        builder.factory(com.google.firebase.p.b.b());
        return builder.build();
    }
    
    static com.google.firebase.platforminfo.UserAgentPublisher access$600(final com.google.firebase.components.ComponentContainer container) {
        return new c(container.setOf(f_2.class), d.a());
    }
    
    // Joins the versions as "name/version" pairs separated by spaces
    private static String d(final Set<f_2> versions) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<f_2> iterator = versions.iterator();
        while (iterator.hasNext()) {
            final f_2 version = iterator.next();
            sb.append(version.b());
            sb.append('/');
            sb.append(version.c());
            // The space goes only between entries. One entry gives "x/1" with no trailing space,
            // and an empty set gives an empty string. Order follows the set's iterator.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
    
    @Override
    public String getUserAgent() {
        // Example: with a as "x/1" and b_4.b() holding y at 2, the result is "x/1 y/2"; with an
        // empty set, the stored a is returned unchanged.
        if (this.b_4.b().isEmpty()) {
            return this.a;
        }
        final String userAgent = this.a;
        final StringBuilder sb = new StringBuilder();
        sb.append(userAgent);
        sb.append(" ");
        sb.append(d(this.b_4.b()));
        return sb.toString();
    }
}
