package com.ralretia.store;

import com.ralretia.store.pb.PBProducts$Product;
import com.ralretia.store.pb.PBProducts$ProductsResponse;
import com.ralretia.util.ResponseListener;
import com.ralretia.util.ServerApi;
import com.ralretia.util.Task;
import com.ralretia.util.TaskRunner;
import com.ralretia.util.pbjson.JsonException;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The store's product catalogue: one request, a URL with its query (e.g. "?set=...&json=1"), sent
 * off the caller's thread; the listener gets the products answered (a List of
 * PBProducts$Product).
 */
public class StoreApi extends ServerApi {
    public static ExtensionRegistry registry = ExtensionRegistry.newInstance();

    private final String url;

    private StoreApi(String url) {
        this.url = url;
    }

    public static StoreApi request(String url) {
        return new StoreApi(url);
    }

    public List<PBProducts$Product> getProducts() throws JsonException, IOException {
        return sendRequest(url, PBProducts$ProductsResponse.getDefaultInstance(), registry).getProductsList();
    }

    /** The returned future ends once the listener has been told. */
    public Future<?> execute(ResponseListener listener) {
        return TaskRunner.getInstance().execute(url, new Task() {
            @Override
            public Object run(String taskName) throws Exception {
                return getProducts();
            }
        }, listener);
    }
}
