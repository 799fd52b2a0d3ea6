/*
 * Checks that each request survives being written out and read back as the same typed request,
 * over in-memory streams and over a loopback socket pair. The type table is loaded once for the
 * class, and every test turns a raw GameRequest into its typed class through
 * RequestFactory.makeRequest. The channel tests install a PacketFactoryImpl through
 * PacketFactoryHolder, and it is cleared after each test. The tests take -2 from readFromStream
 * and writeToStream as "frame complete", and a positive value as "still incomplete".
 */
package com.ralretia.req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBRequest$Message;
import com.ralretia.game.pb.PBRequest$OKRequest;
import com.ralretia.game.pb.TTPB$Hand;
import com.ralretia.game.pb.TTPB$Route;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.GameAction;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Requests written as frames (a 4-byte length, then the message) and read back as the same typed
 * request, through the stream packet (BlockingByteArrayPacket) and the channel packet
 * (NioBufferPacket).
 */
public class RequestLayerTest
{
    /**
     * Runs once before any test of the class; without this table makeRequest could not map a type
     * number to its request class.
     */
    @BeforeClass
    public static void loadTypes()
    {
        RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
    }

    @After
    public void noFactory()
    {
        // Clears any factory that overLoopback installed, so the next test does not see it.
        PacketFactoryHolder.setPacketFactory(null);
    }

    /**
     * The Seat constructor takes only the name, so the id is set afterwards; the id travels inside
     * the requests that carry the seat.
     */
    private static Seat seat(int id, String name)
    {
        Seat s = new Seat(name);
        s.setId(id);
        return s;
    }

    /** One request of each family: client, server, game and TT. */
    private static List<Callable<GameRequest>> samples()
    {
        // Both seats, the hand (cards 1, 1 and 8) and route 17 are shared by the lambdas. Each
        // lambda still builds a fresh request on every call, so the channel test can build its
        // requests on a worker thread.
        final Seat ann = seat(2, "ann");
        final Seat bob = seat(3, "bob");
        final TTPB$Hand hand = TTPB$Hand.newBuilder().addCard(1).addCard(1).addCard(8).build();
        final TTPB$Route route = TTPB$Route.newBuilder().setId(17).build();
        return Arrays.<Callable<GameRequest>>asList(
            () -> new ClientAuthRequest("ann", "secret", true, "botty"),
            () -> new ClientDisconnectRequest(3, true),
            () -> new ClientPlayerInfoRequest(ann),
            () -> new ClientTableRequest("table", "", 12, PBGame$PlayerPreferences.getDefaultInstance()),
            () -> new ServerErrorRequest(ServerErrorRequest.TABLE_ERROR),
            () -> new ServerYourTurnRequest(bob),
            () -> new ServerNewPlayerRequest(bob),
            () -> new OK(PBRequest$OKRequest.newBuilder().setCanCreateTable(true).setMaxTrialGames(3).build()),
            () -> new GameInvitationRequest(ann, bob, PBGame$GameData.getDefaultInstance()),
            () -> new GameRematchInvitationRequest(ann),
            () -> new KickRequest(bob),
            () -> new ChangeVisibilityRequest(true),
            () -> new NetworkPingRequest(123456789L),
            () -> new ClaimedRoute(ann.getPlayerProto(), hand, route),
            () -> new GameAction(ann.getPlayerProto(), hand, route));
    }

    /**
     * Starts a thread named "worker" and blocks on get until the job ends. An exception thrown by
     * the job comes back wrapped in the ExecutionException that FutureTask.get throws.
     */
    private static <T> T onWorker(Callable<T> job) throws Exception
    {
        FutureTask<T> task = new FutureTask<T>(job);
        new Thread(task, "worker").start();
        return task.get();
    }

    /**
     * Checks the class, the protobuf message and the id. The cast assumes the factory made a
     * ProtobufRequest; any other kind would end in a ClassCastException.
     */
    private static void assertSameRequest(GameRequest sent, Request made)
    {
        assertEquals(sent.getClass(), made.getClass());
        assertEquals(sent.getPBMessage(), ((ProtobufRequest) made).getPBMessage());
        assertEquals(sent.id(), made.id());
    }

    /**
     * Holds one whole frame in memory, so a test can inspect its header or cut it at any byte.
     */
    private static byte[] frameOf(GameRequest sent) throws IOException
    {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        sent.writeToStream(wire);
        return wire.toByteArray();
    }

    @Test
    public void anAuthRequestComesBackTyped() throws Exception
    {
        // The id is set before writing so that it travels in the frame and must come back as 5.
        ClientAuthRequest sent = new ClientAuthRequest("ann", "secret", false, "none");
        sent.setId(5);
        GameRequest raw = new GameRequest();
        // The whole frame is available, so a single read completes it.
        assertEquals(-2, raw.readFromStream(new ByteArrayInputStream(frameOf(sent))));
        ClientAuthRequest made = (ClientAuthRequest) RequestFactory.makeRequest(raw);
        assertEquals("ann", made.getName());
        assertEquals("secret", made.getPass());
        assertEquals(5, made.id());
    }

    @Test
    public void everyFamilyRoundTripsThroughStreams() throws Exception
    {
        // Each of the 15 samples gets its own id, 40 to 54, so a mix-up between requests would
        // fail the id check.
        int id = 40;
        for (Callable<GameRequest> make : samples())
        {
            GameRequest sent = make.call();
            sent.setId(id++);
            byte[] frame = frameOf(sent);
            // the size header counts the message only
            assertEquals(frame.length - 4, ByteBuffer.wrap(frame).getInt());
            GameRequest raw = new GameRequest();
            assertEquals(-2, raw.readFromStream(new ByteArrayInputStream(frame)));
            assertSameRequest(sent, RequestFactory.makeRequest(raw));
        }
    }

    /**
     * Lets the test body be a lambda over the two channel ends that may throw checked exceptions.
     */
    private interface ChannelJob
    {
        void run(SocketChannel out, SocketChannel in) throws Exception;
    }

    /** Runs job over a connected pair of blocking loopback channels, with NioBufferPackets. */
    private static void overLoopback(ChannelJob job) throws Exception
    {
        // Installed before any channel opens; noFactory removes it after the test.
        PacketFactoryHolder.setPacketFactory(new PacketFactoryImpl());
        try (ServerSocketChannel server = ServerSocketChannel.open())
        {
            // Port 0 lets the system choose a free port, and getLocalAddress reports the one it
            // chose.
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            // The client end connects first, then the blocking accept returns the server's end.
            // Try-with-resources closes both ends before the server channel.
            try (SocketChannel out = SocketChannel.open(server.getLocalAddress());
                 SocketChannel in = server.accept())
            {
                job.run(out, in);
            }
        }
    }

    /**
     * Each readFromStream call may take only part of a frame. The loop stops once the frame is
     * complete (-2) or the read returns -1, and it returns that last value so the caller can
     * assert on it.
     */
    private static int readUntilDone(Request raw, SocketChannel in) throws IOException
    {
        int n;
        do
        {
            n = raw.readFromStream(in);
        } while (n != -2 && n != -1);
        return n;
    }

    @Test
    public void everyFamilyRoundTripsThroughChannels() throws Exception
    {
        overLoopback((out, in) -> {
            // Ids 70 to 84 keep these frames apart from the ids used in the stream test.
            int id = 70;
            for (Callable<GameRequest> make : samples())
            {
                // a thread with the factory installed gets NioBufferPackets
                GameRequest sent = onWorker(make);
                sent.setId(id++);
                // The empty loop repeats the write until the request reports its whole frame
                // written.
                while (sent.writeToStream(out) != -2)
                    ;
                // The receiving request is also built on a worker thread, like the one being sent.
                GameRequest raw = onWorker(GameRequest::new);
                assertEquals(-2, readUntilDone(raw, in));
                assertSameRequest(sent, RequestFactory.makeRequest(raw));
            }
        });
    }

    @Test
    public void aFrameCutInTwoReadsWholeFromStreams() throws Exception
    {
        // Cut 2 falls inside the 4-byte header; cut 7 is the header plus 3 bytes of the body.
        ClientDisconnectRequest sent = new ClientDisconnectRequest(4, false);
        byte[] frame = frameOf(sent);
        for (int cut : new int[] { 2, 7 })
        {
            // the packet keeps its place between calls: part of the header, or part of the body
            ByteArrayPacket packet = new ByteArrayPacket();
            // Only the first cut bytes are readable, so the packet answers a positive value rather
            // than -2.
            int first = packet.readFromStream(new ByteArrayInputStream(frame, 0, cut));
            assertTrue(first > 0);
            // This second stream holds the remaining frame.length - cut bytes.
            assertEquals(-2, packet.readFromStream(new ByteArrayInputStream(frame, cut, frame.length - cut)));
            // Parsing with the registry gives back the message that was sent.
            assertEquals(sent.getPBMessage(), packet.parse(ProtobufRequest.getRegistry()));
        }

        // the blocking packet waits out the second part within one call
        InputStream twoParts = new ByteArrayInputStream(frame)
        {
            @Override
            public synchronized int read(byte[] b, int off, int len)
            {
                // Hands out at most 3 bytes per call, so the frame comes in many small pieces.
                return super.read(b, off, Math.min(len, 3));
            }
        };
        GameRequest raw = new GameRequest();
        assertEquals(-2, raw.readFromStream(twoParts));
        assertSameRequest(sent, RequestFactory.makeRequest(raw));
    }

    @Test
    public void aFrameCutInTwoReadsWholeFromChannels() throws Exception
    {
        final ClientDisconnectRequest sent = new ClientDisconnectRequest(4, false);
        final byte[] frame = frameOf(sent);
        overLoopback((out, in) -> {
            // part of the header, or the header and two bytes of the body: not yet complete
            for (int cut : new int[] { 2, 6 })
            {
                // A fresh request for each cut, so no state is left over from the previous cut.
                GameRequest raw = onWorker(GameRequest::new);
                out.write(ByteBuffer.wrap(frame, 0, cut));
                // Only the first cut bytes have arrived, so this read must not complete the frame.
                int n = raw.readFromStream(in);
                assertTrue(n > 0);
                out.write(ByteBuffer.wrap(frame, cut, frame.length - cut));
                assertEquals(-2, readUntilDone(raw, in));
                assertSameRequest(sent, RequestFactory.makeRequest(raw));
            }
        });
    }

    @Test
    public void anUnknownTypeIsRefused() throws Exception
    {
        // Type 999 is not in the loaded table; the id 1 only makes the message complete.
        PBRequest$Message unknown = PBRequest$Message.newBuilder().setRequestNumber(999).setId(1).build();
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        DataOutputStream frame = new DataOutputStream(wire);
        // The frame is built by hand in the same layout writeToStream uses: the message size as a
        // 4-byte int, then the message itself.
        frame.writeInt(unknown.getSerializedSize());
        unknown.writeTo(frame);

        GameRequest raw = new GameRequest();
        assertEquals(-2, raw.readFromStream(new ByteArrayInputStream(wire.toByteArray())));
        // The type number can be read from a complete frame even when no factory exists for it.
        assertEquals(999, raw.getTypeNumber());
        try
        {
            // makeRequest reports the unknown type by throwing an IOException.
            RequestFactory.makeRequest(raw);
            fail("type 999 has no factory");
        }
        catch (IOException expected)
        {
        }
        // the text form gives no request at all
        assertNull(ProtobufRequest.newFromPBMessage(unknown));
    }

    @Test
    public void aTableLineWithoutItsClassIsSkipped() throws Exception
    {
        // The table uses properties syntax. Type 901 names a class that does not exist, and 902
        // names a real factory.
        RequestFactory.add(new ByteArrayInputStream(
            "901=com.ralretia.req.NoSuchRequest$Factory\n902=com.ralretia.req.OK$Factory\n".getBytes("ISO-8859-1")));
        // The bad line is dropped, and the lines after it still load.
        assertFalse(RequestFactory.getTypes().contains(901));
        assertTrue(RequestFactory.getTypes().contains(902));
    }

    @Test
    public void aLegacyRequestRoundTrips() throws Exception
    {
        // The legacy body is written with DataOutputStream: three ints (42, 0 and -1), then
        // "hello" in modified UTF-8.
        ByteString.Output body = ByteString.newOutput();
        DataOutputStream writer = new DataOutputStream(body);
        writer.writeInt(42);
        writer.writeInt(0);
        writer.writeInt(-1);
        writer.writeUTF("hello");
        LegacyRequest sent = new LegacyRequest(body.toByteString());

        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        sent.writeToStream(wire);
        LegacyRequest read = new LegacyRequest();
        assertEquals(-2, read.readFromStream(new ByteArrayInputStream(wire.toByteArray())));
        assertTrue(read.isLegacy());
        // The type number is the first int of the body, 42.
        assertEquals(42, read.getTypeNumber());
        DataInputStream fields = read.asStream();
        // Skipping 12 bytes passes the three 4-byte ints, so the next read is the string.
        assertEquals(12, fields.skipBytes(12));
        assertEquals("hello", fields.readUTF());
    }
}
