package io.quarkus.runtime.generated;

import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Compile-only stand-in for the class that the Quarkus build generates: the two fields that the
 * committed Undertow boot task reads. Its class file is deleted before packaging.
 */
public class Config {
    public static HttpConfiguration HttpConfiguration;
    public static ServletRuntimeConfig ServletRuntimeConfig;
}
