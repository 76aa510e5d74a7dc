package org.bravotia.vehiclerouting.plugin.persistence;

import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toMap;

import java.util.Map;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

/**
 * Stores one directed distance per ordered pair of location ids.
 */
@ApplicationScoped
public class DistanceCrudRepository implements PanacheRepositoryBase<DistanceEntity, DistanceKey> {

    public void saveDistance(long fromId, long toId, long distance) {
        persist(new DistanceEntity(new DistanceKey(fromId, toId), distance));
    }

    /**
     * Distances in metres, by the id of the location they start from, then by the id of the one
     * they end at.
     */
    public Map<Long, Map<Long, Long>> distanceMap() {
        // Each pair is directed, so A to B is kept apart from B to A. toMap rejects duplicate
        // keys, which the composite primary key rules out.
        return streamAll().collect(groupingBy(distance -> distance.getKey().getFromId(),
                toMap(distance -> distance.getKey().getToId(), DistanceEntity::getDistance)));
    }

    /**
     * Removes both directions, so no distance is left that starts or ends at the deleted location.
     */
    public void deleteByLocation(long locationId) {
        delete("key.fromId = ?1 or key.toId = ?1", locationId);
    }
}
