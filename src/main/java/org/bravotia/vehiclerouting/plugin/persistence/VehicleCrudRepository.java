/*
 * Stores new vehicles and reads all stored ones back as domain vehicles, sorted by id.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static java.util.stream.Collectors.toList;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Vehicle;

import io.quarkus.hibernate.orm.panache.PanacheRepository;
import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class VehicleCrudRepository implements PanacheRepository<VehicleEntity> {

    public Vehicle add(String name, int capacity) {
        VehicleEntity entity = new VehicleEntity(name, capacity);
        // persist assigns the generated id, so the returned vehicle carries it.
        persist(entity);
        return entity.toDomain();
    }

    public List<Vehicle> vehicles() {
        // Sorting by id fixes the order of vehicles, and so of routes, in every plan built from
        // this list.
        return listAll(Sort.by("id")).stream().map(VehicleEntity::toDomain).collect(toList());
    }
}
