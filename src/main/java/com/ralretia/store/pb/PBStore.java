/*
 * Holder for the file-level descriptor from which PBStore$Language, PBStore$Currency,
 * PBStore$Region and PBStore$Status fetch their type descriptors by position. The static block
 * builds it once at class load from serialized descriptor data with no dependent files, and the
 * assigner callback stores the result in the descriptor field.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

public final class PBStore {
	/**
	 * Private so the class is never instantiated; all its members are static.
	 */
	private PBStore() {
	}

	/**
	 * Empty because no extensions are declared, so nothing is added to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Written once by the assigner during class initialization; getDescriptor returns it
	 * afterwards.
	 */
	static Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = {
				"\n\013store.proto\022\022com.ralretia.store*s\n\010Lan" +
				"guage\022\006\n\002EN\020\000\022\006\n\002FR\020\001\022\006\n\002DE\020\003\022\006\n\002ES\020\004\022\006\n\002NL" +
				"\020\005\022\006\n\002KR\020\006\022\006\n\002IT\020\007\022\006\n\002FI\020\b\022\006\n\002SC\020\t\022\006\n\002IS\020\n\022\006" +
				"\n\002PL\020\013\022\006\n\002JP\020\f\022\007\n\003ALL\020c*.\n\010Currency\022\007\n\003USD\020\000" +
				"\022\007\n\003EUR\020\001\022\007\n\003GBP\020\002\022\007\n\003RUB\020\003**\n\006Region\022\006\n\002US\020\000" +
				"\022\010\n\004EURO\020\001\022\006\n\002UK\020\002\022\006\n\002RU\020\003*\200\001\n\006Status\022\007\n\003NEW" +
				"\020\000\022\r\n\tCONFIRMED\020\001\022\r\n\tVALIDATED\020\002\022\014\n\010UPLOADED" +
				"\020\003\022\013\n\007SHIPPED\020\004\022\r\n\tCANCELLED\020\005\022\013\n\007ON_HOLD\020\006\022" +
				"\013\n\007PROBLEM\020\007\022\013\n\007QREFUND\020\bB\"\n\025com.ralretia.st",
				"ore.pbB\007PBStoreH\001"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					public ExtensionRegistry assignDescriptors(
							Descriptors.FileDescriptor root) {
						descriptor = root;
						// Returning null signals that there is no extension registry to apply to
						// the descriptor.
						return null;
					}
				};
				// The empty array means the descriptor is built without depending on any other
				// file descriptor.
				Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {
				}, assigner);
	}
}
