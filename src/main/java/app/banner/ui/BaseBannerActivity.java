/*
 * Abstract FragmentActivity subclass that adds no members or behaviour of its own.
 */
package app.banner.ui;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseBannerActivity extends FragmentActivity {
}
