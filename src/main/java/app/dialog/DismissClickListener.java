package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RewardDialogFragment fragment;

    public DismissClickListener(RewardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The listener runs first, while fragment.dialog is still set. A fragment that the system
        // recreated has no listener, and only closes.
        if (fragment.listener != null) fragment.listener.onCancelled();
        fragment.dialog.dismiss();
    }
}
