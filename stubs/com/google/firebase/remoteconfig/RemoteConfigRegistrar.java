// Stand-in for the Firebase Remote Config registrar (not the real SDK): makes a plain component.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    public static Object a(j8.b_2 container) {
        return new RemoteConfigRegistrar();
    }
}
