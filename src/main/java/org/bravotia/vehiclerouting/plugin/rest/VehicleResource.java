/*
 * Adds vehicles sent as JSON and deletes them by id through the vehicle service.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.VehicleService;

@Path("/api/vehicle")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class VehicleResource {

    @Inject
    VehicleService vehicleService;

    @POST
    public Vehicle addVehicle(Vehicle vehicle) {
        // The body goes to the service unchanged, with no check here.
        return vehicleService.addVehicle(vehicle);
    }

    @DELETE
    @Path("{id}")
    public void removeVehicle(@PathParam("id") long id) {
        // The service returns false when no vehicle has that id, which gives 404.
        if (!vehicleService.removeVehicle(id)) {
            throw new NotFoundException();
        }
    }
}
