/*
 * Represents a connected player of the table game, typed as an applet client. Table access depends
 * on the room, the table's game data and the player's region rights. The client record sent out is
 * marked as lurking when a lurker is set.
 */
package com.ralretia.tt.server;

import com.ralretia.game.ClientPlatform;
import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Client;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.LegacyRequestClassifier;
import com.ralretia.request.legacy.DefaultRequestClassifier;
import com.ralretia.server.Server;
import com.ralretia.tt.TTAccessRights;

import java.net.InetAddress;

public class TTClient extends PlayerConnection {
	private final LegacyRequestClassifier requestClassifier = new DefaultRequestClassifier();

	public TTClient(InetAddress remoteHostAddress, int authenticationId, Object userObject, Server server) {
		super(remoteHostAddress, authenticationId, userObject, server);

		clientType = Platform.Applet;
	}

	@Override
	public final boolean canAccessTable(ClientTableRequest tableRequest) {
		// Access needs an unlocked room and table data carrying the game extension; only then are
		// region rights for the table's map checked.
		boolean canAccessTable = !room.isLocked() && tableRequest.getTableData().hasExtension(TTPB$TTGameData.ttGameData);

		if (canAccessTable) {
			TTPB$TTGameData tableData = tableRequest.getTableData().getExtension(TTPB$TTGameData.ttGameData);

			return TTAccessRights.hasRegionRight(this, tableData.getMap());
		}

		return false;
	}

	@Override
	public final boolean hasAnyAccess() {
		// Without a room there is no access.
		return room == null ? false : TTAccessRights.hasAnyRegionRight(this);
	}

	@Override
	public final PBGame$Client buildClient() {
		PBGame$Client client = super.buildClient();
		if (lurker != null) {
			// Copies the built record into a new builder to add the lurking flag, since a built
			// protobuf message can't be changed.
			client = PBGame$Client.newBuilder(client).setIsLurking(true).build();
		}
		return client;
	}

	@Override
	protected final LegacyRequestClassifier getRequestClassifier() {
		return requestClassifier;
	}

	@Override
	protected final ClientPlatform platformFor(String platformTag) {
		return Platform.fromName(platformTag);
	}

	@Override
	protected final int getSeatLimit() {
		// At most four seats.
		return 4;
	}
}
