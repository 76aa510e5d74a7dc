/*
 * Stands in for a LocationEntity that Hibernate can load later. Each overridden method, including
 * the package-private accessors for id, coordinates and description, forwards to
 * ProxyConfiguration$InterceptorDispatcher.intercept with this proxy, a cached Method, the call's
 * arguments, a fallback value and the interceptor stored by $$_hibernate_set_interceptor. The
 * static block resolves all Method handles once at class load, and every call shares them. Until
 * an interceptor is set, calls pass null for it.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration$Interceptor;
import org.hibernate.proxy.ProxyConfiguration$InterceptorDispatcher;

public class LocationEntity$HibernateProxy$hSnLAelG extends LocationEntity implements HibernateProxy, ProxyConfiguration {

    public Object writeReplace() {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Boolean and int results are cast from Object and unboxed, so their fallbacks are false
        // and 0 instead of null, which would throw NullPointerException on unboxing.
        return (Boolean) ProxyConfiguration$InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { o },
                false, $$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        return (Integer) ProxyConfiguration$InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0],
                0, $$_hibernate_interceptor);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) ProxyConfiguration$InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    @Override
    public java.lang.String toString() {
        return (String) ProxyConfiguration$InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    /**
     * getId returns a primitive long: the Object result is cast to Long and unboxed, so the
     * fallback is 0L, and a null result would throw NullPointerException.
     */
    @Override
    long getId() {
        return (Long) ProxyConfiguration$InterceptorDispatcher.intercept(this, getIdMethod, new Object[0],
                0L, $$_hibernate_interceptor);
    }

    @Override
    java.math.BigDecimal getLatitude() {
        return (BigDecimal) ProxyConfiguration$InterceptorDispatcher.intercept(this, getLatitudeMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    java.math.BigDecimal getLongitude() {
        return (BigDecimal) ProxyConfiguration$InterceptorDispatcher.intercept(this, getLongitudeMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    java.lang.String getDescription() {
        return (String) ProxyConfiguration$InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration$Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Set only through $$_hibernate_set_interceptor and passed unchanged to the dispatcher on
     * every forwarded call.
     */
    private ProxyConfiguration$Interceptor $$_hibernate_interceptor;

    public LocationEntity$HibernateProxy$hSnLAelG() {
    }

    private static final Method writeReplaceMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method cloneMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method getLatitudeMethod;
    private static final Method getLongitudeMethod;
    private static final Method getDescriptionMethod;

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer",
                    new Class[] {});
            // The accessors are package-private, so only getDeclaredMethod on LocationEntity can
            // find them.
            getDescriptionMethod = LocationEntity.class.getDeclaredMethod("getDescription", new Class[] {});
            getLongitudeMethod = LocationEntity.class.getDeclaredMethod("getLongitude", new Class[] {});
            // equals and hashCode are looked up on Object, so the interceptor receives Object's
            // own Method for them. toString is looked up through LocationEntity, so it picks up
            // any public override that class declares.
            equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
            toStringMethod = LocationEntity.class.getMethod("toString", new Class[] {});
            getIdMethod = LocationEntity.class.getDeclaredMethod("getId", new Class[] {});
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[] {});
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[] {});
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[] {});
            getLatitudeMethod = LocationEntity.class.getDeclaredMethod("getLatitude", new Class[] {});

        } catch (Throwable e) {
            // A failed lookup is rethrown as is; thrown from a static initializer, it makes the
            // class fail to initialize.
            throw rethrow$(e);
        }
    }

    /**
     * Fills id, coordinates and description through LocationEntity's constructor; no interceptor
     * is set, so forwarded calls pass null for it until $$_hibernate_set_interceptor runs.
     */
    public LocationEntity$HibernateProxy$hSnLAelG(long id, BigDecimal latitude, BigDecimal longitude,
            java.lang.String description) {
        super(id, latitude, longitude, description);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
