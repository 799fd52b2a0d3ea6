package com.ralretia.tt.server.xmlrpc;

import org.apache.xmlrpc.webserver.XmlRpcServlet;

/**
 * Declares nothing beyond XmlRpcServlet, so it behaves as the library servlet.
 */
public class SimpleXmlRPCServlet extends XmlRpcServlet {

}
