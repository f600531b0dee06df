/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 06, consultant (com.cyvevex).
 */
package stub.server;

/** Paths of part 06, consultant (com.cyvevex); each handler reads and writes the Store. */
final class ConsultantApi {

    private ConsultantApi() {
    }

    static void register(StubServer server) {
    }
}
