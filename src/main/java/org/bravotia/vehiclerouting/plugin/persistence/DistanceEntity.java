/*
 * Stores one directed distance in metres between two locations, keyed by the pair of their ids.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

@Entity
public class DistanceEntity {

    @EmbeddedId
    private DistanceKey key;
    private Long distance;

    /**
     * No-argument constructor for JPA when it loads rows.
     */
    protected DistanceEntity() {
    }

    /**
     * Package-private, so only the distance repository creates rows.
     */
    DistanceEntity(DistanceKey key, Long distance) {
        this.key = key;
        this.distance = distance;
    }

    DistanceKey getKey() {
        return key;
    }

    Long getDistance() {
        return distance;
    }
}
