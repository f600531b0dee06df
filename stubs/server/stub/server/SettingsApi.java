/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 01, account and settings.
 */
package stub.server;

/** Paths of part 01, account and settings; each handler reads and writes the Store. */
final class SettingsApi {

    private SettingsApi() {
    }

    static void register(StubServer server) {
    }
}
