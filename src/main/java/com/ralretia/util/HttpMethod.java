package com.ralretia.util;

/**
 * How ServerApi.postRequest sends its form: POST creates or acts, PUT changes a stored record.
 */
public enum HttpMethod {
    POST, PUT
}
