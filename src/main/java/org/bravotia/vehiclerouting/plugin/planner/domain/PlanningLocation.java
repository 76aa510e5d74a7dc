package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Map;

public class PlanningLocation {

    private final long id;
    private final Map<Long, Long> distances;

    /**
     * @param distances distances in metres from this location, by the id of the location they end at
     */
    public PlanningLocation(long id, Map<Long, Long> distances) {
        this.id = id;
        this.distances = distances;
    }

    public long getId() {
        return id;
    }

    public long distanceTo(PlanningLocation location) {
        // A distance to the target must be stored. A missing entry is null and cannot unbox to
        // long.
        return distances.get(location.id);
    }
}
