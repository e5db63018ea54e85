// Stand-in for the Firebase Remote Config registrar (not the real SDK): makes a plain component.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;

public final class RemoteConfigRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new RemoteConfigRegistrar();
    }
}
