/*
 * The base request type, which wraps one PBRequest$Message payload together with a transport
 * Packet. Incoming data flows from readFromStream into the packet and is then parsed with the
 * shared extension registry. Outgoing data is serialized lazily by prepareToWrite on the first
 * writeToStream, then written in pieces until the packet reports completion. Subclasses set the
 * payload through setBuilder or setPBExtension, or share a received payload through initialize.
 * Static helpers build requests from protobuf text and wrap Java serialization in ByteStrings.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest$ChatRequest;
import com.ralretia.game.pb.PBRequest$Message;
import com.ralretia.game.pb.PBRequest$Message$Builder;
import com.ralretia.game.pb.PBRequest$PingRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString.Output;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import com.google.protobuf.TextFormat.ParseException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends PacketFactoryHolder to reach its static getPacket, which picks each request's packet
 * implementation.
 */
public class ProtobufRequest extends PacketFactoryHolder implements Request, Cloneable {

    private static Logger log = LoggerFactory.getLogger(ProtobufRequest.class);
    /**
     * Shared by all requests for parsing incoming payloads and text input; an extension must be
     * registered here to be recognized on parse and found by getType.
     */
    protected static transient ExtensionRegistry gRegistry = ExtensionRegistry.newInstance();
    private transient Packet fBackEnd;
    private transient int fTrackID;
    /**
     * A process-wide counter; each constructor call takes the next value, starting at 0.
     */
    private static AtomicInteger fGlobalTrackID = new AtomicInteger();
    /**
     * Set only once a type name is found, so the lookup is retried on each call while none has
     * been found.
     */
    private transient boolean fTypeNameSet;
    private transient String fTypeName;

    public ProtobufRequest() {
        super();
        // Each request owns its own packet, chosen by the calling thread's factory.
        fBackEnd = getPacket();
        assignGlobalTrack();
    }

    private transient PBRequest$Message fPayload;
    private boolean fWritten;
    private transient boolean fMustMake;
    /**
     * When set, release leaves the packet alone but still runs the callback.
     */
    private transient boolean fPinPointed;
    private transient Runnable fReleaseCallback;

    /**
     * Shares the payload of req, which must be a ProtobufRequest or null. With null, it starts
     * from an empty message whose request number is the extension's field number.
     */
    protected ProtobufRequest(GeneratedMessage.GeneratedExtension extension, Request req) {
        this();
        ProtobufRequest preq = (ProtobufRequest) req;
        if (preq != null) {
            fPayload = preq.fPayload;
        } else {
            fPayload = PBRequest$Message.newBuilder().setRequestNumber(extension.getDescriptor().getNumber()).build();
        }
    }

    /**
     * {@inheritDoc}
     */
    public synchronized boolean written() {
        return fWritten;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void setWritten() {
        fWritten = true;
        // Wakes one thread waiting on this request's monitor.
        notify();
    }

    public synchronized void setTrackID(int id) {
        fTrackID = id;
    }

    public synchronized int getTrackID() {
        return fTrackID;
    }

    public synchronized void assignGlobalTrack() {
        fTrackID = fGlobalTrackID.getAndIncrement();
    }

    public PBRequest$Message$Builder createMessageBuilder() {
        return PBRequest$Message.newBuilder();
    }

    public void setBuilder(PBRequest$Message$Builder builder) {

        // The request number becomes the number of the first set field numbered 100 or more, in
        // the map's order; for example, an extension numbered 150 gives 150. Fields below 100 are
        // skipped, and if there is no such field the builder's own number is kept.
        for (Descriptors.FieldDescriptor field : builder.getAllFields().keySet()) {
            int number = field.getNumber();
            if (number >= 100) {

                builder.setRequestNumber(number);
                break;
            }
        }

        // Replaces the payload; unlike setId, this does not re-prepare an already prepared packet.
        fPayload = builder.build();
    }

    public final void setPBExtension(GeneratedMessage.GeneratedExtension extension, Object value) {
        // Because the builder is fresh, the new payload holds only this extension, and earlier
        // fields such as id are not kept.
        PBRequest$Message$Builder builder = createMessageBuilder();
        builder.setExtension(extension, value);
        setBuilder(builder);
    }

    public final Object getPBExtension(GeneratedMessage.GeneratedExtension extension) {
        return fPayload.getExtension(extension);
    }

    @SuppressWarnings("unchecked")
    public <T> T initialize(Request request, GeneratedMessage.GeneratedExtension gen) {
        Object res = null;
        if (request == null) {
            fPayload = PBRequest$Message.newBuilder().setRequestNumber(gen.getDescriptor().getNumber()).build();
            return null;
        } else if (request instanceof ProtobufRequest) {
            ProtobufRequest legacy = (ProtobufRequest) request;
            fPayload = legacy.fPayload;
            res = legacy.fPayload.getExtension(gen);
        } else {
            throw new IllegalArgumentException("given request is not a protobuf request");
        }
        return (T) res;
    }

    /**
     * Caches the full name of the first set field that is a registered extension with a non-null
     * value; until one is found, getType returns null.
     */
    private void checkTypeInfoPresent() {
        if (!fTypeNameSet) {
            // Best effort: search for any extension that is set...
            Map< Descriptors.FieldDescriptor, Object> fields = fPayload.getAllFields();

            for (Descriptors.FieldDescriptor key : fields.keySet()) {
                if (gRegistry.findExtensionByName(key.getFullName()) != null) {
                    Object value = fields.get(key);
                    if (value != null) {
                        fTypeNameSet = true;
                        fTypeName = key.getFullName();
                        break;
                    }
                }
            }
        }
    }
    public String getType() {
        checkTypeInfoPresent();
        return fTypeName;
    }

    /**
     * {@inheritDoc}
     */
    public int getTypeNumber() {
        return fPayload.getRequestNumber();
    }

    /**
     * The size is ignored; this method and reserveSize only pin the packet so that release keeps
     * it.
     */
    public synchronized void prepareContantSize(int size) {
        pinpoint();
    }

    public synchronized void reserveSize(int size) {
        pinpoint();
    }

    /**
     * {@inheritDoc}
     */
    public void resetContent() {
    }

    public void mustMake(boolean must) {
        fMustMake = must;
    }

    /**
     * {@inheritDoc}
     */
    public boolean mustMake() {
        return fMustMake;
    }

    /**
     * {@inheritDoc}
     */
    public Request duplicate() {
        // Returns null if cloning throws; otherwise the clone shares the payload and all plain
        // fields with this request.
        ProtobufRequest r = null;
        try {
            r = (ProtobufRequest) clone();
            // Serializing first ensures the duplicated packet already holds both header and
            // payload, so the copy can be written on its own.
            prepareToWrite();
            r.fBackEnd = fBackEnd.duplicate();
        } catch (CloneNotSupportedException e) {
        }
        return r;
    }

    public String toString() {
        return printToString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isPing() {
        return fPayload != null && fPayload.hasExtension(PBRequest$PingRequest.pingRequest);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChat() {
        return fPayload != null && fPayload.hasExtension(PBRequest$ChatRequest.chatRequest);
    }

    /**
     * {@inheritDoc}
     */
    public int id() {
        return fPayload.getId();
    }

    public boolean hasId() {
        // An id of 0 counts as no id.
        return fPayload.getId() != 0;
    }

    public void setId(int id) {
        // Starts from an empty builder when there is no payload. A prepared packet is re-prepared
        // so the bytes on the wire carry the new id.
        fPayload = (fPayload != null ? fPayload.toBuilder() : createMessageBuilder()).setId(id).build();
        if (fBackEnd.isPrepared())
            fBackEnd.prepareToWrite(fPayload);
    }

    /**
     * {@inheritDoc}
     */
    public int readFromStream(Object stream) throws IOException {
        int n = fBackEnd.readFromStream(stream);

        // A return of -2 means a whole packet arrived, so it is parsed and its buffer is tagged
        // with the request number. Parse errors become an IOException carrying the error text, and
        // other values pass through unchanged.
        if (n == -2) {
            try {
                fPayload = parseMessage(gRegistry);
                fBackEnd.tag(getTypeNumber());
            } catch (InvalidProtocolBufferException e) {
                throw new IOException(e.toString());
            }
        }
        return n;
    }

    protected PBRequest$Message parseMessage(ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return fBackEnd.parse(extensionRegistry);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized int writeToStream(Object stream) throws IOException {
        // Serializes only on the first call of a write. Later calls continue the partial write
        // until the packet returns -2 and is no longer prepared.
        prepareToWrite();
        return fBackEnd.writeToStream(stream);
    }

    /**
     * {@inheritDoc}
     */
    public void release() {
        // An unpinned request with no packet returns before the callback. Otherwise the callback
        // runs, and any exception it throws is ignored.
        if (!fPinPointed) {
            if (fBackEnd == null)
                return;
            fBackEnd.release();
        }
        if (fReleaseCallback != null)
            try {
                fReleaseCallback.run();
            } catch (Exception ex) {
            }
    }

    public void pinpoint() {
        fPinPointed = true;
    }

    public void setReleaseCallback(Runnable r) {
        fReleaseCallback = r;
    }

    public static List collect(ProtobufRequest$Collector aCollector, List aListToCollect) {
        // Applies the collector to each element in order and returns an unmodifiable list; an
        // empty input gives an empty list.
        List l = new ArrayList(aListToCollect.size());
        for (Object o: aListToCollect) {
            l.add(aCollector.collect(o));
        }
        return Collections.unmodifiableList(l);
    }

    /**
     * Java-serializes s into a ByteString; a failure is logged and rethrown as an
     * IllegalArgumentException.
     */
    public static ByteString serialize(Object s) {
        ByteString.Output o = ByteString.newOutput();
        ObjectOutputStream os = null;
        try {
            os = new ObjectOutputStream(o);
            os.writeObject(s);
        } catch (IOException ex) {
            log.error("Exception", ex);
            throw new IllegalArgumentException("object could not be serialized", ex);
        } finally {
            try {
                os.close();
            } catch (IOException ex) {
            }
        }
        return o.toByteString();
    }

    /**
     * Reads exactly one object back from bytes made by serialize and always closes the stream.
     */
    public static Object unserialize(ByteString s) throws IOException, ClassNotFoundException {
        ObjectInputStream ois = new ObjectInputStream(s.newInput());
        try {
            return ois.readObject();
        } finally {
            ois.close();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void prepareToWrite()  {
        // Acts only when the packet is not prepared, so repeated calls during a partial write do
        // not reset it.
        if (!fBackEnd.isPrepared())
            fBackEnd.prepareToWrite(fPayload);
    }

    /**
     * Parses protobuf text with the shared registry so extension fields are recognized; on a parse
     * error it logs and returns null.
     */
    public static PBRequest$Message newPayloadFromString(String s) {
        PBRequest$Message$Builder builder = PBRequest$Message.newBuilder();
        try {
            TextFormat.merge(s, gRegistry, builder);
        } catch (TextFormat.ParseException ex) {
            log.error("ex: {}", ex);
            return null;
        }

        return builder.build();
    }

    public static ProtobufRequest newFromPBMessage(PBRequest$Message m) {
        // Sets the plain wrapper's payload, then replaces the wrapper with the result of
        // RequestFactory.makeRequest; an IOException there yields null.
        ProtobufRequest newreq = new ProtobufRequest();
        newreq.fPayload = m;

        try {
            newreq = (ProtobufRequest) RequestFactory.makeRequest(newreq);
        } catch (IOException ex) {
            log.error("ex: {}", ex);
            newreq = null;
        }

        return newreq;
    }

    /**
     * Returns null when the text does not parse.
     */
    public static Request newFromString(String s) {
        PBRequest$Message message = newPayloadFromString(s);
        if (message == null)
            return null;
        return newFromPBMessage(message);
    }

    public PBRequest$Message getPBMessage() {
        return fPayload;
    }

    public String printToString() {
        // Prints the payload in protobuf text format, or a fixed marker when there is no payload.
        return fPayload != null ? TextFormat.printToString(fPayload) : "No Payload";
    }

    public static ExtensionRegistry getRegistry() {
        return gRegistry;
    }

    @Override
    public boolean isLegacy() {
        return false;
    }
}
