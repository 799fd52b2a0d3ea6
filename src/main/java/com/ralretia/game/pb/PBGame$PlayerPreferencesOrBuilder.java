/*
 * Read interface for the preferences message, offering only the extension accessors it inherits.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

public interface PBGame$PlayerPreferencesOrBuilder extends
    GeneratedMessage.ExtendableMessageOrBuilder<PBGame$PlayerPreferences> {

}
