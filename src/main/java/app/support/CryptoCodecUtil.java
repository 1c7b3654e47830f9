/*
 * Static helpers of three kinds: DER encoders that return null on any failure, arithmetic on five
 * 32-bit little-endian limbs whose products and squares pass through a ten-limb buffer folded back
 * by reduceWide and reduceCarry, and UTF-8 decoders that check the bytes, throw zzdc on a bad
 * sequence and write UTF-16 chars into the caller's array.
 */
package app.support;

import com.google.android.gms.common.api.internal.g1_2;
import com.google.android.gms.internal.play_billing.zzdc;

import org.spongycastle.asn1.l_2;
import org.spongycastle.asn1.x509.a_2;
import org.spongycastle.asn1.x509.m_2;
import org.spongycastle.crypto.i_2;

import v3.AlgorithmKeyInfo;

public final class CryptoCodecUtil implements i_2 {
  public static final int[] wideModulusLimbs =
      new int[] {
        1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1,
      };
  public static final int[] primeLimbs =
      new int[] {
        Integer.MAX_VALUE, -1, -1, -1, -1,
      };
  public static final int[] wideModulusInverseLimbs =
      new int[] {
        -1, -1073741826, -1, -1, -1, 1, 1,
      };

  /**
   * Any exception during construction or encoding yields null, so callers must check for null
   * rather than catch.
   */
  public static byte[] encodeSequence(a_2 algId, l_2 data) {
    try {
      return new AlgorithmKeyInfo(algId, data.toASN1Primitive()).getEncoded("DER");
    } catch (Exception e) {
      return null;
    }
  }

  public static byte[] encodeSequenceOrNull(a_2 algOid, l_2 asn1Encodable) {
    try {
      return getDerEncoded(new m_2(algOid, asn1Encodable));
    } catch (Exception e) {
      return null;
    }
  }

  public static byte[] getDerEncoded(m_2 spkInfo) {
    try {
      return spkInfo.getEncoded("DER");
    } catch (Exception e) {
      return null;
    }
  }

  public static void multiplyReduce(int[] x, int[] y, int[] z) {
    int[] tt = new int[10];
    g1_2.G0(x, y, tt);
    reduceWide(tt, z);
  }

  /**
   * Each high limb t[5+i] is added to t[i] twice, as itself and shifted left 31 bits, so it is
   * multiplied by 2^31 + 1; for example t[5] = 1 with all else 0 gives z[0] = 0x80000001 and no
   * carry.
   */
  public static void reduceWide(int[] t, int[] z) {
    long t0 = t[5] & 0xFFFFFFFFL;
    long t1 = t[6] & 0xFFFFFFFFL;
    long t2 = t[7] & 0xFFFFFFFFL;
    long t3 = t[8] & 0xFFFFFFFFL;
    long t4 = t[9] & 0xFFFFFFFFL;
    long cc = 0;
    // The sum can pass Long.MAX_VALUE but stays below 2^64, so the unsigned shift >>>= keeps the
    // carry exact.
    cc += (t[0] & 0xFFFFFFFFL) + t0 + (t0 << 31);
    z[0] = (int) cc;
    cc >>>= 32;
    cc += (t[1] & 0xFFFFFFFFL) + t1 + (t1 << 31);
    z[1] = (int) cc;
    cc >>>= 32;
    cc += (t[2] & 0xFFFFFFFFL) + t2 + (t2 << 31);
    z[2] = (int) cc;
    cc >>>= 32;
    cc += (t[3] & 0xFFFFFFFFL) + t3 + (t3 << 31);
    z[3] = (int) cc;
    cc >>>= 32;
    cc += (t[4] & 0xFFFFFFFFL) + t4 + (t4 << 31);
    z[4] = (int) cc;
    cc >>>= 32;
    reduceCarry((int) cc, z);
  }

  public static void reduceCarry(int cc, int[] z) {
    if (cc != 0) {
      long c = (cc & 0xFFFFFFFFL) * (0x80000001L & 0xFFFFFFFFL);
      long z1 = z[1] & 0xFFFFFFFFL;
      c += z[0] & 0xFFFFFFFFL;
      z[0] = (int) c;
      c >>>= 32;
      c += z1;
      z[1] = (int) c;
      c >>>= 32;
      if (c != 0 && g1_2.c0(5, 2, z) != 0) {
        g1_2.t(5, 0x80000001, z);
        return;
      }
    }
    if (z[4] == -1 && g1_2.V(z, primeLimbs)) {
      g1_2.t(5, 0x80000001, z);
    }
  }

  public static void square(int[] x, int[] z) {
    int[] tt = new int[10];
    g1_2.X0(x, tt);
    reduceWide(tt, z);
  }

  /**
   * The first squaring happens before count is checked, so a count of 0 or less still squares
   * once, and a count of 3 squares three times.
   */
  public static void squareRepeatedly(int[] x, int[] z, int count) {
    int[] tt = new int[10];
    g1_2.X0(x, tt);
    while (true) {
      reduceWide(tt, z);
      if (--count <= 0) {
        break;
      }
      g1_2.X0(z, tt);
    }
  }

  public static void subtract(int[] x, int[] y, int[] z) {
    int borrow = g1_2.f1(x, y, z);
    if (borrow != 0) {
      long c = z[0] & 0xFFFFFFFFL;
      c -= 0x80000001L & 0xFFFFFFFFL;
      z[0] = (int) c;
      c >>= 32;
      if (c != 0) {
        g1_2.y(5, 1, z);
      }
    }
  }

  public static void decodeFourByte(byte b1, byte b2, byte b3, byte b4, char[] resultArr, int resultPos)
      throws zzdc {
    // The shifted sum rejects a second byte out of range for the lead byte: with b1 0xF0 and b2
    // 0x8F, -113 + 112 + 0 gives -1, whose shift by 30 is nonzero.
    if (isNotTrailing(b2) || (b2 + 112 + (b1 << 28)) >> 30 != 0 || isNotTrailing(b3) || isNotTrailing(b4)) {
      throw zzdc.zzc();
    } else {
      final int codepoint = (b1 & 7) << 18 | (b2 & 63) << 12 | (b3 & 63) << 6 | b4 & 63;
      // Writes a surrogate pair, so resultArr needs room at resultPos + 1; code point U+1F600
      // gives 0x7D + 0xD7C0 = 0xD83D, then 0x200 + 0xDC00 = 0xDE00.
      resultArr[resultPos] =
          (char) ((codepoint >>> 10) + (Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
      resultArr[resultPos + 1] = (char) ((codepoint & 1023) + Character.MIN_LOW_SURROGATE);
    }
  }

  public static void decodeThreeByte(byte b1, byte b2, byte b3, char[] resultArr, int resultPos)
      throws zzdc {
    // Signed -32 and -19 are lead bytes 0xE0 and 0xED; the first must be followed by at least 0xA0
    // (-96), the second by less.
    if (isNotTrailing(b2) || b1 == -32 && b2 < -96 || b1 == -19 && b2 >= -96 || isNotTrailing(b3)) {
      throw zzdc.zzc();
    } else {
      resultArr[resultPos] = (char) ((b1 & 15) << 12 | (b2 & 63) << 6 | b3 & 63);
    }
  }

  public static void decodeTwoByte(byte b1, byte b2, char[] resultArr, int resultPos)
      throws zzdc {
    if (b1 < -62 || isNotTrailing(b2)) {
      throw zzdc.zzc();
    } else {
      resultArr[resultPos] = (char) ((b1 & 31) << 6 | b2 & 63);
    }
  }

  public static boolean isOneByte(byte b) {
    return b >= 0;
  }

  /**
   * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65 is not
   * one.
   */
  public static boolean isNotTrailing(byte b) {
    return b > -65;
  }
}
