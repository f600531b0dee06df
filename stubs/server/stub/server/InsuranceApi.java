/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 03, insurance, finance, business, TOP service.
 */
package stub.server;

/** Paths of part 03, insurance, finance, business, TOP service; each handler reads and writes the Store. */
final class InsuranceApi {

    private InsuranceApi() {
    }

    static void register(StubServer server) {
    }
}
