package com.ralretia.util;

import com.ralretia.util.pbjson.JSON2PB;
import com.ralretia.util.pbjson.JsonException;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Base of the web service clients: a request goes out over HTTP (a GET with its query, or a form
 * POST/PUT), and the JSON answer is read into a message of the type of the prototype given.
 * <p>
 * The registry is handed on for the day a service message gets extensions; none of them has any,
 * so answers are read by field name alone.
 */
public class ServerApi {
    private static final int TIMEOUT_MS = 15000;

    /** The URL of a GET: query formatted with args; subclasses put their server URL in front. */
    protected String buildRequest(String query, Object... args) {
        return String.format(query, args);
    }

    protected <M extends Message> M sendRequest(String url, M prototype, ExtensionRegistry registry)
            throws JsonException, IOException {
        HttpURLConnection connection = open(url);
        return read(connection, prototype);
    }

    protected <M extends Message> M sendRequest(String query, M prototype, ExtensionRegistry registry, Object... params)
            throws JsonException, IOException {
        return sendRequest(buildRequest(query, params), prototype, registry);
    }

    protected <M extends Message> M postRequest(String url, M prototype, ExtensionRegistry registry, Map<?, ?> params,
            String userAgent) throws JsonException, IOException {
        return postRequest(url, prototype, registry, params, userAgent, HttpMethod.POST);
    }

    /**
     * params go as an application/x-www-form-urlencoded body; userAgent, when given, is the
     * User-Agent header (the callers send their game or device name there).
     */
    protected <M extends Message> M postRequest(String url, M prototype, ExtensionRegistry registry, Map<?, ?> params,
            String userAgent, HttpMethod method) throws JsonException, IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            if (form.length() > 0)
                form.append('&');
            form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = open(url);
        connection.setRequestMethod(method.name());
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        if (userAgent != null)
            connection.setRequestProperty("User-Agent", userAgent);
        connection.setFixedLengthStreamingMode(body.length);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(body);
        } finally {
            out.close();
        }
        return read(connection, prototype);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }

    /** An HTTP error status comes out of getInputStream as an IOException. */
    @SuppressWarnings("unchecked")
    private static <M extends Message> M read(HttpURLConnection connection, M prototype) throws JsonException, IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = null;
        try {
            in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;)
                bytes.write(buffer, 0, n);
        } finally {
            if (in != null)
                in.close();
            connection.disconnect();
        }
        Message.Builder builder = prototype.newBuilderForType();
        JSON2PB.jsonToProtobuf(new String(bytes.toByteArray(), StandardCharsets.UTF_8), builder);
        return (M) builder.build();
    }
}
