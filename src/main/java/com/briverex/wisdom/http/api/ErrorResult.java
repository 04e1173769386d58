package com.briverex.wisdom.http.api;

/**
 * Body of the endpoints that return no data; on failure, error holds the server's message.
 */
public class ErrorResult {

    public String error;
}
