/*
 * Game log service that adds nothing to BaseLogService.
 */
package com.ralretia.tt.server;

import com.ralretia.game.server.BaseLogService;

public class TTTableLogService extends BaseLogService {
    
}
