/*
 * STAND-IN for the Aliyun market OCR service (a vendor's recognition service, not rebuilt). It
 * answers the plate recognition that the app posts to <OCR host>/rest/160601/ocr/ with "not
 * recognised" (success false, no plates), in the service's reply shape. The app reaches it through the server setting
 * superconsultant.server, as it reaches the rest of the stand-in server (see StubServer).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/** The OCR service's paths that the app calls. */
final class OcrApi {

    private OcrApi() {
    }

    static void register(StubServer server) {
        server.on("rest/160601/ocr/ocr_vehicle_plate.json", call -> {
            JsonObject reply = new JsonObject();
            reply.add("plates", new JsonArray());
            reply.addProperty("request_id", UUID.randomUUID().toString());
            reply.addProperty("success", false);
            return Reply.json(reply);
        });
    }
}
