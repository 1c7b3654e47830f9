// Stand-in for the LINE SDK's LineProfile: the signed-in LINE user.
package com.linecorp.linesdk;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Carries id, name and picture, without the SDK's status message.
 */
public class LineProfile {
    private final String userId;
    private final String displayName;
    @Nullable
    private final Uri pictureUrl;

    public LineProfile(String userId, String displayName, Uri pictureUrl) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPictureUrl() {
        return pictureUrl;
    }
}
