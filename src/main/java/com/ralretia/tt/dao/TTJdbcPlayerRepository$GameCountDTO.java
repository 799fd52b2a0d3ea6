/*
 * Holds one game_count row: a variant name and its game count.
 */
package com.ralretia.tt.dao;

class TTJdbcPlayerRepository$GameCountDTO
{
    public String variant;

    public int nbGames;
}
