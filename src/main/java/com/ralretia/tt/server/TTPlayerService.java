/*
 * Wraps each KarmaHandler lookup and privilege change. A returned seat that is a TTPlayer is
 * registered under the game name "TT" and given the rights tied to games played before it is
 * handed back. Any other seat passes through untouched.
 */
package com.ralretia.tt.server;

import com.ralretia.game.BuddyList;
import com.ralretia.game.PlayerProfile;
import com.ralretia.game.Seat;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.dao.TTPlayerRepository;

public class TTPlayerService extends KarmaHandler 
{
	
	private Seat persistPlayer(Seat player)
	{
		// The instanceof test is false for null, so a lookup that finds nobody returns null
		// without touching the repository.
		if (player instanceof TTPlayer)
		{
			playerRepository.registerGame(player, "TT");
			((TTPlayerRepository) playerRepository).applyGamePlayedRights(player);
		}
		
		return player;
	}

	@Override
	public Seat loadPlayer(String identity, String realName, PlayerProfile profile)
	{
		return persistPlayer(super.loadPlayer(identity, realName, profile));
	}

	@Override
	public Seat loadPlayer(String identity, String realName, BuddyList buddies, BuddyList blocked)
	{
		return persistPlayer(super.loadPlayer(identity, realName, buddies, blocked));
	}

	@Override
	public Seat findPlayer(String playerIdentity)
	{
		return persistPlayer(super.findPlayer(playerIdentity));
	}

	@Override
	public Seat updatePrivilege(int privilege, Seat player)
	{
		return persistPlayer(super.updatePrivilege(privilege, player));
	}
	
}
