/*
 * Rebuilds the planning problem from the stored locations, vehicles and distances on startup and
 * on each replan call, publishes an empty plan at once, then starts the solver on that problem.
 * The solver calls back with each better solution, which plan turns back into domain routes by
 * matching list positions. problemId is shared between replan and those callbacks: it names the
 * current solve, so a replan stops the old one and results that arrive late from it are dropped.
 * Callers such as the clear service run replan inside their own transaction so it reads their
 * changes.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static java.util.stream.Collectors.toList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Route;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleCrudRepository;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.RoutePublisher;
import org.optaplanner.core.api.solver.SolverManager;

import io.quarkus.runtime.StartupEvent;

/**
 * Plans the stored data anew on each change: publishes it at once with empty routes, then each
 * best solution that the solver finds for it.
 */
@ApplicationScoped
public class RouteOptimizer {

    @Inject
    SolverManager<VehicleRoutingSolution, Long> solverManager;
    @Inject
    LocationCrudRepository locationRepository;
    @Inject
    VehicleCrudRepository vehicleRepository;
    @Inject
    DistanceCrudRepository distanceRepository;
    @Inject
    RoutePublisher routePublisher;

    /**
     * Id of the current solver problem; it starts at 0, and each replan stops the solve with the
     * old id and moves to the next one.
     */
    private final AtomicLong problemId = new AtomicLong();

    /**
     * Plans once at startup, so a listener gets a plan before any data changes.
     */
    @Transactional
    void onStart(@Observes StartupEvent event) {
        replan();
    }

    @Transactional
    public synchronized void replan() {
        // Stops the previous solve, if one is running, before a new problem replaces it.
        solverManager.terminateEarly(problemId.get());
        long id = problemId.incrementAndGet();
        List<Location> locations = locationRepository.locations();
        List<Vehicle> vehicles = vehicleRepository.vehicles();
        Map<Long, Map<Long, Long>> distances = distanceRepository.distanceMap();
        // The location with the lowest id is the depot and the rest are visits; with none stored
        // there is neither a depot nor a visit.
        Location depot = locations.isEmpty() ? null : locations.get(0);
        List<Location> visits = locations.isEmpty() ? List.of() : locations.subList(1, locations.size());
        // Every vehicle starts from and returns to this depot; with no locations it is null, and
        // then no solve starts.
        PlanningLocation depotLocation = depot == null ? null : planningLocation(depot, distances);
        VehicleRoutingSolution problem = new VehicleRoutingSolution(
                vehicles.stream().map(vehicle -> new PlanningVehicle(vehicle.getId(), vehicle.getCapacity(), depotLocation))
                        .collect(toList()),
                visits.stream().map(visit -> new PlanningVisit(planningLocation(visit, distances))).collect(toList()));
        // Publishes at once a plan with empty routes and distance 0, since no visit is linked to a
        // vehicle yet.
        routePublisher.publish(plan(problem, depot, visits, vehicles));
        // A solve needs a depot, at least one vehicle and at least one visit; otherwise the empty
        // plan stands.
        if (depot != null && !vehicles.isEmpty() && !visits.isEmpty()) {
            // The problem factory returns the object built above; the lambda receives each new
            // best solution.
            solverManager.solveAndListen(id, requestedId -> problem, solution -> {
                // Drops solutions from a solve that a later replan has replaced, since problemId
                // has already moved on.
                if (problemId.get() == id) {
                    routePublisher.publish(plan(solution, depot, visits, vehicles));
                }
            });
        }
    }

    /**
     * Gives each planning location the row of distances that start at it, or an empty map when the
     * distance map has no row for its id.
     */
    private static PlanningLocation planningLocation(Location location, Map<Long, Map<Long, Long>> distances) {
        return new PlanningLocation(location.getId(), distances.getOrDefault(location.getId(), Map.of()));
    }

    /**
     * The plan of a solution whose vehicles and visits are in the order of the given ones.
     */
    private static RoutingPlan plan(VehicleRoutingSolution solution, Location depot, List<Location> visits,
            List<Vehicle> vehicles) {
        long distance = 0;
        List<Route> routes = new ArrayList<>();
        for (int i = 0; i < vehicles.size(); i++) {
            List<Location> route = new ArrayList<>();
            // Solution vehicle i matches vehicles[i], as the vehicle list was built in that order;
            // the chain is walked from the vehicle through nextVisit until null.
            PlanningVisit visit = solution.getVehicleList().get(i).getNextVisit();
            for (; visit != null; visit = visit.getNextVisit()) {
                // Finds the visit's domain location by its position in visitList, which was built
                // in the order of visits; indexOf compares by identity, since PlanningVisit keeps
                // Object's equals.
                route.add(visits.get(solution.getVisitList().indexOf(visit)));
                // Adds the leg into each visit and, after the last one, the way back; depot to A
                // 500, A to B 300 and B to depot 700 give 1500.
                distance += visit.distanceFromPreviousStandstill() + (visit.isLast() ? visit.distanceToDepot() : 0);
            }
            routes.add(new Route(vehicles.get(i), route));
        }
        return new RoutingPlan(distance, depot, visits, vehicles, routes);
    }
}
