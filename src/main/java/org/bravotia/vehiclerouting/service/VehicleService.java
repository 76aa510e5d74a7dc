/*
 * Adds and removes vehicles through the repository and asks the route optimizer to replan after
 * each change that took effect. A removal of an unknown id returns false without replanning.
 */
package org.bravotia.vehiclerouting.service;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleCrudRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@ApplicationScoped
public class VehicleService {

    /**
     * Used when the request leaves capacity null; RoutingTest expects 10 for a vehicle added from
     * an empty JSON body.
     */
    static final int DEFAULT_CAPACITY = 10;

    @Inject
    VehicleCrudRepository vehicleRepository;
    @Inject
    RouteOptimizer routeOptimizer;

    /**
     * Adds the vehicle; without a name it is named after its id, without a capacity it gets the
     * default one.
     */
    @Transactional
    public Vehicle addVehicle(Vehicle vehicle) {
        Vehicle added = vehicleRepository.add(vehicle.getName(),
                vehicle.getCapacity() == null ? DEFAULT_CAPACITY : vehicle.getCapacity());
        routeOptimizer.replan();
        return added;
    }

    @Transactional
    public boolean removeVehicle(long id) {
        if (!vehicleRepository.deleteById(id)) {
            return false;
        }
        routeOptimizer.replan();
        return true;
    }
}
