/*
 * Multiplies field elements held in ten-limb form, and resumes a sign-in continuation.
 */
package unnamed;

public final class CommonOps {
    // Field elements mod 2^255-19 in ten limbs of 26 and 25 bits, limb i at bit ceil(25.5 * i).
    public static void multiply(long[] out, long[] a, long[] b) {
        // Nineteen columns are needed, because limb indexes in a product sum to at most 18.
        long[] t = new long[19];
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Two odd limbs together sit one bit above limb i + j.
                t[i + j] += a[i] * b[j] * ((i & j & 1) + 1);
            }
        }
        // Limb k + 10 sits 255 bits above limb k, and 2^255 = 19.
        for (int k = 18; k >= 10; k--) {
            t[k - 10] += 19 * t[k];
        }
        // The shift is arithmetic, so a negative limb gives a negative carry and t[i] still ends
        // in [0, 2^bits). The second pass shrinks carries left by the first. Limb 0 takes the last
        // wrap, so it can end slightly above 26 bits.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 10; i++) {
                int bits = 26 - (i & 1);
                long carry = t[i] >> bits;
                t[i] -= carry << bits;
                t[(i + 1) % 10] += i == 9 ? 19 * carry : carry;
            }
        }
        // All work happens in t, so out may be the same array as a or b.
        System.arraycopy(t, 0, out, 0, 10);
    }

    public static void resume(SignInContinuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
