// Stand-in for the Firebase A/B testing registrar (not the real SDK): makes a plain component.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new AbtRegistrar();
    }
}
