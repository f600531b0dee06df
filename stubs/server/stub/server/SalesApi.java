/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 02, sales (com.evsavel.sales).
 */
package stub.server;

/** Paths of part 02, sales (com.evsavel.sales); each handler reads and writes the Store. */
final class SalesApi {

    private SalesApi() {
    }

    static void register(StubServer server) {
    }
}
