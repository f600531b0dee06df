package host;

import org.junit.BeforeClass;

import java.io.IOException;

import stub.server.StubServer;

/**
 * Base class of the tests that reach the backend: before the class's first test (and so before
 * Robolectric creates the application) it starts the stand-in server, once, and points the app at
 * it through the system property superconsultant.server.
 */
public abstract class WithServer {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server();
    }

    /** The running stand-in; its store() holds the data the app sees. */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer().start();
            System.setProperty(StubServer.PROPERTY, server.url());
        }
        return server;
    }
}
