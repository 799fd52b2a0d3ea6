package com.ralretia.game;

import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.PBGame$Avatar;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$Player$Builder;
import com.ralretia.game.pb.PBGame$Rank;

import java.util.ArrayList;
import java.util.List;

/**
 * A player's place at a table, and the sender of a GameRequest. It wraps the player as the
 * protocol sends it (id, name, account id, score, karma, ranks, access rights), plus what only
 * this side knows: the seat's index and colour at the table, the playing hours given in the lobby
 * and the participant (the connection) sitting in it.
 */
public class Seat {

	private final PBGame$Player$Builder player = PBGame$Player.newBuilder().setId(-1).setWWWId(0);
	/** -1 for none. */
	private int color = -1;
	private int seatIndex = -1;
	private String displayName;
	private String hour1;
	private String hour2;
	private Participant participant;

	public Seat() {
	}

	public Seat(String name) {
		setName(name);
	}

	public Seat(PBGame$Player proto) {
		player.mergeFrom(proto);
	}

	public int getId() {
		return player.getId();
	}

	public void setId(int id) {
		player.setId(id);
	}

	public String getName() {
		return player.hasName() ? player.getName() : null;
	}

	public void setName(String name) {
		if (name != null) {
			player.setName(name);
		} else {
			player.clearName();
		}
	}

	/** The name shown on screen; the name itself when none was set. */
	public String getDisplayName() {
		return displayName != null ? displayName : getName();
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/** The player's account id on the web site; 0 for none. */
	public int getWorldId() {
		return player.getWWWId();
	}

	public void setWorldId(int worldId) {
		player.setWWWId(worldId);
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	/** The seat's place at the table from 0; -1 before the table seats it. */
	public int getSeatIndex() {
		return seatIndex;
	}

	public void setSeatIndex(int seatIndex) {
		this.seatIndex = seatIndex;
	}

	public boolean isBot() {
		return player.getIsBot();
	}

	public void setBot(boolean bot) {
		player.setIsBot(bot);
	}

	public int getAvatar() {
		return player.getAvatar().getId();
	}

	public void setAvatar(int avatar) {
		player.setAvatar(PBGame$Avatar.newBuilder().setId(avatar).build());
	}

	/** The two playing hours the player gives in the lobby; null when not given. */
	public String getHour1() {
		return hour1;
	}

	public String getHour2() {
		return hour2;
	}

	public int getScore() {
		return player.getScore();
	}

	public void setScore(int score) {
		player.setScore(score);
	}

	public void addScore(int points) {
		player.setScore(player.getScore() + points);
	}

	public int getKarma() {
		return player.getKarma();
	}

	public void setKarma(int karma) {
		player.setKarma(karma);
	}

	public int getNbGames() {
		return player.getNbGames();
	}

	public void setNbGames(int nbGames) {
		player.setNbGames(nbGames);
	}

	public double getRankScore() {
		return player.getRankScore();
	}

	public void setRankScore(double rankScore) {
		player.setRankScore(rankScore);
	}

	public List<PBGame$Rank> getRanks() {
		List<PBGame$Rank> ranks = new ArrayList<PBGame$Rank>();
		for (Object rank : player.getRanksList()) {
			ranks.add((PBGame$Rank) rank);
		}
		return ranks;
	}

	/** The rank of that name (a game variant), or an empty one when the player has none yet. */
	public PBGame$Rank getRank(String name) {
		for (PBGame$Rank rank : getRanks()) {
			if (name.equals(rank.getName())) {
				return rank;
			}
		}
		return PBGame$Rank.newBuilder().setName(name).build();
	}

	/** Sets the rank of that name, replacing the one the player had. */
	public void setRank(String name, PBGame$Rank rank) {
		List<PBGame$Rank> ranks = getRanks();
		player.clearRanks();
		for (PBGame$Rank r : ranks) {
			if (!name.equals(r.getName())) {
				player.addRanks(r);
			}
		}
		player.addRanks(rank);
	}

	public PBGame$AccessRights getAccessRights() {
		return player.getRights();
	}

	public void setAccessRights(PBGame$AccessRights rights) {
		player.setRights(rights);
	}

	/** The connection sitting in this seat; null for none (a seat restored from a save). */
	public Participant getParticipant() {
		return participant;
	}

	public void setParticipant(Participant participant) {
		this.participant = participant;
	}

	/**
	 * Takes over another seat's player (a bot handing a seat back, a seat restored from a save):
	 * its protocol fields, colour, index and hours; the participant stays.
	 */
	public void copyFrom(Seat other) {
		player.clear().mergeFrom(other.player.build());
		color = other.color;
		seatIndex = other.seatIndex;
		displayName = other.displayName;
		hour1 = other.hour1;
		hour2 = other.hour2;
	}

	/** Whether a bot plays on this seat of a player who left (hotswapBot). */
	public boolean isHotSwapped() {
		return participant != null && participant.isBot() && !isBot();
	}

	/** Whether the player may take a seat back from the bot that plays it on (its record says so). */
	public void setResumable(boolean resumable) {
		player.setResumable(resumable);
	}

	/**
	 * The player as the protocol sends it; an unnamed seat is sent with an empty name.
	 */
	public PBGame$Player getPlayerProto() {
		PBGame$Player$Builder b = player.clone().setHotSwapped(isHotSwapped());
		if (!b.hasName()) {
			b.setName("");
		}
		return b.build();
	}

	/** The player as a game outcome lists it: id, name, account id, score and whether a bot. */
	public PBGame$Player toOutcomePlayer() {
		return PBGame$Player.newBuilder().setId(getId()).setName(getName() != null ? getName() : "")
				.setWWWId(getWorldId()).setScore(getScore()).setIsBot(isBot()).build();
	}

	@Override
	public String toString() {
		return getName() + "#" + getId();
	}
}
