package ui.permission;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import content.ContextPermissions;

public class PermissionFragment extends Fragment {
    // Returns false for an empty array.
    public final boolean arePermissionsGranted(String[] permissions) {
        boolean perm = false;
        for (String permission : permissions) {
            perm = ContextPermissions.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
            if (!perm)
                break;
        }
        return perm;
    }
}
