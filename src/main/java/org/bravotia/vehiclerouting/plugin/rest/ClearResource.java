/*
 * Handles POST on /api/clear by deleting all locations, vehicles and distances and starting a new,
 * empty plan.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.ClearService;

@Path("/api/clear")
public class ClearResource {

    @Inject
    ClearService clearService;

    @POST
    public void clear() {
        clearService.clear();
    }
}
