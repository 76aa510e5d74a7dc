/*
 * Scores a solution for the solver: a hard penalty for each vehicle loaded past its capacity, and
 * soft penalties for the metres driven between stops and back to the depot. A hard score outweighs
 * any soft one, so the solver keeps within capacity first and shortens the total distance after
 * that.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.optaplanner.core.api.score.stream.ConstraintCollectors.sum;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;

public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory factory) {
        return new Constraint[] {
                vehicleCapacity(factory),
                distanceFromPreviousStandstill(factory),
                distanceFromLastVisitToDepot(factory)
        };
    }

    /**
     * Sums demand per vehicle; with a demand of 1 per visit, a vehicle of capacity 3 given 5
     * visits is penalized 2 hard.
     */
    Constraint vehicleCapacity(ConstraintFactory factory) {
        return factory.forEach(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, sum(PlanningVisit::getDemand))
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong("vehicle capacity", HardSoftLongScore.ONE_HARD,
                        (vehicle, demand) -> demand - vehicle.getCapacity());
    }

    /**
     * Every visit costs the distance from the standstill before it, whether that is the vehicle at
     * the depot or another visit.
     */
    Constraint distanceFromPreviousStandstill(ConstraintFactory factory) {
        return factory.forEach(PlanningVisit.class)
                .penalizeLong("distance from previous standstill", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::distanceFromPreviousStandstill);
    }

    /**
     * Only the last visit of a chain adds the way home, so each vehicle in use closes its loop
     * exactly once.
     */
    Constraint distanceFromLastVisitToDepot(ConstraintFactory factory) {
        return factory.forEach(PlanningVisit.class)
                .filter(PlanningVisit::isLast)
                .penalizeLong("distance from last visit to depot", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::distanceToDepot);
    }
}
