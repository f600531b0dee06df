/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 07, shop services (com.pribetia.gecko.geckocar).
 */
package stub.server;

/** Paths of part 07, shop services (com.pribetia.gecko.geckocar); each handler reads and writes the Store. */
final class ShopApi {

    private ShopApi() {
    }

    static void register(StubServer server) {
    }
}
