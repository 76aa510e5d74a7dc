/*
 * Models a visit that the solver moves between vehicles. Its one planning variable is the
 * standstill before it; from that, the solver keeps nextVisit and the vehicle at the head of the
 * chain up to date. The distance methods read those links for the constraints and for the final
 * plan.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

@PlanningEntity
public class PlanningVisit implements Standstill {

    private PlanningLocation location;
    private Standstill previousStandstill;
    private PlanningVisit nextVisit;
    private PlanningVehicle vehicle;

    public PlanningVisit() {
    }

    public PlanningVisit(PlanningLocation location) {
        this.location = location;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    /**
     * Each visit counts 1 against capacity, so a capacity is a number of visits.
     */
    public int getDemand() {
        return 1;
    }

    /**
     * A chained variable: its value is a vehicle or another visit, drawn from both value ranges,
     * so each chain begins at a vehicle.
     */
    @PlanningVariable(valueRangeProviderRefs = { "vehicleRange", "visitRange" },
            graphType = PlanningVariableGraphType.CHAINED)
    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    public void setPreviousStandstill(Standstill previousStandstill) {
        this.previousStandstill = previousStandstill;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    /**
     * Set by the solver to the vehicle at the head of this visit's chain.
     */
    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(PlanningVehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Metres from the previous standstill's location to this one, in that direction, read from the
     * previous location's distance map.
     */
    public long distanceFromPreviousStandstill() {
        return previousStandstill.getLocation().distanceTo(location);
    }

    /**
     * Metres from this visit back to its vehicle's depot, so a vehicle must already be set.
     */
    public long distanceToDepot() {
        return location.distanceTo(vehicle.getLocation());
    }

    /**
     * True when no visit follows this one in its chain.
     */
    public boolean isLast() {
        return nextVisit == null;
    }
}
