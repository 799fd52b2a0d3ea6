package com.ralretia.application.api;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class DowConnectPB {
  static FileDescriptor descriptor;
  static Descriptor internal_static_com_ralretia_application_api_pb_DowAccount_descriptor;
  static FieldAccessorTable internal_static_com_ralretia_application_api_pb_DowAccount_fieldAccessorTable;
  static Descriptor internal_static_com_ralretia_application_api_pb_DowConnectResponse_descriptor;
  static FieldAccessorTable internal_static_com_ralretia_application_api_pb_DowConnectResponse_fieldAccessorTable;
  static Descriptor internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_descriptor;
  static FieldAccessorTable internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_fieldAccessorTable;
  static Descriptor internal_static_com_ralretia_application_api_pb_LoginConnectionKey_descriptor;
  static FieldAccessorTable internal_static_com_ralretia_application_api_pb_LoginConnectionKey_fieldAccessorTable;
  static Descriptor internal_static_com_ralretia_application_api_pb_OpenSessionResponse_descriptor;
  static FieldAccessorTable internal_static_com_ralretia_application_api_pb_OpenSessionResponse_fieldAccessorTable;
  static Descriptor internal_static_com_ralretia_application_api_pb_PurchaseData_descriptor;
  static FieldAccessorTable internal_static_com_ralretia_application_api_pb_PurchaseData_fieldAccessorTable;
  static Descriptor internal_static_com_ralretia_application_api_pb_PurchasedProduct_descriptor;
  static FieldAccessorTable internal_static_com_ralretia_application_api_pb_PurchasedProduct_fieldAccessorTable;

  static {
    // Serialized form of dowconnect.proto
    String[] descriptorData = {
      "\n\u0010dowconnect.proto\u0012#com.daysofwonder.application.api.pb\"J\n\u0012DowConnectResponse\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\b\u0012\r\n\u0005error\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rerror_message\u0018\u0003 \u0001(\t\"d\n\u0013OpenSessionResponse\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\b\u0012\r\n\u0005error\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rerror_message\u0018\u0003 \u0001(\t\u0012\u0017\n\u000fpartner_user_id\u0018\u0004 \u0001(\t\"\u00a3\u0001\n\nDowAccount\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\b\u0012\r\n\u0005error\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rerror_message\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006dow_id\u0018\u0004 \u0001(\u0005\u0012\r\n\u0005login\u0018\u0005 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0006 \u0001(\t\u0012\u0017\n\u000fpartner_user_id\u0018\u0007 \u0001(\t\u0012\u0015\n\rsession_token\u0018\b \u0001(\t\"",
      "X\n\u0012LoginConnectionKey\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\b\u0012\r\n\u0005error\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rerror_message\u0018\u0003 \u0001(\t\u0012\f\n\u0004sdow\u0018\u0004 \u0001(\t\"g\n\u001aInitializePurchaseResponse\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\b\u0012\r\n\u0005error\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rerror_message\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bpurchase_id\u0018\u0004 \u0001(\u0003\"1\n\u0010PurchasedProduct\u0012\u000b\n\u0003sku\u0018\u0001 \u0001(\t\u0012\u0010\n\bquantity\u0018\u0002 \u0001(\u0005\"\u0091\u0001\n\fPurchaseData\u0012\u0010\n\blanguage\u0018\u0001 \u0001(\t\u0012\u0010\n\bcurrency\u0018\u0002 \u0001(\t\u0012G\n\bproducts\u0018\u0003 \u0003(\u000b25.com.daysofwonder.application.api.pb.PurchasedProduct\u0012\u0014\n\fpartner_data\u0018\u0004 \u0001(\tB.\n\u001ccom",
      ".ralretia.application.apiB\fDowConnectPBH\u0001"
    };
    InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        descriptor = root;
        internal_static_com_ralretia_application_api_pb_DowConnectResponse_descriptor =
            getDescriptor().getMessageTypes().get(0);
        internal_static_com_ralretia_application_api_pb_DowConnectResponse_fieldAccessorTable = new FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_DowConnectResponse_descriptor,
            new String[] { "Status", "Error", "ErrorMessage", },
            DowConnectPB$DowConnectResponse.class,
            DowConnectPB$DowConnectResponse$Builder.class);
        internal_static_com_ralretia_application_api_pb_OpenSessionResponse_descriptor =
            getDescriptor().getMessageTypes().get(1);
        internal_static_com_ralretia_application_api_pb_OpenSessionResponse_fieldAccessorTable = new FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_OpenSessionResponse_descriptor,
            new String[] { "Status", "Error", "ErrorMessage", "PartnerUserId", },
            DowConnectPB$OpenSessionResponse.class,
            DowConnectPB$OpenSessionResponse$Builder.class);
        internal_static_com_ralretia_application_api_pb_DowAccount_descriptor =
            getDescriptor().getMessageTypes().get(2);
        internal_static_com_ralretia_application_api_pb_DowAccount_fieldAccessorTable = new FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_DowAccount_descriptor,
            new String[] { "Status", "Error", "ErrorMessage", "DowId", "Login", "Password", "PartnerUserId", "SessionToken", },
            DowConnectPB$DowAccount.class,
            DowConnectPB$DowAccount$Builder.class);
        internal_static_com_ralretia_application_api_pb_LoginConnectionKey_descriptor =
            getDescriptor().getMessageTypes().get(3);
        internal_static_com_ralretia_application_api_pb_LoginConnectionKey_fieldAccessorTable = new FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_LoginConnectionKey_descriptor,
            new String[] { "Status", "Error", "ErrorMessage", "Sdow", },
            DowConnectPB$LoginConnectionKey.class,
            DowConnectPB$LoginConnectionKey$Builder.class);
        internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_descriptor =
            getDescriptor().getMessageTypes().get(4);
        internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_fieldAccessorTable = new FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_descriptor,
            new String[] { "Status", "Error", "ErrorMessage", "PurchaseId", },
            DowConnectPB$InitializePurchaseResponse.class,
            DowConnectPB$InitializePurchaseResponse$Builder.class);
        internal_static_com_ralretia_application_api_pb_PurchasedProduct_descriptor =
            getDescriptor().getMessageTypes().get(5);
        internal_static_com_ralretia_application_api_pb_PurchasedProduct_fieldAccessorTable = new FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_PurchasedProduct_descriptor,
            new String[] { "Sku", "Quantity", },
            DowConnectPB$PurchasedProduct.class,
            DowConnectPB$PurchasedProduct$Builder.class);
        internal_static_com_ralretia_application_api_pb_PurchaseData_descriptor =
            getDescriptor().getMessageTypes().get(6);
        internal_static_com_ralretia_application_api_pb_PurchaseData_fieldAccessorTable = new FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_PurchaseData_descriptor,
            new String[] { "Language", "Currency", "Products", "PartnerData", },
            DowConnectPB$PurchaseData.class,
            DowConnectPB$PurchaseData$Builder.class);
        return null;
      }
    };
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
  }

  private DowConnectPB() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  public static FileDescriptor getDescriptor() {
    return descriptor;
  }
}
