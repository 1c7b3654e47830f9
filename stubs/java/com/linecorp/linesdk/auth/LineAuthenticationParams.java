// Stand-in for the LINE SDK's LineAuthenticationParams: the scopes a LINE login asks for.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only scopes and has no getter; the SDK builder also takes nonce, botPrompt and uiLocale.
 */
public class LineAuthenticationParams implements Serializable {
    private final ArrayList<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = new ArrayList<>(scopes);
    }

    public static class Builder {
        private List<Scope> scopes = new ArrayList<>();

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }
}
