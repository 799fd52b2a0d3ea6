package com.ralretia.game.server;

import java.util.HashMap;
import java.util.Map;

/**
 * A server's bot configuration (the network server's TTBotService): besides what BotConfig
 * declares, it finds the server's services by name (its server context, ...) as they are
 * registered with it, and turns a short bot name into a class name.
 */
public abstract class AbstractBotService implements BotConfig {

	private final Map<String, Object> services = new HashMap<String, Object>();

	/** Makes a service known under a name (e.g. "serverContext"). */
	public final void register(String name, Object service) {
		services.put(name, service);
	}

	/**
	 * The service registered under the name; null when none was, or when it is not of the
	 * expected type.
	 */
	public final Object lookup(String name, Class<?> type) {
		Object service = services.get(name);
		return type.isInstance(service) ? service : null;
	}

	/** The full class name a short one (the end of a class name) stands for. */
	public abstract String resolveClassName(String className);

	@Override
	public String getBotDescription(String botClassName) {
		return null;
	}
}
