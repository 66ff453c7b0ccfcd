package io.lorrerel.common;

/**
 * An error code with its message: the game server's code, or the SDK's own (5000 and up).
 */
public class LorreRelError {
    private int code;
    private String message;

    /**
     * The code is -1 where LorreRelGraphQLRequest had no server code to pass on.
     */
    public LorreRelError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // A null message prints as 'null'.
        return "LorreRelError{code=" + code + ", message='" + message + "'}";
    }
}
