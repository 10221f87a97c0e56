package com.google.firebase.p;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in, in this package, for firebase-common's GlobalLibraryVersionRegistrar
 * (a = getInstance, b = getRegisteredVersions, package-private there): the library versions
 * registered at run time, none unless something registers one.
 */
class d {

    private static final d INSTANCE = new d();

    private final Set<f_2> versions = new HashSet<>();

    static d a() {
        return INSTANCE;
    }

    Set<f_2> b() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
