// Stand-in for the publisher's web services (login, sign-up, user info, e-mail check, features,
// nonce, partner link, store catalogue, products, news feed, online hall of fame), which cannot be had: a small HTTP
// server on the loopback address that answers each request from what it was sent and from the
// game server's accounts (its MariaDB database), in the JSON the app's web API classes read.
package standin.webservices;

import com.google.protobuf.Message;
import com.ralretia.tt.server.TicketToRide;
import com.ralretia.tt.server.xmlrpc.Handler;
import com.ralretia.util.pbjson.PB2JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.common.ServerStreamConnection;
import org.apache.xmlrpc.common.XmlRpcHttpRequestConfigImpl;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;
import org.apache.xmlrpc.server.XmlRpcStreamServer;

/**
 * Paths: /login, /signup, /usrinfo, /emailcheck, /features, /nonce, /partner (AccountServices),
 * /candystore, /products and /news (ContentServices; the program adds one news entry), the pages
 * /page/..., /myaccount, /video/... and /buy/...; the accounts are the game server's, in its
 * database, and with that database the online hall of fame answers over XML-RPC at /xmlrank/
 * (RankServices). Run it for the app with
 * {@code -Dexec.mainClass=standin.webservices.WebServices -Dweb.port=8087}; assets/config points
 * its url.* keys there.
 */
public class WebServices {
    private final HttpServer server;
    private final AccountServices accounts;
    private final ContentServices content = new ContentServices();

    /** port 0 takes a free one. */
    public WebServices(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // the accounts are the game server's, in its database
        accounts = new AccountServices(TicketToRide.accountDatabase());
        json("/login", accounts::login);
        json("/signup", accounts::signUp);
        json("/usrinfo", accounts::userInfo);
        json("/emailcheck", accounts::emailCheck);
        json("/features", accounts::features);
        json("/nonce", accounts::nonce);
        json("/partner", accounts::partner);
        json("/candystore", content::candyStore);
        json("/products", content::products);
        server.createContext("/news", exchange -> reply(exchange, "application/rss+xml", content.news()));
        // the pages the app shows in its web view: the news entries', the publisher's, the
        // account's and the videos' (a plain page each); the store's buy page sells nothing
        for (String path : new String[] { "/page/", "/myaccount", "/video/" })
            server.createContext(path, exchange -> reply(exchange, "text/html", "<html><body><h1>" + exchange.getRequestURI().getPath() + "</h1></body></html>"));
        server.createContext("/buy/", exchange -> reply(exchange, "text/html", "<html><body><h1>Not paid</h1><p>Nothing is sold here.</p></body></html>"));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        WebServices services = new WebServices(Integer.getInteger("web.port", 8087));
        services.serveRanks(TicketToRide.accountDatabase());
        services.content().addNews("News of the web services stand-in", services.url("/page/news"), new Date());
        System.out.println("Web services stand-in at " + services.url(""));
    }

    /** The address of a path, e.g. url("/login"). */
    public String url(String path) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
    }

    /**
     * Answers the online hall of fame (RankServices) over XML-RPC at /xmlrank/, from the game
     * server's database.
     */
    public void serveRanks(DataSource database) {
        RankServices ranks = new RankServices(database);
        XmlRpcStreamServer rpc = new XmlRpcStreamServer() {
        };
        rpc.setHandlerMapping(name -> {
            if (!name.equals("ranking") && !name.equals("rank"))
                throw new XmlRpcNoSuchHandlerException("no such method: " + name);
            return new Handler(ranks, name);
        });
        server.createContext("/xmlrank/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, 0);
            try {
                rpc.execute(new XmlRpcHttpRequestConfigImpl(), new ServerStreamConnection() {
                    @Override public InputStream newInputStream() { return exchange.getRequestBody(); }
                    @Override public OutputStream newOutputStream() { return exchange.getResponseBody(); }
                    @Override public void close() { exchange.close(); }
                });
            } catch (XmlRpcException e) {
                exchange.close();
            }
        });
    }

    public ContentServices content() {
        return content;
    }

    public void stop() {
        server.stop(0);
    }

    interface Service {
        Message answer(Map<String, String> params, HttpExchange exchange);
    }

    private void json(String path, Service service) {
        server.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    StringWriter out = new StringWriter();
                    PB2JSON.protobufToJson(service.answer(params(exchange), exchange), out, false);
                    reply(exchange, "application/json", out.toString());
                } catch (RuntimeException e) {
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                }
            }
        });
    }

    /** The query's parameters, and for a POST or PUT the form's. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if (!"GET".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;)
                body.write(buffer, 0, n);
            parse(new String(body.toByteArray(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty())
            return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void reply(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
