// Out of the build: two roles of app/chat/ui/ClickHandler.java, moved unchanged. Mode 6 is the
// alert dialog controller's button handler (a library's internals under the obfuscated name
// androidx.appcompat.app.l_2); mode 1 calls an onAction(String) that the adapter's listener type
// (app.core.ImageCache) does not have. No app code builds a ClickHandler with mode 1 or 6.
package app.chat.ui;

import android.os.Message;
import android.view.View;

import androidx.appcompat.app.l_2;

import app.cache.sql.MultiRoleTask;
import app.message.ItemAdapter;

final class ClickHandlerLibraryCode {
    public final void onClick(View view) {
        switch(this.mode) {
            case 1: {
                // Mode 1 passes the task's value to the adapter's listener.
                MultiRoleTask task = (MultiRoleTask)this.target;
                ((ItemAdapter)task.owner).listener.onAction((String)task.value);
                return;
            }
            case 6: {
                l_2 controller = (l_2)this.target;
                Message message;
                // At most one message is sent, checked in this order. Message.obtain copies the
                // stored message, so the stored one stays reusable for later clicks.
                if (view == controller.o && controller.q != null) {
                    message = Message.obtain(controller.q);
                } else if (view == controller.s && controller.u != null) {
                    message = Message.obtain(controller.u);
                } else if (view == controller.w && controller.y != null) {
                    message = Message.obtain(controller.y);
                } else {
                    message = null;
                }

                if (message != null) {
                    message.sendToTarget();
                }

                // This runs on every click in mode 6, even when no button matched.
                controller.P.obtainMessage(1, controller.b).sendToTarget();
                return;
            }
        }
    }
}
