// Stands in for Amazon IAP's FulfillmentResult.
package com.amazon.device.iap.model;

public enum FulfillmentResult { FULFILLED, UNAVAILABLE }
