/*
 * Anchors a chain in the solver's model: a vehicle standing at the depot, with its capacity and
 * the first visit linked after it.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningVehicle implements Standstill {

    private long id;
    /**
     * Compared with the summed demand of the vehicle's visits by the capacity constraint.
     */
    private int capacity;
    /**
     * Returned as this standstill's location, so the first visit's distance is measured from the
     * depot.
     */
    private PlanningLocation depot;
    /**
     * Set by the solver as the inverse of the first visit's previousStandstill; null while the
     * vehicle has no visits.
     */
    private PlanningVisit nextVisit;

    public PlanningVehicle() {
    }

    public PlanningVehicle(long id, int capacity, PlanningLocation depot) {
        this.id = id;
        this.capacity = capacity;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public PlanningLocation getLocation() {
        return depot;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }
}
