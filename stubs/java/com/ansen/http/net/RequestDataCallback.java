/*
 * Stand-in for the HTTP helper library's callback: receives the parsed answer on the main thread,
 * or null when the request or the parsing failed.
 */
package com.ansen.http.net;

public interface RequestDataCallback<T> {

    void dataCallback(T obj);
}
