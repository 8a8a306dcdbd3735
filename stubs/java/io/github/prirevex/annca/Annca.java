// Stand-in for the Annca camera library (io.github.prirevex.annca): takes a photo with the system
// camera app through AnncaCaptureActivity, whose result (RESULT_OK with the photo's file path in
// the "io.prirevex.annca.camera_video_file_path" string list and "picker" false, or
// RESULT_CANCELED) comes back to the configured activity's onActivityResult with the configured
// request code.
package io.github.prirevex.annca;

import android.app.Activity;
import android.content.Intent;

import io.github.prirevex.annca.internal.configuration.AnncaConfiguration;
import io.github.prirevex.annca.internal.ui.AnncaCaptureActivity;

public class Annca {
    private final AnncaConfiguration configuration;

    public Annca(AnncaConfiguration configuration) {
        this.configuration = configuration;
    }

    public void launchCamera() {
        Activity activity = configuration.getActivity();
        activity.startActivityForResult(new Intent(activity, AnncaCaptureActivity.class),
                configuration.getRequestCode());
    }
}
