package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.football.game.wallpapers.R;

public final class WatchAdClickListener implements View.OnClickListener {
    public final RewardDialogFragment fragment;
    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView label;

    public WatchAdClickListener(RewardDialogFragment fragment, ImageView icon, ProgressBar progress, TextView label) {
        this.fragment = fragment;
        this.icon = icon;
        this.progress = progress;
        this.label = label;
    }

    /**
     * The dialog stays open while loading shows. The listener gets it and decides when to dismiss
     * it. A fragment that the system recreated has no listener, and only closes.
     */
    @Override
    public final void onClick(View v) {
        if (fragment.listener == null) {
            fragment.dialog.dismiss();
            return;
        }
        icon.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        label.setText(fragment.getString(R.string.txt_loading_ads));
        fragment.listener.onAdLoaded(fragment.dialog);
    }
}
