/*
 * Stand-in for the skin-support library's SkinCompatManager (not served here). It keeps the
 * inflaters and settings the application gives it; this app ships no skin package, so the skin
 * loaded is always the default one, the app's own resources.
 */
package skin.support;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

public final class SkinCompatManager {

    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean statusBarColorEnabled;

    public static SkinCompatManager withoutActivity(Application application) {
        return new SkinCompatManager();
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        statusBarColorEnabled = enable;
        return this;
    }

    /** Loads the stored skin: with no skin package here, the default one stays. */
    public void loadSkin() {
    }
}
