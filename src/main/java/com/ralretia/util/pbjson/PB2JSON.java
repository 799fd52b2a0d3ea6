package com.ralretia.util.pbjson;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/**
 * Writes a protobuf message as the JSON object JSON2PB reads back: the fields that are set, in
 * field number order, under their .proto names; enums by name, repeated fields as arrays.
 */
public final class PB2JSON {
    private PB2JSON() {
    }

    /**
     * indent: one field per line, nested objects indented by two spaces; otherwise no white space.
     */
    public static void protobufToJson(Message message, Writer out, boolean indent) throws IOException {
        writeMessage(message, out, indent ? "\n" : null);
    }

    /** newline is null when not indenting, else the line break and indentation of this level. */
    private static void writeMessage(Message message, Writer out, String newline) throws IOException {
        String inner = newline == null ? null : newline + "  ";
        out.write('{');
        boolean first = true;
        for (Map.Entry<FieldDescriptor, Object> e : message.getAllFields().entrySet()) {
            if (!first)
                out.write(',');
            first = false;
            if (inner != null)
                out.write(inner);
            writeString(e.getKey().getName(), out);
            out.write(inner == null ? ":" : ": ");
            if (e.getKey().isRepeated()) {
                out.write('[');
                List<?> items = (List<?>) e.getValue();
                for (int i = 0; i < items.size(); i++) {
                    if (i > 0)
                        out.write(inner == null ? "," : ", ");
                    writeValue(items.get(i), out, inner);
                }
                out.write(']');
            } else {
                writeValue(e.getValue(), out, inner);
            }
        }
        if (newline != null && !first)
            out.write(newline);
        out.write('}');
    }

    private static void writeValue(Object value, Writer out, String newline) throws IOException {
        if (value instanceof Message) {
            writeMessage((Message) value, out, newline);
        } else if (value instanceof EnumValueDescriptor) {
            writeString(((EnumValueDescriptor) value).getName(), out);
        } else if (value instanceof String) {
            writeString((String) value, out);
        } else if (value instanceof ByteString) {
            writeString(((ByteString) value).toStringUtf8(), out);
        } else if ((value instanceof Double && !Double.isFinite((Double) value))
                || (value instanceof Float && !Float.isFinite((Float) value))) {
            // JSON has no NaN or infinity
            writeString(value.toString(), out);
        } else {
            // Integer, Long, Float, Double, Boolean
            out.write(value.toString());
        }
    }

    private static void writeString(String s, Writer out) throws IOException {
        out.write('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '"': out.write("\\\""); break;
            case '\\': out.write("\\\\"); break;
            case '\n': out.write("\\n"); break;
            case '\r': out.write("\\r"); break;
            case '\t': out.write("\\t"); break;
            default:
                if (c < 0x20)
                    out.write(String.format("\\u%04x", (int) c));
                else
                    out.write(c);
            }
        }
        out.write('"');
    }
}
