/*
 * Holds one routing result as sent to listeners: the total distance, the depot, all visits, all
 * vehicles and one route per vehicle in the vehicles' order.
 */
package org.bravotia.vehiclerouting.domain;

import java.util.List;

public class RoutingPlan {

    /**
     * Zero in the plan published at the start of each replan, since no visit is linked to a
     * vehicle yet.
     */
    private final long distance;
    /**
     * Null when no location is stored.
     */
    private final Location depot;
    private final List<Location> visits;
    private final List<Vehicle> vehicles;
    /**
     * Has one entry per vehicle, possibly with no visits.
     */
    private final List<Route> routes;

    public RoutingPlan(long distance, Location depot, List<Location> visits, List<Vehicle> vehicles,
            List<Route> routes) {
        this.distance = distance;
        this.depot = depot;
        this.visits = visits;
        this.vehicles = vehicles;
        this.routes = routes;
    }

    /**
     * Total distance of all routes in metres, back to the depot included.
     */
    public long getDistance() {
        return distance;
    }

    public Location getDepot() {
        return depot;
    }

    public List<Location> getVisits() {
        return visits;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public List<Route> getRoutes() {
        return routes;
    }
}
