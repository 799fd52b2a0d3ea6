// Part of the web-services stand-in: the online hall of fame that the app asks for over XML-RPC
// (XMLRpcHelper: methods ranking and rank at the config's xmlserver, page xmlrank), answered from
// the ranks that the game server keeps in its database (the game_rank rows of schema.sql).
package standin.webservices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The ranks of a game's players, best rank score first. A player is established from 20 rated
 * games (as the lobby shows it) and provisional before; one without a rated game is inactive.
 */
public class RankServices {
    private static final int ESTABLISHED_GAMES = 20;
    private static final String RANKS = "SELECT p.name, r.rankscore, r.nbgames FROM game_rank r JOIN player p ON p.id = r.playerID"
            + " WHERE r.game = ? AND r.nbgames > 0 AND (r.nbgames >= ?) = ?";

    private final JdbcTemplate jdbc;

    public RankServices(DataSource database) {
        jdbc = new JdbcTemplate(database);
    }

    /** ranking(game, name): the player's games, rank score, rank among the players of its standing, and standing. */
    public Map<String, Object> ranking(String game, String name) {
        List<Map<String, Object>> rows = jdbc.queryForList(
                "SELECT r.rankscore, r.nbgames FROM game_rank r JOIN player p ON p.id = r.playerID WHERE r.game = ? AND p.name = ?", game, name);
        int games = rows.isEmpty() ? 0 : ((Number) rows.get(0).get("nbgames")).intValue();
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("nbgames", games);
        if (games == 0) {
            answer.put("score", 0);
            answer.put("rank", 0);
            answer.put("status", "inactive");
            return answer;
        }
        double score = ((Number) rows.get(0).get("rankscore")).doubleValue();
        boolean established = games >= ESTABLISHED_GAMES;
        Integer better = jdbc.queryForObject("SELECT COUNT(*) FROM (" + RANKS + ") t WHERE t.rankscore > ?", Integer.class,
                game, ESTABLISHED_GAMES, established, score);
        answer.put("score", (int) Math.round(score));
        answer.put("rank", better + 1);
        answer.put("status", established ? "established" : "provisional");
        return answer;
    }

    /** rank(mode, game, offset, count, name): a page of the established players (mode "ranks") or of the provisional ones. */
    public List<Map<String, Object>> rank(String mode, String game, int offset, int count, String name) {
        List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : jdbc.queryForList(RANKS + " ORDER BY r.rankscore DESC, p.name LIMIT ? OFFSET ?", game,
                ESTABLISHED_GAMES, "ranks".equals(mode), count, offset)) {
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            entry.put("name", row.get("name"));
            entry.put("rankscore", (int) Math.round(((Number) row.get("rankscore")).doubleValue()));
            entry.put("nbgames", ((Number) row.get("nbgames")).intValue());
            entry.put("rank", offset + page.size() + 1);
            page.add(entry);
        }
        return page;
    }
}
