/*
 * Builds and boots a servlet deployment at startup, passing every value through the shared
 * StartupContext. deploy_0 fills a set of static file paths and a set of their folders, and calls
 * createDeployment with them. It stores the resulting RuntimeValue under "proxykey107" and then
 * reads it back by that key for each later call. Those calls register a filter and its dispatcher
 * mappings, servlet init parameters, a servlet extension and a session listener. Booting comes
 * last, and its result is stored under "proxykey112" for the UndertowBuildStep.boot task. Values
 * read under "proxykey99" and the ShutdownContext key must have been stored by earlier tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;
import io.undertow.servlet.ServletExtension;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

public class UndertowBuildStep$build955877346 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(
            startupContext,
            new Object[8]
        );
    }

    /**
     * Slot layout: 0 is the recorder, 2 and 3 the file set, 4 and 5 the folder set, 6 and 7 the
     * servlet extension; each pair refers to one object, and the casts read from the second slot
     * of the pair.
     */
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        try {
            // The recorder gets a RuntimeValue holding nothing, whereas the boot task wraps the
            // HTTP configuration; the calls below pass the deployment explicitly rather than
            // through this holder.
            RuntimeValue runtimeValue = new RuntimeValue();
            slots[0] = new UndertowDeploymentRecorder(runtimeValue);
            // Paths are relative with no leading slash, and a HashSet is used, so order is not
            // kept and a path added twice counts once; this set becomes the first Set argument to
            // createDeployment.
            slots[2] = new HashSet();
            HashSet<String> hashSet = (HashSet)slots[2];
            hashSet.add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            hashSet.add("static/media/pfbg_768@2x.0099dea3.jpg");
            hashSet.add("static/media/overpass-heavy.196bf61d.ttf");
            hashSet.add("static/media/pficon.f907e666.ttf");
            hashSet.add("static/media/fa-solid-900.80c404ff.ttf");
            hashSet.add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            // Files at the top level go into the same set as the nested static/ paths, written
            // with no folder prefix.
            hashSet.add("service-worker.js");
            hashSet.add("static/media/overpass-extralight.7a42efd1.ttf");
            hashSet.add("static/media/overpass-thin.94f49172.woff");
            hashSet.add("static/media/overpass-italic.6a8cb294.eot");
            hashSet.add("static/media/overpass-mono-bold.75f6145e.woff");
            hashSet.add("static/css/main.17673517.chunk.css.map");
            hashSet.add("static/media/background-filter.2a736c5d.svg");
            hashSet.add("static/media/overpass-light-italic.df98f835.ttf");
            hashSet.add("static/media/overpass-bold.d031db25.woff2");
            hashSet.add("static/media/fa-solid-900.27603739.svg");
            hashSet.add("static/media/overpass-mono-regular.96c8503e.eot");
            hashSet.add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            hashSet.add("if_big_house-home_2222740.png");
            hashSet.add("asset-manifest.json");
            hashSet.add("static/media/RedHatDisplay-Medium.3efbce15.woff");
            hashSet.add("static/media/overpass-bold-italic.a3014aca.woff2");
            hashSet.add("static/media/overpass-regular.f3dbad81.ttf");
            hashSet.add("static/media/RedHatDisplay-Regular.b7abb289.eot");
            hashSet.add("static/media/RedHatDisplay-Medium.ef579f02.eot");
            hashSet.add("static/media/overpass-light.f3914c0c.ttf");
            hashSet.add("static/css/2.89a56f3b.chunk.css");
            hashSet.add("static/js/2.c195c9a4.chunk.js.LICENSE.txt");
            hashSet.add("static/media/RedHatText-Medium.24cf08a2.woff");
            hashSet.add("static/media/overpass-mono-light.326c58fb.eot");
            hashSet.add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            hashSet.add("static/media/RedHatDisplay-Bold.0743d535.eot");
            hashSet.add("static/media/overpass-mono-semibold.404c69d4.woff");
            hashSet.add("static/media/overpass-extralight-italic.85914371.woff2");
            hashSet.add("static/media/overpass-thin.964a9d1d.eot");
            hashSet.add("static/media/overpass-mono-light.3be32ac5.ttf");
            hashSet.add("static/media/pfbg_992@2x.1423e11e.jpg");
            hashSet.add("static/media/pficon.4f40e753.eot");
            hashSet.add("static/js/main.0d5383dc.chunk.js.map");
            hashSet.add("static/media/RedHatText-Regular.1fe9936f.eot");
            hashSet.add("static/css/2.89a56f3b.chunk.css.map");
            hashSet.add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            hashSet.add("static/js/runtime-main.7b1b0640.js.map");
            hashSet.add("static/js/2.c195c9a4.chunk.js");
            hashSet.add("static/media/overpass-italic.5f705c0e.ttf");
            hashSet.add("static/media/overpass-heavy.7fe4082d.eot");
            hashSet.add("static/media/overpass-mono-regular.88c46de6.ttf");
            hashSet.add("static/media/overpass-heavy.33b983b6.woff2");
            hashSet.add("static/media/pfbg_768.c9839717.jpg");
            hashSet.add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            hashSet.add("static/media/overpass-extrabold-italic.83caef4a.woff");
            hashSet.add("static/media/overpass-extralight.453031be.eot");
            hashSet.add("static/media/overpass-regular.02d9e0ef.woff2");
            hashSet.add("static/media/overpass-mono-bold.433b5c73.eot");
            hashSet.add("static/media/overpass-heavy-italic.9a846a97.woff");
            hashSet.add("static/media/fa-solid-900.5dc01cfc.woff2");
            hashSet.add("static/media/overpass-bold-italic.ad84fcd4.eot");
            hashSet.add("static/media/overpass-extralight.86fd9ea3.woff");
            hashSet.add("static/media/overpass-italic.f45ba39e.woff2");
            hashSet.add("static/media/overpass-extrabold.5174bc0e.ttf");
            hashSet.add("static/media/pfbg_576@2x.b48e77bc.jpg");
            hashSet.add("static/media/overpass-light-italic.5b90b726.woff");
            hashSet.add("static/media/overpass-semibold-italic.e244fb96.woff");
            hashSet.add("static/media/overpass-thin.69bb205a.ttf");
            hashSet.add("static/media/overpass-light-italic.6715ec5e.woff2");
            hashSet.add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            hashSet.add("static/media/overpass-extrabold.b184d3d7.eot");
            hashSet.add("static/media/overpass-italic.0010a44b.woff");
            hashSet.add("static/media/overpass-semibold.5ee7acc2.eot");
            hashSet.add("static/media/pficon.7382cd2e.woff2");
            hashSet.add("static/media/overpass-light.b065f905.eot");
            hashSet.add("static/media/pficon.f45433f4.svg");
            hashSet.add("static/media/RedHatDisplay-Regular.c3950820.woff");
            hashSet.add("static/media/overpass-extralight-italic.07d68df8.ttf");
            hashSet.add("static/media/pficon.efcb4963.woff");
            hashSet.add("if_big_house-home_2222740_shadow.png");
            hashSet.add("index.html");
            hashSet.add("static/media/overpass-light-italic.14564a08.eot");
            hashSet.add("static/media/overpass-bold-italic.a7525e62.ttf");
            hashSet.add("static/media/pfbg_576.85341a9c.jpg");
            hashSet.add("static/media/overpass-heavy.42aa590b.woff");
            hashSet.add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            hashSet.add("static/media/fa-solid-900.2e302fa4.eot");
            hashSet.add("static/media/overpass-semibold.aabbde80.ttf");
            hashSet.add("static/media/RedHatText-Regular.4e6142a1.woff");
            hashSet.add("static/media/overpass-mono-bold.525102cd.ttf");
            hashSet.add("static/media/overpass-mono-semibold.b430c0bc.eot");
            hashSet.add("static/media/pfbg_2000.4f598944.jpg");
            hashSet.add("precache-manifest.2d0af9d3d2f8981a7567a2cb844d1a9b.js");
            hashSet.add("static/media/overpass-light.c97e1959.woff2");
            hashSet.add("static/media/RedHatText-Medium.8c35089c.eot");
            hashSet.add("static/media/overpass-thin-italic.16380cc4.woff2");
            hashSet.add("static/media/RedHatDisplay-Bold.7f65e7c7.woff");
            hashSet.add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            hashSet.add("static/js/runtime-main.7b1b0640.js");
            hashSet.add("static/media/overpass-extralight.c5791995.woff2");
            hashSet.add("static/css/main.17673517.chunk.css");
            hashSet.add("static/media/overpass-mono-regular.cf00f67f.woff");
            hashSet.add("static/media/fa-solid-900.a8eedaad.woff");
            hashSet.add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            hashSet.add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            hashSet.add("favicon.ico");
            hashSet.add("static/media/overpass-extrabold.6e768ba3.woff2");
            hashSet.add("static/media/overpass-thin.8c022f6d.woff2");
            // The only path under assets/; its folders "assets" and "assets/images" appear in the
            // folder set built at 224, as do static, static/js, static/css and static/media for
            // the other entries.
            hashSet.add("assets/images/optaPlannerLogoDarkBackground200px.png");
            hashSet.add("static/media/overpass-thin-italic.2ad7b693.ttf");
            hashSet.add("static/media/overpass-regular.7b93997b.woff");
            hashSet.add("static/media/overpass-mono-regular.052fe015.woff2");
            hashSet.add("static/media/pfbg_1200.04bbcd23.jpg");
            hashSet.add("static/media/overpass-regular.7053cc87.eot");
            hashSet.add("static/js/2.c195c9a4.chunk.js.map");
            hashSet.add("static/media/overpass-extrabold.1168ce1e.woff");
            hashSet.add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            hashSet.add("static/media/overpass-semibold.ec228a39.woff");
            hashSet.add("static/media/overpass-mono-light.d34d136b.woff2");
            hashSet.add("static/media/overpass-semibold.ca834120.woff2");
            hashSet.add("static/media/overpass-thin-italic.a452cd38.eot");
            hashSet.add("static/media/overpass-light.3875601d.woff");
            hashSet.add("static/media/overpass-thin-italic.849bc426.woff");
            hashSet.add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            hashSet.add("static/media/overpass-bold.1be69fa3.eot");
            hashSet.add("static/js/main.0d5383dc.chunk.js");
            hashSet.add("static/media/overpass-extralight-italic.5a7110dd.eot");
            hashSet.add("manifest.json");
            hashSet.add("static/media/overpass-bold.03f13d81.ttf");
            hashSet.add("static/media/overpass-mono-light.773ec666.woff");
            hashSet.add("static/media/overpass-heavy-italic.e171c10c.eot");
            hashSet.add("static/media/overpass-bold.c6179bc8.woff");
            slots[3] = hashSet;
            // The folder set lists parent folders as well as their subfolders, for example both
            // "static" and "static/media", plus an empty-string entry; it is passed as the second
            // Set to createDeployment.
            slots[4] = new HashSet();
            HashSet<String> hashSet2 = (HashSet)slots[4];
            hashSet2.add("");
            hashSet2.add("static/js");
            hashSet2.add("static");
            hashSet2.add("assets");
            hashSet2.add("assets/images");
            hashSet2.add("static/media");
            hashSet2.add("static/css");
            slots[5] = hashSet2;
            Set<String> set = (HashSet)slots[3];
            Set<String> set2 = (HashSet)slots[5];
            // The enum is resolved by name at runtime; a name with no matching constant throws
            // IllegalArgumentException, which the catch rethrows unchanged.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // Read by the ShutdownContext class name as key; this task never stores it, so an
            // earlier task has to.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            UndertowDeploymentRecorder undertowDeploymentRecorder = (UndertowDeploymentRecorder)slots[0];
            // createDeployment runs once, and its RuntimeValue is stored under "proxykey107";
            // every later step reads that key again, so all of them configure the same deployment
            // object.
            startupContext.putValue(
                "proxykey107",
                undertowDeploymentRecorder.createDeployment(
                    "test",
                    set,
                    set2,
                    launchMode,
                    (ShutdownContext)shutdownContext,
                    "/",
                    "UTF-8",
                    null,
                    null,
                    true,
                    null
                )
            );
            Object filterDeployment = startupContext.getValue("proxykey107");
            // Class.forName with initialize set to true loads and initializes the filter class
            // through the thread's context class loader; a missing class raises the checked
            // ClassNotFoundException, which sneakyThrow lets through unwrapped.
            Object filterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader());
            // Cast to BeanContainer for the filter; this task does not store "proxykey99", so an
            // earlier task must have.
            Object filterBeanContainer = startupContext.getValue("proxykey99");
            // The filter is registered under the name "javax.ws.rs.core.Application", and the
            // returned value is kept under "proxykey109", which this method does not read back.
            startupContext.putValue(
                "proxykey109",
                undertowDeploymentRecorder.registerFilter(
                    (RuntimeValue)filterDeployment,
                    "javax.ws.rs.core.Application",
                    (Class)filterClass,
                    true,
                    (BeanContainer)filterBeanContainer,
                    null
                )
            );
            Object requestDeployment = startupContext.getValue("proxykey107");
            // Three mappings, for REQUEST, FORWARD and INCLUDE, attach the filter to the servlet
            // named "default"; they find the filter by name, so the string must match the one used
            // at 258.
            DispatcherType dispatcherType = DispatcherType.valueOf("REQUEST");
            undertowDeploymentRecorder.addFilterServletNameMapping(
                (RuntimeValue)requestDeployment,
                "javax.ws.rs.core.Application",
                "default",
                dispatcherType
            );
            Object forwardDeployment = startupContext.getValue("proxykey107");
            DispatcherType dispatcherType2 = DispatcherType.valueOf("FORWARD");
            undertowDeploymentRecorder.addFilterServletNameMapping(
                (RuntimeValue)forwardDeployment,
                "javax.ws.rs.core.Application",
                "default",
                dispatcherType2
            );
            Object includeDeployment = startupContext.getValue("proxykey107");
            DispatcherType dispatcherType3 = DispatcherType.valueOf("INCLUDE");
            undertowDeploymentRecorder.addFilterServletNameMapping(
                (RuntimeValue)includeDeployment,
                "javax.ws.rs.core.Application",
                "default",
                dispatcherType3
            );
            // Init parameters are plain key and value strings set on the deployment, so a
            // misspelled key or class name is not caught at this point.
            undertowDeploymentRecorder.addServletInitParameter(
                (RuntimeValue)startupContext.getValue("proxykey107"),
                "resteasy.injector.factory",
                "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory"
            );
            // One string with class names separated by commas and no spaces; a provider class is
            // only passed to the deployment if its name is in this string.
            undertowDeploymentRecorder.addServletInitParameter(
                (RuntimeValue)startupContext.getValue("proxykey107"),
                "resteasy.providers",
                "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider"
            );
            // Resource classes are listed the same way, as one comma-separated string, so a
            // resource class left out of it is not passed through this parameter.
            undertowDeploymentRecorder.addServletInitParameter(
                (RuntimeValue)startupContext.getValue("proxykey107"),
                "resteasy.scanned.resources",
                "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource"
            );
            // The value is the string "false", not a boolean, and it is set alongside the explicit
            // provider list above.
            undertowDeploymentRecorder.addServletInitParameter(
                (RuntimeValue)startupContext.getValue("proxykey107"),
                "resteasy.use.builtin.providers",
                "false"
            );
            // Uses the same "/" as the path string given to createDeployment at 239.
            undertowDeploymentRecorder.addServletInitParameter(
                (RuntimeValue)startupContext.getValue("proxykey107"),
                "resteasy.servlet.mapping.prefix",
                "/"
            );
            undertowDeploymentRecorder.addServletInitParameter(
                (RuntimeValue)startupContext.getValue("proxykey107"),
                "resteasy.unwrapped.exceptions",
                "io.quarkus.arc.ArcUndeclaredThrowableException"
            );
            // A new extension instance is created here, and slot 7 aliases it, the same way slots
            // 2 and 3 and slots 4 and 5 share one object.
            slots[6] = new UndertowHandlersConfServletExtension();
            slots[7] = slots[6];
            undertowDeploymentRecorder.addServletExtension(
                (RuntimeValue)startupContext.getValue("proxykey107"),
                (ServletExtension)slots[7]
            );
            Object listenerDeployment = startupContext.getValue("proxykey107");
            // The listener class is loaded and initialized the same way as the filter class, and
            // it is registered with the same bean container.
            Object listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
            Object listenerBeanContainer = startupContext.getValue("proxykey99");
            undertowDeploymentRecorder.registerListener(
                (RuntimeValue)listenerDeployment,
                (Class)listenerClass,
                (BeanContainer)listenerBeanContainer
            );
            // Booting comes after every filter, mapping, init parameter, extension and listener
            // has been added to the deployment. Its result goes under "proxykey112", which the
            // boot task reads and casts to DeploymentManager.
            Object bootDeployment = startupContext.getValue("proxykey107");
            Object bootBeanContainer = startupContext.getValue("proxykey99");
            // A second lookup by the same name, which yields the same constant as launchMode.
            LaunchMode launchMode2 = LaunchMode.valueOf("NORMAL");
            Object bootShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            startupContext.putValue(
                "proxykey112",
                undertowDeploymentRecorder.bootServletContainer(
                    (RuntimeValue)bootDeployment,
                    (BeanContainer)bootBeanContainer,
                    launchMode2,
                    (ShutdownContext)bootShutdownContext
                )
            );
            return;
        } catch (Throwable throwable) {
            // Rethrows through the helper so that the original exception type reaches the caller
            // of deploy.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
