// Stand-in for the mPaaS framework's launcher agent: it gives the application context and a
// micro-application context whose services are made once per interface name and then kept.
package com.alipay.mobile.framework;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LauncherApplicationAgent {

    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();

    private final MicroApplicationContext microApplicationContext = new MicroApplicationContext();

    public static LauncherApplicationAgent getInstance() {
        return INSTANCE;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    /** The running application, as the framework's host knows it. */
    public Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class MicroApplicationContext {

        private final Map<String, Object> services = new ConcurrentHashMap<>();

        /** The service for the given interface name, made on first use; null if there is no such class. */
        public Object getExtServiceByInterface(String name) {
            return services.computeIfAbsent(name, n -> {
                try {
                    return Class.forName(n).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            });
        }
    }
}
