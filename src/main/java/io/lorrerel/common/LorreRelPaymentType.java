package io.lorrerel.common;

/**
 * The store a purchase was made in.
 */
public enum LorreRelPaymentType {
    /**
     * Renaming a constant changes name() and breaks valueOf on the old name.
     */
    GOOGLE,
    ONE
}
