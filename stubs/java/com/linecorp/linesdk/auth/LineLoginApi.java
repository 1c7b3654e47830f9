// Stand-in for the LINE SDK's LineLoginApi: a LINE login answers with the account a run or test set, else as cancelled.
package com.linecorp.linesdk.auth;

import android.content.Intent;
import android.net.Uri;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

public final class LineLoginApi {
    private static LineLoginResult account;

    private LineLoginApi() {
    }

    /** Run/test hook: the account LINE logins answer with; a null userId makes them cancelled. */
    public static void setAccount(String userId, String displayName, String pictureUrl, String accessToken) {
        account = userId == null ? null : new LineLoginResult(LineApiResponseCode.SUCCESS,
                new LineProfile(userId, displayName, pictureUrl == null ? null : Uri.parse(pictureUrl)),
                new LineCredential(new LineAccessToken(accessToken)), null);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        LineLoginResult answer = account;
        if (answer != null) return answer;
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, null, new LineApiError("cancelled"));
    }
}
