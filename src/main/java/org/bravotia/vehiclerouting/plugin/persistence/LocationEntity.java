package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.bravotia.vehiclerouting.domain.Location;

@Entity
public class LocationEntity {

    @Id
    @GeneratedValue
    private long id;
    /**
     * Precision 10 with scale 7 keeps seven decimal places and three integer digits, enough for
     * longitudes up to 180; the columns reject nulls.
     */
    @Column(precision = 10, scale = 7, nullable = false)
    private BigDecimal latitude;
    @Column(precision = 10, scale = 7, nullable = false)
    private BigDecimal longitude;
    /**
     * Has no column constraint, so a location may be stored without a description.
     */
    private String description;

    /**
     * No-argument constructor for JPA when it loads rows.
     */
    protected LocationEntity() {
    }

    LocationEntity(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    long getId() {
        return id;
    }

    BigDecimal getLatitude() {
        return latitude;
    }

    BigDecimal getLongitude() {
        return longitude;
    }

    String getDescription() {
        return description;
    }

    /**
     * Builds a new domain object on each call.
     */
    Location toDomain() {
        return new Location(getId(), getLatitude(), getLongitude(), getDescription());
    }
}
