/*
 * Parses the answer text with JsonReader into maps, lists, BigDecimals, Booleans and Strings, then
 * walks the top map against the builder's descriptor. Each value is turned by convert into the
 * Java type its field kind needs, and message fields recurse through merge with a child builder.
 * Range errors from the exact number conversions are reported as JsonException, like every other
 * bad value.
 */
package com.ralretia.util.pbjson;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Fills a protobuf builder from the JSON object of a web service answer: each key names a field
 * (its .proto name). Keys the message does not know and null values are skipped. The services
 * send numbers and booleans either bare or quoted ("5", "1"), so both are read.
 */
public final class JSON2PB {
    private JSON2PB() {
    }

    /**
     * The builder is filled in place: if a later key fails, fields set from earlier keys stay in
     * it.
     */
    public static void jsonToProtobuf(String json, Message.Builder builder) throws JsonException {
        Object value = JsonReader.read(json);
        if (!(value instanceof Map))
            throw new JsonException("a JSON object expected for " + builder.getDescriptorForType().getName());
        merge((Map<?, ?>) value, builder);
    }

    private static void merge(Map<?, ?> object, Message.Builder builder) throws JsonException {
        Descriptor type = builder.getDescriptorForType();
        for (Map.Entry<?, ?> e : object.entrySet()) {
            // The lookup is by the field's .proto name, so a key spelled any other way is skipped
            // like an unknown one. Keys are always Strings, as JsonReader makes them.
            FieldDescriptor field = type.findFieldByName((String) e.getKey());
            if (field == null || e.getValue() == null)
                continue;
            if (field.isRepeated()) {
                if (!(e.getValue() instanceof List))
                    throw new JsonException(field.getFullName() + ": an array expected");
                // Items are appended, so repeated values already in the builder are kept ahead of
                // them.
                for (Object item : (List<?>) e.getValue())
                    builder.addRepeatedField(field, convert(field, item, builder));
            } else {
                // setField replaces any earlier value, a sub-message included, rather than merging
                // into it.
                builder.setField(field, convert(field, e.getValue(), builder));
            }
        }
    }

    private static Object convert(FieldDescriptor field, Object value, Message.Builder parent) throws JsonException {
        try {
            switch (field.getJavaType()) {
            case INT:
                // intValueExact rejects fractions and overflow: "5" gives 5, while 2.5 or
                // 3000000000 throw ArithmeticException, caught below.
                return number(field, value).intValueExact();
            case LONG:
                return number(field, value).longValueExact();
            case FLOAT:
                // Tried first because BigDecimal cannot read "NaN" or "Infinity", which come
                // quoted as PB2JSON writes them; "Infinity" gives a float infinity.
                Double f = nonFinite(value);
                return f != null ? f.floatValue() : number(field, value).floatValue();
            case DOUBLE:
                Double d = nonFinite(value);
                return d != null ? d : number(field, value).doubleValue();
            case BOOLEAN:
                if (value instanceof Boolean)
                    return value;
                // 1 / "1" and 0 / "0", as PHP writes booleans
                return number(field, value).signum() != 0;
            case STRING:
                if (value instanceof Map || value instanceof List)
                    throw new JsonException(field.getFullName() + ": a string expected");
                // toPlainString keeps 1E+3 as "1000" rather than "1E+3".
                return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
            case BYTE_STRING:
                // The bytes are the text's UTF-8, the form PB2JSON writes them back in.
                return ByteString.copyFromUtf8(value.toString());
            case ENUM:
                // A number is matched by enum number, with the exact int conversion; anything else
                // is matched by name.
                EnumValueDescriptor v = value instanceof BigDecimal
                        ? field.getEnumType().findValueByNumber(((BigDecimal) value).intValueExact())
                        : field.getEnumType().findValueByName(value.toString());
                if (v == null)
                    throw new JsonException(field.getFullName() + ": no value " + value);
                return v;
            default: // MESSAGE
                if (!(value instanceof Map))
                    throw new JsonException(field.getFullName() + ": an object expected");
                // newBuilderForField gives a builder of the field's message type, which merge
                // fills with the same rules.
                Message.Builder sub = parent.newBuilderForField(field);
                merge((Map<?, ?>) value, sub);
                return sub.build();
            }
        } catch (ArithmeticException e) {
            throw new JsonException(field.getFullName() + ": " + value + " is out of range");
        }
    }

    /**
     * Accepts a parsed number or a quoted one with spaces trimmed (" 42 " gives 42); Booleans,
     * objects and lists fail.
     */
    private static BigDecimal number(FieldDescriptor field, Object value) throws JsonException {
        if (value instanceof BigDecimal)
            return (BigDecimal) value;
        if (value instanceof String) {
            try {
                return new BigDecimal(((String) value).trim());
            } catch (NumberFormatException e) {
                // falls through to the error below
            }
        }
        throw new JsonException(field.getFullName() + ": a number expected, not " + value);
    }

    /**
     * Returns a value only for NaN or an infinity; finite text such as "1.5", and unparsable text,
     * give null so that number() decides.
     */
    private static Double nonFinite(Object value) {
        if (value instanceof String) {
            try {
                double d = Double.parseDouble(((String) value).trim());
                if (Double.isNaN(d) || Double.isInfinite(d))
                    return d;
            } catch (NumberFormatException e) {
                // left to number()
            }
        }
        return null;
    }
}
