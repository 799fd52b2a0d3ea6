/*
 * Turns each incoming raw request into a typed request and hands it to the connection's player for
 * processing. A request is logged and dropped when conversion fails, when the pair isn't a
 * participant and a game request, or when processing throws. A static block registers the protobuf
 * extensions in the shared registry when the class loads. Queue elements compare by participant or
 * shared session and report the participant's room name.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Connection;
import com.ralretia.game.GamePlayer;
import com.ralretia.game.Participant;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPBRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.req.Request;
import com.ralretia.req.RequestFactory;
import com.ralretia.server.ClientController;
import com.ralretia.server.ClientFactory;
import com.ralretia.server.QueueElement;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTClientController extends ClientController {
    private static final Logger logger = LoggerFactory.getLogger(TTClientController.class);

    public TTClientController(ClientFactory clientFactory) {
        super(clientFactory);
    }

    @Override
    public final void handleRequest(Connection connection, Request rawRequest) {
        if (!rawRequest.isPing()) {
            logger.debug("{} processing {} ", connection, rawRequest);
        }
        Request request = null;
        GameRequest gameRequest = null;
        try {
            // Requests not flagged by mustMake go through RequestFactory; flagged ones are used as
            // received.
            if (!rawRequest.mustMake()) {
                request = RequestFactory.makeRequest(rawRequest);
            } else {
                request = rawRequest;
            }
        } catch (IOException ex) {
            logger.error("Got an Exception while transmogrifing request", ex);
            // A request that can't be converted is dropped after logging.
            return;
        }
        // Both checks guard the casts below; failing either only logs a warning.
        if (!(connection instanceof Participant && request instanceof GameRequest)) {
            logger.warn("{} received impossible request {}", connection, request);
        } else {
            gameRequest = (GameRequest) request;
            GamePlayer player = (GamePlayer) connection;

            try {
                player.processRequest(gameRequest);
            } catch (Exception ex) {
                // Processing failures are logged with player and request and not rethrown.
                logger.error("Exception during request processing for: " + player.getName() + " with request: " + gameRequest, ex);
            }
        }
    }

    @Override
    protected final QueueElement createQueueElement() {
        return new TTQueueElement();
    }

    static {
        // Registers base, game and game-request extensions so parsing can read extension fields
        // such as ttTicket; this runs once, at class load.
        PBRequest.registerAllExtensions(ProtobufRequest.getRegistry());
        TTPB.registerAllExtensions(ProtobufRequest.getRegistry());
        TTPBRequest.registerAllExtensions(ProtobufRequest.getRegistry());
    }

    public class TTQueueElement extends QueueElement {
        protected TTQueueElement() {
            super(TTClientController.this);
        }

        @Override
        public final boolean isSameElement(Object other) {
            boolean isSame = false;

            if ((other instanceof TTQueueElement)) {
                TTQueueElement otherElement = (TTQueueElement) other;
                Participant otherParticipant = (Participant) otherElement.participant;
                Participant otherPlayer = (Participant) participant;

                // Same when both wrap one participant object, or when this one's session is
                // non-null and identical to the other's; two null sessions don't count as a match.
                isSame = (otherParticipant == otherPlayer) || ((otherPlayer.getSession() != null) && (otherPlayer.getSession() == otherParticipant.getSession()));
            }

            return isSame;
        }

        @Override
        public final String getRoomName() {
            // Null when the participant has no room.
            return ((Participant) participant).getRoom() != null ? ((Participant) participant).getRoom().getName() : null;
        }
    }
}
