// Stand-in for AppJoint (io.github.prototypez.appjoint.AppJoint), which the registry does not serve:
// AppJoint's build plugin registers each module's service implementation; here the implementation of
// an interface is found with java.util.ServiceLoader (META-INF/services/<interface name> names it)
// and kept, so every call gets the same instance. Null when none is registered.
package io.github.prototypez.appjoint;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class AppJoint {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private AppJoint() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T service(Class<T> type) {
        Object s = SERVICES.get(type);
        if (s == null) {
            Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
            if (!it.hasNext()) return null;
            s = it.next();
            SERVICES.put(type, s);
        }
        return (T) s;
    }
}
