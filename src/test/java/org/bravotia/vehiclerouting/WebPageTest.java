/*
 * Starts the application and checks that the root path serves an HTML page whose body mentions the
 * event-stream path that plans are read from.
 */
package org.bravotia.vehiclerouting;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.startsWith;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class WebPageTest {

    @Test
    void servesThePage() {
        given().get("/").then().statusCode(200).contentType(startsWith("text/html"))
                .body(containsString("/api/events"));
    }
}
