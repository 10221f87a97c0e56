package com.google.firebase.p;

/**
 * Stand-in, in this package, for firebase-common's package-private
 * com.google.firebase.platforminfo.LibraryVersion (a = create, b = getLibraryName, c = getVersion),
 * which the copies beside it (c, h_2) cannot reach from here.
 */
abstract class f_2 {

    static f_2 a(final String name, final String version) {
        return new f_2() {
            @Override
            String b() {
                return name;
            }

            @Override
            String c() {
                return version;
            }
        };
    }

    abstract String b();

    abstract String c();
}
