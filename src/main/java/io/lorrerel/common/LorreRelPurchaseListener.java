package io.lorrerel.common;

/**
 * Result of a purchase: exactly one of the three calls per purchase.
 */
public interface LorreRelPurchaseListener<T> {
    void onSuccess(T info);

    void onFailure(LorreRelError error);

    /**
     * Cancel has its own call rather than a failure with a code.
     */
    void onCancel();
}
