// Stand-in for the Firebase A/B testing registrar (not the real SDK): makes a plain component.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public static Object a(j8.b_2 container) {
        return new AbtRegistrar();
    }
}
