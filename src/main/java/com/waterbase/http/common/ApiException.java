package com.waterbase.http.common;

/**
 * A reply whose envelope says success=false: its status code and server message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
