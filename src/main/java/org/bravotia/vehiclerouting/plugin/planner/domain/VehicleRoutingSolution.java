/*
 * Holds the problem and the solution the solver works on: vehicles as chain anchors, visits as
 * planning entities, and the score of the current assignment. The order of both lists must match
 * the domain lists that RouteOptimizer builds them from.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

@PlanningSolution
public class VehicleRoutingSolution {

    /**
     * Doubles as the vehicleRange value range, so a visit can follow a vehicle directly.
     */
    private List<PlanningVehicle> vehicleList;
    /**
     * Doubles as the visitRange value range, so a visit can follow another visit.
     */
    private List<PlanningVisit> visitList;
    /**
     * The hard part holds capacity overflow and the soft part total metres, both as penalties;
     * null until the solver scores it.
     */
    private HardSoftLongScore score;

    public VehicleRoutingSolution() {
    }

    public VehicleRoutingSolution(List<PlanningVehicle> vehicleList, List<PlanningVisit> visitList) {
        this.vehicleList = vehicleList;
        this.visitList = visitList;
    }

    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "vehicleRange")
    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<PlanningVehicle> vehicleList) {
        this.vehicleList = vehicleList;
    }

    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visitRange")
    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    public void setVisitList(List<PlanningVisit> visitList) {
        this.visitList = visitList;
    }

    @PlanningScore
    public HardSoftLongScore getScore() {
        return score;
    }

    public void setScore(HardSoftLongScore score) {
        this.score = score;
    }
}
