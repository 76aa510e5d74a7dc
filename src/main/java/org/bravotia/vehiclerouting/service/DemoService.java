/*
 * Reads the demo data sets, loads one in place of all stored data, and writes the stored data back
 * out in the same format. demos parses every listed classpath file again on each call. loadDemo
 * picks a data set by name, clears everything and adds its depot, its visits and its vehicles
 * through the location and vehicle services, all in one transaction. export reads the stored
 * locations and vehicles, drops their ids and treats the lowest-id location as the depot, matching
 * the shape that loadDemo reads.
 */
package org.bravotia.vehiclerouting.service;

import static java.util.stream.Collectors.toList;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.DataSet;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleCrudRepository;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Loads the shipped demo data sets and exports the current data in their format.
 */
@ApplicationScoped
public class DemoService {

    /**
     * Classpath resource paths read by demos, which returns them in this order.
     */
    static final List<String> DEMO_FILES = List.of("demo/vienna.json");

    @Inject
    ObjectMapper objectMapper;
    @Inject
    ClearService clearService;
    @Inject
    LocationService locationService;
    @Inject
    VehicleService vehicleService;
    @Inject
    LocationCrudRepository locationRepository;
    @Inject
    VehicleCrudRepository vehicleRepository;

    public List<DataSet> demos() {
        List<DataSet> demos = new ArrayList<>();
        for (String file : DEMO_FILES) {
            // The context class loader finds resources packed with the application; the try closes
            // each stream after parsing.
            try (InputStream json = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
                demos.add(objectMapper.readValue(json, DataSet.class));
            } catch (IOException e) {
                // Read and parse failures, which Jackson reports as IOException, are rethrown
                // unchecked, so one bad file makes demos fail as a whole.
                throw new UncheckedIOException(e);
            }
        }
        return demos;
    }

    /**
     * Replaces all data with the demo data set of that name.
     *
     * @return false if there is no such demo
     */
    @Transactional
    public boolean loadDemo(String name) {
        // The first data set whose name matches exactly wins; the comparison is case-sensitive.
        Optional<DataSet> demo = demos().stream().filter(dataSet -> dataSet.getName().equals(name)).findFirst();
        if (demo.isEmpty()) {
            return false;
        }
        // Clearing first keeps a demo from mixing with earlier data; clear runs in this same
        // transaction.
        clearService.clear();
        // The depot is added before any visit, the same order that export writes them in.
        locationService.addLocation(demo.get().getDepot());
        demo.get().getVisits().forEach(locationService::addLocation);
        demo.get().getVehicles().forEach(vehicleService::addVehicle);
        return true;
    }

    @Transactional
    public DataSet export() {
        // Ids are dropped, so the file can be loaded again the way a demo is.
        List<Location> locations = locationRepository.locations().stream()
                .map(location -> new Location(null, location.getLatitude(), location.getLongitude(),
                        location.getDescription()))
                .collect(toList());
        List<Vehicle> vehicles = vehicleRepository.vehicles().stream()
                .map(vehicle -> new Vehicle(null, vehicle.getName(), vehicle.getCapacity()))
                .collect(toList());
        // With no location stored, the export has a null depot and no visits but still lists the
        // vehicles.
        return locations.isEmpty()
                ? new DataSet("exported", null, List.of(), vehicles)
                : new DataSet("exported", locations.get(0), locations.subList(1, locations.size()), vehicles);
    }
}
