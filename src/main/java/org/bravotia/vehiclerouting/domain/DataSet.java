/*
 * Holds one named set of routing data as read from a demo file or built by an export: a depot, the
 * visit locations and the vehicles, kept in the lists given without copying them.
 */
package org.bravotia.vehiclerouting.domain;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A demo data set, in the format of the demo files: locations and vehicles without ids.
 */
public class DataSet {

    private final String name;
    /**
     * Null in an export made when no location is stored; the demo loader adds it before the
     * visits.
     */
    private final Location depot;
    private final List<Location> visits;
    private final List<Vehicle> vehicles;

    @JsonCreator
    public DataSet(String name, Location depot, List<Location> visits, List<Vehicle> vehicles) {
        this.name = name;
        this.depot = depot;
        this.visits = visits;
        this.vehicles = vehicles;
    }

    public String getName() {
        return name;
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
}
