/*
 * Deletes every stored distance, location and vehicle in one transaction, then replans so that
 * listeners receive an empty plan.
 */
package org.bravotia.vehiclerouting.service;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleCrudRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@ApplicationScoped
public class ClearService {

    @Inject
    DistanceCrudRepository distanceRepository;
    @Inject
    LocationCrudRepository locationRepository;
    @Inject
    VehicleCrudRepository vehicleRepository;
    @Inject
    RouteOptimizer routeOptimizer;

    @Transactional
    public void clear() {
        distanceRepository.deleteAll();
        locationRepository.deleteAll();
        vehicleRepository.deleteAll();
        // replan joins this transaction, so it reads the emptied tables and stops any running
        // solve before publishing a plan with no depot, visits or routes.
        routeOptimizer.replan();
    }
}
