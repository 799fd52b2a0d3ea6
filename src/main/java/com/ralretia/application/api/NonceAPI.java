package com.ralretia.application.api;

import com.ralretia.application.api.NoncePB.NonceResponse;
import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;

/**
 * Hands out nonces: an id and a value, used once to prove a partner login (the key sent with the
 * id is the SHA-1 of the partner user, the id and the value).
 */
public class NonceAPI extends ServerApi {
	public static ExtensionRegistry registry = ExtensionRegistry.newInstance();

	private String serverUrl;

	public NonceAPI(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public NonceResponse getNonce() throws JsonException, IOException {
		return sendRequest("%s?json=1", NonceResponse.getDefaultInstance(), registry, serverUrl);
	}
}
