/*
 * Builds a reward dialog from the dialog_reward layout that back presses and outside touches
 * cannot close. The watch area goes to WatchAdClickListener and the close icon to
 * DismissClickListener, and both read this fragment's dialog and listener fields. The dialog is
 * created only when the field is empty, and onDismiss clears it so the next onCreateDialog builds
 * a new one.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.football.game.wallpapers.R;

@SuppressWarnings("all")
public class RewardDialogFragment extends DialogFragment {
    /**
     * Shared with both click listeners; null from dismissal until the next onCreateDialog.
     */
    public AlertDialog dialog;
    /**
     * Stays null when the no-argument constructor is used, and the click listeners check for that
     * case.
     */
    public RewardDialogListener listener;

    /**
     * Used when the framework recreates the fragment; it leaves listener null.
     */
    public RewardDialogFragment() {
    }

    public RewardDialogFragment(RewardDialogListener nListener) {
        this.listener = nListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_reward, null);

        builder.setView(view);

        // Only built when none exists; onDismiss resets the field.
        if (dialog == null) {
            dialog = builder.create();
        }
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do nothing. Only the close icon or the listener can
        // dismiss it. The fragment's flag is the one applied to the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivWatch = view.findViewById(R.id.ivWatch);
        ProgressBar ivProgress = view.findViewById(R.id.ivProgress);
        TextView tvWatch = view.findViewById(R.id.tvWatch);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        LinearLayout linWatch = view.findViewById(R.id.linWatch);

        tvWatch.setText(getString(R.string.txt_watch));

        // The watch listener shows the progress bar in place of the icon and hands the still-open
        // dialog to the listener.
        linWatch.setOnClickListener(new WatchAdClickListener(this, ivWatch, ivProgress, tvWatch));
        ivClose.setOnClickListener(new DismissClickListener(this));

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Clearing the field keeps a later onCreateDialog from reusing the dismissed dialog.
        dialog = null;
    }

    public interface RewardDialogListener {

        /**
         * Receives the open dialog; the implementer decides when to dismiss it.
         */
        void onAdLoaded(AlertDialog dialog);

        /**
         * Called from the close icon before the dialog is dismissed.
         */
        void onCancelled();
    }
}
