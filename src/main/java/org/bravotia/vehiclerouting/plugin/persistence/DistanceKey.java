/*
 * Composite id of a stored distance: the start location's id and the end location's id, so A to B
 * and B to A are separate rows that may hold different distances.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class DistanceKey implements Serializable {

    private Long fromId;
    private Long toId;

    protected DistanceKey() {
    }

    DistanceKey(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    Long getFromId() {
        return fromId;
    }

    void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    Long getToId() {
        return toId;
    }

    void setToId(Long toId) {
        this.toId = toId;
    }

    /**
     * Two keys are equal when both ids match, whatever the instance, which JPA needs to find a row
     * by a newly built key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistanceKey)) {
            return false;
        }
        DistanceKey other = (DistanceKey) o;
        return Objects.equals(getFromId(), other.getFromId()) && Objects.equals(getToId(), other.getToId());
    }

    /**
     * Hashes the same two ids that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getFromId(), getToId());
    }
}
