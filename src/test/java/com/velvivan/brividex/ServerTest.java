package com.velvivan.brividex;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import walletserver.WalletServer;

/** The job tests' fixture: the server stand-in started before each test and stopped after it. */
public abstract class ServerTest {

    protected WalletServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        // Android creates the providers of the manifest at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
