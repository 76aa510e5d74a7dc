package org.hibernate.proxy;

import java.lang.reflect.Method;

/**
 * Compile-only stand-in for Hibernate's nested ProxyConfiguration.InterceptorDispatcher, under
 * its binary name: hands the call to the interceptor, or answers the stub value when there is
 * none. Its class file is deleted before packaging.
 */
public class ProxyConfiguration$InterceptorDispatcher {
    public static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue,
            ProxyConfiguration$Interceptor interceptor) {
        if (interceptor == null) {
            return stubValue;
        }
        try {
            return interceptor.intercept(instance, method, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
