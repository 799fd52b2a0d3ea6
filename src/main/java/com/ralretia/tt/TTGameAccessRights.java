package com.ralretia.tt;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$AccessRights;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The maps an app may play, as older app versions saved them: a count, then each map code. The
 * app turns them into access rights (toProto), on the Android platform's rights.
 */
public class TTGameAccessRights {

	private final List<String> maps = new ArrayList<String>();

	/** The rights of a fresh install: the US map. */
	public static PBGame$AccessRights getDefaultRights() {
		TTGameAccessRights rights = new TTGameAccessRights();
		rights.addMap("us");
		return rights.toProto();
	}

	public final void addMap(String mapCode) {
		if (!maps.contains(mapCode)) {
			maps.add(mapCode);
		}
	}

	public final boolean hasMaps() {
		return !maps.isEmpty();
	}

	/** Reads the maps writeTo wrote, in place of those held; returns this. */
	public final TTGameAccessRights readFrom(DataInputStream in) throws IOException {
		maps.clear();
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			addMap(in.readUTF());
		}
		return this;
	}

	public final void writeTo(DataOutputStream out) throws IOException {
		out.writeInt(maps.size());
		for (String map : maps) {
			out.writeUTF(map);
		}
	}

	public final PBGame$AccessRights toProto() {
		return TTAccessRights.buildRights(maps, Platform.Android);
	}
}
