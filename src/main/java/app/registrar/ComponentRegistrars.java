package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import j8.d_2;

/**
 * Picks which registrar's a() handles the container: type 0 goes to AbtRegistrar, and every other
 * value goes to RemoteConfigRegistrar.
 */
public final class ComponentRegistrars implements d_2 {

    public static final ComponentRegistrars abtRegistrar = new ComponentRegistrars(0);

    public static final ComponentRegistrars remoteConfigRegistrar = new ComponentRegistrars(1);

    public final int type;

    public ComponentRegistrars(int type) {
        this.type = type;
    }

    @Override
    public Object b(j8.b_2 container) {
        switch (type) {
            case 0:
                return AbtRegistrar.a(container);

            default:
                return RemoteConfigRegistrar.a(container);
        }
    }
}
