package com.braranor.befb.base;

/**
 * Result of a model call.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(String message);
}
