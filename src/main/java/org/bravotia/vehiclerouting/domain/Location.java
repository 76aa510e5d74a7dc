/*
 * Carries a location between REST clients, data files and the planner: an id, coordinates in
 * degrees and an optional description.
 */
package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

import com.fasterxml.jackson.annotation.JsonCreator;

public class Location {

    /**
     * Null in exported data sets; filled from the stored entity when read back.
     */
    private final Long id;
    /**
     * The location resource rejects a new location when either coordinate is null.
     */
    private final BigDecimal latitude;
    private final BigDecimal longitude;
    private final String description;

    @JsonCreator
    public Location(Long id, BigDecimal latitude, BigDecimal longitude, String description) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }
}
