/*
 * Read-only SKU and quantity accessors with presence checks, implemented by the PurchasedProduct
 * message.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

public interface DowConnectPB$PurchasedProductOrBuilder extends MessageOrBuilder {
    int getQuantity();

    String getSku();

    boolean hasQuantity();

    boolean hasSku();
}
