/*
 * Maps each game_count result row to a fresh GameCountDTO, copying the variant and count columns
 * by name.
 */
package com.ralretia.tt.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

class TTJdbcPlayerRepository$GameCountRowMapper
    implements RowMapper
{

    public Object mapRow(ResultSet rs, int rowNum)
        throws SQLException
    {
        TTJdbcPlayerRepository$GameCountDTO gamecountdto = new TTJdbcPlayerRepository$GameCountDTO();
        gamecountdto.variant = rs.getString("variant");
        // getInt turns a SQL NULL count into 0.
        gamecountdto.nbGames = rs.getInt("count");
        return gamecountdto;
    }
}
