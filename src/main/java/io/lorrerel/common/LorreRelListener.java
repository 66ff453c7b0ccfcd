package io.lorrerel.common;

/**
 * Result of an SDK call; always called on the main thread.
 */
public interface LorreRelListener<T> {
    void onSuccess(T data);

    /**
     * From LorreRelGraphQLRequest, the code is -1 when the server sent none.
     */
    void onFailure(LorreRelError error);
}
