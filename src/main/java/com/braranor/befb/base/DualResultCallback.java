package com.braranor.befb.base;

/**
 * Result of a model call with two kinds of success: the full one and a partial one.
 */
public interface DualResultCallback<A, B> {

    void onSuccess(A result);

    void onPartial(B result);

    void onError(String message);
}
