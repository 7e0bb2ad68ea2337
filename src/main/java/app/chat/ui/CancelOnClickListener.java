package app.chat.ui;

import android.content.DialogInterface;

/**
 * A simple dialog click listener that cancels the dialog when clicked.
 *
 */
public final class CancelOnClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
    dialog.cancel();
  }

}
