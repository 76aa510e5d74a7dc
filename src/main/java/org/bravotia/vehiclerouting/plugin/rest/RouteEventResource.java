/*
 * Streams routing plans to clients as server-sent JSON events. The first request to connect
 * supplies the Sse used to create the broadcaster; each new sink is registered with it and gets
 * the latest plan at once. Plans published later arrive as CDI events and go to every registered
 * sink. Both methods are synchronized, since they share the sse and broadcaster fields.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseBroadcaster;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.RoutePublisher;

/**
 * Sends the latest routing plan to each new listener, then every plan that is published.
 */
@Path("/api/events")
@ApplicationScoped
public class RouteEventResource {

    @Inject
    RoutePublisher routePublisher;

    /**
     * Both fields are null until the first client connects, since the Sse comes with a request.
     */
    private Sse sse;
    private SseBroadcaster broadcaster;

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public synchronized void events(@Context SseEventSink sink, @Context Sse sse) {
        if (broadcaster == null) {
            this.sse = sse;
            broadcaster = sse.newBroadcaster();
        }
        broadcaster.register(sink);
        // Only the new sink gets the latest plan, so it needn't wait for the next change.
        sink.send(event(routePublisher.latest()));
    }

    synchronized void onPlan(@Observes RoutingPlan plan) {
        // Plans published before any client connects are dropped.
        if (broadcaster != null) {
            broadcaster.broadcast(event(plan));
        }
    }

    private OutboundSseEvent event(RoutingPlan plan) {
        return sse.newEventBuilder().mediaType(MediaType.APPLICATION_JSON_TYPE).data(plan).build();
    }
}
