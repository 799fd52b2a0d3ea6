package com.ralretia.application.api;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class EmailCheckPB {
	static Descriptor internal_static_com_ralretia_application_api_pb_EmailCheck_descriptor;
	static FieldAccessorTable internal_static_com_ralretia_application_api_pb_EmailCheck_fieldAccessorTable;

	private EmailCheckPB() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	static FileDescriptor descriptor;

	static {
		String[] descriptorData = { "\n\u0010emailcheck.proto\u0012#com.daysofwonder.application.api.pb\"e\n\nEmailCheck\u0012\u000e\n\u0006result\u0018\u0001 "
				+ "\u0001(\u0005\u0012\u0012\n\nresult_str\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006exists\u0018\u0003 \u0001(\b\"#\n\tErrorCode\u0012\u000b\n\u0007SUCCESS\u0010\u0000\u0012\t\n\u0005E"
				+ "RROR\u0010\u0001B.\n\u001ccom.ralretia.application.apiB\fEmailCheckPBH\u0001" };
		InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(FileDescriptor root) {
				descriptor = root;
				internal_static_com_ralretia_application_api_pb_EmailCheck_descriptor = getDescriptor().getMessageTypes().get(0);
				internal_static_com_ralretia_application_api_pb_EmailCheck_fieldAccessorTable = new FieldAccessorTable(
						internal_static_com_ralretia_application_api_pb_EmailCheck_descriptor,
						new String[]{"Result", "ResultStr", "Exists"}, EmailCheckPB$EmailCheck.class, EmailCheckPB$EmailCheck$Builder.class);
				return null;
			}
		};
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{}, assigner);
	}

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}
}
