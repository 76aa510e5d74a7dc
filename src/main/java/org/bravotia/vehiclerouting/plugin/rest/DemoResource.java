/*
 * Handles PUT on /api/demo/{name}, replacing all data with the demo data set of that name.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.vehiclerouting.service.DemoService;

@Path("/api/demo")
public class DemoResource {

    @Inject
    DemoService demoService;

    @PUT
    @Path("{name}")
    public void loadDemo(@PathParam("name") String name) {
        // A name that matches no demo gives 404, and the stored data is left as it was.
        if (!demoService.loadDemo(name)) {
            throw new NotFoundException();
        }
    }
}
