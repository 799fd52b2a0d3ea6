/*
 * Holds the descriptors for the features proto file. The static block builds the file descriptor
 * from its serialized form, with no dependencies. The assigner then stores the root, the
 * FeaturesResponse message descriptor and its field accessor table in static fields.
 * FeaturesPB$FeaturesResponse and its ErrorCode enum read their descriptors from these fields, so
 * they rely on this class being initialised first.
 */
package com.ralretia.application.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class FeaturesPB
{
  /**
   * Null until the assigner in the static block stores the built descriptor.
   */
  static Descriptors.FileDescriptor descriptor;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_FeaturesResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_FeaturesResponse_fieldAccessorTable;

  private FeaturesPB()
  {
  }

  /**
   * Empty because the file declares no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  static
  {
    // serialized form of features.proto
    String[] descriptorData = { "\n\016features.proto\022\037com.ralretia.application.api.pb\"\206\001\n\020FeaturesResponse\022\021\n\006result\030\001 \001(\005:\0011\022\022\n\nresult_str\030\002 \001(\t\"K\n\tErrorCode\022\006\n\002OK\020\000\022\013\n\007BADDATA\020\001\022\025\n\021FEATURES_BAD_USER\020\002\022\022\n\016FEATURES_FLOOD\020\005B,\n\034com.ralretia.application.apiB\nFeaturesPBH\001" };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        FeaturesPB.descriptor = root;
        // FeaturesResponse is message type 0 of the file; ErrorCode.getDescriptor in turn takes
        // enum type 0 of this message.
        FeaturesPB.internal_static_com_ralretia_application_api_pb_FeaturesResponse_descriptor = FeaturesPB.getDescriptor().getMessageTypes().get(0);
        // The names "Result" and "ResultStr" follow the descriptor's field order and are combined
        // with the message and builder classes to find their accessors.
        FeaturesPB.internal_static_com_ralretia_application_api_pb_FeaturesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(FeaturesPB.internal_static_com_ralretia_application_api_pb_FeaturesResponse_descriptor, new String[] { "Result", "ResultStr" }, FeaturesPB$FeaturesResponse.class, FeaturesPB$FeaturesResponse$Builder.class);

        // Returning null means no extension registry is needed for this file.
        return null;
      }
    };
    // The empty array means the file depends on no other proto files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }
}
