/*
 * Returns the access rights stored in app preferences for the current preference user name, loaded
 * anew on every call.
 */
package com.ralretia.tt.application;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights;

public class PreferencesLocalRights implements LocalRights
{
    @Override
    public final PBGame$AccessRights getAccessRights()
    {
        String userId = TTAppPreferences.getInstance().getUserName();
        return TTAppPreferences.getInstance().loadRights(userId);
    }
}
