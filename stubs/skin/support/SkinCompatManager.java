/*
 * Stand-in for the skin-support library's SkinCompatManager (not served by any registry here).
 * It keeps the inflaters and settings the application gives it; this app ships no skin package,
 * so loadSkin restores the default skin, the app's own resources.
 */
package skin.support;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

public final class SkinCompatManager {

    private static SkinCompatManager instance;
    private final Application application;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean statusBarColorEnabled;
    private String skinName = "";

    private SkinCompatManager(Application application) {
        this.application = application;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        instance = new SkinCompatManager(application);
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return inflaters;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        statusBarColorEnabled = enable;
        return this;
    }

    public boolean isSkinStatusBarColorEnable() {
        return statusBarColorEnabled;
    }

    /** Loads the stored skin: with no skin package here, the default one. */
    public void loadSkin() {
        skinName = "";
    }

    public String getCurSkinName() {
        return skinName;
    }
}
