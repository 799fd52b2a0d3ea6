/*
 * Asks a server whether an email address is already used by building a query from the configured
 * server address and the encoded email. It hands that query to the inherited sendRequest, together
 * with an EmailCheck prototype and a shared extension registry.
 */
package com.ralretia.application.api;

import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.net.URLEncoder;

public class EmailCheckAPI extends ServerApi
{
	 public static ExtensionRegistry registry;
     private String serverUrl;
     
     static {
         EmailCheckAPI.registry = ExtensionRegistry.newInstance();
     }
    
     public EmailCheckAPI(String server) {
         super();
         this.serverUrl = server;
     }
     
     public EmailCheckPB$EmailCheck isAlreadyUsed(String email) throws JsonException, IOException {
         // The default instance is passed to sendRequest as the message prototype.
         final EmailCheckPB$EmailCheck message = EmailCheckPB$EmailCheck.getDefaultInstance();
         // UTF-8 URL encoding keeps characters such as + and & from breaking the query string.
         return this.sendRequest("%s?json=1&email=%s", message, EmailCheckAPI.registry, new Object[] { serverUrl, URLEncoder.encode(email, "UTF-8") });
     }
}
