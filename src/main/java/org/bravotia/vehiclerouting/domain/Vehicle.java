/*
 * Carries a vehicle between REST clients, data files and the planner: id, name and capacity in
 * visits.
 */
package org.bravotia.vehiclerouting.domain;

import com.fasterxml.jackson.annotation.JsonCreator;

public class Vehicle {

    /**
     * Null in data files and exports; the stored entity generates it.
     */
    private final Long id;
    private final String name;
    private final Integer capacity;

    @JsonCreator
    public Vehicle(Long id, String name, Integer capacity) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCapacity() {
        return capacity;
    }
}
