// Stand-in for the Annca camera library (io.github.prirevex.annca.internal.configuration): which
// activity launches the camera and the request code its result comes back with.
package io.github.prirevex.annca.internal.configuration;

import android.app.Activity;

public final class AnncaConfiguration {
    private final Activity activity;
    private final int requestCode;

    private AnncaConfiguration(Builder builder) {
        activity = builder.activity;
        requestCode = builder.requestCode;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public static class Builder {
        private final Activity activity;
        private final int requestCode;

        public Builder(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        /** Accepted and not used: the photo's quality is up to the system camera app. */
        public Builder setMediaQuality(int mediaQuality) {
            return this;
        }

        public AnncaConfiguration build() {
            return new AnncaConfiguration(this);
        }
    }
}
