/*
 * Handles GET on /api/dataset/export, returning the stored data as JSON in the demo file format.
 * The Content-Disposition header asks browsers to save it as a file named vehicle-routing.json.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.DemoService;

@Path("/api/dataset/export")
public class DataSetDownloadResource {

    @Inject
    DemoService demoService;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response export() {
        return Response.ok(demoService.export())
                .header("Content-Disposition", "attachment; filename=\"vehicle-routing.json\"").build();
    }
}
