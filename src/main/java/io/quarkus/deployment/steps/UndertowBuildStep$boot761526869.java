/*
 * Starts the servlet container from a deployment that another startup task put in the shared
 * StartupContext. deploy_0 wraps the runtime HTTP configuration in a recorder, reads the shutdown
 * context, an executor and a deployment manager from the context by key, and stores the result of
 * startUndertow under "proxykey114". The "proxykey112" value is put by the UndertowBuildStep.build
 * task, so that task has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(
            startupContext,
            new Object[6]
        );
    }

    public void deploy_0(StartupContext startupContext, Object[] slots) {
        try {
            slots[5] = Config.HttpConfiguration;
            HttpConfiguration httpConfiguration = (HttpConfiguration)slots[5];
            RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
            slots[0] = new UndertowDeploymentRecorder(runtimeValue);
            slots[2] = new ArrayList();
            // Slot 3 aliases the list in slot 2, and nothing is added to it, so startUndertow
            // receives an empty list.
            slots[3] = slots[2];
            slots[4] = Config.ServletRuntimeConfig;
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object executor = startupContext.getValue("proxykey45");
            Object deploymentManager = startupContext.getValue("proxykey112");
            List list = (List)slots[3];
            ServletRuntimeConfig servletRuntimeConfig = (ServletRuntimeConfig)slots[4];
            startupContext.putValue(
                "proxykey114",
                ((UndertowDeploymentRecorder)slots[0]).startUndertow(
                    (ShutdownContext)shutdownContext,
                    (ExecutorService)executor,
                    (DeploymentManager)deploymentManager,
                    list,
                    servletRuntimeConfig
                )
            );
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable leaves as itself; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
