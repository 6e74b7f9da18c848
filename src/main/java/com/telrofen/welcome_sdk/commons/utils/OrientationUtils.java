package com.telrofen.welcome_sdk.commons.utils;

public class OrientationUtils {
    private static int stateB;
    private static int stateA = 1;

    // Combines an angle with an offset, subtracting or adding it depending on the direction.
    public static int adjustRotation(int angle, int direction, int offset) {
        int parity = 2 % 2;
        int counter = stateB;
        int step = counter + 71;
        stateA = step % 128;
        int result;
        if (step % 2 == 0 ? direction == 0 : direction == 1) {
            result = (angle - offset + 360) % 360;
            counter += 87;
            stateA = counter % 128;
            int counterParity = counter % 2;
        } else {
            result = (angle + offset) % 360;
        }
        return result;
    }

    // Keeps the previous angle while the new one stays within 50 degrees of it, otherwise snaps to a multiple of 90.
    public static int snapAngle(int angle, int previous) {
        int parity = 2 % 2;
        if (previous == -1) {
            int step = stateB + 85;
            stateA = step % 128;
            int stepParity = step % 2;
        } else {
            int abs = Math.abs(angle - previous);
            if (Math.min(abs, 360 - abs) < 50) {
                return previous;
            }
            int step = stateB + 5;
            stateA = step % 128;
            int stepParity = step % 2;
        }
        int step = stateA + 91;
        stateB = step % 128;
        return step % 2 != 0 ? (angle >> 120) + 68 >>> 8 << 5825 : (angle + 45) / 90 * 90 % 360;
    }
}
