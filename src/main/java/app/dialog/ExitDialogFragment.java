package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.rennorel.ioswallpaper.activity.MainActivity;
import com.football.game.wallpapers.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public class ExitDialogFragment extends DialogFragment implements View.OnClickListener {
    public ExitDialogListener listener;
    public AlertDialog dialog;

    public MaterialButton discardButton;
    public MaterialButton cancelButton;

    public ExitDialogFragment() {
    }

    public ExitDialogFragment(MainActivity.ExitCallback eListener) {
        this.listener = eListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_exit, null);
        // A fragment that the system recreated comes without its callback: it acts on its activity.
        if (listener == null) listener = new MainActivity.ExitCallback((MainActivity) getActivity());

        builder.setView(view);

        // A dialog kept from an earlier call is reused; onDismiss clears the field, so the next
        // call builds a new one.
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses do not close the dialog; only the two buttons do. The fragment's flag is the
        // one applied to the dialog.
        setCancelable(false);

        discardButton = view.findViewById(R.id.mMbtnDiscard);
        cancelButton = view.findViewById(R.id.mMbtnCancel);

        discardButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Both branches cast listener to MainActivity.ExitCallback, which onCreateDialog sets when
        // the no-argument constructor left it null.
        if (view.getId() == R.id.mMbtnDiscard) {
            // Open this app's page in the store
            MainActivity.ExitCallback callback = (MainActivity.ExitCallback) listener;
            String packageName = callback.activity.getPackageName();
            callback.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)));
            dialog.dismiss();
        }
        // Ends the activity and removes its task from recents. The app is not sent to the store.
        if (view.getId() == R.id.mMbtnCancel) {
            ((MainActivity.ExitCallback) listener).activity.finishAndRemoveTask();
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Dropping the reference makes the next onCreateDialog create a fresh dialog.
        dialog = null;
    }

    public interface ExitDialogListener {

    }
}
