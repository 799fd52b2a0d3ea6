/*
 * Factory for table-game clients, declaring no members of its own.
 */
package com.ralretia.tt.server;

import com.ralretia.server.ClientFactory;

public class TTClientFactory implements ClientFactory {
}
