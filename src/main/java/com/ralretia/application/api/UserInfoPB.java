/*
 * Holds the protobuf descriptors for the user-info messages and builds them once, when the class
 * is first loaded. The static block passes the serialized descriptor text to
 * Descriptors.FileDescriptor.internalBuildGeneratedFileFrom, which parses it and calls the
 * assigner back with the built file. The assigner fills the shared static fields: the file
 * descriptor, then each message's descriptor and the accessor table that binds its fields to the
 * message and builder classes.
 */
package com.ralretia.application.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class UserInfoPB {
  /**
   * Only static members are used; the private constructor keeps the class from being instantiated.
   */
  private UserInfoPB() {}
  /**
   * No extensions are declared, so nothing is added to the registry; callers may still pass one.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  
  /**
   * Set once, by the assigner during static initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  static Descriptors.FileDescriptor descriptor;
  /**
   * Each message has a descriptor and an accessor table, filled in pairs by the assigner below.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_UserInfo_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_UserInfo_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_boardgame_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_boardgame_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_onlinegame_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_onlinegame_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_partner_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_partner_fieldAccessorTable;
  static {
    // One string holding the serialized file descriptor; the builder also accepts it split into
    // parts joined in order.
    String[] descriptorData = {
      "\n\016userinfo.proto\022\037com.ralretia.applicati" +
      "on.api.pb\"\260\004\n\bUserInfo\022\016\n\006result\030\001 \001(\005\022\022" +
      "\n\nresult_str\030\002 \001(\t\022\017\n\007user_id\030\003 \001(\005\022\022\n\nl" +
      "ogin_name\030\004 \001(\t\022\024\n\fjoin_date_ts\030\005 \001(\003\022\021\n" +
      "\tjoin_date\030\006 \001(\t\022\023\n\013email_valid\030\007 \001(\b\022\017\n" +
      "\007country\030\b \001(\t\022\017\n\007zipcode\030\t \001(\t\022\016\n\006gende" +
      "r\030\n \001(\t\022\020\n\bbirthday\030\013 \001(\t\022\020\n\blanguage\030\f " +
      "\001(\t\022\021\n\ttime_zone\030\r \001(\t\022\030\n\020posted_msg_cou" +
      "nt\030\016 \001(\005\022\024\n\flast_post_id\030\017 \001(\005\022\016\n\006avatar" +
      "\030\020 \001(\t\022\020\n\bfeatures\030\021 \003(\t\022>\n\nboardgames\030\022" +
      " \003(\0132*.com.ralretia.application.api.pb.b" +
      "oardgame\022@\n\013onlinegames\030\023 \003(\0132+.com.ralr" +
      "etia.application.api.pb.onlinegame\022\r\n\005em" +
      "ail\030\024 \001(\t\022:\n\bpartners\030\025 \003(\0132(.com.ralret" +
      "ia.application.api.pb.partner\022\025\n\rpasswor" +
      "d_hash\030\026 \001(\t\"\013\n\tboardgame\"\f\n\nonlinegame\"" +
      "J\n\007partner\022\022\n\npartner_id\030\001 \001(\005\022\027\n\017partne" +
      "r_user_id\030\002 \001(\t\022\022\n\ncreated_at\030\003 \001(\tB,\n\034c" +
      "om.ralretia.application.apiB\nUserInfoPBH" +
      "\001"
    };
    // Called back by the builder once the descriptor is parsed; it receives the root and records
    // its parts.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          // Message types are taken by index in their declared order, so index 0 must stay the
          // message the UserInfo classes implement.
          internal_static_com_ralretia_application_api_pb_UserInfo_descriptor = getDescriptor().getMessageTypes().get(0);
          // The names are matched to the descriptor's fields by position and turned into accessor
          // method names, so this array must keep the fields' order and count.
          internal_static_com_ralretia_application_api_pb_UserInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_UserInfo_descriptor, new String[] { "Result", "ResultStr", "UserId", "LoginName", "JoinDateTs", "JoinDate", "EmailValid", "Country", "Zipcode", "Gender", "Birthday", "Language", "TimeZone", "PostedMsgCount", "LastPostId", "Avatar", "Features", "Boardgames", "Onlinegames", "Email", "Partners", "PasswordHash" },
            UserInfoPB$UserInfo.class, UserInfoPB$UserInfo$Builder.class);
          internal_static_com_ralretia_application_api_pb_boardgame_descriptor = getDescriptor().getMessageTypes().get(1);
          // The empty name array gives this message no field accessors.
          internal_static_com_ralretia_application_api_pb_boardgame_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_boardgame_descriptor, new String[] {  },
            UserInfoPB$boardgame.class, UserInfoPB$boardgame$Builder.class);
          internal_static_com_ralretia_application_api_pb_onlinegame_descriptor = getDescriptor().getMessageTypes().get(2);
          internal_static_com_ralretia_application_api_pb_onlinegame_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_onlinegame_descriptor, new String[] {  },
            UserInfoPB$onlinegame.class, UserInfoPB$onlinegame$Builder.class);
          internal_static_com_ralretia_application_api_pb_partner_descriptor = getDescriptor().getMessageTypes().get(3);
          internal_static_com_ralretia_application_api_pb_partner_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_partner_descriptor, new String[] { "PartnerId", "PartnerUserId", "CreatedAt" },
            UserInfoPB$partner.class, UserInfoPB$partner$Builder.class);
          // Returning null means no extension registry is needed to parse the descriptor again.
          return null;
        }
      };
    // The empty array means the descriptor depends on no other files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
  }
}
