package com.ralretia.tt.server.xmlrpc;

import java.util.Map;

import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.webserver.XmlRpcServlet;

/**
 * The library servlet serving a fixed set of admin commands (no handler property file): each
 * command name runs the target's method that the command map names.
 */
public class SimpleXmlRPCServlet extends XmlRpcServlet {

    private final transient XmlRpcHandlerMapping mapping;

    public SimpleXmlRPCServlet(Map<?, ?> commands, Object target) {
        mapping = new SimpleXmlRPCServlet$StaticXmlRpcHandlerMapping(commands, target);
    }

    @Override
    protected XmlRpcHandlerMapping newXmlRpcHandlerMapping() {
        return mapping;
    }

}
