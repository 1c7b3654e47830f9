/*
 * Provides arithmetic on binary polynomials stored as arrays of 64-bit words: XOR addition, a
 * five-product multiply, squaring, reduction modulo x^131 + x^8 + x^3 + x^2 + 1 and repeated
 * squaring. multiplyAndReduce and squareN chain these steps, each building an unreduced result in
 * a scratch array and handing it to reduce52, which leaves three words. Beside these sit helpers
 * that name alert codes, look up paired strings and test for UTF-8 continuation bytes. A
 * constructor checks the fields of an auth request according to its request type string, and keeps
 * nothing.
 */
package app.support;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.hg;
import com.google.android.gms.internal.firebase_auth_api.zf;

import converters.InfoConverter;

public final class CryptoUtils {

    public static final long[] CONSTANTS = {2791191049453778211L, 2791191049453778402L, 6L};

    public CryptoUtils() {}

    /**
     * XOR is addition for binary polynomials, and each index is read before it is written, so z
     * may be the same array as x or y. All three arrays need at least five words.
     */
    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
    }

    /**
     * Names an alert code and appends the number in parentheses: 40 gives handshake_failure(40),
     * and an unlisted 99 gives UNKNOWN(99).
     */
    public static String describeAlert(short alert) {
        StringBuilder result = new StringBuilder();
        switch (alert) {
            case 49:
                result.append("access_denied");
                break;
            case 42:
                result.append("bad_certificate");
                break;
            case 114:
                result.append("bad_certificate_hash_value");
                break;
            case 113:
                result.append("bad_certificate_status_response");
                break;
            case 20:
                result.append("bad_record_mac");
                break;
            case 45:
                result.append("certificate_expired");
                break;
            case 46:
                result.append("certificate_unknown");
                break;
            case 44:
                result.append("certificate_revoked");
                break;
            case 111:
                result.append("certificate_unobtainable");
                break;
            case 0:
                result.append("close_notify");
                break;
            case 50:
                result.append("decode_error");
                break;
            case 30:
                result.append("decompression_failure");
                break;
            case 51:
                result.append("decrypt_error");
                break;
            case 21:
                result.append("decryption_failed");
                break;
            case 60:
                result.append("export_restriction");
                break;
            case 40:
                result.append("handshake_failure");
                break;
            case 47:
                result.append("illegal_parameter");
                break;
            case 86:
                result.append("inappropriate_fallback");
                break;
            case 71:
                result.append("insufficient_security");
                break;
            case 80:
                result.append("internal_error");
                break;
            case 41:
                result.append("no_certificate");
                break;
            case 100:
                result.append("no_renegotiation");
                break;
            case 70:
                result.append("protocol_version");
                break;
            case 22:
                result.append("record_overflow");
                break;
            case 10:
                result.append("unexpected_message");
                break;
            case 48:
                result.append("unknown_ca");
                break;
            case 115:
                result.append("unknown_psk_identity");
                break;
            case 112:
                result.append("unrecognized_name");
                break;
            case 43:
                result.append("unsupported_certificate");
                break;
            case 110:
                result.append("unsupported_extension");
                break;
            case 90:
                result.append("user_canceled");
                break;
            default:
                result.append("UNKNOWN");
                break;
        }
        result.append("(").append(alert).append(")");
        return result.toString();
    }

    // Multiplies two polynomials over GF(2) into an unreduced six-word product,
    // working on three 44-bit limbs per operand.
    public static void multiply(long[] x, long[] y, long[] z) {
        // a0 holds bits 0-43, a1 bits 44-87 and a2 bits 88-131, so only the low four bits of x[2]
        // take part; y is split the same way.
        long x0 = x[0], x1 = x[1];
        long a2 = ((x[2] << 40) ^ (x1 >>> 24)) & 0xFFFFFFFFFFFL;
        long a1 = ((x1 << 20) ^ (x0 >>> 44)) & 0xFFFFFFFFFFFL;
        long a0 = x0 & 0xFFFFFFFFFFFL;
        long y0 = y[0], y1 = y[1];
        long b2 = ((y1 >>> 24) ^ (y[2] << 40)) & 0xFFFFFFFFFFFL;
        long b1 = ((y0 >>> 44) ^ (y1 << 20)) & 0xFFFFFFFFFFFL;
        long b0 = y0 & 0xFFFFFFFFFFFL;

        long[] t = new long[10];
        // The five limb products evaluate both operands at 0, infinity, 1, x and x+1, each taking
        // two slots of t. aSum is the sum of all limbs and aShift adds a1·x and a2·x², so aSum ^
        // aShift equals a0 + a1(x+1) + a2(x+1)², because squaring is linear over GF(2).
        multiplyWindowed(a0, b0, t, 0);
        multiplyWindowed(a2, b2, t, 2);
        long aSum = a0 ^ a1 ^ a2;
        long bSum = b0 ^ b1 ^ b2;
        multiplyWindowed(aSum, bSum, t, 4);
        long aShift = (a1 << 1) ^ (a2 << 2);
        long bShift = (b1 << 1) ^ (b2 << 2);
        multiplyWindowed(a0 ^ aShift, b0 ^ bShift, t, 6);
        multiplyWindowed(aSum ^ aShift, bSum ^ bShift, t, 8);

        long t6 = t[6];
        long s0 = t[8] ^ t6;
        long t7 = t[7];
        long s1 = t[9] ^ t7;
        long t0 = t[0];
        long t1 = t[1];
        long p1 = t1 ^ t0 ^ t[4];
        long p2 = t1 ^ t[5];
        long t2 = t[2];
        // The products are now combined back into coefficients. The right shifts by one bit divide
        // by x, and the prefix XORs below divide by x+1, which undoes v ^ (v << 1).
        long r0 = (s0 << 1) ^ t6 ^ t0 ^ (t2 << 4) ^ (t2 << 1);
        long t3 = t[3];
        // r0 >>> 44 and r1 >>> 44 carry the bits above each 44-bit limb into the next limb before
        // the limbs are masked.
        long r1 = p1 ^ (s0 ^ (s1 << 1) ^ t7) ^ (t3 << 4) ^ (t3 << 1) ^ (r0 >>> 44);
        long r2 = p2 ^ s1 ^ (r1 >>> 44);
        long r1Low = r1 & 0xFFFFFFFFFFFL;
        // Each limb is divided by x by shifting right one bit and pulling bit 0 of the next limb
        // in at bit 43. After each prefix XOR, c >>> 43 carries the top bit into the next limb.
        long q0 = ((r0 & 0xFFFFFFFFFFFL) >>> 1) ^ ((r1Low & 1L) << 43);
        long q2 = r2 >>> 1;

        // prefix XOR of each limb
        long c0 = q0 ^ (q0 << 1);
        c0 ^= c0 << 2;
        c0 ^= c0 << 4;
        c0 ^= c0 << 8;
        c0 ^= c0 << 16;
        c0 = (c0 ^ (c0 << 32)) & 0xFFFFFFFFFFFL;

        long q1 = (r1Low >>> 1) ^ ((r2 & 1L) << 43) ^ (c0 >>> 43);
        long c1 = q1 ^ (q1 << 1);
        c1 ^= c1 << 2;
        c1 ^= c1 << 4;
        c1 ^= c1 << 8;
        c1 ^= c1 << 16;
        c1 = (c1 ^ (c1 << 32)) & 0xFFFFFFFFFFFL;

        long q3 = (c1 >>> 43) ^ q2;
        long c2 = q3 ^ (q3 << 1);
        c2 ^= c2 << 2;
        c2 ^= c2 << 4;
        c2 ^= c2 << 8;
        c2 ^= c2 << 16;
        c2 ^= c2 << 32;

        z[0] = t0;
        long z1 = p1 ^ c0 ^ t2;
        z[1] = z1;
        long z2 = p2 ^ c1 ^ c0 ^ t3;
        z[2] = z2;
        long z3 = c1 ^ c2;
        z[3] = z3;
        long z4 = c2 ^ t[2];
        z[4] = z4;
        long z5 = t[3];
        z[5] = z5;

        // pack the 44-bit limbs back into 64-bit words
        z[0] = t0 ^ (z1 << 44);
        z[1] = (z1 >>> 20) ^ (z2 << 24);
        z[2] = (z2 >>> 40) ^ (z3 << 4) ^ (z4 << 48);
        z[3] = (z3 >>> 60) ^ (z5 << 28) ^ (z4 >>> 16);
        z[4] = z5 >>> 36;
        z[5] = 0L;
    }

    // Carry-less product of two 44-bit values, stored as two 44-bit limbs at z[zOff].
    public static void multiplyWindowed(long x, long y, long[] z, int zOff) {
        // u[k] is the carry-less product of y and the 3-bit value k, built only from shifts and
        // XORs, so one table lookup multiplies y by three bits of x.
        long[] u = new long[8];
        u[0] = 0;
        u[1] = y;
        u[2] = u[1] << 1;
        u[3] = u[2] ^ y;
        u[4] = u[2] << 1;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = u[6] ^ y;

        int bits = (int) x;
        // Bits 0-8 of x are handled first. The loop then takes 12-bit windows at shifts 33, 21 and
        // 9, covering bits 9 through 44, so x and y must each fit in 44 bits for the result to
        // split into two 44-bit limbs.
        long low = u[bits & 7] ^ (u[(bits >>> 3) & 7] << 3);
        long v0 = (u[(bits >>> 6) & 7] << 6) ^ low;
        long v1 = 0L;
        int shift = 33;
        do {
            bits = (int) (x >>> shift);
            long w = u[bits & 7] ^ (u[(bits >>> 3) & 7] << 3) ^ (u[(bits >>> 6) & 7] << 6) ^ (u[(bits >>> 9) & 7] << 9);
            v0 ^= w << shift;
            // Java masks shift counts to six bits, so w >>> -shift equals w >>> (64 - shift) and
            // keeps the bits of w that overflowed v0.
            v1 ^= w >>> -shift;
            shift -= 12;
        } while (shift > 0);

        // Example: x = 3 and y = 5 give u[3] = 15 and no window bits, so z[zOff] = 15 and z[zOff +
        // 1] = 0, matching (x+1)(x²+1) = x³+x²+x+1.
        z[zOff] = 0xFFFFFFFFFFFL & v0;
        z[zOff + 1] = (v0 >>> 44) ^ (v1 << 20);
    }

    // Spreads the bits of a into the even positions of z (squaring without reduction).
    public static void square(long[] a, long[] z) {
        com.bumptech.glide.load.data.mediastore.b.d(z, 0, a[0]);
        com.bumptech.glide.load.data.mediastore.b.d(z, 2, a[1]);
        // Only the low eight bits of a[2] are spread into z[4], and the masks 0xF0F, 0x3333 and
        // 0x5555 move each bit to twice its index. Example: top = 3 stays 3 after the first two
        // steps, then 7 & 0x5555 gives 5, so x+1 squared is x²+1.
        int top = (int) a[2] & 0xFF;
        top = (top | (top << 4)) & 0xF0F;
        top = (top | (top << 2)) & 0x3333;
        z[4] = (top | (top << 1)) & 0x5555 & 0xFFFFFFFFL;
    }

    public static void multiplyAndReduce(long[] x, long[] y, long[] z) {
        // The scratch array has six words because multiply writes z[0] through z[5]. The reduced
        // result in z has three words.
        long[] t = new long[6];
        multiply(x, y, t);
        reduce52(t, z);
    }

    /**
     * Reduces a five-word product modulo x^131 + x^8 + x^3 + x^2 + 1 into three words. First words
     * 4 and 3 are folded down, then bits 131 and up (a2 >>> 3) are folded in with shifts 0, 2, 3
     * and 8, so a lone bit 131 becomes bits 0, 2, 3 and 8 of z[0].
     */
    public static void reduce52(long[] a, long[] z) {
        long a0 = a[0], a1 = a[1], a2 = a[2], a3 = a[3], a4 = a[4];

        // The bits that the << 5 terms push out of their word go into the next word up first. This
        // is why a3 is updated before a2, and a2 before the carry is taken.
        a3 ^= a4 >>> 59;
        a2 ^= ((a4 >>> 3) ^ (a4 >>> 1) ^ a4 ^ (a4 << 5)) ^ (a3 >>> 59);
        long carry = a2 >>> 3;

        z[0] = a0 ^ ((a3 << 61) ^ (a3 << 63)) ^ carry ^ (carry << 2) ^ (carry << 3) ^ (carry << 8);
        z[1] = (carry >>> 56) ^ (a1 ^ ((a4 << 61) ^ (a4 << 63)) ^ ((a3 >>> 3) ^ (a3 >>> 1) ^ a3 ^ (a3 << 5)));
        // Only bits 128-130 remain in the top word.
        z[2] = 7L & a2;
    }

    /**
     * count is decremented after each squaring, so a count of 0 or less still squares once, and
     * count = 3 raises x to the eighth power, reduced. x is read only before the first reduction,
     * so z may be the same array as x.
     */
    public static void squareN(int count, long[] x, long[] z) {
        long[] u = new long[5];
        square(x, u);
        while (true) {
            reduce52(u, z);
            if (--count <= 0) {
                return;
            }
            square(z, u);
        }
    }

    /**
     * Pairs prexes[i] with val[i] and scans only up to the shorter array. The first equal key
     * wins, null matches null, and a miss returns null, which a caller can't tell apart from a
     * mapped null. Example: "b" with keys {"a","b"} and values {"1","2"} returns "2".
     */
    public static String mapValue(String value, String prexes[], String val[])
    {
        int len = Math.min(prexes.length, val.length);
        for (int i = 0; i < len; i++) {
            String b = prexes[i];
            if ((value == null && b == null) || (value != null && value.equals(b))) {
                return val[i];
            }
        }
        return null;
    }

    /**
     * Java bytes are signed and (byte) 0xBF is -65, so this returns false only for 0x80-0xBF, the
     * UTF-8 continuation range, and true for 0x00-0x7F and 0xC0-0xFF.
     */
    public static boolean isNotContinuationByte(byte value) {
        return value > (byte) 0xBF;
    }

    /**
     * The request type string chooses an operation. RECOVER_EMAIL maps to index 4 and operation 2,
     * VERIFY_AND_CHANGE_EMAIL keeps the initial 5, and an unknown string becomes 3. Nothing is
     * stored: the constructor only checks the fields, and a failed Preconditions check throws out
     * of it.
     */
    public CryptoUtils(hg request) {
        String requestType = request.e;
        if (requestType == null) {
            return;
        }
        int operation = 5;
        int typeIndex;
        switch (requestType) {
            case "REVERT_SECOND_FACTOR_ADDITION":
                typeIndex = 5;
                break;
            case "PASSWORD_RESET":
                typeIndex = 0;
                break;
            case "VERIFY_EMAIL":
                typeIndex = 1;
                break;
            case "VERIFY_AND_CHANGE_EMAIL":
                typeIndex = 3;
                break;
            case "EMAIL_SIGNIN":
                typeIndex = 2;
                break;
            case "RECOVER_EMAIL":
                typeIndex = 4;
                break;
            default:
                typeIndex = -1;
                break;
        }

        switch (typeIndex) {
            case 0:
                operation = 0;
                break;
            case 1:
                operation = 1;
                break;
            case 2:
                operation = 4;
                break;
            case 3:
                break;
            case 4:
                operation = 2;
                break;
            case 5:
                operation = 6;
                break;
            default:
                operation = 3;
                break;
        }

        // operations 3 and 4 skip the detail checks
        if (operation != 4 && operation != 3) {
            // When f is set, it is converted and c must be non-empty. Otherwise a non-null d
            // requires both d and c to be non-empty, and when d is null too, c is checked only if
            // it is present.
            zf factorInfo = request.f;
            if (factorInfo != null) {
                String value = request.c;
                com.google.firebase.auth.p_2 info = InfoConverter.convert(factorInfo);
                Preconditions.checkNotEmpty(value);
                Preconditions.checkNotNull(info);
            } else {
                String secondValue = request.d;
                if (secondValue != null) {
                    String value = request.c;
                    Preconditions.checkNotEmpty(secondValue);
                    Preconditions.checkNotEmpty(value);
                } else {
                    String value = request.c;
                    if (value != null) {
                        Preconditions.checkNotEmpty(value);
                    }
                }
            }
        }
    }
}
