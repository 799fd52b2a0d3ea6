/*
 * Holds the descriptor of the login proto file, along with the Session message's descriptor and
 * field accessor table, all set once when the class initializes. The static block builds the
 * FileDescriptor from serialized descriptor data with no dependencies. The assigner callback then
 * stores the root, takes its first message type as Session, and builds the reflection table that
 * ties it to LoginPB$Session and its builder.
 */
package com.ralretia.application.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class LoginPB {
  private LoginPB() {}
  /**
   * The file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  static Descriptors.FileDescriptor descriptor;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_Session_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_Session_fieldAccessorTable;
  static {
    String[] descriptorData = {
      "\n\013login.proto\022\037com.ralretia.application." +
      "api.pb\"\213\001\n\007Session\022\016\n\006result\030\001 \001(\005\022\022\n\ner" +
      "ror_data\030\003 \001(\t\022\016\n\006ses_id\030\004 \001(\t\022\017\n\007user_i" +
      "d\030\005 \001(\005\022\022\n\nlogin_name\030\006 \001(\t\022\020\n\bfeatures\030" +
      "\007 \003(\t\022\025\n\rpassword_hash\030\b \001(\tB)\n\034com.ralr" +
      "etia.application.apiB\007LoginPBH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_ralretia_application_api_pb_Session_descriptor = getDescriptor().getMessageTypes().get(0);
          // The names must follow the descriptor's field order; each is the suffix of the accessor
          // methods on the message and the builder.
          internal_static_com_ralretia_application_api_pb_Session_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_Session_descriptor, new String[] { "Result", "ErrorData", "SesId", "UserId", "LoginName", "Features", "PasswordHash" },
            LoginPB$Session.class, LoginPB$Session$Builder.class);
          // Returning null means no extension registry is needed to finish the descriptor.
          return null;
        }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
  }
}
