package org.bravotia.vehiclerouting.plugin.persistence;

/**
 * Compile-only stand-in for the client proxy that ArC generates for DistanceCrudRepository_Bean.
 * Its class file is deleted before packaging.
 */
public class DistanceCrudRepository_ClientProxy extends DistanceCrudRepository {
    /**
     * The bean is ignored here, unlike ArC's proxy, which delegates calls to it.
     */
    public DistanceCrudRepository_ClientProxy(DistanceCrudRepository_Bean bean) {
    }
}
