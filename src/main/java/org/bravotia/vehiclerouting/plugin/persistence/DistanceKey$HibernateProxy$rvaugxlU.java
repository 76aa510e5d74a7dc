/*
 * Stands in for a DistanceKey that Hibernate can load later. Every overridden method, the
 * package-private getters and setters for both ids included, forwards to
 * ProxyConfiguration$InterceptorDispatcher.intercept with this proxy, a cached Method, the call's
 * arguments as an array, a fallback value and the interceptor stored by
 * $$_hibernate_set_interceptor. The static block resolves all ten Method handles once at class
 * load, and every call reuses them. Until an interceptor is set, calls pass null for it.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration$Interceptor;
import org.hibernate.proxy.ProxyConfiguration$InterceptorDispatcher;

public class DistanceKey$HibernateProxy$rvaugxlU extends DistanceKey implements HibernateProxy, ProxyConfiguration {

    public Object writeReplace() {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    public java.lang.String toString() {
        return (String) ProxyConfiguration$InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Boolean and int results are cast from Object and unboxed, so their fallbacks are false
        // and 0; a null there would throw NullPointerException on unboxing.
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

    /**
     * The id accessors are package-private in DistanceKey, so they can be overridden only because
     * this class sits in the same package.
     */
    @Override
    Long getFromId() {
        return (Long) ProxyConfiguration$InterceptorDispatcher.intercept(this, getFromIdMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    void setFromId(Long fromId) {
        // Setters pass null as the fallback and discard the dispatcher's result, since they return
        // nothing.
        ProxyConfiguration$InterceptorDispatcher.intercept(this, setFromIdMethod, new Object[] { fromId },
                null, $$_hibernate_interceptor);
    }

    @Override
    Long getToId() {
        return (Long) ProxyConfiguration$InterceptorDispatcher.intercept(this, getToIdMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    void setToId(Long toId) {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, setToIdMethod, new Object[] { toId },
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

    public DistanceKey$HibernateProxy$rvaugxlU() {
    }

    private static final Method writeReplaceMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getFromIdMethod;
    private static final Method setFromIdMethod;
    private static final Method getToIdMethod;
    private static final Method setToIdMethod;

    static {
        try {
            toStringMethod = Object.class.getMethod("toString", new Class[] {});
            hashCodeMethod = DistanceKey.class.getMethod("hashCode", new Class[] {});
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer",
                    new Class[] {});
            equalsMethod = DistanceKey.class.getMethod("equals", new Class[] { Object.class });
            // Package-private accessors need getDeclaredMethod because getMethod finds only public
            // members. The setters are resolved with Long.class, so DistanceKey's parameter must
            // be the boxed Long and not a primitive long, or the lookup throws.
            getFromIdMethod = DistanceKey.class.getDeclaredMethod("getFromId", new Class[] {});
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[] {});
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[] {});
            setFromIdMethod = DistanceKey.class.getDeclaredMethod("setFromId", new Class[] { Long.class });
            setToIdMethod = DistanceKey.class.getDeclaredMethod("setToId", new Class[] { Long.class });
            getToIdMethod = DistanceKey.class.getDeclaredMethod("getToId", new Class[] {});

        } catch (Throwable e) {
            // A failed lookup is rethrown as is; thrown from a static initializer, it makes the
            // class fail to initialize.
            throw rethrow$(e);
        }
    }

    /**
     * Takes primitive longs and passes them straight to DistanceKey's long constructor, while the
     * accessors deal in boxed Long.
     */
    public DistanceKey$HibernateProxy$rvaugxlU(long fromId, long toId) {
        super(fromId, toId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
