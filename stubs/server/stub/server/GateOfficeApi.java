/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 08, gate and park office (com.tordavel).
 */
package stub.server;

/** Paths of part 08, gate and park office (com.tordavel); each handler reads and writes the Store. */
final class GateOfficeApi {

    private GateOfficeApi() {
    }

    static void register(StubServer server) {
    }
}
