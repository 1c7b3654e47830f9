/*
 * Holds stateless helpers: batch start, stop and running checks over sprites, a small index lookup
 * and C-style escaping of a byte sequence. The shared instance also acts as a component factory
 * that defers to AnalyticsConnectorRegistrar, and as a success continuation that filters a result
 * Bundle.
 */
package app.support;

import android.os.Bundle;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.google.android.gms.internal.measurement.zzjs;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public class ComponentHelper implements tasks.SuccessContinuation, com.google.firebase.components.e_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ComponentHelper instance = new ComponentHelper();

    /**
     * Returns at the first running sprite; an empty argument list gives false.
     */
    public static boolean anyRunning(Sprite... spriteArrayGetter) {
        for (Sprite sprite : spriteArrayGetter) {
            if (sprite.isRunning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null element throws NullPointerException, leaving earlier sprites started and later ones
     * untouched.
     */
    public static void startAll(Sprite... spriteArr) {
        for (Sprite sprite : spriteArr) {
            sprite.start();
        }
    }

    /**
     * Stops sprites in argument order; a null element ends the loop with NullPointerException.
     */
    public static void stopAll(Sprite... spriteArr) {
        for (Sprite sprite : spriteArr) {
            sprite.stop();
        }
    }

    // Maps a zero-based index to one of 1..3, falling back to 1.
    public static int lookupValue(int indexMinusOne) {
        // Index 0 and any index outside 0..2 both give 1, so callers can't tell them apart. For
        // example, 2 gives 3 and 5 gives 1.
        int[] iArr = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = iArr[i];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == indexMinusOne) {
                return value;
            }
        }
        return 1;
    }

    // Escapes the bytes C-style; non-printable bytes become three octal digits.
    public static String escapeBytes(zzjs input) {
        // Capacity starts at the input length, which is the output size when no byte needs
        // escaping.
        StringBuilder sb = new StringBuilder(input.zzb());
        for (int i = 0; i < input.zzb(); i++) {
            int value = input.zza(i);
            // 34, 39 and 92 are the ASCII codes for double quote, single quote and backslash, each
            // written with a leading backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Printable ASCII from 32 to 126 is copied as is; anything else
                                // becomes a backslash and three octal digits. For example, 200
                                // gives 3, 1 and 0, written \310. The masks keep only the low
                                // eight bits, so -56 yields the same digits as 200.
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    // value is reused to hold the last digit, so the shared append
                                    // below writes it.
                                    value = (value & 7) + 48;
                                }
                                sb.append((char) value);
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    @Override
    public Object create(com.google.firebase.components.c_2 componentContainer) {
        // Hands the container to AnalyticsConnectorRegistrar and returns whatever that builds.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public tasks.SignInTask then(Object successResult) {
        // A null bundle also yields a null result; any other bundle without the messenger key is
        // passed on unchanged.
        Bundle bundle = (Bundle) successResult;
        int i = messaging.Rpc.counter;
        // A bundle carrying the messenger key yields a null result.
        return tasks.TaskResults.forResult((bundle != null && bundle.containsKey("google.messenger")) ? null : bundle);
    }
}
