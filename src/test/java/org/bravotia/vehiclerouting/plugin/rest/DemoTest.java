/*
 * Exercises the demo endpoints. It checks that the server lists the Vienna demo with eight visits,
 * and that loading it and then exporting gives back the bundled JSON's depot, visits and vehicles.
 * It also checks that an unknown demo name answers 404. The export test clears first, so it does
 * not depend on data left by other tests.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DemoTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void serverInfoListsTheShippedDemo() {
        given().get("/api/serverInfo").then().statusCode(200)
                .body("demos[0].name", is("Vienna"), "demos[0].visits", is(8));
    }

    @Test
    void exportGivesBackTheLoadedDemo() throws Exception {
        given().post("/api/clear").then().statusCode(204);
        JsonNode empty = export();
        // After clearing, the export has no depot field, so get returns null, and the visit and
        // vehicle arrays are empty.
        assertEquals(null, empty.get("depot"));
        assertEquals(0, empty.get("visits").size() + empty.get("vehicles").size());

        given().put("/api/demo/Vienna").then().statusCode(204);
        JsonNode demo = MAPPER.readTree(getClass().getResourceAsStream("/demo/vienna.json"));
        JsonNode exported = export();
        // Locations are compared only as description plus coordinates, so any other fields of a
        // location are ignored, while vehicles are compared as whole JSON.
        assertEquals(places(demo), places(exported));
        assertEquals(demo.get("vehicles"), exported.get("vehicles"));
    }

    @Test
    void unknownDemoIsNotFound() {
        given().put("/api/demo/Atlantis").then().statusCode(404);
    }

    private static JsonNode export() throws Exception {
        return MAPPER.readTree(given().get("/api/dataset/export").then().statusCode(200)
                .header("Content-Disposition", startsWith("attachment")).extract().asString());
    }

    private static List<String> places(JsonNode dataSet) {
        // The depot comes first, then the visits in array order, so a change of order fails the
        // comparison.
        List<String> places = new ArrayList<>(List.of(place(dataSet.get("depot"))));
        dataSet.get("visits").forEach(visit -> places.add(place(visit)));
        return places;
    }

    private static String place(JsonNode location) {
        return location.get("description").asText() + " " + location.get("latitude").asDouble() + ","
                + location.get("longitude").asDouble();
    }
}
