/*
 * Generic envelope that pairs a payload of type T with a code, a status, a message and a
 * timestamp, through plain getters and setters with no validation.
 */
package org.lantadex.knowledgecoterie.model;

public final class Results<T> {
    private int code;

    private T data;
    private int status;
    /**
     * Defaults to the construction time in epoch milliseconds unless it is overwritten.
     */
    private long timestamp = System.currentTimeMillis();

    /**
     * Starts as an empty string rather than null.
     */
    private String message = "";

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final int getStatus() {
        return status;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setCode(int value) {
        code = value;
    }

    public final void setData(T value) {
        data = value;
    }

    public final void setMessage(String value) {
        message = value;
    }

    public final void setStatus(int value) {
        status = value;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }
}
