/*
 * Maps one vehicle to a table row with a generated id, an optional name and a capacity.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.bravotia.vehiclerouting.domain.Vehicle;

@Entity
public class VehicleEntity {

    @Id
    @GeneratedValue
    private long id;
    private String name;
    private int capacity;

    protected VehicleEntity() {
    }

    VehicleEntity(String name, int capacity) {
        this.name = name;
        this.capacity = capacity;
    }

    Vehicle toDomain() {
        // A vehicle stored without a name is shown with a name made from its id, so id 7 gives
        // "Vehicle 7".
        return new Vehicle(id, name == null ? "Vehicle " + id : name, capacity);
    }
}
