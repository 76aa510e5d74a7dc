package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * A vehicle and its visits, in the order it makes them.
 */
public class Route {

    private final Vehicle vehicle;
    /**
     * Holds only the visits, not the depot at either end. A vehicle with no visits has an empty
     * list.
     */
    private final List<Location> visits;

    public Route(Vehicle vehicle, List<Location> visits) {
        this.vehicle = vehicle;
        this.visits = visits;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public List<Location> getVisits() {
        return visits;
    }
}
