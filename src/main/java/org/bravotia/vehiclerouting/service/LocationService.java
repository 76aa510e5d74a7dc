/*
 * Stores added or removed locations and keeps the pairwise distance table in step, then asks the
 * route optimizer to replan. Adding reads the existing locations before inserting. It then
 * computes a haversine distance from the new location to each one and saves it in both directions.
 * Removing deletes the distances that involve the id before deleting the location itself, and each
 * operation runs in its own transaction.
 */
package org.bravotia.vehiclerouting.service;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@ApplicationScoped
public class LocationService {

    /**
     * Sphere radius for the haversine formula; distances come out in metres because this value is
     * in metres.
     */
    static final double EARTH_RADIUS_METRES = 6_371_000;

    @Inject
    LocationCrudRepository locationRepository;
    @Inject
    DistanceCrudRepository distanceRepository;
    @Inject
    RouteOptimizer routeOptimizer;

    @Transactional
    public Location addLocation(Location location) {
        // Read before the insert, so the new location is not in the list and gets no distance to
        // itself.
        List<Location> others = locationRepository.locations();
        Location added = locationRepository.add(location.getLatitude(), location.getLongitude(),
                location.getDescription());
        for (Location other : others) {
            long distance = distance(added, other);
            // Saved in both directions with the same value because the great-circle distance is
            // symmetric, so a lookup either way finds it.
            distanceRepository.saveDistance(added.getId(), other.getId(), distance);
            distanceRepository.saveDistance(other.getId(), added.getId(), distance);
        }
        routeOptimizer.replan();
        return added;
    }

    @Transactional
    public boolean removeLocation(long id) {
        // Distances go first, before the location row they refer to.
        distanceRepository.deleteByLocation(id);
        if (!locationRepository.deleteById(id)) {
            return false;
        }
        routeOptimizer.replan();
        return true;
    }

    /**
     * Great-circle distance in metres, by the haversine formula.
     */
    static long distance(Location from, Location to) {
        double fromLatitude = Math.toRadians(from.getLatitude().doubleValue());
        double toLatitude = Math.toRadians(to.getLatitude().doubleValue());
        double latitudeSine = Math.sin((toLatitude - fromLatitude) / 2);
        double longitudeSine = Math.sin(Math.toRadians(
                to.getLongitude().doubleValue() - from.getLongitude().doubleValue()) / 2);
        double haversine = latitudeSine * latitudeSine
                + Math.cos(fromLatitude) * Math.cos(toLatitude) * longitudeSine * longitudeSine;
        // For (48.2085, 16.3731) to (48.1845, 16.3122) this rounds to 5244 metres, the value
        // RoutingTest expects for each leg.
        return Math.round(2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(haversine)));
    }
}
