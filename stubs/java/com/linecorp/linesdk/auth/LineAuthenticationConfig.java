// Stand-in for the LINE SDK's LineAuthenticationConfig: the channel a LINE login is for.
package com.linecorp.linesdk.auth;

import java.io.Serializable;

public class LineAuthenticationConfig implements Serializable {
    private final String channelId;
    private final boolean encryptorPreparationDisabled;

    private LineAuthenticationConfig(Builder builder) {
        channelId = builder.channelId;
        encryptorPreparationDisabled = builder.encryptorPreparationDisabled;
    }

    /**
     * Always false here, since this Builder has no disableEncryptorPreparation method as the SDK's
     * has.
     */
    public boolean isEncryptorPreparationDisabled() {
        return encryptorPreparationDisabled;
    }

    public static class Builder {
        private final String channelId;
        private boolean encryptorPreparationDisabled;

        public Builder(String channelId) {
            this.channelId = channelId;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(this);
        }
    }
}
