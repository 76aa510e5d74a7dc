/*
 * Registers DistanceCrudRepository with the ArC container as an application-scoped bean. The
 * constructor resolves the bean's types once through the context class loader. The container calls
 * create to build the real repository, while get(ctx) gives every caller the same lazily built
 * client proxy, which holds this bean and reaches the instance through it. Two bean objects are
 * equal when their identifier strings match.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DistanceCrudRepository_Bean implements InjectableBean<DistanceCrudRepository>, Supplier<Object> {

    private final Set<Type> types;

    /**
     * Volatile so that a proxy built on one thread is seen by other threads; proxy() reads the
     * field once into a local so the null check and the return use the same reference.
     */
    private volatile DistanceCrudRepository_ClientProxy proxy;

    private DistanceCrudRepository_ClientProxy proxy() {
        DistanceCrudRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DistanceCrudRepository_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public DistanceCrudRepository_Bean() {
        try {
            // Types
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Three types are exposed: the repository class, Object, and PanacheRepositoryBase
            // parameterized with DistanceEntity and DistanceKey, so an injection point declared
            // with any of them can resolve to this bean. Passing false loads each class without
            // running its static initializer.
            this.types = Sets.of(
                    Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository", false, cl),
                    Class.forName("java.lang.Object", false, cl),
                    new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, cl),
                            Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", false, cl),
                            Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", false, cl)));

        } catch (Throwable e) {
            // A class that cannot be loaded surfaces as an unchecked throw, so the constructor
            // declares no exceptions and never returns with the final field unassigned.
            throw rethrow$(e);
        }
    }

    public DistanceCrudRepository get(CreationalContext<DistanceCrudRepository> ctx) {
        return proxy();
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return DistanceCrudRepository.class;
    }

    @Override
    public String getIdentifier() {
        return "8f75acc3ab26d1b69d8e99a9cae63d342bf44a20";
    }

    @Override
    public DistanceCrudRepository create(CreationalContext<DistanceCrudRepository> ctx) {
        return new DistanceCrudRepository();
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            // Any InjectableBean whose identifier is equal counts as equal, whatever its class.
            return getIdentifier().equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1903466782;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to an erased type variable is unchecked, so checked throwables pass through
        // unwrapped; the RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
