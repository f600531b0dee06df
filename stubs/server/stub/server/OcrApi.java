/*
 * STAND-IN for the Aliyun market OCR service (a vendor's recognition service, not rebuilt). It
 * answers the plate, vehicle-licence, ID card, vehicle certificate and business licence recognition that the app
 * posts to <OCR host>/rest/160601/ocr/ with "not recognised" (success false, no plates or fields; the licence's and
 * the ID card's one output holds success false and no fields), in the service's reply shapes; and for the Baidu text
 * recognition (the VIN scans) that the app posts to <OCR host>/rest/2.0/ocr/v1/accurate after
 * asking oauth/2.0/token for a key: the key is given, and the picture comes back with no text
 * (no words_result). The app reaches it through the server setting superconsultant.server, as it
 * reaches the rest of the stand-in server (see StubServer).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/** The OCR service's paths that the app calls. */
final class OcrApi {

    private OcrApi() {
    }

    /** A service answering with its fields: success false and none. */
    private static Reply notRecognised() {
        JsonObject reply = new JsonObject();
        reply.addProperty("request_id", UUID.randomUUID().toString());
        reply.addProperty("success", false);
        return Reply.json(reply);
    }

    /** A service answering with an outputs list: its one output's value holds success false and no fields. */
    private static Reply notRecognised(String label) {
        JsonObject value = new JsonObject();
        value.addProperty("request_id", UUID.randomUUID().toString());
        value.addProperty("success", false);
        JsonObject outputValue = new JsonObject();
        outputValue.addProperty("dataType", 50);
        outputValue.addProperty("dataValue", value.toString());
        JsonObject output = new JsonObject();
        output.addProperty("outputLabel", label);
        output.add("outputMulti", new JsonObject());
        output.add("outputValue", outputValue);
        JsonArray outputs = new JsonArray();
        outputs.add(output);
        JsonObject reply = new JsonObject();
        reply.add("outputs", outputs);
        return Reply.json(reply);
    }

    static void register(StubServer server) {
        server.on("rest/160601/ocr/ocr_vehicle_plate.json", call -> {
            JsonObject reply = new JsonObject();
            reply.add("plates", new JsonArray());
            reply.addProperty("request_id", UUID.randomUUID().toString());
            reply.addProperty("success", false);
            return Reply.json(reply);
        });
        server.on("rest/160601/ocr/ocr_vehicle.json", call -> notRecognised("ocr_vehicle"));
        server.on("rest/160601/ocr/ocr_idcard.json", call -> notRecognised("ocr_idcard"));
        server.on("rest/160601/ocr/ocr_vehicle_certificate.json", call -> notRecognised());
        server.on("rest/160601/ocr/ocr_business_license.json", call -> notRecognised());
        server.on("oauth/2.0/token", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", UUID.randomUUID().toString());
            reply.addProperty("expires_in", 2592000);
            return Reply.json(reply);
        });
        server.on("rest/2.0/ocr/v1/accurate", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("log_id", System.currentTimeMillis());
            reply.addProperty("words_result_num", 0);
            reply.add("words_result", new JsonArray());
            return Reply.json(reply);
        });
    }
}
