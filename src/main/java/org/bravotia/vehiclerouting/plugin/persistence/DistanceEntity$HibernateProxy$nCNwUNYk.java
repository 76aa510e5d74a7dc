/*
 * Stands in for a DistanceEntity that Hibernate can load later. Each overridden method, including
 * the package-private getters, forwards to ProxyConfiguration$InterceptorDispatcher.intercept with
 * this proxy, a cached Method, the call's arguments, a fallback value and the interceptor stored
 * by $$_hibernate_set_interceptor. The static block resolves every Method once when the class
 * loads, so all calls share the same handles. Calls made before an interceptor is set pass null to
 * the dispatcher.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration$Interceptor;
import org.hibernate.proxy.ProxyConfiguration$InterceptorDispatcher;

public class DistanceEntity$HibernateProxy$nCNwUNYk extends DistanceEntity implements HibernateProxy, ProxyConfiguration {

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
        // and 0 rather than null, which would throw NullPointerException on unboxing.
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
     * These getters are package-private in DistanceEntity; overriding them works only because this
     * class sits in the same package.
     */
    @Override
    DistanceKey getKey() {
        return (DistanceKey) ProxyConfiguration$InterceptorDispatcher.intercept(this, getKeyMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    Long getDistance() {
        return (Long) ProxyConfiguration$InterceptorDispatcher.intercept(this, getDistanceMethod, new Object[0],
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

    public DistanceEntity$HibernateProxy$nCNwUNYk() {
    }

    private static final Method writeReplaceMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getKeyMethod;
    private static final Method getDistanceMethod;

    static {
        try {
            toStringMethod = Object.class.getMethod("toString", new Class[] {});
            // getDeclaredMethod is needed for the package-private getters because getMethod finds
            // only public members; clone is looked up as declared for the same reason, being
            // protected on Object.
            getDistanceMethod = DistanceEntity.class.getDeclaredMethod("getDistance", new Class[] {});
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer",
                    new Class[] {});
            hashCodeMethod = DistanceEntity.class.getMethod("hashCode", new Class[] {});
            getKeyMethod = DistanceEntity.class.getDeclaredMethod("getKey", new Class[] {});
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[] {});
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[] {});
            equalsMethod = DistanceEntity.class.getMethod("equals", new Class[] { Object.class });

        } catch (Throwable e) {
            // A failed lookup is rethrown as is; thrown from a static initializer, it makes the
            // class fail to initialize.
            throw rethrow$(e);
        }
    }

    /**
     * The key and distance go into the superclass fields, but the getters still go through the
     * interceptor instead of reading those fields.
     */
    public DistanceEntity$HibernateProxy$nCNwUNYk(DistanceKey key, Long distance) {
        super(key, distance);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
