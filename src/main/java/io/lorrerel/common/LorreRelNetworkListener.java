package io.lorrerel.common;

/**
 * Result of a game server request.
 */
public interface LorreRelNetworkListener<T> extends LorreRelListener<T> {
}
