package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPBRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns a raw request, one just read from the wire, into the typed request of its type number
 * through the RequestBuilder (the *$Factory classes) registered for that number. The table comes
 * from properties files whose lines read "type number = factory class".
 */
public class RequestFactory {

	private static final Logger log = LoggerFactory.getLogger(RequestFactory.class);

	private static final Map<Integer, RequestBuilder> fBuilders = new ConcurrentHashMap<Integer, RequestBuilder>();

	static {
		// A payload parses into its typed extension only when the extension is registered: the
		// same three the server's TTClientController registers.
		PBRequest.registerAllExtensions(ProtobufRequest.getRegistry());
		TTPB.registerAllExtensions(ProtobufRequest.getRegistry());
		TTPBRequest.registerAllExtensions(ProtobufRequest.getRegistry());
	}

	/**
	 * Loads a type table from the class path, e.g. "com/ralretia/tt/ttrequest.properties". A
	 * missing resource is logged and adds nothing.
	 */
	public static void addRequests(String resource) {
		InputStream in = RequestFactory.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			log.error("No request table at {}", resource);
			return;
		}
		try {
			add(in);
		} catch (IOException e) {
			log.error("Cannot read request table " + resource, e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Adds every "type number = factory class" line of the stream. A line whose class cannot be
	 * made into a RequestBuilder is logged and skipped, so the other types still load.
	 */
	public static void add(InputStream in) throws IOException {
		Properties table = new Properties();
		table.load(in);
		for (String key : table.stringPropertyNames()) {
			String className = table.getProperty(key).trim();
			try {
				RequestBuilder builder = (RequestBuilder) Class.forName(className).getDeclaredConstructor().newInstance();
				fBuilders.put(Integer.valueOf(key.trim()), builder);
			} catch (Exception e) {
				log.error("Request type {}: no factory {} ({})", key, className, e.toString());
			}
		}
	}

	/**
	 * The typed request for raw's type number, sharing raw's payload.
	 *
	 * @throws IOException when no factory is registered for the type number
	 */
	public static Request makeRequest(Request raw) throws IOException {
		RequestBuilder builder = fBuilders.get(raw.getTypeNumber());
		if (builder == null)
			throw new IOException("Unknown request type " + raw.getTypeNumber());
		return builder.makeRequest(raw);
	}

	/**
	 * The type numbers that have a factory.
	 */
	public static Set<Integer> getTypes() {
		return Collections.unmodifiableSet(fBuilders.keySet());
	}
}
