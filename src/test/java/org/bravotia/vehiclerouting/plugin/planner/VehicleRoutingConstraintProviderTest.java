/*
 * Checks three planner constraints in isolation with OptaPlanner's ConstraintVerifier, on a
 * hand-built route from a depot through two visits. Each test first wires the chain, then names
 * the constraint method and the facts to feed it, and asserts the total penalty.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.Map;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class VehicleRoutingConstraintProviderTest {

    private final ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> verifier =
            ConstraintVerifier.build(new VehicleRoutingConstraintProvider(), VehicleRoutingSolution.class,
                    Standstill.class, PlanningVisit.class);

    /**
     * The maps are keyed by the other location's id: the depot is 100 from location 2 and 300 from
     * location 3, and locations 2 and 3 are 20 apart.
     */
    private final PlanningLocation depot = new PlanningLocation(1, Map.of(2L, 100L, 3L, 300L));
    private final PlanningVisit first = new PlanningVisit(new PlanningLocation(2, Map.of(1L, 100L, 3L, 20L)));
    private final PlanningVisit second = new PlanningVisit(new PlanningLocation(3, Map.of(1L, 300L, 2L, 20L)));

    /**
     * Links the chain in both directions, vehicle to first to second, and sets each visit's
     * vehicle. The visits are shared fields, so a second call re-points them to a new vehicle with
     * the new capacity.
     */
    private PlanningVehicle routeThroughBothVisits(int capacity) {
        PlanningVehicle vehicle = new PlanningVehicle(4, capacity, depot);
        vehicle.setNextVisit(first);
        first.setPreviousStandstill(vehicle);
        first.setNextVisit(second);
        second.setPreviousStandstill(first);
        first.setVehicle(vehicle);
        second.setVehicle(vehicle);
        return vehicle;
    }

    @Test
    void vehicleCapacity() {
        routeThroughBothVisits(1);
        // Two visits on a vehicle of capacity 1 exceed it by one, giving a penalty of 1; with
        // capacity 2 there is no excess and no penalty.
        verifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity).given(first, second).penalizesBy(1);
        routeThroughBothVisits(2);
        verifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity).given(first, second).penalizesBy(0);
    }

    @Test
    void distanceFromPreviousStandstill() {
        routeThroughBothVisits(2);
        // Depot to first is 100 and first to second is 20, so the penalty is 120.
        verifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill).given(first, second)
                .penalizesBy(100 + 20);
    }

    @Test
    void distanceFromLastVisitToDepot() {
        routeThroughBothVisits(2);
        // Only the last visit pays its distance back to the depot, 300 from location 3; first has
        // a next visit, so it adds nothing.
        verifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot).given(second)
                .penalizesBy(300);
        verifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot).given(first)
                .penalizesBy(0);
    }
}
