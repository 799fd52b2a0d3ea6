/*
 * Read accessors shared by the response message and its builder: the product list, its size, and
 * indexed access.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBProducts$ProductsResponseOrBuilder extends MessageOrBuilder {
    List getProductsList();

    PBProducts$Product getProducts(int i);

    int getProductsCount();

    List getProductsOrBuilderList();

    PBProducts$ProductOrBuilder getProductsOrBuilder(int i);
}
