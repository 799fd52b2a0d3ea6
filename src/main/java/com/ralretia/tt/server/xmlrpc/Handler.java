/*
 * Runs one admin command by reflection. execute gathers the call's parameters and tries each
 * public method of the target that has the configured name and as many parameters. The first
 * result the invocation accepts passes through toXmlRpc, which rebuilds maps with text keys and
 * lists recursively, and turns dates into text and null into an empty string.
 */
package com.ralretia.tt.server.xmlrpc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;
import org.apache.xmlrpc.XmlRpcRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One admin command over XML-RPC: calls the target's public method of the given name with the
 * call's parameters, and answers what it returns in XML-RPC's types (dates as text, no nulls).
 */
public class Handler implements XmlRpcHandler {

    private static final Logger logger = LoggerFactory.getLogger(Handler.class);

    /**
     * Shared by every handler; SimpleDateFormat is not thread-safe, so each use of it is
     * synchronized on it.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    private final Object target;
    private final String methodName;

    public Handler(Object target, String methodName) {
        this.target = target;
        this.methodName = methodName;
    }

    @Override
    public Object execute(XmlRpcRequest request) throws XmlRpcException {
        Object[] args = new Object[request.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            args[i] = request.getParameter(i);
        }
        // getMethods lists public methods, inherited ones included, in no set order, so among
        // overloads of equal arity the first that accepts the arguments runs.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                logger.info("admin command {} {}", request.getMethodName(), Arrays.toString(args));
                try {
                    return toXmlRpc(method.invoke(target, args));
                } catch (IllegalArgumentException e) {
                    // invoke throws this when the arguments do not fit the parameter types, for
                    // instance a String for an int, and the next candidate is tried. The same
                    // exception thrown by the method itself arrives wrapped as
                    // InvocationTargetException instead.
                    continue;
                } catch (IllegalAccessException e) {
                    throw new XmlRpcException(request.getMethodName() + ": " + e.getMessage(), e);
                } catch (InvocationTargetException e) {
                    logger.warn("admin command " + request.getMethodName() + " failed", e.getCause());
                    throw new XmlRpcException(request.getMethodName() + ": " + e.getCause(), e.getCause());
                }
            }
        }
        // Reached when no method has this name and parameter count, or when none accepted the
        // arguments.
        throw new XmlRpcException(request.getMethodName() + ": wrong arguments " + Arrays.toString(args));
    }

    /** A value in the types XML-RPC carries: maps, lists, strings, numbers and booleans. */
    private static Object toXmlRpc(Object value) {
        if (value == null) {
            // Plain XML-RPC has no null value, so null is sent as an empty string.
            return "";
        }
        if (value instanceof Date) {
            synchronized (dateFormat) {
                return dateFormat.format((Date) value);
            }
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toXmlRpc(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<Object>();
            for (Object element : (Collection<?>) value) {
                list.add(toXmlRpc(element));
            }
            return list;
        }
        return value;
    }
}
