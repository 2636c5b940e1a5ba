// Stand-in for CameraX PreviewView: an empty frame where the camera picture would show.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    /**
     * Has no methods here; the CameraX provider answers surface requests with a Surface.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The camera's display: the screen's own until the preview is attached to a window. */
    @Override
    public Display getDisplay() {
        Display display = super.getDisplay();
        return display != null ? display : ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
