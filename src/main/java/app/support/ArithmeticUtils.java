/*
 * Groups three unrelated kinds of routine: a run-length penalty over a ByteMatrix, arithmetic
 * modulo 2^521 − 1, and filter and reduce passes that invoke a callback per index. Field values
 * are 17-int arrays with the least significant word first; words 0 to 15 are full 32-bit words and
 * word 16 carries the remaining nine bits. multiply and square build a 33-word product in a
 * scratch array, and reduceWide then folds it back below 2^521. add, subtract and carryReduce work
 * directly on 17-word values, and add and carryReduce finish with the same top-word test as
 * reduceWide. No method keeps state between calls, and MODULUS is only read.
 */
package app.support;

import android.support.v4.media.e_2;

import com.google.android.gms.common.api.internal.g1_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ArithmeticUtils {

    // The modulus 2^521 - 1: sixteen full words and nine bits in the top word.
    public static final int[] MODULUS = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0x1FF};

    public static int computeRunPenalty(ByteMatrix matrix, boolean horizontal) {
        int outer;
        int rowCount = matrix.c;
        int inner = matrix.b;
        if (horizontal) {
            outer = rowCount;
        } else {
            outer = inner;
        }
        if (!horizontal) {
            inner = rowCount;
        }
        int penalty = 0;
        for (int i = 0; i < outer; i++) {
            // The first cell of each line always leaves a run of length one, and resetting both
            // values per line keeps runs from continuing across lines.
            int previous = -1;
            int runLength = 0;
            for (int j = 0; j < inner; j++) {
                byte cell;
                byte[][] cells = matrix.a;
                if (horizontal) {
                    cell = cells[i][j];
                } else {
                    cell = cells[j][i];
                }
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty = androidx.appcompat.widget.a_2.a(runLength, -5, 3, penalty);
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // Checks once more after the inner loop, because a run that reaches the end of the
            // line never meets a differing cell.
            if (runLength >= 5) {
                penalty = androidx.appcompat.widget.a_2.a(runLength, -5, 3, penalty);
            }
        }
        return penalty;
    }

    // Folds the bits from bit 521 upward of the 33-word product back into the 17-word result.
    public static void reduceWide(int[] zz, int[] z) {
        // Relies on 2^521 ≡ 1 modulo MODULUS, so a product H·2^521 + L is congruent to H + L. The
        // loop places H in z, and the words of zz below bit 521 enter through g1_2.o together with
        // the nine-bit top terms.
        int top = zz[32];
        int prev = top;
        int k = 16;
        while (true) {
            k--;
            if (k >= 0) {
                int word = zz[16 + k];
                // A shift by -9 uses only the low five bits of the count, so it is a left shift by
                // 23. Each z[k] is the top 23 bits of zz[16+k] under the low 9 bits of zz[17+k];
                // for k = 0 that is bits 521 to 552 of the product.
                z[k + 0] = (prev << -9) | (word >>> 9);
                prev = word;
            } else {
                // After the loop prev is zz[16], so (prev << 23) >>> 23 is bits 512 to 520 of the
                // lower half. top >>> 9 is bits 1033 and up, the part of H that belongs in word
                // 16, so c is the whole new top word before normalization.
                int c = g1_2.o(zz, z, 16) + (((prev << -9) >>> 23) + (top >>> 9));
                // A top word above 511 means the value reached 2^521, and exactly 511 means it may
                // equal MODULUS, which the g1_2.C test against the sixteen low words settles. In
                // the adjusted branch, masking with 511 drops the bit worth 2^521 from c, for
                // example 513 becomes (g1_2.Z(z) + 513) & 511.
                z[16] = (c > 511 || (c == 511 && g1_2.C(z, MODULUS, 16))) ? (g1_2.Z(z) + c) & 511 : c;
                return;
            }
        }
    }

    public static void square(int[] x, int[] z) {
        // Thirty-three words (1056 bits) hold the full 1042-bit square of a 521-bit value, and
        // reduceWide reads index 32 as the highest word.
        int[] zz = new int[33];
        squareWide(x, zz);
        reduceWide(zz, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        // A negative c means the 521-bit difference went below zero. The branch then adds MODULUS
        // = 2^521 − 1, which amounts to subtracting 1 from the low words and adding 512 to the top
        // word, done by masking to nine bits.
        int c = g1_2.c1(16, x, y, z) + x[16] - y[16];
        if (c < 0) {
            // propagate the borrow through the low words
            int borrow = 0;
            int k = 0;
            while (true) {
                if (k < 16) {
                    // A word that wraps from 0 to -1 passes the borrow to the next word, and the
                    // loop stops at the first word that does not wrap.
                    if (--z[k] == -1) {
                        k++;
                        continue;
                    }
                } else {
                    // All sixteen low words wrapped, so the borrow reaches the top word.
                    borrow = -1;
                }
                // For c = -1 with no borrow the top word becomes 511; with a full borrow it
                // becomes -2 & 511 = 510.
                c = c + borrow & 0x1ff;
                break;
            }
        }
        z[16] = c;
    }

    public static void carryReduce(int[] z) {
        // Bits of z[16] above the ninth stand for (top >>> 9)·2^521, which is congruent to top >>>
        // 9, so that amount goes to g1_2.t with the low words and only top & 511 stays on top. For
        // z[16] = 0x201 the split is 1 and 1.
        int top = z[16];
        int c = g1_2.t(16, top >>> 9, z) + (top & 511);
        z[16] = (c > 511 || (c == 511 && g1_2.C(z, MODULUS, 16))) ? (g1_2.Z(z) + c) & 511 : c;
    }

    // The top word (index 16) holds only 9 bits.
    public static void add(int[] x, int[] y, int[] z) {
        // Both top words are at most 511, so before the low-word term c is at most 1022; any
        // excess over 511 is removed by the same test as reduceWide.
        int c = g1_2.a(16, x, y, z) + x[16] + y[16];
        z[16] = (c > 511 || (c == 511 && g1_2.C(z, MODULUS, 16))) ? (g1_2.Z(z) + c) & 511 : c;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] zz = new int[33];
        g1_2.J0(x, y, zz);
        // Despite their names, y0 to y7 are y[8] to y[15] and x0 is x[8]. The unrolled rows below
        // multiply x[8..15] by y[8..15] into zz[16..31].
        long y0 = y[8] & 0xffffffffL;
        long y1 = y[9] & 0xffffffffL;
        long y2 = y[10] & 0xffffffffL;
        long y3 = y[11] & 0xffffffffL;
        long y4 = y[12] & 0xffffffffL;
        long y5 = y[13] & 0xffffffffL;
        long y6 = y[14] & 0xffffffffL;
        long y7 = y[15] & 0xffffffffL;
        long x0 = x[8] & 0xffffffffL;
        long carry = 0L;
        long c16 = x0 * y0 + 0L;
        zz[16] = (int) c16;
        // Each step keeps the low 32 bits in zz and carries the rest into the next word. A 32×32
        // product plus two 32-bit values is at most 2^64 − 1, and >>> reads the long as unsigned,
        // so no bits are lost.
        long c17 = x0 * y1 + (c16 >>> 32);
        zz[17] = (int) c17;
        long c18 = x0 * y2 + (c17 >>> 32);
        zz[18] = (int) c18;
        long c19 = x0 * y3 + (c18 >>> 32);
        zz[19] = (int) c19;
        long c20 = x0 * y4 + (c19 >>> 32);
        zz[20] = (int) c20;
        long c21 = x0 * y5 + (c20 >>> 32);
        zz[21] = (int) c21;
        long c22 = x0 * y6 + (c21 >>> 32);
        zz[22] = (int) c22;
        long c23 = x0 * y7 + (c22 >>> 32);
        zz[23] = (int) c23;
        zz[24] = (int) (c23 >>> 32);
        int pos = 16;
        // Row k adds x[8+k]·y[8..15] into zz one word higher than the previous row. Its final
        // carry lands in word 24+k, which no earlier row wrote, so it is assigned rather than
        // added.
        for (int k = 1; k < 8; k++) {
            pos++;
            long xk = x[k + 8] & 0xffffffffL;
            long s0 = xk * y0 + (zz[pos] & 0xffffffffL) + 0L;
            zz[pos] = (int) s0;
            long s1 = xk * y1 + (zz[pos + 1] & 0xffffffffL) + (s0 >>> 32);
            zz[pos + 1] = (int) s1;
            long s2 = xk * y2 + (zz[pos + 2] & 0xffffffffL) + (s1 >>> 32);
            zz[pos + 2] = (int) s2;
            long s3 = xk * y3 + (zz[pos + 3] & 0xffffffffL) + (s2 >>> 32);
            zz[pos + 3] = (int) s3;
            long s4 = xk * y4 + (zz[pos + 4] & 0xffffffffL) + (s3 >>> 32);
            zz[pos + 4] = (int) s4;
            long s5 = xk * y5 + (zz[pos + 5] & 0xffffffffL) + (s4 >>> 32);
            zz[pos + 5] = (int) s5;
            long s6 = xk * y6 + (zz[pos + 6] & 0xffffffffL) + (s5 >>> 32);
            zz[pos + 6] = (int) s6;
            long s7 = xk * y7 + (zz[pos + 7] & 0xffffffffL) + (s6 >>> 32);
            zz[pos + 7] = (int) s7;
            zz[pos + 8] = (int) (s7 >>> 32);
        }
        // carryR feeds both g1_2.p calls as an extra carry-in, and c collects the carry out, which
        // is then passed with the diffProduct term to g1_2.s over zz from index 24.
        int carryR = g1_2.r(zz, zz);
        int idx = 0;
        int c = g1_2.p(24, 16, g1_2.p(0, 8, 0, zz, zz) + carryR, zz, zz) + carryR;
        int[] xDiff = new int[8];
        int[] yDiff = new int[8];
        // When the two g1_2.B results differ, diffProduct goes through g1_2.m instead of g1_2.l1;
        // the booleans have no other use.
        boolean signsDiffer = g1_2.B(x, x, xDiff) != g1_2.B(y, y, yDiff);
        int[] diffProduct = new int[16];
        g1_2.J0(xDiff, yDiff, diffProduct);
        g1_2.s(32, c + (signsDiffer ? g1_2.m(16, diffProduct, zz, 8) : g1_2.l1(16, 8, diffProduct, zz)), 24, zz);
        // With x = X + x16·2^512 and y = Y + y16·2^512, the product has X·y16 + Y·x16 at word 16
        // and x16·y16 at word 32, which the loop and the next statement add. Each sum stays below
        // 2^43, so carry stays under 2^11.
        int x16 = x[16];
        int y16 = y[16];
        long x16Wide = x16 & 0xffffffffL;
        long y16Wide = y16 & 0xffffffffL;
        do {
            long yPart = (y[idx] & 0xffffffffL) * x16Wide;
            int xWord = x[idx];
            int at = 16 + idx;
            long sum = (xWord & 0xffffffffL) * y16Wide + yPart + (zz[at] & 0xffffffffL) + carry;
            zz[at] = (int) sum;
            carry = sum >>> 32;
        } while (++idx < 16);
        // 511 × 511 = 261121 fits easily in an int, so word 32 takes the top product plus the last
        // carry without overflow.
        zz[32] = x16 * y16 + (int) carry;
        reduceWide(zz, z);
    }

    public static void squareWide(int[] x, int[] zz) {
        g1_2.a1(x, zz);
        // x0 is word 8. The loop walks idx from 7 down to 1, storing the squares of x[15] down to
        // x[9] pairwise from zz[31] down to zz[18]; x[8] is squared separately.
        long x0 = x[8] & 0xffffffffL;
        int idx = 7;
        int prevLow = 0;
        int pos = 16;
        // squares of the upper words, shifted right by one bit; the cross products follow
        while (true) {
            int next = idx - 1;
            long xi = 0xffffffffL & x[idx + 8];
            long xiSq = xi * xi;
            pos--;
            // The high word is written shifted right one bit, and bit 0 of the next-higher square
            // (prevLow << 31) moves in on top, so neighbouring halved squares join without losing
            // bits.
            zz[16 + pos] = prevLow << 31 | (int) (xiSq >>> 33);
            pos--;
            zz[16 + pos] = (int) (xiSq >>> 1);
            prevLow = (int) xiSq;
            // next reaches 0 right after x[9] is processed, so the loop body never handles x[8];
            // the block below finishes the whole square and returns.
            if (next <= 0) {
                long x0Sq = x0 * x0;
                zz[16] = (int) x0Sq;
                long x1 = x[9] & 0xffffffffL;
                long t18a = 0xffffffffL & zz[18];
                // prevLow << 31 joined with x0Sq >>> 33 completes halved word 17 for x[8]², and
                // the cross products x[9..15]·x[8] are then added once per column.
                long t17 = x1 * x0 + (prevLow << 31 & 0xffffffffL | x0Sq >>> 33);
                int w17 = (int) t17;
                // Each column word is written shifted left by one and ORed with the top bit of the
                // column below. This doubles every cross product and restores the halved squares;
                // bit 32 of x0Sq is put back here because the halving moved it out.
                zz[17] = w17 << 1 | (int) (x0Sq >>> 32) & 1;
                long x2 = x[10] & 0xffffffffL;
                long t19a = zz[19] & 0xffffffffL;
                long t20a = zz[20] & 0xffffffffL;
                long t18b = x2 * x0 + (t18a + (t17 >>> 32));
                int w18 = (int) t18b;
                zz[18] = w17 >>> 31 | w18 << 1;
                long t19b = e_2.a(x2, x1, t18b >>> 32, t19a);
                long t20b = t20a + (t19b >>> 32);
                long x3 = x[11] & 0xffffffffL;
                long t21a = (zz[21] & 0xffffffffL) + (t20b >>> 32);
                int zz22 = zz[22];
                long t19c = x3 * x0 + (t19b & 0xffffffffL);
                int w19 = (int) t19c;
                zz[19] = w19 << 1 | w18 >>> 31;
                long t20c = e_2.a(x3, x1, t19c >>> 32, t20b & 0xffffffffL);
                long t21b = e_2.a(x3, x2, t20c >>> 32, t21a & 0xffffffffL);
                long t22a = (zz22 & 0xffffffffL) + (t21a >>> 32) + (t21b >>> 32);
                long x4 = x[12] & 0xffffffffL;
                long t23a = (zz[23] & 0xffffffffL) + (t22a >>> 32);
                long t24a = (zz[24] & 0xffffffffL) + (t23a >>> 32);
                long t20d = x4 * x0 + (t20c & 0xffffffffL);
                int w20 = (int) t20d;
                zz[20] = w20 << 1 | w19 >>> 31;
                long t21c = e_2.a(x4, x1, t20d >>> 32, t21b & 0xffffffffL);
                long t22b = e_2.a(x4, x2, t21c >>> 32, t22a & 0xffffffffL);
                long t23b = e_2.a(x4, x3, t22b >>> 32, t23a & 0xffffffffL);
                long t24b = t24a + (t23b >>> 32);
                long x5 = x[13] & 0xffffffffL;
                long t25a = (zz[25] & 0xffffffffL) + (t24b >>> 32);
                long t26a = (zz[26] & 0xffffffffL) + (t25a >>> 32);
                long t21d = x5 * x0 + (t21c & 0xffffffffL);
                int w21 = (int) t21d;
                zz[21] = w20 >>> 31 | w21 << 1;
                long t22c = e_2.a(x5, x1, t21d >>> 32, t22b & 0xffffffffL);
                long t23c = e_2.a(x5, x2, t22c >>> 32, t23b & 0xffffffffL);
                long t24c = e_2.a(x5, x3, t23c >>> 32, t24b & 0xffffffffL);
                long t25b = e_2.a(x5, x4, t24c >>> 32, t25a & 0xffffffffL);
                long t26b = t26a + (t25b >>> 32);
                long x6 = x[14] & 0xffffffffL;
                long t27a = (zz[27] & 0xffffffffL) + (t26b >>> 32);
                long t28a = (zz[28] & 0xffffffffL) + (t27a >>> 32);
                long t22d = x6 * x0 + (t22c & 0xffffffffL);
                int w22 = (int) t22d;
                zz[22] = w21 >>> 31 | w22 << 1;
                long t23d = e_2.a(x6, x1, t22d >>> 32, t23c & 0xffffffffL);
                long t24d = e_2.a(x6, x2, t23d >>> 32, t24c & 0xffffffffL);
                long t25c = e_2.a(x6, x3, t24d >>> 32, t25b & 0xffffffffL);
                long t26c = e_2.a(x6, x4, t25c >>> 32, t26b & 0xffffffffL);
                long t27b = e_2.a(x6, x5, t26c >>> 32, t27a & 0xffffffffL);
                long t28b = t28a + (t27b >>> 32);
                long x7 = x[15] & 0xffffffffL;
                long t29a = (zz[29] & 0xffffffffL) + (t28b >>> 32);
                int zz30 = zz[30];
                long t23e = x0 * x7 + (t23d & 0xffffffffL);
                int w23 = (int) t23e;
                zz[23] = w22 >>> 31 | w23 << 1;
                long t24e = e_2.a(x1, x7, t23e >>> 32, t24d & 0xffffffffL);
                long t25d = e_2.a(x7, x2, t24e >>> 32, t25c & 0xffffffffL);
                long t26d = e_2.a(x7, x3, t25d >>> 32, t26c & 0xffffffffL);
                long t27c = e_2.a(x7, x4, t26d >>> 32, t27b & 0xffffffffL);
                long t28c = e_2.a(x7, x5, t27c >>> 32, t28b & 0xffffffffL);
                long t29b = e_2.a(x7, x6, t28c >>> 32, t29a & 0xffffffffL);
                long t30 = (zz30 & 0xffffffffL) + (t29a >>> 32) + (t29b >>> 32);
                int w24 = (int) t24e;
                zz[24] = w23 >>> 31 | w24 << 1;
                int w25 = (int) t25d;
                zz[25] = w24 >>> 31 | w25 << 1;
                int w26 = (int) t26d;
                zz[26] = w26 << 1 | w25 >>> 31;
                int w27 = (int) t27c;
                zz[27] = w26 >>> 31 | w27 << 1;
                int w28 = (int) t28c;
                zz[28] = w27 >>> 31 | w28 << 1;
                int w29 = (int) t29b;
                zz[29] = w28 >>> 31 | w29 << 1;
                int w30 = (int) t30;
                zz[30] = w29 >>> 31 | w30 << 1;
                // Word 31 takes the last column carry, t30 >>> 32, added to its stored value
                // before the shift, completing the upper square in zz[16..31].
                zz[31] = w30 >>> 31 | zz[31] + (int) (t30 >>> 32) << 1;
                // Same combining steps as multiply, but with a single input only the g1_2.l1 path
                // is taken and the g1_2.B result is ignored.
                int carryR = g1_2.r(zz, zz);
                int c = g1_2.p(24, 16, g1_2.p(0, 8, 0, zz, zz) + carryR, zz, zz) + carryR;
                int[] xDiff = new int[8];
                g1_2.B(x, x, xDiff);
                int[] diffSq = new int[16];
                g1_2.a1(xDiff, diffSq);
                g1_2.s(32, g1_2.l1(16, 8, diffSq, zz) + c, 24, zz);
                int x16 = x[16];
                // The cross term of (X + x16·2^512)² is 2·X·x16·2^512, so each low word is
                // multiplied by twice the top word. x16 has at most nine bits, so the doubling
                // cannot overflow.
                long x16Twice = x16 << 1 & 0xffffffffL;
                long carry = 0L;
                int k = 0;
                do {
                    long product = (x[k] & 0xffffffffL) * x16Twice;
                    int at = k + 16;
                    long sum = product + (zz[at] & 0xffffffffL) + carry;
                    zz[at] = (int) sum;
                    carry = sum >>> 32;
                } while (++k < 16);
                zz[32] = x16 * x16 + (int) carry;
                return;
            }
            idx = next;
        }
    }

    public static com.google.android.gms.internal.measurement.g_2 filter(com.google.android.gms.internal.measurement.g_2 array, u4_2 scope, com.google.android.gms.internal.measurement.r callback, Boolean stopValue, Boolean keepValue) {
        // For each index from array.m() that passes array.l, calls callback with the element, the
        // index wrapped in j_2, and array. The callback's result, not the element, is stored under
        // the same index, so skipped indices leave gaps. A result whose zzd() equals stopValue
        // ends the scan and is not stored even if it also equals keepValue; a null keepValue keeps
        // every other result.
        com.google.android.gms.internal.measurement.g_2 result = new com.google.android.gms.internal.measurement.g_2();
        Iterator<Integer> indices = array.m();
        while (indices.hasNext()) {
            int index = indices.next().intValue();
            if (array.l(index)) {
                com.google.android.gms.internal.measurement.q value = callback.a(scope, Arrays.asList(array.f(index), new com.google.android.gms.internal.measurement.j_2(Double.valueOf(index)), array));
                if (value.zzd().equals(stopValue)) {
                    break;
                } else if (keepValue == null || value.zzd().equals(keepValue)) {
                    result.k(index, value);
                }
            }
        }
        return result;
    }

    public static com.google.android.gms.internal.measurement.q reduce(com.google.android.gms.internal.measurement.g_2 array, u4_2 scope, ArrayList args, boolean forward) {
        com.google.android.gms.internal.measurement.q accumulator;
        int index;
        int end;
        v3_2.j(1, "reduce", args);
        v3_2.n(2, "reduce", args);
        // The resolved first argument must be an m_2; anything else falls through to the
        // IllegalArgumentException at the end.
        com.google.android.gms.internal.measurement.q callback = scope.b((com.google.android.gms.internal.measurement.q) args.get(0));
        if (callback instanceof com.google.android.gms.internal.measurement.m_2) {
            // A second argument supplies the initial accumulator, and a k result is rejected.
            // Without one, an empty array throws; otherwise accumulator stays null so that the
            // first element in the walking direction seeds it.
            if (args.size() == 2) {
                accumulator = scope.b((com.google.android.gms.internal.measurement.q) args.get(1));
                if (accumulator instanceof com.google.android.gms.internal.measurement.k) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
            } else if (array.h() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            } else {
                accumulator = null;
            }
            com.google.android.gms.internal.measurement.m_2 method = (com.google.android.gms.internal.measurement.m_2) callback;
            int length = array.h();
            if (forward) {
                index = 0;
            } else {
                index = length - 1;
            }
            if (forward) {
                end = length - 1;
            } else {
                end = 0;
            }
            int step = forward ? 1 : -1;
            if (accumulator == null) {
                // Seeding reads array.f at the start index without the array.l check the loop
                // applies, then steps past it.
                accumulator = array.f(index);
                index += step;
            }
            // The test is end >= index going forward and index >= 0 going back. With length 3 and
            // no initial value, forward seeds from 0 and visits 1 and 2, and backward seeds from 2
            // and visits 1 and 0. With an initial value and length 0 it fails at once and returns
            // the initial value.
            while ((end - index) * step >= 0) {
                if (array.l(index)) {
                    // Each call gets accumulator, element, index and array, and a k result aborts
                    // with IllegalStateException rather than being returned.
                    accumulator = method.a(scope, Arrays.asList(accumulator, array.f(index), new com.google.android.gms.internal.measurement.j_2(Double.valueOf(index)), array));
                    if (accumulator instanceof com.google.android.gms.internal.measurement.k) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                }
                index += step;
            }
            return accumulator;
        }
        throw new IllegalArgumentException("Callback should be a method");
    }
}
