/*
 * Drives the REST API end to end and reads plans from the server-sent event stream to check what
 * the planner produced. Each test starts from a cleared data set and adds locations and vehicles.
 * It then waits for the first streamed plan that matches a condition, because planning finishes
 * after the requests return. The assertions expect the first location added to become the depot
 * and the rest to become visits.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class RoutingTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @TestHTTPResource("/api/events")
    URI events;

    /**
     * Runs before each test so that data and plans from an earlier test do not leak in.
     */
    @BeforeEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void plansEveryVisitOnARoute() throws Exception {
        long depot = addLocation("48.2085", "16.3731");
        addLocation("48.1845", "16.3122");
        addLocation("48.2167", "16.3958");
        addVehicle("{}");
        addVehicle("{\"name\":\"Van\",\"capacity\":1}");

        // Waits until both visits sit on routes, skipping earlier plans that have routed fewer.
        JsonNode plan = awaitPlan(json -> routedVisits(json) == 2);
        assertEquals(depot, plan.get("depot").get("id").asLong());
        assertEquals(2, plan.get("visits").size());
        assertTrue(plan.get("distance").asLong() > 0);
        // The vehicle added from an empty body is expected first in the list, named "Vehicle "
        // plus its id and given the default capacity 10.
        assertEquals("Vehicle " + plan.get("vehicles").get(0).get("id").asLong(),
                plan.get("vehicles").get(0).get("name").asText());
        assertEquals(10, plan.get("vehicles").get(0).get("capacity").asInt());
    }

    @Test
    void removedVisitAndVehicleLeaveThePlan() throws Exception {
        addLocation("48.2085", "16.3731");
        addLocation("48.1845", "16.3122");
        long visit = addLocation("48.2167", "16.3958");
        addVehicle("{}");
        long vehicle = addVehicle("{}");

        given().delete("/api/location/" + visit).then().statusCode(204);
        given().delete("/api/vehicle/" + vehicle).then().statusCode(204);

        // The predicate skips plans streamed before both deletions took effect, which still show
        // two vehicles or two routed visits.
        JsonNode plan = awaitPlan(json -> json.get("vehicles").size() == 1 && routedVisits(json) == 1);
        assertEquals(1, plan.get("visits").size());
        // One vehicle drives from the depot to the remaining visit and back, 5244 metres each way.
        assertEquals(2 * 5244, plan.get("distance").asLong());
    }

    @Test
    void answersUnknownIdsAndMissingCoordinates() {
        given().delete("/api/location/999999").then().statusCode(404);
        given().delete("/api/vehicle/999999").then().statusCode(404);
        // The body has no longitude, which the endpoint must reject with 400.
        given().contentType(ContentType.JSON).body("{\"latitude\":48.2,\"description\":\"x\"}")
                .post("/api/location").then().statusCode(400);
    }

    @Test
    void clearEmptiesThePlan() throws Exception {
        addLocation("48.2085", "16.3731");
        addVehicle("{}");
        clear();

        // Any plan fits, so the first plan to arrive must already be empty after the clear.
        JsonNode plan = awaitPlan(json -> true);
        assertTrue(plan.get("depot") == null);
        assertEquals(0, plan.get("visits").size() + plan.get("vehicles").size() + plan.get("routes").size());
    }

    private static long addLocation(String latitude, String longitude) {
        return given().contentType(ContentType.JSON)
                .body("{\"latitude\":" + latitude + ",\"longitude\":" + longitude + ",\"description\":\"x\"}")
                .post("/api/location").then().statusCode(200).extract().jsonPath().getLong("id");
    }

    private static long addVehicle(String body) {
        return given().contentType(ContentType.JSON).body(body)
                .post("/api/vehicle").then().statusCode(200).extract().jsonPath().getLong("id");
    }

    /**
     * Sums the visits across all routes, which the predicates compare against the number of visits
     * expected on routes.
     */
    private static int routedVisits(JsonNode plan) {
        int visits = 0;
        for (JsonNode route : plan.get("routes")) {
            visits += route.get("visits").size();
        }
        return visits;
    }

    /**
     * The first plan from the event stream that fits, within 20 seconds.
     */
    private JsonNode awaitPlan(Predicate<JsonNode> fits) throws Exception {
        // With ofLines, send returns once the headers arrive and the body is then read lazily,
        // line by line.
        HttpResponse<Stream<String>> response = HttpClient.newHttpClient()
                .send(HttpRequest.newBuilder(events).build(), HttpResponse.BodyHandlers.ofLines());
        try (Stream<String> lines = response.body()) {
            // Only the "data:" lines of the event stream carry plans. Reading runs on another
            // thread so that get can give up after 20 seconds with a TimeoutException. If the
            // stream ends with no match, orElseThrow fails and get rethrows it wrapped in an
            // ExecutionException. Closing the line stream on exit ends the connection.
            return CompletableFuture.supplyAsync(() -> lines.filter(line -> line.startsWith("data:"))
                    .map(line -> read(line.substring("data:".length())))
                    .filter(fits).findFirst().orElseThrow()).get(20, SECONDS);
        }
    }

    private static JsonNode read(String json) {
        try {
            return MAPPER.readTree(json);
        } catch (JsonProcessingException e) {
            // Wrapped as unchecked so it can be thrown from inside the stream lambda.
            throw new UncheckedIOException(e);
        }
    }
}
