package org.hibernate.proxy;

/**
 * Compile-only stand-in for Hibernate's ProxyConfiguration: javac does not accept Hibernate's
 * nested types under the binary names that the committed proxies import, so they stand here as
 * top-level types with those names. Its class files are deleted before packaging, and the
 * proxies link against real Hibernate at run time.
 */
public interface ProxyConfiguration {
    void $$_hibernate_set_interceptor(ProxyConfiguration$Interceptor interceptor);
}
