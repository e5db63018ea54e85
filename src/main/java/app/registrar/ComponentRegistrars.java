/*
 * Lets one Firebase ComponentFactory class serve two registrars: on each create call, the int set
 * at construction picks which static createComponent gets the container. The two shared instances
 * fix that int at 0 and 1.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * Picks which registrar makes the container's component: type 0 goes to AbtRegistrar, and every
 * other value goes to RemoteConfigRegistrar.
 */
public final class ComponentRegistrars implements ComponentFactory<Object> {

    public static final ComponentRegistrars abtRegistrar = new ComponentRegistrars(0);

    public static final ComponentRegistrars remoteConfigRegistrar = new ComponentRegistrars(1);

    /**
     * Final, so an instance builds the same kind of component on every create call.
     */
    public final int type;

    public ComponentRegistrars(int type) {
        this.type = type;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (type) {
            case 0:
                return AbtRegistrar.createComponent(container);

            default:
                return RemoteConfigRegistrar.createComponent(container);
        }
    }
}
