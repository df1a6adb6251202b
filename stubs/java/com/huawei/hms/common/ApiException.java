package com.huawei.hms.common;

/**
 * Stand-in for Huawei HMS core's ApiException (HMS push SDK, not served here): a refused HMS call.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
