package com.ralretia.tt.server.xmlrpc;

import org.apache.xmlrpc.server.XmlRpcHandlerMapping;

/**
 * Package-private XmlRpcHandlerMapping; no fields or methods are declared here.
 */
class SimpleXmlRPCServlet$StaticXmlRpcHandlerMapping implements XmlRpcHandlerMapping {

}
