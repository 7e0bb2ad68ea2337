package app.banner.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.messaging.PushIOManager;
import messages.BannerMessage;

/**
 * Hosts a full-screen, interstitial or alert in-app message: shows the BannerDialogFragment for the
 * message under the "action" extra, and finishes when that dialog closes.
 */
public final class BannerActivity extends BaseBannerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                if (!isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            BannerMessage message = getIntent().getParcelableExtra("action");
            Bundle b = new Bundle();
            b.putParcelable("messageAction", message);
            BannerDialogFragment bannerDialogFragment = new BannerDialogFragment();
            bannerDialogFragment.setStyle(0, android.R.style.Theme);
            bannerDialogFragment.setArguments(b);
            bannerDialogFragment.listener = PushIOManager.getInstance(getApplicationContext());
            bannerDialogFragment.show(getSupportFragmentManager(), "PIOMessageBannerFragment" + message.displayType);
        }
    }
}
