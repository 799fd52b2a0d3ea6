package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class PBLogin {
    static Descriptors.Descriptor internal_static_login_common_dow_LoginRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_login_common_dow_LoginRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_login_common_dow_LoginResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_login_common_dow_LoginResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_login_common_dow_CheckSessionRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_login_common_dow_CheckSessionRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_login_common_dow_CheckSessionResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_login_common_dow_CheckSessionResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_login_common_dow_LogoutRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_login_common_dow_LogoutRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_login_common_dow_FindUserList_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_login_common_dow_FindUserList_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_login_common_dow_FindUserList_UserLogin_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_login_common_dow_FindUserList_UserLogin_fieldAccessorTable;
    static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000blogin.proto\u0012\u0010login.common.dow\"F\n\fLoginRequest\u0012\u0015\n\u0003sub\u0018\u0001 \u0002(\t:\blogin_np\u0012\r\n\u0005login\u0018\u0002 \u0002(\t\u0012\u0010\n\bpassword\u0018\u0003 \u0002(\t\"\u00ac\u0001\n\rLoginResponse\u0012,\n\u0006result\u0018\u0001 \u0002(\u000e2\u001c.login.common.dow.ResultCode\u0012\u0012\n\nresult_str\u0018\u0002 \u0001(\t\u0012\u0012\n\nerror_data\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006ses_id\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nlogin_name\u0018\u0006 \u0001(\t\u0012\u0010\n\bfeatures\u0018\u0007 \u0003(\t\"1\n\u0013CheckSessionRequest\u0012\u001a\n\u0003sub\u0018\u0001 \u0002(\t:\rcheck_session\"\u00b3\u0001\n\u0014CheckSessionResponse\u0012,\n\u0006result\u0018\u0001 \u0002(\u000e2\u001c.login.common.dow.ResultCode",
                "\u0012\u0012\n\nresult_str\u0018\u0002 \u0001(\t\u0012\u0012\n\nerror_data\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006ses_id\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nlogin_name\u0018\u0006 \u0001(\t\u0012\u0010\n\bfeatures\u0018\u0007 \u0003(\t\"$\n\rLogoutRequest\u0012\u0013\n\u0003sub\u0018\u0001 \u0002(\t:\u0006logout\"x\n\fFindUserList\u00126\n\u0004user\u0018\u0001 \u0003(\u000b2(.login.common.dow.FindUserList.UserLogin\u001a0\n\tUserLogin\u0012\u0012\n\nuser_login\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007user_id\u0018\u0002 \u0002(\u0005*\u0085\u0001\n\nResultCode\u0012\f\n\bLOGIN_OK\u0010\0\u0012\u0015\n\u0011LOGIN_EMPTY_LOGIN\u0010\u0001\u0012\u0018\n\u0014LOGIN_EMPTY_PASSWORD\u0010\u0002\u0012\u0014\n\u0010LOGIN_EMPTY_BOTH\u0010\u0003\u0012\u0011\n\rLOGIN_INVALID\u0010\u0004\u0012\u000f\n\u000bLOGIN_",
                "FLOOD\u0010\u0005B&\n\u0019com.daysofwonder.store.pbB\u0007PBLoginH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PBLogin.descriptor = root;
                PBLogin.internal_static_login_common_dow_LoginRequest_descriptor = PBLogin.getDescriptor().getMessageTypes().get(0);
                PBLogin.internal_static_login_common_dow_LoginRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBLogin.internal_static_login_common_dow_LoginRequest_descriptor, new String[]{"Sub", "Login", "Password"}, PBLogin$LoginRequest.class, PBLogin$LoginRequest$Builder.class);
                PBLogin.internal_static_login_common_dow_LoginResponse_descriptor = PBLogin.getDescriptor().getMessageTypes().get(1);
                PBLogin.internal_static_login_common_dow_LoginResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBLogin.internal_static_login_common_dow_LoginResponse_descriptor, new String[]{"Result", "ResultStr", "ErrorData", "SesId", "UserId", "LoginName", "Features"}, PBLogin$LoginResponse.class, PBLogin$LoginResponse$Builder.class);
                PBLogin.internal_static_login_common_dow_CheckSessionRequest_descriptor = PBLogin.getDescriptor().getMessageTypes().get(2);
                PBLogin.internal_static_login_common_dow_CheckSessionRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBLogin.internal_static_login_common_dow_CheckSessionRequest_descriptor, new String[]{"Sub"}, PBLogin$CheckSessionRequest.class, PBLogin$CheckSessionRequest$Builder.class);
                PBLogin.internal_static_login_common_dow_CheckSessionResponse_descriptor = PBLogin.getDescriptor().getMessageTypes().get(3);
                PBLogin.internal_static_login_common_dow_CheckSessionResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBLogin.internal_static_login_common_dow_CheckSessionResponse_descriptor, new String[]{"Result", "ResultStr", "ErrorData", "SesId", "UserId", "LoginName", "Features"}, PBLogin$CheckSessionResponse.class, PBLogin$CheckSessionResponse$Builder.class);
                PBLogin.internal_static_login_common_dow_LogoutRequest_descriptor = PBLogin.getDescriptor().getMessageTypes().get(4);
                PBLogin.internal_static_login_common_dow_LogoutRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBLogin.internal_static_login_common_dow_LogoutRequest_descriptor, new String[]{"Sub"}, PBLogin$LogoutRequest.class, PBLogin$LogoutRequest$Builder.class);
                PBLogin.internal_static_login_common_dow_FindUserList_descriptor = PBLogin.getDescriptor().getMessageTypes().get(5);
                PBLogin.internal_static_login_common_dow_FindUserList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBLogin.internal_static_login_common_dow_FindUserList_descriptor, new String[]{"User"}, PBLogin$FindUserList.class, PBLogin$FindUserList$Builder.class);
                PBLogin.internal_static_login_common_dow_FindUserList_UserLogin_descriptor = PBLogin.internal_static_login_common_dow_FindUserList_descriptor.getNestedTypes().get(0);
                PBLogin.internal_static_login_common_dow_FindUserList_UserLogin_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBLogin.internal_static_login_common_dow_FindUserList_UserLogin_descriptor, new String[]{"UserLogin", "UserId"}, PBLogin$FindUserList$UserLogin.class, PBLogin$FindUserList$UserLogin$Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private PBLogin() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
