package org.bravotia.vehiclerouting.service;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.RoutingPlan;

/**
 * Keeps the latest routing plan and fires each new one as a CDI event.
 */
@ApplicationScoped
public class RoutePublisher {

    @Inject
    Event<RoutingPlan> planEvent;

    /**
     * Before the first publish, readers get an empty plan with a null depot rather than null.
     */
    private volatile RoutingPlan latest = new RoutingPlan(0, null, List.of(), List.of(), List.of());

    public void publish(RoutingPlan plan) {
        // The plan is stored before the event fires, so observers that call latest() see this
        // plan.
        latest = plan;
        planEvent.fire(plan);
    }

    public RoutingPlan latest() {
        return latest;
    }
}
