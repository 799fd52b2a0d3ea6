/*
 * Holds the protobuf descriptors for the map schema in package-visible static fields: one file
 * descriptor, plus a Descriptor and a FieldAccessorTable for each message type and nested type.
 * The static initializer passes serialized descriptor data to
 * Descriptors.FileDescriptor.internalBuildGeneratedFileFrom. That call builds the file descriptor
 * and then invokes the assigner, which fills every static field by looking types up by position.
 * Builder classes such as TTPBMapNamespace$TTPBMapTicket$Country$Builder return these fields from
 * getDescriptor and internalGetFieldAccessorTable. Their first use therefore triggers class
 * initialization, so the fields are assigned before anyone reads them.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class TTPBMapNamespace {
  /**
   * Private constructor; the class only carries static members.
   */
  private TTPBMapNamespace() {}
  /**
   * Adds nothing to the registry. The assigner below also returns null, so no extensions are
   * registered for this file.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  
  /**
   * As a static method of this class, calling it triggers class initialization, so it returns the
   * root that the assigner stored.
   */
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * Assigned once by the assigner, before any lookup, because those lookups go through
   * getDescriptor.
   */
  static Descriptors.FileDescriptor descriptor;
  /**
   * Each top-level type has a Descriptor field and a FieldAccessorTable field. The top-level
   * descriptors are taken by index from getMessageTypes.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMap_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMap_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapGlobal_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapGlobal_fieldAccessorTable;
  /**
   * Nested types are read from their parent's descriptor through getNestedTypes, so the parent's
   * field must be assigned first in the assigner.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapGlobal_Board_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapGlobal_Board_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapDeck_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapDeck_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapCity_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapCity_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapRoute_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapRoute_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapRoute_Options_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapRoute_Options_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapRoute_Position_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapRoute_Position_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapTicket_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapTicket_fieldAccessorTable;
  /**
   * This pair is what TTPBMapNamespace$TTPBMapTicket$Country$Builder returns from getDescriptor
   * and internalGetFieldAccessorTable.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTPBMapTicket_Country_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTPBMapTicket_Country_fieldAccessorTable;
  static {
    // The string literals are joined with + into a single array element, and the descriptor is
    // parsed from that content. It must stay byte-for-byte as is, and it must agree with the type
    // indexes and field name lists used in the assigner.
    String[] descriptorData = {
      "\n\013ttmap.proto\022\017com.ralretia.tt\"\303\001\n\007TTPBM" +
      "ap\022.\n\006global\030\001 \001(\0132\036.com.ralretia.tt.TTP" +
      "BMapGlobal\022*\n\004city\030\002 \003(\0132\034.com.ralretia." +
      "tt.TTPBMapCity\022,\n\005route\030\003 \003(\0132\035.com.ralr" +
      "etia.tt.TTPBMapRoute\022.\n\006ticket\030\004 \003(\0132\036.c" +
      "om.ralretia.tt.TTPBMapTicket\"\224\b\n\rTTPBMap" +
      "Global\022\020\n\blanguage\030\001 \003(\t\022\f\n\004guid\030\002 \001(\t\0228" +
      "\n\nlargeboard\030\003 \001(\0132$.com.ralretia.tt.TTP" +
      "BMapGlobal.Board\0228\n\nsmallboard\030\004 \001(\0132$.c" +
      "om.ralretia.tt.TTPBMapGlobal.Board\0226\n\bme" +
      "dboard\030\005 \001(\0132$.com.ralretia.tt.TTPBMapGl" +
      "obal.Board\022\020\n\bstations\030\006 \001(\005\022\016\n\006trains\030\007" +
      " \001(\005\022\017\n\007victory\030\b \001(\005\022\r\n\005ferry\030\t \001(\b\022\016\n\006" +
      "tunnel\030\n \001(\b\022\024\n\flong_tickets\030\013 \001(\b\022\030\n\020ti" +
      "cketstart_long\030\f \001(\005\022\031\n\021ticketstart_shor" +
      "t\030\r \001(\005\022\026\n\016ticketminstart\030\016 \001(\005\022\021\n\tticke" +
      "tmin\030\017 \001(\005\022\033\n\023recyclestarttickets\030\020 \001(\b\022" +
      "\026\n\016recycletickets\030\021 \001(\b\022F\n\fticketstring\030" +
      "\022 \001(\0162+.com.ralretia.tt.TTPBMapGlobal.Ti" +
      "cketString:\003TOP\0223\n\005bonus\030\023 \003(\0132$.com.ral" +
      "retia.tt.TTPBMapGlobal.Bonus\022\024\n\fdoublero" +
      "utes\030\024 \001(\005\022\022\n\nmaxplayers\030\025 \001(\005\022\023\n\013locodi" +
      "scard\030\026 \001(\005\022\025\n\rtunneldiscard\030\027 \001(\005\022*\n\004de" +
      "ck\030\030 \001(\0132\034.com.ralretia.tt.TTPBMapDeck\022\017" +
      "\n\007country\030\031 \001(\b\022\020\n\blococard\030\032 \001(\b\022\022\n\ntun" +
      "nelcard\030\033 \001(\b\022\017\n\007version\030\034 \001(\005\022\016\n\006ticket" +
      "\030\035 \001(\005\022 \n\030trainCardImageNameSuffix\030\036 \001(\t" +
      "\022\034\n\024backTrainCarCardName\030\037 \001(\t\022\032\n\022backTi" +
      "cketCardName\030  \001(\t\032<\n\005Board\022\t\n\001x\030\001 \001(\005\022\t" +
      "\n\001y\030\002 \001(\005\022\r\n\005width\030\003 \001(\005\022\016\n\006height\030\004 \001(\005" +
      "\032$\n\005Bonus\022\f\n\004name\030\001 \001(\t\022\r\n\005score\030\002 \001(\005\"#" +
      "\n\fTicketString\022\007\n\003TOP\020\001\022\n\n\006BOTTOM\020\002\"\201\001\n\013" +
      "TTPBMapDeck\022\f\n\004base\030\001 \001(\005\0227\n\bquantity\030\002 " +
      "\003(\0132%.com.ralretia.tt.TTPBMapDeck.Quanti" +
      "ty\032+\n\bQuantity\022\r\n\005color\030\001 \001(\t\022\020\n\bquantit" +
      "y\030\002 \001(\005\"a\n\013TTPBMapCity\022\f\n\004name\030\001 \001(\t\022\t\n\001" +
      "x\030\002 \001(\005\022\t\n\001y\030\003 \001(\005\022\n\n\002lx\030\004 \001(\005\022\n\n\002ly\030\005 \001" +
      "(\005\022\n\n\002mx\030\006 \001(\005\022\n\n\002my\030\007 \001(\005\"\277\002\n\fTTPBMapRo" +
      "ute\022\r\n\005city1\030\001 \001(\t\022\r\n\005city2\030\002 \001(\t\022\021\n\tnbr" +
      "_train\030\003 \001(\005\022\r\n\005color\030\004 \001(\t\0226\n\007options\030\005" +
      " \001(\0132%.com.ralretia.tt.TTPBMapRoute.Opti" +
      "ons\0228\n\bposition\030\006 \003(\0132&.com.ralretia.tt." +
      "TTPBMapRoute.Position\032:\n\007Options\022\016\n\006tunn" +
      "el\030\001 \001(\b\022\r\n\005ferry\030\002 \001(\005\022\020\n\bmountain\030\003 \003(" +
      "\005\032A\n\bPosition\022\017\n\007centerx\030\001 \001(\005\022\017\n\007center" +
      "y\030\002 \001(\005\022\023\n\013orientation\030\003 \001(\005\"\205\002\n\rTTPBMap" +
      "Ticket\022\r\n\005city1\030\001 \001(\t\022\r\n\005city2\030\002 \001(\t\022\r\n\005" +
      "score\030\003 \001(\005\022?\n\004type\030\004 \001(\0162).com.ralretia" +
      ".tt.TTPBMapTicket.TicketType:\006NORMAL\0227\n\007" +
      "country\030\005 \003(\0132&.com.ralretia.tt.TTPBMapT" +
      "icket.Country\032)\n\007Country\022\017\n\007country\030\001 \001(" +
      "\t\022\r\n\005score\030\002 \001(\005\"\"\n\nTicketType\022\n\n\006NORMAL" +
      "\020\001\022\b\n\004LONG\020\002B*\n\024com.ralretia.game.pbB\020TT" +
      "PBMapNamespaceH\001"
    };
    // Callback that runs once the file descriptor is built. It copies references out of the built
    // root into the static fields, then returns.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          // Must come first, because every later line reaches the types through getDescriptor(),
          // which returns this field.
          descriptor = root;
          // getMessageTypes lists types in the order they are declared in the descriptor data. The
          // indexes 0 to 5 used in this method must follow that order, or a descriptor and its
          // accessor table would be bound to the wrong classes.
          internal_static_com_ralretia_tt_TTPBMap_descriptor = getDescriptor().getMessageTypes().get(0);
          // The name array gives one CamelCase entry per field, in field order. FieldAccessorTable
          // matches each entry to get, set and has methods on the message and builder classes
          // named after it. A renamed accessor therefore has to be renamed in this array too.
          internal_static_com_ralretia_tt_TTPBMap_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMap_descriptor, new String[] { "Global", "City", "Route", "Ticket" },
            TTPBMapNamespace$TTPBMap.class, TTPBMapNamespace$TTPBMap$Builder.class);
          // Global lists 32 field names, one for each field of that type. Adding or removing a
          // field means editing this array in step.
          internal_static_com_ralretia_tt_TTPBMapGlobal_descriptor = getDescriptor().getMessageTypes().get(1);
          internal_static_com_ralretia_tt_TTPBMapGlobal_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapGlobal_descriptor, new String[] { "Language", "Guid", "Largeboard", "Smallboard", "Medboard", "Stations", "Trains", "Victory", "Ferry", "Tunnel", "LongTickets", "TicketstartLong", "TicketstartShort", "Ticketminstart", "Ticketmin", "Recyclestarttickets", "Recycletickets", "Ticketstring", "Bonus", "Doubleroutes", "Maxplayers", "Locodiscard", "Tunneldiscard", "Deck", "Country", "Lococard", "Tunnelcard", "Version", "Ticket", "TrainCardImageNameSuffix", "BackTrainCarCardName", "BackTicketCardName" },
            TTPBMapNamespace$TTPBMapGlobal.class, TTPBMapNamespace$TTPBMapGlobal$Builder.class);
          // Board and Bonus are nested types of Global at positions 0 and 1. They can only be
          // looked up after the Global descriptor above is assigned.
          internal_static_com_ralretia_tt_TTPBMapGlobal_Board_descriptor = internal_static_com_ralretia_tt_TTPBMapGlobal_descriptor.getNestedTypes().get(0);
          internal_static_com_ralretia_tt_TTPBMapGlobal_Board_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapGlobal_Board_descriptor, new String[] { "X", "Y", "Width", "Height" },
            TTPBMapNamespace$TTPBMapGlobal$Board.class, TTPBMapNamespace$TTPBMapGlobal$Board$Builder.class);
          // The names Name and Score resolve against the Bonus classes, not against the Ticket
          // Country classes that use the same names further down.
          internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_descriptor = internal_static_com_ralretia_tt_TTPBMapGlobal_descriptor.getNestedTypes().get(1);
          internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_descriptor, new String[] { "Name", "Score" },
            TTPBMapNamespace$TTPBMapGlobal$Bonus.class, TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder.class);
          // Returns to the top-level types, continuing at index 2.
          internal_static_com_ralretia_tt_TTPBMapDeck_descriptor = getDescriptor().getMessageTypes().get(2);
          internal_static_com_ralretia_tt_TTPBMapDeck_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapDeck_descriptor, new String[] { "Base", "Quantity" },
            TTPBMapNamespace$TTPBMapDeck.class, TTPBMapNamespace$TTPBMapDeck$Builder.class);
          // Quantity is nested in Deck. Its Quantity entry resolves to the Quantity classes' own
          // accessors, separate from Deck's Quantity entry above.
          internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_descriptor = internal_static_com_ralretia_tt_TTPBMapDeck_descriptor.getNestedTypes().get(0);
          internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapDeck_Quantity_descriptor, new String[] { "Color", "Quantity" },
            TTPBMapNamespace$TTPBMapDeck$Quantity.class, TTPBMapNamespace$TTPBMapDeck$Quantity$Builder.class);
          // City is top-level type 3, with seven field names bound to its message and builder
          // classes.
          internal_static_com_ralretia_tt_TTPBMapCity_descriptor = getDescriptor().getMessageTypes().get(3);
          internal_static_com_ralretia_tt_TTPBMapCity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapCity_descriptor, new String[] { "Name", "X", "Y", "Lx", "Ly", "Mx", "My" },
            TTPBMapNamespace$TTPBMapCity.class, TTPBMapNamespace$TTPBMapCity$Builder.class);
          // Route is index 4. Its Options and Position entries are fields whose types are the two
          // nested descriptors assigned next.
          internal_static_com_ralretia_tt_TTPBMapRoute_descriptor = getDescriptor().getMessageTypes().get(4);
          internal_static_com_ralretia_tt_TTPBMapRoute_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapRoute_descriptor, new String[] { "City1", "City2", "NbrTrain", "Color", "Options", "Position" },
            TTPBMapNamespace$TTPBMapRoute.class, TTPBMapNamespace$TTPBMapRoute$Builder.class);
          // Options and Position are taken from the Route descriptor's nested types at 0 and 1.
          // This must happen after the Route descriptor is set on the line above.
          internal_static_com_ralretia_tt_TTPBMapRoute_Options_descriptor = internal_static_com_ralretia_tt_TTPBMapRoute_descriptor.getNestedTypes().get(0);
          internal_static_com_ralretia_tt_TTPBMapRoute_Options_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapRoute_Options_descriptor, new String[] { "Tunnel", "Ferry", "Mountain" },
            TTPBMapNamespace$TTPBMapRoute$Options.class, TTPBMapNamespace$TTPBMapRoute$Options$Builder.class);
          internal_static_com_ralretia_tt_TTPBMapRoute_Position_descriptor = internal_static_com_ralretia_tt_TTPBMapRoute_descriptor.getNestedTypes().get(1);
          internal_static_com_ralretia_tt_TTPBMapRoute_Position_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapRoute_Position_descriptor, new String[] { "Centerx", "Centery", "Orientation" },
            TTPBMapNamespace$TTPBMapRoute$Position.class, TTPBMapNamespace$TTPBMapRoute$Position$Builder.class);
          // Ticket is index 5, the last top-level type looked up here.
          internal_static_com_ralretia_tt_TTPBMapTicket_descriptor = getDescriptor().getMessageTypes().get(5);
          internal_static_com_ralretia_tt_TTPBMapTicket_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapTicket_descriptor, new String[] { "City1", "City2", "Score", "Type", "Country" },
            TTPBMapNamespace$TTPBMapTicket.class, TTPBMapNamespace$TTPBMapTicket$Builder.class);
          // Country is read as nested type 0 of Ticket, after the Ticket descriptor is set.
          internal_static_com_ralretia_tt_TTPBMapTicket_Country_descriptor = internal_static_com_ralretia_tt_TTPBMapTicket_descriptor.getNestedTypes().get(0);
          internal_static_com_ralretia_tt_TTPBMapTicket_Country_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTPBMapTicket_Country_descriptor, new String[] { "Country", "Score" },
            TTPBMapNamespace$TTPBMapTicket$Country.class, TTPBMapNamespace$TTPBMapTicket$Country$Builder.class);
          // A null return tells the descriptor builder that there is no extension registry to
          // apply for this file.
          return null;
        }
      };
    // The empty array means the file is built with no dependency descriptors. This call parses
    // descriptorData and runs the assigner, all during class initialization. Any exception thrown
    // here makes initialization of the class fail, and every builder that reads these fields then
    // fails too.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
  }
}
