// Robolectric plug-in of the host's stand-ins: installs the in-memory AndroidKeyStore before the
// manifest's application is created, for every run and test.
package standins;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class StandInsPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        FakeAndroidKeyStore.install();
    }
}
