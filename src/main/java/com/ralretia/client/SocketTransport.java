package com.ralretia.client;

import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.RequestReader;
import com.ralretia.util.RequestQueue;
import com.ralretia.util.WaitingException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Requests over a connected socket, each way on a thread of its own: the reader queues what the
 * server sends (typed through RequestFactory when the type is known), the writer sends what was
 * queued for it. Both threads are request readers, so their requests use stream packets even
 * where a server in the same process installed its channel packets.
 */
public class SocketTransport {

	private static final Logger log = LoggerFactory.getLogger(SocketTransport.class);

	private final Socket socket;
	private final InputStream in;
	private final OutputStream out;
	private final RequestQueue incoming = new RequestQueue();
	private final LinkedBlockingQueue<GameRequest> outgoing = new LinkedBlockingQueue<GameRequest>();
	private final IoThread reader;
	private final IoThread writer;
	private volatile boolean aborted;
	private volatile boolean closed;

	public SocketTransport(Socket socket) throws IOException {
		this.socket = socket;
		this.in = new BufferedInputStream(socket.getInputStream());
		this.out = new BufferedOutputStream(socket.getOutputStream());
		reader = new IoThread("SocketTransport-reader") {
			@Override
			void loop() throws IOException {
				read();
			}
		};
		writer = new IoThread("SocketTransport-writer") {
			@Override
			void loop() throws IOException, InterruptedException {
				write(outgoing.take());
			}
		};
		reader.start();
		writer.start();
	}

	private void read() throws IOException {
		GameRequest raw = new GameRequest();
		if (raw.readFromStream(in) != -2) {
			// the server closed the connection
			aborted = true;
			close();
			return;
		}
		Request request = raw;
		try {
			request = RequestFactory.makeRequest(raw);
		} catch (IOException e) {
			log.debug("request of unknown type {}", raw.getTypeNumber());
		}
		incoming.put(request);
	}

	private void write(GameRequest request) throws IOException {
		// a copy made on this thread, so it writes through a stream packet
		GameRequest copy = new GameRequest();
		copy.setBuilder(request.getPBMessage().toBuilder());
		copy.writeToStream(out);
		out.flush();
	}

	/** Queues a request for the writer thread. */
	public final void send(GameRequest request) {
		if (!closed) {
			outgoing.add(request);
		}
	}

	/** The oldest request the server sent, waiting at most timeout milliseconds; null if none came. */
	public final Request receive(long timeout) throws InterruptedException {
		try {
			return incoming.take(timeout);
		} catch (WaitingException e) {
			return null;
		}
	}

	public final boolean hasIncoming() {
		return incoming.size() > 0;
	}

	/** Whether the server ended the connection (or it broke). */
	public final boolean isAborted() {
		return aborted;
	}

	public final boolean isClosed() {
		return closed;
	}

	public final synchronized void close() {
		if (closed) {
			return;
		}
		closed = true;
		writer.interrupt();
		try {
			socket.close();
		} catch (IOException e) {
			log.debug("closing", e);
		}
	}

	/** A daemon thread that runs its loop until the transport closes or the stream fails. */
	private abstract class IoThread extends Thread implements RequestReader {

		IoThread(String name) {
			super(name);
			setDaemon(true);
		}

		abstract void loop() throws IOException, InterruptedException;

		@Override
		public final void run() {
			try {
				while (!closed) {
					loop();
				}
			} catch (InterruptedException e) {
				// closed
			} catch (IOException e) {
				if (!closed) {
					log.info("connection lost: {}", e.toString());
					aborted = true;
					close();
				}
			}
		}

		@Override
		public final void shutdown() {
			close();
		}

		@Override
		public final boolean isShutdowned() {
			return closed;
		}
	}
}
