package org.hibernate.proxy;

import java.lang.reflect.Method;

/**
 * Compile-only stand-in for Hibernate's nested ProxyConfiguration.Interceptor, under its binary
 * name. Its class file is deleted before packaging.
 */
public interface ProxyConfiguration$Interceptor {
    Object intercept(Object instance, Method method, Object[] arguments) throws Throwable;
}
