/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 05, after-sales, accident vehicles, approvals.
 */
package stub.server;

/** Paths of part 05, after-sales, accident vehicles, approvals; each handler reads and writes the Store. */
final class AfterSalesApi {

    private AfterSalesApi() {
    }

    static void register(StubServer server) {
    }
}
