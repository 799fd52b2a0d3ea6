-- The network game server's account database (MariaDB).
-- An account: its password is kept as the clients send it, the hex SHA-1 of the typed password:
--   INSERT INTO player (name, password) VALUES ('ann', SHA1('secret'));
CREATE TABLE IF NOT EXISTS player (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64) NOT NULL UNIQUE,
  password CHAR(40) NOT NULL
);
-- A player's rank of a game (game) or of one of its ranks (game_variant, game_2p, game_mp).
CREATE TABLE IF NOT EXISTS game_rank (
  playerID INT NOT NULL,
  game VARCHAR(32) NOT NULL,
  rankscore DOUBLE NOT NULL DEFAULT 1500,
  karma INT NOT NULL DEFAULT 0,
  nbgames INT NOT NULL DEFAULT 0,
  PRIMARY KEY (playerID, game)
);
-- The games a player played of each region (variant), and how many of them on an iPad.
CREATE TABLE IF NOT EXISTS game_count (
  playerID INT NOT NULL,
  game VARCHAR(32) NOT NULL,
  variant VARCHAR(16) NOT NULL,
  count INT NOT NULL DEFAULT 0,
  count_ipad INT NOT NULL DEFAULT 0,
  PRIMARY KEY (playerID, game, variant)
);
-- The latest checkpoint of each table in play (its game as TTTable saves it), which a restarted
-- server rebuilds the table from; dropped when the game ends.
CREATE TABLE IF NOT EXISTS game_checkpoint (
  tableID INT NOT NULL PRIMARY KEY,
  rated BOOLEAN NOT NULL,
  data MEDIUMBLOB NOT NULL
);
