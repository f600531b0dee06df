/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 04, road gate (com.evsavel.roadgate).
 */
package stub.server;

/** Paths of part 04, road gate (com.evsavel.roadgate); each handler reads and writes the Store. */
final class RoadGateApi {

    private RoadGateApi() {
    }

    static void register(StubServer server) {
    }
}
