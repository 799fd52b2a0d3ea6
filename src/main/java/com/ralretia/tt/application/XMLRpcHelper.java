/*
 * Sends one XML-RPC call to the game server and hands the outcome to an AsyncCallback. It builds
 * the server URL from a session property and the page name, sets basic-auth credentials and passes
 * the request to the client's worker. It also declares a trust manager that hands certificate
 * checks to the platform's default trust manager.
 */
package com.ralretia.tt.application;

import com.ralretia.util.DebugLog;
import com.ralretia.util.Session;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.xmlrpc.client.AsyncCallback;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfig;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.client.XmlRpcClientRequestImpl;
import org.apache.xmlrpc.client.XmlRpcClientWorker;

/**
 * A helper to execute an XML-RPC request onto the game server
 */
public class XMLRpcHelper {
	
	/**
	 * An helper to execute an XML-RPC method on the server
	 */
	public static void callServer(Session session, final String page, final String method, final List<?> arguments,
			final AsyncCallback callBack) {
				
		try {
			// The session's xmlserver property, with the fallback given here, is followed by the
			// page and a slash; for example, page "games" gives base + "/games/".
			final String xmlrpcUrl = session.getProperty("xmlserver", "https://www.boardgames.example/en") + "/" + page + "/";
			
			// Create client configuration, to add credentials to server request
	        XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
	        config.setBasicUserName("<xmlrpc-user>");
	        config.setBasicPassword("<xmlrpc-password>");
	        config.setServerURL(new URL(xmlrpcUrl));
	        
	        // create client
	        XmlRpcClient client = new XmlRpcClient();
	        client.setConfig(config);
	        XmlRpcClientConfig conf = client.getClientConfig();
	        XmlRpcClientRequestImpl request = new XmlRpcClientRequestImpl(conf, method, arguments);
	        
	        final XmlRpcClientWorker worker;
	        worker = (XmlRpcClientWorker) client.getWorkerFactory().getWorker();
	        
	        // Control returns without waiting for the reply; the result or error reaches callBack
	        // from the worker.
	        worker.execute(request, callBack);

		} catch (MalformedURLException ex) {
			// For a malformed URL the exception is only logged and callBack is never told.
			DebugLog.logException(ex);
		} catch (org.apache.xmlrpc.XmlRpcException ex) {
			// The callback gets null in place of the request when the client fails before sending.
			callBack.handleError(null, ex);
		}
	}

	private static class MyX509TrustManager implements X509TrustManager {

		private static final X509Certificate[] EMPTY_ISSUERS = new X509Certificate[0];
		
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			defaultTrustManager().checkClientTrusted(chain, authType);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			defaultTrustManager().checkServerTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return EMPTY_ISSUERS;
		}

		// Platform trust manager that performs the actual certificate checks
		private static X509TrustManager defaultTrustManager() throws CertificateException {
			try {
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore) null);
				for (TrustManager manager : factory.getTrustManagers()) {
					if (manager instanceof X509TrustManager) {
						return (X509TrustManager) manager;
					}
				}
			} catch (GeneralSecurityException ex) {
				throw new CertificateException(ex);
			}
			throw new CertificateException("No default X509TrustManager");
		}
		
	}

}
