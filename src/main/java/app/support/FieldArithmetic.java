/*
 * Groups separate static helpers: Goppa-code decoding through a key permutation, a GF(2)
 * matrix-vector product that appends the input as an identity part and XORs in an addend, cipher
 * parameter selection by algorithm name, and arithmetic on numbers held as four 32-bit words with
 * word 0 lowest. The four-word routines share one pattern: an eight-word product from g1_2 is
 * folded back to four words by reduceWide, whose leftover carry goes through addCarry. Sums and
 * differences are corrected by adding or removing 1 in word 0 and 2 in word 3.
 */
package app.support;

import com.google.android.gms.common.api.internal.g1_2;
import com.google.android.gms.internal.measurement.p5;
import com.google.android.gms.measurement.internal.i_2;

import org.spongycastle.pqc.math.linearalgebra.GoppaCode;

public final class FieldArithmetic implements i_2 {
    public static final int[] TABLE_D;
    public static final int[] TABLE_E;
    public static final int[] SIGN_MASK_A;

    static {
        int[] tableD = {1, 0, 0, 4, -2, -1, 3, -4};
        TABLE_D = tableD;
        int[] tableE = {-1, -1, -1, -5, 1, 0, -4, 3};
        TABLE_E = tableE;
        int[] signMask = {-1, -1, -1, -3};
        SIGN_MASK_A = signMask;
    }

    /**
     * Returns two vectors: the last digestSize entries of the corrected input, and the vector
     * that was added to correct it. Both are mapped back through the key's permutation.
     */
    public static algebra.GfVector[] decodeWithPermutation(goppa.GoppaKeyParams keyParams, algebra.GfVector input) {
        int digestSize = keyParams.fieldDegree;
        algebra.IndexMap permutation = keyParams.permutation;

        int[] indices = permutation.indices;
        algebra.IndexMap indexmap = new algebra.IndexMap(indices.length);
        // Inverse of the key's permutation
        for (int i = indices.length; --i >= 0; ) {
            // Example: indices {2, 0, 1} give the inverse {1, 2, 0}, since position indices[i]
            // receives i.
            indexmap.indices[indices[i]] = i;
        }
        algebra.GfVector permutedInput = input.permute(indexmap);
        algebra.GfVector errSqrt = keyParams.sqrtMatrix.multiply(permutedInput);
        algebra.GfPolynomial goppaPoly = keyParams.goppaPoly;
        algebra.GfPolynomial[] polynomials = keyParams.polynomials;
        // The result of GoppaCode.b is used as the correction: it is added to the permuted input
        // and also returned on its own, both mapped back through permutation.
        algebra.GfVector errValue = GoppaCode.b(errSqrt, keyParams.errorWeight, goppaPoly, polynomials);
        algebra.GfVector permuted = ((algebra.GfVector) permutedInput.add(errValue)).permute(permutation);
        algebra.GfVector failure = errValue.permute(permutation);
        // Only the last fieldDegree bits of the corrected vector are kept, through
        // extractTrailing.
        return new algebra.GfVector[]{extractTrailing(permuted, digestSize), failure};
    }

    private static algebra.GfVector extractTrailing(algebra.GfVector vector, int count) {
        // Example: length 10 and count 3 give start 7, so bits 7, 8 and 9 become bits 0, 1 and 2
        // of the result; count above length makes start negative.
        int start = vector.length - count;
        // (count + 31) >>> 5 is the number of 32-bit words needed, e.g. 33 bits need 2.
        int[] out = new int[(count + 31) >>> 5];
        for (int j = 0; j < count; j++) {
            int pos = start + j;
            if ((vector.words[pos >>> 5] & (1 << (pos & 31))) != 0) {
                out[j >>> 5] |= 1 << (j & 31);
            }
        }
        return new algebra.GfVector(count, out);
    }

    /**
     * Returns vector times matrix followed by vector itself, XORed with addend: each set bit r of
     * vector XORs row r into the product and sets bit numColumns + r, giving numRows + numColumns
     * bits.
     */
    public static algebra.GfVector multiplyMatrixVector(goppa.GoppaPrivateKeyParams goppaPrivateKeyParams, algebra.GfVector vector, algebra.GfVector addend) {
        algebra.GfMatrix gfMatrix = goppaPrivateKeyParams.matrix;
        gfMatrix.getClass();
        int vectorLength = vector.length;
        int rowCount = gfMatrix.numRows;
        if (vectorLength != rowCount) {
            throw new ArithmeticException("length mismatch");
        }
        // Room for numColumns product bits plus one identity bit per row, rounded up to whole
        // words.
        int wordCount = ((gfMatrix.numColumns + rowCount) + 31) >>> 5;
        int[] product = new int[wordCount];
        // fullWords counts complete 32-bit words of vector; e.g. 40 rows give 1 full word plus 8
        // bits handled after the loop.
        int fullWords = rowCount >>> 5;
        int word = 0;
        int row = 0;
        while (true) {
            int[][] rows = gfMatrix.rows;
            int rowWords = gfMatrix.rowWords;
            int[] vectorWords = vector.words;
            if (word >= fullWords) {
                break;
            }
            int bit = 1;
            // bit runs 1, 2, 4 up to 1 << 31 and then overflows to 0, so each full word covers
            // exactly 32 rows.
            do {
                if ((vectorWords[word] & bit) != 0) {
                    for (int k = 0; k < rowWords; k++) {
                        product[k] = rows[row][k] ^ product[k];
                    }
                    int column = gfMatrix.numColumns + row;
                    int index = column >>> 5;
                    product[index] = product[index] | (1 << (column & 31));
                }
                row++;
                bit <<= 1;
            } while (bit != 0);
            word++;
        }
        // Remaining bits of the last, partial word
        int mask = 1;
        // limit is 1 << (numRows mod 32); when numRows is a multiple of 32 it equals 1, the body
        // never runs and vector.words[fullWords] is not read.
        for (int limit = 1 << (gfMatrix.numRows & 31); mask != limit; mask <<= 1) {
            if ((vector.words[fullWords] & mask) != 0) {
                for (int k = 0; k < gfMatrix.rowWords; k++) {
                    product[k] = product[k] ^ gfMatrix.rows[row][k];
                }
                int column = gfMatrix.numColumns + row;
                int index = column >>> 5;
                product[index] = product[index] | (1 << (column & 31));
            }
            row++;
        }
        int resultLength = gfMatrix.numRows + gfMatrix.numColumns;
        if (resultLength != addend.length) {
            throw new ArithmeticException("length mismatch");
        }
        // p5.a(addend.words) gives the starting words; each is then XORed with the matching
        // product word, from the top index down.
        int[] result = p5.a(addend.words);
        int length = result.length;
        while (true) {
            length--;
            if (length >= 0) {
                result[length] = product[length] ^ result[length];
            } else {
                return new algebra.GfVector(resultLength, result);
            }
        }
    }

    public static void multiplyMod(int[] x, int[] y, int[] z) {
        int[] product = new int[8];
        g1_2.F0(x, y, product);
        // The eight-word value from g1_2.F0 is folded to four words by reduceWide.
        reduceWide(product, z);
    }

    /**
     * Each high word k (4 to 7) is added at word k - 4 and, doubled, into higher words through the
     * t chain. Example: zz7 = 1 with all else 0 gives t6 = 2, t5 = 4, t4 = 8 and z = {8, 4, 2,
     * 17}.
     */
    public static void reduceWide(int[] zz, int[] z) {
        long zz0 = zz[0] & 0xFFFFFFFFL;
        long zz1 = zz[1] & 0xFFFFFFFFL;
        long zz2 = zz[2] & 0xFFFFFFFFL;
        long zz3 = zz[3] & 0xFFFFFFFFL;
        int zi4 = zz[4];
        int zi5 = zz[5];
        int zi6 = zz[6];
        long zz7 = zz[7] & 0xFFFFFFFFL;
        long zz6 = zi6 & 0xFFFFFFFFL;
        long zz5 = zi5 & 0xFFFFFFFFL;
        long zz4 = zi4 & 0xFFFFFFFFL;
        long t6 = zz6 + (zz7 << 1);
        long t5 = zz5 + (t6 << 1);
        long t4 = zz4 + (t5 << 1);
        long c0 = zz0 + t4;
        z[0] = (int) c0;
        long c1 = zz1 + t5 + (c0 >>> 32);
        z[1] = (int) c1;
        long c2 = zz2 + t6 + (c1 >>> 32);
        z[2] = (int) c2;
        long c3 = zz3 + zz7 + (t4 << 1) + (c2 >>> 32);
        z[3] = (int) c3;
        // Anything above word 3 goes on to addCarry rather than being dropped.
        addCarry((int) (c3 >>> 32), z);
    }

    /**
     * Each round adds i to word 0 and 2 * i to word 3, carrying through words 1 and 2; a carry out
     * of word 3 becomes the next i, so the loop ends once nothing overflows. Example: i = 1 with z
     * all zero gives {1, 0, 0, 2}.
     */
    public static void addCarry(int i, int[] z) {
        while (i != 0) {
            long carryIn = i & 0xFFFFFFFFL;
            long z0 = z[0] & 0xFFFFFFFFL;
            long sum0 = carryIn + z0;
            z[0] = (int) sum0;
            long carry = sum0 >> 32;
            // Words 1 and 2 change only when word 0 overflows.
            if (carry != 0) {
                long sum1 = carry + (z[1] & 0xFFFFFFFFL);
                z[1] = (int) sum1;
                long high1 = sum1 >> 32;
                long sum2 = high1 + (z[2] & 0xFFFFFFFFL);
                z[2] = (int) sum2;
                carry = sum2 >> 32;
            }
            long sum3 = carry + (z[3] & 0xFFFFFFFFL) + (carryIn << 1);
            z[3] = (int) sum3;
            i = (int) (sum3 >> 32);
        }
    }

    public static void addMod(int[] x, int[] y, int[] z) {
        long x0 = x[0] & 0xFFFFFFFFL;
        long y0 = y[0] & 0xFFFFFFFFL;
        long sum0 = x0 + y0 + 0;
        z[0] = (int) sum0;
        long x1 = x[1] & 0xFFFFFFFFL;
        long y1 = y[1] & 0xFFFFFFFFL;
        long sum1 = x1 + y1 + (sum0 >>> 32);
        z[1] = (int) sum1;
        long x2 = x[2] & 0xFFFFFFFFL;
        long y2 = y[2] & 0xFFFFFFFFL;
        long sum2 = x2 + y2 + (sum1 >>> 32);
        z[2] = (int) sum2;
        long x3 = x[3] & 0xFFFFFFFFL;
        long y3 = y[3] & 0xFFFFFFFFL;
        long sum3 = x3 + y3 + (sum2 >>> 32);
        int sum3w = (int) sum3;
        z[3] = sum3w;
        // sum3w >>> 1 >= 2147483646 holds exactly when z[3], read unsigned, is at least
        // 4294967292, so g1_2.T is consulted only for sums with a near-maximal top word.
        int sum3uhw = sum3w >>> 1;
        if (((int) (sum3 >>> 32)) != 0 || sum3uhw >= 2147483646 && g1_2.T(z, SIGN_MASK_A)) {
            // A carry out of word 3, or that comparison holding, adds 1 to word 0 and 2 to word 3.
            incrementWords(z);
        }
    }

    @Override
    public String zza(String first, String second) {
        return null;
    }

    /**
     * Adds 1 to word 0 and 2 to word 3, carrying through words 1 and 2; a carry out of word 3 is
     * discarded. Example: {0xFFFFFFFF, 0, 0, 0} becomes {0, 1, 0, 2}.
     */
    public static void incrementWords(int[] arr) {
        long carry = 1 + (arr[0] & 0xFFFFFFFFL);
        arr[0] = (int) carry;
        carry >>= 32;
        if (carry != 0) {
            long sum1 = carry + (arr[1] & 0xFFFFFFFFL);
            arr[1] = (int) sum1;
            long sum2 = (sum1 >> 32) + (arr[2] & 0xFFFFFFFFL);
            arr[2] = (int) sum2;
            carry = sum2 >> 32;
        }
        long sum3 = carry + 2 + (arr[3] & 0xFFFFFFFFL);
        arr[3] = (int) sum3;
    }

    /**
     * A null key yields 128, -1, a null IV and 0; otherwise the algorithm name of key.d picks the
     * first two values, and the given iv is passed through with 0.
     */
    public static cipher.KeyParams cipherParams(org.spongycastle.crypto.f_2 key, byte[] iv) {
        org.spongycastle.crypto.d_2 engine;
        int keySize = 128;
        int lparam = -1;
        byte[] iv0 = null;
        int mode = 0;
        if (key == null) {
            return new cipher.KeyParams(keySize, lparam, iv0, mode);
        }
        engine = key.d;
        // DES, RC2 and both RC5 variants give 64 and 64, SKIPJACK 80 and 80, GOST28147 256 and
        // 256, and any other name 128 and 128.
        if (engine.getAlgorithmName().equals("DES") || engine.getAlgorithmName().equals("RC2")
                || engine.getAlgorithmName().equals("RC5-32") || engine.getAlgorithmName().equals("RC5-64")) {
            return new cipher.KeyParams(64, 64, iv, 0);
        } else if (engine.getAlgorithmName().equals("SKIPJACK")) {
            lparam = 80;
            return new cipher.KeyParams(80, lparam, iv, 0);
        } else if (engine.getAlgorithmName().equals("GOST28147")) {
            keySize = 256;
            lparam = keySize;
            return new cipher.KeyParams(keySize, lparam, iv, 0);
        }
        lparam = keySize;
        return new cipher.KeyParams(keySize, lparam, iv, 0);
    }

    public static void square(int[] x, int[] z) {
        int[] product = new int[8];
        // The eight-word value from g1_2.W0 is folded to four words by reduceWide.
        g1_2.W0(x, product);
        reduceWide(product, z);
    }

    /**
     * The do-while squares at least once even when i is 0 or negative; the first pass reads x and
     * later passes square z into itself, e.g. i = 3 gives three squarings.
     */
    public static void squareRepeated(int[] x, int[] z, int i) {
        int[] source = x;
        int[] product = new int[8];
        do {
            g1_2.W0(source, product);
            reduceWide(product, z);
            int remaining = i - 1;
            i = remaining;
            if (remaining <= 0) {
                return;
            }
            source = z;
        } while (true);
    }

    public static void subtractMod(int[] x, int[] y, int[] z) {
        // When g1_2.d1 returns nonzero, 1 is taken from word 0 and 2 from word 3 with borrow
        // through words 1 and 2, the reverse of incrementWords.
        if (g1_2.d1(x, y, z) != 0) {
            // Example: z[0] = 0 becomes 0xFFFFFFFF, and the signed shift leaves -1, which carries
            // the borrow into word 1.
            long borrow = (z[0] & 0xFFFFFFFFL) - 1;
            z[0] = (int) borrow;
            borrow >>= 32;
            if (borrow != 0) {
                borrow += z[1] & 0xFFFFFFFFL;
                z[1] = (int) borrow;
                borrow = (borrow >> 32) + (z[2] & 0xFFFFFFFFL);
                z[2] = (int) borrow;
                borrow >>= 32;
            }
            z[3] = (int) (borrow + ((z[3] & 0xFFFFFFFFL) - 2));
        }
    }
}
