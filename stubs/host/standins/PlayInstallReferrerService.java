// Stand-in for Play's install-referrer service (the bound service of the Play Store app, missing
// under Robolectric): answers com.android.installreferrer's InstallReferrerClient with the referrer
// that a run gives it.
package standins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

public final class PlayInstallReferrerService extends IGetInstallReferrerService.Stub {
    private static final String PLAY_PACKAGE = "com.android.vending";
    private static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    private static final ComponentName COMPONENT = new ComponentName(PLAY_PACKAGE,
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    private final String referrer;
    /**
     * Set once per object, so the click and install-begin times are always equal and belong to no
     * real click.
     */
    private final long installSeconds = System.currentTimeMillis() / 1000;

    private PlayInstallReferrerService(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", installSeconds);
        details.putLong("install_begin_timestamp_seconds", installSeconds);
        details.putBoolean("google_play_instant", false);
        return details;
    }

    /** Installs a Play Store app whose referrer service answers with this referrer. */
    public static void install(Application application, String referrer) {
        PackageInfo play = new PackageInfo();
        play.packageName = PLAY_PACKAGE;
        play.applicationInfo = new ApplicationInfo();
        play.applicationInfo.packageName = PLAY_PACKAGE;
        play.setLongVersionCode(80837300);
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.installPackage(play);
        packageManager.addServiceIfNotPresent(COMPONENT);
        packageManager.addIntentFilterForService(COMPONENT, new IntentFilter(ACTION));

        ShadowApplication shadowApplication = shadowOf(application);
        shadowApplication.setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setComponent(COMPONENT), COMPONENT, new PlayInstallReferrerService(referrer));
        // Robolectric otherwise calls onServiceDisconnected on unbind, which Android does not.
        shadowApplication.setUnbindServiceCallsOnServiceDisconnected(false);
    }
}
