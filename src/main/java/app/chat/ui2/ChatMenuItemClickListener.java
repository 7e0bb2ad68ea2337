/*
 * Handles clicks in the chat attach popup by checking runtime permissions through the fragment,
 * then either starting the action or requesting the permissions under a per-item request code.
 * Photo capture, location and three media items each have their own branch; any other id found in
 * the fragment's mimeTypesByCode map goes down the photo media path with its own id forwarded.
 * Every handled item returns true.
 */
package app.chat.ui2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import oracle.cloud.bots.mobile.R;

public final class ChatMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final AttachmentFragment f;

    public ChatMenuItemClickListener(AttachmentFragment f) {
        this.f = f;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();

        AttachmentFragment f = this.f;
        // Capture needs CAMERA and WRITE_EXTERNAL_STORAGE together; if either is missing, both are
        // requested under code 495.
        if (itemId == R.id.take_photo) {

            String camera = "android.permission.CAMERA";
            String storage = "android.permission.WRITE_EXTERNAL_STORAGE";

            String[] permissions =
                    new String[]{
                            camera
                            , storage
                    };

            boolean allGranted = f.arePermissionsGranted(permissions);

            if (allGranted) {
                f.launchCamera();
            } else {

                String[] requested =
                        new String[]{
                                camera
                                , storage
                        };

                f.requestPermissions(requested, 495);
            }

            return true;
        }
        if (itemId == R.id.document) {

            // Document, video and photo share requestMediaPermission, differing only in code 568,
            // 567 or 566; they pass -1 where the mapped-item branch below passes its item id.
            AttachmentFragment.requestMediaPermission(f, 568, -1);

            return true;
        }
        if (itemId == R.id.video) {

            AttachmentFragment.requestMediaPermission(f, 567, -1);

            return true;
        }
        if (itemId == R.id.photo) {

            AttachmentFragment.requestMediaPermission(f, 566, -1);

            return true;
        }
        // Location updates start only with ACCESS_FINE_LOCATION granted; otherwise it is requested
        // under code 230.
        if (itemId == R.id.location) {
            String location = "android.permission.ACCESS_FINE_LOCATION";

            String[] permissions = new String[]{location};
            boolean granted = f.arePermissionsGranted(permissions);
            if (granted) {
                f.startLocationUpdates();
            } else {
                String[] requested = new String[]{location};
                f.requestPermissions(requested, 230);
            }

            return true;
        }

        // Ids present in mimeTypesByCode reuse the photo code 566 but forward the clicked id to
        // requestMediaPermission.
        boolean mapped = f.mimeTypesByCode.containsKey(itemId);
        if (mapped) {
            AttachmentFragment.requestMediaPermission(f, 566, itemId);
            return true;
        }

        // Unknown ids return false, reporting the click as not handled to the PopupMenu.
        return false;
    }
}
