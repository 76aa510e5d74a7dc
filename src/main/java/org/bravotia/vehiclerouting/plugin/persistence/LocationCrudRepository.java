/*
 * Stores new locations and reads all stored ones back as domain objects, sorted by id; the planner
 * and the export both read the location list from here.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static java.util.stream.Collectors.toList;

import java.math.BigDecimal;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;

import io.quarkus.hibernate.orm.panache.PanacheRepository;
import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class LocationCrudRepository implements PanacheRepository<LocationEntity> {

    public Location add(BigDecimal latitude, BigDecimal longitude, String description) {
        // The id passed is 0; persist assigns the generated one, so the returned location carries
        // the new id.
        LocationEntity entity = new LocationEntity(0, latitude, longitude, description);
        persist(entity);
        return entity.toDomain();
    }

    /**
     * All locations, the lowest id first.
     */
    public List<Location> locations() {
        // Sorting by id puts the depot first, since the optimizer and the export treat the
        // lowest-id location as the depot.
        return listAll(Sort.by("id")).stream().map(LocationEntity::toDomain).collect(toList());
    }
}
