/*
 * Read access shared by the purchase message and its builder: language, currency and partner data,
 * each with a presence check, plus indexed and whole-list access to the products.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface DowConnectPB$PurchaseDataOrBuilder extends MessageOrBuilder {
  boolean hasLanguage();
  String getLanguage();
  boolean hasCurrency();
  String getCurrency();
  List<DowConnectPB$PurchasedProduct> getProductsList();
  DowConnectPB$PurchasedProduct getProducts(int index);
  int getProductsCount();
  List<? extends DowConnectPB$PurchasedProductOrBuilder> getProductsOrBuilderList();
  DowConnectPB$PurchasedProductOrBuilder getProductsOrBuilder(int index);
  boolean hasPartnerData();
  String getPartnerData();
}
