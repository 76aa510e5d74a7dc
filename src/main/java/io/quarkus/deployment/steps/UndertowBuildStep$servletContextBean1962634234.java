/*
 * Creates a recorder around an empty RuntimeValue and stores the result of servletContextSupplier
 * in the StartupContext under "proxykey64" for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(
            startupContext,
            new Object[2]
        );
    }

    public void deploy_0(StartupContext startupContext, Object[] slots) {
        RuntimeValue runtimeValue = new RuntimeValue();
        slots[0] = new UndertowDeploymentRecorder(runtimeValue);
        // This method has no try/catch, unlike the other two tasks, so any exception raised here
        // propagates to the caller exactly as thrown.
        startupContext.putValue("proxykey64", ((UndertowDeploymentRecorder)slots[0]).servletContextSupplier());
    }
}
