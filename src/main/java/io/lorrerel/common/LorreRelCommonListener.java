package io.lorrerel.common;

/**
 * Result of an SDK call that has no value to hand back.
 */
public interface LorreRelCommonListener {
    /**
     * Counterpart of LorreRelListener for calls with nothing to hand back.
     */
    void onSuccess();

    void onFailure(LorreRelError error);
}
