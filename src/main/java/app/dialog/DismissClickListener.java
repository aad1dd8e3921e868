package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RewardDialogFragment fragment;

    public DismissClickListener(RewardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The listener runs first, while fragment.dialog is still set.
        fragment.listener.onCancelled();
        fragment.dialog.dismiss();
    }
}
