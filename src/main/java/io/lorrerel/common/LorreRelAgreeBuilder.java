package io.lorrerel.common;

/**
 * Colours of the SDK's dialogs: dark blues, so that their white texts stay readable.
 */
public class LorreRelAgreeBuilder {

    public int[] getHeaderBackGradient() {
        return new int[]{0xFF2F4A78, 0xFF1D2F4F};
    }

    public int[] getContentBackGradient() {
        return new int[]{0xFF24324A, 0xFF1A2436};
    }

    /**
     * Starts with 0xFF1A2436, where the content gradient ends, so the two meet without a step.
     */
    public int[] getFooterBackGradient() {
        return new int[]{0xFF1A2436, 0xFF121A28};
    }

    public int[] getFooterButtonGradient() {
        return new int[]{0xFF3D6DB8, 0xFF2A5090};
    }

    public int getFooterButtonOutlineColor() {
        return 0xFF9DB8E6;
    }
}
