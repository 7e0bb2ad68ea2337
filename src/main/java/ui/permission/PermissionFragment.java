/*
 * Fragment that reports whether every permission in a given array is granted to its context.
 */
package ui.permission;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

public class PermissionFragment extends Fragment {
    // Returns false for an empty array.
    public final boolean arePermissionsGranted(String[] permissions) {
        boolean perm = false;
        for (String permission : permissions) {
            // The loop stops at the first permission that is not granted. requireContext throws if
            // the fragment is not attached.
            perm = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
            if (!perm)
                break;
        }
        return perm;
    }
}
