/*
 * Keeps per-player game counts in the game_count table under the game key "TT", through the
 * inherited Spring JDBC template. recordGamePlayed inserts or increments a player's row for a
 * region and also counts iPad plays. applyGamePlayedRights reads those rows back and attaches them
 * to the seat's access rights as the TT extension.
 */
package com.ralretia.tt.dao;

import com.ralretia.dao.jdbc.AbstractJdbcRepository;
import com.ralretia.game.ClientPlatform;
import com.ralretia.game.Platform;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$TTAccessRights;
import com.ralretia.game.pb.TTPB$TTAccessRights$Builder;
import com.ralretia.game.pb.TTPB$TTAccessRights$GamePlayed;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.server.TTTable;

import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;

public class TTJdbcPlayerRepository extends AbstractJdbcRepository
 implements TTPlayerRepository
{

	@Override
	public final void applyGamePlayedRights(Seat player) {
		try
		{
			TTPB$TTAccessRights$Builder gamePlayedRightBuilder = TTPB$TTAccessRights.newBuilder();
			
			// Only count is read here; count_ipad is written by recordGamePlayed but not loaded.
			String sql = "SELECT variant, count FROM game_count WHERE playerID=? and game=?";
			List<TTJdbcPlayerRepository$GameCountDTO> listResult = getSimpleJdbcTemplate().query(sql, new TTJdbcPlayerRepository$GameCountRowMapper(), player.getId(), "TT");
			for(TTJdbcPlayerRepository$GameCountDTO countDTO : listResult)
			{
				gamePlayedRightBuilder.addGamePlayed(TTPB$TTAccessRights$GamePlayed.newBuilder().setVariant(countDTO.variant).setNbGames(countDTO.nbGames));
			}
			// With no rows the seat's access rights are left untouched; otherwise the existing
			// rights are copied and their TT extension is replaced by the new list.
			if (gamePlayedRightBuilder.getGamePlayedCount() > 0)
				player.setAccessRights(
						PBGame$AccessRights.newBuilder(player.getAccessRights()).setExtension(
								TTPB.ttRights, gamePlayedRightBuilder.build()
						).build()
				);
		}
		catch (EmptyResultDataAccessException e)
		{
			// no problem, this means the user haven't played any game yet
		}		
	}

	@Override
	public final void recordGamePlayed(Room table, Seat seat) {
		// These casts throw ClassCastException unless the room is a TTTable and the seat a
		// TTPlayer.
		TTTable aTable = (TTTable) table;
		TTPlayer aPlayer = (TTPlayer) seat;
		// The variant column stores this resolved region, which applyGamePlayedRights later
		// reports as the variant.
		final String region = TTAccessRights.resolveRegion(aTable.getGameVariant());
		// A seat without a client (or whose client named no platform) is recorded as Applet.
		final ClientPlatform platform = aPlayer.getParticipant() != null && aPlayer.getParticipant().getPlatform() != null ? aPlayer.getParticipant().getPlatform() : Platform.Applet;
		StringBuilder builder = new StringBuilder();
		builder.append("INSERT INTO game_count(playerID,game,variant,count,count_ipad) VALUES (?,?,?,1,?)");
		// On an existing key both counters grow: count 4 and count_ipad 2 become 5 and 3 after an
		// iPad game, or 5 and 2 otherwise.
		builder.append(" ON DUPLICATE KEY UPDATE count=count + 1, count_ipad = count_ipad + VALUES(count_ipad)");
		getSimpleJdbcTemplate().update(builder.toString(), aPlayer.getId(), "TT", region, platform.isIpad() ? 1 : 0);
	}

}
