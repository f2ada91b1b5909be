// Stand-in for PFLockScreen's PFFLockScreenConfiguration (not served here): holds the settings
// its Builder is given; the fragment reads them.
package com.beautycoder.pflockscreen;

import android.content.Context;

/**
 * This stub's Builder ignores its Context, and build() checks none of the values it is given.
 */
public class PFFLockScreenConfiguration {
    public static final int MODE_CREATE = 0;
    public static final int MODE_AUTH = 1;

    private final String title;
    private final boolean useFingerprint;
    private final int mode;
    private final int codeLength;

    private PFFLockScreenConfiguration(Builder builder) {
        this.title = builder.title;
        this.useFingerprint = builder.useFingerprint;
        this.mode = builder.mode;
        this.codeLength = builder.codeLength;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUseFingerprint() {
        return useFingerprint;
    }

    public int getMode() {
        return mode;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public static class Builder {
        private String title = "";
        private boolean useFingerprint = false;
        private int mode = MODE_AUTH;
        private int codeLength = 4;

        public Builder(Context context) {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUseFingerprint(boolean useFingerprint) {
            this.useFingerprint = useFingerprint;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public PFFLockScreenConfiguration build() {
            return new PFFLockScreenConfiguration(this);
        }
    }
}
