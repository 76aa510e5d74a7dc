/*
 * Handles GET on /api/serverInfo, listing the demo data sets by name with their number of visits,
 * as {"demos":[{"name":…,"visits":…}]}. Each call reads the demo files again through
 * DemoService.demos.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static java.util.stream.Collectors.toList;

import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.service.DemoService;

@Path("/api/serverInfo")
public class ServerInfoResource {

    @Inject
    DemoService demoService;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Object> serverInfo() {
        return Map.of("demos", demoService.demos().stream()
                .map(demo -> Map.of("name", demo.getName(), "visits", demo.getVisits().size()))
                .collect(toList()));
    }
}
