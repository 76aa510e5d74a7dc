/*
 * Adds locations sent as JSON and deletes them by id, checking the input before the location
 * service changes anything.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.LocationService;

@Path("/api/location")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class LocationResource {

    @Inject
    LocationService locationService;

    @POST
    public Location addLocation(Location location) {
        // Answers 400 with a plain text message when either coordinate is missing, before anything
        // is stored; a body with only a latitude fails here.
        if (location.getLatitude() == null || location.getLongitude() == null) {
            throw new BadRequestException(Response.status(Response.Status.BAD_REQUEST)
                    .type(MediaType.TEXT_PLAIN).entity("A location needs a latitude and a longitude.").build());
        }
        return locationService.addLocation(location);
    }

    @DELETE
    @Path("{id}")
    public void removeLocation(@PathParam("id") long id) {
        // The service returns false when no location has that id, which gives 404.
        if (!locationService.removeLocation(id)) {
            throw new NotFoundException();
        }
    }
}
