/*
 * Robolectric tests of the network interface that the engine uses for reporting, run against a
 * local MockWebServer. They cover a POST with headers, an error status, a refused connection, a
 * Ktor client swapped in through the provider factory, and an interceptable provider whose hooks
 * see each request and response. setUp saves the factory's current provider, and tearDown restores
 * it and resets the interceptable hooks, because tests replace this shared state.
 * postReachesServer is the common check that each client variant must pass.
 */
package io.anyline2.reporting;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import io.anyline2.AnylineSdk;
import io.anyline2.core.NetworkResult;
import io.anyline2.core.NetworkStatus;
import io.anyline2.core.UnorderedMapStringString;
import io.anyline2.di.reporting.NetworkClientProvider;
import io.anyline2.di.reporting.NetworkInterfaceProvider;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private final MockWebServer server = new MockWebServer();
    private NetworkClientProvider defaultProvider;

    @Before
    public void setUp() throws Exception {
        AnylineSdk.isInitialized(); // loads the engine
        defaultProvider = NetworkClientProvider.Factory.Companion.getInstance();
        // Bound to loopback on port 0 so the system picks a free port; server.url builds addresses
        // from that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        // Restoring the saved provider undoes any setInstance a test made, and reset clears hooks
        // on the shared interceptable provider, so later tests get the default client.
        NetworkClientProvider.Factory.Companion.setInstance(defaultProvider);
        InterceptableNetworkClientProvider.INSTANCE.reset();
        server.shutdown();
    }

    /** Posts as the engine does, with a bearer header, and checks what the server got. */
    private void postReachesServer() throws Exception {
        // One queued response for the one request below; takeRequest then returns that request.
        server.enqueue(new MockResponse().setBody("pong"));
        UnorderedMapStringString headers = new UnorderedMapStringString();
        headers.put("Authorization", "Bearer tok");
        // The interface is fetched on each call, which is how a provider that a test sets takes
        // effect.
        NetworkResult result = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface()
                .post(server.url("/report").toString(), "{\"a\":1}", headers);

        assertEquals(NetworkStatus.Success, result.getStatus());
        assertEquals(200, result.getStatusCode());
        assertEquals("pong", new String(result.getData(), UTF_8));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /report HTTP/1.1", request.getRequestLine());
        // Content-Type and Accept-Encoding are added by the client itself; only Authorization was
        // passed in.
        assertEquals("application/json", request.getHeader("Content-Type"));
        assertEquals("utf-8", request.getHeader("Accept-Encoding"));
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        assertEquals("{\"a\":1}", request.getBody().readUtf8());
    }

    @Test
    public void okHttpClientSendsDefaultHeadersAndGivesBackTheStatus() throws Exception {
        postReachesServer();

        // A 404 gives a Failure status but still carries the status code.
        server.enqueue(new MockResponse().setResponseCode(404));
        NetworkResult missing = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface()
                .get(server.url("/missing").toString());
        assertEquals(NetworkStatus.Failure, missing.getStatus());
        assertEquals(404, missing.getStatusCode());
    }

    @Test
    public void refusedConnectionGivesAFailureResult() throws Exception {
        String url = server.url("/").toString();
        // With the server shut down the connection is refused, and the call returns Failure with
        // status code 0 instead of throwing.
        server.shutdown();
        NetworkResult result = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface().get(url);
        assertEquals(NetworkStatus.Failure, result.getStatus());
        assertEquals(0, result.getStatusCode());
    }

    @Test
    public void ktorClientReachesTheServer() throws Exception {
        // Swapping the factory runs the same checks through a Ktor client.
        NetworkClientProvider.Factory.Companion.setInstance(() -> new KtorNetworkClient(30000L, 0L, false));
        postReachesServer();
    }

    @Test
    public void interceptableClientShowsRequestAndResponseToTheListener() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The request hook returns the request that is then sent; here it passes the request on
        // unchanged.
        InterceptableNetworkClientProvider.INSTANCE.setOnRequest(request -> {
            seen.add(request.getMethod());
            return request;
        });
        // Called from Java, the Kotlin hook must return Unit explicitly.
        InterceptableNetworkClientProvider.INSTANCE.setOnResponse(response -> {
            seen.add(response.getStatusCode());
            return Unit.INSTANCE;
        });
        NetworkClientProvider.Factory.Companion.setInstance(InterceptableNetworkClientProvider.INSTANCE);
        postReachesServer();
        // Exactly one request and one response were seen, in that order.
        assertEquals(List.of("POST", 200), seen);
    }
}
