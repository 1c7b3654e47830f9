// Stand-in for the outside hook com.mk.modi.line that every activity calls on create; here it does nothing.
package com.mk.modi;

import android.app.Activity;

public class line {
    public static void kr(Activity activity) {
    }
}
