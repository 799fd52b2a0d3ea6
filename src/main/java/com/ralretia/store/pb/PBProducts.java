/*
 * Holds the descriptor of a schema file and, for each of its six message types, a message
 * descriptor and a field accessor table, all filled once by the static initializer. The builders
 * in this package read their entries through getDescriptor and internalGetFieldAccessorTable, so
 * this class has to finish initializing before they use them. The file descriptor is built from a
 * serialized form together with PBStore's descriptor, on which it depends.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class PBProducts {
  private PBProducts() {}
  /**
   * No extensions are declared here, so the registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * Null until the static block's assigner runs; getDescriptor returns this field as it stands.
   */
  static Descriptors.FileDescriptor descriptor;
  static Descriptors.Descriptor internal_static_com_ralretia_store_ProductsRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_ProductsRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_store_ProductsResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_ProductsResponse_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_store_Product_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_Product_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_store_Store_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_Store_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_store_Description_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_Description_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_store_DescriptionData_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_DescriptionData_fieldAccessorTable;
  static {
    // The serialized file descriptor, split into string pieces joined at compile time, which
    // internalBuildGeneratedFileFrom parses.
    String[] descriptorData = {
      "\n\016products.proto\022\022com.ralretia.store\032\013st" +
      "ore.proto\"}\n\017ProductsRequest\022\n\n\002id\030\001 \001(\t" +
      "\0222\n\blanguage\030\002 \001(\0162\034.com.ralretia.store." +
      "Language:\002EN\022\016\n\006family\030\003 \001(\t\022\r\n\005group\030\004 " +
      "\001(\t\022\013\n\003set\030\006 \001(\t\"A\n\020ProductsResponse\022-\n\b" +
      "products\030\002 \003(\0132\033.com.ralretia.store.Prod" +
      "uct\"w\n\007Product\022\n\n\002id\030\001 \001(\t\022)\n\006stores\030\002 \003" +
      "(\0132\031.com.ralretia.store.Store\0225\n\fdescrip" +
      "tions\030\003 \003(\0132\037.com.ralretia.store.Descrip" +
      "tion\"{\n\005Store\022.\n\006region\030\001 \002(\0162\032.com.ralr" +
      "etia.store.Region:\002US\0223\n\bcurrency\030\002 \001(\0162" +
      "\034.com.ralretia.store.Currency:\003USD\022\r\n\005pr" +
      "ice\030\003 \001(\001\"\275\001\n\013Description\0222\n\blanguage\030\001 " +
      "\002(\0162\034.com.ralretia.store.Language:\002EN\022\f\n" +
      "\004name\030\002 \002(\t\022\016\n\006panel1\030\003 \001(\t\022\016\n\006panel2\030\004 " +
      "\001(\t\022\016\n\006panel3\030\005 \001(\t\022\016\n\006panel4\030\006 \001(\t\022\016\n\006p" +
      "anel5\030\007 \001(\t\022\016\n\006panel6\030\b \001(\t\022\f\n\004data\030\t \001(" +
      "\t\"\212\001\n\017DescriptionData\022\r\n\005title\030\001 \001(\t\022\021\n\t" +
      "sub_title\030\002 \001(\t\022\f\n\004text\030\003 \001(\t\022\022\n\nlist_ti" +
      "tle\030\004 \001(\t\022\r\n\005items\030\005 \003(\t\022\021\n\timage_url\030\006 " +
      "\001(\t\022\021\n\tfootnotes\030\007 \003(\tB%\n\025com.ralretia.s" +
      "tore.pbB\nPBProductsH\001"
    };
    // Called back with the built file descriptor. It stores the root first because each following
    // line reads it through getDescriptor, then binds each message type by position and builds its
    // accessor table.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          // Positions 0 to 5 follow the order of message types in the serialized descriptor, so a
          // wrong index would pair a message class with another type's fields.
          internal_static_com_ralretia_store_ProductsRequest_descriptor = getDescriptor().getMessageTypes().get(0);
          // The names list the fields in descriptor order as the accessor suffixes the reflective
          // lookups use, such as "Id" for getId, setId and hasId. Their count and order must match
          // the descriptor's fields.
          internal_static_com_ralretia_store_ProductsRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_store_ProductsRequest_descriptor, new String[] { "Id", "Language", "Family", "Group", "Set" },
            PBProducts$ProductsRequest.class, PBProducts$ProductsRequest$Builder.class);
          internal_static_com_ralretia_store_ProductsResponse_descriptor = getDescriptor().getMessageTypes().get(1);
          internal_static_com_ralretia_store_ProductsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_store_ProductsResponse_descriptor, new String[] { "Products" },
            PBProducts$ProductsResponse.class, PBProducts$ProductsResponse$Builder.class);
          internal_static_com_ralretia_store_Product_descriptor = getDescriptor().getMessageTypes().get(2);
          internal_static_com_ralretia_store_Product_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_store_Product_descriptor, new String[] { "Id", "Stores", "Descriptions" },
            PBProducts$Product.class, PBProducts$Product$Builder.class);
          internal_static_com_ralretia_store_Store_descriptor = getDescriptor().getMessageTypes().get(3);
          internal_static_com_ralretia_store_Store_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_store_Store_descriptor, new String[] { "Region", "Currency", "Price" },
            PBProducts$Store.class, PBProducts$Store$Builder.class);
          internal_static_com_ralretia_store_Description_descriptor = getDescriptor().getMessageTypes().get(4);
          // Nine names for the description type: language, name, six panels and data.
          internal_static_com_ralretia_store_Description_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_store_Description_descriptor, new String[] { "Language", "Name", "Panel1", "Panel2", "Panel3", "Panel4", "Panel5", "Panel6", "Data" },
            PBProducts$Description.class, PBProducts$Description$Builder.class);
          internal_static_com_ralretia_store_DescriptionData_descriptor = getDescriptor().getMessageTypes().get(5);
          internal_static_com_ralretia_store_DescriptionData_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_store_DescriptionData_descriptor, new String[] { "Title", "SubTitle", "Text", "ListTitle", "Items", "ImageUrl", "Footnotes" },
            PBProducts$DescriptionData.class, PBProducts$DescriptionData$Builder.class);
          // Returning null means no extension registry has to be filled for this file.
          return null;
        }
      };
    // Builds the file descriptor from the pieces, resolving its references against the dependency
    // array, and then calls the assigner. PBStore.getDescriptor() runs PBStore's own
    // initialization first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        PBStore.getDescriptor(),
      }, assigner);
  }
}
