/*
 * Read access to the user entries, by index or as whole lists, shared by the FindUserList message
 * and its builder.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBLogin$FindUserListOrBuilder extends MessageOrBuilder {
    PBLogin$FindUserList$UserLogin getUser(int i);

    int getUserCount();

    List getUserList();

    PBLogin$FindUserList$UserLoginOrBuilder getUserOrBuilder(int i);

    List getUserOrBuilderList();
}
