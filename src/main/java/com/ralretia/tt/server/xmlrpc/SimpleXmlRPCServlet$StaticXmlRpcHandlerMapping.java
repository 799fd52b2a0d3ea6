package com.ralretia.tt.server.xmlrpc;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcHandler;
import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;

/**
 * Package-private XmlRpcHandlerMapping: a fixed set of admin commands, each run by a Handler.
 */
class SimpleXmlRPCServlet$StaticXmlRpcHandlerMapping implements XmlRpcHandlerMapping {

    private final Map<String, XmlRpcHandler> handlers = new HashMap<String, XmlRpcHandler>();

    /** One handler per command, fixed when made: command name to the target's method name. */
    SimpleXmlRPCServlet$StaticXmlRpcHandlerMapping(Map<?, ?> commands, Object target) {
        for (Map.Entry<?, ?> command : commands.entrySet()) {
            handlers.put(String.valueOf(command.getKey()), new Handler(target, String.valueOf(command.getValue())));
        }
    }

    @Override
    public XmlRpcHandler getHandler(String name) throws XmlRpcNoSuchHandlerException {
        XmlRpcHandler handler = handlers.get(name);
        if (handler == null) {
            throw new XmlRpcNoSuchHandlerException("no such command: " + name);
        }
        return handler;
    }
}
