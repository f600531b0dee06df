/*
 * STAND-IN for the market plate-OCR service (an outside service that can't be had): the app's
 * HttpALiBBOCR posts the plate picture to it on the server setting. It recognises nothing: every
 * picture is answered "not recognised" in the service's own reply shape, and the app's own
 * handling of that answer (the plate typed by hand) follows.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The plate-OCR path; no plate is ever read. */
final class PlateOcr {

    private PlateOcr() {
    }

    static void register(StubServer server) {
        server.on("rest/160601/ocr/ocr_vehicle_plate.json", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("success", false);
            reply.add("plates", new JsonArray());
            return Reply.json(reply);
        });
    }
}
