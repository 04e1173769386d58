/*
 * Carries the outcome of one request to ResultCallback users: success with data, or failure with a
 * message. Failures from Retrofit take their message from the server's JSON error field when
 * present, otherwise from a string resource picked by the error's kind, and getMessage covers any
 * remaining gap with a fixed text.
 */
package com.briverex.wisdom.http;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import retrofit.RetrofitError;
import retrofit.mime.TypedInput;

public class Result<T> {

    private final boolean success;

    private String message;
    private T data;

    /**
     * The static factories return the raw type, so callers get an unchecked Result.
     */
    public static Result ofNetworkError() {
        return new Result("通信错误");
    }

    public static Result ofError(RetrofitError error) {
        return new Result(error);
    }

    public static <T> Result ofSuccess(T data) {
        return new Result(data);
    }

    /**
     * Data may be null on success; message stays null, so getMessage returns the fixed text.
     */
    private Result(T data) {
        this.success = true;
        this.data = data;
    }

    private Result(String message) {
        this.success = false;
        this.message = message;
    }

    /**
     * Example: a 422 response with body {"error":"taken"} sets message to "taken"; a body without
     * an error field, or no response at all as on a network failure, falls to the switch below.
     */
    private Result(RetrofitError error) {
        this.success = false;
        if (error.getResponse() != null && error.getResponse().getBody() != null) {
            String json = readBody(error.getResponse().getBody());
            if (!TextUtils.isEmpty(json)) {
                try {
                    ErrorResult errorResult = new GsonBuilder().create().fromJson(json, ErrorResult.class);
                    if (errorResult != null && !TextUtils.isEmpty(errorResult.error)) {
                        this.message = errorResult.error;
                    }
                } catch (JsonParseException e) {
                    // A body that is not JSON, such as an HTML error page, leaves the message to the
                    // error's kind below.
                    Logger.logException(e);
                }
            }
        }

        // Each listed kind maps to one string resource; any kind not listed leaves message null.
        if (TextUtils.isEmpty(message)) {
            switch (error.getKind()) {
                case CONVERSION:
                    message = App.getInstance().getString(R.string.error_conversion);
                    break;
                case NETWORK:
                    message = App.getInstance().getString(R.string.error_network);
                    break;
                case HTTP:
                    message = App.getInstance().getString(R.string.error_http);
                    break;
                case UNEXPECTED:
                    message = App.getInstance().getString(R.string.error_unexpected);
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return !TextUtils.isEmpty(message) ? message : "通信错误";
    }

    /**
     * Lines are joined without separators; an exception while reading is logged and whatever was
     * read so far is returned, possibly an empty string that skips parsing.
     */
    private String readBody(TypedInput body) {
        StringBuilder out = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(body.in()));
            String line;
            while ((line = reader.readLine()) != null) out.append(line);
            System.out.println(out.toString());
            reader.close();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return out.toString();
    }
}
